/*
 * Shows a parental age gate as a dialog before a gated action and reports the outcome through
 * callbacks. showIfConfigured checks the manager and the location against the config, replaces any
 * dialog with the same tag, and packs the location and app view into arguments. On view creation
 * the config is read again, a PlayerGateViewModel is built from those arguments and the listener,
 * and Compose content renders the gate. The ViewModel's OnDismiss event closes the dialog. A
 * navigation level is started in onCreateView and ended in onDestroyView.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateConfigProvider.Companion.playerGateConfigProvider
import com.netflix.mediaclient.util.readProcFile

class PlayerGateDialog : DialogFragment() {
    /**
     * Kept on the instance rather than in arguments; every use goes through a safe call, so a null
     * listener just skips the callback.
     */
    private var listener: PlayerGateViewModel.Listener? = null
    internal fun setListener(listener: PlayerGateViewModel.Listener) {
        this.listener = listener
    }

    companion object {
        /**
         * Shows the player gate dialog if the given location is enabled in the player gate config.
         * Otherwise, or when the fragment manager is null, onBirthYearValidated is invoked right
         * away with 0 and no dialog is shown, so callers can continue with the gated action.
         */
        fun showIfConfigured(
            manager: FragmentManager?,
            location: PlayerGateLocation,
            appView: AppView? = AppView.parentalControlsModal,
            tag: String = "ParentalGateDialog",
            onDialogCancelled: () -> Unit = {},
            onBirthYearValidated: (birthYear: Int) -> Unit,
        ) {
            // Without a manager no dialog can be shown, so the caller proceeds with 0 as the birth
            // year.
            if (manager == null) {
                onBirthYearValidated(0)
                return
            }
            if (!playerGateConfigProvider.isLocationEnabled(location)) {
                onBirthYearValidated(0)
                return
            }

            // cleanup existing fragments
            (manager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()

            // Both enums travel as Serializable arguments under these keys and reach the ViewModel
            // factory in onCreateView.
            val dialog = PlayerGateDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("PlayerGateDialog_app_view", appView)
                    putSerializable("PlayerGateDialog_player_gate_location", location)
                }
            }
            dialog.setListener(
                object : PlayerGateViewModel.Listener {
                    override fun onBirthYearValidated(birthYear: Int) {
                        onBirthYearValidated.invoke(birthYear)
                    }

                    override fun onDialogCanceled() {
                        onDialogCancelled.invoke()
                    }
                },
            )
            // The fragment transaction is committed asynchronously, so onCreateView and the
            // callbacks run later.
            dialog.show(manager, tag)
        }
    }

    private lateinit var viewModel: PlayerGateViewModel

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // With a 1080 px wide display the dialog gets 972 px, while the height follows the
            // content.
            val width = resources.displayMetrics.widthPixels

            val dialogWidth = (width * 0.9).toInt()

            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

            setLayout(dialogWidth, dialogHeight)
            // Removes the default window background so only the composed UI is visible.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches no longer dismiss; a back press still cancels and reaches onCancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val playerConfig = playerGateConfigProvider.ngpPlayerGateConfig
        // The config is read again here; if it is now null the dialog closes itself, reports 0 and
        // returns an empty view.
        if (playerConfig == null) {
            dismiss()
            listener?.onBirthYearValidated(0)
            return ComposeView(context = requireContext())
        }

        val cl = PlayerGateClImpl()

        // Create the ViewModel with the custom factory
        val factory = PlayerGateViewModel.Factory(
            cl,
            arguments,
            playerConfig,
            listener,
        )

        // Pass the factory explicitly when creating the ViewModel
        viewModel = ViewModelProvider(this, factory).get(PlayerGateViewModel::class.java)
        // Paired with endNavigationLevel in onDestroyView.
        viewModel.startNavigationLevel(requireActivity())
        // Tied to the view lifecycle, so events stop arriving once the view is destroyed.
        viewModel.uiEvent.observe(viewLifecycleOwner) { put(it) }

        return ComposeView(context = requireContext()).apply {
            setContent {
                // Read on each composition; if the config becomes null, the gate is skipped and 0
                // is reported through the ViewModel.
                val config = playerGateConfigProvider.ngpPlayerGateConfig
                if (config != null) {
                    PlayerGateUi(
                        viewModel,
                        readProcFile.set(Modifier, "player_gate_dialog"),
                    )
                } else {
                    viewModel.onBirthYearValidated(0)
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Called for back presses and other cancels; dismiss() from code does not route through
        // here.
        listener?.onDialogCanceled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ViewModel stays unset when onCreateView took the null-config branch, and this check
        // avoids touching it then.
        if (::viewModel.isInitialized) {
            viewModel.endNavigationLevel(requireActivity())
        }
    }

    private fun put(event: PlayerGateViewModel.Event) {
        // OnDismiss is the only event handled here.
        when (event) {
            is PlayerGateViewModel.Event.OnDismiss -> {
                dismiss()
            }
        }
    }
}
