// Stands in for an unidentified library interface (shrunk activityresult.ResultListener) that MultiAdapter names; no
// members are called on it.
package activityresult;

public interface ResultListener {
}
