/*
 * Binds the social screen layout, rooted in a LinearLayout, to four pairs of FrameLayout and
 * ImageView views, a NonSwipeableViewPager and a nested ToolbarBinding. inflate builds
 * activity_social and hands its root to bind. bind checks each required id in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.NonSwipeableViewPager;
import androidx.viewbinding.ViewBindings;

public final class SocialBinding {
  private final LinearLayout rootView;

  /**
   * Each of the four entries has a FrameLayout and an ImageView icon with separate ids, and each
   * view is looked up and null-checked on its own.
   */
  public final FrameLayout socialFacebook;

  public final ImageView socialFacebookIcon;

  public final FrameLayout socialInstagram;

  public final ImageView socialInstagramIcon;

  public final FrameLayout socialPinterest;

  public final ImageView socialPinterestIcon;

  public final FrameLayout socialTwitter;

  public final ImageView socialTwitterIcon;

  public final ToolbarBinding toolbarBinding;

  public final NonSwipeableViewPager webviewPager;

  private SocialBinding(LinearLayout rootView, FrameLayout socialFacebook,
      ImageView socialFacebookIcon, FrameLayout socialInstagram,
      ImageView socialInstagramIcon, FrameLayout socialPinterest,
      ImageView socialPinterestIcon, FrameLayout socialTwitter,
      ImageView socialTwitterIcon, ToolbarBinding toolbarBinding,
      NonSwipeableViewPager webviewPager) {
    this.rootView = rootView;
    this.socialFacebook = socialFacebook;
    this.socialFacebookIcon = socialFacebookIcon;
    this.socialInstagram = socialInstagram;
    this.socialInstagramIcon = socialInstagramIcon;
    this.socialPinterest = socialPinterest;
    this.socialPinterestIcon = socialPinterestIcon;
    this.socialTwitter = socialTwitter;
    this.socialTwitterIcon = socialTwitterIcon;
    this.toolbarBinding = toolbarBinding;
    this.webviewPager = webviewPager;
  }

  /**
   * Returns the root that bind received, cast to LinearLayout.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the root to a hierarchy.
   */
  public static SocialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns the layout root itself for bind. With
   * attachToParent true the root is added by hand, which needs a non-null parent.
   */
  public static SocialBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView only. Its generic result is cast at each assignment,
   * so a view with the right id but another class throws ClassCastException.
   */
  public static SocialBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.social_facebook;
      FrameLayout socialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialFacebook == null) {
        break missingId;
      }

      id = R.id.social_facebook_icon;
      ImageView socialFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialFacebookIcon == null) {
        break missingId;
      }

      id = R.id.social_instagram;
      FrameLayout socialInstagram = ViewBindings.findChildViewById(rootView, id);
      if (socialInstagram == null) {
        break missingId;
      }

      id = R.id.social_instagram_icon;
      ImageView socialInstagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialInstagramIcon == null) {
        break missingId;
      }

      id = R.id.social_pinterest;
      FrameLayout socialPinterest = ViewBindings.findChildViewById(rootView, id);
      if (socialPinterest == null) {
        break missingId;
      }

      id = R.id.social_pinterest_icon;
      ImageView socialPinterestIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialPinterestIcon == null) {
        break missingId;
      }

      id = R.id.social_twitter;
      FrameLayout socialTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialTwitter == null) {
        break missingId;
      }

      id = R.id.social_twitter_icon;
      ImageView socialTwitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialTwitterIcon == null) {
        break missingId;
      }

      // Unlike in SettingsBinding and RegisterBinding, the toolbar here is resolved before another
      // lookup, webview_pager. ToolbarBinding.bind has therefore already run when an absent pager
      // ends the checks, and the nested binding made then is dropped when the exception is thrown.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.webview_pager;
      NonSwipeableViewPager webviewPager = ViewBindings.findChildViewById(rootView, id);
      if (webviewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new SocialBinding((LinearLayout) rootView, socialFacebook, socialFacebookIcon,
          socialInstagram, socialInstagramIcon, socialPinterest, socialPinterestIcon, socialTwitter,
          socialTwitterIcon, toolbarBinding, webviewPager);
    }
    // id holds the failed lookup, for example R.id.webview_pager when only the pager is absent, so
    // the message then ends in :id/webview_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
