// Stands in for Gson's TypeAdapter under its shrunk name (oc.a0_2); a() is its nullSafe().
package oc;

import com.google.gson.TypeAdapter;

public abstract class a0_2 extends TypeAdapter<Object> {
    public final a0_2 a() {
        return new k_2(nullSafe());
    }
}
