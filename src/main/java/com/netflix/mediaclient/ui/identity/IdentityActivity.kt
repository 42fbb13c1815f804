/*
 * Hosts the public-handle create or edit screen inside a single IdentityFragment. Callers launch
 * it with startIdentityCreationActivity, which stores a creation flag and the origin AppView's
 * name as intent extras and starts it for result with REQUEST_CODE. uiScreen reads the flag to
 * choose createPublicHandle or editPublicHandle, and getOrigination turns the stored name back
 * into an AppView. onCreate adds the fragment under a tag that onNetworkChange later uses to find
 * it and forward the change. Extra keys and the tag come from decodeString, whose key table is
 * built once and shared.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class IdentityActivity : SdkBaseActivity() {

    companion object {
        private lateinit var originExtraKey: String

        private lateinit var creationExtraKey: String

        /**
         * Callers match this code in onActivityResult to recognise the result of this screen.
         */
        const val REQUEST_CODE = 1001

        /**
         * Stays null until the first decodeString call builds it. After that, every call reuses
         * the same 32767-entry table.
         */
        @JvmField
        var decodeTable: CharArray? = null

        init {
            initStrings(false)
        }

        // Decodes the intent extra keys used by startIdentityCreationActivity
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            originExtraKey = decodeString("")
            creationExtraKey = decodeString("")
        }

        // XORs each character with a lazily generated key table
        @JvmStatic
        fun decodeString(encoded: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                decodeTable = table
                // Each entry comes from the previous key and its index, reduced modulo 63. All
                // operands are non-negative, so every entry lies in 0..62.
                var key = 3
                for (index in 0 until 32767) {
                    key = (key + (key xor index) + 92) % 63
                    table[index] = key.toChar()
                }
            }
            val result = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            // Character i is XORed with table[i], so the output has the input's length. XOR undoes
            // itself, so applying decodeString twice returns the input. Inputs longer than 32767
            // characters would index past the table and throw.
            for (index in encoded.indices) {
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }

        fun startIdentityCreationActivity(
            activity: Activity,
            isCreation: Boolean,
            identityOrigin: AppView,
            netflixActivitySessionKey: String
        ) {
            Intent(activity, IdentityActivity::class.java).run {
                putExtra(creationExtraKey, isCreation)
                putExtra(originExtraKey, identityOrigin.name)
                // Carries the caller's session key so the new activity joins the same Netflix
                // activity session.
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                activity.startActivityForResult(this, REQUEST_CODE)
            }
        }
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.IdentityActivity

    override val netflixActivityResult: NetflixActivityResult get() =
        NetflixActivityResult.EndUiFlow

    override fun getOrigination(): AppView? {
        // A missing extra or null intent gives null. AppView.valueOf throws
        // IllegalArgumentException when the stored string names no AppView constant.
        return intent?.getStringExtra(decodeString(""))?.let {
            AppView.valueOf(it)
        }
    }

    override val uiScreen: AppView get() {
        // A null intent makes this null, and any non-true value falls to editPublicHandle, so only
        // an explicit true selects createPublicHandle.
        return when (intent?.getBooleanExtra(decodeString(""), false)) {
            true-> AppView.createPublicHandle
            else-> AppView.editPublicHandle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.identity_activity)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it. commitNow makes it findable by tag as soon as onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    IdentityFragment.newInstance(),
                    decodeString("")
                )
                .commitNow()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()

        // If no fragment carries the tag, or it is not an IdentityFragment, the when does nothing.
        when(val fragment = supportFragmentManager.findFragmentByTag(
            decodeString(""))
        ) {
            is IdentityFragment -> fragment.onNetworkChange()
        }
    }
}
