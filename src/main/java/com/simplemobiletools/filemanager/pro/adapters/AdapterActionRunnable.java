package com.simplemobiletools.filemanager.pro.adapters;

/**
 * The target is cast by type. Only the default branch expects a FolderShortcut; every numbered case
 * needs an ItemsAdapter, or the cast throws ClassCastException.
 */
public final class AdapterActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public AdapterActionRunnable(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 goes to compressSelection, 1 to copyMoveRootItems, 2 and 3 to copyMoveTo, 4 to 6 to
        // displayRenameDialog (one item, simple tab, pattern tab) and 7 to toggleFileVisibility.
        // Other values go to getShortcutImage.
        switch (this.type) {
            default:
                ItemsAdapter.pinShortcut((FolderShortcut) this.target);
                break;
            case 0:
                ItemsAdapter.onCompressed((ItemsAdapter) this.target);
                break;
            case 6:
                ItemsAdapter.onRenamedByPatternTab((ItemsAdapter) this.target);
                break;
            case 5:
                ItemsAdapter.onRenamedBySimpleTab((ItemsAdapter) this.target);
                break;
            case 4:
                ItemsAdapter.onRenamed((ItemsAdapter) this.target);
                break;
            case 3:
                ItemsAdapter.onMoved((ItemsAdapter) this.target);
                break;
            case 2:
                ItemsAdapter.onCopied((ItemsAdapter) this.target);
                break;
            case 1:
                ItemsAdapter.onRootCopiedOrMoved((ItemsAdapter) this.target);
                break;
            case 7:
                ItemsAdapter.onVisibilityToggled((ItemsAdapter) this.target);
                break;
        }
    }
}
