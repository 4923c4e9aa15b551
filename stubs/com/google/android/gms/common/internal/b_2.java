// Stand-in for a Play services callback type (com.google.android.gms.common.internal.b_2) whose
// member nothing calls.
package com.google.android.gms.common.internal;

public interface b_2 {
}
