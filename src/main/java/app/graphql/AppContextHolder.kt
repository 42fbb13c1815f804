package app.graphql

import android.content.Context

/**
 * The app's context for the network agent, set when the platform's configuration is built.
 */
object AppContextHolder {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun get(): Context = checkNotNull(context) { "the platform's configuration is not built yet" }
}
