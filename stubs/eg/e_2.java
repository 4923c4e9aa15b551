// Stands in for okio's Buffer as gRPC-OkHttp's flow control holds it (shrunk eg.e_2): the bytes are
// kept in a real okio.Buffer, and b is how many it holds.
package eg;

import okio.Buffer;

public final class e_2 {
    private final Buffer bytes = new Buffer();
    public long b;

    public void write(Buffer source, long byteCount) {
        bytes.write(source, byteCount);
        b = bytes.size();
    }

    public void read(Buffer sink, long byteCount) {
        sink.write(bytes, byteCount);
        b = bytes.size();
    }
}
