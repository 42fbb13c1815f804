/*
 * Shows a dialog where the user types a profile PIN, binds its views by hand and passes the PIN,
 * with the profile id from the fragment arguments, to ProfilePinViewModel.selectProfile. A PIN is
 * submitted only from the keyboard's done action, and only once at least four characters are
 * typed. showProgress then swaps the input for a spinner. The outcome comes back from outside
 * through handlePinError, which clears and refocuses the input, shows the error message and icon,
 * and sends the status to errorLogger. Keyboard display follows focus, and dismissing hides the
 * keyboard and calls cancelPinSelection.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

import requests.RequestConfig
import requests.RequestQueue2

import com.netflix.nfgsdk.databinding.PinDialogBinding as ReconnectJob

class ProfilePinDialogFragment : AppCompatDialogFragment() {
    /**
     * Sends the statuses passed to handlePinError; each fragment instance builds its own queue.
     */
    private val errorLogger = RequestQueue2(RequestConfig())
    private var profileId: String? = null
    /**
     * Mirrors the last value passed to showProgress.
     */
    private var showingProgress = false

    /**
     * Scoped to the host activity in onCreateView, so it stays null if there is no activity at
     * that moment; every use is null-safe.
     */
    private var viewModel: ProfilePinViewModel? = null
    /**
     * Holds the bound views from onCreateView until onDestroyView; the !! uses in onCreateView
     * rely on it having just been assigned.
     */
    private var binding: ReconnectJob? = null

    /**
     * These view references are copied from binding once in onCreateView; onDestroyView clears
     * only binding.
     */
    private var messageView: NetflixTextView? = null
    private var errorIcon: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var pinInput: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pin_dialog, container, false)

        // Bind the layout's views; the id of the first missing view is reported
        var missingViewId = R.id.dialog_pin_progress_spinner
        // Each lookup sets missingViewId first, so a null result falls through the nested ifs to
        // the throw with that id; for example, if pin_input is absent, the exception names
        // pin_input's resource.
        val dialogPinProgressSpinner = ViewBindings.findChildViewById<ProgressBar>(view, missingViewId)
        if (dialogPinProgressSpinner != null) {
            missingViewId = R.id.pin_forgot
            val pinForgot = ViewBindings.findChildViewById<NetflixTextView>(view, missingViewId)
            if (pinForgot != null) {
                missingViewId = R.id.pin_ic_input_error
                val pinIcInputError = ViewBindings.findChildViewById<ImageView>(view, missingViewId)
                if (pinIcInputError != null) {
                    missingViewId = R.id.pin_input
                    val pinInputView = ViewBindings.findChildViewById<EditText>(view, missingViewId)
                    if (pinInputView != null) {
                        missingViewId = R.id.pin_message
                        val pinMessage = ViewBindings.findChildViewById<NetflixTextView>(view, missingViewId)
                        if (pinMessage != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type throws ClassCastException here.
                            binding = ReconnectJob(
                                view as ConstraintLayout,
                                dialogPinProgressSpinner,
                                pinForgot,
                                pinIcInputError,
                                pinInputView,
                                pinMessage
                            )

                            // If this argument is absent, profileId stays null and
                            // processUserInputPin submits nothing.
                            profileId = arguments?.getString(ProfilePinViewModel.jah(""))

                            activity?.let {
                                viewModel = ViewModelProvider(
                                    it,
                                    ProfilePinViewModelFactory()
                                )[ProfilePinViewModel::class.java]
                            }

                            // Keep references to the bound views
                            pinInput = binding!!.input
                            progressBar = binding!!.progressSpinner
                            errorIcon = binding!!.inputErrorIcon
                            messageView = binding!!.message

                            binding!!.forgot.setOnClickListener {
                                openForgotPinPage()
                            }

                            // Returning true consumes the done action; any other action, or a PIN
                            // such as "123" that is shorter than four characters, returns false so
                            // default handling runs.
                            pinInput?.setOnEditorActionListener { textView, actionId, _ ->

                                // Submit the PIN from the keyboard once enough digits are entered.
                                val pin = textView.text.toString()
                                if (actionId == EditorInfo.IME_ACTION_DONE &&
                                    longEnoughToManuallySubmit(pin.length)) {
                                    // The spinner is shown before the request so the input is
                                    // hidden while the view model works; handlePinError switches
                                    // it back.
                                    showProgress(true)
                                    processUserInputPin(pin)
                                    return@setOnEditorActionListener true
                                }
                                return@setOnEditorActionListener false
                            }

                            // Add an observer to listen to input, and clear errors.
                            pinInput?.addTextChangedListener(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {}
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                // Any edit, even a deletion, hides the error icon; the message
                                // text set by handlePinError stays.
                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {

                                    // Clear the error for the next submission.
                                    showErrorIcon(false)
                                }
                            })
                            focusPinInput()
                            return binding!!.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // into a readable name for the exception text.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException(ProfilePinViewModel.jah("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being held while the fragment
        // itself lives on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hide the keyboard when the dialog is dismissed
        hideKeyboard()

        // Runs on every dismiss, whatever the cause, so the view model is told the selection was
        // abandoned.
        viewModel?.cancelPinSelection()

        super.onDismiss(dialog)
    }

    private fun focusPinInput() {
        pinInput?.apply {
            // An already focused field gets no focus-change event, so the keyboard is requested
            // directly; otherwise a listener is installed and requestFocus triggers it.
            if (isFocused) {
                val inputMethodManager = activity?.let {
                    it.getSystemService(ProfilePinViewModel.jah("")) as? InputMethodManager
                }
                inputMethodManager?.showSoftInput(
                    this,
                    InputMethodManager.SHOW_IMPLICIT
                )
            } else {
                onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        showKeyboardIfVisible(hasFocus)
                    }
                requestFocus()
            }
        }
    }

    private fun hideKeyboard() {
        // Issue the hide keyboard event
        pinInput?.apply {
            val inputMethodManager = activity?.let {
                it.getSystemService(ProfilePinViewModel.jah("")) as? InputMethodManager
            }
            // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not shown explicitly; the
            // keyboard is shown in this class with SHOW_IMPLICIT, so it qualifies.
            inputMethodManager?.hideSoftInputFromWindow(
                windowToken,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }
    }

    private fun showKeyboardIfVisible(visible: Boolean) {

        // Shows the keyboard after a short delay once the input has gained focus
        pinInput?.apply {
            // The focus value captured when the listener fired is checked 100 ms later; a loss of
            // focus posts a block that does nothing.
            postDelayed({
                if (visible) {
                    val inputMethodManager = activity?.let {
                        it.getSystemService(ProfilePinViewModel.jah("")) as? InputMethodManager
                    }
                    inputMethodManager?.showSoftInput(
                        this,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }, 100)
        }
    }

    // A PIN needs at least four digits before it can be submitted
    private fun longEnoughToManuallySubmit(length: Int): Boolean {
        // Length 3 gives false and 4 gives true; there is no upper bound here.
        return length >= 4
    }

    private fun processUserInputPin(pin: String) {
        val id = profileId
        // With no profile id the PIN is dropped, and the spinner shown by the caller stays
        // visible.
        if (id != null) {
            viewModel?.selectProfile(id, pin)
        }
    }

    private fun showErrorIcon(show: Boolean) {
        errorIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showProgress(showProgress: Boolean) {
        showingProgress = showProgress
        progressBar?.visibility = if (showProgress) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the input's space, so the layout keeps its size while
        // the spinner shows.
        pinInput?.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
    }

    fun handlePinError(status: Status) {
        // Clearing the text fires onTextChanged, which hides the error icon, so the icon is made
        // visible after this line.
        pinInput?.text?.clear()
        pinInput?.isEnabled = true
        messageView?.setText(R.string.label_pin_error)
        errorIcon?.visibility = View.VISIBLE
        showProgress(false)
        focusPinInput()

        // A null status message is sent as an empty string; the status itself and true are passed
        // along unchanged.
        errorLogger.send(
            ErrorType.identity,
            status.message ?: "",
            status,
            true
        )
    }

    private fun openForgotPinPage() {
        val uri =
            Uri.parse("$helpUrl$profileId")
        val intent = Intent(ProfilePinViewModel.jah(""), uri)
        // The intent starts only if an activity can resolve it, which avoids
        // ActivityNotFoundException; otherwise the tap does nothing.
        if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
            startActivity(intent)
        }
    }

    companion object {
        const val TAG = ""
        private val helpUrl = ProfilePinViewModel.jah("")
        /**
         * The companion init block fills this through initStrings, so it is set before newInstance
         * can run.
         */
        private var profileIdKey = ""

        init {
            initStrings(false)
        }

        fun initStrings(reinitialize: Boolean) {
            // With true it calls itself with false, which only reassigns profileIdKey, so both
            // paths end with the same value.
            if (reinitialize) {
                initStrings(false)
            }
            profileIdKey = ProfilePinViewModel.jah("")
        }

        fun newInstance(profileId: String): ProfilePinDialogFragment {
            val args: Bundle = Bundle()
            // newInstance stores the id under profileIdKey, while onCreateView reads it back under
            // the key returned by ProfilePinViewModel.jah.
            args.putString(profileIdKey, profileId)
            val fragment = ProfilePinDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
