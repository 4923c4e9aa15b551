package app.handler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands in for AndroidX's {@link Fragment} under the name that the game's screens extend. The
 * screens override onCreateView and onViewCreated without the saved-state Bundle, and call a few
 * Fragment members under other names; each is handed on to the real Fragment.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved-state Bundle goes no further, and Fragment's own onCreateView and
        // onViewCreated never read it.
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        super.onViewCreated(view, null);
    }

    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback,
            ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public final LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    public final boolean isReady() {
        return isAdded();
    }

    public final LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }
}
