/*
 * Shows one stored note read-only. The title, content and row id arrive as Intent extras from the
 * note list and fill the fields of the shared note layout. The right-hand button runs saveBiji,
 * which rebuilds a StudyBean from the field text and the id extra, saves it through DBFlow, and
 * shows a toast for each outcome.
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

import me.leefeng.promptlibrary.PromptDialog;

public class ReadActivity extends Activity implements View.OnClickListener {

    private TextView tv_right, title;
    private LinearLayout back, layout_right;
    private EditText et_title, et_content;
    private PromptDialog promptDialog;
    private String str_title, str_content;
    private String stitle, scontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullscreen(this);
        // Reuses the note-creation layout, so the view ids looked up below match BijiActivity.
        setContentView(R.layout.activity_biji);
        initView();
    }

    private void initView() {
        // A missing extra gives null, and setText(null) leaves the field empty.
        stitle = getIntent().getStringExtra("title");
        scontent = getIntent().getStringExtra("content");

        back = findViewById(R.id.left);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        title = findViewById(R.id.title);
        title.setText("查阅笔记");
        back.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        et_title = findViewById(R.id.et_title);
        et_content = findViewById(R.id.et_content);
        et_title.setText(stitle);
        et_content.setText(scontent);
        // Turning off both focus modes keeps the keyboard from opening, so the text cannot be
        // edited by touch.
        et_title.setFocusable(false);//不可获得焦点
        et_title.setFocusableInTouchMode(false);
        et_content.setFocusable(false);//不可获得焦点
        et_content.setFocusableInTouchMode(false);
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
     * Writes the note back to the row it was loaded from, the "id" extra.
     */
    private void saveBiji() {
        str_title = et_title.getText().toString();
        str_content = et_content.getText().toString();
        // Because the fields cannot be edited, these checks fail only when the note was opened
        // with an empty title or content.
        if (str_title != null && !str_title.isEmpty()) {
            if (str_content != null && !str_content.isEmpty()) {
                StudyBean bean = new StudyBean();
                bean.setTitle(str_title);
                bean.setContent(str_content);
                // With no id extra the default 0 makes the exists check in StudyBean_Table fail,
                // so save() inserts a new row; a positive id that is present in the table updates
                // that row in place.
                bean.setId(getIntent().getIntExtra("id", 0));
                bean.save();
                ToastUtil.showToast(ReadActivity.this, "保存成功！");
            } else {
                ToastUtil.showToast(ReadActivity.this, "内容不能为空");
            }
        } else {
            ToastUtil.showToast(ReadActivity.this, "标题不能为空");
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
                    ToastUtil.showToast(ReadActivity.this, "保存成功！");
                    break;
            }
        }
    };
}
