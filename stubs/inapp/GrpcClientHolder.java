// Stand-in for Firebase In-App Messaging's GrpcClient: its stub's channel (first) and call
// settings (second).
package inapp;

import util.ObjectPair;

public final class GrpcClientHolder {
    public final ObjectPair stubParts;

    public GrpcClientHolder(ObjectPair stubParts) {
        this.stubParts = stubParts;
    }
}
