// Stand-in for a Google Sign-In internal request (authapi.ParcelableInterface) sent to the sign-in
// service.
package authapi;

public interface ParcelableInterface {
}
