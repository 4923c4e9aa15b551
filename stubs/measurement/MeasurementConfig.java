// Stand-in for the Firebase Analytics measurement configuration (measurement.MeasurementConfig).
package measurement;

public final class MeasurementConfig {
}
