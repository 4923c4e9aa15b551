// Plain stand-in for Crashlytics' report JSON transform: its encoder (a) and readers that take a
// JSON value into maps, lists, strings, numbers and booleans.
package ga;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public static final a9.w_2 a = new a9.w_2(0);

    private b_2() {
    }

    public static Object a(JsonReader reader) throws IOException {
        return read(reader);
    }

    public static Object b(JsonReader reader) throws IOException {
        return read(reader);
    }

    public static Object g(JsonReader reader) throws IOException {
        return read(reader);
    }

    /** Reads a JSON array, each element with the given parser. */
    public static List d(JsonReader reader, a_2 parser) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.b(reader));
        }
        reader.endArray();
        return items;
    }

    private static Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            Map<String, Object> object = new LinkedHashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                object.put(name, read(reader));
            }
            reader.endObject();
            return object;
        }
        if (token == JsonToken.BEGIN_ARRAY) {
            List<Object> array = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                array.add(read(reader));
            }
            reader.endArray();
            return array;
        }
        if (token == JsonToken.NUMBER) {
            // Every JSON number becomes a Double in this stub, unlike Crashlytics' report
            // transform, which reads each typed field with the JsonReader's own long, int or
            // double getter.
            return Double.parseDouble(reader.nextString());
        }
        if (token == JsonToken.BOOLEAN) {
            return reader.nextBoolean();
        }
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }
}
