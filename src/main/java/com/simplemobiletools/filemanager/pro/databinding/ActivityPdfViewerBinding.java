/*
 * Gives typed references to the views of the PDF viewer layout, so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and hands its root to bind, or a caller can
 * call bind on a root it already has. bind looks up each required descendant by id and throws as
 * soon as one is absent. The root itself must be a RelativeLayout, and it serves both as the
 * binding root and as the wrapper.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final AppBarLayout pdfViewerAppbar;

  @NonNull
  public final MaterialToolbar pdfViewerToolbar;

  /**
   * Always the same object as rootView, because bind casts the root rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout pdfViewerWrapper;

  @NonNull
  public final ImageView topShadow;

  private ActivityPdfViewerBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfViewer,
      @NonNull AppBarLayout pdfViewerAppbar, @NonNull MaterialToolbar pdfViewerToolbar,
      @NonNull RelativeLayout pdfViewerWrapper, @NonNull ImageView topShadow) {
    this.rootView = rootView;
    this.pdfViewer = pdfViewer;
    this.pdfViewerAppbar = pdfViewerAppbar;
    this.pdfViewerToolbar = pdfViewerToolbar;
    this.pdfViewerWrapper = pdfViewerWrapper;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent, while
    // parent still supplies layout params; attaching is then done by addView.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the failing id; e.g. if
    // pdf_viewer is found but pdf_viewer_appbar is not, the exception names pdf_viewer_appbar.
    int id;
    missingId: {
      id = R.id.pdf_viewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_appbar;
      AppBarLayout pdfViewerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerAppbar == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_toolbar;
      MaterialToolbar pdfViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerToolbar == null) {
        break missingId;
      }

      // The cast happens only after three lookups succeed, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      RelativeLayout pdfViewerWrapper = (RelativeLayout) rootView;

      id = R.id.top_shadow;
      ImageView topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new ActivityPdfViewerBinding((RelativeLayout) rootView, pdfViewer, pdfViewerAppbar,
          pdfViewerToolbar, pdfViewerWrapper, topShadow);
    }
    // Turns the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
