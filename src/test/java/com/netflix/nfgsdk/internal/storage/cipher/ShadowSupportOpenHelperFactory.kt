package com.netflix.nfgsdk.internal.storage.cipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * SQLCipher's native library does not load on the JVM: under this shadow the SDK's encrypted Room
 * databases open on the platform SQLite instead, unencrypted, with everything else as the SDK builds them.
 * Use with instrumentedPackages = ["net.zetetic.database.sqlcipher"] and [plainDatabases].
 */
@Implements(SupportOpenHelperFactory::class)
class ShadowSupportOpenHelperFactory {
    @Implementation
    fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)

    companion object {
        /** The library counts as loaded, so NativeLoader does not try to load it. */
        fun plainDatabases() {
            NativeLoader.loaded = true
        }
    }
}
