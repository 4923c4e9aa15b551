// Plain stand-in for In-App Messaging's message-type mapping: content details kinds 1 to 4
// (banner, modal, image only, card) are message types 0 to 3; anything else is type 4 (not
// displayable).
package v;

public final class h_2 {
    private h_2() {
    }

    public static int c(int detailsCase) {
        return detailsCase >= 1 && detailsCase <= 4 ? detailsCase - 1 : 4;
    }
}
