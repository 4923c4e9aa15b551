/*
 * A two-argument callback whose behaviour is chosen by kind. Kind 0 reports the result of a friend
 * request on a search fragment, and kind 1 reports an icon update on an icon fragment. Any other
 * kind is a fold step over coroutine context elements: it counts the emitter's elements that match
 * the collector's. target holds either the fragment or the flow collector, depending on kind.
 */
package app.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.friends.SearchFriendFragment;
import com.renvotra.connectfourgame.fragment.icon.IconUpdateFragment;

import ads.SnackbarMessagesKt;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.jvm.functions.Function2;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DualCallback extends Lambda implements Function2 {
    /**
     * Selects the branch in both invoke and onResult, and must agree with the type stored in
     * target, or the casts fail with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DualCallback(Object obj, int i) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onResult((String) obj, ((Boolean) obj2).booleanValue());
                break;
            case 1:
                onResult((String) obj, ((Boolean) obj2).booleanValue());
                break;
            default:
                // Fold step: intValue is the running count, and element is the emitter's next
                // context element, which is looked up by its key in the collector's context.
                int intValue = ((Number) obj).intValue();
                Element element = (Element) obj2;
                Key key = element.getKey();
                Element collectorElement = ((SafeCollector) this.target).collectContext.get(key);
                if (key != Job.Key) {
                    // For a non-Job key the element must be the very same instance in both
                    // contexts: a match adds one, and a mismatch returns Integer.MIN_VALUE instead
                    // of a count.
                    return element != collectorElement ? Integer.MIN_VALUE : Integer.valueOf(intValue + 1);
                }
                Job collectorJob = (Job) collectorElement;
                Job emitterJob = (Job) element;
                // Walks up through ScopeCoroutine parents until the collector's job, a
                // non-collector job or the root is reached.
                while (true) {
                    if (emitterJob == null) {
                        emitterJob = null;
                        break;
                    } else if (emitterJob == collectorJob || !(emitterJob instanceof ScopeCoroutine)) {
                        break;
                    } else {
                        emitterJob = emitterJob.getParent();
                    }
                }
                // Reached when the walk ends on the collector's job. For example, an emitter job
                // that is a ScopeCoroutine whose parent is the collector's job steps up once,
                // matches and adds one, while two null jobs match without adding anything.
                if (emitterJob == collectorJob) {
                    return Integer.valueOf(collectorJob != null ? intValue + 1 : intValue);
                }
                // Any other end of the walk, whether a different job or null while the collector
                // has a job, counts as emission from another coroutine and stops the fold with
                // this exception.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterJob + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
        return unit;
    }

    /**
     * Kind 0 casts target to the search fragment, and every other kind casts it to the icon
     * fragment, so kind 1 lands in the default branch.
     */
    public final void onResult(String str, boolean z) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "completionMessage");
                SearchFriendFragment searchFriendFragment = (SearchFriendFragment) this.target;
                // On success the message is shown as a success snackbar, but only while the
                // fragment is attached, since requireView needs a view. On failure, showMessage
                // receives the message whether or not the fragment is attached.
                if (z) {
                    if (searchFriendFragment.isAdded()) {
                        View requireView = searchFriendFragment.requireView();
                        LayoutInflater layoutInflater = searchFriendFragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                        SnackbarMessagesKt.showSuccessSnackbar(requireView, layoutInflater, str);
                        return;
                    }
                    return;
                }
                SearchFriendFragment.showMessage(searchFriendFragment, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "message");
                IconUpdateFragment iconUpdateFragment = (IconUpdateFragment) this.target;
                // A detached icon fragment gets nothing, not even the navigation below.
                if (iconUpdateFragment.isAdded()) {
                    if (z) {
                        View view = iconUpdateFragment.getView();
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                // Success shows the localized success string rather than the
                                // passed message. Each lookup on the way is null-checked, and
                                // attachment is checked again before requireView.
                                String string = context.getString(R.string.icon_updated_successfully);
                                if (string != null && iconUpdateFragment.isAdded()) {
                                    View fragmentView = iconUpdateFragment.requireView();
                                    LayoutInflater inflater = iconUpdateFragment.getLayoutInflater();
                                    Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                                    SnackbarMessagesKt.showSuccessSnackbar(fragmentView, inflater, string);
                                }
                            }
                        }
                    } else {
                        IconUpdateFragment.showMessage(iconUpdateFragment, str);
                    }
                    // After either outcome the fragment leaves the screen with navigateUp.
                    androidx.navigation.fragment.NavHostFragment.findNavController(iconUpdateFragment).navigateUp();
                    return;
                }
                return;
        }
    }
}
