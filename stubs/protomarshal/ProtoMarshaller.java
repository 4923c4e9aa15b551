// Stand-in for gRPC's ProtoLiteUtils marshaller: turns messages of the prototype's type to and
// from the wire.
package protomarshal;

public final class ProtoMarshaller {
    public final Object prototype;

    public ProtoMarshaller(Object prototype) {
        this.prototype = prototype;
    }
}
