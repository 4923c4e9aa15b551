// Stand-in for Firebase In-App Messaging's ApiClient: what a campaign fetch is sent with.
package inapp;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import java.util.function.Supplier;

public final class CampaignApiClient {
    public final SecurityProviderHelper providerHelper;
    public final Supplier<GrpcClientHolder> grpcClientProvider;
    public final FirebaseApp firebaseApp;
    public final Context context;

    public CampaignApiClient(Supplier<GrpcClientHolder> grpcClientProvider, FirebaseApp firebaseApp) {
        this.context = firebaseApp.getApplicationContext();
        this.providerHelper = new SecurityProviderHelper(context);
        this.grpcClientProvider = grpcClientProvider;
        this.firebaseApp = firebaseApp;
    }
}
