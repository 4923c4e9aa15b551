/*
 * Holds references to the 42 slot views of a board layout and builds them from an inflated view.
 * The static bind method first looks up a GridLayout with id gameBoard, then each slot id in turn,
 * and stops at the first lookup that returns null by throwing a NullPointerException that names
 * the resource of that id. When every lookup succeeds, it casts the root to ConstraintLayout and
 * passes the 42 SlotView references to the SlotView constructor, and the fields then stay fixed. A
 * second constructor takes ImageView references and fills the same fields, so a holder can also be
 * built without bind.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.view.SlotView;

/**
 * Instances are immutable: every field is public and final, set once by one of the two
 * constructors, and the only other member is the static bind.
 */
public final class BoardImageViews {
    /**
     * Fields are typed View so that both constructors can fill them, and code reading them must
     * cast if it needs more than View methods. They are declared in string order of their names,
     * so slot10 through slot19 come right after slot1 and before slot2.
     */
    public final View slot1;
    public final View slot10;
    public final View slot11;
    public final View slot12;
    public final View slot13;
    public final View slot14;
    public final View slot15;
    public final View slot16;
    public final View slot17;
    public final View slot18;
    public final View slot19;
    /**
     * slot2 sits after slot19 because of that string ordering; the same pattern puts slot3 after
     * slot29 and slot4 after slot39.
     */
    public final View slot2;
    public final View slot20;
    public final View slot21;
    public final View slot22;
    public final View slot23;
    public final View slot24;
    public final View slot25;
    public final View slot26;
    public final View slot27;
    public final View slot28;
    public final View slot29;
    public final View slot3;
    public final View slot30;
    public final View slot31;
    public final View slot32;
    public final View slot33;
    public final View slot34;
    public final View slot35;
    public final View slot36;
    public final View slot37;
    public final View slot38;
    public final View slot39;
    public final View slot4;
    public final View slot40;
    public final View slot41;
    public final View slot42;
    /**
     * slot5 to slot9 come last, after slot42, since only single-digit names from 5 up remain at
     * this point of the string ordering.
     */
    public final View slot5;
    public final View slot6;
    public final View slot7;
    public final View slot8;
    public final View slot9;

    /**
     * Parameters follow the same string order as the fields, not numeric order: the second
     * argument is slot10 and the third is slot11, so a caller counting 1, 2, 3 would wire its
     * second slot into the slot10 field. bind calls this overload because its locals are typed
     * SlotView. No argument is checked, so a null passed here is stored as is.
     */
    public BoardImageViews(SlotView slot1, SlotView slot10, SlotView slot11, SlotView slot12, SlotView slot13, SlotView slot14, SlotView slot15, SlotView slot16, SlotView slot17, SlotView slot18, SlotView slot19, SlotView slot2, SlotView slot20, SlotView slot21, SlotView slot22, SlotView slot23, SlotView slot24, SlotView slot25, SlotView slot26, SlotView slot27, SlotView slot28, SlotView slot29, SlotView slot3, SlotView slot30, SlotView slot31, SlotView slot32, SlotView slot33, SlotView slot34, SlotView slot35, SlotView slot36, SlotView slot37, SlotView slot38, SlotView slot39, SlotView slot4, SlotView slot40, SlotView slot41, SlotView slot42, SlotView slot5, SlotView slot6, SlotView slot7, SlotView slot8, SlotView slot9) {
        // Each assignment copies only the reference, so the holder shares the view objects with
        // the layout they came from.
        this.slot1 = slot1;
        this.slot10 = slot10;
        this.slot11 = slot11;
        this.slot12 = slot12;
        this.slot13 = slot13;
        this.slot14 = slot14;
        this.slot15 = slot15;
        this.slot16 = slot16;
        this.slot17 = slot17;
        this.slot18 = slot18;
        this.slot19 = slot19;
        // The parameter named slot2 is the twelfth argument but lands in field slot2; names, not
        // positions, line up in these assignments.
        this.slot2 = slot2;
        this.slot20 = slot20;
        this.slot21 = slot21;
        this.slot22 = slot22;
        this.slot23 = slot23;
        this.slot24 = slot24;
        this.slot25 = slot25;
        this.slot26 = slot26;
        this.slot27 = slot27;
        this.slot28 = slot28;
        this.slot29 = slot29;
        this.slot3 = slot3;
        this.slot30 = slot30;
        this.slot31 = slot31;
        this.slot32 = slot32;
        this.slot33 = slot33;
        this.slot34 = slot34;
        this.slot35 = slot35;
        this.slot36 = slot36;
        this.slot37 = slot37;
        this.slot38 = slot38;
        this.slot39 = slot39;
        this.slot4 = slot4;
        this.slot40 = slot40;
        this.slot41 = slot41;
        this.slot42 = slot42;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
    }

