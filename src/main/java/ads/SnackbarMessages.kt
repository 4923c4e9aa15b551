package ads

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The game's message bars: an error (red), a success (green), a tip (the lamp, dark blue) and a
 * warning (amber). Each shows message at the bottom of view's screen; with an action text, the
 * action button runs onAction and closes the bar.
 */
@JvmOverloads
fun showErrorSnackbar(view: View?, inflater: LayoutInflater, message: String, action: String? = null, duration: Int = Snackbar.LENGTH_LONG, onAction: (() -> Any?)? = null) =
    showSnackbar(view, Color.rgb(198, 40, 40), message, action, duration, onAction)

/**
 * Has no action or duration parameters, so this bar is always long and never has a button.
 */
fun showSuccessSnackbar(view: View?, inflater: LayoutInflater, message: String) =
    showSnackbar(view, Color.rgb(46, 125, 50), message, null, Snackbar.LENGTH_LONG, null)

@JvmOverloads
fun showLampSnackbar(view: View?, inflater: LayoutInflater, message: String, action: String? = null, duration: Int = Snackbar.LENGTH_LONG, onAction: (() -> Any?)? = null) =
    showSnackbar(view, Color.rgb(21, 101, 192), message, action, duration, onAction)

@JvmOverloads
fun showWarningSnackbar(view: View?, inflater: LayoutInflater, message: String, action: String? = null, duration: Int = Snackbar.LENGTH_LONG, onAction: (() -> Any?)? = null) =
    showSnackbar(view, Color.rgb(255, 143, 0), message, action, duration, onAction)

private fun showSnackbar(view: View?, color: Int, message: String, action: String?, duration: Int, onAction: (() -> Any?)?) {
    // A null view shows nothing and raises no error.
    if (view == null) return
    // White text on all four tints.
    val snackbar = Snackbar.make(view, message, duration).setBackgroundTint(color).setTextColor(Color.WHITE)
    // Without an action text there is no button, and onAction is never run even if given.
    if (action != null) {
        // A null onAction becomes a no-op, so the button only closes the bar.
        snackbar.setAction(action, DismissClickListener(onAction ?: {}, snackbar, 0)).setActionTextColor(Color.WHITE)
    }
    snackbar.show()
}
