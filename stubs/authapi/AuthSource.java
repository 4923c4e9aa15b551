// Stand-in for Firebase Auth's InternalAuthProvider: what other Firebase services ask for the
// signed-in user's token (FirebaseAuth is cast from it).
package authapi;

public interface AuthSource {
}
