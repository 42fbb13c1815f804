/*
 * Inflates the PIN dialog layout and collects its progress spinner, forgot link, error icon, input
 * field and message into one holder. inflate checks each required child in turn and stops at the
 * first missing one, throwing with that view's resource name. Every view it looks up is kept as a
 * field.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class PinDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressSpinner;

    @NonNull
    public final NetflixTextView forgot;

    @NonNull
    public final ImageView inputErrorIcon;

    @NonNull
    public final EditText input;

    @NonNull
    public final NetflixTextView message;

    /**
     * The constructor is public, so a holder can be assembled from existing views without going
     * through inflate; no null checks run here beyond the annotations.
     */
    public PinDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressSpinner, @NonNull NetflixTextView forgot,
            @NonNull ImageView inputErrorIcon, @NonNull EditText input,
            @NonNull NetflixTextView message) {
        this.rootView = rootView;
        this.progressSpinner = progressSpinner;
        this.forgot = forgot;
        this.inputErrorIcon = inputErrorIcon;
        this.input = input;
        this.message = message;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so layout-specific calls need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * The view is created unattached; parent, which may be null, only supplies layout parameters,
     * and callers must attach getRoot() themselves.
     */
    @NonNull
    public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {

        View root = inflater.inflate(R.layout.pin_dialog, parent, false);
        int id;
        missingView:
        {
            // Checks run in the order spinner, forgot, error icon, input, message; the first null
            // ends the block with id still set to that view's ID.
            id = R.id.dialog_pin_progress_spinner;
            ProgressBar progressSpinner = ViewBindings.findChildViewById(root, id);
            if (progressSpinner == null) {
                break missingView;
            }

            id = R.id.pin_forgot;
            NetflixTextView forgot = ViewBindings.findChildViewById(root, id);
            if (forgot == null) {
                break missingView;
            }

            id = R.id.pin_ic_input_error;
            ImageView inputErrorIcon = ViewBindings.findChildViewById(root, id);
            if (inputErrorIcon == null) {
                break missingView;
            }

            id = R.id.pin_input;
            EditText input = ViewBindings.findChildViewById(root, id);
            if (input == null) {
                break missingView;
            }

            id = R.id.pin_message;
            NetflixTextView message = ViewBindings.findChildViewById(root, id);
            if (message == null) {
                break missingView;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new PinDialogBinding((ConstraintLayout) root, progressSpinner, forgot,
                    inputErrorIcon, input, message);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
