package comparators;

import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.LocaleModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import java.util.Comparator;

/**
 * The list orders, chosen by kind: 9 languages by name, 10 friends by latest message first,
 * 11 players by coins, 12 by cups and 13 by stars, highest first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 10 to 13 pass second before first, so larger values come first. Long.compare and
     * Integer.compare avoid the overflow a subtraction could hit.
     */
    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 9:
                // Throws ClassCastException if the list holds anything but the type its kind
                // expects.
                return ((LocaleModel) first).getLanguage().compareTo(((LocaleModel) second).getLanguage());
            case 10:
                return Long.compare(((Friend) second).getLastMessageDate(), ((Friend) first).getLastMessageDate());
            case 11:
                return Integer.compare(((PlayerRank) second).getCoin(), ((PlayerRank) first).getCoin());
            case 12:
                return Integer.compare(((PlayerRank) second).getCup(), ((PlayerRank) first).getCup());
            // Any kind other than 9 to 12 lands here, so an unknown kind sorts by stars.
            default:
                return Integer.compare(((PlayerRank) second).getStar(), ((PlayerRank) first).getStar());
        }
    }
}
