package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The icons of the menu's settings sheet. The first commit holds neither these accessors nor their art:
 * each icon draws one placeholder shape (res/drawable/ic_menu_*.xml) in every size.
 */
internal class MenuIcon(private val name: String, private val drawable: Int) : HawkinsIcon {
    override fun name(): String = name
    override fun small(): Int = drawable
    override fun standard(): Int = drawable
    override fun large(): Int = drawable
    override fun jumbo(): Int = drawable
}
fun HawkinsIcon.Companion.closeIcon(): HawkinsIcon = MenuIcon("close", R.drawable.ic_menu_close)
fun HawkinsIcon.Companion.accountIcon(): HawkinsIcon = MenuIcon("account", R.drawable.ic_menu_account)
fun HawkinsIcon.Companion.blockedPlayersIcon(): HawkinsIcon = MenuIcon("blocked-players", R.drawable.ic_menu_blocked_players)
fun HawkinsIcon.Companion.communityGuidelinesIcon(): HawkinsIcon = MenuIcon("community-guidelines", R.drawable.ic_menu_community_guidelines)
fun HawkinsIcon.Companion.gameHandleIcon(): HawkinsIcon = MenuIcon("game-handle", R.drawable.ic_menu_game_handle)
fun HawkinsIcon.Companion.helpIcon(): HawkinsIcon = MenuIcon("help", R.drawable.ic_menu_help)
fun HawkinsIcon.Companion.onlineVisibilityIcon(): HawkinsIcon = MenuIcon("online-visibility", R.drawable.ic_menu_online_visibility)
fun HawkinsIcon.Companion.openSourceLicensesIcon(): HawkinsIcon = MenuIcon("open-source-licenses", R.drawable.ic_menu_open_source_licenses)
fun HawkinsIcon.Companion.signOutIcon(): HawkinsIcon = MenuIcon("sign-out", R.drawable.ic_menu_sign_out)
fun HawkinsIcon.Companion.switchProfileIcon(): HawkinsIcon = MenuIcon("switch-profile", R.drawable.ic_menu_switch_profile)

/** The menu's achievements and friends rows, and the game handle beside a name. */
object AchievementsIcon {
    fun icon(type: HawkinsIcon.Companion): HawkinsIcon = MenuIcon("trophy", R.drawable.ic_menu_achievements)
}
object FriendsIcon {
    fun icon(type: HawkinsIcon.Companion): HawkinsIcon = MenuIcon("users-2", R.drawable.ic_menu_friends)
}
object ExternalControllerDisconnected {
    fun icon(type: HawkinsIcon.Companion): HawkinsIcon = HawkinsIcon.gameHandleIcon()
}

/** The icon an image shows when it fails to load (the profile gate's avatar): the lightning alert. */
val HawkinsIcon.Companion.imageErrorIcon: HawkinsIcon get() = LightningAlert
