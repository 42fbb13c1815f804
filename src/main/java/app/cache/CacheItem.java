package app.cache;

/** An entry that DiskCache keeps on disk. */
public interface CacheItem {
}
