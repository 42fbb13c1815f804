/*
 * Process-wide signup markers, volatile so every thread sees the latest write; wasInSignup is true
 * once setSignupInit ran or a flow state is stored.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

object SdkLastSignupFlowState {
    @Volatile
    private var signupInit: Boolean? = false

    fun setSignupInit() {
        signupInit = true
    }

    @Volatile
    var lastSignupFlowState: SignupFlowState? = null

    fun wasInSignup(): Boolean = signupInit == true || lastSignupFlowState != null
}
