/*
 * Implements an interface from the GraphQL package with a fixed base URL, a null dispatcher,
 * bundling off and one HTTP engine built from the given sender at construction. Its companion
 * picks the locale for a context and swaps the numbering system for Arabic.
 */
package com.netflix.mediaclient.util.l10n

import android.content.Context
import com.apollographql.apollo3.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Locale

class NetworkError(
    private val graphQlBaseUrl: String,
    dataRequestSender: com.netflix.mediaclient.service.d.NoConnectionError
) : com.netflix.nfgsdk.internal.graphql.e.a.JSONException {
    private val useBundle = false
    private val dispatcher: CoroutineDispatcher? = null
    private val engine = com.netflix.nfgsdk.internal.graphql.impl.e.a.NetworkError(dataRequestSender)

    override fun ParseError(): String = graphQlBaseUrl
    override fun NetworkError(): CoroutineDispatcher? = dispatcher
    override fun NoConnectionError(): Boolean = useBundle
    override fun AuthFailureError(): HttpEngine = engine

    companion object {
        @JvmStatic
        fun NoConnectionError(context: Context): Locale {
            val configuration = JSONException.ParseError(context).resources.configuration
            val locale = configuration.locales[0]

            // Matched by language prefix with case ignored: a locale tagged ar-EG comes back as
            // ar-EG-u-nu-latn, while en-US is returned unchanged.
            if (locale.language.startsWith("ar", ignoreCase = true)) {
                // Arabic locales are switched to Latin digits
                return Locale.forLanguageTag(locale.toLanguageTag() + "-u-nu-latn")
            }
            return locale
        }
    }
}
