// Stand-in for de.amberhome.objects.appcompat.ACMenuItemWrapper: wraps a clicked android MenuItem.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public CharSequence getTitle() { return getObject().getTitle(); }
    public int getId() { return getObject().getItemId(); }
}
