// Plain stand-in for gRPC's Metadata: the headers or trailers of a call, by name.
package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Headers {
    public final Map<String, String> values = new LinkedHashMap<>();
}
