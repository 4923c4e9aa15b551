// Stands in for Gson's built-in adapters (internal.bind.TypeAdapters), merged under one shrunk name
// (oc.k_2): each kind hands reads and writes on to the matching Gson adapter.
package oc;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class k_2 extends a0_2 {
    /** Kinds 1 to 28, in order. */
    private static final TypeAdapter[] ADAPTERS = {
        TypeAdapters.ATOMIC_INTEGER_ARRAY, TypeAdapters.LONG, TypeAdapters.FLOAT, TypeAdapters.DOUBLE,
        TypeAdapters.CHARACTER, TypeAdapters.STRING, TypeAdapters.BIG_DECIMAL, TypeAdapters.BIG_INTEGER,
        TypeAdapters.LAZILY_PARSED_NUMBER, TypeAdapters.STRING_BUILDER, TypeAdapters.CLASS,
        TypeAdapters.STRING_BUFFER, TypeAdapters.URL, TypeAdapters.URI, TypeAdapters.INET_ADDRESS,
        TypeAdapters.UUID, TypeAdapters.CURRENCY, TypeAdapters.CALENDAR, TypeAdapters.LOCALE,
        TypeAdapters.JSON_ELEMENT, TypeAdapters.BIT_SET, TypeAdapters.BOOLEAN,
        TypeAdapters.BOOLEAN_AS_STRING, TypeAdapters.BYTE, TypeAdapters.SHORT, TypeAdapters.INTEGER,
        TypeAdapters.ATOMIC_INTEGER, TypeAdapters.ATOMIC_BOOLEAN
    };

    private final TypeAdapter adapter;

    public k_2(int kind) {
        // Kind k picks ADAPTERS[k - 1], so kind 2 is LONG and kind 28 is ATOMIC_BOOLEAN, while
        // kind 0 or above 28 throws ArrayIndexOutOfBoundsException.
        this(ADAPTERS[kind - 1]);
    }

    k_2(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return adapter.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, Object value) throws IOException {
        adapter.write(out, value);
    }
}
