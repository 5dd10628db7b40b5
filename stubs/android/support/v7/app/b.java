// Stands for android.support.v7.app.AlertDialog (support library) under its obfuscated name b, on the framework AlertDialog; b.a_2 is its Builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class b extends android.app.AlertDialog {

    b(Context context) {
        super(context);
    }

    // getButton
    public Button a(int whichButton) {
        return getButton(whichButton);
    }

    public static class a_2 {

        private final Context context;
        private CharSequence title;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public a_2(Context context) {
            this.context = context;
        }

        // setTitle
        public a_2 a(int titleId) {
            this.title = context.getText(titleId);
            return this;
        }

        // setCancelable
        public a_2 a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        // setPositiveButton
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        // setNegativeButton
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        // create
        public b b() {
            b dialog = new b(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }
}
