/*
 * Adapter for the favourites list, which works in two modes. In normal mode a tap on an item
 * reaches callback.onSelect only when PublicFunction.checkCanNext() is true. In edit mode a tap
 * toggles that position in the selection set, recomputes isCheckAll and reports it through
 * onCheck. setIsEdit empties the selection, setCheckAll fills it with every index, and
 * getCheckedData turns the stored positions back into items. The selection is kept by position, so
 * it refers to whatever items sit at those indices in the current list.
 */
package com.torsavel.module_video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 收藏列表
 */
public class ViShouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Vi> list = new ArrayList<>();
    /** 选中的position */
    private Set<Integer> set = new HashSet<>();
    private Callback callback;
    /** 是否在编辑状态 */
    private boolean isEdit;
    /** 是否全选 */
    private boolean isCheckAll;

    public ViShouAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Replaces the contents of the adapter's own list; the selection set is not touched here.
     */
    public void setData(List<Vi> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /** 设置编辑状态 */
    public void setIsEdit(boolean isEdit) {
        // The selection is emptied on every mode switch; isCheckAll keeps its previous value.
        this.isEdit = isEdit;
        // 清空选中的position
        set.clear();
        notifyDataSetChanged();
    }

    /** 是否是编辑状态 */
    public boolean isEdit() {
        return isEdit;
    }

    /** 设置全选或不全选 */
    public void setCheckAll(boolean isCheckAll) {
        // Ignored outside edit mode, so neither the flag nor the set changes then.
        if (!isEdit) {
            return;
        }
        this.isCheckAll = isCheckAll;
        if (isCheckAll) {
            // For example, with three items the set becomes {0, 1, 2}.
            for (int i = 0; i < list.size(); i++) {
                set.add(i);
            }
        } else {
            set.clear();
        }
        notifyDataSetChanged();
    }

    /** 是否全选 */
    public boolean isCheckAll() {
        return isCheckAll;
    }

    /** 获取选中的视频 */
    public List<Vi> getCheckedData() {
        // Walks the list rather than the HashSet, so the result keeps list order whatever order
        // the set holds.
        List<Vi> vis = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (set.contains(i)) {
                vis.add(list.get(i));
            }
        }
        return vis;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.vi_item_shoucang, parent, false);
        return new ViShouAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViShouAdapter.ViewHolder viewHolder = (ViShouAdapter.ViewHolder) holder;
        Vi data = list.get(i);

        Glide.with(context).load(data.image).into(viewHolder.ivImage);
        viewHolder.tvTitle.setText(data.title);
        viewHolder.tvWatched.setText(data.watched + "人观看");

        // The tag records the bound position for the shared listener, because recycled views are
        // bound to other positions over time.
        viewHolder.layoutItem.setTag(i);
        viewHolder.layoutItem.setOnClickListener(onClickListener);
        // In edit mode the delete icon acts as the checkbox, and its image shows whether this
        // position is in the set.
        if (isEdit) {
            // 编辑状态下，显示删除按钮以及选中状态
            if (set.contains(i)) {
                viewHolder.ivDelete.setImageResource(R.mipmap.vi_shou_delete_checked);
            } else {
                viewHolder.ivDelete.setImageResource(R.mipmap.vi_shou_delete_normal);
            }
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One listener serves every row and finds the row from the view's tag, so it ignores views
     * without an Integer tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tagObj = view.getTag();
            if (!(tagObj instanceof Integer)) {
                return;
            }
            int position = (int) tagObj;
            if (view.getId() == R.id.layout_item) {
                if (isEdit) {
                    // 选中
                    if (set.contains(position)) {
                        set.remove(position);
                    } else {
                        set.add(position);
                    }
                    // With four items, selecting the fourth makes this true, and removing any one
                    // makes it false again.
                    isCheckAll = (set.size() == list.size());
                    callback.onCheck(position, list.get(position), isCheckAll);
                    // Full redraw, so the tapped row's icon picks up its new state.
                    notifyDataSetChanged();
                } else {
                    // 打开播放页面
                    if (PublicFunction.checkCanNext()) {
                        // When checkCanNext() is false the tap does nothing.
                        callback.onSelect(position, list.get(position));
                    }
                }
            }
        }
    };

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvWatched;
        ImageView ivDelete;
        ConstraintLayout layoutItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvWatched = itemView.findViewById(R.id.tv_watched);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * Implemented by the screen that hosts the list: onSelect for normal taps, onCheck for
     * edit-mode toggles.
     */
    public interface Callback {
        /** 非编辑状态下点击了一项 */
        void onSelect(int position, Vi vi);
        /** 编辑状态下选中或取消选中了一项 */
        void onCheck(int position, Vi vi, boolean checkAll);
    }
}
