/*
 * Logs the account transfer screen's client events: discrete selections of which progress to keep,
 * a presentation session around the confirmation, and navigation sessions for continue, back and
 * merge. Each navigation start returns a session id, which the caller passes back to the matching
 * success or failure method. The implementation keeps each started Navigate event under its id, so
 * a failure can be logged against the event it began with.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.Presentation
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import org.json.JSONObject

/** Client logging of the account transfer screen: the progress chosen, the confirmation shown, and each navigation. */
interface AccountTransferCl {
    fun logSelectedMemberProgress()
    fun logSelectedGuestProgress()
    fun logPresentationConfirmationStart()
    fun logPresentationConfirmationEnd()
    /**
     * Returns the id of the started session, or null when the logger starts none; pass it to the
     * matching success or failure call.
     */
    fun logNavigateConfirmationContinue(): Long?
    fun logNavigateConfirmationContinueSuccess(session: Long?)
    fun logNavigateConfirmationContinueFailure(session: Long?, reasonCode: String)
    fun logNavigateConfirmationBackStart(): Long?
    fun logNavigateConfirmationBackEnd(session: Long?)
    fun logNavigateMergeContinue(): Long?
    fun logNavigateMergeContinueSuccess(session: Long?)
    fun logNavigateMergeContinueFailure(session: Long?, reasonCode: String)
    fun logNavigateBack()
}

class AccountTransferClImpl : AccountTransferCl {
    /**
     * Id of the open confirmation presentation session. A second start before an end overwrites
     * this id, and the earlier session is not ended here.
     */
    private var confirmation: Long? = null
    /**
     * Started navigation events keyed by session id; an entry is removed when its session ends.
     */
    private val navigations = mutableMapOf<Long, Session>()

    /**
     * Tracking info holding which progress was kept, as {"progress": kept}, for example "member"
     * or "guest".
     */
    private fun progress(kept: String) = TrackingInfo { JSONObject().put("progress", kept) }

    override fun logSelectedMemberProgress() {
        Logger.logEvent(Selected(AppView.continueButton, AppView.gameProgressTransfer, CommandValue.SelectCommand, progress("member")))
    }

    override fun logSelectedGuestProgress() {
        Logger.logEvent(Selected(AppView.continueButton, AppView.gameProgressTransfer, CommandValue.SelectCommand, progress("guest")))
    }

    override fun logPresentationConfirmationStart() {
        confirmation = Logger.startSession(Presentation(AppView.gameProgressTransfer, null))
    }

    override fun logPresentationConfirmationEnd() {
        Logger.endSession(confirmation)
        confirmation = null
    }

    private fun navigate(focus: AppView, command: CommandValue?): Long? {
        val session = Navigate(focus, AppView.gameProgressTransfer, command, null)
        // The event is stored only when the logger returned an id, so a null session never enters
        // the map.
        return Logger.startSession(session)?.also { navigations[it] = session }
    }

    /**
     * Ends the session even when the map had no entry for it.
     */
    private fun succeeded(session: Long?) {
        navigations.remove(session)
        Logger.endSession(session)
    }

    /** A failed navigation ends with the server's reason code. */
    private fun failed(session: Long?, reasonCode: String) {
        // Logs nothing when the id is null or unknown, because the ActionFailed needs the event
        // the session started with.
        navigations.remove(session)?.let { Logger.endSession(ActionFailed(it, reasonCode)) }
    }

    override fun logNavigateConfirmationContinue() = navigate(AppView.continueButton, CommandValue.SelectCommand)

    override fun logNavigateConfirmationContinueSuccess(session: Long?) = succeeded(session)

    override fun logNavigateConfirmationContinueFailure(session: Long?, reasonCode: String) = failed(session, reasonCode)

    override fun logNavigateConfirmationBackStart() = navigate(AppView.backButton, CommandValue.BackCommand)

    override fun logNavigateConfirmationBackEnd(session: Long?) = succeeded(session)

    override fun logNavigateMergeContinue() = navigate(AppView.continueButton, CommandValue.SelectCommand)

    override fun logNavigateMergeContinueSuccess(session: Long?) = succeeded(session)

    override fun logNavigateMergeContinueFailure(session: Long?, reasonCode: String) = failed(session, reasonCode)

    override fun logNavigateBack() {
        // A plain back press is logged as a navigation that starts and ends at once.
        succeeded(navigate(AppView.backButton, CommandValue.BackCommand))
    }
}
