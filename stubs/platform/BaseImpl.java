// Stands in for the base half of an AndroidX Core Api28/Base implementation pair (shrunk
// platform.BaseImpl), used before API 28; no members are called on it.
package platform;

public class BaseImpl {
}
