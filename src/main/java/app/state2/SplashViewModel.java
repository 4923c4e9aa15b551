package app.state2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvotra.connectfourgame.model.ApplicationStatus;

import hg.Platform;
import hg.Retrofit;
import hg.x0_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import kf.Intrinsics;

import retrofit2.Response;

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
		// The service interface and all its super-interfaces must be non-generic interfaces
		if (!pd.ApiService.class.isInterface()) {
			throw new IllegalArgumentException("API declarations must be interfaces.");
		}
		// Checks ApiService and every inherited interface breadth-first. A type parameter on any
		// of them aborts construction.
		ArrayDeque interfaces = new ArrayDeque(1);
		interfaces.add(pd.ApiService.class);
		while (!interfaces.isEmpty()) {
			Class cls = (Class) interfaces.removeFirst();
			if (cls.getTypeParameters().length != 0) {
				StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
				message.append(cls.getName());
				if (cls != pd.ApiService.class) {
					message.append(" which is an interface of ");
					message.append(pd.ApiService.class.getName());
				}
				throw new IllegalArgumentException(message.toString());
			}
			Collections.addAll(interfaces, cls.getInterfaces());
		}
		// When the flag holds, each non-static declared method is passed to retrofit.b during
		// construction. Default methods are skipped when platform.a holds.
		if (retrofit.g) {
			Platform platform = Platform.c;
			for (Method method : pd.ApiService.class.getDeclaredMethods()) {
				if (platform.a && method.isDefault()) {
					continue;
				}
				if (!Modifier.isStatic(method.getModifiers())) {
					retrofit.b(method);
				}
			}
		}
		// Every call on api is routed to an x0_2 handler built on this Retrofit instance.
		Object create = Proxy.newProxyInstance(pd.ApiService.class.getClassLoader(), new Class[]{pd.ApiService.class}, new x0_2(retrofit));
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
		try {
			Response<ApplicationStatus> response = api.getAppStatus().execute();
			ApplicationStatus status = response.body();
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
