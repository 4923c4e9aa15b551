// Stand-in for AndroidX core's CancellationSignal.OnCancelListener as the fragment animator uses
// it: told that an animation was canceled.
package signal;

public interface CancelListener {
    void cancelAnimation();
}
