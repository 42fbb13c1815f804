package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.service.user.UserAgent

/** Switches to a PIN-locked profile with the PIN the player typed. */
interface IProfilePinRepository {
    suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult
}
