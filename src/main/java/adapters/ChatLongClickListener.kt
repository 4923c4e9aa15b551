/*
 * Handles long presses on a list row for two kinds of adapter, chosen by the type code given at
 * construction. Type 0 copies a chat message's text to the system clipboard; any other type passes
 * a friend to the friend list adapter's onItemLongClick.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import com.renvotra.connectfourgame.model.ChatMessage
import com.renvotra.connectfourgame.model.Friend

class ChatLongClickListener(
    val
    adapter: RecyclerView.Adapter<*>, val entity: Any, val type: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // The casts are unchecked, so a type code that doesn't match the adapter and entity passed
        // in throws ClassCastException.
        return when (type) {
            0 -> {
                val ad = adapter as ChatAdapter
                val e = entity as ChatMessage
                val clipboard = ad.context
                    .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("message", e.text)
                clipboard.setPrimaryClip(clipData)
                return true
            }
            else -> {
                val ad = adapter as FriendListAdapter
                val e = entity as Friend
                ad.onItemLongClick(e)
                return true
            }
        }
    }
}
