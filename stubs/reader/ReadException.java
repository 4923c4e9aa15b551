// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (reader.ReadException):
// fewer bytes remain than a read needs.
package reader;

import java.io.IOException;

public final class ReadException extends IOException {
    public ReadException() {
        super("Unexpectedly reached end of a file");
    }
}
