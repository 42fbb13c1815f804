/*
 * Binds an already inflated location label, a LinearLayout holding two text views, so callers
 * reach currentLocationLabel and text directly. bind looks both up under the given root, throws if
 * either is absent and otherwise returns the holder.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.nfgsdk.R;

public final class LocationLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentLocationLabel;

    @NonNull
    public final TextView text;

    private LocationLabelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView currentLocationLabel, @NonNull TextView text) {
        this.rootView = rootView;
        this.currentLocationLabel = currentLocationLabel;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order, so if both children are missing the error names
     * currentLocationLabel.
     */
    @NonNull
    public static LocationLabelBinding bind(@NonNull View rootView) {

        int id;
        missingView:
        {
            id = R.id.currentLocationLabel;
            TextView currentLocationLabel = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationLabel == null) {
                break missingView;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingView;
            }

            // rootView must be a LinearLayout; the cast happens only after both lookups succeed.
            return new LocationLabelBinding((LinearLayout) rootView, currentLocationLabel, text);
        }
        // getResourceName gives the readable ID name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
