package invitation

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.renvotra.connectfourgame.R
import images.ImageLoader

/**
 * A friend's invitation to a game, with their name ("Username") and picture ("UserIcon"):
 * accepting runs onInviteAccepted, declining onInviteDeclined. It stays until one is chosen.
 */
class InvitationDialogFragment : DialogFragment() {
    /**
     * Plain fields that are not saved with the fragment: after recreation they are null, and a
     * button then just closes the dialog.
     */
    var onInviteAccepted: Function0<*>? = null
    var onInviteDeclined: Function0<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val icon = ImageView(requireContext())
        // A missing argument loads an empty address instead of null.
        ImageLoader.loadIcon(icon, arguments.getString("UserIcon").orEmpty())
        // Back and outside taps cannot dismiss it, so one of the two buttons always decides.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.game_invitation)
            .setMessage(getString(R.string.invites_you_to_a_game, arguments.getString("Username").orEmpty()))
            .setView(icon)
            .setPositiveButton(R.string.accept_invitation) { _, _ -> onInviteAccepted?.invoke() }
            .setNegativeButton(R.string.decline_invitation) { _, _ -> onInviteDeclined?.invoke() }
            .create()
    }
}
