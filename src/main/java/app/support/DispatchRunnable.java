/*
 * Bundles three captured objects and an integer kind into one Runnable so many unrelated deferred
 * actions can share a single class. run() switches on kind, casts first, second and third to the
 * types that branch expects and performs its action, so the objects must be passed to the
 * constructor in the order the chosen branch casts them, or a ClassCastException is thrown when
 * the task runs. Kinds without a case of their own, such as 5 and 6, reach the default branch.
 * Branches load EmojiCompat metadata, finish view steps, chain tasks, launch an intent, show
 * end-of-game dialogs with sounds, and report call outcomes.
 */
package app.support;

public final class DispatchRunnable implements java.lang.Runnable {
    /**
     * Selects the branch of run(); it is the last constructor argument, after the three objects.
     */
    public final int kind;
    /**
     * The three slots have no fixed type: each branch of run() gives them its own meaning and
     * casts them only when it runs.
     */
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;

    /**
     * Stores the objects unchecked, so nulls and wrong types surface only when run() reaches the
     * branch for this kind.
     */
    public DispatchRunnable(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @java.lang.Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Slots hold the loader, the callback to notify, and the pool that runs the load
                // and is shut down afterwards.
                k.a_2 loader = (k.a_2) this.first;
                g9.b_2 loaderCallback = (g9.b_2) this.second;
                java.util.concurrent.ThreadPoolExecutor threadPoolExecutor = (java.util.concurrent.ThreadPoolExecutor) this.third;
                // getClass() fails with a NullPointerException on a null loader before the try
                // block, so that failure neither reaches loaderCallback nor shuts the pool down.
                loader.getClass();
                try {
                    // A null configuration is turned into a RuntimeException so it takes the same
                    // catch path as any other failure below.
                    d1.h_2 config = g9.l_2.i(loader.a);
                    if (config == null) {
                        throw new java.lang.RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    d1.w_2 metadataLoader = (d1.w_2) config.a;
                    // The pool is stored on the metadata loader while holding that loader's lock
                    // object d.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor;
                    }
                    // From here the wrapper shuts the pool down once loading reports success or
                    // failure to loaderCallback.
                    config.a.a(new app.support.ShutdownAfterCallback(loaderCallback, threadPoolExecutor));
                } catch (java.lang.Throwable th) {
                    loaderCallback.E(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 1:
                java.util.List list = (java.util.List) this.first;
                i1.n1_2 operation = (i1.n1_2) this.second;
                i1.l_2 operationHandler = (i1.l_2) this.third;
                // These checks fail fast on null captured values, naming the captured parameter in
                // the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$awaitingContainerChanges");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "$operation");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationHandler, "this$0");
                // Acting only while the operation is still in the list, and removing it first,
                // means a second run for the same operation does nothing unless it was queued
                // twice.
                if (list.contains(operation)) {
                    list.remove(operation);
                    // The view of operation.c must not be null, or the check below throws; it is
                    // handed with operation.a to h.c_2.a.
                    android.view.View view = operation.c.getView();
                    int i = operation.a;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
                    h.c_2.a(i, view);
                    return;
                }
                return;
            case 2:
                i1.h1_2 transitionImpl = (i1.h1_2) this.first;
                android.view.View view2 = (android.view.View) this.second;
                android.graphics.Rect rect = (android.graphics.Rect) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionImpl, "$impl");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                // Only the rect is null-checked; view2 goes unchecked to the static i1.h1_2.g,
                // after the rect in argument order.
                i1.h1_2.g(rect, view2);
                return;
            case 3:
                i1.l_2 operationHandler2 = (i1.l_2) this.first;
                android.view.View view3 = (android.view.View) this.second;
                i1.h_2 animationInfo = (i1.h_2) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationHandler2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                operationHandler2.a.endViewTransition(view3);
                animationInfo.c();
                return;
            case 4:
                java.util.concurrent.Callable callable = (java.util.concurrent.Callable) this.first;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) this.second;
                com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.third;
                // call() must return a Task: a null result or another type throws inside the try
                // and, like any exception from call() itself, is set on taskCompletionSource
                // instead of chaining. Otherwise the continuation runs on executor once that task
                // completes.
                try {
                    ((com.google.android.gms.tasks.Task) callable.call()).continueWith(executor, new da.y_2(1, taskCompletionSource));
                    return;
                } catch (java.lang.Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 7:
                hc.g_2 intentLauncher = (hc.g_2) this.first;
                android.content.Intent intent = (android.content.Intent) this.second;
                com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource2 = (com.google.android.gms.tasks.TaskCompletionSource) this.third;
                // A null launcher fails here with a NullPointerException, before the try, so the
                // task source is not completed.
                intentLauncher.getClass();
                // The finally block completes taskCompletionSource2 with null whether b(intent)
                // returns or throws; a thrown exception still propagates out of run() after that.
                try {
                    intentLauncher.b(intent);
                    return;
                } finally {
                    taskCompletionSource2.setResult(null);
                }
            case 8:
                com.renvotra.connectfourgame.fragment.game.InviteGameFragment inviteGameFragment = (com.renvotra.connectfourgame.fragment.game.InviteGameFragment) this.first;
                game.GameResult2 gameResult2 = (game.GameResult2) this.second;
                com.renvotra.connectfourgame.model.PlayerPoint playerPoint = (com.renvotra.connectfourgame.model.PlayerPoint) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteGameFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameResult2, "$result");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerPoint, "$playerPoint");
                // The dialog is built only when v() is true, but a sound below is played in either
                // case.
                if (inviteGameFragment.v()) {
                    app.dialogs.DialogFactory dialogFactory = inviteGameFragment.alertDialogHelper;
                    if (dialogFactory == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialogHelper");
                        throw null;
                    }
                    android.view.LayoutInflater layoutInflater = inviteGameFragment.getLayoutInflater();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    app.game.callbacks.GameStartAction gameStartAction = new app.game.callbacks.GameStartAction(inviteGameFragment, 3);
                    bindings.GameViewBinding gameViewBinding = inviteGameFragment.binding;
                    // binding must still be set, or checkNotNull throws; the dialog is anchored to
                    // its board container.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(gameViewBinding);
                    android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) gameViewBinding.gameBoardContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "gameBoardContainer");
                    // The flags true, false, false, false and the null callback are fixed here,
                    // while kind 9 derives them from the player; the returned dialog is kept in
                    // currentDialog.
                    inviteGameFragment.currentDialog = dialogFactory.createWinOrLostDialog(layoutInflater, gameStartAction, gameResult2, playerPoint, frameLayout, true, false, false, false, null);
                }
                // Ordinals map to sounds as 0 and 3 to playWin, 1 to playLose and 2 to playDraw;
                // any other ordinal plays nothing. Each sound needs soundEffect set, else it
                // throws.
                int ordinal = gameResult2.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                ads.SoundPlayer soundPlayer = inviteGameFragment.soundEffect;
                                if (soundPlayer != null) {
                                    soundPlayer.playWin();
                                    return;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                                    throw null;
                                }
                            } else {
                                return;
                            }
                        } else {
                            ads.SoundPlayer soundPlayer2 = inviteGameFragment.soundEffect;
                            if (soundPlayer2 != null) {
                                soundPlayer2.playDraw();
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                                throw null;
                            }
                        }
                    } else {
                        ads.SoundPlayer soundPlayer3 = inviteGameFragment.soundEffect;
                        if (soundPlayer3 != null) {
                            soundPlayer3.playLose();
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                            throw null;
                        }
                    }
                } else {
                    ads.SoundPlayer soundPlayer4 = inviteGameFragment.soundEffect;
                    if (soundPlayer4 != null) {
                        soundPlayer4.playWin();
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                        throw null;
                    }
                }
            case 9:
                com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment onlinePlayerFragment = (com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment) this.first;
                game.GameResult2 gameResult22 = (game.GameResult2) this.second;
                com.renvotra.connectfourgame.model.PlayerPoint playerPoint2 = (com.renvotra.connectfourgame.model.PlayerPoint) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onlinePlayerFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameResult22, "$result");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerPoint2, "$playerPoint");
                // Same flow as kind 8, but the dialog is stored in searchingDialog and its flags
                // come from the player model.
                if (onlinePlayerFragment.v()) {
                    app.dialogs.DialogFactory dialogFactory2 = onlinePlayerFragment.alertDialogHelper;
                    if (dialogFactory2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialogHelper");
                        throw null;
                    }
                    android.view.LayoutInflater layoutInflater2 = onlinePlayerFragment.getLayoutInflater();
                    com.renvotra.connectfourgame.databinding.FragmentOnlinePlayerBinding gameViewBinding2 = onlinePlayerFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(gameViewBinding2);
                    android.widget.FrameLayout frameLayout2 = (android.widget.FrameLayout) gameViewBinding2.boardContainer;
                    // z is true only for a pro status above 1, so status 2 gives true and 1 gives
                    // false; z2 and z3 are both true when the user id is empty.
                    boolean z = onlinePlayerFragment.playerModel.getUserProStatus() > 1;
                    boolean z2 = onlinePlayerFragment.playerModel.getUserId().length() == 0;
                    boolean z3 = onlinePlayerFragment.playerModel.getUserId().length() == 0;
                    boolean z4 = onlinePlayerFragment.isBoardReady;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(layoutInflater2);
                    app.game.callbacks.OnlinePlayerEventCallback onlinePlayerEventCallback = new app.game.callbacks.OnlinePlayerEventCallback(onlinePlayerFragment, 5);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(frameLayout2);
                    // Argument order is z2, z, z3, z4, so the empty-id flag fills the sixth and
                    // eighth positions and the pro flag the seventh.
                    onlinePlayerFragment.searchingDialog = dialogFactory2.createWinOrLostDialog(layoutInflater2, onlinePlayerEventCallback, gameResult22, playerPoint2, frameLayout2, z2, z, z3, z4, new app.game.callbacks.OnlinePlayerMessageCallback(onlinePlayerFragment, 1));
                }
                // Uses the same ordinal-to-sound mapping as kind 8.
                int ordinal2 = gameResult22.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 == 3) {
                                ads.SoundPlayer soundPlayer5 = onlinePlayerFragment.soundEffect;
                                if (soundPlayer5 != null) {
                                    soundPlayer5.playWin();
                                    return;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                                    throw null;
                                }
                            } else {
                                return;
                            }
                        } else {
                            ads.SoundPlayer soundPlayer6 = onlinePlayerFragment.soundEffect;
                            if (soundPlayer6 != null) {
                                soundPlayer6.playDraw();
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                                throw null;
                            }
                        }
                    } else {
                        ads.SoundPlayer soundPlayer7 = onlinePlayerFragment.soundEffect;
                        if (soundPlayer7 != null) {
                            soundPlayer7.playLose();
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                            throw null;
                        }
                    }
                } else {
                    ads.SoundPlayer soundPlayer8 = onlinePlayerFragment.soundEffect;
                    if (soundPlayer8 != null) {
                        soundPlayer8.playWin();
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                        throw null;
                    }
                }
            case 10:
                c2.q1_2 callHolder = (c2.q1_2) this.first;
                hg.k_2 callback = (hg.k_2) this.second;
                hg.w0_2 response = (hg.w0_2) this.third;
                // The call comes from the holder's field c, not from the task's own slots.
                hg.q_2 call2 = (hg.q_2) callHolder.c;
                // When call2.b.i() is true, callback.f gets a new IOException with message
                // Canceled, and the response held in third never reaches callback.e.
                if (call2.b.i()) {
                    callback.f(call2, new java.io.IOException("Canceled"));
                    return;
                } else {
                    callback.e(call2, response);
                    return;
                }
            // Every kind without its own case lands here, including 5, 6, negative values and any
            // value above 10, and hands the captured Throwable to callback2.f with the holder's
            // call.
            default:
                c2.q1_2 callHolder2 = (c2.q1_2) this.first;
                hg.k_2 callback2 = (hg.k_2) this.second;
                java.lang.Throwable th2 = (java.lang.Throwable) this.third;
                callback2.f((hg.q_2) callHolder2.c, th2);
                return;
        }
    }
}
