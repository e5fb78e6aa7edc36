// Stand-in for the B4A runtime's TextViewWrapper: text members shared by LabelWrapper and EditTextWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence s) {
        getObject().setText(s);
    }

    /** In sp, as B4A. */
    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float sp) {
        getObject().setTextSize(sp);
    }

    public void setTextColor(int c) {
        getObject().setTextColor(c);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public void setTypeface(Typeface t) {
        getObject().setTypeface(t);
    }

    public void setGravity(int g) {
        getObject().setGravity(g);
    }

    public void setSingleLine(boolean b) {
        getObject().setSingleLine(b);
    }
}
