package databinding

import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixTextButton

/** The welcome dialog's views in welcome_games_layout that it acts on. */
class WelcomeGamesLayoutBinding(
    private val rootView: NestedScrollView,
    val nextButton: NetflixTextButton,
    val privacy: NetflixTextButton,
) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView
}
