/*
 * Binds the account screen layout to typed fields: inflate loads activity_my_account and bind
 * resolves each child the screen needs, including a nested toolbar binding built through
 * ToolbarBinding. The single-argument inflate forwards a null parent and no attach, and both
 * inflate paths end in bind, so every instance comes out of the same lookup pass. All fields are
 * final and set once in the private constructor, so a binding keeps the views it found even if the
 * hierarchy changes later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import nl.ralretra.app.R;
import androidx.viewbinding.ViewBindings;

public final class MyAccountBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind fixes its type as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button editAction;

  @NonNull
  public final TextView expectingDate;

  @NonNull
  public final TextView expectingGender;

  @NonNull
  public final TextView expectingHead;

  @NonNull
  public final Group groupExpecting;

  @NonNull
  public final Group groupKids;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView head;

  @NonNull
  public final LinearLayout kidsContainer;

  @NonNull
  public final Button kidsEditAction;

  @NonNull
  public final TextView kidsHead;

  @NonNull
  public final View kidsHeadLine;

  @NonNull
  public final TextView kidsIntro;

  @NonNull
  public final TextView kidsSubhead;

  @NonNull
  public final TextView labelBirthdate;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelFirstname;

  @NonNull
  public final TextView labelLastname;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelRole;

  @NonNull
  public final View loginHeadLine;

  @NonNull
  public final Button logoutAction;

  @NonNull
  public final Button passwordAction;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view, so the toolbar's parts
   * are reached through that binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Takes views already resolved by bind and performs no lookups or null checks of its own, so it
   * depends on bind having rejected missing views first.
   */
  private MyAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button editAction, @NonNull TextView expectingDate,
      @NonNull TextView expectingGender, @NonNull TextView expectingHead,
      @NonNull Group groupExpecting, @NonNull Group groupKids, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView head, @NonNull LinearLayout kidsContainer,
      @NonNull Button kidsEditAction, @NonNull TextView kidsHead, @NonNull View kidsHeadLine,
      @NonNull TextView kidsIntro, @NonNull TextView kidsSubhead, @NonNull TextView labelBirthdate,
      @NonNull TextView labelEmail, @NonNull TextView labelFirstname, @NonNull TextView labelLastname,
      @NonNull TextView labelPhone, @NonNull TextView labelRole, @NonNull View loginHeadLine,
      @NonNull Button logoutAction, @NonNull Button passwordAction, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editAction = editAction;
    this.expectingDate = expectingDate;
    this.expectingGender = expectingGender;
    this.expectingHead = expectingHead;
    this.groupExpecting = groupExpecting;
    this.groupKids = groupKids;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.head = head;
    this.kidsContainer = kidsContainer;
    this.kidsEditAction = kidsEditAction;
    this.kidsHead = kidsHead;
    this.kidsHeadLine = kidsHeadLine;
    this.kidsIntro = kidsIntro;
    this.kidsSubhead = kidsSubhead;
    this.labelBirthdate = labelBirthdate;
    this.labelEmail = labelEmail;
    this.labelFirstname = labelFirstname;
    this.labelLastname = labelLastname;
    this.labelPhone = labelPhone;
    this.labelRole = labelRole;
    this.loginHeadLine = loginHeadLine;
    this.logoutAction = logoutAction;
    this.passwordAction = passwordAction;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root captured by bind; after the single-argument inflate this view is not yet
   * attached to any parent.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is the layout root itself; attaching happens
    // afterwards through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // naming the view that was not found; only a complete run reaches the return inside.
    missingId: {
      id = R.id.my_account_appbar;
      // The assignment assumes the layout declares this id on an AppBarLayout; a view of another type
      // fails with ClassCastException rather than the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if both edit_action and
      // logout_action are missing, only my_account_edit_action is named, because its check breaks
      // first.
      id = R.id.my_account_edit_action;
      Button editAction = ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }

      id = R.id.my_account_expecting_date;
      TextView expectingDate = ViewBindings.findChildViewById(rootView, id);
      if (expectingDate == null) {
        break missingId;
      }

      id = R.id.my_account_expecting_gender;
      TextView expectingGender = ViewBindings.findChildViewById(rootView, id);
      if (expectingGender == null) {
        break missingId;
      }

      id = R.id.my_account_expecting_head;
      TextView expectingHead = ViewBindings.findChildViewById(rootView, id);
      if (expectingHead == null) {
        break missingId;
      }

      id = R.id.my_account_group_expecting;
      // Group and Guideline are ConstraintLayout helper views and are found by id like any other
      // child.
      Group groupExpecting = ViewBindings.findChildViewById(rootView, id);
      if (groupExpecting == null) {
        break missingId;
      }

      id = R.id.my_account_group_kids;
      Group groupKids = ViewBindings.findChildViewById(rootView, id);
      if (groupKids == null) {
        break missingId;
      }

      id = R.id.my_account_guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.my_account_guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.my_account_head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.my_account_kids_container;
      LinearLayout kidsContainer = ViewBindings.findChildViewById(rootView, id);
      if (kidsContainer == null) {
        break missingId;
      }

      id = R.id.my_account_kids_edit_action;
      Button kidsEditAction = ViewBindings.findChildViewById(rootView, id);
      if (kidsEditAction == null) {
        break missingId;
      }

      id = R.id.my_account_kids_head;
      TextView kidsHead = ViewBindings.findChildViewById(rootView, id);
      if (kidsHead == null) {
        break missingId;
      }

      id = R.id.my_account_kids_head_line;
      // Typed as plain View, so any view class with this id passes without a cast failure.
      View kidsHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (kidsHeadLine == null) {
        break missingId;
      }

      id = R.id.my_account_kids_intro;
      TextView kidsIntro = ViewBindings.findChildViewById(rootView, id);
      if (kidsIntro == null) {
        break missingId;
      }

      id = R.id.my_account_kids_subhead;
      TextView kidsSubhead = ViewBindings.findChildViewById(rootView, id);
      if (kidsSubhead == null) {
        break missingId;
      }

      id = R.id.my_account_label_birthdate;
      TextView labelBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthdate == null) {
        break missingId;
      }

      id = R.id.my_account_label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.my_account_label_firstname;
      TextView labelFirstname = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstname == null) {
        break missingId;
      }

      id = R.id.my_account_label_lastname;
      TextView labelLastname = ViewBindings.findChildViewById(rootView, id);
      if (labelLastname == null) {
        break missingId;
      }

      id = R.id.my_account_label_phone;
      TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.my_account_label_role;
      TextView labelRole = ViewBindings.findChildViewById(rootView, id);
      if (labelRole == null) {
        break missingId;
      }

      id = R.id.my_account_login_head_line;
      View loginHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (loginHeadLine == null) {
        break missingId;
      }

      id = R.id.my_account_logout_action;
      Button logoutAction = ViewBindings.findChildViewById(rootView, id);
      if (logoutAction == null) {
        break missingId;
      }

      id = R.id.my_account_password_action;
      Button passwordAction = ViewBindings.findChildViewById(rootView, id);
      if (passwordAction == null) {
        break missingId;
      }

      // The toolbar is looked up as an untyped View because it is bound as a nested binding rather
      // than used directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every earlier lookup succeeded; anything ToolbarBinding.bind throws leaves
      // this method unchanged and skips the resource-name report below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast assumes a CoordinatorLayout root; any other type throws ClassCastException
      // here, after all children were already found.
      return new MyAccountBinding((CoordinatorLayout) rootView, appbar, editAction, expectingDate,
          expectingGender, expectingHead, groupExpecting, groupKids, guidelineEnd, guidelineStart,
          head, kidsContainer, kidsEditAction, kidsHead, kidsHeadLine, kidsIntro, kidsSubhead,
          labelBirthdate, labelEmail, labelFirstname, labelLastname, labelPhone, labelRole,
          loginHeadLine, logoutAction, passwordAction, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the stored integer into a name of the
    // form package:id/entry, for example ending in id/my_account_kids_head when that TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither bind nor inflate declares a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
