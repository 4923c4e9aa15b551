/*
 * Provides twelve shared Function1 instances that differ only in their variant number. They can
 * fill any slot that needs a one-argument Kotlin callback with no action behind it.
 */
package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared placeholder callbacks; each instance does nothing and returns Unit.INSTANCE
 * whatever its argument.
 */
public final class FriendActionFunction extends Lambda implements Function1 {
    /**
     * Variants run from 0 to 11, one per constant. Reusing these static instances means no new
     * callback object is needed for each use.
     */
    public static final FriendActionFunction NO_OP_FRIEND_PLAY = new FriendActionFunction(0);
    public static final FriendActionFunction NO_OP_FRIEND_CHAT = new FriendActionFunction(1);
    public static final FriendActionFunction NO_OP_FRIEND_PROFILE = new FriendActionFunction(2);
    public static final FriendActionFunction NO_OP_FRIEND_LONG_CLICK = new FriendActionFunction(3);
    public static final FriendActionFunction NO_OP_FRIEND_ITEM = new FriendActionFunction(4);
    public static final FriendActionFunction NO_OP_PLAYER = new FriendActionFunction(5);
    public static final FriendActionFunction NO_OP_FRIEND_SECONDARY = new FriendActionFunction(6);
    public static final FriendActionFunction NO_OP_ICON = new FriendActionFunction(7);
    public static final FriendActionFunction NO_OP_TEXT = new FriendActionFunction(8);
    public static final FriendActionFunction NO_OP_RANK = new FriendActionFunction(9);
    public static final FriendActionFunction NO_OP_RANK_ALTERNATE = new FriendActionFunction(10);
    public static final FriendActionFunction NO_OP_RANK_FALLBACK = new FriendActionFunction(11);
    /**
     * Only labels the instance. invoke never reads it, so all variants behave the same.
     */
    public final int variant;

    public FriendActionFunction(int variant) {
        // Arity 1 goes to Kotlin's Lambda base class, matching Function1's single parameter.
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant ignores its argument
        return Unit.INSTANCE;
    }
}
