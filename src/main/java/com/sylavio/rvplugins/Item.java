/*
 * Builds the row panel for a plain list entry and forwards its life cycle to B4A event subs named
 * from the lowercased prefix. getLayout creates a panel of the constructor's size, records it in
 * parent and the item in data, and raises the create event. Click, long-click and bind events
 * later report that latest panel and item.
 */
package com.sylavio.rvplugins;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.sylavio.rv.utils.My_PanelWrapper;

@SuppressWarnings("unused")
public class Item extends AbstractAdapterItem {
    BA ba;
    String ev;
    public Object tag;
    int w,h;

    public Item(BA ma, String event, Object Tag, int Width, int Height) {
        ba = ma;
        ev = event.toLowerCase(BA.cul);
        tag = Tag;
        w = Width;
        h = Height;
    }

    Object data;
    public My_PanelWrapper parent;

    @Override
    public My_PanelWrapper getLayout(Object item) {
        data = item;
        My_PanelWrapper m = new My_PanelWrapper();
        m.setObject(new BALayout(ba.context));
        // Places the panel at 0,0 with the width and height given to the constructor.
        m.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, w, h));
        parent = m;
        ba.raiseEvent(m, ev + "_oncreateviewholder", m, getItem(item), tag);
        return m;
    }

    // Items arrive either directly or wrapped in a MyItem.
    private Amir_RVEItem getItem(Object obj) {
        if (obj instanceof Amir_RVEItem) {
            return (Amir_RVEItem) obj;
        } else {
            // Types other than these two throw ClassCastException, and a null obj throws
            // NullPointerException at i.item.
            Amir_RVEItem.MyItem i = ((Amir_RVEItem.MyItem) obj);
            return i.item;
        }
    }

    @Override
    public void onBindViews(My_PanelWrapper view, final Object item) {
        // The listener is attached only if the sub exists at bind time, and the sub is checked
        // again on each click.
        if (ba.subExists(ev + "_onitemclick")) {
            view.getObject().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ba.subExists(ev + "_onitemclick")) {
                        ba.raiseEvent(v, ev + "_onitemclick", parent, getItem(item), tag);
                    }
                }
            });
        }
        if (ba.subExists(ev + "_onitemlongclick")) {
            view.getObject().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (ba.subExists(ev + "_onitemlongclick")) {
                        ba.raiseEvent(v, ev + "_onitemlongclick", parent,
                                getItem(item), tag);
                        // Returning false leaves the long press unconsumed, so Android may still
                        // deliver a click.
                        return false;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object item,int position) {
        // Passes the item stored by getLayout together with the given position.
        ba.raiseEvent(parent, ev + "_onbindviewholder", parent, getItem(data), position, tag);
    }
    
}
