package app.callback;

/**
 * Single-method callback that receives one Result when an operation finishes.
 */
public interface ResultCallback {
    void onResult(Result result);
}
