/*
 * Shows one tip at a time from the tips string array, with left and right arrow views. The
 * constructor inflates tip_layout and binds its four child views. It then copies the tips into a
 * mutable list, shuffles it, picks a random starting index and gives each arrow a ResultCallback
 * listener holding this view. The shuffled list and currentTipIndex are kept as public fields on
 * the view.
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

import kotlin.ranges.RangesKt;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import qd.ResultCallback;

import t3.ChatFriendBinding;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TipView extends ConstraintLayout {

    public static final int ZERO=0;

    public TipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.tip_layout, this, false);
        addView(rootView);

        // Look up each child view; missingId names the view reported when one is absent.
        int missingId = R.id.navLeft;
        ImageView navLeft = ViewBindings.findChildViewById(rootView, R.id.navLeft);
        if (navLeft != null) {
            missingId = R.id.navRight;
            ImageView navRight = ViewBindings.findChildViewById(rootView, R.id.navRight);
            if (navRight != null) {
                missingId = R.id.txtMessage;
                TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
                if (txtMessage != null) {
                    missingId = R.id.txtTips;
                    TextView txtTips = ViewBindings.findChildViewById(rootView, R.id.txtTips);
                    if (txtTips != null) {
                        binding = new ChatFriendBinding((ConstraintLayout) rootView, navLeft, navRight, txtMessage,
                                txtTips);
                        // The array is copied into a mutable list so it can be shuffled in place
                        // without touching the resource array.
                        String[] tipsArray = getResources().getStringArray(R.array.tips);
                        tips = CollectionsKt.toMutableList(ArraysKt.asList(tipsArray));

                        Collections.shuffle((List<?>) tips);
                        // Random start index, skipping the first and last tip.
                        IntRange tipRange = new IntRange(1, tips.size() - 2);
                        try {
                            currentTipIndex = RangesKt.random(tipRange, Random.Default);
                        } catch (IllegalArgumentException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                        String tip = (String) (tips).get(currentTipIndex);
                        ((TextView) binding.txtMessage).setText(tip);
                        ((ImageView) binding.navRight).setOnClickListener(new ResultCallback(this, 0));
                        ((ImageView) binding.navLeft).setOnClickListener(new ResultCallback(this, 1));
                        return;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ChatFriendBinding binding;

    /**
     * Shuffled once in the constructor; the text shown is tips at currentTipIndex.
     */
    public final List tips;

    /**
     * Set by the constructor to the index of the tip shown; it is public and not range-checked
     * here.
     */
    public int currentTipIndex = 0;
}
