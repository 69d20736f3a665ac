package app.adapters;

import android.content.Context;
import android.os.Environment;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

import java.io.File;

public final class FileUtils {
    /**
     * Resolves <name>.webp inside getOrCreateDir's folder. Returns null when no folder is
     * available.
     */
    public static File getWebpFile(String imageFileName, String dirName, Context context) {
        String fileName = imageFileName + ".webp";
        File file = getOrCreateDir(fileName, dirName, context);
        return file;
    }

    // Falls back to external storage when the private directory can't be created
    public static File getOrCreateDir(String fileName, String dirName, Context context) {
        // getDir creates app_<dirName> in private
        // storage, and dirName is nested inside it again. For example:
        // app_default_keyboard_bg/default_keyboard_bg/x.webp.
        File dF = context.getDir(dirName, 0);
        File mediaStorageDir = new File(dF, dirName);
        if (!mediaStorageDir.exists()) {
            if (mediaStorageDir.isFile()) {
                mediaStorageDir.delete();
            }

            if (!mediaStorageDir.mkdirs()) {
                mediaStorageDir = Environment.getExternalStorageDirectory();
            }
        }

        if (mediaStorageDir != null && mediaStorageDir.exists()) {
            File mediaFile = new File(mediaStorageDir, fileName);
            return mediaFile;
        } else {
            // Callers receive null when neither folder exists.
            return null;
        }
    }

    /**
     * Builds the same nested path as getOrCreateDir but never creates the inner folder, so it
     * suits existence checks. It has no context argument, so it uses GlobalClass.context (the
     * context of the last GlobalClass built).
     */
    public static File getAnimationFile(String dirName, String fileName) {
        File dF = GlobalClass.context.getDir(dirName, 0);
        String ds = dF + "/" + dirName + "/";

        File mediaStorageDir = new File(ds);
        File mediaFile = new File(mediaStorageDir, fileName);
        return mediaFile;
    }

}
