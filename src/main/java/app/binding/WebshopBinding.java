/*
 * Inflates and binds the view_webshop layout: a FrameLayout root holding back and next image
 * buttons, a WebView, an ErrorView and a Spinner. inflate inflates detached, optionally attaches
 * to parent, then passes the new root to bind. bind checks the five ids in a fixed order and
 * builds the holder only when each is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ErrorView;
import nl.ralretra.prenatal.ui.views.Spinner;

/**
 * Holds the views of view_webshop; it has no getRoot, so the root stays private.
 */
public final class WebshopBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final WebView webView;

  /**
   * Its id is webview_error_view, not a webshop_ id, so the layout must use that exact name for
   * bind to find it.
   */
  @NonNull
  public final ErrorView errorView;

  /**
   * Its id is webview_spinner, which also lacks the webshop_ prefix.
   */
  @NonNull
  public final Spinner spinner;

  private WebshopBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView nextButton, @NonNull WebView webView, @NonNull ErrorView errorView,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.webView = webView;
    this.errorView = errorView;
    this.spinner = spinner;
  }

  @NonNull
  public static WebshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout's own root, which bind casts to
    // FrameLayout. The attach, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.view_webshop, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebshopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in ascending name order: webshop_back, webshop_next, webshop_webview,
    // webview_error_view, webview_spinner. With the next button and the spinner both missing, the
    // message names webshop_next.
    missingId: {
      id = R.id.webshop_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.webshop_next;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.webshop_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.webview_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and runs only after all five children are
      // found.
      return new WebshopBinding((FrameLayout) rootView, backButton, nextButton, webView, errorView,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
