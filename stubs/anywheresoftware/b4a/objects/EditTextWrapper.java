// Stand-in for the B4A runtime's EditTextWrapper: a real android.widget.EditText raising
// <event>_textchanged(old, new) synchronously on every change (also on setText).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context c) {
        return new EditText(c);
    }

    @Override
    protected void innerInitialize() {
        super.innerInitialize();
        final EditText et = getObject();
        // Only _textchanged is bound here; B4A's EditText also raises _enterpressed and
        // _focuschanged.
        if (ba.subExists(eventName + "_textchanged"))
            et.addTextChangedListener(new TextWatcher() {
                String old = "";
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(et, eventName + "_textchanged", old, s.toString());
                }
            });
    }

    public void setHint(String s) {
        getObject().setHint(s);
    }

    public void setHintColor(int c) {
        getObject().setHintTextColor(c);
    }

    public void setInputType(int t) {
        getObject().setInputType(t);
    }

    public void setPasswordMode(boolean b) {
        getObject().setTransformationMethod(b ? PasswordTransformationMethod.getInstance() : null);
    }
}
