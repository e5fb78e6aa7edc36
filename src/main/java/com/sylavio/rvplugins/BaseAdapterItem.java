/*
 * Holds one row's view, built from an item handler's layout for a given type, and keeps the
 * handler for later use.
 */
package com.sylavio.rvplugins;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BALayout;

import com.sylavio.rv.utils.My_PanelWrapper;

public class BaseAdapterItem extends RecyclerView.ViewHolder {

    protected AbstractAdapterItem<Object> mItem;
    Object mItemType;

    public BaseAdapterItem(Context context, ViewGroup parent, AbstractAdapterItem<Object> item, Object itemType) {
        // The layout's root view becomes itemView and must be a BALayout for the cast below. Views
        // are bound before onSetViews runs.
        super(item.getLayout(itemType).getObject());
        mItemType = itemType;
        itemView.setClickable(true);
        mItem = item;
        My_PanelWrapper panel = new My_PanelWrapper();
        panel.setObject((BALayout) itemView);
        mItem.onBindViews(panel, itemType);
        mItem.onSetViews();
    }

    public AbstractAdapterItem<Object> getItem() {
        return mItem;
    }
}
