package app.auth

import android.content.Context

/** Where the access check keeps the NGP token it is granted. */
class PlayerAccessState(val context: Context)

typealias FetchContinuation = PlayerAccessState
