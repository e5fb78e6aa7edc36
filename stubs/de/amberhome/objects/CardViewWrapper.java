// Stand-in for de.amberhome.objects.CardViewWrapper (B4A CardView wrapper) over
// androidx.cardview.widget.CardView.
package de.amberhome.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.objects.ViewWrapper;

public class CardViewWrapper extends ViewWrapper<CardView> {
    @Override
    protected CardView createView(Context c) {
        return new CardView(c);
    }

    public void setCornerRadius(float r) { getObject().setRadius(r); }
    @Override
    public void setElevation(float e) { getObject().setCardElevation(e); }
    @Override
    public void setColor(int c) { getObject().setCardBackgroundColor(c); }

    /** Sizes of -1 fill the card. */
    public void AddView(View v, int left, int top, int width, int height) {
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
        p.leftMargin = left;
        p.topMargin = top;
        getObject().addView(v, p);
    }
}
