/*
 * Collects static helpers for key dispatch on Android releases before API 28, for integer division
 * and base-2 logarithms under a RoundingMode, for dynamic proxies, and for building the player's
 * achievement list. The two key methods keep per-view state in view tags. They also cache
 * reflective lookups of an action bar method and a dialog field in the static fields, and each
 * lookup runs once and is then reused. On API 28 and later, dispatchKeyEvent hands every event to
 * its dispatcher argument and dispatchUnhandledKey returns false at once. The arithmetic and
 * achievement helpers share no state and can be called in any order.
 */
package app.compat;


import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Achievement;
import com.renvotra.connectfourgame.model.PlayerModel;

import kotlin.collections.CollectionsKt;

import h.c_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.WeakHashMap;

import kf.i_2;

import o0.l_2;
import o0.t0_2;
import o0.u0_2;

/**
 * Compatibility utilities.
 */
public abstract class CompatUtils {

    /**
     * Set after the first menu-key lookup even when it fails, so a missing onMenuKeyEvent is never
     * searched for again and sOnMenuKeyEventMethod then stays null.
     */
    public static boolean sMenuMethodResolved;
    public static Method sOnMenuKeyEventMethod;
    /**
     * Same once-only pattern for the dialog's mOnKeyListener field: once this is true,
     * sOnKeyListenerField is either the accessible field or null for good.
     */
    public static boolean sOnKeyListenerResolved;
    public static Field sOnKeyListenerField;

    /**
     * Creates a proxy implementing the given interface that forwards calls to
     * the handler, or returns {@code null} when the handler is {@code null}.
     */
    public static Object newProxy(Class interfaceType, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The proxy is defined in CompatUtils's class loader and implements only interfaceType.
        // Proxy.newProxyInstance throws IllegalArgumentException if interfaceType is not an
        // interface visible to that loader, so the cast itself cannot fail.
        return interfaceType.cast(Proxy.newProxyInstance(
                CompatUtils.class.getClassLoader(),
                new Class[] { interfaceType },
                handler));
    }

