/*
 * Lists the user's favourite videos and opens the player when one is tapped. An edit mode lets the
 * user tick items, or all of them, and delete the ticked ones. The list is fetched again on every
 * onResume. Both that fetch and a delete answer with the new list through the shared showList
 * callback, which refills the adapter and leaves edit mode. Each request's Disposable is collected
 * so onDestroy can drop pending replies.
 */
package com.torsavel.module_video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 收藏页面：列表、编辑（选中一项或全选）、删除选中的、点击播放
 */
public class ViShouActivity extends AppCompatActivity {

    private ViShouAdapter adapter;
    private TextView tvEdit;
    private TextView tvCheckAll;
    private View layoutEdit;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final ViUtil.GetVideoListCallback showList = new ViUtil.GetVideoListCallback() {
        @Override
        public void onStart(Disposable d) {
            compositeDisposable.add(d);
        }

        @Override
        public void onSuccess(List<Vi> data) {
            adapter.setData(data);
            setEdit(false);
        }

        @Override
        public void onError(String msg) {
            Toast.makeText(ViShouActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vi_activity_shou);
        adapter = new ViShouAdapter(this, new ViShouAdapter.Callback() {
            @Override
            public void onSelect(int position, Vi vi) {
                // index is 1-based while the player takes a 0-based position, so an episode with
                // index 1 opens position 0.
                ViPlayActivity.start(ViShouActivity.this, vi.pid, vi.index - 1);
            }

            @Override
            public void onCheck(int position, Vi vi, boolean checkAll) {
                // The label follows the check-all state the adapter reports with each tick.
                tvCheckAll.setText(checkAll ? "取消全选" : "全选");
            }
        });
        ((RecyclerView) findViewById(R.id.rv_shou)).setAdapter(adapter);
        tvEdit = findViewById(R.id.tv_edit);
        tvCheckAll = findViewById(R.id.tv_check_all);
        layoutEdit = findViewById(R.id.layout_edit);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        tvEdit.setOnClickListener(view -> setEdit(!adapter.isEdit()));
        tvCheckAll.setOnClickListener(view -> {
            adapter.setCheckAll(!adapter.isCheckAll());
            tvCheckAll.setText(adapter.isCheckAll() ? "取消全选" : "全选");
        });
        findViewById(R.id.tv_delete).setOnClickListener(view -> {
            List<Vi> checked = adapter.getCheckedData();
            // An empty selection sends no request, so the list and edit mode stay as they are.
            if (!checked.isEmpty()) {
                ViUtil.deleteShou(this, checked, showList);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViUtil.getShouList(this, showList);
    }

    private void setEdit(boolean edit) {
        // Check-all is cleared before the mode changes, so each switch starts with check-all off
        // and the label back to 全选.
        adapter.setCheckAll(false);
        adapter.setIsEdit(edit);
        tvEdit.setText(edit ? "完成" : "编辑");
        tvCheckAll.setText("全选");
        layoutEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending request, so no reply reaches the adapter or views after
        // the activity is gone.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
