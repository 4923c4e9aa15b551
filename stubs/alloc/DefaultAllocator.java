// Stands in for an unidentified library allocator (shrunk alloc.DefaultAllocator): plain heap
// byte arrays of the asked size.
package alloc;

public class DefaultAllocator {
    public byte[] allocate(int size) {
        return new byte[size];
    }
}
