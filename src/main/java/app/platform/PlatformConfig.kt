package app.platform

/**
 * The platform's configuration as the network agent keeps it.
 */
interface PlatformConfig
