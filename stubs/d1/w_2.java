// Stands in for emoji2's FontRequestMetadataLoader (shrunk d1.w_2): f is the executor it loads on
// (set under the lock d); a(callback) hands the load on to the public EmojiCompat with that config.
// EmojiCompat keeps the loaded metadata itself, so a success reaches the callback without it.
package d1;

import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

public final class w_2 {
    public final Object d = new Object();
    public Executor f;
    private final FontRequestEmojiCompatConfig config;

    public w_2(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    public void a(final g9.b_2 callback) {
        synchronized (d) {
            if (f != null) {
                config.setLoadingExecutor(f);
            }
        }
        // EmojiCompat.init keeps its first instance, so on a second call this config and executor
        // go unused.
        EmojiCompat.init(config).registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                callback.F(null);
            }

            @Override
            public void onFailed(@Nullable Throwable throwable) {
                callback.E(throwable);
            }
        });
    }
}
