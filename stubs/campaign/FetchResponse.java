// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse message: the campaigns
// and how long they stay valid.
package campaign;

import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;

public final class FetchResponse implements a0_2.Mergeable {
    public final g0_2 messages = new g0_2();
    private long expirationTimestamp;

    public static FetchResponse getDefaultInstance() {
        // A new instance per call; protobuf returns one shared default instance.
        return new FetchResponse();
    }

    public static a0_2 newBuilder() {
        return new FetchResponseBuilder(new FetchResponse());
    }

    public static void setExpirationTimestamp(FetchResponse response, long value) {
        response.expirationTimestamp = value;
    }

    public g0_2 getMessagesList() {
        return messages;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    /** dynamicMethod: kind 5 (NEW_BUILDER) gives a builder starting from the default instance. */
    public Object g(int kind) {
        return new FetchResponseBuilder(getDefaultInstance());
    }

    @Override
    public void mergeFrom(Object source) {
        messages.addAll(((FetchResponse) source).messages);
        expirationTimestamp = ((FetchResponse) source).expirationTimestamp;
    }
}
