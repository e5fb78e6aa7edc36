// Stand-in for de.amberhome.objects.appcompat.ACPopupMenuWrapper over androidx.appcompat's
// PopupMenu. A click raises <event>_itemclicked(ACMenuItemWrapper) through the BA (UI thread).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, String eventName, View anchor) {
        final String ev = eventName.toLowerCase(BA.cul);
        PopupMenu m = new PopupMenu(anchor.getContext(), anchor);
        m.setOnMenuItemClickListener(item -> {
            ba.raiseEvent(m, ev + "_itemclicked", AbsObjectWrapper.ConvertToWrapper(new ACMenuItemWrapper(), item));
            return true;
        });
        setObject(m);
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(0, id, getObject().getMenu().size(), title).setIcon(icon);
    }

    public void Show() { getObject().show(); }
}
