/*
 * Adapter for the horizontal episode strip on the play screen. Each item shows the video's own
 * index and title, with the selected position drawn in colorAccent and the others in gray. setData
 * sets the list and the highlighted position together. A tap on position 0 always selects it,
 * while any other tap needs PublicFunction.checkCanNext() to return true. On selection the
 * callback runs first, then the highlight moves and the strip redraws.
 */
package com.torsavel.module_video;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * 选集列表
 */
public class ViXuanjiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Vi> list = new ArrayList<>();
    private Callback callback;
    /** 选中的item下标 */
    private int index;

    public ViXuanjiAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Here index is a list position, not the Vi.index number shown as the label.
     */
    public void setData(List<Vi> data, int index) {
        list.clear();
        list.addAll(data);
        this.index = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.vi_item_xuanji, parent, false);
        return new ViXuanjiAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViXuanjiAdapter.ViewHolder viewHolder = (ViXuanjiAdapter.ViewHolder) holder;
        Vi data = list.get(i);
        // data.index is the episode number held by the item, separate from its position i in the
        // list.
        viewHolder.tv.setText(data.index + "：" + data.title);
        if (i == index) {
            viewHolder.tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            viewHolder.tv.setTextColor(Color.parseColor("#999999"));
        }
        // The position is stored on the TextView, since the click listener is attached to that
        // view and checks its id.
        viewHolder.tv.setTag(i);
        viewHolder.tv.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tagObj = view.getTag();
            if (!(tagObj instanceof Integer)) {
                return;
            }
            int position = (int) tagObj;
            if (view.getId() == R.id.tv) {
                // The first episode skips the check, so it can always be chosen.
                if (position == 0) {
                    // 第一集，直接进入下一步
                    callback.onSelect(position, list.get(position));
                    // The highlight moves only after the callback, and the full redraw recolors
                    // both the old and the new item.
                    index = position;
                    notifyDataSetChanged();
                } else {
                    // 其它集要经过检测
                    if (PublicFunction.checkCanNext()) {
                        // When the check fails nothing happens: no callback, and the highlight
                        // stays where it was.
                        callback.onSelect(position, list.get(position));
                        index = position;
                        notifyDataSetChanged();
                    }
                }
            }
        }
    };

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }

    public interface Callback {
        /** 选中了一项 */
        void onSelect(int position, Vi vi);
    }
}
