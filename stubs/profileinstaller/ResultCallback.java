// Stands in for ProfileInstaller's DiagnosticsCallback together with its install progress
// callbacks (shrunk profileinstaller.ResultCallback): diagnostics and install results are logged.
package profileinstaller;

public interface ResultCallback {
    void onStatusChanged(int level);

    void onComplete();

    void logCompressedProfile();

    void logInstallResult(int resultCode, Object data);
}
