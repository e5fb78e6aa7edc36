// Stand-in for the B4A runtime's ViewGroupWrapper: children placed at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ViewGroupWrapper<T extends ViewGroup> extends ViewWrapper<T> {
    /** left, top, width, height in px (-1 = fill the parent). Other parents get margins for left/top. */
    public void AddView(View v, int left, int top, int width, int height) {
        ViewGroup g = getObject();
        if (g instanceof BALayout) g.addView(v, new BALayout.LayoutParams(left, top, width, height));
        else {
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
            p.leftMargin = left;
            p.topMargin = top;
            g.addView(v, p);
        }
    }

    public ConcreteViewWrapper GetView(int i) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(i));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
