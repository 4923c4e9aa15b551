// Stands in for Material's ViewUtils.OnApplyWindowInsetsListener (shrunk compat.InsetsListener):
// applies window insets to a view on top of its initial relative padding.
package compat;

import android.view.View;

import layout.RelativePadding;
import viewcompat.WindowInsetsState;

public interface InsetsListener {
    WindowInsetsState applyWindowInsets(View view, WindowInsetsState insets, RelativePadding padding);
}
