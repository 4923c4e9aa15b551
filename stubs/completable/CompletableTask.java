// Stand-in for RxJava's Completable as Firebase In-App Messaging's storage returns it: work that
// ends without a value.
package completable;

public class CompletableTask {
}
