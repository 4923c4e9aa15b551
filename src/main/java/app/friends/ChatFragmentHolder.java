package app.friends;

import com.renvotra.connectfourgame.fragment.friends.ChatFragment;

/**
 * Created once when the chat is first set up, and keeps a reference to its fragment.
 */
public final class ChatFragmentHolder {

  public final ChatFragment fragment;

  public ChatFragmentHolder(ChatFragment fragment) {
    this.fragment = fragment;
  }

}
