package com.netflix.clcs.ads.data.model

/**
 * Equality comes from the data class and compares id and adModuleType.
 */
data class AdAsset(
    private val id: String,
    private val adModuleType: String
) {
    // Hashing is not supported for this type.
    override fun hashCode(): Int = throw NullPointerException()
}
