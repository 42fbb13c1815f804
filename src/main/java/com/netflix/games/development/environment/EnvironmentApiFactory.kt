/*
 * Builds the environment API by wrapping a UserAgent-backed EnvironmentServiceImpl in
 * EnvironmentApiErrorWrapper. Each call creates a new service.
 */
package com.netflix.games.development.environment

import com.netflix.games.development.environment.service.EnvironmentApiErrorWrapper
import com.netflix.mediaclient.service.user.UserAgent

object EnvironmentApiFactory {
    @JvmStatic
    fun create(userAgent: UserAgent): EnvironmentApi =
        EnvironmentApiErrorWrapper(EnvironmentServiceImpl(userAgent))
}
