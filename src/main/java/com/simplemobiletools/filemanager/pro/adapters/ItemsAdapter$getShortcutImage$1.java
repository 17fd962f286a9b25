package com.simplemobiletools.filemanager.pro.adapters;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;

import v8.a_2;

/**
 * The end of getShortcutImage: asks the launcher to pin a shortcut that opens the folder.
 */
public final class ItemsAdapter$getShortcutImage$1 {
    public static void a(a_2 shortcut) {
        ItemsAdapter adapter = shortcut.adapter;
        ShortcutManager manager = adapter.activity.getSystemService(ShortcutManager.class);
        if (manager.isRequestPinShortcutSupported()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, null, adapter.activity, MainActivity.class);
            intent.putExtra(ConstantsKt.PATH, shortcut.item.path);
            ShortcutInfo info = new ShortcutInfo.Builder(adapter.activity, shortcut.item.path)
                    .setShortLabel(shortcut.item.name)
                    .setIcon(Icon.createWithBitmap(shortcut.image))
                    .setIntent(intent)
                    .build();
            manager.requestPinShortcut(info, null);
        }
        adapter.finishActMode();
    }
}
