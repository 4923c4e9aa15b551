/*
 * Navigation helper for the main menu that runs the action chosen by its integer code when called
 * with no arguments. Code 0 builds an AdManager for the fragment's activity and returns it. Codes
 * 1 to 4 move to fixed screens, and code 5 moves to the invite screen with a random room code.
 * Code 6, and any other code when the player has a user id, makes the fragment's overlay and
 * content views visible. invoke picks the branch, handleAction does the work for every code except
 * 0, and every code except 0 returns Unit.
 */
package app.fragment.handlers;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.MainMenuFragment;

import ads.AdManager;

import app.binding.MainMenuBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class MainMenuCallback extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke and handleAction; values outside 0 to 6 fall to the default
     * branches.
     */
    public final int action;
    public final MainMenuFragment fragment;

    public MainMenuCallback(MainMenuFragment fragment, int action) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    public final void handleAction() {
        switch (action) {
            case 1: {
                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_twoPlayerFragment));
                return;
            }
            case 2: {
                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_onePlayerFragment));
                return;
            }
            case 3: {
                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_signInFragment));
                return;
            }
            case 4: {
                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_shoppingFragment));
                return;
            }
            case 5: {
                // Random room code for hosting a friend challenge
                String room = String.valueOf(Random.Default.nextInt(1000, 99999));
                // nextInt(1000, 99999) excludes its upper bound, so the room is a four- or
                // five-digit string from "1000" to "99998".
                Intrinsics.checkNotNullParameter(room, "room");
                fragment.navigateTo(new MainMenuToInviteAction(room, 1));
                return;
            }
            case 6: {
                // setVisibility(0) is View.VISIBLE; the null checks turn the step into a no-op
                // once the fragment's binding has been cleared.
                MainMenuBinding binding = fragment.binding;
                View overlay = binding != null ? binding.overlay : null;
                if (overlay != null) overlay.setVisibility(0);
                MainMenuBinding binding2 = fragment.binding;
                View content = binding2 != null ? binding2.content : null;
                if (content != null) content.setVisibility(0);
                return;
            }
            default: {
                // An empty user id leaves both views exactly as they were.
                if (fragment.player.getUserId().length() > 0) {
                    MainMenuBinding binding = fragment.binding;
                    View overlay = binding != null ? binding.overlay : null;
                    if (overlay != null) overlay.setVisibility(0);
                    MainMenuBinding binding2 = fragment.binding;
                    View content = binding2 != null ? binding2.content : null;
                    if (content != null) content.setVisibility(0);
                }
                return;
            }
        }
    }

    @Override
    public Object invoke() {
        // Only code 0 returns something other than Unit, the new AdManager, so callers reading the
        // result get an object only for that code.
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                return new AdManager(fragment.requireActivity());
            case 1: {
                handleAction();
                return unit;
            }
            case 2: {
                handleAction();
                return unit;
            }
            case 3: {
                handleAction();
                return unit;
            }
            case 4: {
                handleAction();
                return unit;
            }
            case 5: {
                handleAction();
                return unit;
            }
            case 6: {
                handleAction();
                return unit;
            }
            default: {
                handleAction();
                return unit;
            }
        }
    }
}
