/*
 * Lists the saved notes and opens screens to create or read them. initData reloads every StudyBean
 * row through DBFlow into the list given to StudyAdapter. onResume calls it again, so notes added
 * or changed in the other screens show on return. Tapping an item opens ReadActivity with that
 * note's title, content and id as extras.
 */
package com.zaltabex.module_home.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.utils.ScreenUtil;
import com.alvirix.gd_component.utils.AppGlobals;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class StudyActivity extends Activity implements View.OnClickListener {

    private TextView tv_right, title;
    private LinearLayout back, layout_right;
    private int REQUEST_CODE = 10010;
    private RecyclerView recyclerView;
    private StudyAdapter adapter;
    /**
     * initData clears and refills this one instance and then notifies the adapter, which was built
     * with it.
     */
    private ArrayList<StudyBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullscreen(this);
        setContentView(R.layout.activity_study);
        // DBFlow must be initialised before initData queries the table on the next line.
        FlowManager.init(AppGlobals.INSTANCE.get());
        initData();
        initView();
    }

    private void initView() {
        back = findViewById(R.id.left);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        layout_right = findViewById(R.id.right);
        layout_right.setVisibility(View.VISIBLE);
        tv_right.setText("创建");
        title = findViewById(R.id.title);
        title.setText("学习笔记");
        back.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        recyclerView = findViewById(R.id.slist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new StudyAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            finish();
        } else if (id == R.id.tv_right) {
            createBiji();
        }
    }

    /**
     * Reads list at position, so position must index list as it stands after the latest initData.
     */
    public void onItemClick(int position) {
        String stitle = list.get(position).getTitle();
        String scontent = list.get(position).getContent();
        Intent intent = new Intent(StudyActivity.this, ReadActivity.class);
        intent.putExtra("title", stitle);
        intent.putExtra("content", scontent);
        intent.putExtra("id", list.get(position).getId());
        startActivity(intent);
    }

    private void createBiji() {
        startActivity(new Intent(StudyActivity.this, BijiActivity.class));
    }

    /**
     * Inserting each row at index 0 reverses the query order: rows returned as A, B, C end up as
     * C, B, A.
     */
    public void initData() {
        list.clear();
        List<StudyBean> queryList = SQLite.select().from(StudyBean.class).queryList();
        if (queryList != null && queryList.size() > 0) {
            for (int i = 0; i < queryList.size(); i++) {
                list.add(0, queryList.get(i));
            }
        }

        // On the first call from onCreate the adapter does not exist yet, since initView runs
        // afterwards, so the notify is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
