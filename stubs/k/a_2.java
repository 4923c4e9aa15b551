// Stands in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (shrunk k.a_2): the loader
// that finds the default emoji font config for its context, a, on a background thread.
package k;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context.getApplicationContext();
    }
}
