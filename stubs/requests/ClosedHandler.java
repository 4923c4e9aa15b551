// Stand-in for Google Mobile Ads' request tracing (requests.ClosedHandler): writes a request's
// parameters as JSON.
package requests;

import android.util.JsonWriter;

import java.io.IOException;

public interface ClosedHandler {
    void writeJsonParams(JsonWriter jsonWriter) throws IOException;
}
