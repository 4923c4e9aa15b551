/*
 * Writes objects as JSON through an Android JsonWriter. It serves both as the context that object
 * encoders add named fields to and as the context that value encoders write bare values to.
 * encodeValue picks how to write each value by its kind and recurses into arrays, collections and
 * maps. Other types go first to a registered object encoder, then to a registered value encoder,
 * then to enum handling, and last to the fallback encoder. Object encoders call back into the add
 * methods, which write a name and then a value, so each name is paired with its value inside the
 * object that encodeValue opened.
 */
package app.json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * This field is final and true, so checkActive as written never throws, even though it runs
     * before many writes.
     */
    public final boolean active = true;
    /**
     * Both encoder maps are keyed by exact Class and looked up with getClass, so a subclass does
     * not match an encoder registered for its parent.
     */
    public final Map objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    public final JsonWriter writer;
    public final Map valueEncoders;

    /**
     * The maps are kept by reference, not copied, so registrations made on the passed maps after
     * construction are still seen.
     */
    public JsonEncoderContext(Writer output, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        // All output goes through this JsonWriter, and this class never flushes or closes it.
        this.writer = new JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Boxed and reference fields go through encodeField, so the null rule and the full type
        // dispatch of encodeValue both apply.
        return this.encodeField(value, field.name);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        String name = field.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext value(String value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        String name = field.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext value(boolean value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    /**
     * With ignoreNullValues set, a null value writes neither name nor value, so the field is
     * absent from the output. Otherwise the name is written and followed by null. For example, a
     * field a holding null produces nothing in the first case and "a":null in the second.
     */
    public final JsonEncoderContext encodeField(Object value, String name) throws IOException {
        JsonWriter writer;
        if (this.ignoreNullValues) {
            if (value != null) {
                this.checkActive();
                writer = this.writer;
                writer.name(name);
                encodeValue(value);
                return this;
            }
        } else {
            this.checkActive();
            writer = this.writer;
            writer.name(name);
            if (value == null) {
                writer.nullValue();
            } else {
                encodeValue(value);
            }
        }
        return this;
    }

    /**
     * The checks run in a fixed order and the first match wins. A Map is written as a plain JSON
     * object even if an object encoder is registered for its class, and an enum with a registered
     * encoder uses that encoder rather than its name.
     */
    public final JsonEncoderContext encodeValue(Object obj) throws IOException {
               JsonWriter writer;
        if (obj == null) {
            writer = this.writer;
            writer.nullValue();
        } else if (obj instanceof Number) {
            writer = this.writer;
            // Boxed numbers are written directly and never reach the encoder maps.
            writer.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] value = (byte[]) obj;
                this.checkActive();
                // A byte array is written as a single Base64 string, not as an array of numbers.
                this.writer.value(Base64.encodeToString(value, 2));
            } else {
                // Other arrays open a JSON array. Primitive elements are written directly, while
                // elements of Number[] and Object[] recurse so each gets the full dispatch.
                this.writer.beginArray();
                if (obj instanceof int[]) {
                    for (int item : (int[]) obj) {
                        this.writer.value(item);
                    }
                } else if (obj instanceof long[]) {
                    for (long item : (long[]) obj) {
                        this.checkActive();
                        this.writer.value(item);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        this.writer.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean flag : (boolean[]) obj) {
                        this.writer.value(flag);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        this.encodeValue(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        this.encodeValue(element);
                    }
                }
                this.writer.endArray();
            }
        } else if (obj instanceof Collection) {
            Collection value2 = (Collection) obj;
            this.writer.beginArray();
            // Elements are written in the collection's iteration order.
            for (Object element : (Collection<Object>) value2) {
                this.encodeValue(element);
            }
            this.writer.endArray();
        } else if (obj instanceof Map) {
            Map value3 = (Map) obj;
            this.writer.beginObject();
            // Entries go through encodeField, so ignoreNullValues also drops map entries whose
            // value is null.
            for (Map.Entry entry : (Set<Map.Entry>) value3.entrySet()) {
                Object key = entry.getKey();
                try {
                    this.encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // A non-String key fails the cast and is reported with its value and class;
                    // for example, an Integer key 5 reports type class java.lang.Integer.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.writer.endObject();
        } else {
            // A registered object encoder gets a surrounding JSON object and adds its fields
            // through this context.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                this.writer.beginObject();
                objectEncoder.encode(obj, this);
                this.writer.endObject();
            } else {
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    // A value encoder writes one bare value with no surrounding object; with the
                    // builder's defaults this path handles String, Boolean and Date.
                    valueEncoder.encode(obj, this);
                } else {
                    if (obj instanceof Enum) {
                        // IntEnum constants are written as their number, and all other enums are
                        // written by name().
                        if (obj instanceof IntEnum) {
                            int number = ((IntEnum) obj).getNumber();
                            this.checkActive();
                            this.writer.value(number);
                            return this;
                        }
                        String name = ((Enum) obj).name();
                        this.checkActive();
                        this.writer.value(name);
                        return this;
                    }
                    // Any remaining type goes to the fallback encoder inside a new object; with
                    // the builder's default fallback this throws EncodingException naming the
                    // class.
                    this.writer.beginObject();
                    this.fallbackEncoder.encode(obj, this);
                    this.writer.endObject();
                    return this;
                }
            }
        }
        return this;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
