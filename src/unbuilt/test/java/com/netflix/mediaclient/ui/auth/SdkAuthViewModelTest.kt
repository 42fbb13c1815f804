/*
 * Drives the view model under Robolectric with the main dispatcher and checks the navigation
 * events it emits. A collector started when the test object is built appends every event from
 * navigateTo to a list. Each test triggers an action, idles the main looper so the queued work
 * runs, and then reads the single new event. Clearing the list between steps keeps single() on the
 * latest event. The cases are the sign-in start and its back step, a login with no user agent, and
 * how a login answer's mode or error picks where to go.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.config.SdkConfig
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkAuthViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A minimal client context backed by the Robolectric application: the app id and UI are null
     * and the start time is zero.
     */
    private val clientContext = object : PlatformClientContext {
        override fun getAppId(): Int? = null
        override fun getContext(): Context = app
        override fun getGson(): Gson = Gson()
        override fun getPackageName(): String = app.packageName
        override fun getStartTime(): Long = 0L
        override fun getUi() = null
    }
    /**
     * Both dispatchers are Dispatchers.Main, so work the view model launches runs on the
     * Robolectric main looper and finishes when a test idles it.
     */
    private val viewModel = SdkAuthViewModel(
        SdkAuthRepository(), SavedStateHandle(), Dispatchers.Main, Dispatchers.Main, SdkConfig(clientContext, emptyList()),
    )
    /**
     * The looper is idled right after launching so the collector is already running before any
     * test acts.
     */
    private val events = mutableListOf<SdkAuthViewModel.Event>().also { events ->
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.Main) { viewModel.navigateTo.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Wraps mode fields in a flow state with a fixed flow id and an optional error, the input
     * handleLoginResponse takes below.
     */
    private fun flowState(mode: ModeFields, error: SignupFlowState.Error? = null) =
        SignupFlowState("flow-1", SignupFlowState.Mode("NGPSignupMode", mode), error)

    /**
     * Fails unless exactly one event was collected and it is a navigation.
     */
    private fun destination() = (events.single() as SdkAuthViewModel.Event.NavigateTo).destination

    @Test
    fun signInStartsOnTheLoginStepAndBackReturnsToWelcome() {
        viewModel.populateAuthFlowStatus(app, false, null, null, goToSignIn = true, goToUpsellRegister = false,
            goToConfirmTrial = false, goToAccountFound = false, goToWelcome = false)
        shadowOf(Looper.getMainLooper()).idle()
        val login = destination() as SdkAuthViewModel.AuthFlow.LOGIN
        assertEquals(LoginBackPressFlow.BACK_TO_WELCOME, login.loginBackPressFlow)
        // Drops the first navigation so destination() sees only the one caused by the back press.
        events.clear()
        viewModel.handleLoginBack(login.loginBackPressFlow)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SdkAuthViewModel.AuthFlow.WELCOME, destination())
    }

    @Test
    fun aLoginWithoutThePlatformShowsTheLoginError() {
        // The assertions expect this login to fail with USER_AGENT_MISSING and keep the login step
        // as the error's destination.
        viewModel.login(LoginParams.NativeLoginParams("ann@example.com", "secret"))
        shadowOf(Looper.getMainLooper()).idle()
        val error = events.single() as SdkAuthViewModel.Event.ShowError
        assertEquals(StatusCode.USER_AGENT_MISSING, error.status.statusCode)
        assertTrue(error.destination is SdkAuthViewModel.AuthFlow.LOGIN)
    }

    @Test
    fun aLoginAnswerGoesToTheProfileGateOrTheFoundAccountOrShowsTheServerError() {
        // With every optional mode part null, an OK answer goes to the profile gate.
        val none = ModeFields("NGPSignupMode", null, null, null, null, null, null)
        viewModel.handleLoginResponse(StatusConstants.OK, flowState(none))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SdkAuthViewModel.AuthFlow.PROFILES_GATE, destination())

        events.clear()
        // Setting only the returning-account mode sends the same OK answer to the account-found
        // step instead.
        val returning = ModeFields("NGPSignupMode", null, null, null, ModeFields.OnNGPSignupReturningAccountMode(null), null, null)
        viewModel.handleLoginResponse(StatusConstants.OK, flowState(returning))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SdkAuthViewModel.AuthFlow.ACCOUNT_FOUND, destination())

        events.clear()
        val alert = SignupFlowState.Alert(
            SignupFlowState.Title("LocalizedString", LocValue("Try again")), null, "E1", null, null,
        )
        // Even with an OK status and the plain mode, an error in the flow state yields a
        // server-error event instead of a navigation. That event carries the alert's title text
        // and error code.
        viewModel.handleLoginResponse(StatusConstants.OK, flowState(none, SignupFlowState.Error(SignupErrorReason.ACCOUNT_ALREADY_EXISTS, alert)))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = events.single() as SdkAuthViewModel.Event.ShowServerError
        assertEquals("Try again", shown.title)
        assertEquals("E1", shown.errorCode)
    }
}
