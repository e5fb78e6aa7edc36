// Stand-in for wir.hitex.recycler.Hitex_LayoutView (B4A list/grid view) over androidx RecyclerView.
// Raises on the UI thread: <event>_getitemcount, _oncreateviewholder(panel, viewType),
// _onbindviewholder(panel, index in the data), _itemclick(panel, adapter position: a header counts
// as position 0) and _onscrolllistener(dx, dy). Header and footer are B4A panels of fixed height.
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.rv.utils.My_PanelWrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<RecyclerView> {
    static final int HEADER = -1001, FOOTER = -1002;
    int span, headerHeight, footerHeight;
    boolean horizontal, rtl;
    PanelWrapper header, footer;
    Adapter adapter;

    public Builder Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        span = 0;
        headerHeight = footerHeight = -1;
        horizontal = rtl = false;
        return new Builder();
    }

    public class Builder {
        public Builder ListView() { span = 0; return this; }
        public Builder GridView(int spanCount) { span = spanCount; return this; }
        public Builder Header(int height) { headerHeight = height; return this; }
        public Builder Footer(int height) { footerHeight = height; return this; }
        public Builder Horizontal() { horizontal = true; return this; }
        public Builder RTL() { rtl = true; return this; }

        public void Build() {
            RecyclerView rv = new RecyclerView(ba.context);
            int o = horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
            if (span > 0) {
                GridLayoutManager g = new GridLayoutManager(ba.context, span, o, false);
                g.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return adapter.getItemViewType(position) < 0 ? span : 1;
                    }
                });
                rv.setLayoutManager(g);
            } else rv.setLayoutManager(new LinearLayoutManager(ba.context, o, false));
            if (rtl) rv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            header = headerHeight >= 0 ? panel(headerHeight) : null;
            footer = footerHeight >= 0 ? panel(footerHeight) : null;
            adapter = new Adapter();
            final String ev = eventName;
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView r, int dx, int dy) {
                    ba.raiseEvent(r, ev + "_onscrolllistener", dx, dy);
                }
            });
            setObject(rv);
        }
    }

    private PanelWrapper panel(int size) {
        PanelWrapper p = new PanelWrapper();
        p.setObject(new BALayout(ba.context));
        p.getObject().setLayoutParams(new FrameLayout.LayoutParams(horizontal ? size : -1, horizontal ? -1 : size));
        return p;
    }

    /** Attaches the adapter, once the view is in its parent. */
    public void Show() {
        getObject().setAdapter(adapter);
    }

    public PanelWrapper getHeaderPanel() { return header; }
    public PanelWrapper getFooterPanel() { return footer; }

    /** Adapter position (a header counts) of the first or last (completely) visible row. */
    public int GetVisibleItemPosition(boolean first, boolean completely) {
        LinearLayoutManager m = (LinearLayoutManager) getObject().getLayoutManager();
        if (first) return completely ? m.findFirstCompletelyVisibleItemPosition() : m.findFirstVisibleItemPosition();
        return completely ? m.findLastCompletelyVisibleItemPosition() : m.findLastVisibleItemPosition();
    }

    public void notifyDataSetChanged() { adapter.notifyDataSetChanged(); }

    /** position is the index in the data. */
    public void notifyItemChanged(int position) { adapter.notifyItemChanged(position + (header != null ? 1 : 0)); }

    static class Holder extends RecyclerView.ViewHolder {
        final My_PanelWrapper panel;
        Holder(View v, My_PanelWrapper p) {
            super(v);
            panel = p;
        }
    }

    class Adapter extends RecyclerView.Adapter<Holder> {
        int count() {
            Object o = ba.raiseEvent2(null, true, eventName + "_getitemcount", false);
            return o instanceof Number ? ((Number) o).intValue() : 0;
        }

        @Override
        public int getItemCount() {
            return count() + (header != null ? 1 : 0) + (footer != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (header != null && position == 0) return HEADER;
            if (footer != null && position == getItemCount() - 1) return FOOTER;
            return 0;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType < 0) { // a fresh frame each time, so the one panel is never in two rows
                View p = (viewType == HEADER ? header : footer).getObject();
                if (p.getParent() != null) ((ViewGroup) p.getParent()).removeView(p);
                FrameLayout f = new FrameLayout(parent.getContext());
                f.setLayoutParams(new RecyclerView.LayoutParams(horizontal ? -2 : -1, horizontal ? -1 : -2));
                f.addView(p);
                return new Holder(f, null);
            }
            My_PanelWrapper row = My_PanelWrapper.row(parent, horizontal);
            final Holder h = new Holder(row.getObject(), row);
            ba.raiseEvent2(row.getObject(), true, eventName + "_oncreateviewholder", false, row, viewType);
            if (span > 0 && !horizontal) row.getObject().getLayoutParams().width = -1; // the cell's width
            h.itemView.setOnClickListener(v -> {
                if (h.getAdapterPosition() != RecyclerView.NO_POSITION)
                    ba.raiseEvent(v, eventName + "_itemclick", h.panel, h.getAdapterPosition());
            });
            return h;
        }

        @Override
        public void onBindViewHolder(Holder h, int position) {
            if (h.panel != null)
                ba.raiseEvent2(h.panel.getObject(), true, eventName + "_onbindviewholder", false, h.panel, position - (header != null ? 1 : 0));
        }
    }
}
