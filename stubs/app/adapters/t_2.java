// Stands in for Gson's single-type adapter factories (shrunk app.adapters.t_2): kind 0 is
// TypeAdapters.newFactory (the type alone), kind 1 newTypeHierarchyFactory (the type and subtypes).
package app.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import oc.a0_2;

@SuppressWarnings("unchecked")
public final class t_2 implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    public t_2(Class type, a0_2 typeAdapter, int kind) {
        this.factory = kind == 1
            ? TypeAdapters.newTypeHierarchyFactory(type, typeAdapter)
            : TypeAdapters.newFactory(type, (TypeAdapter) typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return factory.create(gson, type);
    }
}
