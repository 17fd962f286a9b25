/*
 * Binds the web agreement screen's layout. inflate loads activity_web_view_agreement, and bind
 * looks up the back image, the title text and the web view by id, keeping them with the
 * LinearLayout root. The lookups run in that order, and the first one that is missing ends the
 * block and throws a NullPointerException naming that id.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebViewAgreementBinding implements ViewBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  private final LinearLayout rootView;

  private ActivityWebViewAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only for layout parameters; adding the root to the
    // parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On success, the return inside this labeled block skips the throw. Reaching the code after
    // the block means a break fired, with id set to the missing view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout root of the layout; any other view type fails
      // this cast.
      return new ActivityWebViewAgreementBinding((LinearLayout) rootView, back, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
