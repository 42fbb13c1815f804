/*
 * Base for user-initialization steps: on construction it captures the current user session id and
 * whether that id is valid, and setCallback stores the callback and then runs the subclass's
 * start. Subclasses launch their work in this scope, which defaults to the IO dispatcher, and
 * finish by calling callback.onComplete, often through refreshProfileList.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.StringChecks
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal abstract class BaseInitializationHandler(
  protected var provider: ServiceProvider,
  override val coroutineContext: CoroutineContext =
    Dispatchers.IO + CoroutineName("BaseInitializationHandler")
) :
  InitializationStep, CoroutineScope {
  /**
   * The callback is assigned before start runs because start implementations call
   * callback.onComplete, and reading the lateinit field while it is unset would throw.
   */
  final override fun setCallback(cb: InitializationCallback) {
    this.callback = cb
    start()
  }
  private var snapshot: String
  protected var snapshotValid: Boolean
  protected lateinit var callback: InitializationCallback
  init {
    snapshot = (provider.getAgent(UserAgent::class.java) as UserAgentImpl).userSession().currentId()
    snapshotValid = StringChecks.isValid(snapshot);
  }

  protected fun compute() = provider.getAgent(UserAgent::class.java) as UserAgentImpl
  protected fun sdkConfigAgent() = provider.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent
  protected fun mslAgent() = provider.getAgent(MSLAgent::class.java) as MSLAgent

  protected abstract fun start()

  /**
   * Forces a profile refresh on the user agent and reports OK only after that call returns, so the
   * step completes once the profiles are refreshed.
   */
  protected suspend fun refreshProfileList() {
    Log.d("nf_userAgent_init", " refreshProfileList:: initialize user agent on response")
    val ua = provider.getAgent(UserAgent::class.java) as UserAgentImpl
    ua.refreshProfiles(true)
    Log.d("nf_userAgent_init", "UserAgent initialized...")
    callback.onComplete(CommonStatus.OK)
  }

  companion object
}
