/*
 * Wraps one list entry for the expandable RecyclerView adapter. It pairs a view handler (item)
 * with a data node (data) that points back to this wrapper. Initializer returns a Types helper,
 * and calling its Default or Expandable picks a plain Item or an ExpandItem and the matching data
 * node. Nothing else here works before that call. Expandable entries keep their children as data
 * nodes, so child operations take and return wrappers but store data.
 */
package com.sylavio.rvplugins;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("Amir_RVExpandableItem")
public class Amir_RVEItem {

    /**
     * Set by Types.Default or Types.Expandable and null until then, so getTag and the child
     * methods need one of them first.
     */
    MyItem data;
    AbstractAdapterItem item;
    boolean expandable;

    public Types Initializer(BA ba, String ev, Object Tag) {
        return new Types(ba, ev, Tag, this);
    }

    public Object getTag() {
        return data.Tag;
    }

    /**
     * Casts item according to the expandable flag. The two stay in step because the same Types
     * call sets both.
     */
    public PanelWrapper getParent() {
        if (expandable) return ((ExpandItem) item).parent;
        else return ((Item) item).parent;
    }

    public boolean getIsExpandable() {
        return expandable;
    }

    /**
     * This method, and the child and expansion methods below, cast to the expandable types and
     * throw ClassCastException on an entry built with Default.
     */
    public void CollapseView() {
        ((ExpandItem) item).collapseView();
    }

    public void ExpandView() {
        ((ExpandItem) item).expandView();
    }

    public void AddExpandableListItem(Amir_RVEItem item) {
        ((MyExpandItem) data).list.add(item.data);
    }

    public void RemoveExpandableListItem(Amir_RVEItem item) {
        ((MyExpandItem) data).list.remove(item.data);
    }

    public void RemoveExpandableListItem2(int index) {
        ((MyExpandItem) data).list.remove(index);
    }

    public void AddExpandableListItem(Amir_RVEItem item, int index) {
        ((MyExpandItem) data).list.add(index, item.data);
    }

    public boolean getIsExpanded() {
        return ((MyExpandItem) data).isExpanded();
    }

    public int getExpandableListItemSize() {
        return ((MyExpandItem) data).list.size();
    }

    public void ExpandableListItemClear() {
        ((MyExpandItem) data).list.clear();
    }

    /**
     * A child's data node leads back to its wrapper through MyItem.item.
     */
    public Amir_RVEItem GetExpandableListItem(int index) {
        return ((MyItem) ((MyExpandItem) data).list.get(index)).item;
    }


    public class Types {

        BA ba;
        String ev;
        Object Tag;
        Amir_RVEItem mitem;

        public Types(BA ba, String e, Object Tag, Amir_RVEItem mitem) {
            this.ba = ba;
            // The event name is lowercased with the BA culture before it is handed to the item.
            this.ev = e.toLowerCase(BA.cul);
            this.Tag = Tag;
            this.mitem = mitem;
            // Resets the outer wrapper's flag at creation, so it reads false until Expandable is
            // called.
            expandable = false;
        }

        public void Default(int layoutid, int expandableid) {
            item = new Item(
                    ba, ev, Tag, layoutid, expandableid
            );
            data = new MyItem(
                    Tag,
                    mitem
            );
            expandable = false;
        }

        public void Expandable(int layoutid, int expandableid, boolean expanded, List list) {
            item = new ExpandItem(
                    ba, ev, Tag, layoutid, expandableid
            );
            expandable = true;
            data = new MyExpandItem(list, Tag, mitem);
            ((MyExpandItem) data).setExpanded(expanded);
        }
    }

    public class MyItem {

        public Object Tag;
        public Amir_RVEItem item;

        public MyItem(Object Tag, Amir_RVEItem item) {
            this.Tag = Tag;
            this.item = item;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * Data node for an expandable entry. Its expanded flag is read and written through the
     * ExpandableListItem methods.
     */
    public class MyExpandItem extends MyItem implements ExpandableListItem {

        boolean mExpanded;
        List list;
        List defList;

        /**
         * Keeps the given list as defList and builds list from the data nodes of its Amir_RVEItem
         * entries, dropping any other objects. Each child's node is taken as it is at this call.
         */
        public MyExpandItem(List children, Object Tag, Amir_RVEItem item) {
            super(Tag, item);
            defList = children;
            List list = new ArrayList<>();
            for (Object obj : children) {
                if (obj instanceof Amir_RVEItem) list.add(((Amir_RVEItem) obj).data);
            }
            this.list = list;
        }

        @Override
        public List<?> getChildItemList() {
            return list;
        }

        @Override
        public boolean isExpanded() {
            return mExpanded;
        }

        @Override
        public void setExpanded(boolean expanded) {
            mExpanded = expanded;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
