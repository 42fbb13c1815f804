/*
 * Chooses the repository registration call from the current user type, then passes the response
 * status, input fields and flow state to handleRegisterSubmitResponse on ioContext.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.util.BuildUtils
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.withContext

internal suspend fun SdkAuthViewModel.submitRegistration(
    netflixActivitySessionKey: String,
    fragment: NGPSignupRegistrationInputFields
) {

    // A missing userAgent or missing user type both give null here and take the plain registration
    // submit; a GUEST is upgraded to registered guest instead.
    val result = when (userAgent?.userType) {
        null -> repository.signupRegistrationSubmit(netflixActivitySessionKey, fragment)
        UserType.GUEST -> repository.signupGuest2RegisteredGuest(netflixActivitySessionKey, fragment)
        UserType.REGISTERED_GUEST, UserType.MEMBER -> {
            if (BuildUtils.isDebugBuild()) {
                throw IllegalStateException("Should not be in registration flow as RegisteredGuest")
            } else {
                // Outside debug builds fall back to the regular registration submit
                repository.signupRegistrationSubmit(netflixActivitySessionKey, fragment)
            }
        }
    }
    // Suspends until the response handler finishes on ioContext.
    withContext(ioContext) {
        handleRegisterSubmitResponse(result.status, result.inputFields, result.flowState)
    }
}
