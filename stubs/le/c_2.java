// Plain stand-in for an RxJava completable that completes at once; a is its one instance.
package le;

public final class c_2 {
    public static final c_2 a = new c_2();
}
