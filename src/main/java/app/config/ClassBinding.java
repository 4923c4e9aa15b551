/*
 * Immutable record pairing a key class and a value class with a TypeConverter, all set once in the
 * constructor and exposed as public final fields.
 */
package app.config;

import binding.TypeConverter;

public final class ClassBinding {
    public final Class keyType;
    public final Class valueType;
    public final TypeConverter converter;

    public ClassBinding(Class keyType, Class valueType, final TypeConverter converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
