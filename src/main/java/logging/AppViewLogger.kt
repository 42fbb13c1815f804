package logging

import android.app.Activity
import android.view.View
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented

/** Logs which SDK screen the player was shown, for the view-logging session of the client holder. */
object AppViewLogger {
    fun logAppView(session: Long, activity: Activity, appView: AppView, view: View?) =
        logView(session, activity, appView, view, resetAppViewAnchorTime = true)

    fun logView(session: Long, activity: Activity, appView: AppView, view: View?, resetAppViewAnchorTime: Boolean) {
        Logger.logEvent(Presented(appView, false, null))
    }
}
