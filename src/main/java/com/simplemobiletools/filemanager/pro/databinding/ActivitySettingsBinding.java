/*
 * Wraps the view tree of the settings layout so callers get typed, non-null references to its
 * views instead of calling findViewById themselves. A caller either inflates the layout through
 * one of the two inflate methods or passes an existing root to bind. Both paths end in bind, which
 * looks up each required view by its R.id and hands them all to the private constructor. If any
 * lookup fails, no instance is built, and bind throws with the resource name of the first ID that
 * was not found. Once built, an instance does not change: every field is final and is set exactly
 * once.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * The binding for {@code activity_settings}.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /** The root view of this binding. */
    private final CoordinatorLayout rootView;

    /**
     * Bind fills this field only after a non-null lookup of the matching R.id, as it does for
     * every public field, so code holding a binding can use it without a null check.
     */
    public final MyAppCompatCheckbox settingsAppPasswordProtection;

    /**
     * The declared type is checked when bind assigns the lookup result. If the element under this
     * ID is some other ViewGroup class, bind fails with ClassCastException rather than the
     * missing-view error.
     */
    public final RelativeLayout settingsAppPasswordProtectionHolder;

    public final MyTextView settingsChangeDateTimeFormat;

    public final RelativeLayout settingsChangeDateTimeFormatHolder;

    /**
     * Declared as plain View, so bind accepts any view class under this ID, and only View methods
     * are available on it without a cast.
     */
    public final View settingsColorCustomizationDivider;

    /**
     * Unlike the RelativeLayout holder fields, this one is a ConstraintLayout, so code written
     * against the other holders' type cannot take it without change.
     */
    public final ConstraintLayout settingsColorCustomizationHolder;

    /**
     * A MyTextView, while the section label below is a plain TextView, so the two cannot be
     * swapped where a MyTextView is required.
     */
    public final MyTextView settingsColorCustomizationLabel;

    public final TextView settingsColorCustomizationSectionLabel;

    /**
     * Holds the very same object as rootView. Bind casts the root to CoordinatorLayout for this
     * field instead of searching for a child, so it has no lookup and no missing-ID check of its
     * own.
     */
    public final CoordinatorLayout settingsCoordinator;

    /**
     * Each MyAppCompatCheckbox field pairs with a RelativeLayout field of the same name plus
     * Holder. Bind looks up the checkbox first and then its holder, and both must be present for
     * bind to succeed.
     */
    public final MyAppCompatCheckbox settingsEnablePullToRefresh;

    public final RelativeLayout settingsEnablePullToRefreshHolder;

    public final MyAppCompatCheckbox settingsEnableRootAccess;

    public final RelativeLayout settingsEnableRootAccessHolder;

    public final MyAppCompatCheckbox settingsFileDeletionPasswordProtection;

    public final RelativeLayout settingsFileDeletionPasswordProtectionHolder;

    public final View settingsFileOperationsDivider;

    public final TextView settingsFileOperationsLabel;

    /**
     * Font size, like language, comes as three views: a value text, a RelativeLayout holder and a
     * separate MyTextView label. Each has its own ID and its own null check in bind.
     */
    public final MyTextView settingsFontSize;

    public final RelativeLayout settingsFontSizeHolder;

    public final MyTextView settingsFontSizeLabel;

    public final View settingsGeneralSettingsDivider;

    public final TextView settingsGeneralSettingsLabel;

    /**
     * The one LinearLayout field; it is found by searching from the root like every other view,
     * not through any holder.
     */
    public final LinearLayout settingsHolder;

    public final MyAppCompatCheckbox settingsKeepLastModified;

    public final RelativeLayout settingsKeepLastModifiedHolder;

    public final MyTextView settingsLanguage;

    public final RelativeLayout settingsLanguageHolder;

    public final MyTextView settingsLanguageLabel;

    /**
     * Favorites and tabs are MyTextView entries with RelativeLayout holders but no checkbox.
     */
    public final MyTextView settingsManageFavorites;

    public final RelativeLayout settingsManageFavoritesHolder;

    public final MyTextView settingsManageTabs;

    public final RelativeLayout settingsManageTabsHolder;

    /**
     * Found by its own ID under the root. The views listed after it are also searched for from the
     * root, not from this scroll view, so their lookups do not depend on this one.
     */
    public final NestedScrollView settingsNestedScrollview;

    public final MyAppCompatCheckbox settingsPasswordProtection;

    public final RelativeLayout settingsPasswordProtectionHolder;

    public final MyAppCompatCheckbox settingsPressBackTwice;

    public final RelativeLayout settingsPressBackTwiceHolder;

    public final View settingsScrollingDivider;

    public final TextView settingsScrollingLabel;

    /**
     * Section labels are plain TextView fields. Each has a View divider field of matching name,
     * except this security label.
     */
    public final TextView settingsSecurityLabel;

    public final MyAppCompatCheckbox settingsShowHidden;

    public final RelativeLayout settingsShowHiddenHolder;

    public final MyAppCompatCheckbox settingsSkipDeleteConfirmation;

    public final RelativeLayout settingsSkipDeleteConfirmationHolder;

    /**
     * Found by ID like the rest. Nothing in this class configures the toolbar, so that is left to
     * the code using the binding.
     */
    public final MaterialToolbar settingsToolbar;

    public final MyAppCompatCheckbox settingsUseEnglish;

    public final RelativeLayout settingsUseEnglishHolder;

    public final View settingsVisibilityDivider;

    public final TextView settingsVisibilityLabel;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has succeeded. Many parameters share a type, so swapping two same-typed arguments
     * would compile but put views into the wrong fields; the argument order in bind must match
     * this list exactly.
     */
    private ActivitySettingsBinding(CoordinatorLayout rootView, MyAppCompatCheckbox settingsAppPasswordProtection,
            RelativeLayout settingsAppPasswordProtectionHolder, MyTextView settingsChangeDateTimeFormat,
            RelativeLayout settingsChangeDateTimeFormatHolder, View settingsColorCustomizationDivider,
            ConstraintLayout settingsColorCustomizationHolder, MyTextView settingsColorCustomizationLabel,
            TextView settingsColorCustomizationSectionLabel, CoordinatorLayout settingsCoordinator,
            MyAppCompatCheckbox settingsEnablePullToRefresh, RelativeLayout settingsEnablePullToRefreshHolder,
            MyAppCompatCheckbox settingsEnableRootAccess, RelativeLayout settingsEnableRootAccessHolder,
            MyAppCompatCheckbox settingsFileDeletionPasswordProtection,
            RelativeLayout settingsFileDeletionPasswordProtectionHolder, View settingsFileOperationsDivider,
            TextView settingsFileOperationsLabel, MyTextView settingsFontSize, RelativeLayout settingsFontSizeHolder,
            MyTextView settingsFontSizeLabel, View settingsGeneralSettingsDivider,
            TextView settingsGeneralSettingsLabel, LinearLayout settingsHolder,
            MyAppCompatCheckbox settingsKeepLastModified, RelativeLayout settingsKeepLastModifiedHolder,
            MyTextView settingsLanguage, RelativeLayout settingsLanguageHolder, MyTextView settingsLanguageLabel,
            MyTextView settingsManageFavorites, RelativeLayout settingsManageFavoritesHolder,
            MyTextView settingsManageTabs, RelativeLayout settingsManageTabsHolder,
            NestedScrollView settingsNestedScrollview, MyAppCompatCheckbox settingsPasswordProtection,
            RelativeLayout settingsPasswordProtectionHolder, MyAppCompatCheckbox settingsPressBackTwice,
            RelativeLayout settingsPressBackTwiceHolder, View settingsScrollingDivider, TextView settingsScrollingLabel,
            TextView settingsSecurityLabel, MyAppCompatCheckbox settingsShowHidden,
            RelativeLayout settingsShowHiddenHolder, MyAppCompatCheckbox settingsSkipDeleteConfirmation,
            RelativeLayout settingsSkipDeleteConfirmationHolder, MaterialToolbar settingsToolbar,
            MyAppCompatCheckbox settingsUseEnglish, RelativeLayout settingsUseEnglishHolder,
            View settingsVisibilityDivider, TextView settingsVisibilityLabel) {
        // Bind passes the same object here and as settingsCoordinator, so getRoot and that field
        // return one and the same view.
        this.rootView = rootView;
        this.settingsAppPasswordProtection = settingsAppPasswordProtection;
        this.settingsAppPasswordProtectionHolder = settingsAppPasswordProtectionHolder;
        this.settingsChangeDateTimeFormat = settingsChangeDateTimeFormat;
        this.settingsChangeDateTimeFormatHolder = settingsChangeDateTimeFormatHolder;
        this.settingsColorCustomizationDivider = settingsColorCustomizationDivider;
        this.settingsColorCustomizationHolder = settingsColorCustomizationHolder;
        this.settingsColorCustomizationLabel = settingsColorCustomizationLabel;
        this.settingsColorCustomizationSectionLabel = settingsColorCustomizationSectionLabel;
        this.settingsCoordinator = settingsCoordinator;
        this.settingsEnablePullToRefresh = settingsEnablePullToRefresh;
        this.settingsEnablePullToRefreshHolder = settingsEnablePullToRefreshHolder;
        this.settingsEnableRootAccess = settingsEnableRootAccess;
        this.settingsEnableRootAccessHolder = settingsEnableRootAccessHolder;
        this.settingsFileDeletionPasswordProtection = settingsFileDeletionPasswordProtection;
        this.settingsFileDeletionPasswordProtectionHolder = settingsFileDeletionPasswordProtectionHolder;
        this.settingsFileOperationsDivider = settingsFileOperationsDivider;
        this.settingsFileOperationsLabel = settingsFileOperationsLabel;
        this.settingsFontSize = settingsFontSize;
        this.settingsFontSizeHolder = settingsFontSizeHolder;
        this.settingsFontSizeLabel = settingsFontSizeLabel;
        this.settingsGeneralSettingsDivider = settingsGeneralSettingsDivider;
        this.settingsGeneralSettingsLabel = settingsGeneralSettingsLabel;
        this.settingsHolder = settingsHolder;
        this.settingsKeepLastModified = settingsKeepLastModified;
        this.settingsKeepLastModifiedHolder = settingsKeepLastModifiedHolder;
        this.settingsLanguage = settingsLanguage;
        this.settingsLanguageHolder = settingsLanguageHolder;
        this.settingsLanguageLabel = settingsLanguageLabel;
        this.settingsManageFavorites = settingsManageFavorites;
        this.settingsManageFavoritesHolder = settingsManageFavoritesHolder;
        this.settingsManageTabs = settingsManageTabs;
        this.settingsManageTabsHolder = settingsManageTabsHolder;
        this.settingsNestedScrollview = settingsNestedScrollview;
        this.settingsPasswordProtection = settingsPasswordProtection;
        this.settingsPasswordProtectionHolder = settingsPasswordProtectionHolder;
        this.settingsPressBackTwice = settingsPressBackTwice;
        this.settingsPressBackTwiceHolder = settingsPressBackTwiceHolder;
        this.settingsScrollingDivider = settingsScrollingDivider;
        this.settingsScrollingLabel = settingsScrollingLabel;
        this.settingsSecurityLabel = settingsSecurityLabel;
        this.settingsShowHidden = settingsShowHidden;
        this.settingsShowHiddenHolder = settingsShowHiddenHolder;
        this.settingsSkipDeleteConfirmation = settingsSkipDeleteConfirmation;
        this.settingsSkipDeleteConfirmationHolder = settingsSkipDeleteConfirmationHolder;
        this.settingsToolbar = settingsToolbar;
        this.settingsUseEnglish = settingsUseEnglish;
        this.settingsUseEnglishHolder = settingsUseEnglishHolder;
        this.settingsVisibilityDivider = settingsVisibilityDivider;
        this.settingsVisibilityLabel = settingsVisibilityLabel;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower CoordinatorLayout return type, a covariant
     * override Java permits. Callers that need CoordinatorLayout methods therefore need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A shortcut with no parent. With parent null and attachToParent false, the root takes no
     * layout params from a parent and is added nowhere, so the caller must place it, for example
     * with setContentView(binding.getRoot()).
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets LayoutInflater build the root's layout params from it; attaching is
        // then done by hand on the following lines.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // When attachToParent is true, parent must not be null, or the addView call throws
        // NullPointerException. addView also runs before bind, so if bind then throws, the
        // inflated tree stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated views go through the same checks as a root supplied from outside, so a layout
        // variant that lacks any required ID fails here.
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order and stores each one in id before its lookup. A null
     * result jumps out of the labeled block with id still naming the failing view, so only the
     * first missing view in this order is reported. It returns only when all 48 lookups pass; the
     * coordinator field needs none.
     */
    public static ActivitySettingsBinding bind(View rootView) {
        // Declared outside the labeled block so the failure code after the block can still read
        // the last ID tried.
        int id;
        // A labeled block instead of nested ifs. Every break missingId skips the constructor call
        // and lands on the error path after the block.
        missingId: {
            id = R.id.settings_app_password_protection;
            // findChildViewById searches the views below rootView, and its generic result is cast
            // to the declared local type. A view of another class under this ID throws
            // ClassCastException here instead of taking the missing-ID path.
            MyAppCompatCheckbox settingsAppPasswordProtection = ViewBindings.findChildViewById(rootView, id);
            if (settingsAppPasswordProtection == null) {
                break missingId;
            }

            // The holder is checked under its own ID even though the checkbox was just found.
            // Either one missing aborts the whole bind.
            id = R.id.settings_app_password_protection_holder;
            RelativeLayout settingsAppPasswordProtectionHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsAppPasswordProtectionHolder == null) {
                break missingId;
            }

            id = R.id.settings_change_date_time_format;
            MyTextView settingsChangeDateTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (settingsChangeDateTimeFormat == null) {
                break missingId;
            }

            id = R.id.settings_change_date_time_format_holder;
            RelativeLayout settingsChangeDateTimeFormatHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsChangeDateTimeFormatHolder == null) {
                break missingId;
            }

            id = R.id.settings_color_customization_divider;
            View settingsColorCustomizationDivider = ViewBindings.findChildViewById(rootView, id);
            if (settingsColorCustomizationDivider == null) {
                break missingId;
            }

            id = R.id.settings_color_customization_holder;
            ConstraintLayout settingsColorCustomizationHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsColorCustomizationHolder == null) {
                break missingId;
            }

            id = R.id.settings_color_customization_label;
            MyTextView settingsColorCustomizationLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsColorCustomizationLabel == null) {
                break missingId;
            }

            id = R.id.settings_color_customization_section_label;
            TextView settingsColorCustomizationSectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsColorCustomizationSectionLabel == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself is cast. A root that is not a
            // CoordinatorLayout throws ClassCastException at this point, after the eight lookups
            // above have already run.
            CoordinatorLayout settingsCoordinator = (CoordinatorLayout) rootView;

            // Lookups resume from the root. The coordinator step in between does not change id, so
            // a failure here still reports this ID.
            id = R.id.settings_enable_pull_to_refresh;
            MyAppCompatCheckbox settingsEnablePullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (settingsEnablePullToRefresh == null) {
                break missingId;
            }

            id = R.id.settings_enable_pull_to_refresh_holder;
            RelativeLayout settingsEnablePullToRefreshHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsEnablePullToRefreshHolder == null) {
                break missingId;
            }

            id = R.id.settings_enable_root_access;
            MyAppCompatCheckbox settingsEnableRootAccess = ViewBindings.findChildViewById(rootView, id);
            if (settingsEnableRootAccess == null) {
                break missingId;
            }

            id = R.id.settings_enable_root_access_holder;
            RelativeLayout settingsEnableRootAccessHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsEnableRootAccessHolder == null) {
                break missingId;
            }

            id = R.id.settings_file_deletion_password_protection;
            MyAppCompatCheckbox settingsFileDeletionPasswordProtection = ViewBindings.findChildViewById(rootView, id);
            if (settingsFileDeletionPasswordProtection == null) {
                break missingId;
            }

            id = R.id.settings_file_deletion_password_protection_holder;
            RelativeLayout settingsFileDeletionPasswordProtectionHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsFileDeletionPasswordProtectionHolder == null) {
                break missingId;
            }

            id = R.id.settings_file_operations_divider;
            View settingsFileOperationsDivider = ViewBindings.findChildViewById(rootView, id);
            if (settingsFileOperationsDivider == null) {
                break missingId;
            }

            id = R.id.settings_file_operations_label;
            TextView settingsFileOperationsLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsFileOperationsLabel == null) {
                break missingId;
            }

            id = R.id.settings_font_size;
            MyTextView settingsFontSize = ViewBindings.findChildViewById(rootView, id);
            if (settingsFontSize == null) {
                break missingId;
            }

            id = R.id.settings_font_size_holder;
            RelativeLayout settingsFontSizeHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsFontSizeHolder == null) {
                break missingId;
            }

            id = R.id.settings_font_size_label;
            MyTextView settingsFontSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsFontSizeLabel == null) {
                break missingId;
            }

            id = R.id.settings_general_settings_divider;
            View settingsGeneralSettingsDivider = ViewBindings.findChildViewById(rootView, id);
            if (settingsGeneralSettingsDivider == null) {
                break missingId;
            }

            id = R.id.settings_general_settings_label;
            TextView settingsGeneralSettingsLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsGeneralSettingsLabel == null) {
                break missingId;
            }

            // A required container like the rest; its absence aborts bind even though no checkbox
            // depends on it here.
            id = R.id.settings_holder;
            LinearLayout settingsHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsHolder == null) {
                break missingId;
            }

            id = R.id.settings_keep_last_modified;
            MyAppCompatCheckbox settingsKeepLastModified = ViewBindings.findChildViewById(rootView, id);
            if (settingsKeepLastModified == null) {
                break missingId;
            }

            id = R.id.settings_keep_last_modified_holder;
            RelativeLayout settingsKeepLastModifiedHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsKeepLastModifiedHolder == null) {
                break missingId;
            }

            id = R.id.settings_language;
            MyTextView settingsLanguage = ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguage == null) {
                break missingId;
            }

            id = R.id.settings_language_holder;
            RelativeLayout settingsLanguageHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageHolder == null) {
                break missingId;
            }

            id = R.id.settings_language_label;
            MyTextView settingsLanguageLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageLabel == null) {
                break missingId;
            }

            id = R.id.settings_manage_favorites;
            MyTextView settingsManageFavorites = ViewBindings.findChildViewById(rootView, id);
            if (settingsManageFavorites == null) {
                break missingId;
            }

            id = R.id.settings_manage_favorites_holder;
            RelativeLayout settingsManageFavoritesHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsManageFavoritesHolder == null) {
                break missingId;
            }

            id = R.id.settings_manage_tabs;
            MyTextView settingsManageTabs = ViewBindings.findChildViewById(rootView, id);
            if (settingsManageTabs == null) {
                break missingId;
            }

            id = R.id.settings_manage_tabs_holder;
            RelativeLayout settingsManageTabsHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsManageTabsHolder == null) {
                break missingId;
            }

            id = R.id.settings_nested_scrollview;
            NestedScrollView settingsNestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (settingsNestedScrollview == null) {
                break missingId;
            }

            id = R.id.settings_password_protection;
            MyAppCompatCheckbox settingsPasswordProtection = ViewBindings.findChildViewById(rootView, id);
            if (settingsPasswordProtection == null) {
                break missingId;
            }

            id = R.id.settings_password_protection_holder;
            RelativeLayout settingsPasswordProtectionHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsPasswordProtectionHolder == null) {
                break missingId;
            }

            id = R.id.settings_press_back_twice;
            MyAppCompatCheckbox settingsPressBackTwice = ViewBindings.findChildViewById(rootView, id);
            if (settingsPressBackTwice == null) {
                break missingId;
            }

            id = R.id.settings_press_back_twice_holder;
            RelativeLayout settingsPressBackTwiceHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsPressBackTwiceHolder == null) {
                break missingId;
            }

            id = R.id.settings_scrolling_divider;
            View settingsScrollingDivider = ViewBindings.findChildViewById(rootView, id);
            if (settingsScrollingDivider == null) {
                break missingId;
            }

            id = R.id.settings_scrolling_label;
            TextView settingsScrollingLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsScrollingLabel == null) {
                break missingId;
            }

            id = R.id.settings_security_label;
            TextView settingsSecurityLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsSecurityLabel == null) {
                break missingId;
            }

            id = R.id.settings_show_hidden;
            MyAppCompatCheckbox settingsShowHidden = ViewBindings.findChildViewById(rootView, id);
            if (settingsShowHidden == null) {
                break missingId;
            }

            id = R.id.settings_show_hidden_holder;
            RelativeLayout settingsShowHiddenHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsShowHiddenHolder == null) {
                break missingId;
            }

            id = R.id.settings_skip_delete_confirmation;
            MyAppCompatCheckbox settingsSkipDeleteConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (settingsSkipDeleteConfirmation == null) {
                break missingId;
            }

            id = R.id.settings_skip_delete_confirmation_holder;
            RelativeLayout settingsSkipDeleteConfirmationHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsSkipDeleteConfirmationHolder == null) {
                break missingId;
            }

            // A missing toolbar aborts bind just like a missing checkbox; every view in this block
            // counts as required.
            id = R.id.settings_toolbar;
            MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (settingsToolbar == null) {
                break missingId;
            }

            id = R.id.settings_use_english;
            MyAppCompatCheckbox settingsUseEnglish = ViewBindings.findChildViewById(rootView, id);
            if (settingsUseEnglish == null) {
                break missingId;
            }

            id = R.id.settings_use_english_holder;
            RelativeLayout settingsUseEnglishHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsUseEnglishHolder == null) {
                break missingId;
            }

            id = R.id.settings_visibility_divider;
            View settingsVisibilityDivider = ViewBindings.findChildViewById(rootView, id);
            if (settingsVisibilityDivider == null) {
                break missingId;
            }

            // The last check. Passing it means every required ID was found, so the constructor
            // below receives no null arguments.
            id = R.id.settings_visibility_label;
            TextView settingsVisibilityLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsVisibilityLabel == null) {
                break missingId;
            }

            // rootView is cast to CoordinatorLayout a second time for the root field. The same
            // cast already succeeded for settingsCoordinator, so both fields hold the same object.
            return new ActivitySettingsBinding((CoordinatorLayout) rootView, settingsAppPasswordProtection,
                    settingsAppPasswordProtectionHolder, settingsChangeDateTimeFormat,
                    settingsChangeDateTimeFormatHolder, settingsColorCustomizationDivider,
                    settingsColorCustomizationHolder, settingsColorCustomizationLabel,
                    settingsColorCustomizationSectionLabel, settingsCoordinator, settingsEnablePullToRefresh,
                    settingsEnablePullToRefreshHolder, settingsEnableRootAccess, settingsEnableRootAccessHolder,
                    settingsFileDeletionPasswordProtection, settingsFileDeletionPasswordProtectionHolder,
                    settingsFileOperationsDivider, settingsFileOperationsLabel, settingsFontSize,
                    settingsFontSizeHolder, settingsFontSizeLabel, settingsGeneralSettingsDivider,
                    settingsGeneralSettingsLabel, settingsHolder, settingsKeepLastModified,
                    settingsKeepLastModifiedHolder, settingsLanguage, settingsLanguageHolder, settingsLanguageLabel,
                    settingsManageFavorites, settingsManageFavoritesHolder, settingsManageTabs,
                    settingsManageTabsHolder, settingsNestedScrollview, settingsPasswordProtection,
                    settingsPasswordProtectionHolder, settingsPressBackTwice, settingsPressBackTwiceHolder,
                    settingsScrollingDivider, settingsScrollingLabel, settingsSecurityLabel, settingsShowHidden,
                    settingsShowHiddenHolder, settingsSkipDeleteConfirmation, settingsSkipDeleteConfirmationHolder,
                    settingsToolbar, settingsUseEnglish, settingsUseEnglishHolder, settingsVisibilityDivider,
                    settingsVisibilityLabel);
        }
        // Reached only through a break, so id holds the ID of the first view not found.
        // getResourceName turns that integer into its package:type/entry name for the message, and
        // it would itself throw Resources.NotFoundException for an ID with no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a failure surface at bind time with the view named, not later at
        // some use of a null field. Callers of either inflate method get this same exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
