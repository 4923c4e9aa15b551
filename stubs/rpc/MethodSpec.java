// Stand-in for gRPC's MethodDescriptor: a remote method, its full name and message marshallers.
package rpc;

import protomarshal.ProtoMarshaller;

/**
 * Unlike gRPC's MethodDescriptor, this checks no argument for null and has no idempotent or safe
 * flags.
 */
public final class MethodSpec {
    public final CallType type;
    public final String fullName;
    public final ProtoMarshaller requestMarshaller;
    public final ProtoMarshaller responseMarshaller;
    public final boolean sampledToLocalTracing;

    public MethodSpec(CallType type, String fullName, ProtoMarshaller requestMarshaller,
            ProtoMarshaller responseMarshaller, boolean sampledToLocalTracing) {
        this.type = type;
        this.fullName = fullName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.sampledToLocalTracing = sampledToLocalTracing;
    }

    public static String fullName(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }
}
