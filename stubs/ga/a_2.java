// Stand-in for Crashlytics' JSON object parser (report JSON transform): reads one value from a
// JsonReader.
package ga;

import android.util.JsonReader;
import java.io.IOException;

public interface a_2 {
    Object b(JsonReader reader) throws IOException;
}
