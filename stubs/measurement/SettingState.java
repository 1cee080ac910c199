// Stand-in for the measurement SDK's consent setting state, each written as one character.
package measurement;

public enum SettingState {
    UNINITIALIZED('-'), DENIED('0'), GRANTED('1');

    public final char code;

    SettingState(char code) {
        this.code = code;
    }
}
