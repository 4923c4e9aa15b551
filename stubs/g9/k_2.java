// Stand-in for FirebaseException, under its shrunk name: the base of the exceptions that Firebase
// services report.
package g9;

public class k_2 extends Exception {
    public k_2(String message) {
        super(message);
    }
}
