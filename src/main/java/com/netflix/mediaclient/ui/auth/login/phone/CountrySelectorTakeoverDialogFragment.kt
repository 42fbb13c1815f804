/*
 * Shows the country list as a full-screen dialog, reports the tapped country to the
 * activity-scoped SdkAuthViewModel, then closes. The countries are read once, when the view is
 * created, from the view model's current value and mapped to PhoneCode entries. The country id
 * passed through newInstance only marks the matching row as selected.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.databinding.DialogCountrySelectorTakeoverBinding

/**
 * Full-screen list of the countries the login configuration offers for phone sign-in; the one
 * picked becomes the calling code of the login form (SdkAuthViewModel.currentCountryCode).
 */
class CountrySelectorTakeoverDialogFragment : NetflixDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCountrySelectorTakeoverBinding.inflate(inflater, container)
        val activity = requireActivity()
        // Scoped to the activity, so this is the same view model instance as any other holder in
        // that activity, not one owned by this dialog.
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        val selected = arguments?.getString(ARG_COUNTRY_ID)
        // A snapshot, so countries that arrive later do not update this list. A missing prefix or
        // name becomes an empty string.
        val codes = viewModel.countries.value.orEmpty().map {
            PhoneCode(it.code, it.phoneCodePrefix ?: "", it.name?.value ?: "")
        }
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each row is a plain TextView created in code, with no layout of its own.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun getItemCount() = codes.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val code = codes[position]
                (holder.itemView as TextView).apply {
                    text = "${code.name} ${code.formattedCountryCode}"
                    // The match ignores case, so an id passed in either case marks its row; a null
                    // argument marks none.
                    isSelected = code.id.equals(selected, ignoreCase = true)
                    setOnClickListener {
                        // The selection is handed to the view model before the dialog closes.
                        viewModel.handleCountryCodeSelected(code)
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }

    companion object {
        private const val ARG_COUNTRY_ID = "countryId"

        /**
         * The id may be null, in which case no row is marked as selected.
         */
        fun newInstance(countryId: String?) = CountrySelectorTakeoverDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_COUNTRY_ID, countryId) }
        }
    }
}
