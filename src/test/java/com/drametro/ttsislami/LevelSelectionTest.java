/*
 * Robolectric tests for level selection: they set the unlocked level through GamePrefs, write
 * scores straight into the game_table database, build LevelListActivity or LevelItemActivity, lay
 * out the RecyclerView to read an item's texts, and check which clicks start the next screen.
 * Levels come in pages of fifteen. A pause/resume pair must make the open screen re-read both the
 * unlocked level and the scores.
 */
package com.drametro.ttsislami;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import prefs.GamePrefs;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Binds the row at pos by scrolling to it and forcing one measure and layout pass at 480 by
     * 800, since the holder isn't created without the layout. If the row still isn't laid out,
     * findViewHolderForAdapterPosition returns null and this throws NullPointerException.
     */
    private static View item(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) item(rv, pos).findViewById(id)).getText().toString();
    }

    /**
     * Puts a score for a level straight into game_table, keyed by ID with the score in NILAI,
     * through a fresh DatabaseHelper at version 1.
     */
    private void score(int level, int nilai) {
        ContentValues row = new ContentValues();
        row.put("ID", level);
        row.put("NILAI", nilai);
        new DatabaseHelper(app, 1).getWritableDatabase().insert("game_table", null, row);
    }

    @Test
    public void pagesOpenUpToUnlockedLevelAndRefreshOnResume() {
        // With 30 unlocked, page 1 (levels 16 to 30) is open because its first level, 16, is at
        // most 30, and page 2 (31 to 45) is locked.
        GamePrefs.setUnlockedLevel(app, 30);
        ActivityController<LevelListActivity> c = Robolectric.buildActivity(LevelListActivity.class).setup();
        RecyclerView rv = c.get().recyclerView;
        // 137 levels in pages of 15 give ten pages, and the last, index 9, starts at 9 × 15 + 1 =
        // 136.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("1 - 15", text(rv, 0, R.id.textView));
        assertEquals("136 - 137", text(rv, 9, R.id.textView));
        assertEquals("Level Terbuka", text(rv, 1, R.id.textView2));
        assertEquals("Level Terkunci", text(rv, 2, R.id.textView2));
        GamePrefs.setUnlockedLevel(c.get(), 31);
        // rv is the same view object read again, so the change must reach it on resume: unlocking
        // 31 opens page 2 and leaves page 3 locked.
        c.pause().resume();
        assertEquals("Level Terbuka", text(rv, 2, R.id.textView2));
        assertEquals("Level Terkunci", text(rv, 3, R.id.textView2));
    }

    @Test
    public void tapOpenPageOpensItsLevelsLockedPageDoesNothing() {
        // Level 16 is the first level of page 1, so pages 0 and 1 are open and page 2 is not.
        GamePrefs.setUnlockedLevel(app, 16);
        LevelListActivity a = Robolectric.buildActivity(LevelListActivity.class).setup().get();
        item(a.recyclerView, 2).performClick();
        // Clicking a locked page records no started intent, so this is null.
        assertNull(shadowOf(a).getNextStartedActivity());
        item(a.recyclerView, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LevelItemActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the 1-based page number: position 1 sends 2, and the default 0 makes a
        // missing extra fail.
        assertEquals(2, next.getIntExtra("KEY_INDEX", 0));
    }

    @Test
    public void pageTwoShowsItsLevelsScoresAndLocks() {
        GamePrefs.setUnlockedLevel(app, 20);
        // Level 20 is on this page. Level 2 belongs to page 1, so its score must not show here.
        score(20, 85);
        score(2, 70);
        Intent intent = new Intent(app, LevelItemActivity.class).putExtra("KEY_INDEX", 2);
        ActivityController<LevelItemActivity> c = Robolectric.buildActivity(LevelItemActivity.class, intent).setup();
        RecyclerView rv = c.get().recyclerView;
        // Page 2 lists levels 16 to 30, so position p shows level 16 + p, ending with 30 at
        // position 14.
        assertEquals(15, rv.getAdapter().getItemCount());
        assertEquals("16", text(rv, 0, R.id.textView));
        assertEquals("Level Terbuka", text(rv, 0, R.id.textView2));
        // Position 4 is level 20, which is open and scored, so its label adds the score. Level 16
        // is open but has no row, so it has no score part. Level 21 is past the unlocked 20.
        assertEquals("Level Terbuka - Nilai: 85", text(rv, 4, R.id.textView2));
        assertEquals("Level Terkunci", text(rv, 5, R.id.textView2));
        assertEquals("30", text(rv, 14, R.id.textView));
        item(rv, 5).performClick();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        item(rv, 4).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // KEY_LEVEL carries the level number, 20, not the position 4.
        assertEquals(20, next.getIntExtra("KEY_LEVEL", 0));

        score(17, 60);
        GamePrefs.setUnlockedLevel(c.get(), 21);
        // After resume, level 17 must show its newly inserted score and level 21 must be open.
        c.pause().resume();
        assertEquals("Level Terbuka - Nilai: 60", text(rv, 1, R.id.textView2));
        assertEquals("Level Terbuka", text(rv, 5, R.id.textView2));
    }
}
