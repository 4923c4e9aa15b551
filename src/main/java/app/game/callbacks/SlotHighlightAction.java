/*
 * Each instance is built for exactly one of the two fragments and leaves the other field null.
 * invoke hands the call to updateSlot when the online field is set and to updateSlotHighlight
 * otherwise. Drop animations pass two instances for the same cell: one that lights the slot and
 * one that clears it.
 */
package app.game.callbacks;

import android.widget.ImageView;

import com.renvotra.connectfourgame.fragment.game.InviteGameFragment;
import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment;

import ads.SoundPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import jvminternal.Intrinsics;

import java.util.List;

/**
 * Highlight callbacks for one slot of the invite or the online board. Kinds 0 and 2 select the slot
 * background and play the drop sound, just in a different order. Kind 1 and any other kind clear
 * the selection.
 */
public final class SlotHighlightAction extends Lambda implements Function0 {
   public final InviteGameFragment fragment;
   public final OnlinePlayerFragment onlineFragment;
   /**
    * Position in the fragment's slot background list. It is not range-checked, so a bad index
    * throws IndexOutOfBoundsException from List.get.
    */
   public final int index;

   public final int kind;

   public SlotHighlightAction(InviteGameFragment fragment, int index, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
      this.onlineFragment = null;
      this.index = index;
   }

   /**
    * The mode fills the same kind field, so the same numbering applies on the online screen.
    */
   public SlotHighlightAction(OnlinePlayerFragment fragment, int index, int mode) {
      super(0);
      this.kind = mode;
      this.fragment = null;
      this.onlineFragment = fragment;
      this.index = index;
   }

   /**
    * Invite screen path, which reads the list and the sound player through the fragment's getters.
    * It runs only on instances built with the invite fragment, because fragment is null otherwise.
    */
   public final void updateSlotHighlight() {
      switch(kind) {
         case 0:
            List slotBackgrounds = this.fragment.getListOfSlotBgs();
            ImageView dropIndicator = (ImageView)slotBackgrounds.get(index);
            dropIndicator.setSelected(true);
            SoundPlayer dropSound = this.fragment.getSoundEffect();
            dropSound.playDrop();
            break;
         case 1:
            List selectedBackgrounds = this.fragment.getListOfSlotBgs();
            ImageView image = (ImageView)selectedBackgrounds.get(index);
            image.setSelected(false);
            break;
         case 2:
            SoundPlayer soundPlayer = this.fragment.getSoundEffect();
            soundPlayer.playDrop();
            List slotBackgrounds1 = this.fragment.getListOfSlotBgs();
            ImageView image1 = (ImageView)slotBackgrounds1.get(index);
            image1.setSelected(true);
            break;
         default:
            List selectedSlotBackgrounds = this.fragment.getListOfSlotBgs();
            ImageView selectedView = (ImageView)selectedSlotBackgrounds.get(index);
            selectedView.setSelected(false);
      }

   }

   /**
    * Online screen path, which reads the fragment's fields directly. The list is checked before
    * the slot is touched and the sound player before the sound plays, so a missing sound player
    * still leaves the slot selected.
    */
   public final void updateSlot() {
      int mode = this.kind;
      int index = this.index;
      OnlinePlayerFragment fragment = this.onlineFragment;
      switch (mode) {
         case 0: {
            List slotBgs = fragment.listOfSlotBgs;
            if (slotBgs == null) {
               // If the call returns, throw null raises NullPointerException, so this path never
               // goes on with a null list.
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
         // Here kind 2 repeats kind 0 and selects the slot before the sound plays. On the invite
         // path, kind 2 plays the sound first.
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
      // The online field is non-null only for instances made by the second constructor, so it
      // chooses the screen. All four kinds then reach the same method.
      if (this.onlineFragment != null) {
         updateSlot();
         return Unit.INSTANCE;
      }
      switch(kind) {
         case 0:
            this.updateSlotHighlight();
            return Unit.INSTANCE;
         case 1:
            this.updateSlotHighlight();
            return Unit.INSTANCE;
         case 2:
            this.updateSlotHighlight();
            return Unit.INSTANCE;
         default:
            this.updateSlotHighlight();
            return Unit.INSTANCE;
      }
   }
}
