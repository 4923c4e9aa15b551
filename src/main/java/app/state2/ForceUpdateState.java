/*
 * A stateless SplashState meaning the app must be updated before use. One shared INSTANCE is used,
 * every instance equals every other, and the hash is fixed.
 */
package app.state2;

public final class ForceUpdateState extends SplashState {
	public static final ForceUpdateState INSTANCE = new ForceUpdateState();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof ForceUpdateState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -2136409350;
	}

	@Override
	public final String toString() {
		return "OnForceUpdateState";
	}
}
