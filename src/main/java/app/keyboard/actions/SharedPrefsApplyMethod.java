/*
 * Looks up SharedPreferences.Editor.apply by reflection once, at class load. The static field is
 * null if the lookup throws NoSuchMethodException.
 */
package app.keyboard.actions;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public final class SharedPrefsApplyMethod {
    public static final Method applyMethod;

    static {
        Method method;
        try {
            method = SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            method = null;
        }
        applyMethod = method;
    }
}
