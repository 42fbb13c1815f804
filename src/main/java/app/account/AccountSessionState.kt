package app.account

import com.netflix.mediaclient.service.user.PostLoginNavigationManager

/**
 * What the user agent reads from the account agent: the account configuration the server last
 * sent and the navigation after a login.
 */
interface AccountSessionState {
    val accountStore: Lazy<AccountStore>

    val navigationManager: Lazy<PostLoginNavigationManager>
}
