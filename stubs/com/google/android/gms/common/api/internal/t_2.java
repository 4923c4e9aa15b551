// Stand-in for Play services' RemoteCall (com.google.android.gms.common.api.internal.t_2): a call run
// against a connected client, completing a task source.
package com.google.android.gms.common.api.internal;

public interface t_2 {
    void accept(Object client, Object result);
}
