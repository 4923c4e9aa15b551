package utils

import android.view.LayoutInflater
import android.view.View
import ads.showErrorSnackbar

/** The invite screen's snackbar: an error snackbar with one action. */
object SnackbarHelper {
    @JvmStatic
    fun showSnackbar(view: View?, inflater: LayoutInflater, message: String, action: String?, duration: Int, onAction: (() -> Any?)?) =
        showErrorSnackbar(view, inflater, message, action, duration, onAction)
}
