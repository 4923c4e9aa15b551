// Stands in for the API 28 half of an AndroidX Core Api28/Base implementation pair (shrunk
// platform.Api28Impl); no members are called on it.
package platform;

public class Api28Impl extends BaseImpl {
}
