// Stand-in for Glide's package-private DefaultImageHeaderParser.Reader (reader.DataReader): reads
// the bytes of an image header.
package reader;

import java.io.IOException;

public interface DataReader {
    int readUnsignedShort() throws IOException;

    short readUnsignedByte() throws IOException;

    long skip(long byteCount) throws IOException;

    int readBytes(int length, byte[] buffer) throws IOException;
}
