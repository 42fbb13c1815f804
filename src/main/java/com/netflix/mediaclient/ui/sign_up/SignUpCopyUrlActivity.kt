/*
 * Wires the copy-URL screen to its view model and turns the view model's events into navigation.
 * The view model is built once by an inline factory from the application, the activity's
 * SdkAuthRepository, the config agent when the platform provides one, and the copy link from the
 * intent. The composed screen reads that view model. The activity collects its events only while
 * started and asks it to refresh the profile on every resume.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.NetflixScaffold
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import kotlinx.coroutines.launch

/**
 * Hosts the sign-up copy-URL screen ([SignUpCopyUrlScreen]) that the sign-in flow opens when sign-up
 * ends in the copy-link mode: the player copies (or follows) the link that finishes sign-up on the
 * web, leaves it for later, or signs out. Back at the screen, a player who became a member goes on.
 */
class SignUpCopyUrlActivity : SdkBaseActivity() {
    /**
     * The same instance goes to the view model and to the sign-out handling below, so both work
     * through one repository.
     */
    private val repository = SdkAuthRepository()

    /**
     * Lazy, because the intent and application are not ready until the activity is created; the
     * first read is in onCreate. ViewModelProvider hands back a stored view model across
     * configuration changes, so the factory runs only when none is stored yet.
     */
    private val model by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The one-argument getParcelableExtra is deprecated, and the cast to T is unchecked.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Null when the platform or its services are not set up; the view model is given
                // that null as it is.
                val config = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(SdkConfigAgent::class.java)
                // Reads the extra written by start, so it is null when start was given no copy
                // link.
                return SignUpCopyUrlViewModel(application, repository, config, intent.getParcelableExtra(EXTRA_COPY_LINK)) as T
            }
        })[SignUpCopyUrlViewModel::class.java]
    }

    override val uiScreen get() = AppView.finishSignUp

    override val netflixActivityName get() = NetflixActivityStateManager.NetflixActivityName.SignUpCopyUrlActivity

    override val netflixActivityResult get() = NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { NetflixScaffold { SignUpCopyUrlScreen(PaddingValues(), model) } }
        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the activity drops below STARTED and starts
            // again on return, so no event is handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) { model.events.collect(::onEvent) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, so the profile is refreshed again whenever
        // the player comes back, for example from the link opened by OpenLink.
        lifecycleScope.launch { model.refreshProfile() }
    }

    private fun onEvent(event: SignUpCopyUrlViewModel.Event) {
        when (event) {
            // Sign-out suspends, so finish runs only after it returns; if the activity is
            // destroyed first, the lifecycle scope is cancelled and finish is not reached.
            SignUpCopyUrlViewModel.Event.SignOutClick -> lifecycleScope.launch {
                repository.signOut()
                finish()
            }
            // Leaving sign-up for later and having become a member both just close the screen.
            SignUpCopyUrlViewModel.Event.DoItLaterClick, SignUpCopyUrlViewModel.Event.MemberRegistered -> finish()
            is SignUpCopyUrlViewModel.Event.OpenLink -> ExternalLinkActivity.startActivity(
                this, event.url, null, AppView.finishSignUp, NetflixActivitySessionKeyGenerator.generate("openCopyLink")
            )
        }
    }

    companion object {
        private const val EXTRA_COPY_LINK = "extra_copy_link"

        /** Opens the screen for the sign-up flow's copy-link mode (none: the screen makes the guest a member first). */
        internal fun start(activity: Activity, copyLink: CopyLinkData?, netflixActivitySessionKey: String) {
            // A null copyLink is stored as a null extra, which the factory above reads back as
            // null.
            val intent = Intent(activity, SignUpCopyUrlActivity::class.java).putExtra(EXTRA_COPY_LINK, copyLink)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            activity.startActivity(intent)
        }
    }
}
