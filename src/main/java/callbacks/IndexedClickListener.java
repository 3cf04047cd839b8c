/*
 * Click listener that, for index 2, passes the holder's adapter position to an
 * OnLevelClickListener; other indexes ignore the click.
 */
package callbacks;

import android.view.View;

import quiz.ui.LevelViewHolder;
import quiz.ui.OnLevelClickListener;

public final class IndexedClickListener implements View.OnClickListener {
    public final LevelViewHolder holder;
    public final int index;
    public final OnLevelClickListener listener;

    public IndexedClickListener(LevelViewHolder holder, int index, OnLevelClickListener listener) {
        this.holder = holder;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 2:
                // The position is read at click time, so it follows the holder's current binding,
                // not the one it had when the listener was made.
                listener.onLevelSelected(holder.getAdapterPosition());
                break;
            default:
                break;
        }
    }
}
