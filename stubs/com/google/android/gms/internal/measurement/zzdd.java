// Stand-in for Firebase Analytics' bundle receiver (com.google.android.gms.internal.measurement.zzdd).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface zzdd {
    void zze(Bundle bundle);
}
