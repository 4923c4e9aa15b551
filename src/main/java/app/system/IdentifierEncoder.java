package app.system;

import eb.c_2;
import eb.d_2;
import eb.e_2;

import java.io.IOException;

public final class IdentifierEncoder implements d_2 {
    /**
     * One shared instance; the encoder keeps no state of its own.
     */
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final c_2 IDENTIFIER_KEY = c_2.a("identifier");

    @Override
    public final void a(Object obj, Object context) throws IOException {
        // obj must be an Identity and context an e_2, or these casts throw ClassCastException.
        IdentityBase data = (IdentityBase) obj;
        e_2 encoder = (e_2) context;
        encoder.f(IDENTIFIER_KEY, ((Identity) data).identifier);
    }
}
