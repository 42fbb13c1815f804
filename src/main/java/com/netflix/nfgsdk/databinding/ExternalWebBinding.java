/*
 * Inflates the external web layout, whose root is a LinearLayout, and holds typed references to
 * its web view, view flipper, toolbar and logo. Instances come either from inflate, which looks up
 * and checks every child, or from the public constructor. That constructor takes views the caller
 * already has and looks up only the logo. In both paths the content field is the root itself, not
 * a separate child.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.SafeViewFlipper;
import com.netflix.nfgsdk.R;

public final class ExternalWebBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  private ImageView centeredLogo;

  /**
   * Same object as rootView in both construction paths.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final WebView externalWebView;

  @NonNull
  public final SafeViewFlipper flipper;

  @NonNull
  public final Toolbar webToolbar;

  private ExternalWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView centeredLogo,
      @NonNull LinearLayout content, @NonNull WebView externalWebView,
      @NonNull SafeViewFlipper flipper, @NonNull Toolbar webToolbar) {
    this.rootView = rootView;
    this.centeredLogo = centeredLogo;
    this.content = content;
    this.externalWebView = externalWebView;
    this.flipper = flipper;
    this.webToolbar = webToolbar;
  }

  /** The binding over views the caller has already found; the logo is looked up in the root. */
  public ExternalWebBinding(@NonNull LinearLayout rootView, @NonNull WebView externalWebView,
      @NonNull SafeViewFlipper flipper, @NonNull Toolbar webToolbar) {
    // The logo is found under rootView, and rootView also fills the content slot, so only the
    // three remaining children have to come from the caller.
    this(rootView, ViewBindings.findChildViewById(rootView, R.id.centered_logo), rootView,
        externalWebView, flipper, webToolbar);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalWebBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.external_web, null, false);
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.centered_logo;
      ImageView centeredLogo = ViewBindings.findChildViewById(rootView, id);
      if (centeredLogo == null) {
        break missingId;
      }

      // The root doubles as content, so no lookup or id is needed here. This cast can fail only if
      // the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.externalWebView;
      WebView externalWebView = ViewBindings.findChildViewById(rootView, id);
      if (externalWebView == null) {
        break missingId;
      }

      id = R.id.flipper;
      SafeViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.web_toolbar;
      Toolbar webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      return new ExternalWebBinding((LinearLayout) rootView, centeredLogo, content, externalWebView,
          flipper, webToolbar);
    }
    // Reached only after a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
