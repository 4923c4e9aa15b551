/*
 * One stateless class filling four callback roles: an OkHttp Dns that asks the system resolver, an
 * Authenticator that answers no challenge, a ResettableSupplier that holds no value, and a Play
 * Services failure listener that only null-checks the exception.
 */
package ads;

import app.util.ResettableSupplier;

import com.google.android.gms.tasks.OnFailureListener;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import kotlin.jvm.internal.Intrinsics;

public final class DnsResolver implements OnFailureListener, Authenticator, Dns, ResettableSupplier {
    /**
     * Returns every address InetAddress.getAllByName finds, wrapped as a fixed-size list; a null
     * hostname is rejected up front with UnknownHostException.
     */
    @Override
    public List lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        } else {
            try {
                return Arrays.asList(InetAddress.getAllByName(hostname));
            } catch (NullPointerException ex) {
                UnknownHostException $this$lookup$iv = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                $this$lookup$iv.initCause(ex);
                throw $this$lookup$iv;
            }
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Like Authenticator.NONE: no credentials to offer, so the challenge goes unanswered.
        return null;
    }

    @Override
    public void reset() {
        // No-op
    }

    @Override
    public Object get() {
        // There is no value to supply, so every call throws IllegalStateException; reset has
        // nothing to clear.
        throw new IllegalStateException();
    }

    @Override
    public void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
