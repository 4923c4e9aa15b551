// Stand-in for Play services' Clock (clock.WallClock, DefaultClock): the wall clock the measurement
// code reads.
package clock;

public final class WallClock implements time.TimeSource {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
