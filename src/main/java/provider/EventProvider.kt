package provider

/** A source of app foreground/background events that [ProviderListener]s are added to. */
interface EventProvider
