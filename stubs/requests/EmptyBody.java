// Stand-in for Google Mobile Ads' empty request body (requests.EmptyBody).
package requests;

public final class EmptyBody {
    public static final EmptyBody instance = new EmptyBody();

    private EmptyBody() {
    }
}
