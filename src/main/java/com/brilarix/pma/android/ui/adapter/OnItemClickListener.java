/*
 * Callback that carries the tapped view, its row position and that row's item.
 */
package com.brilarix.pma.android.ui.adapter;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position, Object object);

}
