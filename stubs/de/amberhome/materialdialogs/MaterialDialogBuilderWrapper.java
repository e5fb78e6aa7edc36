// Stand-in for de.amberhome.materialdialogs.MaterialDialogBuilderWrapper (material-dialogs builder):
// an android.app.AlertDialog with title, content, positive/neutral buttons, colours, typefaces,
// gravity. A button press raises <event>_buttonpressed(MaterialDialogWrapper, action) through the BA.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper extends MaterialDialogWrapper {
    public static final int GRAVITY_START = Gravity.START, GRAVITY_CENTER = Gravity.CENTER_HORIZONTAL, GRAVITY_END = Gravity.END;
    BA ba;
    String event;
    CharSequence title, content, positive, neutral;
    Integer titleColor, positiveColor, neutralColor, contentGravity;
    Typeface medium, regular;
    boolean cancelable = true;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
        title = content = positive = neutral = null;
        titleColor = positiveColor = neutralColor = contentGravity = null;
        medium = regular = null;
        cancelable = true;
    }

    public void Title(CharSequence s) { title = s; }
    public void TitleColor(int c) { titleColor = c; }
    public void Content(CharSequence s) { content = s; }
    public void ContentGravity(int g) { contentGravity = g; }
    public void PositiveText(CharSequence s) { positive = s; }
    public void PositiveColor(int c) { positiveColor = c; }
    public void NeutralText(CharSequence s) { neutral = s; }
    public void NeutralColor(int c) { neutralColor = c; }
    public void Cancelable(boolean b) { cancelable = b; }
    public void Typeface(Typeface mediumFace, Typeface regularFace) { medium = mediumFace; regular = regularFace; }

    public MaterialDialogWrapper Show() {
        final MaterialDialogWrapper w = new MaterialDialogWrapper();
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setCancelable(cancelable);
        if (title != null) b.setTitle(title);
        if (content != null) b.setMessage(content);
        if (positive != null) b.setPositiveButton(positive, (d, i) -> press(w, ACTION_POSITIVE));
        if (neutral != null) b.setNeutralButton(neutral, (d, i) -> press(w, ACTION_NEUTRAL));
        AlertDialog d = b.create();
        w.setObject(d);
        setObject(d);
        d.show();
        style(d.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor, medium, null);
        style(d.getButton(DialogInterface.BUTTON_NEUTRAL), neutralColor, medium, null);
        style((TextView) d.findViewById(android.R.id.message), null, regular, contentGravity);
        style((TextView) d.findViewById(d.getContext().getResources().getIdentifier("alertTitle", "id", "android")), titleColor, medium, null);
        return w;
    }

    private static void style(TextView v, Integer color, Typeface tf, Integer gravity) {
        if (v == null) return;
        if (color != null) v.setTextColor(color);
        if (tf != null) v.setTypeface(tf);
        if (gravity != null) v.setGravity(gravity);
    }

    private void press(MaterialDialogWrapper w, String action) {
        if (event.length() > 0) ba.raiseEvent(w, event + "_buttonpressed", w, action);
    }
}
