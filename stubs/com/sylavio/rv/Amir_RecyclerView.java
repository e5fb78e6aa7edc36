// Stand-in for com.sylavio.rv.Amir_RecyclerView (B4A RecyclerView wrapper) over androidx
// RecyclerView with a LinearLayoutManager. Raises <event>_getitemoffsets(rect, view, position)
// from an ItemDecoration and <event>_onscrolled(dx, dy) from a scroll listener (UI thread).
package com.sylavio.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    int orientation = RecyclerView.VERTICAL;

    public Builder Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return new Builder();
    }

    public class Builder {
        public Builder ListView() {
            orientation = RecyclerView.VERTICAL;
            return this;
        }

        public void Build() {
            RecyclerView rv = new RecyclerView(ba.context);
            rv.setLayoutManager(new LinearLayoutManager(ba.context, orientation, false));
            final String ev = eventName;
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (ba.subExists(ev + "_getitemoffsets"))
                        ba.raiseEvent2(view, true, ev + "_getitemoffsets", false,
                                AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.RectWrapper(), outRect), view, parent.getChildAdapterPosition(view));
                }
            });
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView r, int dx, int dy) {
                    ba.raiseEvent(r, ev + "_onscrolled", dx, dy);
                }
            });
            setObject(rv);
        }
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter a) {
        getObject().setAdapter(a);
    }

    public Adapter2 getAdapter2() {
        return new Adapter2();
    }

    public class Adapter2 {
        public void NotifyDataSetChanged() {
            if (getObject().getAdapter() != null) getObject().getAdapter().notifyDataSetChanged();
        }
    }

    public void ScrollToPositionWithOffset(int position, int offset) {
        ((LinearLayoutManager) getObject().getLayoutManager()).scrollToPositionWithOffset(position, offset);
    }
}
