/*
 * A stateless SplashState for a status check still in progress. SplashViewModel's appStatus starts
 * at this INSTANCE, and all instances compare equal.
 */
package app.state2;

public final class LoadingState extends SplashState {
	public static final LoadingState INSTANCE = new LoadingState();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof LoadingState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -2045440257;
	}

	@Override
	public final String toString() {
		return "OnLoading";
	}
}
