/*
 * Handles a tap on an achievement card. It looks up the adapter's handler as a
 * ProfileListCallback; when one is set, it shows a not-reached message, an already-claimed
 * message, or marks the item claimed, shows a success snackbar and starts a review request. The
 * adapter creates one listener per bind, capturing the row position and the Achievement shown
 * there. The claimed check reads the callback's own list at that position, while the achieved
 * flag, name and reward come from the captured item, so both must describe the same row.
 */
package adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.ProfileFragment;
import com.renvotra.connectfourgame.model.Achievement;

import ads.TaskCompleteListener;
import app.handler.TaskHandler;

import app.fragment.handlers.ProfileListCallback;

import repository.CoinRepository;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementClickListener implements View.OnClickListener {
    public final ContentAdapter owner;
    /**
     * Adapter position at bind time, later used as an index into the callback's list, so that list
     * must be ordered like the adapter's items.
     */
    public final int index;
    public final Achievement achievement;

    public AchievementClickListener(ContentAdapter owner, int index, Achievement achievement) {
        super();
        this.owner = owner;
        this.index = index;
        this.achievement = achievement;
    }

    @Override
    public final void onClick(View view) {
        ContentAdapter adapter = this.owner;
        int currentPosition = this.index;
        Achievement currentItem = this.achievement;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        // handler stays null for an achievements adapter built with the three-argument constructor
        // unless assigned later; then the click does nothing.
        ProfileListCallback callback = (ProfileListCallback) adapter.handler;
        if (callback != null) {
            Number index = currentPosition;
            String title = currentItem.getName();
            // getAchieved returns a boxed Boolean, so a null value makes booleanValue throw a
            // NullPointerException.
            Boolean achieved = currentItem.getAchieved();
            Number reward = currentItem.getReward();
            int position = index.intValue();
            boolean isAchieved = achieved.booleanValue();
            int rewardAmount = reward.intValue();
            Intrinsics.checkNotNullParameter(title, "title");
            if (!isAchieved) {
                ProfileFragment fragment = callback.fragment;
                String toastMessage = fragment.getString(R.string.oops_it_seems_you_haven_t_reached);
                Intrinsics.checkNotNullExpressionValue(toastMessage, "getString(...)");
                ProfileFragment.showMessage(fragment, toastMessage);
            } else {
                Achievement storedItem = (Achievement) callback.list.get(position);
                if (storedItem.getClaimed()) {
                    ProfileFragment fragment = callback.fragment;
                    String message = fragment.getString(R.string.this_reward_has_already_been_claimed);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ProfileFragment.showMessage(fragment, message);
                } else {
                    CoinRepository repo = new CoinRepository();
                    String userId = callback.model.getUserId();
                    // The database key is the item's name, not the title the card shows. The
                    // segments userId, playerAchievement, name and claimed are passed in that
                    // order, true is passed to v, and a TaskCompleteListener holding repo, userId
                    // and rewardAmount is attached to the returned task.
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    ((firebase.database.DatabaseReference) repo.reference).r(userId).r("playerAchievement").r(title).r("claimed").v(true).addOnCompleteListener(new TaskCompleteListener(repo, userId, rewardAmount));
                    // The snackbar is shown at once, without waiting for that task to finish.
                    ProfileFragment fragment = callback.fragment;
                    String successMsg = fragment.getString(R.string.hooray_you_ve_earned_your_reward);
                    Intrinsics.checkNotNullExpressionValue(successMsg, "getString(...)");
                    fragment.showSnackbar(successMsg);

                    // Ask for an in-app review once the reward has been claimed.
                    androidx.fragment.app.Fragment hostFragment = callback.fragment;
                    Context context = hostFragment.requireContext();
                    Context appContext = context.getApplicationContext();
                    // getApplicationContext may return null, and then the fragment's own context
                    // is used; requireContext throws IllegalStateException if the fragment is
                    // detached.
                    Context applicationContext = appContext != null ? appContext : context;
                    u8.f_2 reviewManager = new u8.f_2(applicationContext);
                    review.RoomStatusUpdater reviewHelper = new review.RoomStatusUpdater(reviewManager);
                    u8.f_2 manager = (u8.f_2) reviewHelper.b;
                    v5.e_2 logger = u8.f_2.c;
                    logger.a("requestInAppReview (%s)", new Object[]{manager.b});
                    Task reviewTask;
                    // When manager.a is null no request is sent: the result is an already-failed
                    // task holding an ApiException with status code -1.
                    if (manager.a == null) {
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", v5.e_2.b(logger.a, "Play Store app is either not installed or not the official version", noArgs));
                        }

                        // The text after the code is empty when the first map has no entry for -1;
                        // otherwise it joins that entry with the second map's entry.
                        String errorMessage = String.format(Locale.getDefault(), "Review Error(%d): %s", new Object[]{-1, !w8.a_2.a.containsKey(-1) ? "" : (String) w8.a_2.a.get(-1) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + (String) w8.a_2.b.get(-1) + ')'});
                        Status status = new Status(-1, errorMessage, null, null);
                        reviewTask = Tasks.forException(new com.google.android.gms.common.api.ApiException(status));
                    } else {
                        TaskCompletionSource source = new TaskCompletionSource();
                        v8.l_2 serviceClient = manager.a;
                        v8.j_2 requestTask = new v8.j_2(manager, source, source, 2);
                        // Adding source to serviceClient.e and attaching the v8.h_2 listener both
                        // happen under the serviceClient.f lock, so other code locking it sees
                        // both or neither.
                        synchronized (serviceClient.f) {
                            serviceClient.e.add(source);
                            source.getTask().addOnCompleteListener(new v8.h_2(serviceClient, source, 0));
                        }
                        synchronized (serviceClient.f) {
                            // getAndIncrement returns the old count, so the debug line appears on
                            // every request after the first while the count rises each time.
                            if (serviceClient.k.getAndIncrement() > 0) {
                                v5.e_2 clientLogger = serviceClient.b;
                                Object[] noArgs = new Object[0];
                                if (Log.isLoggable("PlayCore", 3)) {
                                    Log.d("PlayCore", v5.e_2.b(clientLogger.a, "Already connected to the service.", noArgs));
                                }
                            }
                        }

                        v8.j_2 connectTask = new v8.j_2(serviceClient, source, requestTask, 0);
                        // Nothing here completes source; the returned task finishes later, after
                        // this click has returned.
                        serviceClient.a().post(connectTask);
                        reviewTask = source.getTask();
                    }

                    Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                    // The same TaskHandler, mode 3, receives both the failed-task case and the
                    // posted-request case.
                    reviewTask.addOnCompleteListener(new TaskHandler(3, reviewHelper, hostFragment));
                }
            }
        }
    }
}
