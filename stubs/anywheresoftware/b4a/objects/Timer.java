// Stand-in for the B4A runtime's Timer: raises <event>_tick on the main looper while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
        if (enabled) schedule();
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean e) {
        if (e == enabled) return;
        enabled = e;
        if (e) schedule();
        else generation++;
    }

    private void schedule() {
        final int gen = ++generation;
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (!enabled || gen != generation) return;
                BA.handler.postDelayed(this, interval);
                ba.raiseEvent2(Timer.this, false, event, false);
            }
        }, interval);
    }
}
