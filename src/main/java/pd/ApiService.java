package pd;

import com.renvotra.connectfourgame.model.ApplicationStatus;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app-status endpoint read by the splash screen.
 */
public interface ApiService {
    /**
     * This is a relative path, resolved against the client's base URL.
     */
    @GET("app-status")
    Call<ApplicationStatus> getAppStatus();
}
