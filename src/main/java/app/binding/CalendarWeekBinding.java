/*
 * Binds the view_calendar_week layout, whose one required view is a RecyclerView. inflate puts the
 * layout's views directly into parent and binds against parent, so parent becomes the root. bind
 * throws a NullPointerException naming calendar_recyclerview when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;

public final class CalendarWeekBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CalendarWeekBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This has no attachToParent choice: the layout's views always go into parent. Because bind
    // then searches under parent, a parent that is not a ViewGroup cannot yield the RecyclerView.
    inflater.inflate(R.layout.view_calendar_week, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.calendar_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast is made here, so any view that has a calendar_recyclerview descendant is accepted
      // as the root.
      return new CalendarWeekBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