    /**
     * Before API 28, looks up the view that received the matching key down
     * event and reports whether the key event belongs to it.
     */
    public static boolean dispatchUnhandledKey(View root, KeyEvent event) {
        // Reading the static state makes sure the classes are initialized.
        WeakHashMap viewState = u0_2.a;
        boolean handled = false;
        // On API 28 and later this whole block is skipped and the method returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ArrayList managerState = t0_2.d;
            // The per-root state object lives in a view tag and is created on first use with empty
            // fields, so later calls on the same root share one target map and one last-event
            // reference.
            t0_2 uk = (t0_2) root.getTag(R.id.tag_unhandled_key_event_manager);
            if (uk == null) {
                uk = new t0_2();
                uk.a = null;
                uk.b = null;
                uk.c = null;
                root.setTag(R.id.tag_unhandled_key_event_manager, uk);
            }
            Reference lastEvent = uk.c;
            // A weak reference to the last event seen stops the same KeyEvent object from being
            // processed twice; a repeat call with it returns false, and the reference does not
            // keep the event alive.
            if (lastEvent == null || lastEvent.get() != event) {
                uk.c = new WeakReference<>(event);
                if (uk.b == null) {
                    // The target map is keyed by key code and holds weak references to views.
                    uk.b = new SparseArray<>();
                }
                SparseArray targets = uk.b;
                int idx;
                Reference targetRef;
                // On key up the entry is removed, so a target from this press cannot match a later
                // one; for other actions the entry is only read and kept for the coming key up.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (idx = targets.indexOfKey(event.getKeyCode())) >= 0) {
                    // Look for the source of key down event.
                    targetRef = (WeakReference) targets.valueAt(idx);
                    targets.removeAt(idx);
                } else {
                    targetRef = null;
                }
                // For an ACTION_UP with no entry this get also returns null, so in practice only
                // non-up events find a target here.
                if (targetRef == null) {
                    targetRef = (WeakReference) targets.get(event.getKeyCode());
                }
                if (targetRef != null) {
                    View target = (View) targetRef.get();
                    // A view that was collected or has left its window gets no delivery, but the
                    // event is still reported as handled because its key code had an entry.
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList consumers = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (consumers != null) {
                            int last = consumers.size() - 1;
                            if (last >= 0) {
                                c_2.r(consumers.get(last));
                                throw null;
                            }
                        }
                    }
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Dispatches a key event to the activity or dialog behind the window
     * callback, or otherwise to the given view and the key dispatcher.
     *
     * @param keyDispatcher the dispatcher used when nothing else handles the event
     * @param view          the view to try when the callback is neither an
     *                      activity nor a dialog (may be null)
     * @param callback      the window callback
     * @param event         the key event to dispatch
     * @return {@code true} if the event was handled
     */
    public static boolean dispatchKeyEvent(
            l_2 keyDispatcher,
            View view,
            Window.Callback callback,
            KeyEvent event) {
        // Without a dispatcher no path can run, so the event is reported unhandled before any
        // version or callback check.
        if (null == keyDispatcher) {
            return false;
        }

        // On API 28 and later the whole decision belongs to keyDispatcher.b. The activity and
        // dialog paths below run only on older releases and never call the dispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return keyDispatcher.b(event);
        }

        if (callback instanceof Activity) {

            Activity activity = (Activity) callback;

            // The activity is told about the interaction before any handler sees the key, even if
            // the key is consumed later.
            activity.onUserInteraction();

            Window win = activity.getWindow();

            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar ab = activity.getActionBar();
                // Only the menu key with an action bar present takes the reflective path; every
                // other key goes straight to window dispatch.
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && ab != null) {
                    // The method is looked up on the runtime class of the first action bar seen
                    // and cached for all later calls, whether it was found or not.
                    if (!sMenuMethodResolved) {
                        try {
                            sOnMenuKeyEventMethod = ab.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                            // OK, continue.
                        }
                        sMenuMethodResolved = true;
                    }
                    if (sOnMenuKeyEventMethod != null) {
                        try {
                            Object result = sOnMenuKeyEventMethod.invoke(ab, event);
                            // A null or false return, or either reflection exception, falls
                            // through to normal window dispatch instead of consuming the key.
                            if (result != null && (Boolean) result) {
                                // Consumed
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // OK, ignore both exceptions
                        }
                    }
                }
            }

            // Order matters: the window's view hierarchy gets the key first, then u0_2.b on the
            // decor view, and KeyEvent.dispatch to the activity's own key callbacks comes last.
            if (win.superDispatchKeyEvent(event)) {
                // consumed
                return true;
            }

            View decor = win.getDecorView();
            if (u0_2.b(decor, event)) {
                return true;
            }

            return event.dispatch(activity, decor != null
                    ? decor.getKeyDispatcherState()
                    : null, activity);

        } else if (callback instanceof Dialog) {

            Dialog dialog = (Dialog) callback;

            // Find the OnKeyListener via reflection.
            if (!sOnKeyListenerResolved) {
                // The private field is read reflectively and made accessible once. If the field
                // does not exist, dialogs are dispatched without their key listener.
                try {
                    sOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    sOnKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // OK, continue without the listener.
                }
                sOnKeyListenerResolved = true;
            }

            DialogInterface.OnKeyListener keyListener = null;

            if (sOnKeyListenerField != null) {
                try {
                    // An IllegalAccessException leaves keyListener null, which skips the listener
                    // step just as a missing field does.
                    keyListener = (DialogInterface.OnKeyListener) sOnKeyListenerField.get(dialog);
                } catch (IllegalAccessException e) {
                    // OK, ignore the exception.
                }
            }

            // The dialog's key listener runs first and can consume the key before the window or
            // the dialog's own callbacks see it.
            if (keyListener != null
                    && keyListener.onKey(dialog, event.getKeyCode(), event)) {
                // consumed
                return true;
            }

            // The rest follows the activity path: the window hierarchy, then u0_2.b on the decor
            // view, then KeyEvent.dispatch with the dialog as receiver.
            Window win = dialog.getWindow();
            if (win.superDispatchKeyEvent(event)) {
                // consumed
                return true;
            }

            View decor = win.getDecorView();
            if (u0_2.b(decor, event)) {
                return true;
            }

            return event.dispatch(dialog, decor != null
                    ? decor.getKeyDispatcherState()
                    : null, dialog);

        } else {
            // For any other callback a given view is tried with u0_2.b first; a null view goes
            // straight to the dispatcher.
            if (view != null) {
                if (u0_2.b(view, event)) {
                    return true;
                }
            }
            return keyDispatcher.b(event);
        }
    }

    /**
     * Divides {@code dividend} by {@code divisor}, rounding the result with the
     * given mode.
     */
    public static int divide(int dividend, int divisor, RoundingMode mode) {
        // Calling getClass makes a null mode throw NullPointerException, even when the division is
        // exact.
        mode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java integer division truncates toward zero, so quotient already equals the DOWN result
        // and remainder carries the dividend's sign; for example, -7 / 2 gives quotient -3 and
        // remainder -1.
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        // Exact divisions return here in every mode, which is why the UNNECESSARY case below can
        // only throw.
        if (remainder == 0) {
            return quotient;
        }
        // 1 when the exact result is positive, -1 when it is negative
        int signum = (dividend ^ divisor) >> 31 | 1;
        // signum comes from the XOR of the two signs. For -7 and 2 the XOR is negative, the shift
        // gives -1 and OR 1 keeps -1; for 7 and 2 the shift gives 0 and OR 1 gives 1. Each case
        // either returns quotient or breaks to add signum, one step away from zero.
        switch (mode) {
            case UNNECESSARY:
                if (remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return quotient;
            case DOWN:
                return quotient;
            // FLOOR steps away from zero only for negative results: divide(-7, 2, FLOOR) breaks
            // and returns -3 + -1 = -4, while divide(7, 2, FLOOR) stays 3.
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            // CEILING steps only for positive results, so divide(7, 2, CEILING) is 4 and
            // divide(-7, 2, CEILING) stays -3.
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    int absRemainder = Math.abs(remainder);
                    // Compares the remainder with half of the divisor
                    int versusHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                    // Ties go away from zero for HALF_UP, to the even neighbour for HALF_EVEN and
                    // toward zero for HALF_DOWN. divide(7, 2, HALF_EVEN) has quotient 3, remainder
                    // 1 and versusHalf 0, and since 3 is odd it rounds to 4.
                    if (versusHalf == 0
                            ? mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN && (quotient & 1) != 0)
                            : versusHalf > 0) {
                        break;
                    }
                    return quotient;
                }
            default:
                // Every RoundingMode constant is handled above, so this is reached only for a
                // constant the switch does not list.
                throw new AssertionError();
        }
        return quotient + signum;
    }

    /**
     * Returns the achievements in a fixed order: two tied to getWinInRow, six to getWinNumber,
     * four to getCup and five to getNumberOfPlayed, seventeen in all. Each entry takes its title
     * from a string resource, two literal numbers, and the claimed and achieved flags of the
     * PlayerAchievement entry whose getter matches its key. Adding one therefore needs a new
     * resource, a new PlayerAchievement getter and a new block here.
     */
    public static ArrayList<Achievement> buildAchievements(
            Context context,
            PlayerModel player) {
        i_2.k(context, "context");
        i_2.k(player, "player");

        // arrayListOf builds a new ArrayList on every call, so a caller that edits the list does
        // not affect other callers.
        return CollectionsKt.arrayListOf(new Achievement[] {
                new Achievement("fiveWinInRow",
                        context.getString(R.string.five_wins_in_a_row),
                        5,
                        player.getPlayerPoint().getWinInRow(),
                        200,
                        player.getPlayerAchievement().getFiveWinInRow().getClaimed(),
                        player.getPlayerAchievement().getFiveWinInRow().getAchieved()),
                new Achievement("tenWinInRow",
                        context.getString(R.string.ten_wins_in_a_row),
                        10,
                        player.getPlayerPoint().getWinInRow(),
                        500,
                        player.getPlayerAchievement().getTenWinInRow().getClaimed(),
                        player.getPlayerAchievement().getTenWinInRow().getAchieved()),
                new Achievement("fiftyWin",
                        context.getString(R.string.fifty_wins),
                        50,
                        player.getPlayerPoint().getWinNumber(),
                        200,
                        player.getPlayerAchievement().getFiftyWin().getClaimed(),
                        player.getPlayerAchievement().getFiftyWin().getAchieved()),
                new Achievement("hundredWin",
                        context.getString(R.string.hundred_wins),
                        100,
                        player.getPlayerPoint().getWinNumber(),
                        500,
                        player.getPlayerAchievement().getHundredWin().getClaimed(),
                        player.getPlayerAchievement().getHundredWin().getAchieved()),
                new Achievement("threeHundredWin",
                        context.getString(R.string.three_hundred_wins),
                        300,
                        player.getPlayerPoint().getWinNumber(),
                        1000,
                        player.getPlayerAchievement().getThreeHundredWin().getClaimed(),
                        player.getPlayerAchievement().getThreeHundredWin().getAchieved()),
                new Achievement("fiveHundredWin",
                        context.getString(R.string._500_wins),
                        500,
                        player.getPlayerPoint().getWinNumber(),
                        2000,
                        player.getPlayerAchievement().getFiveHundredWin().getClaimed(),
                        player.getPlayerAchievement().getFiveHundredWin().getAchieved()),
                new Achievement("thousandWin",
                        context.getString(R.string._1000_wins),
                        1000,
                        player.getPlayerPoint().getWinNumber(),
                        5000,
                        player.getPlayerAchievement().getThousandWin().getClaimed(),
                        player.getPlayerAchievement().getThousandWin().getAchieved()),
                new Achievement("threeThousandWin",
                        context.getString(R.string._3000_wins),
                        3000,
                        player.getPlayerPoint().getWinNumber(),
                        10000,
                        player.getPlayerAchievement().getThreeThousandWin().getClaimed(),
                        player.getPlayerAchievement().getThreeThousandWin().getAchieved()),
                new Achievement("cupFifty",
                        context.getString(R.string.cup_50),
                        50,
                        player.getPlayerPoint().getCup(),
                        100,
                        player.getPlayerAchievement().getCupFifty().getClaimed(),
                        player.getPlayerAchievement().getCupFifty().getAchieved()),
                new Achievement("cupHundreds",
                        context.getString(R.string.cup_100),
                        100,
                        player.getPlayerPoint().getCup(),
                        500,
                        player.getPlayerAchievement().getCupHundreds().getClaimed(),
                        player.getPlayerAchievement().getCupHundreds().getAchieved()),
                new Achievement("cupTwoHundreds",
                        context.getString(R.string.cup_200),
                        200,
                        player.getPlayerPoint().getCup(),
                        3000,
                        player.getPlayerAchievement().getCupTwoHundreds().getClaimed(),
                        player.getPlayerAchievement().getCupTwoHundreds().getAchieved()),
                new Achievement("cupThreeHundreds",
                        context.getString(R.string.cup_300),
                        300,
                        player.getPlayerPoint().getCup(),
                        5000,
                        player.getPlayerAchievement().getCupThreeHundreds().getClaimed(),
                        player.getPlayerAchievement().getCupThreeHundreds().getAchieved()),
                new Achievement("playedHundreds",
                        context.getString(R.string.play_100_games),
                        100,
                        player.getPlayerPoint().getNumberOfPlayed(),
                        50,
                        player.getPlayerAchievement().getPlayedHundreds().getClaimed(),
                        player.getPlayerAchievement().getPlayedHundreds().getAchieved()),
                new Achievement("playedFiveHundreds",
                        context.getString(R.string.play_500_games),
                        500,
                        player.getPlayerPoint().getNumberOfPlayed(),
                        200,
                        player.getPlayerAchievement().getPlayedFiveHundreds().getClaimed(),
                        player.getPlayerAchievement().getPlayedFiveHundreds().getAchieved()),
                new Achievement("playedThousand",
                        context.getString(R.string.play_1000_games),
                        1000,
                        player.getPlayerPoint().getNumberOfPlayed(),
                        500,
                        player.getPlayerAchievement().getPlayedThousand().getClaimed(),
                        player.getPlayerAchievement().getPlayedThousand().getAchieved()),
                new Achievement("playedThreeThousand",
                        context.getString(R.string.play_3000_games),
                        3000,
                        player.getPlayerPoint().getNumberOfPlayed(),
                        2000,
                        player.getPlayerAchievement().getPlayedThreeThousand().getClaimed(),
                        player.getPlayerAchievement().getPlayedThreeThousand().getAchieved()),
                new Achievement("playedFiveThousand",
                        context.getString(R.string.play_5000_games),
                        5000,
                        player.getPlayerPoint().getNumberOfPlayed(),
                        5000,
                        player.getPlayerAchievement().getPlayedFiveThousand().getClaimed(),
                        player.getPlayerAchievement().getPlayedFiveThousand().getAchieved())});
    }

    /**
     * Returns the base-2 logarithm of a positive {@code x}, rounded with the
     * given mode.
     */
    public static int log2(int x, RoundingMode mode) {
        // Zero and negative values have no logarithm and are rejected, so every case below can
        // rely on x having a set bit.
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        switch (mode) {
            // x - 1 & x clears the lowest set bit, so it is zero only for powers of two. x = 8
            // passes and returns 3 from the final line, while x = 6 throws.
            case UNNECESSARY:
                // Only exact powers of two need no rounding
                if (!(x > 0 & (x - 1 & x) == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            // DOWN and FLOOR coincide for positive x and fall through to the final line: log2(5,
            // FLOOR) is 31 - 29 = 2.
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                // Using x - 1 keeps exact powers of two in place while anything above rounds up:
                // log2(5, UP) is 32 - numberOfLeadingZeros(4) = 32 - 29 = 3, and log2(4, UP) is 32
                // - 30 = 2.
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    int leadingZeros = Integer.numberOfLeadingZeros(x);
                    // Starts from the floor, 31 - leadingZeros, and adds the sign bit of the
                    // shifted constant minus x. The unsigned shift leaves 1 when x exceeds the
                    // shifted constant and 0 otherwise, so the three HALF modes share one rule
                    // here.
                    return 31 - leadingZeros + ((-1257966797 >>> leadingZeros) - x >>> 31);
                }
            default:
                throw new AssertionError();
        }
        // For x = 1, numberOfLeadingZeros is 31, which gives 0.
        return 31 - Integer.numberOfLeadingZeros(x);
    }

}
