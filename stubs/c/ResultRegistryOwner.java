// Stands in for AndroidX Activity's ActivityResultRegistry under its shrunk name (c.ResultRegistryOwner),
// whose bookkeeping is private in the library: the key of each request code, the record registered
// for each key, the keys launched and not yet answered, and the results that arrived before a
// callback. a(requestCode, resultCode, data) is dispatchResult for a raw activity result.
package c;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import e.LaunchRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultRegistryOwner {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, LaunchRecord> keyToCallback = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();

    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        LaunchRecord launchRecord = keyToCallback.get(key);
        if (launchRecord != null && launchRecord.callback != null && launchedKeys.remove(key)) {
            launchRecord.callback.onResult(launchRecord.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
