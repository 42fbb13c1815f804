package app.drm;

/** The init data of the key request that checks the device is provisioned. */
final class KeyRequestData {
    /** A Widevine 'pssh' box (ISO/IEC 23001-7) that carries no data of its own. */
    static final byte[] initData = {
            0, 0, 0, 32, 'p', 's', 's', 'h', 0, 0, 0, 0,
            (byte) 0xed, (byte) 0xef, (byte) 0x8b, (byte) 0xa9, 0x79, (byte) 0xd6, 0x4a, (byte) 0xce,
            (byte) 0xa3, (byte) 0xc8, 0x27, (byte) 0xdc, (byte) 0xd5, 0x1d, 0x21, (byte) 0xed,
            0, 0, 0, 0
    };

    private KeyRequestData() {
    }
}
