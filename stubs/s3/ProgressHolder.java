// Stands in for AndroidX Core's TypefaceCompat.ResourcesCallbackAdapter (shrunk s3.ProgressHolder):
// listener is the font callback (may be null) that a font request's outcome is handed on to.
package s3;

import g0.ProgressListener;

public final class ProgressHolder {
    public final ProgressListener listener;

    public ProgressHolder(ProgressListener listener) {
        this.listener = listener;
    }
}
