/*
 * Shows a dialog where the user confirms a trial signup. It fills in headings, text, links and
 * consent checkboxes from the confirm-mode data held by the shared view model. The state of each
 * checkbox is kept in checkedStates, keyed by consent key. updateConfirmButton turns that map into
 * the enabled state of the confirm button. onCreateView must run before onViewCreated, because it
 * sets binding and viewModel. Checkbox listeners write the map and then re-check the button. The
 * confirm click sends every recorded state to the view model and dismisses the dialog.
 * onDestroyView clears binding, so all the `binding!!` calls assume the view still exists.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.util.CpuMetrics
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.PrimaryConsentViewBinding
import com.netflix.nfgsdk.databinding.ConfirmTrialLayoutBinding
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsentAcceptance
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.qoe.api.QoeApi

internal class ConfirmTrialDialogFragment : NetflixDialogFragment() {

    companion object {
        /**
         * Fixed tag string, exposed through getTAG.
         */
        private val TAG = "ConfirmTrialDialogFragment_TAG"

        fun getTAG() = TAG

        /**
         * Declared as an extension on the fragment so it can read the private viewModel and
         * checkedStates. Every entry in checkedStates becomes one AcquisitionConsentAcceptance,
         * not only the required ones. For example, {"a"=true, "b"=false} sends two acceptances.
         * The mapped list is never null, so the Optional is always present, even when it holds no
         * entries. The logger session is started and ended at once, which records the tap as a
         * single Navigate action.
         */
        private fun ConfirmTrialDialogFragment.onConfirmClicked(v: View) {
            // get flowKey
            viewModel.flowKey?.let { flowKey ->

                Logger.endSession(
                    Logger.startSession(
                        Navigate(
                            AppView.acceptButton,
                            AppView.agreeTrialTermsOfUse,
                            null,
                            null
                        )
                    )
                )

                // model call
                viewModel.handleConfirmTrial(
                    flowKey,
                    NGPSignupAccountConfirmInputFields(
                        Optional.presentIfNotNull(
                            checkedStates.map {
                                AcquisitionConsentAcceptance(it.key, it.value)
                            }
                        )
                    )
                )
            }
            // Runs whether or not flowKey was null, so without a flow key the dialog closes and
            // nothing is sent.
            dismiss()
        }

        /**
         * confirmMode is null when the view model held no confirm mode, and then a null URL is
         * passed on.
         */
        private fun onPrivacyClicked(
            fragment: ConfirmTrialDialogFragment,
            confirmMode: ModeFields.OnNGPSignupAccountConfirmMode?,
            v: View
        ) = fragment.run {
            viewModel.handlePrivacy(confirmMode?.privacyStatementURL)
        }

        private fun onTermsClicked(
            fragment: ConfirmTrialDialogFragment,
            confirmMode: ModeFields.OnNGPSignupAccountConfirmMode?,
            v: View
        ) = fragment.run {
            viewModel.handleTerms(confirmMode?.termsOfUseURL)
        }

        private fun onSignOutClicked(fragment: ConfirmTrialDialogFragment, v: View) =
            fragment.run {
                // signout
                viewModel.handleSignOut()
            }

        private fun onPrimaryConsentChanged(
            fragment: ConfirmTrialDialogFragment,
            button: CompoundButton,
            isChecked: Boolean
        ) = fragment.run {
            // The tag was set to the consent key before this listener was attached. The cast fails
            // if the tag is not a String. If two boxes share a key, they overwrite each other's
            // entry.
            checkedStates[button.tag as String] = isChecked
            updateConfirmButton()
        }

        /**
         * Same body as onPrimaryConsentChanged; the two handlers are kept apart only by which
         * checkbox they are attached to.
         */
        private fun onConsentChanged(
            fragment: ConfirmTrialDialogFragment,
            button: CompoundButton,
            isChecked: Boolean
        ) = fragment.run {
            checkedStates[button.tag as String] = isChecked
            updateConfirmButton()
        }

    }

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var viewModel: SdkAuthViewModel
    private var binding: ConfirmTrialLayoutBinding? = null
    /**
     * Consent key to checked state. It is seeded with each consent's pre-checked value and is the
     * full payload sent on confirm.
     */
    private val checkedStates = mutableMapOf<String, Boolean>()
    /**
     * Consents that gate the confirm button: either only the required items, or one entry built
     * from the primary consent.
     */
    private var consentItems: List<ModeFields.TypenameLatestDiff>? = null
    /**
     * Primary consent, if any. When it is checked, updateConfirmButton checks all the other boxes
     * too.
     */
    private var selectedConsent: ModeFields.PrimaryConsent? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

            // cl
            QoeApi.getInstance()?.navigationTracker?.startNavigation(activity as NetflixActivity, AppView.agreeTrialTermsOfUse)
            // end cl session
            Logger.endSession(NextButtonSessionIdHolder.sessionId)

            // The holder is reset once its session has been ended.
            NextButtonSessionIdHolder.sessionId = null

            binding =
                ConfirmTrialLayoutBinding.diff(
                    inflater.inflate(R.layout.confirm_trial_layout, container, false)
                )

            // set background to transparent
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setStyle(STYLE_NO_TITLE, 0)

            // viewModel
            viewModel = ViewModelProvider(
                requireActivity(),
                SdkAuthViewModelFactory(requireActivity())
            ).get(SdkAuthViewModel::class.java)

            // Returns the inflated root view for the fragment.
            return binding!!.CompositeMetrics()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // If this is null, every optional view below ends up hidden, no consents are added,
            // and updateConfirmButton is never called.
            val orderConfirm: ModeFields.OnNGPSignupAccountConfirmMode? = viewModel.orderConfirm

            // set width percentage
            setWidthPercent(90, 740)

            // confirm click
            binding!!.CompositeMetrics.setOnClickListener {
                onConfirmClicked(it)
            }

            // heading - START
            orderConfirm?.title?.cpuMetrics?.metric
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    binding!!.set.apply {
                        text = it
                        visibility = View.VISIBLE
                    }
                }
                ?: kotlin.run {
                    binding!!.set.visibility = View.GONE
                }
            // heading - END

            // description - START
            val descriptionVisible =
                orderConfirm
                    ?.description?.initializer?.value != null

            binding!!.getMetrics.visibility =
                if (descriptionVisible)
                    View.VISIBLE
                else
                    View.GONE

            orderConfirm
                ?.description
                ?.initializer
                ?.value
                ?.let {
                    binding!!.getMetrics.text =
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }
            // description - END

            val convertedDisplayPriceVisible =
                orderConfirm
                    ?.disclaimer?.cpuMetrics?.metric != null

            binding!!.getMetric.visibility =
                if (convertedDisplayPriceVisible)
                    View.VISIBLE
                else
                    View.GONE

            orderConfirm?.disclaimer?.cpuMetrics?.metric
                ?.let {
                    binding!!.getMetric.text = it
                }

            // confirm button label - START
            val endingDateVisible =
                orderConfirm
                    ?.accept?.label?.cpuMetrics?.metric != null

            binding!!.CompositeMetrics.visibility =
                if (endingDateVisible)
                    View.VISIBLE
                else
                    View.GONE

            orderConfirm?.accept?.label?.cpuMetrics?.metric
                ?.let {
                    binding!!.CompositeMetrics.text = it
                }
            // confirm button label - END

            // points - START
            val payingPointsVisible =
                !orderConfirm
                ?.footerLines.isNullOrEmpty()

            binding!!.putMetric.visibility =
                if (payingPointsVisible)
                    View.VISIBLE
                else
                    View.GONE

            orderConfirm?.footerLines
                ?.map { it.cpuMetrics.metric }
                ?.joinToString(CpuMetrics.SEPARATOR)
                ?.let { pointsAndDescriptions ->
                    binding!!.putMetric.apply {
                        visibility =
                            View.VISIBLE
                        text = pointsAndDescriptions
                    }
                }
            // points - END

            // links - START
            binding!!.isValid.setOnClickListener {
                onPrivacyClicked(this, orderConfirm, it)
            }

            binding!!.setIsValid.setOnClickListener {
                onTermsClicked(this, orderConfirm, it)
            }

            binding!!.toString.setOnClickListener {
                onSignOutClicked(this, it)
            }
            // links - END

            // Primary consent - START
            orderConfirm?.primaryConsent?.let { consent ->

                selectedConsent = consent

                // Inflated with no parent; it is attached by hand to the consent container below.
                PrimaryConsentViewBinding.getMetric(layoutInflater.inflate(R.layout.primary_consent_view, null, false)).let { primaryConsentViewBinding ->

                    // holder
                    val holder = primaryConsentViewBinding.diff()

                    // setup consent checkbox
                    primaryConsentViewBinding.getMetric.isChecked = consent.latestDiff.isPreChecked
                    primaryConsentViewBinding.getMetric.tag = consent.latestDiff.consentKey
                    primaryConsentViewBinding.getMetric.setOnCheckedChangeListener { button, isChecked ->
                        onPrimaryConsentChanged(this, button, isChecked)
                    }
                    // record initial state for primary consent
                    checkedStates[consent.latestDiff.consentKey] = consent.latestDiff.isPreChecked
                    // setup consent description
                    primaryConsentViewBinding.CompositeMetrics.text = consent.latestDiff.label?.locValue?.metric
                    // attach
                    binding!!.diff.addView(holder)
                    // without consent items, the primary consent is the only one to check
                    orderConfirm.consents?.takeIf { it.isEmpty() }?.run {
                        // Only an empty list triggers this, not a null one. The synthetic entry
                        // gates the button in the item loop of updateConfirmButton, which does not
                        // look at required. So in this case the primary box must be checked even
                        // when it is not required.
                        consentItems = listOf(
                            ModeFields.TypenameLatestDiff(
                                "",
                                ConsentFields(
                                    consent.latestDiff.consentKey,
                                    consent.latestDiff.required,
                                    consent.latestDiff.label,
                                    consent.latestDiff.isPreChecked
                                )
                            )
                        )
                    }
                    // First evaluation of the button, made after the primary key is in
                    // checkedStates.
                    updateConfirmButton()
                }
            }
            // Primary consent - END

            // Multiple consent items - START
            orderConfirm?.consents?.takeUnless { it.isEmpty() }?.let { consentItems ->
                this.consentItems = consentItems.filter { it.latestDiff.required }
                // This loops over the full list, not the filtered field. Every item gets a view
                // and a state, but only required items gate the button.
                consentItems.forEach { item ->
                    com.netflix.nfgsdk.databinding.ConsentViewBinding.CompositeMetrics(layoutInflater).let { consentItemViewBinding ->
                        // holder
                        val holder = consentItemViewBinding.diff()
                        // setup consent checkbox
                        consentItemViewBinding.putMetric.isChecked = item.latestDiff.isPreChecked
                        consentItemViewBinding.putMetric.tag = item.latestDiff.consentKey
                        consentItemViewBinding.putMetric.setOnCheckedChangeListener { button, isChecked ->
                            onConsentChanged(this, button, isChecked)
                        }
                        // record initial state for consent item
                        checkedStates[item.latestDiff.consentKey] = item.latestDiff.isPreChecked
                        // setup description
                        consentItemViewBinding.diff.text =
                            item.latestDiff.label?.locValue?.metric
                        // attach
                        binding!!.diff.addView(holder)
                    }
                }
                // Evaluated once every item's initial state is recorded.
                updateConfirmButton()
            }
            // Multiple consent items - END
        }

    /**
     * Works in three stages: propagating the primary consent, checking the gating items, then
     * checking a required primary. The first failed stage disables the button and returns early.
     * Otherwise the button ends up enabled.
     */
    private fun updateConfirmButton() {

        // Primary consent: once checked, every consent item gets checked too
        selectedConsent?.let { consentItem ->
            if (checkedStates.containsKey(consentItem.latestDiff.consentKey)) {
                if (checkedStates[consentItem.latestDiff.consentKey] == true) {

                    // Binding a child as a consent item can fail, for example for the primary
                    // consent's own view, and that exception is swallowed. Checking a box fires
                    // onConsentChanged, which re-enters this method. Boxes that are already
                    // checked fire no change, so the recursion ends. Unchecking the primary
                    // consent later does not uncheck the others.
                    binding!!.diff.children.forEach { child ->
                        try {
                            com.netflix.nfgsdk.databinding.ConsentViewBinding.putMetric(child).putMetric.isChecked = true
                        } catch (exception: Exception) {
                        }
                    }

                    // Marks every recorded key true, including keys whose views were not matched
                    // above.
                    checkedStates.entries.forEach { entry ->
                        entry.key.let { key ->
                            checkedStates[key] = true
                        }
                    }
                }
            }
        }

        // Multiple consent items
        consentItems?.takeIf { it.isNotEmpty() }
            ?.forEach { item ->
                // check if checkedStates has item.
                if (checkedStates.containsKey(item.latestDiff.consentKey)) {
                    // The `!!` cannot fail here, because containsKey was just checked. For
                    // example, a required item "tos" set to false disables the button.
                    if (!checkedStates[item.latestDiff.consentKey]!!) {
                        // disabled
                        binding!!.CompositeMetrics.isEnabled = false
                        return
                    }
                } else {
                    // if not present, fail
                    // disabled
                    binding!!.CompositeMetrics.isEnabled = false
                    // A gating consent that has no recorded state also blocks the button.
                    return
                }
            }

        // Runs only after every gating item has passed.
        selectedConsent?.let {
            if (it.latestDiff.required) {
                // The primary key is put into checkedStates before the first updateConfirmButton
                // call, so the value is present. The primary consent blocks the button only when
                // it is required.
                if (!checkedStates[it.latestDiff.consentKey]!!) {
                    binding!!.CompositeMetrics.isEnabled = false
                    return
                }
            }
        }

        // enabled
        binding!!.CompositeMetrics.isEnabled = true
    }

    /**
     * The transparent background is applied again on each resume, as well as in onCreateView.
     */
    override fun onResume() {
        super.onResume()
        // set background to transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any listener that fires after this point hits `binding!!` on null and throws.
        binding = null

        // cl
        QoeApi.getInstance()?.navigationTracker?.endNavigation(activity as NetflixActivity, AppView.agreeTrialTermsOfUse)
    }

}
