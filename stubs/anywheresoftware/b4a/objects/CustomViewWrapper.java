// Stand-in for the B4A runtime's CustomViewWrapper: puts a custom view in place of its designer base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    public static void replaceBaseWithView(PanelWrapper base, View view) {
        ViewGroup b = base.getObject(), parent = (ViewGroup) b.getParent();
        int i = parent.indexOfChild(b);
        parent.removeViewAt(i);
        parent.addView(view, i, b.getLayoutParams());
    }
}
