/*
 * RecyclerView adapter that shows LevelInfo entries as rows with a title, a status line and a
 * background resource. Row clicks go through an IndexedClickListener bound to the holder and to
 * listener.
 */
package quiz.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.IndexedClickListener;

import com.drametro.ttsislami.R;

import java.util.ArrayList;

public final class LevelAdapter extends RecyclerView.Adapter<LevelViewHolder> {

    public final ArrayList levels;
    public OnLevelClickListener listener;

    public LevelAdapter(ArrayList directoryLevels) {
        levels = directoryLevels;
    }

    @Override
    public final LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.example_item, parent, false);
        LevelViewHolder holder = new LevelViewHolder(v);
        holder.titleText = (TextView) v.findViewById(R.id.textView);
        holder.subtitleText = (TextView) v.findViewById(R.id.textView2);
        // listener is read when the holder is created, so it must be set before rows are built;
        // changing it later does not reach rows that already exist.
        v.setOnClickListener(new IndexedClickListener(holder, 2, listener));
        return holder;
    }

    @Override
    public final int getItemCount() {
        return levels.size();
    }

    @Override
    public final void onBindViewHolder(LevelViewHolder levelHolder, int position) {
        LevelInfo level = (LevelInfo) levels.get(position);
        levelHolder.titleText.setText(level.name);
        // Example: a score of 12 shows status followed by the score suffix with 12; a null or zero
        // score shows status alone.
        boolean scored = level.score != null && level.score > 0;
        levelHolder.subtitleText.setText(scored ? level.status + " - Nilai: " + level.score : level.status);
        levelHolder.itemView.setBackgroundResource(level.background);
    }
}
