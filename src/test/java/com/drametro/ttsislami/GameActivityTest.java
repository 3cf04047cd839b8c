/*
 * Robolectric tests that drive GameActivity through its click handler and check grids, cell
 * backgrounds, dialogs, started intents, database rows and preferences. game() prepares a playable
 * 5 by 5 board on an activity that has already begun finishing. The static helpers tap cells, type
 * on the visible keys, press dialog buttons and query the database, so each test reads as a
 * sequence of user actions. sounds and reset stop the media entries, the no-fill flag and the
 * static player from carrying over between tests.
 */
package com.drametro.ttsislami;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import audio.SoundPlayer;
import gms.AdRequestData;
import prefs.GamePrefs;
import quiz.ui.LevelDialogClickListener;
import quiz.ui.QuizItem;
import settings.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    static final String Q1 = "Nabi yang lahir tanpa ayah dan diangkat Allah ke langit";
    static final String Q2 = "Percaya kepada Allah";
    static final int RIGHT = R.drawable.color_select_1x;

    /**
     * Registers the win and right sounds with the media shadow, with duration 500 and no
     * preparation delay, so they play and isPlaying can be asserted.
     */
    @Before
    public void sounds() {
        for (int raw : new int[] {R.raw.win, R.raw.right}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.drametro.ttsislami/" + raw),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    /**
     * AdRequestData.noFill and SoundPlayer.player are static, so each test resets them to keep
     * later tests independent.
     */
    @After
    public void reset() {
        AdRequestData.noFill = false;
        SoundPlayer.stop();
    }

    // What the licence-guarded block would fill: ISA across, IMAN down from (1,1), board 5.
    static GameActivity game(int level) {
        // The activity is already finishing after create, as licenceCheckClosesScreen also checks,
        // so everything below is the only board state the tests see.
        GameActivity a = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("KEY_LEVEL", level)).create().get();
        assertTrue(a.isFinishing());
        // Clears and wires all 12 by 12 cells and keys, not just the 5 by 5 board, so every button
        // id resolves and any tap reaches onClick.
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j < 12; j++) {
                // Every cell starts as an empty string in the solution, player and revealed grids.
                a.solutionGrid[i][j] = a.playerGrid[i][j] = a.revealedGrid[i][j] = "";
                a.cellButtons[i][j] = a.findViewById(id(a, String.format("button_%02d%02d", i, j)));
                a.cellButtons[i][j].setOnClickListener(a);
            }
            a.findViewById(id(a, "keyboard_" + i)).setOnClickListener(a);
        }
        a.wordEntries = new ArrayList<>();
        for (String[] w : new String[][] {{Q1, "Al-Masih", "ISA", "h"}, {Q2, "Rukun iman", "IMAN", "v"}}) {
            QuizItem q = new QuizItem();
            q.question = w[0];
            q.secondQuestion = w[1];
            q.answer = w[2];
            q.orientation = w[3];
            q.x = q.y = 1;
            a.wordEntries.add(q);
            for (int k = 0, h = w[3].equals("h") ? 1 : 0; k < q.answer.length(); k++) {
                a.solutionGrid[1 + k * h][1 + k * (1 - h)] = q.answer.substring(k, k + 1);
            }
        }
        for (String v : List.of("txtHowTo", "question", "button_icon_help", "button_icon_backspace", "button_icon_friend", "button_icon_ads")) {
            a.findViewById(id(a, v)).setOnClickListener(a);
        }
        a.howToView = a.findViewById(R.id.txtHowTo);
        a.questionButton = a.findViewById(R.id.question);
        a.helpCountView = a.findViewById(R.id.txtHelpValue);
        a.rootView = a.findViewById(R.id.activity_game);
        // Keyboard and selected cell use the stored colour's drawable, color_select_1 by default;
        // right cells use RIGHT, which the tests compare backgrounds against.
        a.keyboardBackground = a.selectedCellBackground = GameSettings.getSelectedBackground(a);
        a.highlightBackground = RIGHT;
        a.boardSize = a.gridSize = 5;
        a.skipEnabled = a.autoNextEmpty = a.showSecondQuestion = false;
        a.orientationMethod = a.autoNext = a.easyKeyboard = true;
        // Starts with ISA selected, horizontal, and with the word start and cursor both at (1,1).
        a.currentQuestion = Q1;
        a.currentAnswer = "ISA";
        a.direction = "h";
        a.wordRow = a.cursorRow = a.wordCol = a.cursorCol = 1;
        return a;
    }

    /**
     * Looks up a view id by resource name; cell (2,1) becomes button_0201.
     */
    static int id(GameActivity a, String name) { return a.getResources().getIdentifier(name, "id", a.getPackageName()); }

    static void cell(GameActivity a, int i, int j) { a.onClick(a.cellButtons[i][j]); }

    static void click(GameActivity a, String name) { a.onClick(a.findViewById(id(a, name))); }

    static String text(GameActivity a, int i, int j) { return a.cellButtons[i][j].getText().toString(); }

    /**
     * Joins the three ISA cells of a grid, giving an empty string when none is filled.
     */
    static String isa(String[][] g) { return g[1][1] + g[2][1] + g[3][1]; }

    /**
     * Returns the drawable resource a cell's background was created from, for comparing with
     * R.drawable ids.
     */
    static int bg(GameActivity a, int i, int j) { return shadowOf(a.cellButtons[i][j].getBackground()).getCreatedFromResId(); }

    static AlertDialog dialog() { return (AlertDialog) ShadowDialog.getLatestDialog(); }

    static String msg(AlertDialog d) { return ((TextView) d.findViewById(android.R.id.message)).getText().toString(); }

    /**
     * Counts only visible keys that have a label, so the result is the keyboard offered for the
     * current word.
     */
    static List<Button> keys(GameActivity a) {
        List<Button> l = new ArrayList<>();
        for (int k = 0; k < 12; k++) {
            Button b = a.findViewById(id(a, "keyboard_" + k));
            if (b.getVisibility() == View.VISIBLE && b.length() > 0) l.add(b);
        }
        return l;
    }

    static String letters(GameActivity a) {
        // Sorted so the check ignores key order; ISA's keys give AIS.
        return keys(a).stream().map(b -> b.getText().toString()).sorted().collect(Collectors.joining());
    }

    /**
     * Taps the first visible key for each letter in turn; get throws if a letter is missing from
     * the keyboard, which fails the test.
     */
    static void type(GameActivity a, String letters) {
        for (char c : letters.toCharArray()) {
            a.onClick(keys(a).stream().filter(b -> b.getText().toString().equals("" + c)).findFirst().get());
        }
    }

    static Button btn(AlertDialog d, String text) {
        // Neutral, negative and positive have consecutive constants; returns the first visible
        // button whose text matches, or null.
        for (int w = AlertDialog.BUTTON_NEUTRAL; w <= AlertDialog.BUTTON_POSITIVE; w++) {
            if (d.getButton(w).getVisibility() == View.VISIBLE && text.contentEquals(d.getButton(w).getText())) return d.getButton(w);
        }
        return null;
    }

    /**
     * Idles the main looper so that dismissal and any posted work finish before the assertions.
     */
    static void press(Button b) { b.performClick(); shadowOf(Looper.getMainLooper()).idle(); }

    static String q(GameActivity a, String sql) {
        // Opens the same database through DatabaseHelper and returns the first column of the first
        // row, or null when there are no rows.
        var c = new DatabaseHelper(a, 1).getReadableDatabase().rawQuery(sql, null);
        return c.moveToFirst() ? c.getString(0) : null;
    }

    // The win dialog is random: win again until it has the button.
    static AlertDialog winDialog(GameActivity a, String button) {
        // Copies each solution row so checkSolved sees a full board; after 80 wins without the
        // button, the test fails and names it.
        for (int i = 0; i < 12; i++) a.playerGrid[i] = a.solutionGrid[i].clone();
        for (int n = 0; n < 80; n++) {
            a.checkSolved();
            if (btn(dialog(), button) != null) return dialog();
            dialog().dismiss();
        }
        throw new AssertionError("no " + button);
    }

    /**
     * Without a level extra, the activity still finishes before wordEntries is set, and the stored
     * expected hash differs from the MD5 of the package name.
     */
    @Test
    public void licenceCheckClosesScreen() {
        GameActivity a = Robolectric.buildActivity(GameActivity.class).create().get();
        assertTrue(a.isFinishing());
        assertNull(a.wordEntries);
        assertNotEquals(a.expectedHash, GameActivity.md5Hex(a.getPackageName()));
    }

    /**
     * The first tap on the shared cell selects ISA, shows its question cut to 52 characters plus "
     * ...", and offers only its letters. A second tap on the same cell switches to IMAN. Tapping
     * (2,1), which only ISA uses, returns to h with the cursor on row 2. With orientationMethod
     * off and the second question on, taps at (1,1) alternate direction and add the hint in
     * parentheses.
     */
    @Test
    public void tapHighlightsWordShowsQuestionAndKeyboardCrossingTogglesDirection() {
        GameActivity a = game(5);
        cell(a, 1, 1);
        assertEquals("h", a.direction);
        assertEquals(Q1.substring(0, 52) + " ...", a.questionButton.getText().toString());
        assertEquals(List.of(R.drawable.color_select_1, R.drawable.word_edit, R.drawable.word_edit, R.drawable.word_normal),
                List.of(bg(a, 1, 1), bg(a, 2, 1), bg(a, 3, 1), bg(a, 1, 2)));
        assertEquals("AIS", letters(a));
        cell(a, 1, 1);
        assertEquals("v", a.direction);
        assertEquals(Q2, a.questionButton.getText().toString());
        assertEquals(List.of(R.drawable.word_edit, R.drawable.word_normal), List.of(bg(a, 1, 3), bg(a, 2, 1)));
        assertEquals("AIMN", letters(a));
        cell(a, 2, 1);
        assertEquals(List.of("h", 2), List.of(a.direction, a.cursorRow));
        a.orientationMethod = false;
        a.showSecondQuestion = true;
        cell(a, 1, 1);
        assertEquals("v", a.direction);
        assertEquals(Q2 + " (Rukun iman)", a.questionButton.getText().toString());
        cell(a, 1, 1);
        assertEquals("h", a.direction);
    }

    /**
     * Typing IAS fills the player grid but reveals nothing. Retyping SA from (2,1) completes ISA,
     * which reveals it, colours its cells RIGHT, plays the sound, and moves the current answer to
     * IMAN.
     */
    @Test
    public void typingCorrectWordRevealsItWrongWordDoesNot() {
        GameActivity a = game(5);
        cell(a, 1, 1);
        type(a, "IAS");
        assertEquals("IAS", isa(a.playerGrid));
        assertEquals("A", text(a, 2, 1));
        assertEquals("", isa(a.revealedGrid));
        assertNotEquals(RIGHT, bg(a, 2, 1));
        cell(a, 2, 1);
        type(a, "SA");
        assertEquals("ISA", isa(a.revealedGrid));
        assertEquals(List.of(RIGHT, RIGHT), List.of(bg(a, 2, 1), bg(a, 3, 1)));
        assertTrue(SoundPlayer.player.isPlaying());
        assertEquals("IMAN", a.currentAnswer);
    }

    /**
     * After a hint at (1,1) and S typed at (2,1), the first backspace leaves the cursor on row 2.
     * The second clears S and steps to row 1. The third keeps the hinted I, and the cursor stays
     * on row 1.
     */
    @Test
    public void backspaceClearsCellAndStepsBackButKeepsRevealed() {
        GameActivity a = game(5);
        cell(a, 1, 1);
        click(a, "button_icon_help");
        type(a, "S");
        click(a, "button_icon_backspace");
        assertEquals(2, a.cursorRow);
        click(a, "button_icon_backspace");
        assertEquals("", a.playerGrid[2][1]);
        assertEquals("", text(a, 2, 1));
        assertEquals(1, a.cursorRow);
        click(a, "button_icon_backspace");
        assertEquals("I", a.playerGrid[1][1]);
        assertEquals(1, a.cursorRow);
    }

    /**
     * A hint fills (1,1) in both the player and revealed grids, sets helpCount to 14 and hintsUsed
     * to 3, and advances the cursor. A second hint on the revealed cell changes neither count.
     */
    @Test
    public void helpIconRevealsCellOnce() {
        GameActivity a = game(5);
        cell(a, 1, 1);
        click(a, "button_icon_help");
        assertEquals("II", a.playerGrid[1][1] + a.revealedGrid[1][1]);
        assertEquals("I", text(a, 1, 1));
        assertEquals(List.of(14, 3, 2), List.of(a.helpCount, a.hintsUsed, a.cursorRow));
        assertEquals("14", a.helpCountView.getText().toString());
        cell(a, 1, 1);
        click(a, "button_icon_help");
        assertEquals(List.of(14, 3, 2), List.of(a.helpCount, a.hintsUsed, a.cursorCol));
    }

    /**
     * With no help left, both the help and ads icons offer the rewarded ad. Accepting shows the
     * current ad and replaces it with a new one. Each reward adds 15 help and 6 hints used, so two
     * rounds end at 30 and 12.
     */
    @Test
    public void noHelpLeftAndAdsIconOfferRewardedAdForFifteenHelp() {
        GameActivity a = game(5);
        a.helpCount = 0;
        int n = 0;
        for (String icon : List.of("button_icon_help", "button_icon_ads")) {
            var ad = a.rewardedAd;
            click(a, icon);
            assertTrue(msg(dialog()).contains("Lihat iklan ini untuk mendapatkan 15 koin"));
            press(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
            n++;
            assertTrue(ad.shown);
            assertNotSame(ad, a.rewardedAd);
            assertEquals(List.of(15 * n, 6 * n), List.of(a.helpCount, a.hintsUsed));
            assertEquals("" + 15 * n, a.helpCountView.getText().toString());
        }
    }

    /**
     * Without a loaded rewarded ad, each icon opens a fresh not-ready dialog, and both counts stay
     * at 0.
     */
    @Test
    public void noRewardedAdShowsNotReadyDialog() {
        GameActivity a = game(5);
        a.helpCount = 0;
        a.rewardedAd = null;
        for (String icon : List.of("button_icon_help", "button_icon_ads")) {
            AlertDialog before = dialog();
            click(a, icon);
            assertNotSame(before, dialog());
            assertEquals("Reward program belum dapat diakses. Tunggu beberapa saat lagi", msg(dialog()));
        }
        assertEquals(List.of(0, 0), List.of(a.helpCount, a.hintsUsed));
    }

    /**
     * The friend icon starts a chooser wrapping a send intent whose text holds the question and
     * its letter count and ends with the package id. The how-to text and the question button each
     * open their own dialog.
     */
    @Test
    public void friendSharesQuestionHowToAndQuestionDialogsOpen() {
        GameActivity a = game(5);
        cell(a, 1, 1);
        click(a, "button_icon_friend");
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(Q1 + " . Jawaban terdiri dari 3 huruf") && text.endsWith("id=" + a.getPackageName()));
        click(a, "txtHowTo");
        assertTrue(msg(dialog()).startsWith("Klik pada kolom berwarna putih"));
        click(a, "question");
        assertEquals(Q1, msg(dialog()));
    }

    @Test
    public void solvedBoardSavesScoreClearsHistoryRaisesUnlockedAndShowsWinDialog() {
        GameActivity a = game(5);
        GamePrefs.setUnlockedLevel(a, 5);
        cell(a, 1, 1);
        click(a, "button_icon_help");
        type(a, "SA");
        a.saveHistory();
        assertEquals("1", q(a, "select count(*) from history_table where ID = 5"));
        cell(a, 1, 2);
        type(a, "MAN");
        assertTrue(a.puzzleSolved);
        assertEquals("50", q(a, "select NILAI from game_table where ID = 5"));
        assertEquals("0", q(a, "select count(*) from history_table"));
        assertEquals(6, (int) GamePrefs.getUnlockedLevel(a));
        assertTrue(dialog().isShowing());
        assertTrue(msg(dialog()).startsWith("Anda memenangkan level : #5 dengan Nilai: 50"));
        assertNotNull(btn(dialog(), "Lanjut"));
        assertTrue(SoundPlayer.player.isPlaying());
        GamePrefs.setUnlockedLevel(a, 9);
        a.checkSolved();
        assertEquals(9, (int) GamePrefs.getUnlockedLevel(a));
    }

    /**
     * For two win-dialog variants, Lanjut closes the dialog, shows the interstitial, and opens
     * GameActivity for the next level with CLEAR_TOP. At level 137, listener actions 0 and 7 start
     * nothing and show no interstitial.
     */
    @Test
    public void lanjutOpensNextLevelWithInterstitialButClosesAtLastLevel() {
        GameActivity a = game(5);
        for (String variant : new String[] {"Beri Rating", "Kembali"}) {
            int level = a.levelNumber;
            a.interstitialAd.shown = false;
            AlertDialog d = winDialog(a, variant);
            press(btn(d, "Lanjut"));
            assertFalse(d.isShowing());
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(level + 1, next.getIntExtra("KEY_LEVEL", 0));
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(a.interstitialAd.shown);
        }
        GameActivity last = game(137);
        for (int action : new int[] {0, 7}) {
            new LevelDialogClickListener(last, action).onClick(null, 0);
            assertNull(shadowOf(last).getNextStartedActivity());
            assertFalse(last.interstitialAd.shown);
        }
    }

    /**
     * Both rating buttons open this package's store page, and Kembali starts nothing; none of the
     * three changes the current level.
     */
    @Test
    public void ratingButtonsOpenStoreKembaliOnlyCloses() {
        GameActivity a = game(5);
        for (String button : List.of("Beri Rating", "Rating", "Kembali")) {
            AlertDialog d = winDialog(a, button);
            press(btn(d, button));
            assertFalse(d.isShowing());
            Intent store = shadowOf(a).getNextStartedActivity();
            assertEquals(button.equals("Kembali") ? null : "market://details?id=" + a.getPackageName(), store == null ? null : store.getDataString());
        }
        assertEquals(5, (int) a.levelNumber);
    }

    /**
     * An untouched board saves no row. Once a hint is used, repeated saves keep one row for level
     * 5, holding both grids as Gson JSON arrays plus help 14 and hints used 3.
     */
    @Test
    public void saveHistoryStoresGridsHelpAndPointsAsJson() {
        GameActivity a = game(5);
        a.saveHistory();
        assertEquals("0", q(a, "select count(*) from history_table"));
        cell(a, 1, 1);
        click(a, "button_icon_help");
        a.saveHistory();
        type(a, "S");
        a.saveHistory();
        assertEquals("1", q(a, "select count(*) from history_table where ID = 5"));
        Gson gson = new Gson();
        assertArrayEquals(a.playerGrid, gson.fromJson(q(a, "select PUZZLEARRAY from history_table"), String[][].class));
        assertArrayEquals(a.revealedGrid, gson.fromJson(q(a, "select PUZZLEARRAYRIGHT from history_table"), String[][].class));
        assertEquals("S", a.playerGrid[2][1]);
        assertEquals("14 3", q(a, "select HELPINT || ' ' || HELPINT_USED from history_table"));
    }

    /**
     * After full setup and an idle looper, the container's first child is the banner, it carries
     * the activity's ad unit id, the padding matches the ad height, and both full-screen ads are
     * loaded.
     */
    @Test
    public void bannerIsMadeInContainerAndAdsLoad() {
        GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        gms.AdView banner = (gms.AdView) a.adViewContainer.getChildAt(0);
        assertSame(a.bannerAdView, banner);
        assertEquals(a.bannerAdId, banner.adUnitId);
        assertEquals(a.getAdSize().getHeightInPixels(a), a.adPaddingLayout.getLayoutParams().height);
        assertNotNull(a.interstitialAd);
        assertNotNull(a.rewardedAd);
    }

    /**
     * With noFill set, padding is reserved after create and drops to 0 once resume lets the banner
     * load fail; neither full-screen ad is kept.
     */
    @Test
    public void noFillCollapsesBannerAndLeavesAdsNull() {
        AdRequestData.noFill = true;
        var c = Robolectric.buildActivity(GameActivity.class).create();
        GameActivity a = c.get();
        assertTrue(a.adPaddingLayout.getLayoutParams().height > 0);
        c.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.adPaddingLayout.getLayoutParams().height);
        assertNull(a.interstitialAd);
        assertNull(a.rewardedAd);
    }

    /**
     * Before measurement the width is 0, so cellTextSize keeps its prior 30. After a 500 px
     * layout, each of the 25 cells becomes 100 by 100 with 50 px text.
     */
    @Test
    public void layoutListenerSizesBoardCellsSquareOnceMeasured() {
        GameActivity a = game(5);
        callbacks.BoardLayoutListener listener = new callbacks.BoardLayoutListener(4, a);
        listener.onGlobalLayout();
        assertEquals(30, a.cellTextSize);
        // measure followed by layout gives rootView a real width of 500 for the second call.
        int spec = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        a.rootView.measure(spec, spec);
        a.rootView.layout(0, 0, 500, 500);
        listener.onGlobalLayout();
        assertEquals(50, a.cellTextSize);
        // k / 5 and k % 5 walk the 5 by 5 grid row by row.
        for (int k = 0; k < 25; k++) {
            Button c = a.cellButtons[k / 5][k % 5];
            assertEquals(List.of(100, 100, 50f), List.of(c.getLayoutParams().width, c.getLayoutParams().height, c.getTextSize()));
        }
    }

    /**
     * The random-play button stays hidden at 79 unlocked and appears at 80 after a pause and
     * resume. Each of 300 clicks opens GameActivity with a level from 1 to 78, which is the
     * unlocked level minus two.
     */
    @Test
    public void playRandomShownFromEightyUnlockedOpensLevelOneToUnlockedMinusTwo() {
        GamePrefs.setUnlockedLevel(RuntimeEnvironment.getApplication(), 79);
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        assertNotEquals(View.VISIBLE, m.playRandomButton.getVisibility());
        GamePrefs.setUnlockedLevel(m, 80);
        c.pause().resume();
        assertEquals(View.VISIBLE, m.playRandomButton.getVisibility());
        for (int n = 0; n < 300; n++) {
            m.playRandomButton.performClick();
            Intent i = shadowOf(m).getNextStartedActivity();
            assertEquals(GameActivity.class.getName(), i.getComponent().getClassName());
            int level = i.getIntExtra("KEY_LEVEL", 0);
            assertTrue("" + level, level >= 1 && level <= 78);
        }
    }
}
