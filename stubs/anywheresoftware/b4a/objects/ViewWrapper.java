// Stand-in for the B4A runtime's ViewWrapper: base of the view wrappers over a real android View.
// Position and size live in the layout params (BALayout.LayoutParams: left, top, width, height).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the view and binds the events the module has subs for (<event>_click ...). */
    public void Initialize(BA ba, String eventName) {
        _initialize(ba, null, eventName);
    }

    public void _initialize(BA ba, Object activityClass, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(createView(ba.context));
        innerInitialize();
    }

    protected T createView(Context c) {
        throw new UnsupportedOperationException();
    }

    /** <event>_click is queued (raiseEventFromUI) with the raw view as sender. */
    protected void innerInitialize() {
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEventFromUI(v, eventName + "_click"));
    }

    private ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) getObject().setLayoutParams(p = new BALayout.LayoutParams(0, 0, -2, -2));
        return p;
    }

    private void apply(int left, int top, int width, int height) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) p).left = left;
            ((BALayout.LayoutParams) p).top = top;
        } else if (p instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) p).leftMargin = left;
            ((ViewGroup.MarginLayoutParams) p).topMargin = top;
        }
        p.width = width;
        p.height = height;
        getObject().setLayoutParams(p);
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left
                : p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).leftMargin : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top
                : p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).topMargin : getObject().getTop();
    }

    public int getWidth() {
        int w = lp().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public int getHeight() {
        int h = lp().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setLeft(int v) { apply(v, getTop(), lp().width, lp().height); }
    public void setTop(int v) { apply(getLeft(), v, lp().width, lp().height); }
    public void setWidth(int v) { apply(getLeft(), getTop(), v, lp().height); }
    public void setHeight(int v) { apply(getLeft(), getTop(), lp().width, v); }

    /** Applied at once (the animation is cosmetic). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // The duration argument is ignored here, whereas B4A moves and resizes the view over that
        // many milliseconds.
        apply(left, top, width, height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean v) {
        getObject().setVisibility(v ? View.VISIBLE : View.GONE);
    }

    /** Applied at once (the fade is cosmetic), so the state is known right after the call. */
    public void SetVisibleAnimated(int duration, boolean v) {
        // The duration argument is ignored here, whereas B4A animates the change of visibility
        // over that many milliseconds.
        setVisible(v);
    }

    /** Keeps the corners/border of a GradientDrawable background (ColorDrawable.Initialize). */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof android.graphics.drawable.GradientDrawable)
            ((android.graphics.drawable.GradientDrawable) d.mutate()).setColor(color);
        else getObject().setBackgroundColor(color);
    }

    /** Ends at toColor at once (the fade is cosmetic). */
    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        // Both duration and fromColor are ignored here, whereas B4A animates the background from
        // fromColor to toColor over duration milliseconds.
        setColor(toColor);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void setElevation(float e) {
        getObject().setElevation(e);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object o) {
        getObject().setTag(o);
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void setPadding(int[] p) {
        getObject().setPadding(p[0], p[1], p[2], p[3]);
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
