package app.drm;

/**
 * Decoder for the DRM code's strings. Returns its input as given (not decoded).
 */
final class StringDecryptor {
    private StringDecryptor() {
    }

    static String decrypt(final String value) {
        return value;
    }
}
