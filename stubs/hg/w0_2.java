// Stands in for Retrofit's Response (shrunk hg.w0_2): holds the real retrofit2.Response.
package hg;

import retrofit2.Response;

public final class w0_2 {
    public final Response<?> response;

    public w0_2(Response<?> response) {
        this.response = response;
    }
}
