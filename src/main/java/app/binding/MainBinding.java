/*
 * Binds the activity_main layout to four fields: an AppBarLayout, an UpdatableViewPager, a
 * TabLayout and a toolbar view wrapped in a WeekSwitchBinding. inflate creates the layout and
 * hands its root to bind. bind resolves the four ids in order, throws a NullPointerException
 * naming the first absent one, and otherwise casts the root to CoordinatorLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.UpdatableViewPager;

public final class MainBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout mainAppbar;

  public final UpdatableViewPager mainPager;

  public final TabLayout mainTabLayout;

  /**
   * Although it is named toolbar, this field is bound from the id main_toolbar and wrapped as a
   * WeekSwitchBinding, not a ToolbarBinding.
   */
  public final WeekSwitchBinding toolbar;

  private MainBinding(CoordinatorLayout rootView, AppBarLayout mainAppbar,
      UpdatableViewPager mainPager, TabLayout mainTabLayout,
      WeekSwitchBinding toolbar) {
    this.rootView = rootView;
    this.mainAppbar = mainAppbar;
    this.mainPager = mainPager;
    this.mainTabLayout = mainTabLayout;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching happens on the next line, which
    // throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_pager;
      UpdatableViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      // The field name and the id differ here: the field is toolbar, the id is main_toolbar.
      id = R.id.main_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WeekSwitchBinding binding_toolbar = WeekSwitchBinding.bind(toolbar);

      // A root that is not a CoordinatorLayout fails at this cast with a ClassCastException after
      // all four lookups have succeeded.
      return new MainBinding((CoordinatorLayout) rootView, mainAppbar, mainPager, mainTabLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
