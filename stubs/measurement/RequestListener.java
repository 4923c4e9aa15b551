// Stand-in for the Firebase Analytics upload listener (measurement.RequestListener).
package measurement;

import java.util.Map;

public interface RequestListener {
    void onFailure(String appId, int status, Throwable error, byte[] response, Map headers);
}
