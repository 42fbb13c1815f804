/*
 * Holds two fixed application boot keys, one for production and one for testing. Each wraps an
 * encoded ECC key string in a BootKey with its own key id, and getMslAppBootEccKey chooses between
 * them by a flag.
 */
package com.netflix.mediaclient.service.msl;

import com.netflix.msl.client.providers.BootKey;

/**
 * MSL Constants.
 */
@SuppressWarnings("unused")
public final class MslConstants {

    /**
     * The constructor is private so the class cannot be instantiated; only its static members are
     * used.
     */
    private MslConstants() {

    }

    /*
     * Application boot token key.
     */
    private static final String MSL_SHARKBOOT_ECC_KEY =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE4mXYZP8delt7ZUr1sL/h8/Uwg"
                    + "+KrKi65YsfLuWpV/Z6hUQ5t45c7BQpNQZ1+JfMh"
                    + "9vUTdZHeiJf2dk/0rR+1Ug==";
    private static final String MSL_SHARKBOOT_ECC_TEST_KEY =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEKX2J2nMFuFJOGlFEWikMsSMW5Eiy"
                    + "3/JlLIE61a9/qwRPaU44XN8/PykRgneT6h3KNrjS"
                    + "mSstr7bGzYYUSK6WVg==";

    /*
     * SharkBoot MSL ECC Key (production).
     */
    private static final BootKey MSL_SHARKBOOT_ECC_KEY_PROD = new BootKey(
            BootKey.KeyType.ECC,
            MSL_SHARKBOOT_ECC_KEY,
            BootKey.KeyId.SHARKBOOT);

    /*
     * SharkBoot MSL ECC Key (for testing).
     */
    private static final BootKey MSL_SHARKBOOT_ECC_KEY_TEST = new BootKey(
            BootKey.KeyType.ECC,
            MSL_SHARKBOOT_ECC_TEST_KEY,
            BootKey.KeyId.SHARKBOOT_TEST);

    /*
     * Get the MSL Application Boot ECC Key.
     */
    public static BootKey getMslAppBootEccKey(final boolean useTest) {
        // A true flag returns the test key with id SHARKBOOT_TEST, and false returns the
        // production key with id SHARKBOOT. Both are built once when the class loads, so every
        // call returns the same instances.
        if (useTest) {
            return MSL_SHARKBOOT_ECC_KEY_TEST;
        }
        return MSL_SHARKBOOT_ECC_KEY_PROD;
    }
}
