/*
 * Holds an optional language string; equality and hashing depend only on it.
 */
package com.netflix.games.d

internal class PreferencesImpl(private val language: String?) : com.netflix.games.achievements.uiInfra.api.models.NoConnectionError {

    override fun toString(): String = "PreferencesImpl(language=$language)"

    /**
     * Null language hashes to 0, consistent with equals treating two nulls as equal.
     */
    override fun hashCode(): Int = language?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PreferencesImpl) {
            return false
        }
        return language == other.language
    }
}
