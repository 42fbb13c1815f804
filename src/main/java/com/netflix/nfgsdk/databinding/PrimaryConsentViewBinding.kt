/*
 * Binds the primary consent layout's checkbox and text from an existing view. The companion's
 * getMetric is the only way to make one.
 */
package com.netflix.nfgsdk.databinding

import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** The views of primary_consent_view: [getMetric] the consent's checkbox, [CompositeMetrics] its text. */
class PrimaryConsentViewBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The !! makes construction throw NullPointerException when either id is missing from the view
     * passed in.
     */
    val getMetric: CompoundButton = rootView.findViewById<CompoundButton>(R.id.consent_checkbox)!!
    val CompositeMetrics: NetflixTextView = rootView.findViewById<NetflixTextView>(R.id.consent_text)!!

    override fun getRoot(): View = rootView

    /**
     * Returns the same root view as getRoot.
     */
    fun diff(): View = rootView

    companion object {
        fun getMetric(view: View): PrimaryConsentViewBinding = PrimaryConsentViewBinding(view)
    }
}
