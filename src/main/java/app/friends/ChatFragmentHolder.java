package app.friends;

import com.renvotra.connectfourgame.fragment.friends.ChatFragment;
import com.renvotra.connectfourgame.model.ChatMessage;

import adapters.ChatAdapter;

import androidx.recyclerview.widget.RecyclerView;

import firebase.database.ChildEventListener;
import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.List;

/**
 * Created once when the chat is first set up, and keeps a reference to its fragment. Listens to
 * the room's messages: each one is added to the list in order, and a message whose server
 * timestamp arrives later is shown again with it.
 */
public final class ChatFragmentHolder implements ChildEventListener {

  public final ChatFragment fragment;
  /** The database key of each message in the list, at the same position. */
  public final List<String> keys = new ArrayList<>();

  public ChatFragmentHolder(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
    ChatAdapter adapter = fragment.adapter;
    ChatMessage message = snapshot.getValue(ChatMessage.class);
    if (adapter != null && message != null) {
      keys.add(snapshot.getKey());
      adapter.messages.add(message);
      adapter.notifyItemInserted(adapter.messages.size() - 1);
      ((RecyclerView) fragment.binding.chatRecycler).scrollToPosition(adapter.messages.size() - 1);
    }
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    ChatAdapter adapter = fragment.adapter;
    ChatMessage message = snapshot.getValue(ChatMessage.class);
    int position = keys.indexOf(snapshot.getKey());
    if (adapter != null && message != null && position >= 0) {
      adapter.messages.set(position, message);
      adapter.notifyItemChanged(position);
    }
  }

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
  }

  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
  }

  @Override
  public void onCancelled(DatabaseError error) {
  }
}
