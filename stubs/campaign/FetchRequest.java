// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsRequest message.
package campaign;

import clientinfo.DeviceSignals;
import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;

public final class FetchRequest {
    public String projectNumber = "";
    public final g0_2 seenCampaigns = new g0_2();
    public DeviceSignals clientSignals;
    public ClientApp clientApp;

    /**
     * Each call gives a new, separate empty request, unlike a generated protobuf message, whose
     * getDefaultInstance returns one shared immutable instance.
     */
    public static FetchRequest getDefaultInstance() {
        return new FetchRequest();
    }

    public static a0_2 newBuilder() {
        return new a0_2(new FetchRequest(), request -> {
            FetchRequest copy = new FetchRequest();
            copy.projectNumber = ((FetchRequest) request).projectNumber;
            copy.seenCampaigns.addAll(((FetchRequest) request).seenCampaigns);
            copy.clientSignals = ((FetchRequest) request).clientSignals;
            copy.clientApp = ((FetchRequest) request).clientApp;
            return copy;
        });
    }

    public static void setProjectNumber(FetchRequest request, String value) {
        request.projectNumber = value;
    }

    public static void addAllSeenCampaigns(FetchRequest request, g0_2 campaigns) {
        request.seenCampaigns.addAll(campaigns);
    }

    public static void setClientSignals(FetchRequest request, DeviceSignals value) {
        request.clientSignals = value;
    }

    public static void setClientApp(FetchRequest request, ClientApp value) {
        request.clientApp = value;
    }
}
