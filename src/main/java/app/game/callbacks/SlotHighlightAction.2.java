package app.game.callbacks;

import android.widget.ImageView;

import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment;

import ads.SoundPlayer;

import kotlin.jvm.functions.Function0;

import jvminternal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.List;

/**
 * Runs after a chip drop animation: modes 0 and 2 light the slot background at the index and play
 * the drop sound, and modes 1 and 3 clear it.
 */
public final class SlotHighlightAction extends Lambda implements Function0 {
    public final int mode;
    public final OnlinePlayerFragment fragment;
    /**
     * The flat cell index, which is also used for the slot background list.
     */
    public final int index;

    public SlotHighlightAction(OnlinePlayerFragment fragment, int index, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * Throws if the background list or sound player has not been set up yet.
     */
    public final void updateSlot() {
        int mode = this.mode;
        int index = this.index;
        OnlinePlayerFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                List slotBgs = fragment.listOfSlotBgs;
                if (slotBgs == null) {
                    Intrinsics.A("listOfSlotBgs");
                    throw null;
                }
                ((ImageView) slotBgs.get(index)).setSelected(true);
                SoundPlayer soundPlayer = fragment.soundEffect;
                if (soundPlayer == null) {
                    Intrinsics.A("soundEffect");
                    throw null;
                }
                soundPlayer.playDrop();
                return;
            }
            case 1: {
                List slotBgs = fragment.listOfSlotBgs;
                if (slotBgs == null) {
                    Intrinsics.A("listOfSlotBgs");
                    throw null;
                }
                ((ImageView) slotBgs.get(index)).setSelected(false);
                return;
            }
            case 2: {
                List slotBgs = fragment.listOfSlotBgs;
                if (slotBgs == null) {
                    Intrinsics.A("listOfSlotBgs");
                    throw null;
                }
                ((ImageView) slotBgs.get(index)).setSelected(true);
                SoundPlayer soundPlayer = fragment.soundEffect;
                if (soundPlayer == null) {
                    Intrinsics.A("soundEffect");
                    throw null;
                }
                soundPlayer.playDrop();
                return;
            }
            default: {
                List slotBgs = fragment.listOfSlotBgs;
                if (slotBgs == null) {
                    Intrinsics.A("listOfSlotBgs");
                    throw null;
                }
                ((ImageView) slotBgs.get(index)).setSelected(false);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                updateSlot();
                return unit;
            case 1:
                updateSlot();
                return unit;
            case 2:
                updateSlot();
                return unit;
            default:
                updateSlot();
                return unit;
        }
    }
}
