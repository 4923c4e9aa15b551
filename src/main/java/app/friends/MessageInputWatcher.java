/*
 * Keeps the send button in step with the message field. On each text change, the button is hidden
 * and disabled when the text is blank after trimming, and shown and enabled otherwise.
 */
package app.friends;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.renvotra.connectfourgame.fragment.friends.ChatFragment;

import app.binding.FragmentChatBinding;
import runtime.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageInputWatcher implements TextWatcher {

  public final ChatFragment fragment;

  public MessageInputWatcher(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // A null sequence, or a null trim result, falls through to the shown-and-enabled branch. For "
    // " the trimmed length is 0 and the button hides; for " hi " the button stays visible.
    if (charSequence != null) {
      CharSequence trimmed = StringsKt.trim(charSequence);
      if (trimmed != null) {
        boolean empty = trimmed.length() == 0;
        if (empty) {
          // Visibility 4 is View.INVISIBLE, which hides the button but keeps its layout space.
          FragmentChatBinding binding = fragment.binding;
          Intrinsics.h(binding);
          ((ImageView) binding.btnSend).setVisibility(4);
          binding = fragment.binding;
          Intrinsics.h(binding);
          ((ImageView) binding.btnSend).setEnabled(false);
          return;
        }
      }
    }

    // Visibility 0 is View.VISIBLE.
    FragmentChatBinding binding = fragment.binding;
    Intrinsics.h(binding);
    ((ImageView) binding.btnSend).setVisibility(0);
    binding = fragment.binding;
    Intrinsics.h(binding);
    ((ImageView) binding.btnSend).setEnabled(true);
  }
  
  /**
   * The other two TextWatcher callbacks are left empty; all the work happens in onTextChanged.
   */
  @Override
  public final void beforeTextChanged(CharSequence s, int count, int before, int after) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }
  
}
