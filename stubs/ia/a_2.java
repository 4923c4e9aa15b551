// Plain stand-in for Crashlytics' report encoding configuration; b is its one instance.
package ia;

public final class a_2 {
    public static final a_2 b = new a_2();
}
