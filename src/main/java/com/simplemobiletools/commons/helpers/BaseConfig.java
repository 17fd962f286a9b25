/*
 * Reads and writes the app's settings in one private SharedPreferences file named "Prefs". Each
 * setting has a getter and setter pair, and the getter holds its default. Callers make a new
 * instance each time through ContextKt.getBaseConfig. All instances share the same file, so a
 * value written through one is read by the next. Setters use apply, which updates the values in
 * memory at once and writes the file in the background.
 */
package com.simplemobiletools.commons.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The settings shared by the app's screens, kept in SharedPreferences.
 */
public class BaseConfig {
    public final SharedPreferences prefs;

    public BaseConfig(Context context) {
        prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public boolean getUseEnglish() {
        return prefs.getBoolean("use_english", false);
    }

    public void setUseEnglish(boolean useEnglish) {
        prefs.edit().putBoolean("use_english", useEnglish).apply();
    }

    public int getSorting() {
        return prefs.getInt("sorting", ConstantsKt.SORT_BY_NAME);
    }

    public void setSorting(int sorting) {
        prefs.edit().putInt("sorting", sorting).apply();
    }

    /** The folder's own sorting where one is saved, else the global one. */
    public int getFolderSorting(String path) {
        // The path is lowercased for the key, so "/sdcard/DCIM" and "/sdcard/dcim" share one
        // entry. A folder with no saved entry falls back to the global sorting, which itself
        // defaults to SORT_BY_NAME.
        return prefs.getInt("sort_folder_" + path.toLowerCase(), getSorting());
    }

    public boolean hasCustomSorting(String path) {
        return prefs.contains("sort_folder_" + path.toLowerCase());
    }

    public void saveCustomSorting(String path, int value) {
        prefs.edit().putInt("sort_folder_" + path.toLowerCase(), value).apply();
    }

    public void removeCustomSorting(String path) {
        prefs.edit().remove("sort_folder_" + path.toLowerCase()).apply();
    }

    public boolean getShowHidden() {
        return prefs.getBoolean("show_hidden", false);
    }

    public void setShowHidden(boolean showHidden) {
        prefs.edit().putBoolean("show_hidden", showHidden).apply();
    }

    public Set<String> getFavorites() {
        // The stored set is copied into a new HashSet, so addFavorite and removeFavorite change
        // their own set and then store it whole.
        return new HashSet<>(prefs.getStringSet("favorites", new HashSet<String>()));
    }

    /**
     * Adding a path that is already present stores the set unchanged, and so does removing a path
     * that is absent.
     */
    public void addFavorite(String path) {
        Set<String> favorites = getFavorites();
        favorites.add(path);
        prefs.edit().putStringSet("favorites", favorites).apply();
    }

    public void removeFavorite(String path) {
        Set<String> favorites = getFavorites();
        favorites.remove(path);
        prefs.edit().putStringSet("favorites", favorites).apply();
    }

    public String getDateFormat() {
        // LongKt.formatDate appends the time to this pattern. With the defaults the full pattern
        // is "dd.MM.yyyy, HH:mm".
        return prefs.getString("date_format", "dd.MM.yyyy");
    }

    public void setDateFormat(String dateFormat) {
        prefs.edit().putString("date_format", dateFormat).apply();
    }

    public boolean getUse24HourFormat() {
        return prefs.getBoolean("use_24_hour_format", true);
    }

    public void setUse24HourFormat(boolean use24HourFormat) {
        prefs.edit().putBoolean("use_24_hour_format", use24HourFormat).apply();
    }

    public boolean getKeepLastModified() {
        return prefs.getBoolean("keep_last_modified", true);
    }

    public void setKeepLastModified(boolean keepLastModified) {
        prefs.edit().putBoolean("keep_last_modified", keepLastModified).apply();
    }

    public boolean getSkipDeleteConfirmation() {
        return prefs.getBoolean("skip_delete_confirmation", false);
    }

    public void setSkipDeleteConfirmation(boolean skipDeleteConfirmation) {
        prefs.edit().putBoolean("skip_delete_confirmation", skipDeleteConfirmation).apply();
    }

    /** The text size of the lists, in sp. */
    public int getFontSize() {
        return prefs.getInt("font_size", 16);
    }

    public void setFontSize(int fontSize) {
        prefs.edit().putInt("font_size", fontSize).apply();
    }

    public int getTextColor() {
        // The default text, background, primary and accent colours equal CustomizationActivity's
        // first theme. The app-icon default equals its first colour.
        return prefs.getInt("text_color", 0xFF333333);
    }

    public void setTextColor(int textColor) {
        prefs.edit().putInt("text_color", textColor).apply();
    }

    public int getBackgroundColor() {
        return prefs.getInt("background_color", 0xFFFFFFFF);
    }

    public void setBackgroundColor(int backgroundColor) {
        prefs.edit().putInt("background_color", backgroundColor).apply();
    }

    public int getPrimaryColor() {
        return prefs.getInt("primary_color", 0xFFF57C00);
    }

    public void setPrimaryColor(int primaryColor) {
        prefs.edit().putInt("primary_color", primaryColor).apply();
    }

    public int getAccentColor() {
        return prefs.getInt("accent_color", 0xFF0288D1);
    }

    public void setAccentColor(int accentColor) {
        prefs.edit().putInt("accent_color", accentColor).apply();
    }

    public int getAppIconColor() {
        return prefs.getInt("app_icon_color", 0xFFF57C00);
    }

    public void setAppIconColor(int appIconColor) {
        prefs.edit().putInt("app_icon_color", appIconColor).apply();
    }

    /** The password hash of a protection (ConstantsKt.PROTECTION_HIDDEN_ITEMS, _APP, _DELETE); empty when it is off. */
    public String getProtectionHash(String protection) {
        // The key is built from the protection name: "delete" reads "delete_protection_hash".
        return prefs.getString(protection + "_protection_hash", "");
    }

    /** PROTECTION_PIN or PROTECTION_PATTERN: what the stored hash was made of. */
    public int getProtectionType(String protection) {
        // Defaults to PROTECTION_PIN when no type was ever stored.
        return prefs.getInt(protection + "_protection_type", ConstantsKt.PROTECTION_PIN);
    }

    public boolean isProtectionOn(String protection) {
        return !getProtectionHash(protection).isEmpty();
    }

    /** An empty hash turns the protection off. */
    public void setProtection(String protection, String hash, int type) {
        // The hash and type are written in one edit, so they always change together.
        prefs.edit().putString(protection + "_protection_hash", hash).putInt(protection + "_protection_type", type).apply();
    }
}
