/*
 * Runs a profile switch on the IO dispatcher. It hands the guid, the pin and this repository to
 * SwitchProfileCoroutine and returns that coroutine's result. The repository supplies the agent
 * and the log store that the switch reads.
 */
package com.netflix.mediaclient.service.user

import app.eventlog.ProfileStore
import app.msl.session.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSwitchRepository(
    serviceContext: ServiceContext,
    val profileAgent: AppConfig,
    val profileStore: ProfileStore
) : CallbackHandler(serviceContext) {

    override suspend fun fetchOnIo(profileGuid: String?, pinCode: String?): UserAgent.SelectProfileResult? =
        withContext(Dispatchers.IO) {
            SwitchProfileCoroutine(profileGuid, this@ProfileSwitchRepository, pinCode).run()
        }

    companion object
}
