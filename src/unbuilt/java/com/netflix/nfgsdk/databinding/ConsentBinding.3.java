/*
 * Binds a consent layout of a checkbox and its text, rooted in a ConstraintLayout. inflate()
 * inflates consent_view with no parent and passes the result to bind(). bind() requires both
 * children and throws with the resource name of the first one it cannot find.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ConsentBinding {
    public final MaterialCheckBox consentCheckbox;
    public final NetflixTextView consentText;
    private final ConstraintLayout rootView;

    private ConsentBinding(ConstraintLayout rootView, MaterialCheckBox consentCheckbox, NetflixTextView consentText) {
        this.rootView = rootView;
        this.consentCheckbox = consentCheckbox;
        this.consentText = consentText;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static ConsentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // bind() then casts to ConstraintLayout.
        return bind(inflater.inflate(R.layout.consent_view, null, false));
    }

    public static ConsentBinding bind(View rootView) {
        int id = R.id.consent_checkbox;
        MaterialCheckBox consentCheckbox = (MaterialCheckBox) BindingViews.findById(rootView, id);
        if (consentCheckbox != null) {
            int id2 = R.id.consent_text;
            NetflixTextView consentText = (NetflixTextView) BindingViews.findById(rootView, id2);
            if (consentText != null) {
                return new ConsentBinding((ConstraintLayout) rootView, consentCheckbox, consentText);
            }
            // Reached only when the checkbox was found but the text was not, so the error names
            // consent_text.
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
