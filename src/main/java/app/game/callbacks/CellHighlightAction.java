/*
 * Marks one board slot background as selected or unselected on a game fragment, run as a
 * no-argument Kotlin function. The constructor captures the fragment, the cell position and a
 * mode. invoke delegates to updateCell and returns Unit, and updateCell picks both the fragment
 * type and the action from the mode. Modes 0 and 1 expect a TwoPlayerFragment and any other mode
 * an OnePlayerFragment. Selecting also plays the drop sound, while mode 1 only clears the
 * selection.
 */
package app.game.callbacks;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.fragment.game.OnePlayerFragment;
import com.renvotra.connectfourgame.fragment.game.TwoPlayerFragment;

import ads.SoundPlayer;

import kotlin.jvm.functions.Function0;

import jvminternal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.List;

public final class CellHighlightAction extends Lambda implements Function0 {
    /**
     * Mode 0 selects on a two-player board with sound, mode 1 deselects there without sound, and
     * any other value selects on a one-player board with sound.
     */
    public final int mode;
    public final Fragment fragment;
    /**
     * Row inside a column; it must stay within 0 to 5, or column * 6 + row points into a
     * neighbouring column.
     */
    public final int row;
    public final int column;

    public CellHighlightAction(Fragment baseFragment, int row, int column, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = baseFragment;
        this.row = row;
        this.column = column;
    }

    // Slot backgrounds are stored column by column, six per column.
    public final void updateCell() {
        int mode = this.mode;
        int row = this.row;
        int column = this.column;
        Fragment baseFragment = this.fragment;
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException if a mode 0 action was built with a fragment
                // of another type.
                TwoPlayerFragment twoPlayerFragment = (TwoPlayerFragment) baseFragment;
                // The index is column * 6 + row; for example column 2, row 3 gives 15, and an
                // index past the end of the list throws from List.get.
                List slotBgs = twoPlayerFragment.listOfSlotBgs;
                // When the list field is null, Intrinsics.A is called with the field name and the
                // following throw null raises a NullPointerException, so nothing is selected and
                // no sound plays.
                if (slotBgs == null) {
                    Intrinsics.A("listOfSlotBgs");
                    throw null;
                }
                ((ImageView) slotBgs.get(column * 6 + row)).setSelected(true);
                SoundPlayer soundPlayer = twoPlayerFragment.soundEffect;
                if (soundPlayer == null) {
                    Intrinsics.A("soundEffect");
                    throw null;
                }
                // The slot is marked before the sound player is checked, so a null soundEffect
                // still leaves the highlight set before the method throws.
                soundPlayer.playDrop();
                return;
            }
            // Mode 1 never reads soundEffect, so it works even when that field is null.
            case 1: {
                List slotBgs = ((TwoPlayerFragment) baseFragment).listOfSlotBgs;
                if (slotBgs == null) {
                    Intrinsics.A("listOfSlotBgs");
                    throw null;
                }
                ((ImageView) slotBgs.get(column * 6 + row)).setSelected(false);
                return;
            }
            default: {
                // Every mode other than 0 and 1 ends here, so such actions must be built with a
                // OnePlayerFragment.
                OnePlayerFragment onePlayerFragment = (OnePlayerFragment) baseFragment;
                List slotBgs = onePlayerFragment.listOfSlotBgs;
                if (slotBgs == null) {
                    Intrinsics.A("listOfSlotBgs");
                    throw null;
                }
                ((ImageView) slotBgs.get(column * 6 + row)).setSelected(true);
                SoundPlayer soundPlayer = onePlayerFragment.soundEffect;
                if (soundPlayer == null) {
                    Intrinsics.A("soundEffect");
                    throw null;
                }
                soundPlayer.playDrop();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch makes the same updateCell call, which does its own switch on mode.
        switch (this.mode) {
            case 0:
                updateCell();
                return unit;
            case 1:
                updateCell();
                return unit;
            default:
                updateCell();
                return unit;
        }
    }
}
