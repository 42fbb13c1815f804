package com.netflix.clcs.ads.data.model

/**
 * Equality comes from the data class and compares id and adModuleType.
 */
data class AdAsset(
    private val id: String,
    private val adModuleType: String
) {
    // Hashing uses the same fields as equality.
    override fun hashCode(): Int = 31 * id.hashCode() + adModuleType.hashCode()
}
