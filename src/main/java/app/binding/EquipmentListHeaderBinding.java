/*
 * Binds an existing header view, whose root must be a FrameLayoutWidthRatio, to a typed field for
 * its single image child. bind stops with a NullPointerException naming the image's ID when that
 * child is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.FrameLayoutWidthRatio;
import nl.ralretra.prenatal.ui.views.TFImageView;
import androidx.viewbinding.ViewBindings;

public final class EquipmentListHeaderBinding {
  @NonNull
  private final FrameLayoutWidthRatio rootView;

  @NonNull
  public final TFImageView equipmentListHeaderImageView;

  @NonNull
  public final FrameLayoutWidthRatio headerContainer;

  private EquipmentListHeaderBinding(@NonNull FrameLayoutWidthRatio rootView,
      @NonNull TFImageView equipmentListHeaderImageView,
      @NonNull FrameLayoutWidthRatio headerContainer) {
    this.rootView = rootView;
    this.equipmentListHeaderImageView = equipmentListHeaderImageView;
    this.headerContainer = headerContainer;
  }

  @NonNull
  public FrameLayoutWidthRatio getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.equipment_list_header_imageview;
      TFImageView equipmentListHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentListHeaderImageView == null) {
        break missingId;
      }

      // The root serves as headerContainer too, so this field and getRoot() return the same
      // object.
      FrameLayoutWidthRatio headerContainer = (FrameLayoutWidthRatio) rootView;

      return new EquipmentListHeaderBinding((FrameLayoutWidthRatio) rootView,
          equipmentListHeaderImageView, headerContainer);
    }
    // Reached only when the image lookup failed; id still holds equipment_list_header_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
