package quiz.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.IndexedClickListener;

import com.drametro.ttsislami.R;

import java.util.ArrayList;

import recycler.ItemAdapter;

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
}
