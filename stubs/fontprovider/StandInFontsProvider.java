// Stand-in for the downloadable-fonts provider of Google Play services (authority
// "com.google.android.gms.fonts", package "com.google.android.gms"), which is not on this machine.
// It answers FontsContractCompat's query for any font name with one font: the app asset
// fonts/DejaVuSans.ttf. The certificate it is checked against is the app's
// R.array.com_google_android_gms_fonts_certs (whatever value it holds: its first certificate is the one
// this provider is signed with).
package fontprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StandInFontsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.google.android.gms.fonts";
    public static final String PACKAGE = "com.google.android.gms";
    /** The one font handed out, under the app's assets. */
    public static final String FONT_ASSET = "fonts/DejaVuSans.ttf";

    private static final String[] COLUMNS = {"_id", "file_id", "font_ttc_index", "font_variation_settings",
            "font_weight", "font_italic", "result_code"};

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Any query (FontsContractCompat sends "query = ?" with the font name) gets the one font, result code 0 (OK). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        cursor.addRow(new Object[]{1L, 1L, 0, null, 400, 0, 0});
        return cursor;
    }

    /** Every file uri (content://com.google.android.gms.fonts/file/1) opens a copy of the asset font. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(getContext().getCacheDir(), "standin-font.ttf");
        if (!file.exists()) {
            try (InputStream in = getContext().getAssets().open(FONT_ASSET); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                file.delete();
                throw new FileNotFoundException(e.toString());
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** The provider entry of the fonts package. */
    public static ProviderInfo providerInfo() {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.packageName = PACKAGE;
        info.name = StandInFontsProvider.class.getName();
        info.exported = true;
        info.enabled = true;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.enabled = true;
        return info;
    }

    /**
     * The fonts package as the PackageManager must know it: the provider above, signed with the first
     * certificate of the app's R.array.com_google_android_gms_fonts_certs (FontsContractCompat compares them).
     */
    public static PackageInfo packageInfo(Context context) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = PACKAGE;
        packageInfo.applicationInfo = providerInfo().applicationInfo;
        packageInfo.providers = new ProviderInfo[]{providerInfo()};
        packageInfo.signatures = new Signature[]{new Signature(certificate(context))};
        return packageInfo;
    }

    /**
     * Creates the provider, attached to context under AUTHORITY (plain Android API). When Robolectric is
     * on the class path (tests, the start command) it also installs packageInfo(context) in the shadow
     * PackageManager and registers the provider with the shadow ContentResolver, so FontsContractCompat
     * finds it; on a device there is nothing more that plain APIs can do.
     */
    public static StandInFontsProvider register(Context context) {
        StandInFontsProvider provider = new StandInFontsProvider();
        provider.attachInfo(context, providerInfo());
        try {
            PackageManager packageManager = context.getPackageManager();
            Object shadowPackageManager = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, packageManager);
            shadowPackageManager.getClass().getMethod("installPackage", PackageInfo.class)
                    .invoke(shadowPackageManager, packageInfo(context));
            Class.forName("org.robolectric.shadows.ShadowContentResolver")
                    .getMethod("registerProviderInternal", String.class, ContentProvider.class)
                    .invoke(null, AUTHORITY, provider);
        } catch (ReflectiveOperationException e) {
            // Not under Robolectric.
        }
        return provider;
    }

    private static byte[] certificate(Context context) {
        Resources resources = context.getResources();
        int certsId = resources.getIdentifier("com_google_android_gms_fonts_certs", "array", context.getPackageName());
        TypedArray certs = resources.obtainTypedArray(certsId);
        try {
            // Either a list of certificates or a list of references to such lists (as FontsContractCompat reads it).
            int listId = certs.getResourceId(0, 0);
            String cert = listId != 0 ? resources.getStringArray(listId)[0] : certs.getString(0);
            return Base64.decode(cert, Base64.DEFAULT);
        } finally {
            certs.recycle();
        }
    }
}
