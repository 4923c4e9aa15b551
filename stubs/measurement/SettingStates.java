// Stand-in for the Firebase Analytics consent setting decoder (measurement.SettingStates).
package measurement;

public final class SettingStates {
    private SettingStates() {
    }

    public static SettingState fromChar(char code) {
        for (SettingState state : SettingState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return SettingState.UNINITIALIZED;
    }
}
