// Stand-in for Firebase encoders' ValueEncoderContext: where a ValueEncoder writes its scalar.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext value(String value) throws IOException;

    ValueEncoderContext value(boolean value) throws IOException;
}
