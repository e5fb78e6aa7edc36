/*
 * Contract for an item's view: provide the layout for an item type, bind and set up its views, and
 * refresh them for each item and position.
 */
package com.sylavio.rvplugins;

import com.sylavio.rv.utils.My_PanelWrapper;

public abstract class AbstractAdapterItem<T> {

    public abstract void onBindViews(My_PanelWrapper panel, Object itemType);

    public abstract void onSetViews();

    public abstract My_PanelWrapper getLayout(Object itemType);

    public abstract void onUpdateViews(T item, int position);
}
