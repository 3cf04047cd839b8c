/*
 * Callback receiving the adapter position of a level the user picked.
 */
package quiz.ui;

public interface OnLevelClickListener {
    void onLevelSelected(int position);
}
