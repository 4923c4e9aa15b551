/*
 * A stateless SplashState for an app at or above the minimum version but below the current one, so
 * updating is optional. All instances compare equal.
 */
package app.state2;

public final class UpdateAvailableState extends SplashState {
	public static final UpdateAvailableState INSTANCE = new UpdateAvailableState();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof UpdateAvailableState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 546543502;
	}

	@Override
	public final String toString() {
		return "OnUpdateAvailableState";
	}
}
