/*
 * Writes an identity object into an ObjectEncoderContext as a single field named identifier,
 * holding the object's identifier value.
 */
package app.system;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    /**
     * One shared instance suffices because the encoder keeps no per-call state.
     */
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    /**
     * Created once and passed as the key with every add call.
     */
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // obj must be an Identity and context an ObjectEncoderContext, or these casts throw ClassCastException.
        IdentityBase data = (IdentityBase) obj;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        encoder.add(IDENTIFIER_KEY, ((Identity) data).identifier);
    }
}
