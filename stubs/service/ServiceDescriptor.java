// Stands in for Glide's DecodePath under its shrunk name (service.ServiceDescriptor): the decoders
// from a data type to a resource type and the transcoder that follows them.
package service;

import androidx.core.util.Pools;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

public class ServiceDescriptor<DataType, ResourceType, Transcode>
        extends DecodePath<DataType, ResourceType, Transcode> {
    public ServiceDescriptor(Class<DataType> dataClass, Class<ResourceType> resourceClass,
            Class<Transcode> transcodeClass,
            List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
            ResourceTranscoder<ResourceType, Transcode> transcoder,
            Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
