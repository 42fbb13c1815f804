package com.netflix.nfgsdk.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/**
 * The views of account_found_layout, under the names the account-found dialog binds them by:
 * [putMetric] the primary action, [set] the secondary one, [getMetric] sign out, [CompositeMetrics]
 * the title and [diff] the description.
 */
class AccountFoundLayoutBinding private constructor(private val rootView: View) : ViewBinding {
    val putMetric: NetflixTextButton = rootView.findViewById<NetflixTextButton>(R.id.primary_button)!!
    val set: NetflixTextButton = rootView.findViewById<NetflixTextButton>(R.id.secondary_button)!!
    val getMetric: NetflixTextButton = rootView.findViewById<NetflixTextButton>(R.id.signOut)!!
    val CompositeMetrics: NetflixTextView = rootView.findViewById<NetflixTextView>(R.id.header)!!
    val diff: NetflixTextView = rootView.findViewById<NetflixTextView>(R.id.sub_header)!!

    override fun getRoot(): View = rootView

    fun diff(): View = rootView

    companion object {
        fun getMetric(view: View): AccountFoundLayoutBinding = AccountFoundLayoutBinding(view)
    }
}
