// Stands in for AndroidX Core's ResourcesCompat.FontCallback under its shrunk name
// (g0.ProgressListener): onProgress(reason) is onFontRetrievalFailed(reason).
package g0;

import androidx.core.content.res.ResourcesCompat;

public abstract class ProgressListener extends ResourcesCompat.FontCallback {
    public void onProgress(int reason) {
        onFontRetrievalFailed(reason);
    }
}
