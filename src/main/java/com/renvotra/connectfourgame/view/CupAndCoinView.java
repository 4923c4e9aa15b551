/*
 * Shows a small icon beside a text value, switchable between a coin and a cup picture. The
 * constructor inflates coin_and_cup_view and binds its three child views; setUpCoinView or
 * setUpCupView then swaps the drawable in imgView and replaces the text, and the two differ only
 * in the drawable.
 */
package com.renvotra.connectfourgame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renvotra.connectfourgame.R;

import app.binding.CoinAndCupViewBinding;

public final class CupAndCoinView extends ConstraintLayout {

    public final CoinAndCupViewBinding binding;

    /**
     * Lookups run in the order imageView4, imgView, textView, and missingId always holds the id
     * being looked up, so the exception names the first one absent; binding is assigned only when
     * all three are found.
     */
    public CupAndCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.coin_and_cup_view, this, false);
        addView(rootView);

        // Look up each child view; missingId names the view reported when one is absent.
        int missingId = R.id.imageView4;
        ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
        if (imageView4 != null) {
            missingId = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, R.id.imgView);
            if (imgView != null) {
                missingId = R.id.textView;
                TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                if (textView != null) {
                    binding = new CoinAndCupViewBinding((ConstraintLayout) rootView, imageView4, imgView, textView);
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call overwrites both image and text, so whichever of setUpCoinView or setUpCupView ran
     * last decides what is shown.
     */
    public final void setUpCoinView(String txt) {
        ((ImageView) binding.imgView).setImageResource(R.drawable.ic_coin);
        ((TextView) binding.textView).setText(txt);
    }

    public final void setUpCupView(String txt) {
        ((ImageView) binding.imgView).setImageResource(R.drawable.ic_cup);
        ((TextView) binding.textView).setText(txt);

    }
}
