/*
 * Converts raw account data into AccountData and lists of UserProfile, and checks the raw profiles
 * before conversion.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.model.leafs.NetworkError
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.NoConnectionError
import com.netflix.mediaclient.service.webclient.model.leafs.AuthFailureError as AccountData

object ParseError {
    @JvmStatic
    fun toUserProfiles(profiles: List<NoConnectionError.NetworkError>): List<UserProfile> {
        // Order is kept, and an empty input gives an empty list; each entry's AuthFailureError()
        // value feeds one NetworkError constructor.
        return profiles.map { data ->  NetworkError(data.AuthFailureError()) }
    }

    @JvmStatic
    fun toAccountData(account: NoConnectionError): AccountData {
        val accountData =
            AccountData(
                ownerGuid = account.ParseError(),
                profiles = account.NetworkError()
            )
        Log.JSONException("AccountHelper", "toAccountData:: ownerGuid=${accountData.ownerGuid}")

        return accountData
    }

    @JvmStatic
    fun allProfilesValid(account: NoConnectionError): Boolean {
        // True when no profile has a null JSONException() value. An empty list is therefore valid,
        // while one null among three profiles makes the result false.
        return !account.NetworkError().any {
            it.AuthFailureError().JSONException() == null
        }
    }
}
