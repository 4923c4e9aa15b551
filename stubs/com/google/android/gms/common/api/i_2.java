// Stand-in for Play services' Api (com.google.android.gms.common.api.i_2): names an API that a
// GoogleApi client speaks to.
package com.google.android.gms.common.api;

public final class i_2 {
    public final String name;

    public i_2(String name) {
        this.name = name;
    }
}
