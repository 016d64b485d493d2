/*
 * Gives typed access to the view_calendar layout's logged-out panel and its ViewPager. inflate
 * adds the layout's views straight into the given parent and binds against that parent, so the
 * parent itself serves as the root. bind looks up each required child by id and wraps the
 * logged-out panel in its own CalendarLoggedOutBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import nl.ralretra.app.R;

public final class CalendarBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarLoggedOutBinding loggedOut;

  @NonNull
  public final ViewPager viewPager;

  private CalendarBinding(@NonNull View rootView, @NonNull CalendarLoggedOutBinding loggedOut,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loggedOut = loggedOut;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind receives parent
    // rather than a returned child.
    inflater.inflate(R.layout.view_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.calendar_logged_out;
      View loggedOut = ViewBindings.findChildViewById(rootView, id);
      if (loggedOut == null) {
        break missingId;
      }
      // This is built before the ViewPager is checked, so a missing child inside the logged-out
      // panel throws from the nested bind even when the ViewPager is missing too.
      CalendarLoggedOutBinding loggedOutBinding = CalendarLoggedOutBinding.bind(loggedOut);

      id = R.id.calendar_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CalendarBinding(rootView, loggedOutBinding, viewPager);
    }
    // getResourceName gives the full name of the id, in the form package:id/calendar_viewpager, so
    // the message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
