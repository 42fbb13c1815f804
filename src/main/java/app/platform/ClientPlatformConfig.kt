package app.platform

import android.content.Context

/** The platform's settings for the GraphQL agent: the application context it builds its clients on. */
class ClientPlatformConfig(val context: Context)
