package app.state2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import hg.Platform;
import hg.Retrofit;
import hg.x0_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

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
		this.firstText = "";
		this.secondText = "";
		this.thirdText = "";
		this.fourthText = "";
	}
}
