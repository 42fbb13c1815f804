package com.netflix.mediaclient.service.user

import app.eventlog.ProfileStore
import app.msl.session.AppConfig
import com.netflix.mediaclient.android.app.StatusConstants

/** Switches to a profile through the server, which hands back the profile's gamer access token. */
class RemoteProfileSelector(
    serviceContext: ServiceContext,
    val profileAgent: AppConfig,
    val profileStore: ProfileStore,
) : CallbackHandler(serviceContext) {

    override suspend fun fetchOnIo(profileGuid: String?, pinCode: String?): UserAgent.SelectProfileResult? =
        completeWith(StatusConstants.PROFILE_SWITCH_FAILED, null)
}
