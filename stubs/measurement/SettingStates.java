// Stand-in for the measurement SDK's reader of consent setting characters.
package measurement;

public final class SettingStates {
    public static SettingState fromChar(char c) {
        for (SettingState state : SettingState.values()) {
            if (state.code == c) {
                return state;
            }
        }
        return SettingState.UNINITIALIZED;
    }
}
