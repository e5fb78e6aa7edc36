// Stand-in for the B4A runtime's PanelWrapper: a BALayout (absolute layout) panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewGroupWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context c) {
        // Panel_touch is never raised here, unlike in B4A.
        return new BALayout(c);
    }
}
