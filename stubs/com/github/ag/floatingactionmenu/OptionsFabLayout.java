// Stand-in for a floating-action menu: a main button that opens one mini button per item of its app:menu.
package com.github.ag.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class OptionsFabLayout extends LinearLayout {
    public final i3.c_2 menuState;
    private final LinearLayout miniFabs;
    private View.OnClickListener mainListener;
    private OnMiniFabSelectedListener miniListener;

    public OptionsFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        miniFabs = new LinearLayout(context);
        miniFabs.setOrientation(VERTICAL);
        miniFabs.setVisibility(GONE);
        addView(miniFabs);
        menuState = new i3.c_2(miniFabs);
        int menuRes = 0;
        for (int k = 0; attrs != null && k < attrs.getAttributeCount(); k++) {
            if ("menu".equals(attrs.getAttributeName(k))) {
                menuRes = attrs.getAttributeResourceValue(k, 0);
            }
        }
        if (menuRes != 0) {
            PopupMenu popup = new PopupMenu(context, this);
            Menu menu = popup.getMenu();
            popup.getMenuInflater().inflate(menuRes, menu);
            for (int k = 0; k < menu.size(); k++) {
                MenuItem item = menu.getItem(k);
                Button mini = new Button(context);
                mini.setText(item.getTitle());
                mini.setOnClickListener(v -> {
                    show(false);
                    if (miniListener != null) {
                        miniListener.onMiniFabSelected(item);
                    }
                });
                miniFabs.addView(mini);
            }
        }
        Button main = new Button(context);
        main.setText("+");
        main.setOnClickListener(v -> {
            boolean wasOpen = menuState.open;
            if (mainListener != null) {
                mainListener.onClick(v);
            }
            show(!wasOpen);
        });
        addView(main);
    }

    private void show(boolean open) {
        menuState.open = open;
        menuState.setMiniFabsVisibility(open ? VISIBLE : GONE);
    }

    /** Colours the mini fabs in order, one colour resource each. */
    public void setMiniFabsColors(int... colorRes) {
        for (int k = 0; k < colorRes.length && k < miniFabs.getChildCount(); k++) {
            miniFabs.getChildAt(k).setBackgroundColor(getContext().getColor(colorRes[k]));
        }
    }

    public void setMainFabOnClickListener(View.OnClickListener l) {
        mainListener = l;
    }

    public void setMiniFabSelectedListener(OnMiniFabSelectedListener l) {
        miniListener = l;
    }

    /** Mini-fab selected listener. */
    public interface OnMiniFabSelectedListener {
        void onMiniFabSelected(MenuItem item);
    }
}
