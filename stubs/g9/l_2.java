// Stands in for emoji2's EmojiExclusions under the shrunk helper name g9.l_2: j() gives the
// codepoint sequences the platform renders itself (EmojiConsistency from API 34, none before).
package g9;

import android.os.Build;
import android.text.EmojiConsistency;

import java.util.Collections;
import java.util.Set;

public final class l_2 {
    public static Set<int[]> j() {
        if (Build.VERSION.SDK_INT >= 34) {
            return EmojiConsistency.getEmojiConsistencySet();
        }
        return Collections.emptySet();
    }
}
