package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.mediaclient.ui.menu.menu2.Menu2Fragment

/**
 * Host of the menu: the settings menu (Menu2Fragment, with its ProfileSettingsSheet) when opened
 * without a type, the discovery landing (DiscoveryMenuFragment) for a discovery type. Connectivity
 * changes go on to the fragment shown.
 */
class MenuActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.MenuActivity

    override val netflixActivityResult: NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override val uiScreen = AppView.netflixGameMenu

    private val menuFragment: MenuActivityCallbacks?
        get() = supportFragmentManager.findFragmentById(android.R.id.content) as? MenuActivityCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_MENU_SETTING_TYPE, MenuSettingType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_MENU_SETTING_TYPE) as? MenuSettingType
            }
            val fragment = if (type == null) Menu2Fragment.newInstance() else DiscoveryMenuFragment.newInstance(type)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onNetworkChange() {
        menuFragment?.onNetworkChange()
    }

    companion object {
        private const val EXTRA_MENU_SETTING_TYPE = "menu_setting_type"

        /**
         * Opens the menu: settings without a [type], else that discovery page. [newTask] is for a
         * context that is not an activity; the result goes to [netflixActivitySessionKey].
         */
        @JvmStatic
        @JvmOverloads
        fun startMenuSettingsActivity(
            context: Context,
            type: MenuSettingType? = null,
            newTask: Boolean = context !is Activity,
            netflixActivitySessionKey: String? = null,
        ) {
            val intent = Intent(context, MenuActivity::class.java).putExtra(EXTRA_MENU_SETTING_TYPE, type)
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }
    }
}
