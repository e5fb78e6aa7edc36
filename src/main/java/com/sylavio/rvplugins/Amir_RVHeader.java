package com.sylavio.rvplugins;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps an adapter for a RecyclerView that shows a header above its rows. The app draws its header
 * as a panel over the list and reserves room for it through item offsets, so no header row is
 * added: every row, view type and change notice passes through to the inner adapter.
 */
@BA.ShortName("Amir_RVHeader")
@SuppressWarnings({"rawtypes", "unchecked"})
public class Amir_RVHeader extends AbsObjectWrapper<RecyclerView.Adapter> {

    public void Initialize(final RecyclerView.Adapter inner) {
        // Only count, view type, creation and binding are forwarded. Stable ids and recycling
        // callbacks keep the defaults of RecyclerView.Adapter.
        final RecyclerView.Adapter outer = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return inner.getItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                return inner.getItemViewType(position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return inner.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                inner.onBindViewHolder(holder, position);
            }
        };
        // The RecyclerView observes the outer adapter, so notices raised on the inner one must be
        // forwarded or the list would not update. With no header row, positions pass through
        // unchanged.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                outer.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                outer.notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                outer.notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                outer.notifyItemRangeRemoved(start, count);
            }

            // A move is forwarded as a full data change, so the list rebinds everything and plays
            // no move animation.
            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                outer.notifyDataSetChanged();
            }
        });
        setObject(outer);
    }
}
