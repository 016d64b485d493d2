/*
 * Binds the shopping list category item layout, a LinearLayout holding a TFImageView and a
 * ButtonLine, to typed fields, inflating the layout first when inflate is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import nl.ralretra.prenatal.ui.views.TFImageView;
import androidx.viewbinding.ViewBindings;

public final class CategoryItemBinding {
  private final LinearLayout rootView;

  public final TFImageView categoryItemImage;

  public final ButtonLine categoryItemText;

  private CategoryItemBinding(LinearLayout rootView,
      TFImageView categoryItemImage, ButtonLine categoryItemText) {
    this.rootView = rootView;
    this.categoryItemImage = categoryItemImage;
    this.categoryItemText = categoryItemText;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root rather than the
   * parent, which bind needs; the parent still supplies layout params. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  public static CategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppinglist_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryItemBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.category_item_image;
      TFImageView categoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImage == null) {
        break missingId;
      }

      id = R.id.category_item_text;
      ButtonLine categoryItemText = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemText == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast throws ClassCastException if the
      // top view of the layout is not a LinearLayout.
      return new CategoryItemBinding((LinearLayout) rootView, categoryItemImage, categoryItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
