// Stand-in for an entry of gRPC's SharedResourceHolder: the shared instance and how many holders
// it has.
package transport;

public final class ResourceEntry {
    public final Object instance;
    public int refCount;

    public ResourceEntry(Object instance) {
        this.instance = instance;
    }
}
