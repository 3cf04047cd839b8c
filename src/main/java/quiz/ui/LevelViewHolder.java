/*
 * Row holder for a level entry; LevelAdapter fills titleText and subtitleText right after
 * constructing it.
 */
package quiz.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LevelViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView subtitleText;

    public LevelViewHolder(View view) {
        super(view);
    }
}
