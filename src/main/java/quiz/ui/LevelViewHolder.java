package quiz.ui;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

public final class LevelViewHolder extends ItemHolder {

    public TextView titleText;
    public TextView subtitleText;

    public LevelViewHolder(View view) {
        super(view);
    }
}
