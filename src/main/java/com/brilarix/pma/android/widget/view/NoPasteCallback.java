/*
 * A text selection action-mode callback that refuses to start the mode, so no copy, paste or cut
 * menu appears.
 */
package com.brilarix.pma.android.widget.view;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * 不弹出复制、粘贴菜单的选择回调
 */
public class NoPasteCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here cancels the action mode before any menu is shown, which makes the
        // other callbacks irrelevant.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
