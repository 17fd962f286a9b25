/*
 * Binds the views of the item_file_dir_list layout: a FrameLayout root, itemFrame, around a
 * ConstraintLayout holder with an icon, a name, a date and a details text. The inflate methods
 * inflate detached, attach by hand when asked, and call bind. bind looks up the children by id in
 * a fixed order, casts the root instead of looking it up, and throws with the first id that cannot
 * be found. A successful bind gives an instance whose fields never change.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.simplemobiletools.filemanager.pro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFileDirListBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemFrame refers to this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final FrameLayout itemFrame;

  /**
   * A ConstraintLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout itemHolder;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  /**
   * Private; only bind builds instances, with views it has already checked.
   */
  private ItemFileDirListBinding(@NonNull FrameLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemDetails, @NonNull FrameLayout itemFrame,
      @NonNull ConstraintLayout itemHolder, @NonNull ImageView itemIcon,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDetails = itemDetails;
    this.itemFrame = itemFrame;
    this.itemHolder = itemHolder;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDirListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not the parent, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.item_file_dir_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDirListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing; e.g. if
    // item_date is found but item_details is not, the message names item_details and the later
    // lookups are skipped.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_details;
      TextView itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      // Between the lookups, the root itself is cast; a non-FrameLayout root throws
      // ClassCastException.
      FrameLayout itemFrame = (FrameLayout) rootView;

      id = R.id.item_holder;
      ConstraintLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemFileDirListBinding((FrameLayout) rootView, itemDate, itemDetails, itemFrame,
          itemHolder, itemIcon, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
