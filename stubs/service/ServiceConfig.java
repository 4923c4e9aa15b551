// Stands in for Glide's LoadPath under its shrunk name (service.ServiceConfig): the data, resource
// and transcode types with the decode paths between them.
package service;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

public class ServiceConfig<Data, ResourceType, Transcode> extends LoadPath<Data, ResourceType, Transcode> {
    public ServiceConfig(Class<Data> dataClass, Class<ResourceType> resourceClass,
            Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths,
            Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
