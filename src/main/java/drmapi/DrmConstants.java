package drmapi;

/** A DRM session that is closed (its MediaDrm released) when done. */
public interface DrmConstants extends AutoCloseable {
    @Override
    void close();
}
