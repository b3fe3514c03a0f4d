// Stand-in for the AppCompat-style AlertDialog (short-named twin) and its builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class b_2 extends AlertDialog {
    protected b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void f(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(which, text, listener);
    }

    public Button c(int which) {
        return getButton(which);
    }

    public static class a_2 {
        public final AlertController.b_2 a;
        private final int themeResId;

        public a_2(Context context, int themeResId) {
            this.a = new AlertController.b_2(context);
            this.themeResId = themeResId;
        }

        public b_2 a() {
            b_2 dialog = new b_2(a.a, themeResId);
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            dialog.k.f = a.f;
            if (a.p != null) {
                dialog.setView(a.p);
            }
            if (a.k != null) {
                dialog.setButton(BUTTON_POSITIVE, a.k, a.l);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            return dialog;
        }
    }
}
