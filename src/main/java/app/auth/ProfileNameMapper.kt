package app.auth

import android.content.Context

/** Names the session's events for the profile: the context and the current session id they carry. */
class ProfileNameMapper(val context: Context, val sessionId: () -> String?)
