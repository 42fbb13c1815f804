package game

import android.content.Context

/** Where a game session is kept: the preferences of this context. */
interface SessionStorage {
    val context: Context
}
