// Stand-in for Play Services' GoogleApi.Settings.
package apiclient;

public final class ApiSettings {
}
