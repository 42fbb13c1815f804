/*
 * Hands completion of the login password flow to the platform UI.
 */
package com.netflix.mediaclient.service.user

internal class LoginPasswordFlowLambda(private val owner: UserManager) {
    suspend operator fun invoke() {
        owner.platformContext.getUi().completeLoginPasswordUIFlow()
    }
}
