/*
 * Gives typed access to the view_calendar_choice layout: a title, a description and two image
 * buttons under a ScrollView root. inflate always inflates detached, optionally adds the result to
 * parent, then calls bind on the inflated root. bind builds the holder only when all four views
 * are found and otherwise throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;

/**
 * Holds the views of view_calendar_choice; it has no getRoot, so its root is reached only
 * through the views it holds.
 */
public final class CalendarChoiceBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView firstYearButton;

  @NonNull
  public final ImageView pregnantButton;

  @NonNull
  public final TextView title;

  private CalendarChoiceBinding(@NonNull ScrollView rootView, @NonNull TextView description,
      @NonNull ImageView firstYearButton, @NonNull ImageView pregnantButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.firstYearButton = firstYearButton;
    this.pregnantButton = pregnantButton;
    this.title = title;
  }

  @NonNull
  public static CalendarChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // suited to parent without attaching it; the attach happens by hand just below.
    View root = inflater.inflate(R.layout.view_calendar_choice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in ascending name order. If both the description and the title are
    // missing, the message names calendar_choice_description.
    missingId: {
      id = R.id.calendar_choice_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.calendar_choice_firstyear_button;
      ImageView firstYearButton = ViewBindings.findChildViewById(rootView, id);
      if (firstYearButton == null) {
        break missingId;
      }

      id = R.id.calendar_choice_pregnant_button;
      ImageView pregnantButton = ViewBindings.findChildViewById(rootView, id);
      if (pregnantButton == null) {
        break missingId;
      }

      id = R.id.calendar_choice_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws a ClassCastException. It runs only after
      // all four lookups succeed, so a missing child is reported before a wrong root type.
      return new CalendarChoiceBinding((ScrollView) rootView, description, firstYearButton,
          pregnantButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
