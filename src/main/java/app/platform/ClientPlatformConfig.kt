package app.platform

import android.content.Context
import app.graphql.AppContextHolder

/**
 * The platform's configuration for the client app: built once, from the app's context, when the
 * platform is created; it makes that context the one the network agent's HTTP stack uses.
 */
class ClientPlatformConfig(context: Context) : PlatformConfig {
    val context: Context = context.applicationContext ?: context

    init {
        AppContextHolder.set(this.context)
    }
}
