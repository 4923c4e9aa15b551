/*
 * On a long press, copies a chat message's text to the system clipboard and then tells the chat
 * adapter's optional listener about it.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import com.renvotra.connectfourgame.model.ChatMessage

class MessageCopyClickListener(
    val adapter: ChatAdapter,
    val entity: ChatMessage,
    val holder: RecyclerView.ViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val clipboard = adapter.context
            .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("message", entity.text)
        clipboard.setPrimaryClip(clip)
        // The listener gets the text shown in the holder's view, not the entity's text. The
        // argument is only evaluated when a listener is set, so the ChatReceiverViewHolder cast
        // can only throw in that case.
        adapter.listener?.invoke(
            (holder as ChatReceiverViewHolder).textMessage.text.toString()
        )
        return true
    }
}
