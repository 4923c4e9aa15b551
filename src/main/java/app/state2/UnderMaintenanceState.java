/*
 * A stateless SplashState for a server reporting maintenance, which stateFor checks before
 * comparing any versions. One INSTANCE is shared, and all instances compare equal.
 */
package app.state2;

public final class UnderMaintenanceState extends SplashState {
	public static final UnderMaintenanceState INSTANCE = new UnderMaintenanceState();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof UnderMaintenanceState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 2064268984;
	}

	@Override
	public final String toString() {
		return "OnUnderMaintenance";
	}
}
