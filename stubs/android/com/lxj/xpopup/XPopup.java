// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the builder call the app
// makes, giving a loading view.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A popup holding a spinning progress bar. */
        public BasePopupView asLoading() {
            return new BasePopupView(context);
        }
    }
}
