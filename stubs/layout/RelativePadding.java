// Stands in for Material's ViewUtils.RelativePadding (shrunk layout.RelativePadding): a view's
// start, top, end and bottom padding, kept while window insets are added onto it.
package layout;

import com.google.android.material.internal.ViewUtils;

public class RelativePadding extends ViewUtils.RelativePadding {
    public RelativePadding(int start, int top, int end, int bottom) {
        super(start, top, end, bottom);
    }
}
