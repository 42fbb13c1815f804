/*
 * Binds a layout that is a single NetflixTextView, so the root and the text field are the same
 * view and no child lookup happens.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

public final class TextViewBinding {
  @NonNull
  private final NetflixTextView rootView;

  @NonNull
  public final NetflixTextView text;

  private TextViewBinding(@NonNull NetflixTextView rootView, @NonNull NetflixTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    NetflixTextView view = (NetflixTextView) rootView;
    return new TextViewBinding(view, view);
  }
}
