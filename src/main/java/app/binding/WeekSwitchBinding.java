/*
 * Wraps an already inflated view that holds previous-week and next-week controls inside a
 * FrameLayout of buttons, plus an included toolbar bound through ToolbarBinding. Only bind is
 * offered, so callers supply the root from elsewhere, and that root must be a FrameLayout or the
 * final cast throws.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nl.ralretra.app.R;
import androidx.viewbinding.ViewBindings;

public final class WeekSwitchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarSwitchWeekButtons;

  /**
   * The next and previous buttons are LinearLayouts, and their labels are bound separately as
   * TextViews, so the click container and its text are separate fields.
   */
  @NonNull
  public final LinearLayout nextWeekButton;

  @NonNull
  public final TextView nextWeekButtonText;

  @NonNull
  public final LinearLayout previousWeekButton;

  @NonNull
  public final TextView previousWeekButtonText;

  @NonNull
  public final ToolbarBinding toolbar;

  private WeekSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarSwitchWeekButtons, @NonNull LinearLayout nextWeekButton,
      @NonNull TextView nextWeekButtonText, @NonNull LinearLayout previousWeekButton,
      @NonNull TextView previousWeekButtonText, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.calendarSwitchWeekButtons = calendarSwitchWeekButtons;
    this.nextWeekButton = nextWeekButton;
    this.nextWeekButtonText = nextWeekButtonText;
    this.previousWeekButton = previousWeekButton;
    this.previousWeekButtonText = previousWeekButtonText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WeekSwitchBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress, and a break lands below with it naming the missing view;
    // if next_week_button_text is absent, the previous-week lookups and the toolbar are skipped.
    missingId: {
      id = R.id.calendar_switch_week_buttons;
      FrameLayout calendarSwitchWeekButtons = ViewBindings.findChildViewById(rootView, id);
      if (calendarSwitchWeekButtons == null) {
        break missingId;
      }

      id = R.id.next_week_button;
      LinearLayout nextWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekButton == null) {
        break missingId;
      }

      id = R.id.next_week_button_text;
      TextView nextWeekButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekButtonText == null) {
        break missingId;
      }

      id = R.id.previous_week_button;
      LinearLayout previousWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (previousWeekButton == null) {
        break missingId;
      }

      id = R.id.previous_week_button_text;
      TextView previousWeekButtonText = ViewBindings.findChildViewById(rootView, id);
      if (previousWeekButtonText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once all five typed views were found; the toolbar's own children are checked
      // by ToolbarBinding.bind, whose exceptions bypass the message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new WeekSwitchBinding((FrameLayout) rootView, calendarSwitchWeekButtons,
          nextWeekButton, nextWeekButtonText, previousWeekButton, previousWeekButtonText,
          binding_toolbar);
    }
    // getResourceName turns the integer id into a package:id/entry name, so the exception message
    // names the required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
