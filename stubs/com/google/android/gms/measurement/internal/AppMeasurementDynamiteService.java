// Stand-in for Firebase Analytics' AppMeasurementDynamiteService: a is its measurement host.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementHost;

public final class AppMeasurementDynamiteService {
    public MeasurementHost a;
}
