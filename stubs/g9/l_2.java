// Stands in for emoji2 helpers under the shrunk name g9.l_2: j() is EmojiExclusions, the codepoint
// sequences the platform renders itself (EmojiConsistency from API 34, none before); i(context) is
// DefaultEmojiCompatConfig.create, the font-provider config, or null when the device has none.
package g9;

import android.content.Context;
import android.os.Build;
import android.text.EmojiConsistency;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.Collections;
import java.util.Set;

public final class l_2 {
    public static d1.h_2 i(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new d1.h_2(config);
    }

    public static Set<int[]> j() {
        if (Build.VERSION.SDK_INT >= 34) {
            return EmojiConsistency.getEmojiConsistencySet();
        }
        return Collections.emptySet();
    }
}
