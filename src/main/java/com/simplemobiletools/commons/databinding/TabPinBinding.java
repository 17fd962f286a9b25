/*
 * Gives typed access to the views of the tab_pin layout, whose root is a PinTab holding the digit
 * keys, a clear key, an OK button, the entered-PIN display, an icon and a title. The inflate
 * methods create the layout and pass its root to bind, or a caller can bind an existing root. bind
 * checks the children in a fixed order and fails on the first one that is absent, so the binding
 * is only built when every field can be non-null. After construction the fields never change.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.PinTab;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TabPinBinding implements ViewBinding {
  private final PinTab rootView;

  /**
   * pin0 to pin9 each map to the key with the matching R.id.pin_N, so index N is the digit the
   * view stands for.
   */
  public final MyTextView pin0;

  public final MyTextView pin1;

  public final MyTextView pin2;

  public final MyTextView pin3;

  public final MyTextView pin4;

  public final MyTextView pin5;

  public final MyTextView pin6;

  public final MyTextView pin7;

  public final MyTextView pin8;

  public final MyTextView pin9;

  /**
   * pinC and pinOk are the two non-digit keys; pinC is typed as MyTextView like the digits, while
   * pinOk is a plain ImageView.
   */
  public final MyTextView pinC;

  /**
   * The text view where the entered PIN is shown, as distinct from the key views.
   */
  public final MyTextView pinLockCurrentPin;

  /**
   * This is the same object as rootView; it is a field of its own only because the root carries
   * its own ID in the layout.
   */
  public final PinTab pinLockHolder;

  public final AppCompatImageView pinLockIcon;

  public final MyTextView pinLockTitle;

  public final ImageView pinOk;

  private TabPinBinding(PinTab rootView, MyTextView pin0, MyTextView pin1, MyTextView pin2,
      MyTextView pin3, MyTextView pin4, MyTextView pin5, MyTextView pin6, MyTextView pin7,
      MyTextView pin8, MyTextView pin9, MyTextView pinC, MyTextView pinLockCurrentPin,
      PinTab pinLockHolder, AppCompatImageView pinLockIcon, MyTextView pinLockTitle,
      ImageView pinOk) {
    this.rootView = rootView;
    this.pin0 = pin0;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pin7 = pin7;
    this.pin8 = pin8;
    this.pin9 = pin9;
    this.pinC = pinC;
    this.pinLockCurrentPin = pinLockCurrentPin;
    this.pinLockHolder = pinLockHolder;
    this.pinLockIcon = pinLockIcon;
    this.pinLockTitle = pinLockTitle;
    this.pinOk = pinOk;
  }

  @Override
  public PinTab getRoot() {
    return rootView;
  }

  public static TabPinBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The order of the checks decides which ID the error names: if both pin_3 and pin_ok are
    // missing, pin_3 is tested first, so the message names pin_3.
    missingId: {
      id = R.id.pin_0;
      MyTextView pin0 = ViewBindings.findChildViewById(rootView, id);
      if (pin0 == null) {
        break missingId;
      }

      id = R.id.pin_1;
      MyTextView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin_2;
      MyTextView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin_3;
      MyTextView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin_4;
      MyTextView pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin_5;
      MyTextView pin5 = ViewBindings.findChildViewById(rootView, id);
      if (pin5 == null) {
        break missingId;
      }

      id = R.id.pin_6;
      MyTextView pin6 = ViewBindings.findChildViewById(rootView, id);
      if (pin6 == null) {
        break missingId;
      }

      id = R.id.pin_7;
      MyTextView pin7 = ViewBindings.findChildViewById(rootView, id);
      if (pin7 == null) {
        break missingId;
      }

      id = R.id.pin_8;
      MyTextView pin8 = ViewBindings.findChildViewById(rootView, id);
      if (pin8 == null) {
        break missingId;
      }

      id = R.id.pin_9;
      MyTextView pin9 = ViewBindings.findChildViewById(rootView, id);
      if (pin9 == null) {
        break missingId;
      }

      id = R.id.pin_c;
      MyTextView pinC = ViewBindings.findChildViewById(rootView, id);
      if (pinC == null) {
        break missingId;
      }

      id = R.id.pin_lock_current_pin;
      MyTextView pinLockCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (pinLockCurrentPin == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is only cast after twelve children have been found, so
      // a wrong root type with missing children reports the missing ID and not a
      // ClassCastException.
      PinTab pinLockHolder = (PinTab) rootView;

      id = R.id.pin_lock_icon;
      AppCompatImageView pinLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinLockIcon == null) {
        break missingId;
      }

      id = R.id.pin_lock_title;
      MyTextView pinLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinLockTitle == null) {
        break missingId;
      }

      id = R.id.pin_ok;
      ImageView pinOk = ViewBindings.findChildViewById(rootView, id);
      if (pinOk == null) {
        break missingId;
      }

      return new TabPinBinding((PinTab) rootView, pin0, pin1, pin2, pin3, pin4, pin5, pin6, pin7,
          pin8, pin9, pinC, pinLockCurrentPin, pinLockHolder, pinLockIcon, pinLockTitle, pinOk);
    }
    // getResourceName throws Resources.NotFoundException if id is not a resource known to this
    // view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TabPinBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no parent layout params, so the root element's own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static TabPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tab_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
