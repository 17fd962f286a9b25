package com.simplemobiletools.filemanager.pro.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.databinding.ItemDirGridBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemFileDirListBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemFileGridBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemSectionBinding;
import com.simplemobiletools.filemanager.pro.extensions.LongKt;
import com.simplemobiletools.filemanager.pro.interfaces.ItemOperationsListener;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.util.List;

/**
 * The rows of a list of files and folders, as a list (name, details, date) or a grid, with the
 * titles of search sections.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {
    public interface ItemClick {
        void onClick(ListItem item);
    }

    private static final int TYPE_FILE_DIR = 1;
    private static final int TYPE_SECTION = 2;
    private static final int TYPE_GRID_DIR = 3;
    private static final int TYPE_GRID_FILE = 4;

    public final SimpleActivity activity;
    public List<ListItem> listItems;
    public final ItemOperationsListener listener;
    public final RecyclerView recyclerView;
    public final boolean isListViewType;
    private final ItemClick itemClick;

    public ItemsAdapter(SimpleActivity activity, List<ListItem> listItems, ItemOperationsListener listener, RecyclerView recyclerView, boolean isListViewType, ItemClick itemClick) {
        this.activity = activity;
        this.listItems = listItems;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.isListViewType = isListViewType;
        this.itemClick = itemClick;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = listItems.get(position);
        if (item.isSectionTitle) {
            return TYPE_SECTION;
        } else if (isListViewType) {
            return TYPE_FILE_DIR;
        }
        return item.isDirectory ? TYPE_GRID_DIR : TYPE_GRID_FILE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = activity.getLayoutInflater();
        switch (viewType) {
            case TYPE_SECTION:
                return new ViewHolder(ItemSectionBinding.inflate(inflater, parent, false));
            case TYPE_GRID_DIR:
                return new ViewHolder(ItemDirGridBinding.inflate(inflater, parent, false));
            case TYPE_GRID_FILE:
                return new ViewHolder(ItemFileGridBinding.inflate(inflater, parent, false));
            default:
                return new ViewHolder(ItemFileDirListBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListItem item = listItems.get(position);
        ViewBinding binding = holder.binding;
        int icon = item.isDirectory ? R.drawable.ic_folder : R.drawable.ic_file;
        if (binding instanceof ItemSectionBinding) {
            ((ItemSectionBinding) binding).itemSection.setText(item.name);
            return;
        } else if (binding instanceof ItemFileDirListBinding) {
            ItemFileDirListBinding row = (ItemFileDirListBinding) binding;
            row.itemName.setText(item.name);
            row.itemIcon.setImageResource(icon);
            row.itemDetails.setText(item.isDirectory ? activity.getResources().getQuantityString(R.plurals.items, item.children, item.children) : LongKt.formatSizeThousand(item.size));
            row.itemDate.setText(item.isDirectory ? "" : com.simplemobiletools.commons.extensions.LongKt.formatDate(item.modified, activity));
            setTextSize(row.itemName);
        } else if (binding instanceof ItemDirGridBinding) {
            ((ItemDirGridBinding) binding).itemName.setText(item.name);
            ((ItemDirGridBinding) binding).itemIcon.setImageResource(icon);
            setTextSize(((ItemDirGridBinding) binding).itemName);
        } else {
            ((ItemFileGridBinding) binding).itemName.setText(item.name);
            ((ItemFileGridBinding) binding).itemIcon.setImageResource(icon);
            setTextSize(((ItemFileGridBinding) binding).itemName);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onClick(item);
            }
        });
    }

    private void setTextSize(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, ContextKt.getBaseConfig(activity).getFontSize());
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public void updateItems(List<ListItem> newItems) {
        listItems = newItems;
        notifyDataSetChanged();
    }
}
