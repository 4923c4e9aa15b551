package app.state2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvotra.connectfourgame.model.ApplicationStatus;

import kf.Intrinsics;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the splash screen's status. appStatus starts as LoadingState until checkAppStatus posts a
 * result.
 */
public final class SplashViewModel extends ViewModel {
	public final pd.ApiService api;
	public final MutableLiveData appStatus = new MutableLiveData(LoadingState.INSTANCE);
	public String statusMessage;
	public String noticeMessage;
	public String noticeLink;
	public String noticeCtaText;
	public final String TAG = "SplashViewModel";
	public final String NULL_DATA_MESSAGE = "Data is null";

	public SplashViewModel() {
		Retrofit retrofit = (Retrofit) pd.RetrofitClient.retrofit.getValue();
		Intrinsics.j(retrofit, "getValue(...)");
		// Every call on api is handled by this Retrofit instance.
		Object create = retrofit.create(pd.ApiService.class);
		Intrinsics.j(create, "create(...)");
		this.api = (pd.ApiService) create;
		// The text fields start empty, never null.
		this.statusMessage = "";
		this.noticeMessage = "";
		this.noticeLink = "";
		this.noticeCtaText = "";
	}

	/**
	 * Fetches the app status (run off the main thread) and posts the state the splash screen acts
	 * on; the status texts are kept for the screen that opens next.
	 */
	public final void checkAppStatus(int appVersion) {
		// execute() blocks, so this must run off the main thread. Results go out with postValue
		// for the same reason.
		try {
			Response<ApplicationStatus> response = api.getAppStatus().execute();
			ApplicationStatus status = response.body();
			// Retrofit gives no body for an error response. That becomes an ErrorState, and the
			// text fields keep their earlier values.
			if (status == null) {
				Log.e(TAG, NULL_DATA_MESSAGE);
				appStatus.postValue(new ErrorState(NULL_DATA_MESSAGE));
				return;
			}
			statusMessage = status.getMessage();
			noticeMessage = status.getNotice();
			noticeLink = status.getLink();
			noticeCtaText = status.getCtaText();
			appStatus.postValue(stateFor(status, appVersion));
		} catch (Exception e) {
			// A null exception message is logged and posted as the text "null".
			Log.e(TAG, String.valueOf(e.getMessage()));
			appStatus.postValue(new ErrorState(String.valueOf(e.getMessage())));
		}
	}

	/**
	 * Maintenance comes first; an app older than the minimum version must update, one older than
	 * the current version may update, any other is up to date.
	 */
	public static SplashState stateFor(ApplicationStatus status, int appVersion) {
		if (status.isUnderMaintenance()) {
			return UnderMaintenanceState.INSTANCE;
		} else if (appVersion < status.getMinVersion()) {
			return ForceUpdateState.INSTANCE;
		} else if (appVersion < status.getCurrentVersion()) {
			return UpdateAvailableState.INSTANCE;
		}
		return UpToDateState.INSTANCE;
	}
}
