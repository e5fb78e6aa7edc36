// Stand-in for the B4A runtime's RuntimePermissions (checks through the Context; requests go to the
// current activity and the answer comes back as activity_permissionresult).
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Granted: raises activity_permissionresult(permission, True) at once (posted); else asks the activity. */
    public void CheckAndRequest(BA ba, String permission) {
        BA p = ba.processBA != null ? ba.processBA : ba;
        BA a = ba.getActivityBA();
        if (Check(permission) || a == null || a.activity == null)
            p.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, Check(permission)});
        else a.activity.requestPermissions(new String[] {permission}, 1);
    }

    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File d = BA.applicationContext.getExternalFilesDir(null);
        if (d == null) d = BA.applicationContext.getFilesDir();
        if (subFolder != null && subFolder.length() > 0) d = new java.io.File(d, subFolder);
        d.mkdirs();
        return d.toString();
    }
}
