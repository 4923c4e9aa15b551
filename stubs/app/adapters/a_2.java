// Stands in for Gson's merged adapter factories under the shrunk name app.adapters.a_2; the files
// build only kind 2, the enum factory, which hands on to TypeAdapters.ENUM_FACTORY.
package app.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class a_2 implements TypeAdapterFactory {
    public a_2(int kind) {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return TypeAdapters.ENUM_FACTORY.create(gson, type);
    }
}
