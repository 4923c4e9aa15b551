/*
 * Binds the layout fragment_icon_update_main, which holds an app bar, a back button, a TabLayout
 * and a ViewPager2. inflate creates the layout and passes its root to bind. bind looks up each
 * child by id and either returns a binding holding all four plus the root, or throws, naming the
 * first one not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_icon_update_main.xml.
 */
public final class ChatFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ChatFriendBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout appBar, @NonNull ImageButton backButton, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.appBar = appBar;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root. Attaching, if requested,
        // happens on the next lines and needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_icon_update_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFriendBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before every lookup, so a break leaves it holding the missing view's id.
        // Lookups run in the order appBar, backButton, tabLayout, viewPager.
        missingId: {
            id = R.id.appBar;
            ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all four lookups found a view. The cast requires the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ChatFriendBinding((ConstraintLayout) rootView, appBar, backButton, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, for example the
        // viewPager id when only the pager is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
