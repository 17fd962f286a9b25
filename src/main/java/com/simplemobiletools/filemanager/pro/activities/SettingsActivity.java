/*
 * Shows the app's settings and keeps them in Config. onResume fills every checkbox and label from
 * Config. Clicking a row runs one static handler, often after a dialog, and that handler writes
 * the new value back. onCreate gives each row a listener carrying the row's index in a fixed
 * array, so the order of those arrays is what ties a row to its handler. Handlers reach views
 * through the public binding. Password rows all go through SecurityDialog via toggleProtection.
 * Root access is tested on a background thread before it is stored.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.simplemobiletools.commons.dialogs.SecurityDialog;
import com.simplemobiletools.commons.extensions.AppKt;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.databinding.ActivitySettingsBinding;
import com.simplemobiletools.filemanager.pro.dialogs.ManageVisibleTabsDialog;
import com.simplemobiletools.filemanager.pro.extensions.ActivityKt;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.helpers.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The settings: each row works through one handler, picked by SettingsClickListener or, for the
 * rows that flip their checkbox, SettingsBindingClickListener.
 */
public class SettingsActivity extends SimpleActivity {
    /**
     * The patterns offered by onDateTimeFormatClick. The stored date format is compared against
     * these strings, and the dialog tracks its choice as an index into this array.
     */
    private static final String[] DATE_FORMATS = {"dd.MM.yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d MMMM yyyy"};
    /** The sizes, in sp, of R.array.font_sizes. */
    private static final int[] FONT_SIZES = {14, 16, 18, 22};

