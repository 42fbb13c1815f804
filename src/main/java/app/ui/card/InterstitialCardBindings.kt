package app.ui.card

import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView

// The views of the handle interstitial (interstitial_viewpager_layout) and of its cards, which the
// fragments look up themselves and hand in.

class InterstitialDialogBinding(
    val root: CardView,
    val backButton: NetflixTextButton,
    val closeButton: ImageButton,
    val doneButton: NetflixTextButton,
    val interstitialPager: ViewPager2,
    val interstitialTabLayout: TabLayout,
    val nextButton: NetflixTextButton,
)

class InterstitialGamesCatalogCardBinding(val root: NestedScrollView, val gamesCatalogCardTitle: NetflixTextView)

class InterstitialHandlesCardBinding(val root: NestedScrollView, val handleEducationCardTitle: NetflixTextView)