    /**
     * Same field wiring as the SlotView overload, for callers holding ImageView references; the
     * compiler picks between the two by the static types of the arguments, and bind never reaches
     * this one.
     */
    public BoardImageViews(ImageView slot1, ImageView slot10, ImageView slot11, ImageView slot12, ImageView slot13, ImageView slot14, ImageView slot15, ImageView slot16, ImageView slot17, ImageView slot18, ImageView slot19, ImageView slot2, ImageView slot20, ImageView slot21, ImageView slot22, ImageView slot23, ImageView slot24, ImageView slot25, ImageView slot26, ImageView slot27, ImageView slot28, ImageView slot29, ImageView slot3, ImageView slot30, ImageView slot31, ImageView slot32, ImageView slot33, ImageView slot34, ImageView slot35, ImageView slot36, ImageView slot37, ImageView slot38, ImageView slot39, ImageView slot4, ImageView slot40, ImageView slot41, ImageView slot42, ImageView slot5, ImageView slot6, ImageView slot7, ImageView slot8, ImageView slot9) {
        this.slot1 = slot1;
        this.slot10 = slot10;
        this.slot11 = slot11;
        this.slot12 = slot12;
        this.slot13 = slot13;
        this.slot14 = slot14;
        this.slot15 = slot15;
        this.slot16 = slot16;
        this.slot17 = slot17;
        this.slot18 = slot18;
        this.slot19 = slot19;
        this.slot2 = slot2;
        this.slot20 = slot20;
        this.slot21 = slot21;
        this.slot22 = slot22;
        this.slot23 = slot23;
        this.slot24 = slot24;
        this.slot25 = slot25;
        this.slot26 = slot26;
        this.slot27 = slot27;
        this.slot28 = slot28;
        this.slot29 = slot29;
        this.slot3 = slot3;
        this.slot30 = slot30;
        this.slot31 = slot31;
        this.slot32 = slot32;
        this.slot33 = slot33;
        this.slot34 = slot34;
        this.slot35 = slot35;
        this.slot36 = slot36;
        this.slot37 = slot37;
        this.slot38 = slot38;
        this.slot39 = slot39;
        this.slot4 = slot4;
        this.slot40 = slot40;
        this.slot41 = slot41;
        this.slot42 = slot42;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
    }

