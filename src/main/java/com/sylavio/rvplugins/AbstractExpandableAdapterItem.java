package com.sylavio.rvplugins;

/**
 * A row that can open and close the children of its data item (an ExpandableListItem) in the
 * BaseExpandableAdapter that bound it.
 */
public abstract class AbstractExpandableAdapterItem extends AbstractAdapterItem<Object> {

    /**
     * Set by BaseExpandableAdapter on every bind. While it is null, expandView and collapseView do
     * nothing and onExpansionToggled is never called.
     */
    BaseExpandableAdapter mAdapter;
    private Object mData;

    /**
     * Remembers the bound data, so later toggles act on the row's own item.
     */
    @Override
    public void onUpdateViews(Object item, int position) {
        mData = item;
    }

    public void onExpansionToggled(boolean expanded) {
    }

    /**
     * Data that is not an ExpandableListItem goes to expandView, where expand returns false, so
     * nothing changes.
     */
    public void doExpandOrUnexpand() {
        if (mData instanceof ExpandableListItem && ((ExpandableListItem) mData).isExpanded()) collapseView();
        else expandView();
    }

    public void expandView() {
        if (mAdapter != null && mAdapter.expand(mData)) onExpansionToggled(true);
    }

    public void collapseView() {
        if (mAdapter != null && mAdapter.collapse(mData)) onExpansionToggled(false);
    }
}
