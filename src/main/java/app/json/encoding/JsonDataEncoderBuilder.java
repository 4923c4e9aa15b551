/*
 * Collects per-class encoders for JSON output. Value encoders for String, Boolean and Date are
 * registered at construction, and create adds object encoders. Each registration removes the class
 * from the other map.
 */
package app.json.encoding;

import app.factory.ObjectFactory;

import encoders.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

public final class JsonDataEncoderBuilder implements ObjectFactory {
    public static final ScalarValueEncoder booleanEncoder;
    public static final DateEncoder dateEncoder;
    public static final MapEntryEncoder mapEntryEncoder;
    public static final ScalarValueEncoder stringEncoder;
    public final HashMap objectEncoders = new HashMap();
    /**
     * Defaults to the variant-0 MapEntryEncoder, which throws EncodingException for any object it
     * is asked to encode.
     */
    public final MapEntryEncoder fallbackEncoder = mapEntryEncoder;
    public boolean ignoreNullValues = false;
    public final HashMap valueEncoders = new HashMap();

    static {
               // Both mapEntryEncoder and stringEncoder use variant 0: for MapEntryEncoder that is
               // the rejecting variant, and for ScalarValueEncoder it is the string-writing one.
               final int n = 0;
        mapEntryEncoder = new MapEntryEncoder(n);
        stringEncoder = new ScalarValueEncoder(n);
        booleanEncoder = new ScalarValueEncoder(1);
        dateEncoder = new DateEncoder();
    }

    public JsonDataEncoderBuilder() {
        this.valueEncoders.put(String.class, JsonDataEncoderBuilder.stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, JsonDataEncoderBuilder.booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, JsonDataEncoderBuilder.dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    @Override
    public final ObjectFactory create(Class key, ObjectEncoder value) {
        // Registering an object encoder for String, for example, drops the built-in string value
        // encoder, so String values are then written as JSON objects. Returns this so calls can be
        // chained.
        this.objectEncoders.put(key, value);
        this.valueEncoders.remove(key);
        return this;
    }
}
