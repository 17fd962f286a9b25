package com.simplemobiletools.filemanager.pro.adapters;

import v8.a_2;

/**
 * The target is cast by type. Only the default branch expects an a_2; every numbered case needs an
 * ItemsAdapter, or the cast throws ClassCastException.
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
        // displayRenameDialog ($1, $3, $4) and 7 to toggleFileVisibility. Other values go to
        // getShortcutImage.
        switch (this.type) {
            default:
                ItemsAdapter$getShortcutImage$1.a((a_2) this.target);
                break;
            case 0:
                ItemsAdapter$compressSelection$1$1$1$1.a((ItemsAdapter) this.target);
                break;
            case 6:
                ItemsAdapter$displayRenameDialog$4.a((ItemsAdapter) this.target);
                break;
            case 5:
                ItemsAdapter$displayRenameDialog$3.a((ItemsAdapter) this.target);
                break;
            case 4:
                ItemsAdapter$displayRenameDialog$1.a((ItemsAdapter) this.target);
                break;
            case 3:
                ItemsAdapter$copyMoveTo$1$1$1$2.a((ItemsAdapter) this.target);
                break;
            case 2:
                ItemsAdapter$copyMoveTo$1$1$1$1.a((ItemsAdapter) this.target);
                break;
            case 1:
                ItemsAdapter$copyMoveRootItems$1$1.a((ItemsAdapter) this.target);
                break;
            case 7:
                ItemsAdapter$toggleFileVisibility$1.a((ItemsAdapter) this.target);
                break;
        }
    }
}
