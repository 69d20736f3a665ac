package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ImeHarness;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start command's driver (tools/start.sh), not a test of the suite: Robolectric creates App from
 * the manifest, the launcher activity (or --activity) opens, and each argument acts as a user would.
 * After every step it prints the visible views (id, class, text) of the screen in front and at the
 * end writes target/screens/NAME.png. Activities that a screen starts are opened in turn.
 *
 * Arguments (-Dstart.args="..."), in order:
 *   --activity CLASS  --extra KEY=VALUE  --click ID  --type ID=TEXT  --back  --wait MS  --offline
 *   --pref KEY=true|false|INT|TEXT (default preferences)  --shot NAME
 *   --enable-ime CLASS, --choose-ime CLASS  (in the system's keyboard settings, then back to the screen)
 *   --ime CLASS  (create the input method, start its input view on a text field)
 *   --key CODE   (press a key of the input method by its code)  --text (print the field's text)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {
    private Activity current;
    private ActivityController<? extends Activity> controller;
    private InputMethodService ime;
    private EditText field;

    @Test
    public void run() throws Exception {
        List<String> args = new ArrayList<>(Arrays.asList(System.getProperty("start.args", "").trim().split("\\s+")));
        args.removeIf(String::isEmpty);
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        fontprovider.StandInFontsProvider.register(app); // as a device has the Play services fonts provider
        Class<? extends Activity> first = null;
        Intent intent = new Intent();
        String shot = "screen";
        boolean launched = false;
        for (int i = 0; i < args.size(); i++) {
            String a = args.get(i);
            String v = i + 1 < args.size() ? args.get(i + 1) : "";
            boolean action = !(a.equals("--offline") || (!launched && (a.equals("--enable-ime") || a.equals("--choose-ime"))) || a.equals("--pref") || a.equals("--activity")
                    || a.equals("--extra") || a.equals("--ime") || a.equals("--shot"));
            if (action && !launched) {
                launched = true;
                open(first != null ? first : launcher(app), intent.setClass(app, first != null ? first : launcher(app)));
            }
            switch (a) {
                case "--offline": offline(app); break;
                case "--pref": i++; pref(app, v); break;
                case "--activity": i++; first = load(v); break;
                case "--extra": i++; {
                    String[] kv = v.split("=", 2);
                    intent.putExtra(kv[0], kv[1]);
                } break;
                case "--ime": i++; launched = true; startIme(v); break;
                case "--click": i++; step("click " + v, () -> view(v).performClick()); break;
                case "--type": i++; {
                    String[] kv = v.split("=", 2);
                    step("type " + v, () -> ((TextView) view(kv[0])).setText(kv[1].replace('_', ' ')));
                } break;
                case "--back": step("back", () -> current.onBackPressed()); break;
                case "--wait": i++; step("wait " + v, () -> { }, Long.parseLong(v)); break;
                case "--shot": i++; shot = v; break;
                case "--enable-ime": i++; step("enable input method " + v, () -> {
                    enableIme(app, v);
                    if (controller != null) controller.pause().resume();
                }); break;
                case "--choose-ime": i++; step("choose input method " + v, () -> {
                    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                            new ComponentName(app, v).flattenToShortString());
                    if (controller != null) controller.pause().resume();
                }); break;
                case "--key": i++; {
                    int code = Integer.parseInt(v);
                    step("key " + code, () -> ((KeyboardView.OnKeyboardActionListener) ime).onKey(code, new int[]{code}));
                } break;
                case "--text": System.out.println("field text: \"" + field.getText() + "\""); break;
                default: throw new IllegalArgumentException("unknown argument " + a);
            }
        }
        if (!launched) open(first != null ? first : launcher(app), intent.setClass(app, first != null ? first : launcher(app)));
        if (current != null) screenshot(shot);
    }

    private interface Action {
        void run() throws Exception;
    }

    private void step(String name, Action action) throws Exception {
        step(name, action, 100);
    }

    /** Runs one user action, lets the clock run, follows a started activity, prints the screen. */
    private void step(String name, Action action, long millis) throws Exception {
        System.out.println("== " + name);
        action.run();
        settle(millis);
        print();
    }

    private void settle(long millis) {
        // real time passes too, so work on other threads (network, database) can finish
        for (long t = 0; t < millis; t += 10) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        for (int hops = 0; current != null && hops < 10; hops++) {
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            try {
                open(load(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                System.out.println("started (not in this app): " + next);
                break;
            }
        }
    }

    private void open(Class<? extends Activity> cls, Intent intent) {
        System.out.println("== open " + cls.getName());
        controller = Robolectric.buildActivity(cls, intent).setup();
        current = controller.get();
        settle(100);
        print();
    }

    private View view(String idName) {
        View root = current.getWindow().getDecorView();
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        if (id == 0) id = root.getResources().getIdentifier(idName, "id", "android"); // e.g. a dialog's button1
        View found = id == 0 ? null : root.findViewById(id);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (found == null && id != 0 && dialog != null && dialog.isShowing()) {
            found = dialog.findViewById(id); // a button of the dialog in front
        }
        if (found == null) throw new IllegalArgumentException("no view with id " + idName);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> load(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    private static Class<? extends Activity> launcher(Context app) throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        return load(found.get(0).activityInfo.name);
    }

    /** What the user does in the system's keyboard settings: this input method joins the enabled ones. */
    private static void enableIme(Context app, String cls) {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> enabled = new ArrayList<>(imm.getEnabledInputMethodList());
        enabled.add(new InputMethodInfo(app.getPackageName(), cls, "keyboard", null));
        shadowOf(imm).setEnabledInputMethodInfoList(enabled);
    }

    private static void offline(Context app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        System.out.println("== offline");
    }

    private static void pref(Context app, String kv) {
        String[] p = kv.split("=", 2);
        android.content.SharedPreferences.Editor e = android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit();
        if (p[1].equals("true") || p[1].equals("false")) e.putBoolean(p[0], Boolean.parseBoolean(p[1]));
        else if (p[1].matches("-?\\d+")) e.putInt(p[0], Integer.parseInt(p[1]));
        else e.putString(p[0], p[1]);
        e.commit();
    }

    /** Creates the input method, a text field to type into, and starts the input view on it. */
    private void startIme(String cls) throws Exception {
        System.out.println("== ime " + cls);
        ImeHarness<?> keyboard = harness(Class.forName(cls).asSubclass(InputMethodService.class));
        ime = keyboard.ime;
        field = keyboard.field;
        current = (Activity) field.getContext();
        settle(100);
        print();
    }

    private static <T extends InputMethodService> ImeHarness<T> harness(Class<T> imeClass) {
        return new ImeHarness<>(imeClass);
    }

    private void print() {
        if (current == null) return;
        System.out.println("screen: " + current.getClass().getName());
        print(current.getWindow().getDecorView(), "  ");
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
                id = "#" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " id=" + id) + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }

    private void screenshot(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getAbsolutePath());
    }
}
