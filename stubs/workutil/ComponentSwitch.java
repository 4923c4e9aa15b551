// Stand-in name for WorkManager's PackageManagerHelper: enables or disables a manifest component,
// given by class or, for WorkManager's constraint proxies (nested in a package-private class), by
// name. PROXY_UPDATE_TAG is the log tag of WorkManager's ConstraintProxyUpdateReceiver.
package workutil;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.work.impl.utils.PackageManagerHelper;

public final class ComponentSwitch {
    public static final String PROXY_UPDATE_TAG = "WM-ConstrntProxyUpdtRecvr";
    public static final String BATTERY_NOT_LOW_PROXY = proxy("BatteryNotLowProxy");
    public static final String BATTERY_CHARGING_PROXY = proxy("BatteryChargingProxy");
    public static final String STORAGE_NOT_LOW_PROXY = proxy("StorageNotLowProxy");
    public static final String NETWORK_STATE_PROXY = proxy("NetworkStateProxy");

    private ComponentSwitch() {
    }

    private static String proxy(String name) {
        return "androidx.work.impl.background.systemalarm.ConstraintProxy$" + name;
    }

    /**
     * Unlike WorkManager's PackageManagerHelper, a failure here is not caught and logged; it
     * reaches the caller.
     */
    public static void setEnabled(Context context, String component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
