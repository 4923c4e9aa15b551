/*
 * Holds flow-control state for one of two separate uses chosen by the constructor. With a
 * connection, id, window and stream, buffer is a byte buffer whose pending bytes flushBuffered
 * writes in pieces no larger than both this window and that of the connection-level controller in
 * owner.d, lowering both windows per write and signalling the stream when its queued count drops
 * below a threshold. With a d1.z_2 holder, a flag and an int array, state, currentBuffer and owner
 * serve reset and shouldIgnore instead. Each method relies on the fields as set by one of the two
 * constructors.
 */
package app.support;

public final class FlowController {
    public final java.lang.Object buffer;
    public final java.lang.Object owner;
    public d1.z_2 currentBuffer;
    public boolean exclusive;
    public java.lang.Object flowOwner;
    public int skipped;
    /**
     * In the first use, state is the stream number passed to each write and shown in the overflow
     * message; the second constructor and reset set it to 1.
     */
    public int state;
    /**
     * Changed only through increaseWindow; the second constructor leaves it at 0.
     */
    public int window;

    public FlowController(r6.o_2 connection, int i, int i2, ud.k_2 stream) {
        this.owner = connection;
        this.buffer = new eg.e_2();
        this.exclusive = false;
        this.state = i;
        this.window = i2;
        this.flowOwner = stream;
    }

    public FlowController(d1.z_2 bufferHolder, boolean z, int[] iArr) {
        this.state = 1;
        this.buffer = bufferHolder;
        this.currentBuffer = bufferHolder;
        this.exclusive = z;
        this.owner = iArr;
    }

    public final boolean hasBufferedData() {
        return ((eg.e_2) this.buffer).b > 0;
    }

    public final int increaseWindow(int i) {
        // Only growth is checked: for window = Integer.MAX_VALUE - 10, a delta of 11 throws while
        // 10 brings it to exactly MAX_VALUE. Negative deltas are applied without a lower bound.
        if (i > 0 && Integer.MAX_VALUE - i < this.window) {
            throw new java.lang.IllegalArgumentException("Window size overflow for stream: " + this.state);
        }
        int i2 = this.window + i;
        this.window = i2;
        return i2;
    }

    public final void reset() {
        this.state = 1;
        this.currentBuffer = (d1.z_2) this.buffer;
        this.skipped = 0;
    }

    public final boolean shouldIgnore() {
        e1.c_2 peek = this.currentBuffer.b.d();
        int find = peek.a(6);
        // peek.a(6) yields an offset within peek; a zero result skips this check, and a nonzero
        // value stored at that offset makes the entry ignored.
        if (find != 0 && peek.b.get(peek.a + find) != 0) {
            return true;
        }
        if (this.window == 65039) {
            return true;
        }
        if (this.exclusive) {
            int[] iArr = (int[]) this.owner;
            if (iArr == null) {
                return true;
            }
            // binarySearch needs owner sorted ascending; a negative result means the value from
            // currentBuffer.b.a(0) is not in the array, so the entry is ignored.
            if (java.util.Arrays.binarySearch(iArr, this.currentBuffer.b.a(0)) < 0) {
                return true;
            }
        }
        return false;
    }

    public final int availableWindow() {
        // For example, a stream window of 1000 under a connection window of 400 allows 400 bytes.
        return java.lang.Math.min(this.window, ((app.support.FlowController) ((r6.o_2) this.owner).d).window);
    }

    public final void writeData(int i, eg.e_2 dataBuffer, boolean z) {
        do {
            // Each piece is capped by the writer's O() value, so a large write loops over several
            // pieces.
            int min = java.lang.Math.min(i, ((wd.b_2) ((r6.o_2) this.owner).c).O());
            app.support.FlowController flowController = (app.support.FlowController) ((r6.o_2) this.owner).d;
            // Both the connection and stream windows are charged before the write, and stay
            // charged if V throws.
            int i2 = -min;
            flowController.increaseWindow(i2);
            increaseWindow(i2);
            boolean becameReady;
            try {
                wd.b_2 frameWriter = (wd.b_2) ((r6.o_2) this.owner).c;
                long j = dataBuffer.b;
                long j2 = (long) min;
                becameReady = false;
                // Only a piece that empties dataBuffer carries the z flag, so the end flag goes on
                // the last piece. With i == 0 the loop still runs once and writes zero bytes.
                boolean z2 = j == j2 && z;
                frameWriter.V(z2, this.state, dataBuffer, min);
            } catch (java.io.IOException e) {
                throw new java.lang.RuntimeException(e);
            }
            td.f_2 streamState = (td.f_2) ((ud.u_2) this.flowOwner);
            // Signal readiness when the queued byte count falls below the threshold.
            synchronized (streamState.b) {
                z4.m_2.l("onStreamAllocated was not called, but it seems the stream is active", streamState.f);
                int queued = streamState.e;
                boolean belowBefore = queued < 32768;
                // With 40000 bytes queued and a 10000-byte piece the count crosses from 40000 to
                // 30000 and the stream becomes ready; starting at 20000 it was already below, so
                // no signal.
                boolean belowAfter = (streamState.e = queued - min) < 32768;
                if (!belowBefore && belowAfter) {
                    becameReady = true;
                }
            }
            if (becameReady) {
                boolean ready;
                // The lock is taken again to ask e() before calling j.c() outside it.
                synchronized (streamState.b) {
                    ready = streamState.e();
                }
                if (ready) {
                    ((td.a_2) streamState).j.c();
                }
            }
            i -= min;
        } while (i > 0);
    }

    public final void flushBuffered(int i, t3.n_2 e) {
        int min = java.lang.Math.min(i, availableWindow());
        int i2 = 0;
        // Each pass writes at most the limit, then re-reads availableWindow, which the write just
        // lowered. With i = 100, 250 bytes buffered and ample windows, one 100-byte piece is
        // written and the loop stops as i - i2 reaches 0.
        while (hasBufferedData() && min > 0) {
            long j = ((eg.e_2) this.buffer).b;
            // j fits an int here because it is at most min; only a write that drains the buffer
            // passes exclusive as the end flag.
            if (min >= j) {
                writeData((int) j, (eg.e_2) this.buffer, this.exclusive);
                i2 += (int) j;
            } else {
                writeData(min, (eg.e_2) this.buffer, false);
                i2 += min;
            }
            // e.b counts the writes made by this call.
            e.b++;
            min = java.lang.Math.min(i - i2, availableWindow());
        }
        // The action held in currentBuffer runs only after the buffer is fully drained, and is
        // cleared so it runs once.
        if (!hasBufferedData()) {
            java.lang.Runnable runnable = (java.lang.Runnable) (java.lang.Object) this.currentBuffer;
            if (runnable != null) {
                runnable.run();
                this.currentBuffer = null;
            }
        }
    }
}
