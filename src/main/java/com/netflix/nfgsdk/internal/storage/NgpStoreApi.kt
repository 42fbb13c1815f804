package com.netflix.nfgsdk.internal.storage

import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The store the platform's agents share (smallest form: the members the platform calls so far).
 */
interface NgpStoreApi {
    companion object {
        @JvmStatic
        fun createNgpStoreApi(context: PlatformClientContext, agents: Any): NgpStoreApi =
            object : NgpStoreApi {}
    }
}
