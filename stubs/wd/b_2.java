// Stands in for gRPC-OkHttp's FrameWriter (shrunk wd.b_2): O() is maxDataLength, the largest DATA
// frame payload; V(...) writes one DATA frame of byteCount bytes taken from source.
package wd;

import eg.e_2;

import java.io.IOException;

public interface b_2 {
    int O();

    void V(boolean outFinished, int streamId, e_2 source, int byteCount) throws IOException;
}
