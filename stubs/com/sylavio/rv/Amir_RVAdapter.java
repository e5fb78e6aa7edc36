// Stand-in for com.sylavio.rv.Amir_RVAdapter (B4A RecyclerView adapter): an androidx
// RecyclerView.Adapter whose rows are B4A panels, filled by the module's subs: <event>_getitemcount,
// _getitemviewtype(position), _oncreateviewholder(panel, viewType), _onbindviewholder(panel,
// position) and _onitemclick(panel, position), all raised on the UI thread.
package com.sylavio.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.rv.utils.My_PanelWrapper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("rawtypes")
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    public static final int LOOP_NEVER = 0;

    static int toInt(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final My_PanelWrapper panel;
        public Holder(My_PanelWrapper p) {
            super(p.getObject());
            panel = p;
        }
    }

    /** The loop mode is kept for the signature; rows never loop. */
    public void Initialize(final BA ba, String eventName, int loopMode) {
        final String ev = eventName.toLowerCase(BA.cul);
        setObject(new RecyclerView.Adapter<Holder>() {
            int last; // a paused module has no mostCurrent: a layout pass then keeps the last count

            @Override
            public int getItemCount() {
                return ba.sharedProcessBA.isActivityPaused ? last : (last = toInt(ba.raiseEvent2(null, true, ev + "_getitemcount", false)));
            }

            @Override
            public int getItemViewType(int position) {
                return ba.subExists(ev + "_getitemviewtype") ? toInt(ba.raiseEvent2(null, true, ev + "_getitemviewtype", false, position)) : 0;
            }

            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                final Holder h = new Holder(My_PanelWrapper.row(parent, false));
                ba.raiseEvent2(h.panel.getObject(), true, ev + "_oncreateviewholder", false, h.panel, viewType);
                h.itemView.setOnClickListener(v -> {
                    if (h.getAdapterPosition() != RecyclerView.NO_POSITION)
                        ba.raiseEvent(v, ev + "_onitemclick", h.panel, h.getAdapterPosition());
                });
                return h;
            }

            @Override
            public void onBindViewHolder(Holder h, int position) {
                ba.raiseEvent2(h.panel.getObject(), true, ev + "_onbindviewholder", false, h.panel, position);
            }
        });
    }
}
