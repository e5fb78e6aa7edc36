// Stand-in for com.sylavio.rv.utils.My_PanelWrapper: the B4A panel (BALayout) used as a
// RecyclerView row; also makes the rows of the recycler stand-ins.
package com.sylavio.rv.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class My_PanelWrapper extends PanelWrapper {
    /** A row as wide as the list (as tall, if horizontal) that wraps its children along the scroll
     * direction until the module sets that size. */
    public static My_PanelWrapper row(ViewGroup list, boolean horizontal) {
        My_PanelWrapper p = new My_PanelWrapper();
        p.setObject(new BALayout(list.getContext()));
        ViewGroup.LayoutParams lp = list.getLayoutParams();
        int across = horizontal ? (lp != null && lp.height >= 0 ? lp.height : Math.max(list.getHeight(), list.getMeasuredHeight()))
                : (lp != null && lp.width >= 0 ? lp.width : Math.max(list.getWidth(), list.getMeasuredWidth()));
        p.getObject().setLayoutParams(horizontal ? new RecyclerView.LayoutParams(-2, across) : new RecyclerView.LayoutParams(across, -2));
        return p;
    }
}
