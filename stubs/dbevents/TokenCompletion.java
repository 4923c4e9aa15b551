// Stand-in for Firebase Realtime Database's TokenProvider.GetTokenCompletionListener: told the
// token, or why there is none.
package dbevents;

public interface TokenCompletion {
    void onSuccess(String token);

    void onError(String error);
}
