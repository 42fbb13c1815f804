package app.auth

import android.content.Context

/** Where the access check keeps the NGP token's expiry. */
class ConnectionStatus(val context: Context)

typealias NetworkCallback = ConnectionStatus
