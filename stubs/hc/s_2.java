// Plain stand-in for a Crashlytics report-part builder merged under one shrunk name (rollout
// assignment, binary image): fields b to e are set one by one; a() and b() hand out the part.
package hc;

public final class s_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public s_2(int kind) {
        this.kind = kind;
    }

    public s_2 a() {
        return this;
    }

    public s_2 b() {
        return this;
    }
}
