package app.cache;

/** Receives what DiskCache.get read: the data and key of the entry, or nulls when it has none. */
public interface ReadCallback {
    void onRead(String fileName, String key, byte[] data, long lastModified);
}
