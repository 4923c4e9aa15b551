// Stand-in for Play services' Clock (time.TimeSource): what the measurement code reads the time
// from; clock.WallClock is one.
package time;

public interface TimeSource {
    long currentTimeMillis();
}
