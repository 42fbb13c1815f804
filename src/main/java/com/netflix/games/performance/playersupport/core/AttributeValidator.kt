package com.netflix.games.performance.playersupport.core

import com.netflix.games.NetflixResult

/**
 * Validates a candidate attribute key/value pair against plugin enforcement
 * limits before the pair is added to the [AttributeStore].
 *
 * Each key and each value is limited to **1024 bytes**. An empty key is
 * rejected with error code -10001, an oversized key or value with -10002;
 * the store is not mutated when this function returns an error.
 *
 * Size is measured in UTF-8 bytes: a multi-byte character counts as multiple
 * bytes, so a 1024-character key of CJK text fails while its 1024-byte ASCII
 * equivalent passes.
 */
internal object AttributeValidator {
    /**
     * Validates [key] and [value] against the 1024-byte limit.
     *
     * @return [NetflixResult.withData] when both fit; [NetflixResult.withError]
     *   when the key is empty or either side exceeds 1024 UTF-8 bytes.
     */
    fun validate(
        key: String,
        value: String,
    ): NetflixResult<Unit> {
        // The empty-key check comes first so it reports -10001. An empty value is accepted.
        if (key.isEmpty()) {
            return NetflixResult.withError(
                -10001,
                "Key must not be empty",
            )
        }
        // Size is counted in UTF-8 bytes, not characters. 1024 ASCII characters pass, while 342
        // three-byte characters (1026 bytes) fail.
        if (key.toByteArray(Charsets.UTF_8).size > MAX_LENGTH_BYTES) {
            return NetflixResult.withError(
                -10002,
                "Key exceeds $MAX_LENGTH_BYTES bytes",
            )
        }
        // Values share code -10002 with keys, so only the message tells which side was too long.
        if (value.toByteArray(Charsets.UTF_8).size > MAX_LENGTH_BYTES) {
            return NetflixResult.withError(
                -10002,
                "Value exceeds $MAX_LENGTH_BYTES bytes",
            )
        }
        return NetflixResult.withData(Unit)
    }

    private const val MAX_LENGTH_BYTES = 1024
}
