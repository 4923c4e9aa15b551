// Stand-in name for WorkManager's PackageManagerHelper: enables or disables a manifest component.
package workutil;

import android.content.Context;
import androidx.work.impl.utils.PackageManagerHelper;

public final class ComponentSwitch {
    private ComponentSwitch() {
    }

    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
