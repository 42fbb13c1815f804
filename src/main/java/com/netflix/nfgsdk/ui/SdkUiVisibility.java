package com.netflix.nfgsdk.ui;

/**
 * Whether one of the SDK's own screens is showing, and who is told when that changes.
 */
public interface SdkUiVisibility {

    interface SdkUiListener {
        void onSdkUiVisible();

        void onSdkUiHidden();
    }

    void addSdkUiListener(SdkUiListener listener);

    boolean isSdkUiVisible();
}
