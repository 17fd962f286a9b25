package v8;

import android.graphics.Bitmap;

import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.models.ListItem;

/**
 * What getShortcutImage hands to its end: the adapter, the folder and the shortcut's image.
 */
public final class a_2 {
    public final ItemsAdapter adapter;
    public final ListItem item;
    public final Bitmap image;

    public a_2(ItemsAdapter adapter, ListItem item, Bitmap image) {
        this.adapter = adapter;
        this.item = item;
        this.image = image;
    }
}
