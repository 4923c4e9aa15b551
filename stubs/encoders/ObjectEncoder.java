// Stand-in for Firebase encoders' ObjectEncoder: writes an object's fields into an
// ObjectEncoderContext (the context comes typed Object, as the encoders here take it).
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
