/*
 * Wraps one inflated storage-volume layout and exposes its child views as final fields so callers
 * skip repeated lookups. Either inflate method builds the view tree and hands it to bind. bind
 * finds each required child by id in a fixed order, then passes them all to the private
 * constructor in one call. The first child that can't be found stops the process with a
 * NullPointerException naming its resource id, so a partly filled binding never exists. After
 * construction the fields never change and point straight into the view tree that getRoot returns.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemStorageVolumeBinding implements ViewBinding {
  /**
   * Holds the same object as storageHolder, because bind passes the cast root for both; either
   * reference reaches the top-level layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The archives, audio, documents, images, others and videos groups each have the same four
   * views: a holder row, a label, a progress bar and a size text. bind fills each group from ids
   * with the matching prefix.
   */
  @NonNull
  public final RelativeLayout archivesHolder;

  @NonNull
  public final MyTextView archivesLabel;

  @NonNull
  public final LinearProgressIndicator archivesProgressbar;

  @NonNull
  public final MyTextView archivesSize;

  @NonNull
  public final RelativeLayout audioHolder;

  @NonNull
  public final MyTextView audioLabel;

  @NonNull
  public final LinearProgressIndicator audioProgressbar;

  @NonNull
  public final MyTextView audioSize;

  @NonNull
  public final RelativeLayout documentsHolder;

  @NonNull
  public final MyTextView documentsLabel;

  @NonNull
  public final LinearProgressIndicator documentsProgressbar;

  @NonNull
  public final MyTextView documentsSize;

  @NonNull
  public final ImageView expandButton;

  /**
   * The free-space group has a holder, a label and a value text, with no progress bar, unlike the
   * category groups.
   */
  @NonNull
  public final RelativeLayout freeSpaceHolder;

  @NonNull
  public final MyTextView freeSpaceLabel;

  @NonNull
  public final MyTextView freeSpaceValue;

  @NonNull
  public final RelativeLayout imagesHolder;

  @NonNull
  public final MyTextView imagesLabel;

  @NonNull
  public final LinearProgressIndicator imagesProgressbar;

  @NonNull
  public final MyTextView imagesSize;

  /**
   * A single bar for the whole volume, not tied to any one category row.
   */
  @NonNull
  public final LinearProgressIndicator mainStorageUsageProgressbar;

  @NonNull
  public final RelativeLayout othersHolder;

  @NonNull
  public final MyTextView othersLabel;

  @NonNull
  public final LinearProgressIndicator othersProgressbar;

  @NonNull
  public final MyTextView othersSize;

  /**
   * This is the root view itself, cast in bind rather than found by id, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout storageHolder;

  @NonNull
  public final MyTextView storageName;

  @NonNull
  public final MyTextView totalSpace;

  @NonNull
  public final RelativeLayout videosHolder;

  @NonNull
  public final MyTextView videosLabel;

  @NonNull
  public final LinearProgressIndicator videosProgressbar;

  @NonNull
  public final MyTextView videosSize;

  /**
   * Private, so a binding can only come from bind, which guarantees every argument is non-null
   * before this runs.
   */
  private ItemStorageVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout archivesHolder, @NonNull MyTextView archivesLabel,
      @NonNull LinearProgressIndicator archivesProgressbar, @NonNull MyTextView archivesSize,
      @NonNull RelativeLayout audioHolder, @NonNull MyTextView audioLabel,
      @NonNull LinearProgressIndicator audioProgressbar, @NonNull MyTextView audioSize,
      @NonNull RelativeLayout documentsHolder, @NonNull MyTextView documentsLabel,
      @NonNull LinearProgressIndicator documentsProgressbar, @NonNull MyTextView documentsSize,
      @NonNull ImageView expandButton, @NonNull RelativeLayout freeSpaceHolder,
      @NonNull MyTextView freeSpaceLabel, @NonNull MyTextView freeSpaceValue,
      @NonNull RelativeLayout imagesHolder, @NonNull MyTextView imagesLabel,
      @NonNull LinearProgressIndicator imagesProgressbar, @NonNull MyTextView imagesSize,
      @NonNull LinearProgressIndicator mainStorageUsageProgressbar,
      @NonNull RelativeLayout othersHolder, @NonNull MyTextView othersLabel,
      @NonNull LinearProgressIndicator othersProgressbar, @NonNull MyTextView othersSize,
      @NonNull ConstraintLayout storageHolder, @NonNull MyTextView storageName,
      @NonNull MyTextView totalSpace, @NonNull RelativeLayout videosHolder,
      @NonNull MyTextView videosLabel, @NonNull LinearProgressIndicator videosProgressbar,
      @NonNull MyTextView videosSize) {
    this.rootView = rootView;
    this.archivesHolder = archivesHolder;
    this.archivesLabel = archivesLabel;
    this.archivesProgressbar = archivesProgressbar;
    this.archivesSize = archivesSize;
    this.audioHolder = audioHolder;
    this.audioLabel = audioLabel;
    this.audioProgressbar = audioProgressbar;
    this.audioSize = audioSize;
    this.documentsHolder = documentsHolder;
    this.documentsLabel = documentsLabel;
    this.documentsProgressbar = documentsProgressbar;
    this.documentsSize = documentsSize;
    this.expandButton = expandButton;
    this.freeSpaceHolder = freeSpaceHolder;
    this.freeSpaceLabel = freeSpaceLabel;
    this.freeSpaceValue = freeSpaceValue;
    this.imagesHolder = imagesHolder;
    this.imagesLabel = imagesLabel;
    this.imagesProgressbar = imagesProgressbar;
    this.imagesSize = imagesSize;
    this.mainStorageUsageProgressbar = mainStorageUsageProgressbar;
    this.othersHolder = othersHolder;
    this.othersLabel = othersLabel;
    this.othersProgressbar = othersProgressbar;
    this.othersSize = othersSize;
    this.storageHolder = storageHolder;
    this.storageName = storageName;
    this.totalSpace = totalSpace;
    this.videosHolder = videosHolder;
    this.videosLabel = videosLabel;
    this.videosProgressbar = videosProgressbar;
    this.videosSize = videosSize;
  }

  /**
   * Returns the same ConstraintLayout instance as storageHolder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes apply only once some later addView gives it params.
   */
  @NonNull
  public static ItemStorageVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly to add
   * the view.
   */
  @NonNull
  public static ItemStorageVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater create layout params suited
    // to that parent. Adding the view is done separately just below.
    View root = inflater.inflate(R.layout.item_storage_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child lookup fails, the exception is thrown while the new
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Looks up 31 children by id; the root itself supplies the 32nd field. findChildViewById
   * searches below rootView and returns null when an id is absent.
   */
  @NonNull
  public static ItemStorageVolumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in the written order, so only the first absent id is reported. If archives_holder
    // is present but archives_label is absent, id still holds R.id.archives_label at the break,
    // and nothing after it is searched.
    missingId: {
      id = R.id.archives_holder;
      RelativeLayout archivesHolder = ViewBindings.findChildViewById(rootView, id);
      if (archivesHolder == null) {
        break missingId;
      }

      id = R.id.archives_label;
      MyTextView archivesLabel = ViewBindings.findChildViewById(rootView, id);
      if (archivesLabel == null) {
        break missingId;
      }

      id = R.id.archives_progressbar;
      LinearProgressIndicator archivesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (archivesProgressbar == null) {
        break missingId;
      }

      id = R.id.archives_size;
      MyTextView archivesSize = ViewBindings.findChildViewById(rootView, id);
      if (archivesSize == null) {
        break missingId;
      }

      id = R.id.audio_holder;
      RelativeLayout audioHolder = ViewBindings.findChildViewById(rootView, id);
      if (audioHolder == null) {
        break missingId;
      }

      id = R.id.audio_label;
      MyTextView audioLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioLabel == null) {
        break missingId;
      }

      id = R.id.audio_progressbar;
      LinearProgressIndicator audioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressbar == null) {
        break missingId;
      }

      id = R.id.audio_size;
      MyTextView audioSize = ViewBindings.findChildViewById(rootView, id);
      if (audioSize == null) {
        break missingId;
      }

      id = R.id.documents_holder;
      RelativeLayout documentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (documentsHolder == null) {
        break missingId;
      }

      id = R.id.documents_label;
      MyTextView documentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentsLabel == null) {
        break missingId;
      }

      id = R.id.documents_progressbar;
      LinearProgressIndicator documentsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (documentsProgressbar == null) {
        break missingId;
      }

      id = R.id.documents_size;
      MyTextView documentsSize = ViewBindings.findChildViewById(rootView, id);
      if (documentsSize == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.free_space_holder;
      RelativeLayout freeSpaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceHolder == null) {
        break missingId;
      }

      id = R.id.free_space_label;
      MyTextView freeSpaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceLabel == null) {
        break missingId;
      }

      id = R.id.free_space_value;
      MyTextView freeSpaceValue = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceValue == null) {
        break missingId;
      }

      id = R.id.images_holder;
      RelativeLayout imagesHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagesHolder == null) {
        break missingId;
      }

      id = R.id.images_label;
      MyTextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.images_progressbar;
      LinearProgressIndicator imagesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imagesProgressbar == null) {
        break missingId;
      }

      id = R.id.images_size;
      MyTextView imagesSize = ViewBindings.findChildViewById(rootView, id);
      if (imagesSize == null) {
        break missingId;
      }

      id = R.id.main_storage_usage_progressbar;
      LinearProgressIndicator mainStorageUsageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mainStorageUsageProgressbar == null) {
        break missingId;
      }

      id = R.id.others_holder;
      RelativeLayout othersHolder = ViewBindings.findChildViewById(rootView, id);
      if (othersHolder == null) {
        break missingId;
      }

      id = R.id.others_label;
      MyTextView othersLabel = ViewBindings.findChildViewById(rootView, id);
      if (othersLabel == null) {
        break missingId;
      }

      id = R.id.others_progressbar;
      LinearProgressIndicator othersProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (othersProgressbar == null) {
        break missingId;
      }

      id = R.id.others_size;
      MyTextView othersSize = ViewBindings.findChildViewById(rootView, id);
      if (othersSize == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here only if all earlier ids were found. A missing earlier id reports
      // first.
      ConstraintLayout storageHolder = (ConstraintLayout) rootView;

      id = R.id.storage_name;
      MyTextView storageName = ViewBindings.findChildViewById(rootView, id);
      if (storageName == null) {
        break missingId;
      }

      id = R.id.total_space;
      MyTextView totalSpace = ViewBindings.findChildViewById(rootView, id);
      if (totalSpace == null) {
        break missingId;
      }

      id = R.id.videos_holder;
      RelativeLayout videosHolder = ViewBindings.findChildViewById(rootView, id);
      if (videosHolder == null) {
        break missingId;
      }

      id = R.id.videos_label;
      MyTextView videosLabel = ViewBindings.findChildViewById(rootView, id);
      if (videosLabel == null) {
        break missingId;
      }

      id = R.id.videos_progressbar;
      LinearProgressIndicator videosProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videosProgressbar == null) {
        break missingId;
      }

      id = R.id.videos_size;
      MyTextView videosSize = ViewBindings.findChildViewById(rootView, id);
      if (videosSize == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The root is cast again, but it is the
      // same object as storageHolder.
      return new ItemStorageVolumeBinding((ConstraintLayout) rootView, archivesHolder, archivesLabel,
          archivesProgressbar, archivesSize, audioHolder, audioLabel, audioProgressbar, audioSize,
          documentsHolder, documentsLabel, documentsProgressbar, documentsSize, expandButton,
          freeSpaceHolder, freeSpaceLabel, freeSpaceValue, imagesHolder, imagesLabel,
          imagesProgressbar, imagesSize, mainStorageUsageProgressbar, othersHolder, othersLabel,
          othersProgressbar, othersSize, storageHolder, storageName, totalSpace, videosHolder,
          videosLabel, videosProgressbar, videosSize);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing total_space appears
    // as the app package followed by ":id/total_space".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers get no compile-time prompt to handle it. A layout that lacks a
    // required id fails at runtime on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
