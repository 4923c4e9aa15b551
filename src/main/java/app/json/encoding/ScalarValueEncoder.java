/*
 * Writes a single scalar through a ValueEncoderContext, using the variant to decide whether the
 * object is a String or a Boolean; the builder registers variant 0 for String and variant 1 for
 * Boolean.
 */
package app.json.encoding;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ScalarValueEncoder implements ValueEncoder {
    public final int variant;

    public ScalarValueEncoder(int variant) {

        this.variant = variant;

    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Variant 0 writes strings, every other variant writes booleans.
        switch (variant) {
            // The cast throws ClassCastException if this instance is registered for a class other
            // than String.
            case 0:

                ((ValueEncoderContext) context).value((String) obj);
                return;

            default:

                ((ValueEncoderContext) context).value((Boolean) obj);
                return;

        }
    }
}
