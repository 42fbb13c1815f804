/*
 * Logs a user in with a LoginRequest built from the user agent's GraphQL repository, retrying
 * failed attempts with a doubling delay. It then hands the returned account data to
 * handleAccountDataFetchedLoginSuccess. LoginRetry.run drives the loop through performLogin and
 * stops at the first result that has both a successful status and account data. Both outcomes come
 * back as a StatusWithFlowState. Failures go through notifyPwdLoginFail, which logs a
 * SignedInFailedWithErrors event, while success logs SignInSucceeded and sets a logged-in flag in
 * preferences.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.MonotonicClock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.login.LoginRequest
import com.netflix.mediaclient.service.user.login.LoginResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.delay

/**
 * User login workflow with retry-aware execution
 */
class LoginWorkflow(
    userAgent: UserAgentImpl,
    mslAgent: MSLAgent,
    clLogger: ClLogger
) : BaseUserWorkflow(userAgent, mslAgent, clLogger) {
    
    /**
     * Execute a single login attempt
     */
    private suspend fun performLogin(params: LoginParams): LoginResult {
        // Check if user is already logged in
        val userId = userAgent().mslAgent().registry().getUserId()
        // A user ID already in the registry is only logged, and the attempt goes ahead regardless.
        if (userId != null) {
            Log.error(TAG, "This should NOT happen, userID exist in MSL registry $userId")
        }
        
        // This runs on every attempt, retries included, before any request is built.
        userAgent().mslAgent().registry().setProfileId("TEMP_PROFILE_ID")
        
        // Real params execute a request using the current app language. Any subtype other than
        // Real or Fake throws IllegalArgumentException, which the retry loop does not catch.
        return when (params) {
            is LoginParams.Real -> {
                // Production login request
                val request = LoginRequest(
                    userAgent().getGraphQLRepository(),
                    params,
                    userAgent().getCurrentAppLanguage()
                )
                request.execute()
            }
            else -> {
                Log.error(TAG, "Fake login params are not supported in production code")
                if (params !is LoginParams.Fake) {
                    throw IllegalArgumentException("Unsupported login params type: ${params.javaClass}")
                }
                // Fake params carry their own preset result
                params.fakeResult()
            }
        }
    }
    
    /**
     * Notify business logic of login failure and log to CL
     */
    private fun notifyPwdLoginFail(
        status: Status,
        type: AuthType,
        state: SignupFlowState?,
        additionalInfo: String
    ): StatusWithFlowState {

        Log.debug(TAG, "${workflowName()} notifyPwdLoginFailAndLogCL $status")
        // The error details carry the status code's name and numeric code, plus additionalInfo as
        // the only extra string. This lets each caller describe its own failure, such as the
        // attempt count and elapsed time.
        clLogger().logEvent(
            SignedInFailedWithErrors(
            ErrorDetails(
                status.statusCode().name,
                status.statusCode().code().toString(),
                true,
                null,
                arrayOf(
                    additionalInfo
                )
            ),
            type,
        )
        )
        // The flow state is passed through unchanged and may be null.
        return StatusWithFlowState(status, state)
    }
    
    /**
     * Internal class that handles the retry logic
     */
    private inner class LoginRetry(
        private val params: LoginParams,
        private val workflow: LoginWorkflow
    ) {
        suspend fun run(): StatusWithFlowState {
            // Initial retry delay, doubled after each retry
            var delayMs = params.initialRetryDelayMs()
            // A monotonic clock keeps the elapsed-time figures unaffected by wall-clock changes.
            val startTime = MonotonicClock.getCurrentMonotonicMs()
            var attemptCount = 0
            
            // The first attempt runs before the loop, so the loop body only decides between
            // finishing, waiting and retrying, or giving up.
            var loginResult = workflow.performLogin(params)
            while (true) {
                val accountData = loginResult.accountData()
                // A successful status with null account data counts as a failure and is retried.
                if (loginResult.status().isSuccess() && accountData != null) {
                    // Login successful, account data is available
                    break
                }

                // Login failed, log error and retry
                Log.debug(
                    TAG, 
                    "${workflow.workflowName()} Login failed with ${loginResult.status().statusCode()}, retryCount=${attemptCount}"
                )
                val status = loginResult.status()

                // attemptCount counts failures. With maxRetries()=2 and initialRetryDelayMs()=500,
                // the first two failures wait 500 ms and then 1000 ms. The third failure makes
                // canRetry false, so performLogin runs maxRetries()+1 times in all.
                attemptCount++
                val canRetry = attemptCount <= params.maxRetries()
                if (canRetry) {
                    Log.debug(TAG, "Retrying after $delayMs ms")
                    delay(delayMs)
                    delayMs = delayMs * 2
                }

                if (!canRetry) {
                    val endTime = MonotonicClock.getCurrentMonotonicMs()
                    val totalTimeMs = endTime - startTime
                    
                    // Reports the status and flow state of the last failed attempt, together with
                    // the elapsed time including all delays.
                    return workflow.notifyPwdLoginFail(
                        status, params.authType(), loginResult.flowState(),  "Login failed after $attemptCount attempts, ${totalTimeMs} ms elapsed"
                    )
                }
                loginResult = workflow.performLogin(params)
            }
            
            // Handle the account data returned by the successful login
            val accountDataResult = workflow.handleAccountDataFetchedLoginSuccess(loginResult.accountData()!!)

            // The elapsed time also covers account data handling, not only the login attempts.
            val endTime = MonotonicClock.getCurrentMonotonicMs()
            val totalTimeMs = endTime - startTime

            if (accountDataResult.isSuccess()) {
                Log.debug(TAG, "${workflow.workflowName()} Login success (retryCount=$attemptCount), took $totalTimeMs ms")
                
                // Notify success and log to CL
                Log.debug(TAG, "${workflow.workflowName()} notifyPwdLoginSuccessAndLogCL")
                
                workflow.clLogger().logEvent(SignInSucceeded(params.authType()))
                // The flag is written only after account data handling succeeds, so a failure
                // there leaves it untouched.
                PreferenceUtils.putBoolean(
                    workflow.userAgent().getContext(),
                    "nf_user_status_loggedin",
                    true
                )
                
                // Create and return success status without flow state
                val successStatus: Status = CommonStatus.OK
                // The success result carries no flow state, unlike both failure paths.
                return StatusWithFlowState(successStatus, null)
            } else {
                val status = accountDataResult
                // The failed account-data result itself becomes the reported status, paired with
                // the flow state from the successful login result.
                Log.warn(TAG, "${workflow.workflowName()} handleAccountDataFetchedLoginSuccess failed: $status, took $totalTimeMs ms")
                
                // Account data handling failed, notify failure
                return workflow.notifyPwdLoginFail(
                    status, params.authType(), loginResult.flowState(), "Handle account data failed after successful login"
                )
            }
        }        
    }
    
    companion object {
        private const val TAG = "nf_LoginWorkflow"
    }
}
