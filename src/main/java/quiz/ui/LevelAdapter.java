package quiz.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.IndexedClickListener;

import com.drametro.ttsislami.R;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class LevelAdapter extends ItemAdapter {

    public final ArrayList levels;
    public OnLevelClickListener listener;

    public LevelAdapter(ArrayList directoryLevels) {
        levels = directoryLevels;
    }

    @Override
    public final LevelViewHolder onCreateViewHolder(RecyclerView parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.example_item, parent, false);
        OnLevelClickListener clickListener = this.listener;
        LevelViewHolder holder = new LevelViewHolder(v);
        holder.titleText = (TextView) v.findViewById(R.id.textView);
        holder.subtitleText = (TextView) v.findViewById(R.id.textView2);
        v.setOnClickListener(new IndexedClickListener(holder, 2, clickListener));
        return holder;
    }

    @Override
    public final int getItemCount() {
        return levels.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        LevelViewHolder levelHolder = (LevelViewHolder) holder;
        LevelInfo level = (LevelInfo) levels.get(position);
        levelHolder.titleText.setText(level.name);
        boolean scored = level.unlockedCount != null && level.unlockedCount > 0;
        levelHolder.subtitleText.setText(scored ? level.status + " - Nilai: " + level.unlockedCount : level.status);
        levelHolder.itemView.setBackgroundResource(level.stars);
    }
}
