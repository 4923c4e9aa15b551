// Stand-in for Google Mobile Ads' Base64 helper (encoding.Base64Encoder).
package encoding;

import android.util.Base64;

public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
