// Stand-in for Google Mobile Ads' InitializationStatus: the outcome of initialization.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
