package app.state2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import retrofit2.Retrofit;

import kf.Intrinsics;

public final class ApiProxyViewModel extends ViewModel {
	public final pd.ApiService api;
	public final MutableLiveData result = new MutableLiveData();
	public String firstText;
	public String secondText;
	public String thirdText;
	public String fourthText;
	public final String TAG = "SplashViewModel";
	public final String NULL_DATA_MESSAGE = "Data is null";

	public ApiProxyViewModel() {
		Retrofit retrofit = (Retrofit) pd.RetrofitClient.retrofit.getValue();
		Intrinsics.j(retrofit, "getValue(...)");
		// Every call on api is handled by this Retrofit instance.
		Object create = retrofit.create(pd.ApiService.class);
		Intrinsics.j(create, "create(...)");
		this.api = (pd.ApiService) create;
		// The text fields start empty, never null.
		this.firstText = "";
		this.secondText = "";
		this.thirdText = "";
		this.fourthText = "";
	}
}
