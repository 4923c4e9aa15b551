/*
 * Holds one reflective property reference, built once when the class loads, for a property named
 * dataStore whose getter takes a Context and returns a DataStore.
 */
package app.sessions;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ConfigPropertyRefs {
    public static final KProperty[] delegatedProperties;
    static {
        KProperty[] arr = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(ConfigPropertyRefs.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        arr[0] = reference;
        delegatedProperties = arr;
    }
}
