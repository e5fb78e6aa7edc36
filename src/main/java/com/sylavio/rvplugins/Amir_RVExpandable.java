/*
 * Exposes an expandable RecyclerView adapter as a wrapper object. Every entry point takes
 * Amir_RVEItem wrappers and passes only their data nodes to BaseExpandableAdapter, skipping other
 * list elements. Initialize must run first, because it creates the adapter that the other methods
 * use.
 */
package com.sylavio.rvplugins;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

@BA.Author("LibraryDeveloper")
@BA.ShortName("Amir_RVExpandable")
@BA.Version(1.00f)
public class Amir_RVExpandable extends AbsObjectWrapper<BaseExpandableAdapter> {

    BaseExpandableAdapter mBaseExpandableAdapter;

    public void Initialize(List data) {

        List list = new ArrayList<>();
        // Elements that are not wrappers are dropped, so the adapter may hold fewer items than
        // data.
        for (Object obj : data) {
            if (obj instanceof Amir_RVEItem) list.add(((Amir_RVEItem) obj).data);
        }

        // getItemViewType maps a data node to its owning wrapper, and getItemView takes that
        // wrapper and returns its view handler. Anything that is not a MyItem logs an error and
        // yields a null type.
        mBaseExpandableAdapter = new BaseExpandableAdapter(list) {
            @Override
            public AbstractAdapterItem<Object> getItemView(Object t) {
                if (t == null) return null;
                return ((Amir_RVEItem) t).item;
            }

            @Override
            public Object getItemViewType(Object t) {
                if (t instanceof Amir_RVEItem.MyItem) {
                    return ((Amir_RVEItem.MyItem) t).item;
                } else {
                    BA.LogError(t + " Is Not Amir_RVExpandableItem");
                    return null;
                }
            }
        };
        // Registers the adapter as this wrapper's object.
        setObject(mBaseExpandableAdapter);
    }

    public void AddItem(Amir_RVEItem item) {
        mBaseExpandableAdapter.addItem(item.data);
    }

    public void AddItem2(Amir_RVEItem item, int index) {
        mBaseExpandableAdapter.addItem(index, item.data);
    }

    /**
     * Converts the list as Initialize does, then inserts the resulting nodes starting at index.
     */
    public void AddRangeItem(List data, int index) {
        List list = new ArrayList<>();
        for (Object obj : data) {
            if (obj instanceof Amir_RVEItem) list.add(((Amir_RVEItem) obj).data);
        }
        mBaseExpandableAdapter.addRangeItem(index, list);
    }

    public void UpdateData(List data) {
        List list = new ArrayList<>();
        for (Object obj : data) {
            if (obj instanceof Amir_RVEItem) list.add(((Amir_RVEItem) obj).data);
        }
        mBaseExpandableAdapter.updateData(list);
    }

    public void CollapseAllParents() {
        mBaseExpandableAdapter.collapseAllParents();
    }

    public void ExpandAllParents() {
        mBaseExpandableAdapter.expandAllParents();
    }

    public void ExpandParent(int i) {
        mBaseExpandableAdapter.expandParent(i);
    }

    public void ModifyItem(Amir_RVEItem item, int index) {
        mBaseExpandableAdapter.modifyItem(index, item.data);
    }

    public int getDataSize() {
        return mBaseExpandableAdapter.mDataList.size();
    }

    /**
     * Clears the list directly and then notifies the adapter, so the RecyclerView is refreshed
     * by this call.
     */
    public void ClearData() {
        mBaseExpandableAdapter.mDataList.clear();
        mBaseExpandableAdapter.notifyDataSetChanged();
    }

    public Amir_RVEItem GetItemData(int index) {
        // Casts the stored node back to MyItem to return its owning wrapper.
        return ((Amir_RVEItem.MyItem) mBaseExpandableAdapter.mDataList.get(index)).item;
    }

    public void IntoRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(mBaseExpandableAdapter);
    }
}
