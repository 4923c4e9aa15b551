// Stand-in for Play services' BaseGmsClient (com.google.android.gms.common.internal.f_2): a client of
// a Play services service. No Play services process is bound here, so it has no service.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class f_2 {
    private c_2 connectionFailedListener;

    public Object getService() {
        return null;
    }

    /**
     * Empty here, while BaseGmsClient requests the remote service.
     */
    public void getRemoteService(Object accountAccessor, Set<Scope> scopes) {
    }

    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    public static c_2 zzc(f_2 client) {
        return client.connectionFailedListener;
    }
}
