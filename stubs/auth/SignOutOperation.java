// Stand-in for Play services' sign-out call (auth.SignOutOperation, zbh in Google Sign-In): the
// pending result of a sign-out run through GoogleApi.doWrite.
package auth;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignOutOperation extends BasePendingResult {
    public SignOutOperation(GoogleApiClient client, int kind) {
    }
}
