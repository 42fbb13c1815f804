package app.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads an entry file of DiskCache past its header, if the entry was written with one. */
final class HeaderInputStream extends FilterInputStream {
    private final int headerLength;

    HeaderInputStream(InputStream in, byte[] header) throws IOException {
        super(in);
        headerLength = header == null ? 0 : header.length;
        DiskCache.readFully(in, headerLength);
    }

    static int headerSize(HeaderInputStream stream) {
        return stream.headerLength;
    }
}
