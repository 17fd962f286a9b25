package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.simplemobiletools.commons.dialogs.SecurityDialog;
import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.filemanager.pro.activities.FavoritesActivity;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.activities.MimeTypesActivity;
import com.simplemobiletools.filemanager.pro.activities.ReadTextActivity;
import com.simplemobiletools.filemanager.pro.activities.SettingsActivity;
import com.simplemobiletools.filemanager.pro.databinding.ActivitySettingsBinding;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Indexed by digit, so DIGITS[c - '0'] maps a character of a PIN string to its keypad button.
     */
    private static final int[] DIGITS = {R.id.pin_0, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_5, R.id.pin_6, R.id.pin_7, R.id.pin_8, R.id.pin_9};

    /**
     * Most recently shown dialog, cast to AlertDialog; each step that opens a new dialog reads it
     * again through this.
     */
    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Runs the main looper's queued work so dialog dismissals and callbacks posted by clicks take
     * effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks one keypad button per digit, then OK. The string must hold only digits 0 to 9, or the
     * index falls outside DIGITS.
     */
    private static void enterPin(Dialog dialog, String pin) {
        for (char c : pin.toCharArray()) {
            dialog.findViewById(DIGITS[c - '0']).performClick();
        }
        dialog.findViewById(R.id.pin_ok).performClick();
        idle();
    }

    /** A finger over the dots, in order, then lifted. */
    private static void draw(PatternLockView view, int... dots) {
        // A 300 by 300 layout gives a 3 by 3 grid of 100-pixel cells, with dots numbered 0 to 8
        // row by row. Dot d is touched at x = 50 + (d % 3) * 100 and y = 50 + (d / 3) * 100; dot
        // 5, for example, is at (250, 150).
        view.layout(0, 0, 300, 300);
        // Runs dots.length + 1 times: DOWN on the first dot, MOVE over the rest, and a final UP
        // that Math.min keeps on the last dot. At least one dot is needed.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50 + dot % 3 * 100, 50 + dot / 3 * 100, 0));
        }
        idle();
    }

    @Test
    public void settingRowsStoreTheirSettingsAndTheAppObeysThem() throws Exception {
        // The fixed modification time lets the date column be checked against a known date, and
        // .hidden is there to see whether the show-hidden setting took effect.
        File home = Environment.getExternalStorageDirectory();
        File file = new File(home, "a.txt");
        file.createNewFile();
        file.setLastModified(1700000000000L);
        new File(home, ".hidden").createNewFile();
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        var config = ContextKt.getConfig(activity);
        ActivitySettingsBinding b = activity.binding;
        // Each row pairs the clickable holder, its switch and the getter of the stored value, so
        // one loop checks that a click flips both the setting and the switch.
        Object[][] rows = {{b.settingsShowHiddenHolder, b.settingsShowHidden, (BooleanSupplier) config::getShowHidden},
                {b.settingsEnablePullToRefreshHolder, b.settingsEnablePullToRefresh, (BooleanSupplier) config::getEnablePullToRefresh},
                {b.settingsPressBackTwiceHolder, b.settingsPressBackTwice, (BooleanSupplier) config::getPressBackTwice},
                {b.settingsKeepLastModifiedHolder, b.settingsKeepLastModified, (BooleanSupplier) config::getKeepLastModified},
                {b.settingsSkipDeleteConfirmationHolder, b.settingsSkipDeleteConfirmation, (BooleanSupplier) config::getSkipDeleteConfirmation},
                {b.settingsUseEnglishHolder, b.settingsUseEnglish, (BooleanSupplier) config::getUseEnglish}};
        for (Object[] row : rows) {
            boolean before = ((BooleanSupplier) row[2]).getAsBoolean();
            ((View) row[0]).performClick();
            assertEquals(!before, ((BooleanSupplier) row[2]).getAsBoolean());
            assertEquals(!before, ((CompoundButton) row[1]).isChecked());
        }
        // use English switches the app's language and starts its screens again
        assertEquals(Locale.ENGLISH, RuntimeEnvironment.getApplication().getResources().getConfiguration().locale);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        b.settingsChangeDateTimeFormatHolder.performClick();
        // The date format list needs a positive-button confirm, while the font-size list below
        // applies on the item click alone. In both lists, item 3 is expected to give "yyyy-MM-dd"
        // and size 22.
        latest().getListView().performItemClick(null, 3, 3);
        latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        b.settingsFontSizeHolder.performClick();
        latest().getListView().performItemClick(null, 3, 3);
        assertEquals("yyyy-MM-dd", config.getDateFormat());
        assertEquals(22, config.getFontSize());
        assertEquals("Extra large", b.settingsFontSize.getText().toString());

        // A fresh main screen must obey the toggled settings. Hidden items are listed (.hidden
        // first), pull to refresh is disabled, and a first back press shows a toast instead of
        // finishing. The assertions thus expect the loop to have left show-hidden and
        // press-back-twice on and pull-to-refresh off.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ItemsFragment fragment = main.getItemsFragment();
        TestUtil.waitFor(() -> fragment.binding.itemsList.getChildCount() == 2);
        assertEquals(".hidden", fragment.storedItems.get(0).name);
        assertFalse(fragment.binding.itemsSwipeRefresh.isEnabled());
        View row = fragment.binding.itemsList.getChildAt(1);
        // Row 1 is a.txt; its date text must begin with the chosen format applied to the fixed
        // modification time.
        assertTrue(((TextView) row.findViewById(R.id.item_date)).getText().toString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1700000000000L))));
        // The font size is in scaled pixels, so the view's size in pixels is 22 times
        // scaledDensity.
        assertEquals(22 * main.getResources().getDisplayMetrics().scaledDensity, ((TextView) row.findViewById(R.id.item_name)).getTextSize(), 0.01);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordRowsAskFirstAndGuardTheAppHiddenItemsAndDeleting() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        var config = ContextKt.getConfig(activity);
        // Turning protection on opens a dialog that asks for the PIN twice. After the first entry
        // the setting is still off, and it turns on only once the second entry matches.
        activity.binding.settingsAppPasswordProtectionHolder.performClick();
        enterPin(latest(), "1234");
        assertFalse(config.isProtectionOn(ConstantsKt.PROTECTION_APP));
        enterPin(latest(), "1234");
        assertTrue(config.isProtectionOn(ConstantsKt.PROTECTION_APP));
        assertTrue(activity.binding.settingsAppPasswordProtection.isChecked());

        // the app asks it when it opens; cancelling closes the app
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // While app protection is on, the main screen keeps its root view invisible until the PIN
        // is given, and cancelling the prompt finishes the activity.
        assertEquals(View.INVISIBLE, main.binding.getRoot().getVisibility());
        latest().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
        main = Robolectric.setupActivity(MainActivity.class);
        enterPin(latest(), "1234");
        assertEquals(View.VISIBLE, main.binding.getRoot().getVisibility());

        // turning it off checks it first
        activity.binding.settingsAppPasswordProtectionHolder.performClick();
        enterPin(latest(), "1234");
        assertFalse(config.isProtectionOn(ConstantsKt.PROTECTION_APP));
        assertFalse(activity.binding.settingsAppPasswordProtection.isChecked());

        // A separate PIN ("55") guards hidden items. After it is set, the show-hidden toggle
        // changes the setting only after the PIN is entered again.
        activity.binding.settingsPasswordProtectionHolder.performClick();
        enterPin(latest(), "55");
        enterPin(latest(), "55");
        activity.binding.settingsShowHiddenHolder.performClick();
        assertFalse(config.getShowHidden());
        enterPin(latest(), "55");
        assertTrue(config.getShowHidden());
        // the category screen's menu asks it too; a cancel leaves them hidden
        config.setShowHidden(false);
        MimeTypesActivity category = Robolectric.setupActivity(MimeTypesActivity.class);
        category.binding.mimetypesToolbar.getMenu().performIdentifierAction(R.id.toggle_hidden, 0);
        latest().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(config.getShowHidden());
        category.binding.mimetypesToolbar.getMenu().performIdentifierAction(R.id.toggle_hidden, 0);
        enterPin(latest(), "55");
        assertTrue(config.getShowHidden());

        // A third PIN ("77") guards deleting. handleDeletePasswordProtection holds the callback
        // until the PIN is entered, which the flag array records from inside the lambda.
        activity.binding.settingsFileDeletionPasswordProtectionHolder.performClick();
        enterPin(latest(), "77");
        enterPin(latest(), "77");
        boolean[] deleted = {false};
        ActivityKt.handleDeletePasswordProtection(activity, () -> deleted[0] = true);
        assertFalse(deleted[0]);
        enterPin(latest(), "77");
        assertTrue(deleted[0]);
    }

    /**
     * Replaces isRootAvailable in the commons helpers' ConstantsKt so the test runs as if the
     * device had no root.
     */
    @Implements(ConstantsKt.class)
    public static class ShadowNoRoot {
        @Implementation
        public static boolean isRootAvailable() {
            return false;
        }
    }

    @Test
    @Config(shadows = ShadowNoRoot.class, instrumentedPackages = "com.simplemobiletools.commons.helpers")
    public void rootAccessStaysOffWithoutRoot() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        activity.binding.settingsEnableRootAccessHolder.performClick();
        // The root check finishes asynchronously, so the test waits for its toast; the switch and
        // the stored setting must both stay off.
        TestUtil.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.no_root_access), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.binding.settingsEnableRootAccess.isChecked());
        assertFalse(ContextKt.getConfig(activity).getEnableRootAccess());
    }

    @Test
    public void favoritesAreAddedThroughThePickerAndRemovedFromTheRowMenu() {
        File home = Environment.getExternalStorageDirectory();
        new File(home, "Fav").mkdirs();
        FavoritesActivity activity = Robolectric.setupActivity(FavoritesActivity.class);
        // With no favorites, a placeholder offers to add one, and confirming its dialog stores a
        // first favorite. The toolbar's add action then opens a folder picker.
        assertEquals(View.VISIBLE, activity.binding.manageFavoritesPlaceholder2.getVisibility());
        activity.binding.manageFavoritesPlaceholder2.performClick();
        latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        activity.binding.manageFavoritesToolbar.getMenu().performIdentifierAction(R.id.add, 0);
        // The picker's list is reached through the dialog's custom panel: its first child, then
        // that view's second child.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) latest().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < list.getCount(); i++) {
            if ("Fav".equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The placeholder's favorite and the picked "Fav" make 2 entries.
        assertEquals(2, ContextKt.getConfig(activity).getFavorites().size());
        assertEquals(View.GONE, activity.binding.manageFavoritesPlaceholder.getVisibility());
        TestUtil.waitFor(() -> activity.binding.manageFavoritesList.getChildCount() == 2);

        // Removing the first row through its overflow menu leaves only the "Fav" path, so the
        // first row held the other favorite.
        activity.binding.manageFavoritesList.getChildAt(0).findViewById(R.id.overflow_menu_icon).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(R.id.remove, 0);
        assertEquals(new File(home, "Fav").getAbsolutePath(), ContextKt.getConfig(activity).getFavorites().iterator().next());
        TestUtil.waitFor(() -> activity.binding.manageFavoritesList.getChildCount() == 1);
    }

    @Test
    public void aChosenColourIsStoredShownAndTakenByTheViews() throws Exception {
        CustomizationActivity activity = Robolectric.setupActivity(CustomizationActivity.class);
        // Picking item 2 of the primary colour list stores that colour, shows it in the swatch and
        // the toolbar, and marks the theme as custom.
        activity.binding.customizationPrimaryColorHolder.performClick();
        latest().getListView().performItemClick(null, 2, 2);
        assertEquals(0xFF388E3C, ContextKt.getConfig(activity).getPrimaryColor());
        assertEquals(0xFF388E3C, ((ColorDrawable) activity.binding.customizationPrimaryColor.getBackground()).getColor());
        assertEquals(0xFF388E3C, ((ColorDrawable) activity.binding.customizationToolbar.getBackground()).getColor());
        assertEquals(activity.getString(R.string.custom), activity.binding.customizationTheme.getText().toString());

        // Choosing theme item 1 (Dark) recolours the text on this screen. A new settings screen
        // then takes the stored text colour and toolbar colour.
        activity.binding.customizationThemeHolder.performClick();
        latest().getListView().performItemClick(null, 1, 1);
        assertEquals("Dark", activity.binding.customizationTheme.getText().toString());
        assertEquals(0xFFE0E0E0, activity.binding.customizationThemeLabel.getCurrentTextColor());
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(0xFFE0E0E0, settings.binding.settingsManageFavorites.getCurrentTextColor());
        assertEquals(0xFFF57C00, ((ColorDrawable) settings.binding.settingsToolbar.getBackground()).getColor());
        // the PIN pad's digits take the text colour, over the stored background
        new SecurityDialog(settings, "", ConstantsKt.PROTECTION_PIN, (hash, type, success) -> { });
        assertEquals(0xFF212121, ((ColorDrawable) latest().getWindow().getDecorView().getBackground()).getColor());
        assertEquals(0xFF212121, ((ColorDrawable) latest().findViewById(R.id.security_tabs).getBackground()).getColor());
        File file = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(file.toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        // The text colour must also reach a file row in the main screen and the body of the text
        // viewer opened on the new file.
        ItemsFragment files = Robolectric.setupActivity(MainActivity.class).getItemsFragment();
        TestUtil.waitFor(() -> files.binding.itemsList.getChildCount() == 1);
        assertEquals(0xFFE0E0E0, ((TextView) files.binding.itemsList.getChildAt(0).findViewById(R.id.item_name)).getCurrentTextColor());
        Intent text = new Intent(activity, ReadTextActivity.class).putExtra(com.simplemobiletools.filemanager.pro.helpers.ConstantsKt.PATH, file.getPath());
        assertEquals(0xFFE0E0E0, Robolectric.buildActivity(ReadTextActivity.class, text).setup().get().binding.readTextView.getCurrentTextColor());

        // The chosen app icon colour is applied by enabling one launcher alias, so exactly one
        // launcher entry, ".Launcher1", must remain.
        activity.binding.customizationAppIconColorHolder.performClick();
        latest().getListView().performItemClick(null, 1, 1);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        List<ResolveInfo> entries = activity.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, entries.size());
        assertEquals(activity.getPackageName() + ".Launcher1", entries.get(0).activityInfo.name);
    }

    @Test
    public void pinAndPatternAreSetTwiceCheckedAndWrongOnesRefused() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        List<Object[]> results = new ArrayList<>();
        // Records every result as {hash, type, success}, in order. A refused or unmatched attempt
        // adds nothing, so the list indices below count only accepted entries.
        SecurityDialog.Callback callback = (hash, type, success) -> results.add(new Object[]{hash, type, success});
        new SecurityDialog(activity, "", ConstantsKt.PROTECTION_PIN, callback);
        enterPin(latest(), "1234");
        // A second entry that differs from the first is rejected with a toast, and the PIN must
        // then be entered twice again.
        enterPin(latest(), "1235");
        assertEquals(activity.getString(R.string.entries_do_not_match), ShadowToast.getTextOfLatestToast());
        enterPin(latest(), "1234");
        enterPin(latest(), "1234");
        String pinHash = (String) results.get(0)[0];
        assertEquals(ConstantsKt.PROTECTION_PIN, results.get(0)[1]);
        // The callback receives a hash, not the PIN itself.
        assertFalse(pinHash.contains("1234"));

        // Given an existing hash, the dialog checks instead of setting. A wrong PIN keeps it open
        // with a toast; the right one reports success and closes it.
        new SecurityDialog(activity, pinHash, ConstantsKt.PROTECTION_PIN, callback);
        enterPin(latest(), "4321");
        assertEquals(activity.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertTrue(latest().isShowing());
        enterPin(latest(), "1234");
        assertEquals(true, results.get(1)[2]);
        assertFalse(latest().isShowing());

        new SecurityDialog(activity, "", ConstantsKt.PROTECTION_PIN, callback);
        ((TabLayout) latest().findViewById(R.id.security_tabs)).getTabAt(1).select();
        PatternLockView view = latest().findViewById(R.id.pattern_lock_view);
        draw(view, 0, 1, 2, 5);
        draw(view, 0, 1, 2, 5);
        String patternHash = (String) results.get(2)[0];
        assertEquals(ConstantsKt.PROTECTION_PATTERN, results.get(2)[1]);
        assertNotEquals(pinHash, patternHash);

        new SecurityDialog(activity, patternHash, ConstantsKt.PROTECTION_PATTERN, callback);
        view = latest().findViewById(R.id.pattern_lock_view);
        // Opened with a pattern hash, the dialog has no PIN keypad. A wrong pattern (0-1-2) adds
        // no result, and only the stored pattern yields a fourth result with the same hash.
        assertTrue(latest().findViewById(R.id.pin_ok) == null);
        draw(view, 0, 1, 2);
        assertEquals(3, results.size());
        draw(view, 0, 1, 2, 5);
        assertEquals(patternHash, results.get(3)[0]);
    }
}
