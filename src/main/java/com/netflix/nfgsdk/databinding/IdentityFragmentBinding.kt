/*
 * Looks up every view of the handle screen once, when the binding is built, and keeps each in a
 * property for the screen to use. Every view except the status icon is fetched with
 * requireViewById, so a layout lacking any of them makes construction throw. The status icon is
 * optional and may be null. inflate is the only way to build one: it inflates identity_fragment
 * and binds the view that LayoutInflater returns.
 */
package com.netflix.nfgsdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.netflix.nfgsdk.R

/** The handle screen's views in identity_fragment. */
class IdentityFragmentBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException when no view with the id exists under the
     * root. Properties initialise in declaration order, so construction stops at the first missing
     * id.
     */
    val toolbar: Toolbar = rootView.requireViewById<Toolbar>(R.id.toolbar)
    val scrollView: View = rootView.requireViewById<View>(R.id.identity_scroll_view)
    val titleText: TextView = rootView.requireViewById<TextView>(R.id.identity_title)
    val descriptionText: TextView = rootView.requireViewById<TextView>(R.id.identity_description)
    val handleInputBox: View = rootView.requireViewById<View>(R.id.handle_input_box)
    val handleLayout: TextInputLayout = rootView.requireViewById<TextInputLayout>(R.id.handle_layout)
    val handleEditText: TextInputEditText = rootView.requireViewById<TextInputEditText>(R.id.handle_edit_text)
    val suggestButton: AppCompatImageButton = rootView.requireViewById<AppCompatImageButton>(R.id.suggest_handle_button)
    /**
     * This is the one lookup allowed to fail: findViewById returns null when the layout has no
     * status icon, so callers must null-check it.
     */
    val statusIcon: ImageView? = rootView.findViewById<ImageView>(R.id.handle_status_icon)
    val statusText: TextView = rootView.requireViewById<TextView>(R.id.handle_status_text)
    val counterText: TextView = rootView.requireViewById<TextView>(R.id.handle_counter_text)
    val learnMoreButton: View = rootView.requireViewById<View>(R.id.learn_more_button)
    val saveButton: Button = rootView.requireViewById<Button>(R.id.save_button)
    val progressView: View = rootView.requireViewById<View>(R.id.save_progress)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns parent itself rather than the inflated
         * layout. parent then becomes the binding's root, and every lookup searches it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IdentityFragmentBinding =
            IdentityFragmentBinding(inflater.inflate(R.layout.identity_fragment, parent, attachToParent))
    }
}
