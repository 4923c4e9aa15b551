// Stand-in for RxJava's Completable.doOnError/doOnComplete as Firebase In-App Messaging chains
// them: the write and what runs on its error and on its completion.
package completable;

public final class CompletableHook extends CompletableTask {
    public final CompletableTask source;
    public final Object onError;
    public final Object onComplete;

    public CompletableHook(CompletableTask source, Object onError, Object onComplete) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
    }
}
