// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry here serves: a view that
// holds a loading spinner.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class BasePopupView extends FrameLayout {
    public BasePopupView(Context context) {
        super(context);
        addView(new ProgressBar(context));
    }
}
