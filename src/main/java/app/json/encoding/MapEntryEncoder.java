/*
 * Encodes objects for the JSON context in one of two ways chosen by a variant number: variant 1
 * writes a Map.Entry as a key field and a value field, and any other variant throws
 * EncodingException. The builder uses the variant-0 instance as its fallback, so unregistered
 * types fail with their type name.
 */
package app.json.encoding;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import descriptors.MapEntryFields;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int variant;

    public MapEntryEncoder(int variant) {

        this.variant = variant;

    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Variant 1 writes a map entry as key and value fields; every other variant rejects the type.
        switch (variant) {
            case 1:
                // Variant 1 requires a Map.Entry and an ObjectEncoderContext, and either cast
                // throws ClassCastException otherwise.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext ctx = (ObjectEncoderContext) context;
                // Key and value both go through the Object overload of add, so in
                // JsonEncoderContext each is dispatched by its type and is dropped when null under
                // ignoreNullValues.
                ctx.add(MapEntryFields.keyDescriptor, entry.getKey());
                ctx.add(MapEntryFields.valueDescriptor, entry.getValue());
                return;
            case 0:
            default:
                ObjectEncoderContext ctx2 = (ObjectEncoderContext) context;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
