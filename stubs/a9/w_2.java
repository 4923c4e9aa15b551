// Plain stand-in for a Crashlytics class merged under one shrunk name: the builder of a report
// part (its fields b, c, d set one by one, g() and l() hand out the part) and the report encoder
// (c writes a value as text, o writes that text to a stream).
package a9;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class w_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;

    public w_2(int kind) {
        this.kind = kind;
    }

    public w_2 g() {
        return this;
    }

    public w_2 l() {
        return this;
    }

    public String c(Object value) {
        return String.valueOf(value);
    }

    public void o(Object value, OutputStream out) throws IOException {
        out.write(c(value).getBytes(StandardCharsets.UTF_8));
    }
}
