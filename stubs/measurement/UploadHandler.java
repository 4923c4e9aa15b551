// Stand-in for the Firebase Analytics upload handler (measurement.UploadHandler): told when an
// upload request completes.
package measurement;

import java.util.Map;

public interface UploadHandler {
    void onRequestComplete(String appId, int status, Throwable error, byte[] response, Map headers);
}
