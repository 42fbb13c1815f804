/*
 * Holds the user's session state: the profile list, the current profile, whether the pin was
 * verified, and the user. saveProfile loads the stored list on first use, replaces or appends the
 * profile by guid, and writes the list back. switchProfile stores the token, saves the profile,
 * sets the language, and then calls selectProfile. selectProfile makes the matching profile
 * current and decides whether its pin counts as verified. getUserState and isSessionReady read
 * this state, logout clears it, and updateHandle saves a handle the server confirmed.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.ProfileGuid
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import app.agent.AgentManager
import app.agent.AgentRegistry2
import app.msl.session.AppConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import com.netflix.mediaclient.service.user.UserType.Membership.toUserType
import com.netflix.nfgsdk.internal.playeridentity.IdentityStatus as HandleStatus
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

class UserManager(
    val platformContext: PlatformClientContext,
    handler: Handler,
    val agentRegistry: AgentRegistry2,
    override val coroutineContext: CoroutineContext
) : CoroutineScope {
    /**
     * Null until loaded or after logout; saveProfile fills it from preferences, and selectProfile
     * treats null as no match.
     */
    var profiles: MutableList<UserProfile>? = null
    var currentProfile: UserProfile? = null
    /**
     * Set true by selectProfile only for choices it accepts, reset only by logout, and consulted
     * by getUserState for pin-locked profiles.
     */
    var pinVerified: Boolean = false
    var user: User? = null

    val context: Context = platformContext.getContext()
    val pinCache: CheckAccessContinuation = CheckAccessContinuation(context)
    val accountStorage: AccountStorage = AccountStorage(context, agentRegistry)

    val storageKey: String
    val stateLog = StateLog()
    /**
     * The agent is looked up on the first read of the lazy value, not at construction; the casts
     * throw if the registry is no AgentManager or no AppConfig comes back.
     */
    val lazyAgent = lazy {
        (agentRegistry as AgentManager).findAgent(AppConfig::class.java) as AppConfig
    }

    val packageName: String
        get() = context.packageName

    init {
        storageKey = ProfileCompleteness.loadStorageKey(context)
    }

    fun logout(reason: UserAgent.LogoutReason) {
        Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), reason)

        // Only the token is cleared under the accountStorage lock; the fields below are reset
        // without it.
        synchronized(accountStorage) {
            accountStorage.setToken(null)
        }

        currentProfile = null
        profiles = null
        user = null
        pinVerified = false

        // Only a non-shared logout writes a blob, stamped with the current time as both creation
        // and shared sign-out time and with this app's package name as writer.
        if (reason != UserAgent.LogoutReason.SharedLogout) {
            Log.debug(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
            (agentRegistry as AgentManager).storeApi.writeLogoutStore(
                NgpStoreApi.LogoutStoreBlob().apply {
                    creationTimeInMs = System.currentTimeMillis()
                    sharedSignOutTime = creationTimeInMs
                    writer = this@UserManager.packageName
                }
            )
        } else {
            Log.debug(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
        }
    }

    fun saveProfile(profile: UserProfile) {
        // On first use the list is rebuilt from the stored preference string; an absent or empty
        // string, or a parse returning null, gives an empty ArrayList instead.
        if (profiles == null) {
            val prefInitKey = ResourceStrings.decrypt("")
            profiles = PreferenceStore.getString(context, prefInitKey, null)
                .takeUnless(StringUtils::isEmpty)
                ?.let(ProfileCompleteness::parseProfiles)
            if (profiles == null) {
                profiles = ArrayList()
            }
        }
        val list = requireNotNull(profiles) { ResourceStrings.decrypt("") }
        // The first guid match wins: saving a profile whose guid sits at index 2 overwrites index
        // 2, while an unknown guid is appended at the end.
        var replacedIndex = -1
        for (i in list.indices) {
            if (StringUtils.safeEquals(list[i].profileGuid, profile.profileGuid)) {
                replacedIndex = i
                break
            }
        }
        if (replacedIndex >= 0) {
            list[replacedIndex] = profile
        } else {
            list.add(profile)
        }
        // The whole list is written back on every save.
        ProfileCompleteness.saveProfiles(context, profiles)
    }

    fun switchProfile(profile: UserProfile, authToken: String?) {
        // The token is stored first; the profile is then persisted, its language applied, and it
        // becomes current.
        accountStorage.setToken(authToken)
        Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), authToken)
        saveProfile(profile)
        Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), profile.primaryLanguage)
        LanguageStore.getInstance(context).setPrimaryLanguage(profile.primaryLanguage)
        currentProfile = profile
        Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), profile)
        // SWITCHED always makes selectProfile mark the pin as verified, so any pin check has to
        // happen before this call.
        selectProfile(profile.profileGuid, ProfileChoice.SWITCHED)
    }

    fun selectProfile(profileGuid: String?, choice: ProfileChoice) {
        val list = profiles
        // Matching is by exact guid; a null list or no match takes the else branch, which clears
        // currentProfile and logs a warning.
        val profile = when {
            list == null -> null
            else -> list.firstOrNull { it.profileGuid == profileGuid }
        }
        if (profile != null) {
            Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), profileGuid)
            currentProfile = profile
            // SWITCHED and VERIFIED mark the pin verified, and RESTORED does so only for an
            // unlocked profile. For example, restoring a pin-locked profile leaves pinVerified
            // unchanged, so getUserState gives SignedInForceSelectProfile unless it was already
            // true.
            if (choice == ProfileChoice.SWITCHED ||
                (choice == ProfileChoice.RESTORED && !profile.isProfilePinLocked) ||
                choice == ProfileChoice.VERIFIED
            ) {
                Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), choice)
                pinVerified = true
                Logger.addContext(ProfileGuid(profileGuid))
            } else {
                Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), choice.name, pinVerified)
            }
            LanguageStore.getInstance(context).setPrimaryLanguage(profile.primaryLanguage)
            // the log tag depends on the choice and the profile's pin lock
            val finalMsg = if (choice == ProfileChoice.RESTORED) {
                Log.debug(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
                if (profile.isProfilePinLocked) ResourceStrings.decrypt("")
                else ResourceStrings.decrypt("")
            } else {
                ResourceStrings.decrypt("")
            }
            Log.debug(finalMsg, ResourceStrings.decrypt(""))
        } else {
            val errMsg = ResourceStrings.decrypt("")
            currentProfile = null
            Log.warnError(ResourceStrings.decrypt(""), errMsg)
        }
    }

    /**
     * The cases are checked in order: no profile gives NotSignedIn. A locked profile without
     * verification, or a missing gamer profile id or access token, forces selection, and anything
     * else is SignedIn. For example, a profile with an id but a null access token yields
     * SignedInForceSelectProfile.
     */
    fun getUserState(): UserAgent.UserState = when {
        currentProfile == null -> UserAgent.UserState.NotSignedIn
        currentProfile!!.isProfilePinLocked && !pinVerified -> UserAgent.UserState.SignedInForceSelectProfile
        if (currentProfile?.gamerProfileId == null) true else currentProfile?.gamerAccessToken == null ->
            UserAgent.UserState.SignedInForceSelectProfile
        else -> UserAgent.UserState.SignedIn
    }

    /**
     * Because && binds tighter than ||, this is true for a signed-in profile that
     * ProfileCompleteness reports as incomplete, or whenever selection is forced; getUserState may
     * run twice.
     */
    fun isSessionReady(): Boolean =
        getUserState() == UserAgent.UserState.SignedIn && ProfileCompleteness.isIncomplete(currentProfile) ||
        getUserState() == UserAgent.UserState.SignedInForceSelectProfile

    val userType: UserType
        get() = user?.membershipStatus?.toUserType() ?: UserType.GUEST

    /** Sets the current profile's handle on the server and keeps the handle it was given. */
    suspend fun updateHandle(handle: String): SetHandleRequest.Result {
        // The user agent is looked up in the registry on each call, and the cast throws if none of
        // that type comes back.
        val userAgent = agentRegistry.findAgent(UserAgent::class.java) as UserAgent
        val result = SetHandleRequest(userAgent, handle).setHandle()
        val profile = currentProfile
        val fullHandle = result.handle?.fullHandle
        // The handle is changed and saved only when the status is Ok, a profile is current and a
        // full handle came back; the result is returned in every case.
        if (result.status == HandleStatus.Ok && profile != null && fullHandle != null) {
            profile.fullHandle = fullHandle
            saveProfile(profile)
        }
        return result
    }

    /** The sign-in steps the agent went through, for the debug log. */
    class StateLog {
        /**
         * Each step becomes one debug line, and nothing is kept.
         */
        fun record(step: String) {
            Log.debug(ResourceStrings.decrypt(""), step)
        }
    }

    companion object
}
