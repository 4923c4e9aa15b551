// Stand-in for the Firebase Analytics consent setting state (measurement.SettingState), stored as one
// character.
package measurement;

public enum SettingState {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    final char code;

    SettingState(char code) {
        this.code = code;
    }
}
