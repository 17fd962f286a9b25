/*
 * Routes a dialog button click to a static onDialogClick on one of three dialog classes, passing
 * the stored target, the dialog interface and the pressed button.
 */
package com.simplemobiletools.filemanager.pro.dialogs;

import android.content.DialogInterface;

// The type selects which dialog handles the click.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // 0 goes to ChangeSortingDialog, 1 to ChangeViewTypeDialog and every other value to
        // ManageVisibleTabsDialog. target must be of that class, or the cast throws on click.
        switch (type) {
            case 0:
                ChangeSortingDialog.onDialogClick((ChangeSortingDialog) target, dialogInterface, which);
                return;
            case 1:
                ChangeViewTypeDialog.onDialogClick((ChangeViewTypeDialog) target, dialogInterface, which);
                return;
            default:
                ManageVisibleTabsDialog.onDialogClick((ManageVisibleTabsDialog) target, dialogInterface, which);
                return;
        }
    }
}
