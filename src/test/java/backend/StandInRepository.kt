package backend

import android.content.Context
import app.drm2.HeaderSource
import app.graphql3.ApolloGraphQLRepository
import client.ApolloClientProvider
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The platform's GraphQL repository as its factory builds it, on the endpoint the setting names (set
 * here to the stand-in backend). Requests go over plain HTTP: the MSL transport is not in the build.
 */
fun standInRepository(backend: StandInBackend, context: Context): ApolloGraphQLRepository {
    PreferenceStore.put(context, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
    val clientContext = Proxy.newProxyInstance(StandInBackend::class.java.classLoader, arrayOf(PlatformClientContext::class.java)) { _, _, _ -> context } as PlatformClientContext
    val endpoint = HeaderSource(clientContext).url.toString()
    return ApolloGraphQLRepository(ApolloClientProvider(object : GraphQlSettings {
        override val endpoint = endpoint
        override val dispatcher: CoroutineDispatcher? = null
        override fun getHttpEngine(): HttpEngine = DefaultHttpEngine()
    }), null)
}
