// Plain stand-in for a Crashlytics event sent through DataTransport.
package ic;

public final class e_2 {
}
