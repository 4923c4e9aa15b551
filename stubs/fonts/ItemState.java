// Stand-in for AndroidX core's FontsContractCompat.FontInfo (fonts.ItemState): a font's weight
// (value) and whether it is italic (flag).
package fonts;

import androidx.core.provider.FontsContractCompat;

public final class ItemState {
    public final int value;
    public final boolean flag;

    public ItemState(FontsContractCompat.FontInfo fontInfo) {
        this.value = fontInfo.getWeight();
        this.flag = fontInfo.isItalic();
    }
}
