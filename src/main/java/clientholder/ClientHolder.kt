package clientholder

/**
 * The app-wide holder of the client the app installs for performance tracing and view logging, if it
 * installs one.
 */
abstract class ClientHolder {
    companion object {
        @Volatile
        private var instance: ClientHolder? = null

        @JvmStatic
        fun getInstance(): ClientHolder? = instance

        @JvmStatic
        fun setInstance(holder: ClientHolder?) {
            instance = holder
        }
    }
}
