// Stand-in for Google Mobile Ads' request configuration parcel (r5.z2_2).
package r5;

import j5.w_2;

public final class z2_2 {
    public final w_2 configuration;

    public z2_2(w_2 configuration) {
        this.configuration = configuration;
    }
}
