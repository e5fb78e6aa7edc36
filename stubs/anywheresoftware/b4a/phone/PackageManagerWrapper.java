// Stand-in for the B4A runtime's PackageManagerWrapper.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    /** Package names of the installed packages. */
    public List GetInstalledPackages() {
        List l = new List();
        l.Initialize();
        for (PackageInfo p : BA.applicationContext.getPackageManager().getInstalledPackages(0)) l.Add(p.packageName);
        return l;
    }

    @SuppressWarnings("deprecation")
    public int GetVersionCode(String packageName) {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            // Errors surface wrapped in RuntimeException; B4A's version throws
            // NameNotFoundException as declared.
            throw new RuntimeException(e);
        }
    }
}
