// Stand-in for Firebase In-App Messaging's RateLimitProto.Counter message: how often a limit
// was used, since when.
package inapp;

import com.google.protobuf.a0_2;

public final class LimitCounter {
    private long value;
    private long startTimeEpoch;

    public static a0_2 newBuilder(LimitCounter start) {
        return new a0_2(start, counter -> {
            LimitCounter copy = new LimitCounter();
            copy.value = ((LimitCounter) counter).value;
            copy.startTimeEpoch = ((LimitCounter) counter).startTimeEpoch;
            return copy;
        });
    }

    public static void clearState(LimitCounter counter) {
        counter.value = 0;
        counter.startTimeEpoch = 0;
    }

    public static void setValue(LimitCounter counter, long value) {
        counter.value = value;
    }

    public long getValue() {
        return value;
    }
}
