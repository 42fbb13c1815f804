/*
 * Applies fetched account data to local user state in one pass. It first compares the account
 * owner guid with the one kept in preferences to decide whether user data is pending deletion. It
 * then replaces the stored profile list and records the user status. Last, it switches to the
 * primary profile. The result is NO_PROFILE, an MSL error status or OK.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import userdata.SyncStatus
import android.os.Handler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslException
import app.msl.session.AppConfig
import com.netflix.mediaclient.android.app.Status as AgentStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError
import java.util.ArrayList
import java.util.Objects
import java.util.stream.Collectors

abstract class UserProfileSyncTask(handler: Handler, userAgent: UserAgentImpl, appConfig: AppConfig) : AbstractUserTask(handler, userAgent, appConfig) {
   /**
    * A missing profile list or user only logs a warning, and the method goes on. A missing primary
    * profile returns NO_PROFILE, but the steps before it stay applied.
    */
   suspend fun syncProfile(accountData: AccountData): AgentStatus {
      Log.debug(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt("") + accountData)
      val context = userAgent.context
      val newprofileGuid = accountData.ownerGuid()
      val storedGuid = PreferenceStore.get(context, ResourceStrings.decrypt(""), null)
      // A guid that differs from the stored one leaves the local user data pending deletion.
      val pendingDelete: Boolean
      // With no stored guid (first run), the new guid is saved and nothing is flagged.
      if (storedGuid == null) {
         Log.infoFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), newprofileGuid)
         PreferenceStore.put(context, ResourceStrings.decrypt(""), newprofileGuid)
         pendingDelete = false
      } else if (!storedGuid.equals(newprofileGuid)) {
         Log.info(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
         PreferenceStore.put(context, ResourceStrings.decrypt(""), newprofileGuid)
         pendingDelete = true
      } else {
         Log.info(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
         pendingDelete = false
      }

      // This is written on every call, so a matching sync clears an earlier true.
      userAgent.deleteUserDataPending = pendingDelete
      val profiles = accountData.profiles()
      if (profiles == null) {
         Log.warnError(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
      } else {
         // A mutable copy replaces the held list. Completeness is then recomputed from what the
         // holder returns.
         profileState.profiles = profiles.toMutableList()
         Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), profileState.accountStorage.profileGuid)
         Log.debug(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
         val stateContext = profileState.context
         val storedProfiles = profileState.profiles
         ProfileCompleteness.update(stateContext, storedProfiles)
      }

      // Combines the owner guid with the user's guid, name and membership status. A null user
      // leaves profileState.user unchanged.
      val syncStatus = accountData.user()?.let { SyncStatus(accountData.ownerGuid(), it.userGuid, it.profileName, it.membershipStatus) }
      if (syncStatus == null) {
         Log.warnError(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
      } else {
         profileState.user = syncStatus
         val stateContext = profileState.context
         val statusText = syncStatus.toString()
         if (Log.enabled) {
            Log.debug(ResourceStrings.decrypt(""), ResourceStrings.decrypt("") + statusText)
         }

         // The status text is saved whether or not debug logging is enabled.
         PreferenceStore.put(stateContext, ResourceStrings.decrypt(""), statusText)
      }

      val newProfile = accountData.primaryProfile()
      if (newProfile == null) {
         Log.warnError(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
         return StatusConstants.NO_PROFILE
      } else {
         try {
            val currentGuid = userAgent.getUserStateHolder().accountStorage.profileGuid
            // If a profile guid is already set and differs from the compared value, the switch is
            // skipped and OK is returned.
            if (!StringUtils.isNullOrEmpty(currentGuid) && ResourceStrings.decrypt("") != currentGuid) {
               Log.warn(ResourceStrings.decrypt(""), ResourceStrings.decrypt("") + currentGuid + ResourceStrings.decrypt(""))
               return StatusConstants.OK
            } else {
               Log.debug(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt(""))
               // Reads profiles() again; if the list is null, saving is a no-op.
               this.saveNonNullProfiles(accountData.profiles())
               Log.debug(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt("") + currentGuid)
               Log.debug(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt("") + newProfile.profileGuid)
               // The steps run in this order: rekey the config entry, store the guid, reload
               // stored SSO, then select the profile using the guid that was just stored.
               profileSelector.rekeyEntry(newProfile.profileGuid)
               profileState.accountStorage.setProfileGuid(newProfile.profileGuid)
               Log.debug(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt("") + profileState.accountStorage.profileGuid)
               syncWorker.loadStoredSso()
               profileState.selectProfile(profileState.accountStorage.profileGuid, ProfileChoice.DEFAULT)
               return StatusConstants.OK
            }
         } catch (exception: MslException) {
            Log.errorFormatWithThrowable(ResourceStrings.decrypt(""), exception, currentProfileId + ResourceStrings.decrypt(""))
            return StatusError(StatusCode.MSL_ERROR)
         }
      }
   }

   /**
    * A null list returns without touching the language store. The context is asserted non-null, so
    * a null context throws here.
    */
   fun saveNonNullProfiles(profiles: List<UserProfile>?) {
      if (profiles == null) {
         return
      }

      // Mapped names go into a set, so duplicates collapse and nulls are dropped. For example,
      // mappings of "en", "en" and null save {"en"}.
      val names = profiles.stream().map(ProfileNameMapper::get).filter(Objects::nonNull).collect(Collectors.toSet())
      LanguageStore.get(this.context!!).save(names)
   }

   companion object
}
