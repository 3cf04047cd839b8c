// Stand-in for Play Services' TelemetryData (a version and the logged events).
package internal;

import java.util.List;

public record TelemetryRecord(int version, List<String> events) {
}
