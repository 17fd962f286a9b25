/*
 * Reads and writes the file manager's settings in the SharedPreferences prefs from BaseConfig, and
 * each getter returns a default when nothing is stored. Setters use apply(), so writes reach disk
 * asynchronously while later getters already see the new value. Per-folder view types are keyed by
 * the lower-cased path and fall back to the global view type.
 */
package com.simplemobiletools.filemanager.pro.helpers;

import android.content.Context;
import android.os.Environment;

import com.simplemobiletools.commons.helpers.BaseConfig;
import com.simplemobiletools.commons.helpers.ConstantsKt;

/**
 * The file manager's own settings, besides the shared ones of BaseConfig.
 */
public class Config extends BaseConfig {
    public Config(Context context) {
        super(context);
    }

    public String getHomeFolder() {
        // Defaults to the primary external storage root when no home folder was chosen.
        return prefs.getString("home_folder", Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public int getViewType() {
        return prefs.getInt("view_type", ConstantsKt.VIEW_TYPE_LIST);
    }

    public void setViewType(int viewType) {
        prefs.edit().putInt("view_type", viewType).apply();
    }

    /** The folder's own view type where one is saved, else the global one. */
    public int getFolderViewType(String path) {
        // The path is lower-cased with the default locale, so /Storage/DCIM and /storage/dcim
        // share one key; without a key the global view type is returned, so changing it also
        // changes every folder without its own type.
        return prefs.getInt("view_type_folder_" + path.toLowerCase(), getViewType());
    }

    public boolean hasCustomViewType(String path) {
        // Checks only that the key exists, whatever value it holds.
        return prefs.contains("view_type_folder_" + path.toLowerCase());
    }

    public void saveFolderViewType(String path, int value) {
        prefs.edit().putInt("view_type_folder_" + path.toLowerCase(), value).apply();
    }

    public void removeFolderViewType(String path) {
        prefs.edit().remove("view_type_folder_" + path.toLowerCase()).apply();
    }

    public int getShowTabs() {
        // Defaults to the mask with every tab shown.
        return prefs.getInt("show_tabs", com.simplemobiletools.filemanager.pro.helpers.ConstantsKt.ALL_TABS_MASK);
    }

    public void setShowTabs(int showTabs) {
        prefs.edit().putInt("show_tabs", showTabs).apply();
    }

    public boolean getEnablePullToRefresh() {
        return prefs.getBoolean("enable_pull_to_refresh", true);
    }

    public void setEnablePullToRefresh(boolean enable) {
        prefs.edit().putBoolean("enable_pull_to_refresh", enable).apply();
    }

    public boolean getPressBackTwice() {
        return prefs.getBoolean("press_back_twice", false);
    }

    public void setPressBackTwice(boolean pressBackTwice) {
        prefs.edit().putBoolean("press_back_twice", pressBackTwice).apply();
    }

    public boolean getEnableRootAccess() {
        return prefs.getBoolean("enable_root_access", false);
    }

    public void setEnableRootAccess(boolean enableRootAccess) {
        prefs.edit().putBoolean("enable_root_access", enableRootAccess).apply();
    }
}
