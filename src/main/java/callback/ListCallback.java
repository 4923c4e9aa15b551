package callback;

import kotlin.Function;

/** The item callback that a ContentAdapter holds in its handler. */
public interface ListCallback<R> extends Function<R> {
}
