package app.callback;

/**
 * Single-method callback that receives the provider of a deferred component once it is available.
 */
public interface ResultCallback {
    void handle(ResultProvider provider);
}
