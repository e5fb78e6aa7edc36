// Stand-in for the B4A runtime's Msgbox helper (closes open dialogs when an activity pauses).
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /**
     * onlyDialogs is ignored here and only the progress dialog is closed, whereas the B4A runtime
     * also closes open message boxes.
     */
    public static void dismiss(boolean onlyDialogs) {
        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
    }
}
