// Stand-in for Play services' GoogleApiAvailability (availability.ApiAvailability): the stand-ins
// are always present, so every version asked for is available (0, SUCCESS).
package availability;

import android.content.Context;
import android.content.Intent;

public final class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    private ApiAvailability() {
    }

    public int checkAvailability(Context context, int minimumVersion) {
        return 0;
    }

    /** No error can arise, so there is no resolution to offer. */
    public Intent getErrorResolution(Context context, String tracking, int errorCode) {
        return null;
    }
}
