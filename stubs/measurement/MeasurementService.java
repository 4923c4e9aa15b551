// Stand-in for the Firebase Analytics measurement service (measurement.MeasurementService): holds
// the logger; ensureInitialized refuses one not yet made.
package measurement;

public final class MeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();

    public static void ensureInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
