/*
 * Builds the row panel for an expandable list entry and forwards its life cycle to B4A event subs
 * named from the lowercased prefix. getLayout creates a panel of the stored size, records it in
 * parent and the item in data, and raises the create event. Later click, bind and toggle events
 * report that latest panel and item.
 */
package com.sylavio.rvplugins;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.sylavio.rv.utils.My_PanelWrapper;

@SuppressWarnings("unused")
public class ExpandItem extends AbstractExpandableAdapterItem {
    BA ba;
    String ev;
    public Object tag;
    int w,h;

    public ExpandItem(BA ma, String event, Object Tag, int Width, int Height) {
        ba = ma;
        // Lowercased once so every event name built by adding a suffix is all lowercase.
        ev = event.toLowerCase(BA.cul);
        tag = Tag;
        w = Width;
        h = Height;
    }

    public My_PanelWrapper parent;
    Object data;

    @Override
    public My_PanelWrapper getLayout(Object item) {
        My_PanelWrapper m = new My_PanelWrapper();
        data = item;
        m.setObject(new BALayout(ba.context));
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
            // Any other type throws ClassCastException, and a null obj fails at i.item with a
            // NullPointerException.
            Amir_RVEItem.MyItem i = ((Amir_RVEItem.MyItem) obj);
            return i.item;
        }
    }

    @Override
    public void onBindViews(My_PanelWrapper view, final Object item) {
        // Always attached, because a click must run doExpandOrUnexpand even when no click sub
        // exists; the click event is raised first.
        view.getObject().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ba.subExists(ev + "_onitemclick")) {
                    ba.raiseEvent(v, ev + "_onitemclick", parent, getItem(item), tag);
                }
                doExpandOrUnexpand();
            }
        });
        if (ba.subExists(ev + "_onitemlongclick")) {
            view.getObject().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (ba.subExists(ev + "_onitemlongclick")) {
                        ba.raiseEvent(v, ev + "_onitemlongclick", parent,
                                getItem(item), tag);
                        // Both branches return false, so Android does not treat the long press as
                        // consumed.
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
    public void onUpdateViews(Object item, int position) {
        // The super call runs first, then the bind event passes the item stored by getLayout along
        // with the given position.
        super.onUpdateViews(item, position);
        ba.raiseEvent(parent, ev + "_onbindviewholder", parent, getItem(data), position, tag);
    }


    @Override
    public void onExpansionToggled(boolean expanded) {
        ba.raiseEvent(parent, ev + "_onexpansiontoggled", parent, getItem(data), expanded, tag);
    }

}
