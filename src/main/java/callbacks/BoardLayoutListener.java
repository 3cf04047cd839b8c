/*
 * Sizes the square cells of a GameActivity board once its root view has a width. For index 4, a
 * layout pass made before measurement returns early. The first pass with a nonzero width
 * unregisters the listener and gives every cell of the boardSize by boardSize grid a side of width
 * / boardSize pixels, with text half that size.
 */
package callbacks;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.drametro.ttsislami.GameActivity;

public final class BoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int index;
    public final Object owner;

    public BoardLayoutListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (index) {
            case 4:
                GameActivity activity = (GameActivity) owner;
                int width = activity.rootView.getWidth();
                // Before measurement the width is 0; returning keeps the listener registered, so
                // the next layout pass tries again.
                if (width == 0) {
                    return;
                }
                // Unregistering before resizing stops the layout changes below from running this
                // sizing again.
                activity.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Integer division: a 500 px root with boardSize 5 gives 100 px cells and 50 px
                // text, and any leftover pixels are dropped.
                int size = width / activity.boardSize;
                activity.cellTextSize = size / 2;
                for (int i = 0; i < activity.boardSize; i++) {
                    for (int j = 0; j < activity.boardSize; j++) {
                        Button cell = activity.cellButtons[i][j];
                        ViewGroup.LayoutParams params = cell.getLayoutParams();
                        params.width = size;
                        params.height = size;
                        cell.setLayoutParams(params);
                        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.cellTextSize);
                    }
                }
                break;
            default:
                break;
        }
    }
}
