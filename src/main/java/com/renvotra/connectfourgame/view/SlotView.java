/*
 * Draws one board cell: a chip image whose drawable follows the cell's owner and a display state,
 * plus a drop animation for a newly placed chip. setSlotState records the owner and resets the
 * image to that owner's plain chip. setChipState and setChipStateSmooth then choose normal,
 * last-move or winning art from the recorded owner, so the owner must be set first for those
 * images to appear. animateDrop plays the falling chip with a bounce and schedules a completion
 * callback on the main thread.
 */
package com.renvotra.connectfourgame.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.binding.GameCellBinding;

import c.ActionRunnable;


import com.renvotra.connectfourgame.R;

import game.BoardCell;
import game.ChipState;
import game.SlotState;

import app.animation.AnimationUpdateListener;

import kotlin.jvm.functions.Function0;

import qd.SlotAnimationListener;

public final class SlotView extends ConstraintLayout implements BoardCell {

    public static final int ZERO = 0;

    /**
     * Starts EMPTY and changes only through setSlotState; the chip-state methods read it to choose
     * blue, red or empty art.
     */
    private SlotState slotState = SlotState.EMPTY;

    public final SlotState getSlotState() {
        return slotState;
    }

    public final GameCellBinding binding;

    /**
     * Same ImageView object as binding.imageView; the WINNING branches draw through this
     * reference, the other branches through binding.
     */
    public final ImageView imageView;


    public final ImageView getImageView() {
        return imageView;
    }

    public SlotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.game_cell, this, false);
        addView(rootView);

        ImageView chipView = ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (chipView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.imageView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new GameCellBinding((ConstraintLayout) rootView, chipView);

        // A new cell shows the not-played image, matching its initial EMPTY slotState.
        ImageView binding = (ImageView) this.binding.imageView;
        binding.setImageResource(R.drawable.ic_chip_not_played);
        this.imageView = binding;
    }

    /**
     * Any earlier last-move or winning art is replaced, since each owner maps to its plain image;
     * a null status throws from the switch after slotState has already been set.
     */
    public final void setSlotState(SlotState status) {
        this.slotState = status;
        switch (status) {
            case EMPTY:
                ((ImageView) this.binding.imageView).setImageResource(R.drawable.ic_chip_not_played);
                break;
            case PLAYER1:
                ((ImageView) this.binding.imageView).setImageResource(R.drawable.ic_chip_blue);
                break;
            case PLAYER2:
                ((ImageView) this.binding.imageView).setImageResource(R.drawable.ic_chip_red);
                break;
        }
    }

    /**
     * WINNING and NORMAL fall back to the empty image for an unowned cell; LAST_MOVE leaves an unowned
     * cell's image unchanged.
     */
    public final void setChipState(ChipState state) {
        // With slotState PLAYER2 and WINNING, for example, the image becomes ic_chip_red_win; with
        // slotState EMPTY and LAST_MOVE the image stays as it was.
        switch (state) {
            case NORMAL:
                if (this.slotState == SlotState.PLAYER1) {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_blue);
                } else if (this.slotState == SlotState.PLAYER2) {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_red);
                } else {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_not_played);
                }
                break;

            case LAST_MOVE:
                if (this.slotState == SlotState.PLAYER1) {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_blue_last);
                } else if (this.slotState == SlotState.PLAYER2) {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_red_last);
                }
                break;
            case WINNING:
                if (this.slotState == SlotState.PLAYER1) {
                    imageView.setImageResource(R.drawable.ic_chip_blue_win);
                } else if (this.slotState == SlotState.PLAYER2) {
                    imageView.setImageResource(R.drawable.ic_chip_red_win);
                } else {
                    imageView.setImageResource(R.drawable.ic_chip_not_played);
                }
                break;
        }

    }

    /**
     * Its branches set exactly the same drawables as setChipState.
     */
    public final void setChipStateSmooth(ChipState state) {
        switch (state) {
            case NORMAL:
                if (this.slotState == SlotState.PLAYER1) {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_blue);
                } else if (this.slotState == SlotState.PLAYER2) {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_red);
                } else {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_not_played);
                }
                break;

            case LAST_MOVE:
                if (this.slotState == SlotState.PLAYER1) {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_blue_last);
                } else if (this.slotState == SlotState.PLAYER2) {
                    ((ImageView) binding.imageView).setImageResource(R.drawable.ic_chip_red_last);
                }
                break;
            case WINNING:
                if (this.slotState == SlotState.PLAYER1) {
                    imageView.setImageResource(R.drawable.ic_chip_blue_win);
                } else if (this.slotState == SlotState.PLAYER2) {
                    imageView.setImageResource(R.drawable.ic_chip_red_win);
                } else {
                    imageView.setImageResource(R.drawable.ic_chip_not_played);
                }
                break;
        }
    }


    /**
     * doAfterAnimStart runs synchronously before anything else. Lower rows fall farther and
     * longer: for row 3 the duration is 600 + 75 * 3 = 825 ms, and with a 100 px cell the start
     * offset is 3.5 * -100 * 1.5 = -525 px, animated back to 0.
     */
    public final void animateDrop(int row, Function0 doAfterAnimStart, Function0 doAfterAnimEnd) {

        doAfterAnimStart.invoke();
        final int countDelay = 75;
        final int startDelay = 600;

        ((ImageView) binding.imageView).setAlpha(0.85f);

        long duration = startDelay + countDelay * row;
        // getHeight is 0 before the cell is laid out, which makes the start offset 0.
        float offsetY = (row + 0.5f) * -(float) this.getHeight() * 1.5f;

        Handler handler = new Handler(Looper.getMainLooper());
        // doAfterAnimEnd is driven by this timer, not by the animator's end event: it runs on the
        // main looper 50 ms after the duration, 875 ms for row 3.
        handler.postDelayed(new ActionRunnable(doAfterAnimEnd, 23), duration + 50);

        ValueAnimator animator = ValueAnimator.ofFloat(offsetY, ZERO);
        animator.setDuration(duration);
        animator.setInterpolator(new BounceInterpolator());
        // Each frame's value goes to AnimationUpdateListener with this view; SlotAnimationListener
        // receives the animator's lifecycle events.
        animator.addUpdateListener(new AnimationUpdateListener(this, 2));
        animator.addListener(new SlotAnimationListener(this));
        animator.start();
    }
}
