/*
 * Collects the 42 board image views and the 42 slot views of an inflated layout into one immutable
 * holder, and fails fast if any of them is absent. bind first resolves a GridLayout with id bgs
 * and then the 42 ImageViews inside it. It then checks the gameBoard GridLayout under the root and
 * resolves the 42 SlotViews, and finally hands everything to the private-order constructor.
 * Lookups run one after another, and the first one that yields null ends the search with a
 * NullPointerException naming that view's resource. The exception reports the failing id through
 * two labeled blocks: missingImage for views inside bgs, and missingId for views directly under
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.view.SlotView;

/**
 * Every field is final and set once by the constructor, so an instance never changes after bind
 * returns it; replacing a view means binding again.
 */
public final class GameBoardBinding {

    /**
     * Built inside bind from the 42 ImageViews found under the bgs grid and passed through
     * unchanged by the constructor.
     */
    public final BoardImageViews boardImages;

    /**
     * Declared seven per line for 42 in total; the grouping is formatting only and no code here
     * gives it a row or column meaning.
     */
    public final SlotView slot1,   slot2,   slot3,   slot4,   slot5,   slot6,   slot7;
    public final SlotView slot8,   slot9,   slot10,  slot11,  slot12,  slot13,  slot14;
    public final SlotView slot15,  slot16,  slot17,  slot18,  slot19,  slot20,  slot21;
    public final SlotView slot22,  slot23,  slot24,  slot25,  slot26,  slot27,  slot28;
    public final SlotView slot29,  slot30,  slot31,  slot32,  slot33,  slot34,  slot35;
    public final SlotView slot36,  slot37,  slot38,  slot39,  slot40,  slot41,  slot42;

    // Slots are passed in the order of their ids' names (slot1, slot10, ..., slot19, slot2, ...).
    public GameBoardBinding(
        @NonNull BoardImageViews boardImages,
        @NonNull SlotView s1,  @NonNull SlotView s10, @NonNull SlotView s11,
        @NonNull SlotView s12, @NonNull SlotView s13, @NonNull SlotView s14,
        @NonNull SlotView s15, @NonNull SlotView s16, @NonNull SlotView s17,
        @NonNull SlotView s18, @NonNull SlotView s19, @NonNull SlotView s2,
        @NonNull SlotView s20, @NonNull SlotView s21, @NonNull SlotView s22,
        @NonNull SlotView s23, @NonNull SlotView s24, @NonNull SlotView s25,
        @NonNull SlotView s26, @NonNull SlotView s27, @NonNull SlotView s28,
        @NonNull SlotView s29, @NonNull SlotView s3,  @NonNull SlotView s30,
        @NonNull SlotView s31, @NonNull SlotView s32, @NonNull SlotView s33,
        @NonNull SlotView s34, @NonNull SlotView s35, @NonNull SlotView s36,
        @NonNull SlotView s37, @NonNull SlotView s38, @NonNull SlotView s39,
        @NonNull SlotView s4,  @NonNull SlotView s40, @NonNull SlotView s41,
        @NonNull SlotView s42, @NonNull SlotView s5,  @NonNull SlotView s6,
        @NonNull SlotView s7,  @NonNull SlotView s8,  @NonNull SlotView s9)
    {
        // The constructor copies its arguments with no checks of its own; the @NonNull markers are
        // annotations, and bind is what ensures each argument was actually found.
        this.boardImages = boardImages;
        // Each field is assigned from the parameter with the same number, so a slot lands in the
        // right field even though its argument position differs. For example, s2 is the twelfth
        // SlotView argument because "2" sorts after "19", yet it still goes to slot2.
        this.slot1=s1;   this.slot2=s2;   this.slot3=s3;   this.slot4=s4;   this.slot5=s5;   this.slot6=s6;   this.slot7=s7;
        this.slot8=s8;   this.slot9=s9;   this.slot10=s10; this.slot11=s11; this.slot12=s12; this.slot13=s13; this.slot14=s14;
        this.slot15=s15; this.slot16=s16; this.slot17=s17; this.slot18=s18; this.slot19=s19; this.slot20=s20; this.slot21=s21;
        this.slot22=s22; this.slot23=s23; this.slot24=s24; this.slot25=s25; this.slot26=s26; this.slot27=s27; this.slot28=s28;
        this.slot29=s29; this.slot30=s30; this.slot31=s31; this.slot32=s32; this.slot33=s33; this.slot34=s34; this.slot35=s35;
        this.slot36=s36; this.slot37=s37; this.slot38=s38; this.slot39=s39; this.slot40=s40; this.slot41=s41; this.slot42=s42;
    }

