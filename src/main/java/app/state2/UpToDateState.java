/*
 * A stateless SplashState that stateFor returns when the app version is at least both the minimum
 * and the current version. All instances compare equal.
 */
package app.state2;

public final class UpToDateState extends SplashState {
	public static final UpToDateState INSTANCE = new UpToDateState();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof UpToDateState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 826160944;
	}

	@Override
	public final String toString() {
		return "OnUpToDateState";
	}
}
