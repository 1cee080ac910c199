/*
 * Immutable pair of a label and a delay; LockSettingActivity matches the stored delay against time
 * to choose which label to show.
 */
package app.model;

/**
 * One relock-time row: its label and the time in milliseconds an unlocked app stays unlocked.
 */
public final class TimeItem {
    public final String text;
    public final long time;

    public TimeItem(String text, long time) {
        this.text = text;
        this.time = time;
    }
}
