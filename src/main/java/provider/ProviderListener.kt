package provider

/** Told when the app goes to the background or comes back to the foreground. */
interface ProviderListener {
    /** The app went to the background: none of its activities is started any more. */
    fun onProviderConnected(provider: EventProvider)

    /** The app came to the foreground: its first activity started. */
    fun onProviderChanged(provider: EventProvider)
}
