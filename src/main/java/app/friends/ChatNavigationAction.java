/*
 * Performs one navigation step from the chat screen, chosen by kind. Kind 0 navigates up through
 * the NavController found for the fragment. Any other value navigates to the reporting screen
 * through the fragment's navigate method. The inner switch tests the same kind as the outer one,
 * so both outer branches lead to the same two outcomes.
 */
package app.friends;

import androidx.navigation.ActionOnlyNavDirections;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.friends.ChatFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChatNavigationAction extends Lambda implements Function0 {

  public final int kind;
  public final ChatFragment fragment;

  public ChatNavigationAction(ChatFragment fragment, int kind) {
    // Arity 0, because invoke takes no argument.
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        switch (kind) {
          case 0:
            Unit unit = Unit.INSTANCE;
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
            return unit;
          default:
            Unit unit2 = Unit.INSTANCE;
            fragment.navigate(new ActionOnlyNavDirections(R.id.action_chatFragment_to_reportingFragment));
            return unit2;
        }

      default:
        switch (kind) {
          case 0:
            Unit unit = Unit.INSTANCE;
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
            return unit;
          default:
            Unit unit2 = Unit.INSTANCE;
            fragment.navigate(new ActionOnlyNavDirections(R.id.action_chatFragment_to_reportingFragment));
            return unit2;
        }
    }
  }
}
