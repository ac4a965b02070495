package kr.co.mc365.mobile.hybrid.core;

import android.app.Dialog;
import android.content.Context;

/** Base of the app's own dialogs (BarcodeDialog, UpdateDialog). */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
