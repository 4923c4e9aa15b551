/*
 * Builds one static default ServiceConfig when the class loads, using Object for every class
 * argument and a single ServiceDescriptor with an empty list and a new ValueConverter. Each
 * instance also carries its own ConfigCache and an AtomicReference that starts out holding null.
 */
package app.config;

import service.ServiceConfig;
import service.ServiceDescriptor;

import convert.ValueConverter;

import cache.ConfigCache;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultConfigHolder {
    public static final ServiceConfig defaultConfig;
    public final ConfigCache cache = new ConfigCache();
    public final AtomicReference reference = new AtomicReference();

    static {
        Class cls = Object.class;
        List emptyList = Collections.emptyList();
        defaultConfig = new ServiceConfig(cls, cls, cls, Collections.singletonList(new ServiceDescriptor(cls, cls, cls, emptyList, new ValueConverter(), null)), null);
    }
}
