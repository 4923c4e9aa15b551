// Stand-in for gRPC's SharedResourceHolder.Resource: makes a shared instance and closes it.
package transport;

public interface ResourceKind {
    Object create();

    void close(Object instance);
}
