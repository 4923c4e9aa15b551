// Stands in for the scratch state of Lottie's path trimming in Utils (shrunk trim.TrimState);
// no members are called on it.
package trim;

public final class TrimState {
}
