/*
 * Keeps mDataList as the rows the RecyclerView shows and edits that same list object in place, so
 * any holder of the list passed in sees every change. The constructor and updateData build the
 * rows from top-level items, while expand, collapse, addRangeItem and modifyItem splice runs of
 * rows and send a matching insert, remove or full-change notice. Types go through two steps:
 * getItemViewType(int) turns each row's type object into an int and records the pair in mTypes,
 * and onCreateViewHolder reads the object back to ask the subclass for a row view.
 * onBindViewHolder hands the adapter to expandable rows so that their toggles call back into
 * expand and collapse.
 */
package com.sylavio.rvplugins;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a flat list: every expanded ExpandableListItem is followed by its
 * visible children (recursively). Each view type object is mapped to an int by AdapterItemUtil.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // The caller's own list, not a copy; position arguments of the public methods index into these
    // flattened rows.
    public List mDataList;
    private final AdapterItemUtil mUtil = new AdapterItemUtil();
    // Filled only by getItemViewType(int), so a viewType reaches onCreateViewHolder only after a
    // row of that type has been asked for its type.
    private final SparseArray<Object> mTypes = new SparseArray<>();

    public BaseExpandableAdapter(List data) {
        mDataList = data;
        // The flat copy is built before the clear, because clearing first would leave nothing to
        // flatten.
        List flat = flatten(data);
        mDataList.clear();
        mDataList.addAll(flat);
    }

    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    public abstract Object getItemViewType(Object t);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The subclass maps the row's data to a type object, and AdapterItemUtil turns that object
        // into the int RecyclerView works with.
        Object t = getItemViewType(mDataList.get(position));
        int i = mUtil.getIntType(t);
        mTypes.put(i, t);
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object t = mTypes.get(viewType);
        return new BaseAdapterItem(parent.getContext(), parent, getItemView(t), t);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AbstractAdapterItem<Object> item = ((BaseAdapterItem) holder).getItem();
        // Set on every bind because a recycled holder may come from another adapter or list, and
        // expandView and collapseView do nothing while this is null.
        if (item instanceof AbstractExpandableAdapterItem) ((AbstractExpandableAdapterItem) item).mAdapter = this;
        item.onUpdateViews(mDataList.get(position), position);
    }

    /**
     * The children shown under an item: its children, and theirs when they are expanded too.
     */
    private List visibleChildren(Object o) {
        List out = new ArrayList();
        // Collapsed or non-expandable items contribute nothing, which also ends the recursion at
        // leaves.
        if (o instanceof ExpandableListItem && ((ExpandableListItem) o).isExpanded())
            for (Object c : ((ExpandableListItem) o).getChildItemList()) {
                out.add(c);
                out.addAll(visibleChildren(c));
            }
        return out;
    }

    private List flatten(List items) {
        List out = new ArrayList();
        for (Object o : items) {
            out.add(o);
            out.addAll(visibleChildren(o));
        }
        return out;
    }

    boolean expand(Object parent) {
        // A non-expandable or already open item returns false, so the row's onExpansionToggled is
        // not called.
        if (!(parent instanceof ExpandableListItem) || ((ExpandableListItem) parent).isExpanded()) return false;
        ((ExpandableListItem) parent).setExpanded(true);
        // When the item is not among the rows, the flag is still set but no rows or notice are
        // added.
        int i = mDataList.indexOf(parent);
        if (i >= 0) {
            List kids = visibleChildren(parent);
            mDataList.addAll(i + 1, kids);
            notifyItemRangeInserted(i + 1, kids.size());
        }
        return true;
    }

    boolean collapse(Object parent) {
        if (!(parent instanceof ExpandableListItem) || !((ExpandableListItem) parent).isExpanded()) return false;
        // Counted while the flag is still set; once it is cleared visibleChildren returns an empty
        // list. Example: two children, one of them open with three of its own, gives n = 5 rows to
        // remove.
        int n = visibleChildren(parent).size();
        ((ExpandableListItem) parent).setExpanded(false);
        int i = mDataList.indexOf(parent);
        if (i >= 0) {
            mDataList.subList(i + 1, i + 1 + n).clear();
            notifyItemRangeRemoved(i + 1, n);
        }
        return true;
    }

    public void addItem(Object item) {
        // Appends at the end of the flattened rows, not after the last top-level item's subtree.
        addRangeItem(mDataList.size(), Collections.singletonList(item));
    }

    public void addItem(int position, Object item) {
        addRangeItem(position, Collections.singletonList(item));
    }

    // One expanded item with two children inserts three rows, and the notice covers all three
    // starting at position.
    public void addRangeItem(int position, List items) {
        List flat = flatten(items);
        mDataList.addAll(position, flat);
        notifyItemRangeInserted(position, flat.size());
    }

    public void updateData(List items) {
        List flat = flatten(items);
        mDataList.clear();
        mDataList.addAll(flat);
        notifyDataSetChanged();
    }

    /**
     * Closes every shown parent; children inside keep their own state for the next opening.
     */
    public void collapseAllParents() {
        // The size is read again on every pass because each collapse shortens the list.
        for (int i = 0; i < mDataList.size(); i++) collapse(mDataList.get(i));
    }

    /**
     * Opens every parent, level by level, as each opening shows the next level in the list.
     */
    public void expandAllParents() {
        // The size is read again on every pass, so children inserted by one expand are reached and
        // opened later in the same loop.
        for (int i = 0; i < mDataList.size(); i++) expand(mDataList.get(i));
    }

    public void expandParent(int position) {
        expand(mDataList.get(position));
    }

    /**
     * Replaces the item at position, with the children it shows.
     */
    public void modifyItem(int position, Object item) {
        Object old = mDataList.get(position);
        // Removes the old row and the rows its open subtree shows, counted from the old item's
        // current state.
        mDataList.subList(position, position + 1 + visibleChildren(old).size()).clear();
        mDataList.addAll(position, flatten(Collections.singletonList(item)));
        // A full refresh, since the new item may show a different number of rows than the old one.
        notifyDataSetChanged();
    }
}
