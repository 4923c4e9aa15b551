package app.friends;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.connectfourgame.fragment.friends.ChatFragment;
import com.renvotra.connectfourgame.model.ChatMessage;

import adapters.ChatAdapter;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.ValueEventListener;

/**
 * Created once when the chat is first set up, and keeps a reference to its fragment. Listens to
 * the room's messages: on every change the list shows them all in order and scrolls to the last.
 */
public final class ChatFragmentHolder implements ValueEventListener {

  public final ChatFragment fragment;

  public ChatFragmentHolder(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    ChatAdapter adapter = fragment.adapter;
    if (adapter == null || fragment.binding == null) {
      return;
    }
    adapter.messages.clear();
    for (DataSnapshot child : snapshot.getChildren()) {
      ChatMessage message = child.getValue(ChatMessage.class);
      if (message != null) {
        adapter.messages.add(message);
      }
    }
    adapter.notifyDataSetChanged();
    if (!adapter.messages.isEmpty()) {
      ((RecyclerView) fragment.binding.chatRecycler).scrollToPosition(adapter.messages.size() - 1);
    }
  }

  @Override
  public void onCancelled(DatabaseError error) {
  }
}
