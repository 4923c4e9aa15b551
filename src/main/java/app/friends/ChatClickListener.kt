/*
 * Handles clicks on the chat screen, choosing one action from the integer type fixed at
 * construction. Type 0 navigates up. Type 1 sends a friend invite through CoinRepository while a
 * loading dialog shows. Type 2 opens the friend's profile, and any other value sends the text
 * typed in the message box. Every branch reads its state from the held ChatFragment: friend,
 * currentPlayer, binding, firebaseUserHelper, receiverId and room. Sending stores the last message
 * for both users and calls setChatRead with false, and only when a room id exists does it write
 * the message itself.
 */
package app.friends

import ads.DialogResultHandler
import ads.LastMessageListener
import ads.TaskFailureListener
import ads.TaskResultListener
import ads.VoidCallbackLambda
import ads.showErrorSnackbar
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.fragment.friends.ChatFragment
import com.renvotra.connectfourgame.model.ChatMessage
import repository.CoinRepository

class ChatClickListener(
    val fragment: ChatFragment,
    val type: Int,
) : View.OnClickListener {

    /**
     * The clicked view is ignored; the action depends only on type.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
            1 -> {
                // The dialog is shown before the invite request; the branch with no friend
                // dismisses it again right away.
                fragment.loadingDialog?.show()
                val friend = fragment.friend
                if (friend != null) {
                    CoinRepository().inviteFriend(friend, fragment.currentPlayer.userId, DialogResultHandler(2, fragment, friend))
                } else {
                    val errorMessage = fragment.getString(R.string.something_went_wrong)
                    // requireView throws when the fragment has no view, so the snackbar is shown
                    // only while the fragment is added.
                    if (fragment.isAdded) {
                        showErrorSnackbar(
                            fragment.requireView(), fragment.layoutInflater, errorMessage
                        )
                    }
                    fragment.loadingDialog?.dismiss()
                }
            }

            // With no friend set, this click does nothing.
            2 -> fragment.friend?.let {
                val action = ChatToUsersProfileAction(
                    it.uid
                )
                fragment.navigate(action)
            }

            else -> {
                // Leaves early when the fragment is detached, since requireActivity below would
                // throw, or when there is no friend to send to.
                if (!fragment.isAdded || fragment.friend == null) return
                // The text is copied before the box is cleared on the next statement, so message
                // keeps what was typed.
                val message =
                    (fragment.binding!!.editTextBox as EditText).text
                        .toString()
                (fragment.binding!!.editTextBox as EditText).text.clear()
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden using the window token of whatever view has focus; with
                // no focused view this step is skipped.
                fragment.requireActivity().currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }

                // An empty box sends nothing, though it has still been cleared and the keyboard
                // hidden; a message of only spaces is not empty and is sent.
                if (message.isNotEmpty()) {
                    val senderId =
                        fragment.currentPlayer.userId
                    // An empty sender id or a null receiverId ends the send silently, after the
                    // box was already cleared.
                    if (senderId.isEmpty()) return
                    val receiverId = fragment.receiverId ?: return
                    // The last message is stored twice, with sender and receiver swapped, so the
                    // entries for both users get the same text.
                    fragment.firebaseUserHelper.updateLastMessage(
                        senderId, receiverId, message
                    )
                    fragment.firebaseUserHelper.updateLastMessage(
                        receiverId, senderId, message
                    )

                    // A one-time single-value listener is attached to the friends query, filtered
                    // to the entry whose uid equals senderId.
                    val friendsRef = (fragment.firebaseUserHelper.usersRef as firebase.database.DatabaseReference).r(receiverId).r("friends")
                    friendsRef.orderByChild("uid").equalTo(senderId).addListenerForSingleValueEvent(LastMessageListener(friendsRef, message, 1))
                    fragment.firebaseUserHelper.setChatRead(receiverId, senderId, false)

                    val chatMessage = ChatMessage(senderId, receiverId, message, senderIcon = fragment.currentPlayer.playerDetails.iconId)
                    val helper = fragment.firebaseUserHelper
                    val roomId = fragment.room
                    val onSent = UnitAction.ZERO
                    // Without a room id, the message itself is not written, although the
                    // last-message updates above have already been made.
                    if (roomId != null) {
                        val messageRef = (helper.chatsRef as firebase.database.DatabaseReference).r(roomId).t()
                        messageRef.v(chatMessage)
                        // Only the task from the timestamp write gets success and failure
                        // listeners; the result of the message write is not observed.
                        val task = messageRef.r("timestamp").v(firebase.database.ServerValues.serverValues)
                        val listener = VoidCallbackLambda(onSent, 1)
                        task.addOnSuccessListener(TaskResultListener(4, listener)).addOnFailureListener(TaskFailureListener())
                    }
                }
            }
        }
    }
}
