// Stand-in for RxJava's Maybe.doOnSuccess/doOnError as Firebase In-App Messaging chains them: the
// source and what runs on its value and on its error.
package maybeops;

import maybe.MaybeValue;

public final class MaybeHook extends MaybeValue {
    public final MaybeValue source;
    public final Object onSuccess;
    public final Object onError;

    public MaybeHook(MaybeValue source, Object onSuccess, Object onError) {
        super(null);
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
