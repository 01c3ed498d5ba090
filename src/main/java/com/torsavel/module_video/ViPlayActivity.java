/*
 * Plays one video from the list that belongs to a parent id and shows a horizontal episode strip
 * under the player. start() puts the pid and position extras, and init() reads them back, loads
 * the list through ViUtil.getVideoList, picks currentVideo by position and plays it at once for
 * position 0, otherwise only when PublicFunction.checkCanNext() returns true. play() fetches the
 * stream URL by vid and restarts the player. showVideoInfo() redraws title, watch count and
 * favourite icon from currentVideo, which the episode callback also replaces. Every request hands
 * its Disposable to one CompositeDisposable, cleared in onDestroy.
 */
package com.torsavel.module_video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import xyz.doikki.videocontroller.StandardVideoController;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.torsavel.module_video.databinding.ViActivityPlayBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 播放视频页面
 */
public class ViPlayActivity extends AppCompatActivity {

    private String pid;     // 视频父级目录的id
    /**
     * Index into the loaded list, taken from the "position" extra with a default of 0; the adapter
     * gets the same index to highlight.
     */
    private int position;   // 要播放的视频所在父级目录下的位置

    private ViActivityPlayBinding binding;
    private ViXuanjiAdapter adapter;
    /**
     * Filled by each request's onStart, so onDestroy can cancel all pending list, URL and
     * favourite calls at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** 当前播放的视频 */
    private Vi currentVideo;

    /**
     * The extra keys "pid" and "position" must match the ones init() reads.
     */
    public static void start(Context context, String pid, int position) {
        Intent intent = new Intent(context, ViPlayActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);

        // The adapter calls this only after its own gate passed; currentVideo must be set first
        // because play() and showVideoInfo() both read it.
        adapter = new ViXuanjiAdapter(this, new ViXuanjiAdapter.Callback() {
            @Override
            public void onSelect(int position, Vi data) {
                // 播放视频
                currentVideo = data;
                ViPlayActivity.this.play();
                ViPlayActivity.this.showVideoInfo();
            }
        });
        binding.rvXuanji.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvXuanji.setAdapter(adapter);
        // 添加间距
        int dp15 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        // The first item gets dp15 on both sides and the others only on the right, so both ends
        // are padded and every gap between items is exactly one dp15.
        binding.rvXuanji.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 第一项左右都留间距，其余只留右侧间距
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });

        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false);
        binding.player.setVideoController(controller);

        // 返回事件
        binding.ivBack.setOnClickListener(view -> finish());
        // 收藏事件
        binding.ivShoucang.setOnClickListener(view -> changeShou());

        // Runs last because its success callback calls adapter.setData, which needs the adapter
        // created above.
        init();
    }

    @Override
    protected void onDestroy() {
        // Cleared before the player is released so a late URL callback cannot call setUrl and
        // start on a released player.
        compositeDisposable.clear();
        binding.player.release();
        super.onDestroy();
    }


    /**
     * 初始化
     */
    private void init() {
        pid = getIntent().getStringExtra("pid");
        position = getIntent().getIntExtra("position", 0);
        // 获取选集列表
        ViUtil.getVideoList(this, pid, new ViUtil.GetVideoListCallback() {
            @Override
            public void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<Vi> data) {
                // Same index for the current video and the highlighted episode, so the strip and
                // the player start in agreement.
                currentVideo = data.get(position);
                adapter.setData(data, position);
                showVideoInfo();
                // The first episode plays with no check; for others, when checkCanNext() is false
                // the info is still shown but the player stays idle until the user picks an
                // episode in the strip.
                if (position == 0) {
                    // 如果打开的是第一集
                    play();
                } else {
                    // 其它的
                    if (PublicFunction.checkCanNext()) {
                        play();
                    }
                }
            }

            // Failures are ignored: the strip stays empty, currentVideo stays null and the buttons
            // that read it do nothing.
            @Override
            public void onError(String msg) {}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Player pause and resume follow the activity lifecycle.
        binding.player.resume();
    }

    @Override
    protected void onPause() {
        binding.player.pause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity only closes when the player did not
        // consume it.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 切换收藏状态
     */
    private void changeShou() {
        // Nothing to toggle until the list has loaded.
        if (currentVideo == null) {
            return;
        }
        ViUtil.changeVideoShou(this, currentVideo, new ViUtil.ChangeVideoShouCallback() {
            @Override
            public void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess() {
                // Only redraws from currentVideo, so the icon changes only if the call updated
                // that object's isShou.
                showVideoInfo();
            }

            @Override
            public void onError(String msg) {}
        });
    }

    /**
     * 显示视频信息
     */
    private void showVideoInfo() {
        if (currentVideo == null) {
            return;
        }
        binding.tvName.setText(currentVideo.title);
        binding.tvWatched.setText(currentVideo.watched + "人观看");
        // Only isShou equal to 1 counts as favourited; any other value shows the normal icon.
        binding.ivShoucang.setImageResource(currentVideo.isShou == 1 ?
                R.mipmap.vi_shou_checked : R.mipmap.vi_shou_normal);
    }

    /**
     * 播放视频
     */
    private void play() {
        if (currentVideo == null) {
            return;
        }
        // 获取视频地址并播放
        ViUtil.getVideo(this, currentVideo.vid, new ViUtil.GetVideoCallback() {
            @Override
            public void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String url) {
                // Releasing first stops the previous stream, since this path runs again for every
                // episode picked in the strip.
                binding.player.release();
                binding.player.setUrl(url);
                binding.player.start();
            }

            @Override
            public void onError(String msg) {}
        });
    }
}
