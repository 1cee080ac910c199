// Stand-in for the crash-reporting SDK's settings provider.
package settings;

public interface SettingsSource {
}
