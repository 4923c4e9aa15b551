// Stand-in for Firebase encoders' ValueEncoder: writes a value as a single scalar into a
// ValueEncoderContext.
package encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