    /**
     * Public so the static click handlers, which get the activity as a parameter, can reach its
     * views.
     */
    public ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // in the order of SettingsClickListener's types; the last one takes its default branch
        View[] rows = {binding.settingsColorCustomizationHolder, binding.settingsManageFavoritesHolder, binding.settingsManageTabsHolder,
                binding.settingsChangeDateTimeFormatHolder, binding.settingsFontSizeHolder, binding.settingsLanguageHolder,
                binding.settingsShowHiddenHolder, binding.settingsPasswordProtectionHolder, binding.settingsAppPasswordProtectionHolder,
                binding.settingsFileDeletionPasswordProtectionHolder, binding.settingsEnableRootAccessHolder};
        // The index given to each listener is the row's place in the array. Inserting or
        // reordering rows here changes which handler a row runs; for example, the font size row is
        // index 4.
        for (int type = 0; type < rows.length; type++) {
            rows[type].setOnClickListener(new SettingsClickListener(this, type));
        }
        View[] checkboxRows = {binding.settingsUseEnglishHolder, binding.settingsEnablePullToRefreshHolder, binding.settingsPressBackTwiceHolder,
                binding.settingsKeepLastModifiedHolder, binding.settingsSkipDeleteConfirmationHolder};
        // These listeners also get the binding, because their handlers flip the checkbox
        // themselves; index 0 is the use English row.
        for (int type = 0; type < checkboxRows.length; type++) {
            checkboxRows[type].setOnClickListener(new SettingsBindingClickListener(binding, this, type));
        }
        // Android has per-app languages from API 33
        binding.settingsLanguageHolder.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume rather than once in onCreate, so values changed in another
        // screen or dialog show on return.
        Config config = ContextKt.getConfig(this);
        binding.settingsUseEnglish.setChecked(config.getUseEnglish());
        binding.settingsShowHidden.setChecked(config.getShowHidden());
        binding.settingsEnablePullToRefresh.setChecked(config.getEnablePullToRefresh());
        binding.settingsPressBackTwice.setChecked(config.getPressBackTwice());
        binding.settingsKeepLastModified.setChecked(config.getKeepLastModified());
        binding.settingsSkipDeleteConfirmation.setChecked(config.getSkipDeleteConfirmation());
        // The three protection checkboxes show whether each protection is stored as on, not any
        // state held by this screen.
        binding.settingsPasswordProtection.setChecked(config.isProtectionOn(ConstantsKt.PROTECTION_HIDDEN_ITEMS));
        binding.settingsAppPasswordProtection.setChecked(config.isProtectionOn(ConstantsKt.PROTECTION_APP));
        binding.settingsFileDeletionPasswordProtection.setChecked(config.isProtectionOn(ConstantsKt.PROTECTION_DELETE));
        binding.settingsEnableRootAccess.setChecked(config.getEnableRootAccess());
        // The default locale's language, named in that same locale.
        binding.settingsLanguage.setText(Locale.getDefault().getDisplayLanguage());
        String[] fontSizes = getResources().getStringArray(R.array.font_sizes);
        // Picks the label at the same index as the stored size: 18 sp is index 2, so fontSizes[2]
        // is shown. With no match the label keeps its layout text.
        for (int i = 0; i < FONT_SIZES.length; i++) {
            if (FONT_SIZES[i] == config.getFontSize()) {
                binding.settingsFontSize.setText(fontSizes[i]);
            }
        }
    }

    /** Customize colours. */
    public static void onCustomizeColorsClick(SettingsActivity activity, View view) {
        activity.startActivity(new Intent(activity, CustomizationActivity.class));
    }

    /** Manage favorites. */
    public static void onManageFavoritesClick(SettingsActivity activity, View view) {
        activity.startActivity(new Intent(activity, FavoritesActivity.class));
    }

    /** Manage the shown tabs. */
    public static void onManageTabsClick(SettingsActivity activity, View view) {
        new ManageVisibleTabsDialog(activity);
    }

    /** The date format, each shown by today's date, and the 24-hour clock. */
    public static void onDateTimeFormatClick(SettingsActivity activity, View view) {
        final Config config = ContextKt.getConfig(activity);
        String[] examples = new String[DATE_FORMATS.length];
        // A one-element array lets the anonymous listeners change the choice while the variable
        // stays final. It stays at 0, the first pattern, when the stored format matches none of
        // them.
        final int[] chosen = {0};
        for (int k = 0; k < DATE_FORMATS.length; k++) {
            // Each choice is labelled with today's date formatted by that pattern in the default
            // locale, so the user picks by example.
            examples[k] = new SimpleDateFormat(DATE_FORMATS[k], Locale.getDefault()).format(new Date());
            if (DATE_FORMATS[k].equals(config.getDateFormat())) {
                chosen[0] = k;
            }
        }
        // The 24-hour checkbox is built in code and set below as the dialog's custom view.
        final MyAppCompatCheckbox use24Hours = new MyAppCompatCheckbox(activity);
        use24Hours.setText(R.string.use_24_hour_time_format);
        use24Hours.setChecked(config.getUse24HourFormat());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.change_date_time_format)
                .setSingleChoiceItems(examples, chosen[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only remembers the pick. Nothing is saved until OK, so Cancel leaves
                        // both the date format and the 24-hour flag as they were.
                        chosen[0] = which;
                    }
                })
                .setView(use24Hours)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The date pattern and the 24-hour flag are written together, and only
                        // here.
                        config.setDateFormat(DATE_FORMATS[chosen[0]]);
                        config.setUse24HourFormat(use24Hours.isChecked());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The text size of the lists. */
    public static void onFontSizeClick(final SettingsActivity activity, View view) {
        final String[] names = activity.getResources().getStringArray(R.array.font_sizes);
        // Defaults to index 1, the second entry of R.array.font_sizes, when the stored size is
        // none of FONT_SIZES.
        int current = 1;
        for (int k = 0; k < FONT_SIZES.length; k++) {
            if (FONT_SIZES[k] == ContextKt.getConfig(activity).getFontSize()) {
                current = k;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.font_size)
                .setSingleChoiceItems(names, current, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves at once and updates the row's label. The dialog has no OK button,
                        // so a pick also closes it.
                        ContextKt.getConfig(activity).setFontSize(FONT_SIZES[which]);
                        activity.binding.settingsFontSize.setText(names[which]);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /** The app's language, in Android's settings. */
    public static void onLanguageClick(SettingsActivity activity, View view) {
        try {
            // ACTION_APP_LOCALE_SETTINGS opens the system's per-app language page for this
            // package, which is why the row is shown only from API 33.
            activity.startActivity(new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
        } catch (ActivityNotFoundException e) {
            // Reached when no activity on the device handles that intent.
            com.simplemobiletools.commons.extensions.ContextKt.toast(activity, R.string.no_app_found);
        }
    }

    /** Show hidden items; showing them asks the hidden items' password when one is set. */
    public static void onShowHiddenClick(final SettingsActivity activity, View view) {
        ActivityKt.toggleShowHidden(activity, new Runnable() {
            @Override
            public void run() {
                // The checkbox is set from the stored value rather than flipped, so it matches
                // whatever toggleShowHidden ended with.
                activity.binding.settingsShowHidden.setChecked(ContextKt.getConfig(activity).getShowHidden());
            }
        });
    }

    /** Password for showing hidden items. */
    public static void onHiddenItemsPasswordClick(SettingsActivity activity, View view) {
        activity.toggleProtection(ConstantsKt.PROTECTION_HIDDEN_ITEMS, activity.binding.settingsPasswordProtection);
    }

    /** Password for opening the app. */
    public static void onAppPasswordClick(SettingsActivity activity, View view) {
        activity.toggleProtection(ConstantsKt.PROTECTION_APP, activity.binding.settingsAppPasswordProtection);
    }

    /** Password for deleting. */
    public static void onDeletePasswordClick(SettingsActivity activity, View view) {
        activity.toggleProtection(ConstantsKt.PROTECTION_DELETE, activity.binding.settingsFileDeletionPasswordProtection);
    }

    /** Turning on sets a password, turning off first checks it; the setting changes only then. */
    private void toggleProtection(final String protection, final MyAppCompatCheckbox checkbox) {
        final Config config = ContextKt.getConfig(this);
        // The dialog gets the stored hash and type for this protection, so it can check an
        // existing password or take a new one.
        new SecurityDialog(this, config.getProtectionHash(protection), config.getProtectionType(protection), new SecurityDialog.Callback() {
            @Override
            public void onResult(String hash, int type, boolean success) {
                if (success) {
                    // The stored state decides the direction. When the protection is on, an empty
                    // hash is stored to turn it off; when it is off, the dialog's hash and type
                    // are stored. With success false nothing changes.
                    boolean turnOn = !config.isProtectionOn(protection);
                    config.setProtection(protection, turnOn ? hash : "", type);
                    checkbox.setChecked(turnOn);
                }
            }
        });
    }

    /** Root access: on only when su grants root, else the user is told. */
    public static void onRootAccessClick(final SettingsActivity activity, View view) {
        final Config config = ContextKt.getConfig(activity);
        // Turning root off needs no check, so it is stored and shown at once.
        if (config.getEnableRootAccess()) {
            config.setEnableRootAccess(false);
            activity.binding.settingsEnableRootAccess.setChecked(false);
            return;
        }
        // The su check runs on a background thread. Its result is applied on the UI thread,
        // because views may only be changed there.
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                final boolean hasRoot = ConstantsKt.isRootAvailable();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hasRoot) {
                            config.setEnableRootAccess(true);
                            activity.binding.settingsEnableRootAccess.setChecked(true);
                        } else {
                            com.simplemobiletools.commons.extensions.ContextKt.toast(activity, R.string.no_root_access);
                        }
                    }
                });
            }
        });
    }

    /** Use English; the app's screens start again in that language. */
    public static void onUseEnglishClick(ActivitySettingsBinding binding, SettingsActivity activity, View view) {
        // The checkbox is flipped first, and its new state is what gets stored.
        binding.settingsUseEnglish.toggle();
        ContextKt.getConfig(activity).setUseEnglish(binding.settingsUseEnglish.isChecked());
        // Applies the stored setting to the application context before the restart.
        AppKt.checkUseEnglish(activity.getApplicationContext());
        // makeRestartActivityTask clears the task and starts MainActivity anew, so every screen is
        // created again in the chosen language.
        activity.startActivity(Intent.makeRestartActivityTask(new ComponentName(activity, MainActivity.class)));
    }

    /** Pull to refresh. */
    public static void onPullToRefreshClick(ActivitySettingsBinding binding, SettingsActivity activity, View view) {
        // Same pattern as the other checkbox rows: flip the box, then store its state; the
        // checkbox is the source of the value.
        binding.settingsEnablePullToRefresh.toggle();
        ContextKt.getConfig(activity).setEnablePullToRefresh(binding.settingsEnablePullToRefresh.isChecked());
    }

    /** Press back twice to exit. */
    public static void onPressBackTwiceClick(ActivitySettingsBinding binding, SettingsActivity activity, View view) {
        binding.settingsPressBackTwice.toggle();
        ContextKt.getConfig(activity).setPressBackTwice(binding.settingsPressBackTwice.isChecked());
    }

    /** Keep the last-modified date at copy and move. */
    public static void onKeepLastModifiedClick(ActivitySettingsBinding binding, SettingsActivity activity, View view) {
        binding.settingsKeepLastModified.toggle();
        ContextKt.getConfig(activity).setKeepLastModified(binding.settingsKeepLastModified.isChecked());
    }

    /** Skip the delete confirmation. */
    public static void onSkipDeleteConfirmationClick(ActivitySettingsBinding binding, SettingsActivity activity, View view) {
        binding.settingsSkipDeleteConfirmation.toggle();
        ContextKt.getConfig(activity).setSkipDeleteConfirmation(binding.settingsSkipDeleteConfirmation.isChecked());
    }
}
