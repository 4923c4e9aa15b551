// Stand-in for Firebase In-App Messaging's ClientAppInfo message: the app and install asking.
package campaign;

import com.google.protobuf.a0_2;

public final class ClientApp {
    public String appId = "";
    public String instanceId = "";
    public String instanceToken = "";

    public static a0_2 newBuilder() {
        return new a0_2(new ClientApp(), app -> {
            ClientApp copy = new ClientApp();
            copy.appId = ((ClientApp) app).appId;
            copy.instanceId = ((ClientApp) app).instanceId;
            copy.instanceToken = ((ClientApp) app).instanceToken;
            return copy;
        });
    }

    /**
     * Null is stored as given here, whereas the setters that protobuf-lite generates throw
     * NullPointerException on null.
     */
    public static void setAppId(ClientApp app, String value) {
        app.appId = value;
    }

    public static void setInstanceId(ClientApp app, String value) {
        app.instanceId = value;
    }

    public static void setInstanceToken(ClientApp app, String value) {
        app.instanceToken = value;
    }
}
