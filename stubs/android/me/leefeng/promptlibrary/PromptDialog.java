// Stand-in for me.leefeng promptlibrary, which no registry here serves: a loading dialog with a
// text, shown and dismissed on the activity it was made for.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Dialog dialog;
    private final TextView text;

    public PromptDialog(Activity activity) {
        dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(activity));
        text = new TextView(activity);
        layout.addView(text);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    public void showLoading(String message) {
        text.setText(message);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
