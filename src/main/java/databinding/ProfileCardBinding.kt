package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView

// The views of the interstitial's profile card (interstitial_profile_card), which its fragment
// looks up and hands in.

class ProfileBinding(val root: ConstraintLayout, val avatar: NetflixImageView, val profileName: NetflixTextView)

class ProfileCardBinding(val root: NestedScrollView, val profile: ProfileBinding, val title: NetflixTextView)
