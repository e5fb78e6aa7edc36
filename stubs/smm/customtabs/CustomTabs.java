// Stand-in for smm.customtabs.CustomTabs (B4A Chrome Custom Tabs): opens the URL in the browser
// with an ACTION_VIEW intent (androidx.browser is outside the aapt limits).
package smm.customtabs;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class CustomTabs {
    BA ba;

    public void Initialize(BA ba, String eventName) { this.ba = ba; }

    public void chromeCustomTab(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(ba.context instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }
}
