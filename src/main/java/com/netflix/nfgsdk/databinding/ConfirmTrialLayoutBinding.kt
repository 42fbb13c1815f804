package com.netflix.nfgsdk.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/**
 * The views of confirm_trial_layout, under the names the confirm-trial dialog binds them by:
 * [CompositeMetrics] the accept button, [set] the heading, [getMetrics] the description,
 * [getMetric] the disclaimer, [putMetric] the footer lines, [isValid] privacy, [setIsValid] terms,
 * [toString] sign out and [diff] the list the consent views are added to.
 */
class ConfirmTrialLayoutBinding private constructor(private val rootView: View) : ViewBinding {
    val CompositeMetrics: NetflixTextButton = rootView.findViewById<NetflixTextButton>(R.id.primary_button)!!
    val set: NetflixTextView = rootView.findViewById<NetflixTextView>(R.id.header)!!
    val getMetrics: NetflixTextView = rootView.findViewById<NetflixTextView>(R.id.sub_header)!!
    val getMetric: NetflixTextView = rootView.findViewById<NetflixTextView>(R.id.agree)!!
    val putMetric: TextView = rootView.findViewById<NetflixTextView>(R.id.footer)!!
    val isValid: NetflixTextButton = rootView.findViewById<NetflixTextButton>(R.id.privacy)!!
    val setIsValid: NetflixTextButton = rootView.findViewById<NetflixTextButton>(R.id.terms)!!
    val toString: NetflixTextButton = rootView.findViewById<NetflixTextButton>(R.id.signOut)!!
    val diff: LinearLayout = rootView.findViewById<LinearLayout>(R.id.consents)!!

    override fun getRoot(): View = rootView

    fun CompositeMetrics(): View = rootView

    companion object {
        fun diff(view: View): ConfirmTrialLayoutBinding = ConfirmTrialLayoutBinding(rootView = view)
    }
}
