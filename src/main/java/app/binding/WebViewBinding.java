/*
 * Inflates and binds the activity_web_view layout: a LinearLayout root holding a toolbar, bound
 * through ToolbarBinding, and an InAppWebView. The inflate forms inflate detached, optionally
 * attach to parent, then call bind on the new root. bind throws a NullPointerException naming the
 * first id it cannot find, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.InAppWebView;

public final class WebViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final InAppWebView webView;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull InAppWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, this returns a standalone root reached through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Here the toolbar is checked first, unlike in StoreLocatorBinding. A missing toolbar is
      // therefore reported even when the web view is missing too.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the web view lookup. Anything ToolbarBinding.bind throws leaves this
      // method before webview_activity is checked.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.webview_activity;
      InAppWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast runs only after both lookups succeed.
      return new WebViewBinding((LinearLayout) rootView, toolbarBinding, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
