// Stand-in for the B4A runtime's ServiceHelper and StarterHelper: activities and services wait
// until the starter service has been created (its onCreate ends with runWaitForLayouts()).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        /** True: the starter is up, the activity posts its layout poll itself. False: wl runs once the starter is created. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable wl, boolean dontWait) {
            if (starterReady()) return true;
            waiting.add(wl);
            startStarter(activity);
            return false;
        }

        /** The starter module has created its process BA (starter.onCreate ran). */
        private static boolean starterReady() {
            try {
                return Class.forName(BA.packageName + ".starter").getField("processBA").get(null) != null;
            } catch (Exception e) {
                return false;
            }
        }

        private static void startStarter(Context ctx) {
            try {
                ctx.startService(new Intent(ctx, Class.forName(ctx.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** Called at the end of starter.onCreate: posts everything that waited for it. */
        public static void runWaitForLayouts() {
            ArrayList<Runnable> l = new ArrayList<Runnable>(waiting);
            waiting.clear();
            for (Runnable r : l) BA.handler.post(r);
        }

        /** True (start handled now) once the starter is up or for the starter itself; else the caller queues it. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (starterReady() || processBA.className.endsWith(".starter")) {
                handleStart.run();
                return true;
            }
            startStarter(BA.applicationContext);
            return false;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        /** The starting intent; an intent received by a module's receiver is unwrapped. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent);
        }

        /**
         * The foreground flag is ignored here; B4A starts a foreground service when it is true.
         */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> unused) {
            context.startService(intent);
        }
    }
}
