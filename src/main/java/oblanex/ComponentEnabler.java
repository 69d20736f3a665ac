package oblanex;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Ensures a component is enabled in the {@code PackageManager}. A component in any state other
 * than explicitly enabled or disabled is left alone when its manifest entry is already enabled.
 */
public final class ComponentEnabler {

  public static void ensureComponentEnabled(PackageManager packageManager, ComponentName component) {
    // An explicit setting decides directly. Any other state falls back to the manifest entry.
    switch (packageManager.getComponentEnabledSetting(component)) {
      case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
        return;
      case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
        break;
      default:
        // The setting is written only when the manifest entry is disabled or cannot be found.
        if (componentIsEnabled(packageManager, component)) {
          return;
        }
        break;
    }
    // DONT_KILL_APP keeps the app's process alive while the component state changes.
    packageManager.setComponentEnabledSetting(
        component,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP);
  }

  /**
   * Returns whether the manifest entry of the component is enabled; false if the component or its
   * package cannot be found.
   */
  private static boolean componentIsEnabled(PackageManager packageManager, ComponentName component) {
    final String packageName = component.getPackageName();
    final String className = component.getClassName();
    try {
      final PackageInfo packageInfo =
          packageManager.getPackageInfo(
              packageName,
              PackageManager.GET_SERVICES | PackageManager.GET_DISABLED_COMPONENTS);
      final ComponentInfo[][] allComponentInfo =
          new ComponentInfo[][] {packageInfo.activities, packageInfo.services, packageInfo.providers};
      for (ComponentInfo[] componentInfo : allComponentInfo) {
        // componentInfo will be null if application doesn't define any components
        if (componentInfo == null) {
          continue;
        }
        for (ComponentInfo info : componentInfo) {
          // Matches on the full class name, and the first match decides.
          if (info.name.equals(className)) {
            return info.isEnabled();
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    // A component absent from every list counts as not enabled, so it gets explicitly enabled.
    return false;
  }
}
