package app.sessions;

import jvminternal.KPropertyReference;
import jvminternal.Reflection;
import reflect.KProperty;

public final class ConfigPropertyRefs {
    /**
     * Holds one property reference; index 0 is its only entry.
     */
    public static final KProperty[] delegatedProperties;
    static {
        KProperty[] arr = new KProperty[1];
        KPropertyReference reference = new KPropertyReference(ConfigPropertyRefs.class);
        Reflection.factory.getClass();
        arr[0] = reference;
        delegatedProperties = arr;
    }
}
