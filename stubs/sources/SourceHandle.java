// Stands in for Glide's DecodeJob.DiskCacheProvider (shrunk sources.SourceHandle); no members are
// called on it.
package sources;

public interface SourceHandle {
}
