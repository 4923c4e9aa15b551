// Stand-in for the Firebase Analytics measurement context (measurement.MeasurementContext).
package measurement;

public final class MeasurementContext {
}
