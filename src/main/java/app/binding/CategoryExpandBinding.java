/*
 * Collects typed references to eight child views of an expandable category layout whose root is a
 * LinearLayout. Instances come only from bind, which takes an already built view tree and resolves
 * every required id below its root in a fixed order. It then either passes all eight views to the
 * private constructor or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import androidx.viewbinding.ViewBindings;

public final class CategoryExpandBinding {
  private final LinearLayout rootView;

  public final ImageView categoryExpandArrow;

  public final GridLayout categoryExpandList;

  public final TextView categoryExpandName;

  public final LinearLayout categoryExpandNameContainer;

  public final ButtonLine categoryItemLink;

  public final TextView categoryItemText;

  public final TextView categoryItemTitle;

  public final View itemDivider;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded; each public
   * field of a built binding therefore holds a non-null view.
   */
  private CategoryExpandBinding(LinearLayout rootView,
      ImageView categoryExpandArrow, GridLayout categoryExpandList,
      TextView categoryExpandName, LinearLayout categoryExpandNameContainer,
      ButtonLine categoryItemLink, TextView categoryItemText,
      TextView categoryItemTitle, View itemDivider) {
    this.rootView = rootView;
    this.categoryExpandArrow = categoryExpandArrow;
    this.categoryExpandList = categoryExpandList;
    this.categoryExpandName = categoryExpandName;
    this.categoryExpandNameContainer = categoryExpandNameContainer;
    this.categoryItemLink = categoryItemLink;
    this.categoryItemText = categoryItemText;
    this.categoryItemTitle = categoryItemTitle;
    this.itemDivider = itemDivider;
  }

  /**
   * findChildViewById searches the descendants of rootView but not rootView itself. Its generic
   * result is cast at each assignment, so a view that has the right id but the wrong class throws
   * ClassCastException on that line.
   */
  public static CategoryExpandBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves id at the lookup that failed. If category_expand_name is absent, the arrow
    // and the list are found, id stays R.id.category_expand_name, and that name is the one
    // reported.
    missingId: {
      id = R.id.category_expand_arrow;
      ImageView categoryExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpandArrow == null) {
        break missingId;
      }

      id = R.id.category_expand_list;
      GridLayout categoryExpandList = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpandList == null) {
        break missingId;
      }

      id = R.id.category_expand_name;
      TextView categoryExpandName = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpandName == null) {
        break missingId;
      }

      id = R.id.category_expand_name_container;
      LinearLayout categoryExpandNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpandNameContainer == null) {
        break missingId;
      }

      id = R.id.category_item_link;
      ButtonLine categoryItemLink = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemLink == null) {
        break missingId;
      }

      id = R.id.category_item_text;
      TextView categoryItemText = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemText == null) {
        break missingId;
      }

      id = R.id.category_item_title;
      TextView categoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemTitle == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the top view of the tree is a LinearLayout.
      return new CategoryExpandBinding((LinearLayout) rootView, categoryExpandArrow,
          categoryExpandList, categoryExpandName, categoryExpandNameContainer, categoryItemLink,
          categoryItemText, categoryItemTitle, itemDivider);
    }
    // getResourceName returns the package, type and entry, so the message ends in :id/ plus the
    // entry, such as :id/item_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
