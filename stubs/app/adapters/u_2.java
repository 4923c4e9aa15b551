// Stands in for Gson's two-type adapter factories (shrunk app.adapters.u_2): kind 0 is
// TypeAdapters.newFactory (a primitive and its box), kind 1 newFactoryForMultipleTypes (a base type
// and one subtype).
package app.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import oc.a0_2;

@SuppressWarnings("unchecked")
public final class u_2 implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    public u_2(Class type, Class otherType, a0_2 typeAdapter, int kind) {
        this.factory = kind == 1
            ? TypeAdapters.newFactoryForMultipleTypes(type, otherType, typeAdapter)
            : TypeAdapters.newFactory(type, otherType, typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return factory.create(gson, type);
    }
}
