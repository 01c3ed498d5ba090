/*
 * Adapts a list of StudyBean notes to item_study rows, each showing the note's title. The list is
 * kept by reference, so the activity must call the notify methods itself after changing it. A tap
 * is passed back to the owning StudyActivity's onItemClick with the row's current position.
 */
package com.zaltabex.module_home.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.R;

import java.util.List;

/**
 * The notes list: one row per note showing its title; a tap opens the note.
 */
public class StudyAdapter extends RecyclerView.Adapter<StudyAdapter.ViewHolder> {
    private final StudyActivity activity;
    private final List<StudyBean> list;

    public StudyAdapter(StudyActivity activity, List<StudyBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_study, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        // The position is read at tap time, so it stays correct after rows move. It is -1
        // (NO_POSITION) if the holder was removed.
        holder.itemView.setOnClickListener(v -> activity.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Resolved once per holder and reused on every bind.
            title = itemView.findViewById(R.id.tv_study_title);
        }
    }
}
