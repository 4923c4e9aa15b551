// Plain stand-in for gRPC's Status, as the In-App Messaging call's transport (app.dispatch2)
// hands it to stream listeners: a code name and a description.
package rpc;

public final class CallStatus {
    public final String code;
    public final String description;

    public CallStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
