package com.netflix.nfgsdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** The views of consent_view: [putMetric] the consent's checkbox, [diff] its text. */
class ConsentViewBinding private constructor(private val rootView: View) : ViewBinding {
    val putMetric: CompoundButton = rootView.findViewById<CompoundButton>(R.id.consent_checkbox)!!
    val diff: NetflixTextView = rootView.findViewById<NetflixTextView>(R.id.consent_text)!!

    override fun getRoot(): View = rootView

    fun diff(): View = rootView

    companion object {
        /** Binds a view; a view that is not a consent_view throws. */
        fun putMetric(view: View): ConsentViewBinding = ConsentViewBinding(rootView = view)

        fun CompositeMetrics(inflater: LayoutInflater): ConsentViewBinding = ConsentViewBinding(inflater.inflate(R.layout.consent_view, null, false))
    }
}