    /**
     * Requires a root view that contains a GridLayout with id gameBoard and SlotView descendants
     * with ids slot1 to slot42, and the root itself must be a ConstraintLayout. Each lookup passes
     * the root and an id to c_2.m, and a null result is treated as a missing view. Each success
     * nests one level deeper, so the constructor call is reached only when all 43 lookups returned
     * non-null; any null falls out through the closing braces to the throw at the end.
     */
    public static BoardImageViews bind(View view) {
        // Locals are declared without values; Java's definite-assignment rule is still met because
        // each one is assigned just before the null check that guards every later use.
        SlotView slot1;
        SlotView slot10;
        SlotView slot11;
        SlotView slot12;
        SlotView slot13;
        SlotView slot14;
        SlotView slot15;
        SlotView slot16;
        SlotView slot17;
        SlotView slot18;
        SlotView slot19;
        SlotView slot2;
        SlotView slot20;
        SlotView slot21;
        SlotView slot22;
        SlotView slot23;
        SlotView slot24;
        SlotView slot25;
        SlotView slot26;
        SlotView slot27;
        SlotView slot28;
        SlotView slot29;
        SlotView slot3;
        SlotView slot30;
        SlotView slot31;
        SlotView slot32;
        SlotView slot33;
        SlotView slot34;
        SlotView slot35;
        SlotView slot36;
        SlotView slot37;
        SlotView slot38;
        SlotView slot39;
        SlotView slot4;
        SlotView slot40;
        SlotView slot41;
        SlotView slot42;
        SlotView slot5;
        SlotView slot6;
        SlotView slot7;
        SlotView slot8;
        SlotView slot9;
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = R.id.gameBoard;
        // The grid is looked up first and only decides whether the slot lookups run at all; if it
        // is not found, id still holds R.id.gameBoard and the error names that id.
        GridLayout gridLayout = (GridLayout) c_2.m(view, R.id.gameBoard);
        if (gridLayout != null) {
            // Each step sets id before its lookup, so on a null result id already names the view
            // that failed. For example, if slot1 and slot10 are found and slot11 is not, id is
            // R.id.slot11 at the throw.
            id = R.id.slot1;
            // If a view with this id exists but is not a SlotView, this cast throws
            // ClassCastException instead of the missing-view error.
            slot1 = (SlotView) c_2.m(view, R.id.slot1);
            if (slot1 != null) {
                id = R.id.slot10;
                slot10 = (SlotView) c_2.m(view, R.id.slot10);
                if (slot10 != null) {
                    id = R.id.slot11;
                    slot11 = (SlotView) c_2.m(view, R.id.slot11);
                    if (slot11 != null) {
                        id = R.id.slot12;
                        slot12 = (SlotView) c_2.m(view, R.id.slot12);
                        if (slot12 != null) {
                            id = R.id.slot13;
                            slot13 = (SlotView) c_2.m(view, R.id.slot13);
                            if (slot13 != null) {
                                id = R.id.slot14;
                                slot14 = (SlotView) c_2.m(view, R.id.slot14);
                                if (slot14 != null) {
                                    id = R.id.slot15;
                                    slot15 = (SlotView) c_2.m(view, R.id.slot15);
                                    if (slot15 != null) {
                                        id = R.id.slot16;
                                        slot16 = (SlotView) c_2.m(view, R.id.slot16);
                                        if (slot16 != null) {
                                            id = R.id.slot17;
                                            slot17 = (SlotView) c_2.m(view, R.id.slot17);
                                            if (slot17 != null) {
                                                id = R.id.slot18;
                                                slot18 = (SlotView) c_2.m(view, R.id.slot18);
                                                if (slot18 != null) {
                                                    id = R.id.slot19;
                                                    slot19 = (SlotView) c_2.m(view, R.id.slot19);
                                                    if (slot19 != null) {
                                                        // Lookups follow the field order, so slot2 is
                                                        // checked only after slot10 to slot19. When several
                                                        // slots are absent, the one reported is the first in
                                                        // this string order, not the lowest number.
                                                        id = R.id.slot2;
                                                        slot2 = (SlotView) c_2.m(view, R.id.slot2);
                                                        if (slot2 != null) {
                                                            id = R.id.slot20;
                                                            slot20 = (SlotView) c_2.m(view, R.id.slot20);
                                                            if (slot20 != null) {
                                                                id = R.id.slot21;
                                                                slot21 = (SlotView) c_2.m(view, R.id.slot21);
                                                                if (slot21 != null) {
                                                                    id = R.id.slot22;
                                                                    slot22 = (SlotView) c_2.m(view, R.id.slot22);
                                                                    if (slot22 != null) {
                                                                        id = R.id.slot23;
                                                                        slot23 = (SlotView) c_2.m(view, R.id.slot23);
                                                                        if (slot23 != null) {
                                                                            id = R.id.slot24;
                                                                            slot24 = (SlotView) c_2.m(view, R.id.slot24);
                                                                            if (slot24 != null) {
                                                                                id = R.id.slot25;
                                                                                slot25 = (SlotView) c_2.m(view, R.id.slot25);
                                                                                if (slot25 != null) {
                                                                                    id = R.id.slot26;
                                                                                    slot26 = (SlotView) c_2.m(view, R.id.slot26);
                                                                                    if (slot26 != null) {
                                                                                        id = R.id.slot27;
                                                                                        slot27 = (SlotView) c_2.m(view, R.id.slot27);
                                                                                        if (slot27 != null) {
                                                                                            id = R.id.slot28;
                                                                                            slot28 = (SlotView) c_2.m(view, R.id.slot28);
                                                                                            if (slot28 != null) {
                                                                                                id = R.id.slot29;
                                                                                                slot29 = (SlotView) c_2.m(view, R.id.slot29);
                                                                                                if (slot29 != null) {
                                                                                                    // If both slot3 and slot30 were absent, slot3 is the
                                                                                                    // one reported, because it is checked first here.
                                                                                                    id = R.id.slot3;
                                                                                                    slot3 = (SlotView) c_2.m(view, R.id.slot3);
                                                                                                    if (slot3 != null) {
                                                                                                        id = R.id.slot30;
                                                                                                        slot30 = (SlotView) c_2.m(view, R.id.slot30);
                                                                                                        if (slot30 != null) {
                                                                                                            id = R.id.slot31;
                                                                                                            slot31 = (SlotView) c_2.m(view, R.id.slot31);
                                                                                                            if (slot31 != null) {
                                                                                                                id = R.id.slot32;
                                                                                                                slot32 = (SlotView) c_2.m(view, R.id.slot32);
                                                                                                                if (slot32 != null) {
                                                                                                                    id = R.id.slot33;
                                                                                                                    slot33 = (SlotView) c_2.m(view, R.id.slot33);
                                                                                                                    if (slot33 != null) {
                                                                                                                        id = R.id.slot34;
                                                                                                                        slot34 = (SlotView) c_2.m(view, R.id.slot34);
                                                                                                                        if (slot34 != null) {
                                                                                                                            id = R.id.slot35;
                                                                                                                            slot35 = (SlotView) c_2.m(view, R.id.slot35);
                                                                                                                            if (slot35 != null) {
                                                                                                                                id = R.id.slot36;
                                                                                                                                slot36 = (SlotView) c_2.m(view, R.id.slot36);
                                                                                                                                if (slot36 != null) {
                                                                                                                                    id = R.id.slot37;
                                                                                                                                    slot37 = (SlotView) c_2.m(view, R.id.slot37);
                                                                                                                                    if (slot37 != null) {
                                                                                                                                        id = R.id.slot38;
                                                                                                                                        slot38 = (SlotView) c_2.m(view, R.id.slot38);
                                                                                                                                        if (slot38 != null) {
                                                                                                                                            id = R.id.slot39;
                                                                                                                                            slot39 = (SlotView) c_2.m(view, R.id.slot39);
                                                                                                                                            if (slot39 != null) {
                                                                                                                                                id = R.id.slot4;
                                                                                                                                                slot4 = (SlotView) c_2.m(view, R.id.slot4);
                                                                                                                                                if (slot4 != null) {
                                                                                                                                                    id = R.id.slot40;
                                                                                                                                                    slot40 = (SlotView) c_2.m(view, R.id.slot40);
                                                                                                                                                    if (slot40 != null) {
                                                                                                                                                        id = R.id.slot41;
                                                                                                                                                        slot41 = (SlotView) c_2.m(view, R.id.slot41);
                                                                                                                                                        if (slot41 != null) {
                                                                                                                                                            // slot42 is the last two-digit id; after it the
                                                                                                                                                            // chain returns to the single-digit ids slot5 to
                                                                                                                                                            // slot9.
                                                                                                                                                            id = R.id.slot42;
                                                                                                                                                            slot42 = (SlotView) c_2.m(view, R.id.slot42);
                                                                                                                                                            if (slot42 != null) {
                                                                                                                                                                id = R.id.slot5;
                                                                                                                                                                slot5 = (SlotView) c_2.m(view, R.id.slot5);
                                                                                                                                                                if (slot5 != null) {
                                                                                                                                                                    id = R.id.slot6;
                                                                                                                                                                    slot6 = (SlotView) c_2.m(view, R.id.slot6);
                                                                                                                                                                    if (slot6 != null) {
                                                                                                                                                                        id = R.id.slot7;
                                                                                                                                                                        slot7 = (SlotView) c_2.m(view, R.id.slot7);
                                                                                                                                                                        if (slot7 != null) {
                                                                                                                                                                            id = R.id.slot8;
                                                                                                                                                                            slot8 = (SlotView) c_2.m(view, R.id.slot8);
                                                                                                                                                                            if (slot8 != null) {
                                                                                                                                                                                // slot9 is the final lookup, so when it succeeds all
                                                                                                                                                                                // 42 locals are non-null.
                                                                                                                                                                                id = R.id.slot9;
                                                                                                                                                                                slot9 = (SlotView) c_2.m(view, R.id.slot9);
                                                                                                                                                                                if (slot9 != null) {
                                                                                                                                                                                    // The root is cast only at the end, so a root of
                                                                                                                                                                                    // another type gets through every lookup and then
                                                                                                                                                                                    // fails here with ClassCastException.
                                                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                                                                                    // Arguments go in the same string order as the
                                                                                                                                                                                    // SlotView constructor's parameters. Because every
                                                                                                                                                                                    // parameter has the same type, reordering one list
                                                                                                                                                                                    // without the other would compile and quietly swap
                                                                                                                                                                                    // slots.
                                                                                                                                                                                    return new BoardImageViews(slot1, slot10, slot11, slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19, slot2, slot20, slot21, slot22, slot23, slot24, slot25, slot26, slot27, slot28, slot29, slot3, slot30, slot31, slot32, slot33, slot34, slot35, slot36, slot37, slot38, slot39, slot4, slot40, slot41, slot42, slot5, slot6, slot7, slot8, slot9);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id kept in id
        // into its full resource name for the message.
        String s = view.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so a caller that catches some other
        // exception type will not intercept a missing-view error.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
