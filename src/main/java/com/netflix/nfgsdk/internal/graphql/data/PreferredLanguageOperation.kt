package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation that sets the player's preferred language; LanguageWriter writes it.
 */
interface PreferredLanguageOperation {
    val preferredLanguage: String
}
