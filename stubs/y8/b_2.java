// Stand-in for a User Messaging Platform (UMP, y8 = com.google.android.ump) callback type whose
// member nothing calls.
package y8;

public interface b_2 {
}
