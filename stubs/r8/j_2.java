// Stands in for Material's dropdown end-icon delegate (shrunk r8.j_2), whose touch listener is
// TouchHandler's default kind: u() shows or hides the AutoCompleteTextView's dropdown; m marks a
// dropdown just dismissed by the tap itself, o the time of the last tap.
package r8;

import android.widget.AutoCompleteTextView;

public final class j_2 {
    public boolean m;
    public long o;
    private final AutoCompleteTextView autoComplete;

    public j_2(AutoCompleteTextView autoComplete) {
        this.autoComplete = autoComplete;
    }

    public void u() {
        if (autoComplete.isPopupShowing()) {
            m = false;
        }
        if (m) {
            m = false;
            return;
        }
        if (autoComplete.isPopupShowing()) {
            autoComplete.dismissDropDown();
        } else {
            autoComplete.requestFocus();
            autoComplete.showDropDown();
        }
    }
}
