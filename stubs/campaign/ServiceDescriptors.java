// Stand-in for Firebase In-App Messaging's InAppMessagingSdkServingGrpc: its fetch method,
// described once.
package campaign;

import rpc.MethodSpec;

public final class ServiceDescriptors {
    public static volatile MethodSpec fetchCampaignsMethod;

    private ServiceDescriptors() {
    }
}
