/*
 * Creates a new study note. Tapping the save button reads the two text fields and, if both are
 * non-empty, builds a StudyBean and saves it through DBFlow. A main-thread Handler shows a loading
 * prompt and, a second later, dismisses it and confirms the save. The back control just closes the
 * screen, and DBFlow is initialised in onCreate before any save can run.
 */
package com.zaltabex.module_home.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.utils.ScreenUtil;
import com.zaltabex.module_home.utils.ToastUtil;
import com.alvirix.gd_component.utils.AppGlobals;
import com.raizlabs.android.dbflow.config.FlowManager;

import me.leefeng.promptlibrary.PromptDialog;

public class BijiActivity extends Activity implements View.OnClickListener {

    private TextView tv_right, title;
    private LinearLayout back, layout_right;
    private EditText et_title, et_content;
    private PromptDialog promptDialog;
    private String str_title, str_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullscreen(this);
        setContentView(R.layout.activity_biji);
        // Must run before bean.save(), which goes through DBFlow's FlowManager; StudyActivity
        // performs the same call.
        FlowManager.init(AppGlobals.INSTANCE.get());
        initView();
    }

    private void initView() {
        back = findViewById(R.id.left);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        layout_right = findViewById(R.id.right);
        layout_right.setVisibility(View.VISIBLE);
        tv_right.setText("保存");
        title = findViewById(R.id.title);
        title.setText("创建笔记");
        back.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        et_title = findViewById(R.id.et_title);
        et_content = findViewById(R.id.et_content);
        promptDialog = new PromptDialog(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            finish();
        } else if (id == R.id.tv_right) {
            saveBiji();
        }
    }

    /**
     * The title is checked first, so when both fields are empty only the title warning is shown.
     */
    private void saveBiji() {
        str_title = et_title.getText().toString();
        str_content = et_content.getText().toString();
        if (str_title != null && !str_title.isEmpty()) {
            if (str_content != null && !str_content.isEmpty()) {
                // Message 1 is queued, not handled at once: the Handler runs on this same main
                // thread, so the loading prompt appears only after save() below has returned.
                mHandler.sendEmptyMessage(1);
                StudyBean bean = new StudyBean();
                bean.setTitle(str_title);
                bean.setContent(str_content);
                // A fresh bean has id 0, so each tap inserts another row with a new auto-increment
                // id rather than updating the row written by an earlier tap.
                bean.save();
                mHandler.sendEmptyMessageDelayed(2,1000);
            } else {
                ToastUtil.showToast(BijiActivity.this, "内容不能为空");
            }
        } else {
            ToastUtil.showToast(BijiActivity.this, "标题不能为空");
        }
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    promptDialog.showLoading("保存中...");
                    break;
                case 2:
                    promptDialog.dismiss();
                    ToastUtil.showToast(BijiActivity.this, "保存成功！");
                    break;
            }
        }
    };
}
