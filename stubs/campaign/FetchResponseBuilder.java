// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse.Builder.
package campaign;

import com.google.protobuf.a0_2;

public final class FetchResponseBuilder extends a0_2 {
    public FetchResponseBuilder(FetchResponse start) {
        super(start, response -> {
            FetchResponse copy = new FetchResponse();
            copy.mergeFrom(response);
            return copy;
        });
    }
}
