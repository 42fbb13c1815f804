/*
 * Base for user tasks. It keeps the user agent and app config, and at construction takes the
 * agent's state holder, credential store and context. It also takes the state holder's package
 * name as the current profile id, so subclasses share these values.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import app.msl.session.AppConfig

abstract class AbstractUserTask(handler: Handler, userAgent: UserAgentImpl, profileSelector: AppConfig) {
   @JvmField
   final val userAgent: UserAgentImpl
   @JvmField
   final val profileSelector: AppConfig
   @JvmField
   final val profileState: UserManager
   @JvmField
   final val syncWorker: SsoRepository
   @JvmField
   final val currentProfileId: String?
   @JvmField
   final val context: Context?

   init {
      this.userAgent = userAgent
      this.profileSelector = profileSelector
      this.profileState = userAgent.getUserStateHolder()
      this.syncWorker = userAgent.getCredentialStore()
      // This is read only once, so a later change to the state holder's packageName is not seen by
      // this task.
      this.currentProfileId = this.profileState.packageName
      this.context = userAgent.context
   }
}
