// Plain stand-in for In-App Messaging's thick content (a message); q() hands out its content,
// whose u() is the kind of message details it holds.
package xc;

public final class c_2 {
    public final Content content;

    public c_2(int detailsCase) {
        this.content = new Content(detailsCase);
    }

    public Content q() {
        return content;
    }

    public static final class Content {
        public final int detailsCase;

        public Content(int detailsCase) {
            this.detailsCase = detailsCase;
        }

        public int u() {
            return detailsCase;
        }
    }
}
