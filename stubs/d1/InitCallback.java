// Stands in for emoji2's EmojiCompat.InitCallback under its shrunk name (d1.InitCallback):
// a(throwable) is onFailed(throwable), b() is onInitialized().
package d1;

import androidx.emoji2.text.EmojiCompat;

public abstract class InitCallback extends EmojiCompat.InitCallback {
    public void a(Throwable throwable) {
        onFailed(throwable);
    }

    public void b() {
        onInitialized();
    }
}