    /**
     * Returns a fully populated binding or throws; it never returns null. A missing view raises
     * NullPointerException, and a view of the wrong class raises ClassCastException at its cast.
     * Views are checked in a fixed order: bgs, then the images in name order, then gameBoard, then
     * the slots in name order. Only the first missing one is reported, so if both img5 and slot3
     * are absent, the message names img5.
     */
    public static GameBoardBinding bind(@NonNull View rootView) {
        // Seeded with the bgs id so that, if bgs itself is missing, the break on the next check
        // leaves id naming bgs for the message at the end.
        int id = R.ViewIds.bgs;
        View bgsView = c_2.m(rootView, R.ViewIds.bgs);
        // A break out of this block skips straight to the throw after it, which formats the
        // message from id using the root view's resources.
        missingId: {
            // A null result for bgs means no image lookup can run, so the search stops here before
            // any cast.
            if (bgsView == null) break missingId;
            // Cast only after the null check, so a missing bgs yields the NullPointerException
            // below rather than a cast failure; a present view of another class throws
            // ClassCastException instead.
            GridLayout bgs = (GridLayout) bgsView;

            // Declared outside missingImage so its last value is still in scope at the throw that
            // follows that block.
            int imageId;
            // Nested inside missingId, so a break here lands on the image-specific throw rather
            // than the root-level one; image failures are reported through bgs's resources.
            missingImage: {
                // Each imageId assignment comes before its lookup, so on a break imageId names the
                // view that was just found missing. For example, if img13 returns null, imageId
                // holds R.ViewIds.img13 and the message names img13.
                imageId = R.ViewIds.img1;
                // Image lookups search under bgs, not under rootView, so an ImageView with one of
                // these ids elsewhere in the layout does not satisfy the check.
                ImageView img1  = (ImageView) c_2.m(bgs, R.ViewIds.img1);
                if (img1 == null) break missingImage;
                imageId = R.ViewIds.img10;
                ImageView img10 = (ImageView) c_2.m(bgs, R.ViewIds.img10);
                if (img10 == null) break missingImage;
                imageId = R.ViewIds.img11;
                ImageView img11 = (ImageView) c_2.m(bgs, R.ViewIds.img11);
                if (img11 == null) break missingImage;
                imageId = R.ViewIds.img12;
                ImageView img12 = (ImageView) c_2.m(bgs, R.ViewIds.img12);
                if (img12 == null) break missingImage;
                imageId = R.ViewIds.img13;
                ImageView img13 = (ImageView) c_2.m(bgs, R.ViewIds.img13);
                if (img13 == null) break missingImage;
                imageId = R.ViewIds.img14;
                ImageView img14 = (ImageView) c_2.m(bgs, R.ViewIds.img14);
                if (img14 == null) break missingImage;
                imageId = R.ViewIds.img15;
                ImageView img15 = (ImageView) c_2.m(bgs, R.ViewIds.img15);
                if (img15 == null) break missingImage;
                imageId = R.ViewIds.img16;
                ImageView img16 = (ImageView) c_2.m(bgs, R.ViewIds.img16);
                if (img16 == null) break missingImage;
                imageId = R.ViewIds.img17;
                ImageView img17 = (ImageView) c_2.m(bgs, R.ViewIds.img17);
                if (img17 == null) break missingImage;
                imageId = R.ViewIds.img18;
                ImageView img18 = (ImageView) c_2.m(bgs, R.ViewIds.img18);
                if (img18 == null) break missingImage;
                imageId = R.ViewIds.img19;
                ImageView img19 = (ImageView) c_2.m(bgs, R.ViewIds.img19);
                if (img19 == null) break missingImage;
                imageId = R.ViewIds.img2;
                ImageView img2  = (ImageView) c_2.m(bgs, R.ViewIds.img2);
                if (img2 == null) break missingImage;
                imageId = R.ViewIds.img20;
                ImageView img20 = (ImageView) c_2.m(bgs, R.ViewIds.img20);
                if (img20 == null) break missingImage;
                imageId = R.ViewIds.img21;
                ImageView img21 = (ImageView) c_2.m(bgs, R.ViewIds.img21);
                if (img21 == null) break missingImage;
                imageId = R.ViewIds.img22;
                ImageView img22 = (ImageView) c_2.m(bgs, R.ViewIds.img22);
                if (img22 == null) break missingImage;
                imageId = R.ViewIds.img23;
                ImageView img23 = (ImageView) c_2.m(bgs, R.ViewIds.img23);
                if (img23 == null) break missingImage;
                imageId = R.ViewIds.img24;
                ImageView img24 = (ImageView) c_2.m(bgs, R.ViewIds.img24);
                if (img24 == null) break missingImage;
                imageId = R.ViewIds.img25;
                ImageView img25 = (ImageView) c_2.m(bgs, R.ViewIds.img25);
                if (img25 == null) break missingImage;
                imageId = R.ViewIds.img26;
                ImageView img26 = (ImageView) c_2.m(bgs, R.ViewIds.img26);
                if (img26 == null) break missingImage;
                imageId = R.ViewIds.img27;
                ImageView img27 = (ImageView) c_2.m(bgs, R.ViewIds.img27);
                if (img27 == null) break missingImage;
                imageId = R.ViewIds.img28;
                ImageView img28 = (ImageView) c_2.m(bgs, R.ViewIds.img28);
                if (img28 == null) break missingImage;
                imageId = R.ViewIds.img29;
                ImageView img29 = (ImageView) c_2.m(bgs, R.ViewIds.img29);
                if (img29 == null) break missingImage;
                imageId = R.ViewIds.img3;
                ImageView img3  = (ImageView) c_2.m(bgs, R.ViewIds.img3);
                if (img3 == null) break missingImage;
                imageId = R.ViewIds.img30;
                ImageView img30 = (ImageView) c_2.m(bgs, R.ViewIds.img30);
                if (img30 == null) break missingImage;
                imageId = R.ViewIds.img31;
                ImageView img31 = (ImageView) c_2.m(bgs, R.ViewIds.img31);
                if (img31 == null) break missingImage;
                imageId = R.ViewIds.img32;
                ImageView img32 = (ImageView) c_2.m(bgs, R.ViewIds.img32);
                if (img32 == null) break missingImage;
                imageId = R.ViewIds.img33;
                ImageView img33 = (ImageView) c_2.m(bgs, R.ViewIds.img33);
                if (img33 == null) break missingImage;
                imageId = R.ViewIds.img34;
                ImageView img34 = (ImageView) c_2.m(bgs, R.ViewIds.img34);
                if (img34 == null) break missingImage;
                imageId = R.ViewIds.img35;
                ImageView img35 = (ImageView) c_2.m(bgs, R.ViewIds.img35);
                if (img35 == null) break missingImage;
                imageId = R.ViewIds.img36;
                ImageView img36 = (ImageView) c_2.m(bgs, R.ViewIds.img36);
                if (img36 == null) break missingImage;
                imageId = R.ViewIds.img37;
                ImageView img37 = (ImageView) c_2.m(bgs, R.ViewIds.img37);
                if (img37 == null) break missingImage;
                imageId = R.ViewIds.img38;
                ImageView img38 = (ImageView) c_2.m(bgs, R.ViewIds.img38);
                if (img38 == null) break missingImage;
                imageId = R.ViewIds.img39;
                ImageView img39 = (ImageView) c_2.m(bgs, R.ViewIds.img39);
                if (img39 == null) break missingImage;
                imageId = R.ViewIds.img4;
                ImageView img4  = (ImageView) c_2.m(bgs, R.ViewIds.img4);
                if (img4 == null) break missingImage;
                imageId = R.ViewIds.img40;
                ImageView img40 = (ImageView) c_2.m(bgs, R.ViewIds.img40);
                if (img40 == null) break missingImage;
                imageId = R.ViewIds.img41;
                ImageView img41 = (ImageView) c_2.m(bgs, R.ViewIds.img41);
                if (img41 == null) break missingImage;
                imageId = R.ViewIds.img42;
                ImageView img42 = (ImageView) c_2.m(bgs, R.ViewIds.img42);
                if (img42 == null) break missingImage;
                imageId = R.ViewIds.img5;
                ImageView img5  = (ImageView) c_2.m(bgs, R.ViewIds.img5);
                if (img5 == null) break missingImage;
                imageId = R.ViewIds.img6;
                ImageView img6  = (ImageView) c_2.m(bgs, R.ViewIds.img6);
                if (img6 == null) break missingImage;
                imageId = R.ViewIds.img7;
                ImageView img7  = (ImageView) c_2.m(bgs, R.ViewIds.img7);
                if (img7 == null) break missingImage;
                imageId = R.ViewIds.img8;
                ImageView img8  = (ImageView) c_2.m(bgs, R.ViewIds.img8);
                if (img8 == null) break missingImage;
                imageId = R.ViewIds.img9;
                ImageView img9  = (ImageView) c_2.m(bgs, R.ViewIds.img9);
                // Reaching past this check means all 42 images were found; failures from here on
                // leave missingImage by break missingId, never by break missingImage.
                if (img9 == null) break missingImage;

                // The arguments follow the same name-sorted order as the lookups (img1, img10 …
                // img19, img2 …), so they must stay aligned with BoardImageViews' parameter order
                // when either side changes.
                BoardImageViews boardImages = new BoardImageViews(
                    img1,  img10, img11, img12, img13, img14, img15,
                    img16, img17, img18, img19, img2,  img20, img21,
                    img22, img23, img24, img25, img26, img27, img28,
                    img29, img3,  img30, img31, img32, img33, img34,
                    img35, img36, img37, img38, img39, img4,  img40,
                    img41, img42, img5,  img6,  img7,  img8,  img9);

                // Only checked for presence and type.
                id = R.ViewIds.gameBoard;
                // Looked up from rootView like the slots, and id is switched just before the
                // lookup so that a missing gameBoard is named in the message.
                GridLayout gameBoard = (GridLayout) c_2.m(rootView, R.ViewIds.gameBoard);
                // Breaks to the outer handler, because from here on the message must use id and
                // the root's resources, not imageId.
                if (gameBoard == null) break missingId;

                // Slots are resolved from rootView directly, not from bgs or gameBoard, so a slot
                // may sit anywhere under the root and still be found.
                id = R.ViewIds.slot1;
                // Each slot result is null-checked before its next use; the cast itself does not
                // fail on null, so the check on the following line is what catches a missing slot.
                SlotView s1  = (SlotView) c_2.m(rootView, R.ViewIds.slot1);
                if (s1 == null) break missingId;
                id = R.ViewIds.slot10;
                SlotView s10 = (SlotView) c_2.m(rootView, R.ViewIds.slot10);
                if (s10 == null) break missingId;
                id = R.ViewIds.slot11;
                SlotView s11 = (SlotView) c_2.m(rootView, R.ViewIds.slot11);
                if (s11 == null) break missingId;
                id = R.ViewIds.slot12;
                SlotView s12 = (SlotView) c_2.m(rootView, R.ViewIds.slot12);
                if (s12 == null) break missingId;
                id = R.ViewIds.slot13;
                SlotView s13 = (SlotView) c_2.m(rootView, R.ViewIds.slot13);
                if (s13 == null) break missingId;
                id = R.ViewIds.slot14;
                SlotView s14 = (SlotView) c_2.m(rootView, R.ViewIds.slot14);
                if (s14 == null) break missingId;
                id = R.ViewIds.slot15;
                SlotView s15 = (SlotView) c_2.m(rootView, R.ViewIds.slot15);
                if (s15 == null) break missingId;
                id = R.ViewIds.slot16;
                SlotView s16 = (SlotView) c_2.m(rootView, R.ViewIds.slot16);
                if (s16 == null) break missingId;
                id = R.ViewIds.slot17;
                SlotView s17 = (SlotView) c_2.m(rootView, R.ViewIds.slot17);
                if (s17 == null) break missingId;
                id = R.ViewIds.slot18;
                SlotView s18 = (SlotView) c_2.m(rootView, R.ViewIds.slot18);
                if (s18 == null) break missingId;
                id = R.ViewIds.slot19;
                SlotView s19 = (SlotView) c_2.m(rootView, R.ViewIds.slot19);
                if (s19 == null) break missingId;
                id = R.ViewIds.slot2;
                SlotView s2  = (SlotView) c_2.m(rootView, R.ViewIds.slot2);
                if (s2 == null) break missingId;
                id = R.ViewIds.slot20;
                SlotView s20 = (SlotView) c_2.m(rootView, R.ViewIds.slot20);
                if (s20 == null) break missingId;
                id = R.ViewIds.slot21;
                SlotView s21 = (SlotView) c_2.m(rootView, R.ViewIds.slot21);
                if (s21 == null) break missingId;
                id = R.ViewIds.slot22;
                SlotView s22 = (SlotView) c_2.m(rootView, R.ViewIds.slot22);
                if (s22 == null) break missingId;
                id = R.ViewIds.slot23;
                SlotView s23 = (SlotView) c_2.m(rootView, R.ViewIds.slot23);
                if (s23 == null) break missingId;
                id = R.ViewIds.slot24;
                SlotView s24 = (SlotView) c_2.m(rootView, R.ViewIds.slot24);
                if (s24 == null) break missingId;
                id = R.ViewIds.slot25;
                SlotView s25 = (SlotView) c_2.m(rootView, R.ViewIds.slot25);
                if (s25 == null) break missingId;
                id = R.ViewIds.slot26;
                SlotView s26 = (SlotView) c_2.m(rootView, R.ViewIds.slot26);
                if (s26 == null) break missingId;
                id = R.ViewIds.slot27;
                SlotView s27 = (SlotView) c_2.m(rootView, R.ViewIds.slot27);
                if (s27 == null) break missingId;
                id = R.ViewIds.slot28;
                SlotView s28 = (SlotView) c_2.m(rootView, R.ViewIds.slot28);
                if (s28 == null) break missingId;
                id = R.ViewIds.slot29;
                SlotView s29 = (SlotView) c_2.m(rootView, R.ViewIds.slot29);
                if (s29 == null) break missingId;
                id = R.ViewIds.slot3;
                SlotView s3  = (SlotView) c_2.m(rootView, R.ViewIds.slot3);
                if (s3 == null) break missingId;
                id = R.ViewIds.slot30;
                SlotView s30 = (SlotView) c_2.m(rootView, R.ViewIds.slot30);
                if (s30 == null) break missingId;
                id = R.ViewIds.slot31;
                SlotView s31 = (SlotView) c_2.m(rootView, R.ViewIds.slot31);
                if (s31 == null) break missingId;
                id = R.ViewIds.slot32;
                SlotView s32 = (SlotView) c_2.m(rootView, R.ViewIds.slot32);
                if (s32 == null) break missingId;
                id = R.ViewIds.slot33;
                SlotView s33 = (SlotView) c_2.m(rootView, R.ViewIds.slot33);
                if (s33 == null) break missingId;
                id = R.ViewIds.slot34;
                SlotView s34 = (SlotView) c_2.m(rootView, R.ViewIds.slot34);
                if (s34 == null) break missingId;
                id = R.ViewIds.slot35;
                SlotView s35 = (SlotView) c_2.m(rootView, R.ViewIds.slot35);
                if (s35 == null) break missingId;
                id = R.ViewIds.slot36;
                SlotView s36 = (SlotView) c_2.m(rootView, R.ViewIds.slot36);
                if (s36 == null) break missingId;
                id = R.ViewIds.slot37;
                SlotView s37 = (SlotView) c_2.m(rootView, R.ViewIds.slot37);
                if (s37 == null) break missingId;
                id = R.ViewIds.slot38;
                SlotView s38 = (SlotView) c_2.m(rootView, R.ViewIds.slot38);
                if (s38 == null) break missingId;
                id = R.ViewIds.slot39;
                SlotView s39 = (SlotView) c_2.m(rootView, R.ViewIds.slot39);
                if (s39 == null) break missingId;
                id = R.ViewIds.slot4;
                SlotView s4  = (SlotView) c_2.m(rootView, R.ViewIds.slot4);
                if (s4 == null) break missingId;
                id = R.ViewIds.slot40;
                SlotView s40 = (SlotView) c_2.m(rootView, R.ViewIds.slot40);
                if (s40 == null) break missingId;
                id = R.ViewIds.slot41;
                SlotView s41 = (SlotView) c_2.m(rootView, R.ViewIds.slot41);
                if (s41 == null) break missingId;
                id = R.ViewIds.slot42;
                SlotView s42 = (SlotView) c_2.m(rootView, R.ViewIds.slot42);
                if (s42 == null) break missingId;
                id = R.ViewIds.slot5;
                SlotView s5  = (SlotView) c_2.m(rootView, R.ViewIds.slot5);
                if (s5 == null) break missingId;
                id = R.ViewIds.slot6;
                SlotView s6  = (SlotView) c_2.m(rootView, R.ViewIds.slot6);
                if (s6 == null) break missingId;
                id = R.ViewIds.slot7;
                SlotView s7  = (SlotView) c_2.m(rootView, R.ViewIds.slot7);
                if (s7 == null) break missingId;
                id = R.ViewIds.slot8;
                SlotView s8  = (SlotView) c_2.m(rootView, R.ViewIds.slot8);
                if (s8 == null) break missingId;
                id = R.ViewIds.slot9;
                SlotView s9  = (SlotView) c_2.m(rootView, R.ViewIds.slot9);
                // Past this point all 86 views checked by this method (bgs, 42 images, gameBoard,
                // 42 slots) are known to be present and of the cast types.
                if (s9 == null) break missingId;

                // The root must be a ConstraintLayout.
                ConstraintLayout root = (ConstraintLayout) rootView;

                // The slot arguments are given in the same name-sorted order the constructor
                // declares, and the constructor remaps them to numbered fields. Reordering here
                // without changing the constructor would silently swap slots rather than fail to
                // compile, because every parameter has the same type.
                return new GameBoardBinding(boardImages,
                    s1,  s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s2,  s20, s21,
                    s22, s23, s24, s25, s26, s27, s28, s29, s3,  s30, s31, s32, s33, s34,
                    s35, s36, s37, s38, s39, s4,  s40, s41, s42, s5,  s6,  s7,  s8,  s9);
            }
            // Only reached by break missingImage, which happens after bgs was found and cast, so
            // bgs is in scope and non-null here; imageId holds the id of the first missing image.
            String resourceName = bgs.getResources().getResourceName(imageId);
            // The message is a fixed prefix followed by the full resource name returned by
            // getResourceName, which includes the package and type parts rather than only the
            // short id.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached either when bgs is missing, with id still equal to the seeded bgs id, or when
        // gameBoard or a slot is missing, with id set to that view's id just before its failed
        // lookup.
        String resourceName = rootView.getResources().getResourceName(id);
        // The same message format as the image case, so callers cannot tell from the exception
        // type alone which stage failed; only the resource name in the text shows which view was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
