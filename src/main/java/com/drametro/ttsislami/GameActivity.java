/*
 * Runs one crossword level: onCreate reads the level's JSON asset into wordEntries, writes each
 * answer into solutionGrid, binds the fixed 12x12 pool of cell and keyboard buttons, restores
 * saved progress from history_table, hides cells beyond the board size and starts ad loading.
 * onClick dispatches on the view tag: a cell tap picks the word and direction and rebuilds the
 * keyboard, a key press fills playerGrid, checks the selected and crossing words and moves the
 * cursor, and the icons handle hints, backspace, sharing and rewarded ads. solutionGrid,
 * playerGrid and revealedGrid are parallel grids that every step reads. checkSolved compares them
 * after each change, and onPause saves unfinished progress.
 */
package com.drametro.ttsislami;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import audio.SoundPlayer;

import callbacks.BannerLoader;
import callbacks.BoardLayoutListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.zo;

import quiz.ui.AdsInitListener;
import quiz.ui.LevelDialogClickListener;
import quiz.ui.InterstitialLoadCallback;
import quiz.ui.QuizItem;
import quiz.ui.RewardedAdLoadCallback;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import adinit.AdsExecutors;
import adinit.AdsLog;
import adinit.FlagRegistry;
import adinit.InitRunnable;
import adinit.InitStatusCallback;
import adinit.MobileAdsSettingManager;
import adinit.RequestConfigurationParcel;

import adload.InterstitialLoader;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

import settings.GameSettings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import gms.AdRequestData;
import gms.AdSize;
import gms.AdView;
import gms.RequestBuilder;
import gms.RequestConfiguration;
import gms.RewardedAd;

/**
 * Registered as the click listener for every cell, keyboard key, icon and the question button.
 * onClick tells them apart by casting the view tag to String, so each of these views must carry a
 * String tag from the layout.
 */
public class GameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Always 12, the number of cell buttons per side in the layout. Loops bounded by it touch the
     * whole pool even after gridSize has been reduced to the level's board size.
     */
    public final int maxGridSize = 12;
    /**
     * Starts at 12 so the arrays below are created 12x12. Near the end of onCreate it is
     * overwritten with the board size, after which scans, bounds checks and word-length caps use
     * the smaller value while the arrays stay 12x12.
     */
    public int gridSize = 12;
    /**
     * Count of key labels that setupKeyboard generates. Each call recomputes it from boardSize
     * rounded up to an even number, or from the answer length in easy mode. The initial 12 only
     * sizes keyboardButtons.
     */
    public int keyboardSize = 12;
    /**
     * Read from the "board" field of the level JSON. It decides how many rows and columns of
     * cells, keyboard keys and keyboard rows stay visible. It stays 12 if parsing fails before
     * that field is read.
     */
    public int boardSize = 12;

    /**
     * Sized at field initialisation while gridSize is still 12, so later changes to gridSize never
     * resize this array or the grids below.
     */
    public final Button[][] cellButtons = new Button[gridSize][gridSize];
    // nilai sesuai urutan question dan posisi di grid
    public final String[][] solutionGrid = new String[gridSize][gridSize];

    // menyimpan jawaban yang diisi oleh pemain
    public String[][] playerGrid = new String[gridSize][gridSize];

    // cells already confirmed correct (answered or revealed by a hint)
    public String[][] revealedGrid = new String[gridSize][gridSize];

    /**
     * Shows the clue shortened by shortenQuestion. Tapping it opens a dialog with the full clue
     * followed by translation.
     */
    public Button questionButton;

    /**
     * ttsCountView shows the level number. helpCountView shows the remaining hint coins and is
     * refreshed after each revealHint.
     */
    public TextView ttsCountView;
    public TextView helpCountView;
    public TextView howToView;

    /**
     * The cell that receives the next typed letter. Cell taps set it, and key presses, hints and
     * backspace move it along the current direction.
     */
    public int cursorRow = 0;
    public int cursorCol = 0;
    /**
     * The previously tapped cell. With orientationMethod on, a second tap on the same intersection
     * is what flips the direction.
     */
    public int lastRow = 0;
    public int lastCol = 0;
    /**
     * Clue and answer of the selected word. The answer's length bounds highlightWord and
     * checkCurrentWord, and its letters are placed on the keyboard.
     */
    public String currentQuestion = "";
    public String currentAnswer = "";
    /**
     * In this code "h" words run along the first array index (the row grows) and "v" words along
     * the second (the column grows). Every placement, scan, move and highlight follows this axis
     * mapping.
     */
    public String direction = "h"; // h = horisontal , v = vertical
    /**
     * First cell of the selected word. It is set by a cell tap or from the first entry at load,
     * and highlightWord and checkCurrentWord start from it.
     */
    public int wordRow = 0;
    public int wordCol = 0;
    /**
     * Hint coins left. It starts at 15, revealHint takes one per revealed cell, and saved history
     * can restore a different value.
     */
    public Integer helpCount = 15;
    /**
     * Penalty points, not a count of hints: revealHint adds 3 per revealed cell, and computeScore
     * subtracts the total from the number of answer cells.
     */
    public Integer hintsUsed = 0;
    /**
     * Taken from the KEY_LEVEL intent extra, with 1 as the default. It serves as the row ID in
     * history_table and game_table and selects the asset path.
     */
    public Integer levelNumber = 1;
    /**
     * Written by checkSolved. While it is true, onPause does not write history, so a finished
     * level leaves no saved progress.
     */
    public boolean puzzleSolved = false;
    /**
     * Applied as a pixel size (COMPLEX_UNIT_PX) to each cell's text.
     */
    public int cellTextSize = 30;
    /**
     * Output of computeScore, stored as NILAI in game_table and shown in the win dialog.
     */
    public Integer scorePercent = 0;
    /**
     * The "translate" field of the level JSON. It is appended to the clue in the question dialog,
     * the share text and short clues.
     */
    public String translation = "";
    /**
     * Preference "skip", default false. When set, the cursor jumps past revealed cells after
     * typing, and the sound for a completed crossing word plays only in this mode.
     */
    public boolean skipEnabled = true;
    /**
     * Preference "metode_orient", default true. At a cell where words cross, true flips direction
     * only on a repeated tap of the same cell, and false flips on every tap.
     */
    public boolean orientationMethod = true;
    /**
     * Preference "auto_next", default true. After a correct word, the cursor jumps to the first
     * empty answer cell found by a column-wise scan.
     */
    public boolean autoNext = false;
    /**
     * Preference "auto_next_empty", default false. After an auto-next jump, the cursor also moves
     * to the first empty letter inside the new word instead of its first cell.
     */
    public boolean autoNextEmpty = false;
    /**
     * Preference "second_question", default false. When set, a non-empty q2 is appended to the
     * clue in parentheses.
     */
    public boolean showSecondQuestion = false;

    /**
     * Holds history_table (progress of unfinished levels) and game_table (score of finished
     * levels), both keyed by level number.
     */
    public DatabaseHelper database;
    /**
     * One entry per JSON question, in file order. The first entry is the initial selection, and
     * every lookup takes the first entry that matches.
     */
    public ArrayList<QuizItem> wordEntries;


    /**
     * Single-slot holders, overwritten on each click with the tapped cell, key or icon layout that
     * is then animated or read.
     */
    public final Button[] lastCellHolder = new Button[1];
    public final Button[] keyboardButtonHolder = new Button[1];
    public final LinearLayout[] iconLayoutHolder = new LinearLayout[1];
    /**
     * Filled by setupKeyboard with the views whose ids are keyboard_0 upward. Its length stays 12
     * whatever keyboardSize becomes later.
     */
    public final Button[] keyboardButtons = new Button[keyboardSize];

    /**
     * The "asing" field of the level JSON. An empty value selects the upper-case letter pool in
     * setupKeyboard, "asing" the first alternative pool, and any other value the second.
     */
    public String languageMode = "";

    /**
     * Result of the last checkCurrentWord. Together with autoNext it decides whether a key press
     * jumps to the next empty word.
     */
    public boolean wordCorrect = false;

    /**
     * MD5 hex of the package name, computed at the start of onCreate and compared with
     * expectedHash.
     */
    public String packageHash = "";

    /**
     * onCreate loads the puzzle only when packageHash equals this value and finishes the activity
     * otherwise.
     */
    public final String expectedHash = "97544b9d8adeb8852511c37fb728bf55";
    /**
     * Preference "easy_keyboard", default true. When set, only as many keys as the answer has
     * letters stay visible.
     */
    public boolean easyKeyboard = false;

    /**
     * Drawable resource ids. keyboardBackground and selectedCellBackground both come from
     * GameSettings.getSelectedBackground, and highlightBackground comes from the "index_color"
     * preference.
     */
    public Integer keyboardBackground;
    public Integer highlightBackground;
    public Integer selectedCellBackground;

    // Banner Ads
    public FrameLayout adViewContainer;
    public adload.InterstitialHandle interstitialAd;
    /**
     * Checked for null before a rewarded-ad offer is shown. While it is null, the help and ads
     * icons show a "not yet available" notice instead.
     */
    public RewardedAd rewardedAd;
    /**
     * Its height is set to the banner height in pixels so the layout reserves room for the ad.
     */
    public LinearLayout adPaddingLayout;
    public ViewGroup.LayoutParams adLayoutParams;
    public AdView bannerAdView;
    /**
     * Root of the game layout. A BoardLayoutListener is attached to its view tree to react to
     * global layout.
     */
    public View rootView;

    public final String bannerAdId = "YOUR_BANNER_AD_UNIT_ID";
    /**
     * Passed to InterstitialLoader.load in onCreate.
     */
    public final String interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Passed to RewardedAd.load in onCreate.
     */
    public final String rewardedAdId = "YOUR_REWARDED_AD_UNIT_ID";

    // Adapt to device ads size / orientation
    public final AdSize getAdSize() {
        // Builds an anchored adaptive banner size from the screen size in dp. The width is the
        // pixel width divided by density; the height is chosen by width band, capped at 15% of the
        // screen height and at 90, and never below 50. Example: 1080 px wide at density 3 gives
        // 360 dp, which is under 432, so 360/320*50 = 56.25 rounds to 56. A 2340 px tall screen is
        // 780 dp, 15% is 117, so the cap is 90 and 56 stays, giving 360x56.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates, so 1079 px at density 3 (359.67) becomes 359 dp.
        int adWidth = (int) (widthPixels / density);

        // Falls back to the activity's resources when there is no application context. A screen
        // height of -1 records that metrics or configuration were unavailable.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }

        AdSize adSize;
        // Missing metrics give AdSize.INVALID, which still has anchoredAdaptive set below.
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The cap is the smaller of 90 and 15% of the screen height. Example: 500 dp tall
            // gives 75, so no banner can be taller than 75.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Width bands: above 655 dp scales the 728x90 ratio (700 dp gives 700/728*90 = 86.5,
            // rounded to 87); 633 to 655 is fixed at 81; 527 to 632 scales 468x60; 433 to 526 is
            // fixed at 68; anything narrower scales 320x50.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // Clamps to the cap first and then to the 50 minimum, so the minimum wins on short
            // screens. A 300 dp tall screen caps at 45, but the result is still 50 high.
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        // Set on both the valid and the INVALID result.
        adSize.anchoredAdaptive = true;
        return adSize;
    }

    // Hash Security
    public static final String md5Hex(String message) {
        // Hashes the string's bytes in the platform default charset and returns 32 lower-case hex
        // characters. Any exception returns an empty string, which can never equal the
        // 32-character expectedHash.
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            md.update(message.getBytes());
            byte[] digest = md.digest();

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                // For a Byte argument, %02X prints the unsigned value, so -1 becomes FF and every
                // byte gives exactly two digits.
                builder.append(String.format("%02X", digest[i]));
            }

            return builder.toString().toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }



    // Convert String
    public static final int NO_FLAG = 0;
    /**
     * Decodes %XX and %uXXXX escape sequences from the level JSON by evaluating the JavaScript
     * unescape() function in a Rhino context. Any evaluation error returns s unchanged, and the
     * finally block pairs Context.exit with Context.enter on every path.
     */
    public static String unescapeString(String s) {
        Context cx = Context.enter();
        // -1 selects Rhino's interpreted mode instead of compiling the script into JVM classes.
        cx.setOptimizationLevel(-1);

        try {
            Scriptable scope = cx.initStandardObjects();
            return (String)cx.evaluateString(scope, "unescape(\""+s+"\")", "<cmd>", 1, null);

        } catch (Exception e) {

            return s;
        }

        finally {
            Context.exit();
        }

    }

    /**
     * Saves the current level only if some cell inside the gridSize square has player input, so an
     * untouched level leaves no history row. Both grids are serialised to JSON with Gson, the
     * level's old row is deleted and a new one is inserted. Each level therefore keeps at most one
     * row, and onCreate reads it back by column position.
     */
    public final void saveHistory() {
        boolean pengisian = false;

        for (int i=0; i < gridSize; i++) {
            // checking
            for (int j = 0; j < gridSize; j++) {
                // The break leaves only the column loop. The row loop keeps running, but the flag
                // is already true.
                if (!playerGrid[i][j].equals("")) {
                    pengisian = true;
                    break;
                }
            }
        }

        if (pengisian) {
            Gson gson = new GsonBuilder().create();
            String hasilPuzzle= gson.toJson(playerGrid);
            String hasilPuzzleRight= gson.toJson(revealedGrid);

            // Delete before insert keeps a single history row per level ID.
            database.deleteHistory(levelNumber.toString());

            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("ID", levelNumber.toString());
            values.put("PUZZLEARRAY", hasilPuzzle);
            values.put("HELPINT", helpCount.toString());
            values.put("HELPINT_USED", hintsUsed.toString());
            values.put("PUZZLEARRAYRIGHT", hasilPuzzleRight);
            writableDatabase.insert("history_table", null, values);
        }
    }

    // Cek grid yang sudah terisi sesuai dengan aslinya
    public final void checkSolved() {
        // Blocked cells compare "" with "", so only answer cells can make this false. The scan
        // covers gridSize, which is the visible board after onCreate.
        boolean allCorrect = true;

        // compare gridOri dengan gridFill
        for (int i = 0; i < gridSize; i++)
            for (int j = 0; j < gridSize; j++)
                if (!solutionGrid[i][j].equals(playerGrid[i][j])) {
                    allCorrect = false;
                }

        // Set even for a grid with no answer cells. The hasAnswer test below stops such a grid
        // from counting as a win.
        puzzleSolved = allCorrect;

        // Guards against a level whose JSON failed to load: its all-empty grids would otherwise
        // match and trigger the win flow.
        boolean hasAnswer = false;
        for (int i = 0; i < gridSize; i++)
            for (int j = 0; j < gridSize; j++)
                if (!solutionGrid[i][j].equals(""))
                    hasAnswer = true;

        if (hasAnswer && allCorrect) {
            // Computes scorePercent from the answer-cell count and hintsUsed before the win sound
            // and dialog.
            computeScore();

            SoundPlayer.stop();
            // Preference "sound_win", default true. Any sound still playing is stopped first so
            // sounds do not overlap.
            if (getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_win", true)) {
                SoundPlayer.player = MediaPlayer.create(this, R.raw.win);
                SoundPlayer.player.start();
            }

            // The stored maximum rises only when the level just won is at or past it. Example: max
            // 5 and level 5 won stores 6; max 5 and level 3 won leaves 5. An empty stored value
            // resets it to 1.
            String hlevel = GameSettings.getMaxLevel(this).toString();
            if (!hlevel.equals("")) {
                Integer hmax = Integer.parseInt(hlevel);
                if (levelNumber >= hmax) {
                    Integer s = hmax + 1;
                    GameSettings.setMaxLevel(this, s);
                }
            } else {
                GameSettings.setMaxLevel(this, 1);
            }

            // Delete history
            database.deleteHistory(levelNumber.toString());

            // Save Level & Score
            computeScore();
            database.deleteHistory(levelNumber.toString());
            // Deleting before inserting keeps one game_table row per level, and a later win
            // overwrites the earlier score.
            database.getWritableDatabase().delete("game_table", "ID = ?", new String[]{levelNumber.toString()});
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("ID", levelNumber.toString());
            values.put("NILAI", scorePercent.toString());
            writableDatabase.insert("game_table", null, values);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // nextInt(10) gives 0 to 9. Values 0 to 7 (8 in 10 wins) show the rating-request
            // message with listener codes 8 and 7; 8 and 9 show the plain message with codes 0, 10
            // and 9.
            Random r = new Random();
            int iRate = r.nextInt(10);
            builder.setTitle("Selamat...");

            // Not cancelable, so the player must pick one of the buttons.
            builder.setCancelable(false);

            if (iRate < 8) {
                String levelString = levelNumber.toString();
                String scoreString = scorePercent.toString();
                builder.setMessage("Anda memenangkan level : #" + levelString + " dengan Nilai: " + scoreString + " . Sepertinya anda suka game ini. Ayo beri rating. Anda akan sangat membantu kami dengan memberikan rating 5 bintang .");
                builder.setIcon(R.drawable.icon_friend);
                builder.setPositiveButton("Beri Rating", new LevelDialogClickListener(this, 8));

                builder.setNeutralButton("Lanjut", new LevelDialogClickListener(this, 7));
            } else {
                String levelString = levelNumber.toString();
                String scoreString = scorePercent.toString();
                builder.setMessage("Anda memenangkan level : #" + levelString + " dengan Nilai: " + scoreString);
                builder.setIcon(R.drawable.icon_friend);
                builder.setPositiveButton("Lanjut", new LevelDialogClickListener(this, 0));
                builder.setNegativeButton("Kembali", new LevelDialogClickListener(this, 10));
                builder.setNeutralButton("Rating", new LevelDialogClickListener(this, 9));
            }

            Dialog dialog = builder.create();

            // The window is shown unfocusable, its decor view gets the same immersive flags as the
            // game, and only then is it made focusable, so showing the dialog does not bring back
            // the system bars.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    // Tekan huruf diatas keyboard
    @Override
    public void onClick(View v) {
        // Dispatches on the view tag: "txtHowTo", "question", "button_icon" and "keyboard" are
        // named cases, and any other tag is treated as a grid cell whose tag encodes its position.
        String tagname = (String) v.getTag();

        if (tagname.equals("txtHowTo")) {
            // Both the tag and the view id must match before the rules dialog opens.
            if (v.getId() == R.id.txtHowTo) {

                YoYo.with(Techniques.Wave).duration(300).playOn(howToView);

                // The penalty of 3 points per helper character described here matches revealHint
                // adding 3 to hintsUsed per revealed cell.
                showDialog("How To Play", "Klik pada kolom berwarna putih , akan muncul pertanyaan. Jika anda tidak bisa menjawab maka gunakan bantuan karakter , atau reward program, bisa juga menghubungi teman anda. Beberapa aturan : 1) 1 karakter yang benar bernilai 1 point. 2) Jika menggunakan karakter bantuan maka point akan dikurangi 3 point per karakter bantuan 3) Jika menggunakan reward program maka akan mengurangi point senilai 6 point per view-nya. Jadi gunakan dengan bijak");

            }
        }
        else if (tagname.equals("question")) {
            if (v.getId() == R.id.question) {
                showDialog("Pertanyaan", currentQuestion + translation);
            }
        } else if (tagname.equals("button_icon")) {
            // Kept so the tapped icon layout can be animated in each case below.
            iconLayoutHolder[0] = findViewById(v.getId());

            int id_layout = v.getId();

            switch (id_layout) {
                case R.id.button_icon_help:

                    YoYo.with(Techniques.Wave).duration(300).playOn(iconLayoutHolder[0]);

                    // With coins left, revealHint fills the cursor cell. With none left, a
                    // rewarded-ad offer (listener codes 4 and 3) appears if an ad is loaded, and a
                    // notice otherwise.
                    if (helpCount > 0) {
                        if (helpCount != -15 ) {
                            revealHint();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Reward Ads Program ...");
                            builder.setCancelable(false);
                            builder.setMessage("Lihat iklan ini untuk mendapatkan 15 koin bantuan ?");
                            builder.setIcon(R.drawable.icon_b_question);
                            builder.setPositiveButton("Ya", new LevelDialogClickListener(this, 2));
                            builder.setNegativeButton("Tidak", new LevelDialogClickListener(this, 1));
                            Dialog dialog = builder.create();
                            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            dialog.show();
                            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }

                    } else {

                        // Offered only once a rewarded ad has loaded; otherwise the player gets a
                        // wait notice.
                        if(rewardedAd != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Reward Ads Program..");
                            builder.setCancelable(false);
                            builder.setMessage("Karakter bantuan anda telah habis digunakan. Lihat iklan ini untuk mendapatkan 15 koin bantuan ? ");
                            builder.setIcon(R.drawable.icon_b_question);
                            builder.setPositiveButton("Ya", new LevelDialogClickListener(this, 4));
                            builder.setNegativeButton("Tidak", new LevelDialogClickListener(this, 3));
                            Dialog dialog = builder.create();
                            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            dialog.show();
                            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        } else {
                            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                            showDialog("Reward Program", "Reward program belum dapat diakses. Tunggu beberapa saat lagi");
                        }

                    }

                    break;

                case R.id.button_icon_backspace:

                    YoYo.with(Techniques.Wave)
                            .duration(300)
                            .playOn(iconLayoutHolder[0]);

                    // Clears the cursor cell only when it is an answer cell not yet revealed;
                    // revealed letters stay. The word is repainted before the cursor cell gets the
                    // selected look.
                    if (!solutionGrid[cursorRow][cursorCol].equals("") && revealedGrid[cursorRow][cursorCol].equals("")) {
                        playerGrid[cursorRow][cursorCol] = "";
                        highlightWord(wordRow, wordCol, currentAnswer);
                        cellButtons[cursorRow][cursorCol].setText("");
                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                    }

                    // The cursor then steps back one cell along the direction (row-1 for "h",
                    // col-1 for "v") whenever that cell is an answer cell, revealed or not. It
                    // stays put at the grid edge or before a blocked cell.
                    if (direction.equals("h")) {
                        if (cursorRow - 1 >= 0 && cursorRow - 1 < gridSize) {
                            if (!solutionGrid[cursorRow - 1][cursorCol].equals("")) {
                                if (revealedGrid[cursorRow - 1][cursorCol].equals("")) {
                                    cursorRow = cursorRow - 1;
                                    highlightWord(wordRow, wordCol, currentAnswer);
                                    cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                                } else {
                                    cursorRow = cursorRow - 1;
                                    highlightWord(wordRow, wordCol, currentAnswer);
                                    cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                                }
                            }
                        }
                    } else if (direction.equals("v")) {
                        if (cursorCol - 1 >= 0 && cursorCol - 1 < gridSize) {
                            if (!solutionGrid[cursorRow][cursorCol - 1].equals("")) {
                                if (revealedGrid[cursorRow][cursorCol - 1].equals("")) {
                                    cursorCol = cursorCol - 1;
                                    highlightWord(wordRow, wordCol, currentAnswer);
                                    cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                                } else {
                                    cursorCol = cursorCol - 1;
                                    highlightWord(wordRow, wordCol, currentAnswer);
                                    cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                                }
                            }
                        }
                    }

                    break;

                case R.id.button_icon_friend:

                    YoYo.with(Techniques.Wave)
                            .duration(300)
                            .playOn(iconLayoutHolder[0]);

                    // Shares the clue, the translation and the answer length as plain text, with a
                    // store link built from the package name, through the system chooser.
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String Message = "TTS. Pertanyaan : " + currentQuestion + translation + " . Jawaban terdiri dari " + currentAnswer.length() + " huruf . Anda tahu jawabannya ? . #ttsislami " + Uri.parse(String.format("%s?id=%s", "https://play.google.com/store/apps/details", getPackageName())).toString();
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "TTS Islami");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Message);
                    startActivity(Intent.createChooser(shareIntent, "Share Using"));

                    break;

                case R.id.button_icon_ads:

                    YoYo.with(Techniques.Wave)
                            .duration(300)
                            .playOn(iconLayoutHolder[0]);

                    // Offers the reward (listener codes 6 and 5) only once a rewarded ad has
                    // loaded, regardless of how many coins are left.
                    if (rewardedAd != null) {
                        AlertDialog.Builder builder10 = new AlertDialog.Builder(this);
                        builder10.setTitle("Reward Ads Program...");
                        builder10.setCancelable(false);
                        builder10.setMessage("Lihat iklan ini untuk mendapatkan 15 koin bantuan ? ");
                        builder10.setIcon(R.drawable.icon_b_question);
                        builder10.setPositiveButton("Ya", new LevelDialogClickListener(this, 6));
                        builder10.setNegativeButton("Tidak", new LevelDialogClickListener(this, 5));
                        Dialog dialog10 = builder10.create();
                        dialog10.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        dialog10.show();
                        dialog10.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                        dialog10.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    } else {
                        Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                        showDialog("Reward Program", "Reward program belum dapat diakses. Tunggu beberapa saat lagi");
                    }


                    break;

            }

        }

        else if (tagname.equals("keyboard")) {
            // Resolves the tapped key by id so its label can be copied into the cursor cell.
            keyboardButtonHolder[0] = findViewById(v.getId());

            YoYo.with(Techniques.Wave)
                    .duration(300)
                    .playOn(keyboardButtonHolder[0]);

            // isi karakter , kondisi tdk sedang selected
            if (revealedGrid[cursorRow][cursorCol].equals("")) {

                if (!solutionGrid[cursorRow][cursorCol].equals("")) {
                    cellButtons[cursorRow][cursorCol].setText(keyboardButtonHolder[0].getText());
                    playerGrid[cursorRow][cursorCol] = (String) keyboardButtonHolder[0].getText();
                }
            }

            else {
                YoYo.with(Techniques.Wave)
                        .duration(700)
                        .playOn(cellButtons[cursorRow][cursorCol]);
            }

            // checkCurrentWord may lock letters into revealedGrid, so highlightFilledCells must
            // run after it to paint them.
            checkCurrentWord();

            highlightFilledCells();

            // Also checks the word that crosses the cursor cell in the other direction, so one
            // letter can complete a perpendicular word too. For an "h" selection the crossing word
            // is "v", and the walk goes back along the second index to its first cell.
            String acrossButton = "";
            int cellRow = cursorRow;
            int cellCol = cursorCol;
            String q_across = "";

            // find the start of the crossing word
            if (direction.equals("h")) {
                // Walks back from the cursor until the previous cell is blocked, or reaches index
                // 0. Example: cursor column 5, letters at columns 3 to 5 and column 2 blocked: i=5
                // and i=4 see letters before them, i=3 sees a blocked cell, so the start is column
                // 3.
                for (int i = cellCol; i >= 0; i--) {
                    if (i - 1 >= 0) {
                        if (solutionGrid[cellRow][i - 1].equals("")) {
                            cellCol = i;
                            break;
                        }
                    } else {
                        cellCol = i;
                    }

                }
                acrossButton = "v";
            } else if (direction.equals("v")) {
                for (int i = cellRow; i >= 0; i--) {
                    if (i - 1 >= 0) {
                        if (solutionGrid[i - 1][cellCol].equals("")) {
                            cellRow = i;
                            break;
                        }
                    } else {
                        cellRow = i;
                    }

                }

                acrossButton = "h";
            } else {
                // A direction other than "h" or "v" falls back to a "v" search from the corner
                // cell.
                acrossButton = "v";
                cellRow = 0;
                cellCol = 0;
            }

            // Finds the entry whose first cell and orientation match the crossing start. The else
            // branch resets q_across on every miss, so it ends as that entry's answer, or "" when
            // none matches.
            for (int i = 0; i < wordEntries.size(); i++) {
                q_across = wordEntries.get(i).orientation;
                int row = wordEntries.get(i).x;
                int col = wordEntries.get(i).y;
                if (cellRow == row && cellCol == col && q_across.equals(acrossButton)) {
                    String answer = wordEntries.get(i).answer;

                    q_across = answer;
                    break;
                } else {
                    q_across = "";
                }

            }

            // An empty q_across means no word crosses here, and the crossing check is skipped.
            if (!q_across.equals("")) {
                Boolean isCheck = true;

                Integer wordRowX = cellRow;
                Integer wordColX = cellCol;

                int num = q_across.length();

                // Caps the compared length at gridSize, so a long answer cannot be compared past
                // the board.
                if (q_across.length() > gridSize) {
                    num = gridSize;
                }
                for (int i = 0; i < num; i++) {
                    if (acrossButton.equals("h")) {
                        if (playerGrid[wordRowX + i][wordColX].equals(Character.toString(q_across.charAt(i)))) {
                            // condition true
                        } else {
                            isCheck = false;
                            break;
                        }
                    } else if (acrossButton.equals("v")) {
                        if (playerGrid[wordRowX][wordColX + i].equals(Character.toString(q_across.charAt(i)))) {
                            // condition true
                        } else {
                            isCheck = false;
                            break;
                        }
                    }
                }


                // When the selected word is a single letter, the crossing word's first cell must
                // also hold that letter before the crossing word counts as complete.
                if (currentAnswer.length() == 1) {
                    if (playerGrid[wordRowX][wordColX].equals(Character.toString(currentAnswer.charAt(0)))) {
                        // condition true
                    } else {
                        isCheck = false;
                    }
                }

                // A fully matched crossing word is locked into revealedGrid, painted with
                // highlightBackground and animated. Its sound plays only when skipEnabled is set.
                if (isCheck) {

                    for (int i = 0; i < num; i++) {
                        if (acrossButton.equals("h")) {
                            revealedGrid[wordRowX + i][wordColX] = playerGrid[wordRowX + i][wordColX];
                            cellButtons[wordRowX + i][wordColX].setBackgroundResource(highlightBackground);
                            YoYo.with(Techniques.Wave)
                                    .duration(300)
                                    .playOn(cellButtons[wordRowX + i][wordColX]);
                        } else if (acrossButton.equals("v")) {
                            revealedGrid[wordRowX][wordColX + i] = playerGrid[wordRowX][wordColX + i];
                            cellButtons[wordRowX][wordColX + i].setBackgroundResource(highlightBackground);
                            YoYo.with(Techniques.Wave)
                                    .duration(300)
                                    .playOn(cellButtons[wordRowX][wordColX + i]);
                        }
                    }

                    if (currentAnswer.length() == 1) {
                        revealedGrid[wordRowX][wordColX] = playerGrid[wordRowX][wordColX];
                    }

                    // sound right
                    if (skipEnabled) {
                        SoundPlayer.stop();
                        if (getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_right", true)) {
                            SoundPlayer.player = MediaPlayer.create(this, R.raw.right);
                            SoundPlayer.player.start();
                        }
                    }
                }

            }


            // Runs after both word checks so that a letter completing either word can end the
            // level.
            checkSolved();

            // With skipEnabled, the cursor scans forward and stops on the first unrevealed answer
            // cell. It stays put if a blocked cell or the grid edge comes first. Example: cursor
            // row 3, rows 4 and 5 revealed, row 6 empty gives cursor row 6. Without skip it moves
            // one cell whenever the next cell is an answer cell, revealed or not.
            if (direction.equals("h")) {
                if (skipEnabled) {
                    // skip revealed cells
                    if (skipEnabled) {
                        int nextRow = cursorRow;
                        // The index grows before the bounds test, so the loop ends once nextRow
                        // reaches gridSize without reading past the array.
                        while (nextRow >= 0 && nextRow < gridSize) {
                            nextRow = nextRow + 1;
                            if (nextRow >= 0 && nextRow < gridSize) {
                                if (solutionGrid[nextRow][cursorCol].equals("")) {
                                    break;
                                } else {
                                    if (revealedGrid[nextRow][cursorCol].equals("")) {
                                        // The word is repainted before the new cursor gets
                                        // selectedCellBackground; otherwise the old cursor cell
                                        // would keep the selected look.
                                        highlightWord(wordRow, wordCol, currentAnswer);
                                        cursorRow = nextRow;
                                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                                        break;
                                    }
                                }

                            }
                        }
                    }
                } else if (cursorRow + 1 < gridSize && cursorRow + 1 >= 0) {
                    if (solutionGrid[cursorRow + 1][cursorCol].equals("")) {
                        // no action
                    } else {
                        highlightWord(wordRow, wordCol, currentAnswer);
                        cursorRow = cursorRow + 1;
                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                    }
                }


            }
            // jika sedang mode vertical
            if (direction.equals("v")) {
                if (skipEnabled) {
                    // if skip enable
                    if (skipEnabled) {
                        int nextCol = cursorCol;
                        while (nextCol >= 0 && nextCol < gridSize) {
                            nextCol = nextCol + 1;
                            if (nextCol >= 0 && nextCol < gridSize) {
                                if (solutionGrid[cursorRow][nextCol].equals("")) {
                                    break;
                                } else {
                                    if (revealedGrid[cursorRow][nextCol].equals("")) {
                                        highlightWord(wordRow, wordCol, currentAnswer);
                                        cursorCol = nextCol;
                                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                                        break;
                                    }
                                }

                            }
                        }
                    }
                } else if (cursorCol + 1 < gridSize && cursorCol + 1 >= 0) {
                    if (solutionGrid[cursorRow][cursorCol + 1].equals("")) {
                        // no action
                    } else {
                        highlightWord(wordRow, wordCol, currentAnswer);
                        cursorCol = cursorCol + 1;
                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                    }
                }

            }

            // After a correct word, scans column by column, starting at wordCol and going down the
            // first index in each column, for the first answer cell still empty in playerGrid. If
            // none is found from wordCol to the last column, the scan restarts at column 0.
            // Example: wordCol 4, columns 4 to 11 full, first empty cell at [2][1], which the
            // second pass finds.
            if (autoNext && wordCorrect) {
                Integer findRow = 0;
                Integer findCol = 0;
                boolean isFound = false;

                for (int i = wordCol; i < gridSize; i++) {
                    // break leaves only the inner loop, so this flag keeps the remaining columns
                    // from overwriting the first hit.
                    if (isFound == false) {
                        for (int j = 0; j < gridSize; j++) {
                            if (solutionGrid[j][i].equals("")) {
                                // no action
                            } else {
                                if (playerGrid[j][i].equals("")) {
                                    findRow = j;
                                    findCol = i;
                                    isFound = true;
                                    break;
                                }
                            }

                        }
                    }



                }



                if (!isFound) {
                    for (int i = 0; i < gridSize; i++) {
                        if (isFound == false) {
                            for (int j = 0; j < gridSize; j++) {
                                if (solutionGrid[j][i].equals("")) {
                                    // no action
                                } else {
                                    if (playerGrid[j][i].equals("")) {
                                        findRow = j;
                                        findCol = i;
                                        isFound = true;
                                        break;
                                    }
                                }

                            }
                        }


                    }
                }

                // With no empty cell found, findRow and findCol stay 0,0. Nothing happens if that
                // cell is blocked; otherwise it is clicked like any other.
                if (solutionGrid[findRow][findCol].equals("")) {
                    // no action
                } else {
                    // performClick re-enters onClick's cell branch, which picks the direction,
                    // word start, clue, answer and keyboard for that cell. The next lines move the
                    // cursor to the start of that word.
                    cellButtons[findRow][findCol].performClick();

                    highlightWord(wordRow, wordCol, currentAnswer);
                    cellButtons[wordRow][wordCol].setBackgroundResource(selectedCellBackground);

                    cursorRow = wordRow;
                    cursorCol = wordCol;
                    // Paints the word's first cell as edit or revealed, then searches the word for
                    // its first empty letter. That cell becomes the cursor; if none is empty, the
                    // fallback is the cell found by the column scan.
                    if (autoNextEmpty) {
                        Integer startRow = cursorRow;
                        Integer startCol = cursorCol;
                        if (revealedGrid[startRow][startCol].equals("")) {
                            cellButtons[startRow][startCol].setBackgroundResource(R.drawable.word_edit);
                        } else {
                            cellButtons[startRow][startCol].setBackgroundResource(R.drawable.word_select_right);
                        }

                        Integer findRow2 = findRow;
                        Integer findCol2 = findCol;
                        for (int i = 0; i < currentAnswer.length(); i++) {
                            if (direction.equals("h")) {
                                if (solutionGrid[startRow + i][startCol].equals("")) {
                                    // no action
                                } else {
                                    if (playerGrid[startRow + i][startCol].equals("")) {
                                        findRow2 = startRow + i;
                                        findCol2 = startCol;
                                        break;
                                    }
                                }
                            } else if (direction.equals("v")) {
                                if (solutionGrid[startRow][startCol + i].equals("")) {
                                    // no action
                                } else {
                                    if (playerGrid[startRow][startCol + i].equals("")) {
                                        findRow2 = startRow;
                                        findCol2 = startCol + i;
                                        break;
                                    }
                                }
                            }
                        }

                        // found second blank word char
                        if (solutionGrid[findRow2][findCol2].equals("")) {
                            // no action
                        } else {
                            cellButtons[findRow2][findCol2].setBackgroundResource(selectedCellBackground);
                            cursorRow = findRow2;
                            cursorCol = findCol2;
                        }


                    }
                }
            }
        }
        else {
            // The cell branch: the tapped cell gets the selected look before its position is
            // decoded.
            String CellTag = String.valueOf(v.getTag());
            Button tappedCell = findViewById(v.getId());

            lastCellHolder[0] = tappedCell;

            lastCellHolder[0].setBackgroundResource(selectedCellBackground);

            // tag holds the cell position: characters 0 - 1 and 2 - 3
            if (CellTag.length() == 4) {
                int row = Integer.parseInt(CellTag.substring(0,2));
                int col = Integer.parseInt(CellTag.substring(2,4));

                cursorRow = row;
                cursorCol = col;

                int rowUp = row - 1;
                int rowDown = row + 1;
                int colLeft = col - 1;
                int colRight = col + 1;

                String acrossDirection = "";
                String downDirection = "";

                // acrossDirection becomes non-empty when a neighbour along the first index is an
                // answer cell, and downDirection when one along the second index is. Only
                // emptiness is tested later, so the h1/h2 and v1/v2 values themselves do not
                // matter.
                if (rowUp < gridSize && rowUp >= 0) {
                    if (solutionGrid[rowUp][col].equals("")) {
                        // no action
                    } else {
                        acrossDirection = "h1";
                    }
                }

                if (rowDown < gridSize && rowDown >= 0) {
                    if (solutionGrid[rowDown][col].equals("")) {
                        // no action
                    } else {
                        acrossDirection = "h2";
                    }
                }

                if (colLeft < gridSize && colLeft >= 0) {
                    if (solutionGrid[row][colLeft].equals("")) {
                        // no action
                    } else {
                        downDirection = "v1";
                    }
                }

                if (colRight < gridSize && colRight >= 0) {
                    if (solutionGrid[row][colRight].equals("")) {
                        // no action
                    } else {
                        downDirection = "v2";
                    }
                }



                // menghandle double direction
                if (!acrossDirection.equals("") && !downDirection.equals("")) {
                    if (orientationMethod) {
                        if (lastRow == row && lastCol == col) {
                            if (direction.equals("h")) {
                                direction = "v";
                            } else {
                                direction = "h";
                            }
                        }
                    } else {
                        if (direction.equals("h")) {
                            direction = "v";
                        } else {
                             direction = "h";
                        }
                    }

                } else if (!acrossDirection.equals("")) {
                    direction = "h";
                } else if (!downDirection.equals("")) {
                    direction = "v";
                }

                // initialization
                int wordRow_temp = 0;
                int wordCol_temp = 0;


                // Walks back along the direction to the word's first cell: the walk stops at the
                // first blocked predecessor, or ends at index 0.
                if (direction.equals("h")) {

                    // finding first word char
                    for (int i = row; i >= 0; i--) {
                        if (i-1 >= 0) {
                            if (solutionGrid[i-1][col].equals("")) {
                                wordRow_temp = i;
                                break;
                            } else {
                                wordRow_temp = i ;
                            }
                        } else {
                            wordRow_temp = i;
                        }
                    }
                    wordCol_temp = col;



                } else if (direction.equals("v")) {
                    // finding first word char
                    for (int i = col; i >= 0; i--) {
                        if (i -1 >= 0) {
                            if (solutionGrid[row][i-1].equals("")) {
                                wordCol_temp = i;
                                break;
                            } else {
                                wordCol_temp = i;
                            }
                        } else {
                            wordCol_temp = i;
                        }
                    }
                    wordRow_temp = row;



                }

                // highlight first word char
                cellButtons[wordRow_temp][wordCol_temp].setBackgroundColor(Color.MAGENTA);

                wordRow = wordRow_temp;
                wordCol = wordCol_temp;

                String answer = "";
                boolean notFound = true;

                // Picks the entry that starts at the word's first cell with the same orientation,
                // and copies its clue (plus q2 when enabled) and answer.
                for (int ia = 0; ia < wordEntries.size(); ia++) {
                    String questionString = wordEntries.get(ia).question;
                    String questionString2 = wordEntries.get(ia).secondQuestion;
                    answer = wordEntries.get(ia).answer;
                    String q_direction = wordEntries.get(ia).orientation;
                    int row_q = wordEntries.get(ia).x;
                    int col_q = wordEntries.get(ia).y;
                    if (wordRow_temp == row_q && wordCol_temp == col_q && q_direction.equals(direction)) {
                        currentQuestion = questionString;

                        if (showSecondQuestion) {
                            if (questionString2.length() > 0) {
                                currentQuestion = questionString + " (" + questionString2 + ")";
                            }
                        }

                        currentAnswer = answer;
                        notFound = false;
                        break;
                    }

                }

                // Fallback for one-letter entries, whose stored orientation can differ from the
                // direction chosen from neighbours. It matches on start cell and length 1 only.
                if (notFound) {
                    for (int i = 0; i < wordEntries.size(); i++) {
                        String questionString = wordEntries.get(i).question;
                        String questionString2 = wordEntries.get(i).secondQuestion;
                        answer = wordEntries.get(i).answer;
                        int row_q = wordEntries.get(i).x;
                        int col_q = wordEntries.get(i).y;
                        if (wordRow_temp == row_q && wordCol_temp == col_q && answer.length() == 1) {
                            currentQuestion = questionString;

                            if (showSecondQuestion) {
                                if (questionString2.length() > 0) {
                                    currentQuestion = questionString + " (" + questionString2 + ")";
                                }
                            }

                            currentAnswer = answer;
                            break;
                        }
                    }
                }

                // change default cell color
                for (int i =0; i < gridSize; i++) {
                    for (int j = 0; j < gridSize; j++) {
                        if (!solutionGrid[i][j].equals("")) {
                            cellButtons[i][j].setBackgroundResource(R.drawable.word_normal);
                        }
                    }
                }

                questionButton.setText(shortenQuestion(currentQuestion));


                // repaint revealed cells
                highlightFilledCells();

                highlightWord(wordRow_temp, wordCol_temp, answer);

                cellButtons[row][col].setBackgroundResource(selectedCellBackground);

                // Rebuilds the keyboard from the newly selected answer.
                setupKeyboard(currentAnswer);

                // Stored so that the next tap on the same intersection can flip the direction.
                lastRow = cursorRow;
                lastCol = cursorCol;

            }
        }

    }

    /**
     * Paints answer.length() cells from the start along the current direction field, not the
     * word's own orientation, so callers set direction first. Unrevealed cells get word_edit and
     * revealed ones word_select_right. The start and length must fit in the 12x12 arrays, since
     * indexes are not bounds-checked.
     */
    public final void highlightWord(int startRow, int startCol, String answer) {
        int len = answer.length();

        for (int idx=0; idx < len; idx++) {

            if (direction.equals("h")) {
                if (revealedGrid[startRow + idx][startCol].equals("")) {
                    cellButtons[startRow + idx][startCol].setBackgroundResource(R.drawable.word_edit);
                } else {
                    cellButtons[startRow + idx][startCol].setBackgroundResource(R.drawable.word_select_right);
                }

            } else if (direction.equals("v")) {
                if (revealedGrid[startRow][startCol + idx].equals("")) {
                    cellButtons[startRow][startCol + idx].setBackgroundResource(R.drawable.word_edit);
                } else {
                    // sudah selected
                    cellButtons[startRow][startCol + idx].setBackgroundResource(R.drawable.word_select_right);
                }

            }

        }

    }

    // paint revealed cells with the highlight color
    public final void highlightFilledCells() {
        // Covers only the gridSize square, which after onCreate is the visible board.
        for (int i =0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                if (revealedGrid[i][j].equals("")) {
                    // nothing
                } else {
                    cellButtons[i][j].setBackgroundResource(highlightBackground);
                }
            }
        }
    }


    // hitung ulang skor
    public final void computeScore() {

        // jumlah cell yang ada
        int num = 0;


        // num counts answer cells. The score is (num - hintsUsed) * 100 / num, with integer
        // division done before Math.round, so fractions are truncated. Example: 40 cells and 3
        // hints give hintsUsed 9, so 31*100/40 = 77 (not 78). More penalty than cells gives a
        // negative score: 10 cells and 4 hints give -20.
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                if (!solutionGrid[i][j].equals(""))
                    num += 1;
            }
        }

        Integer score = 0;
        if (num != 0) {

            Integer check = num - hintsUsed;
            // A zero difference leaves the score at 0, the same result the division would give.
            if (check != 0)
                score = Math.round((check*100) / num);

        }

        scorePercent = score;

    }

    // random keyboard
    public final void setupKeyboard(String answer) {
        // Builds the keys for a word: boardSize rounded up to an even number sets the key count
        // (board 9 gives 10), or the answer length in easy mode. Random pool characters fill every
        // slot, the answer letters overwrite the first slots and the array is shuffled, so every
        // answer letter appears on some key. Letters are taken from currentAnswer, so callers set
        // it before calling.
        keyboardSize = boardSize;
        if (keyboardSize % 2 != 0) {
            keyboardSize = keyboardSize + 1;
        }

        if (easyKeyboard) {
            keyboardSize = answer.length();
        }

        String allString;
        // Selects the character pool from languageMode; characters are drawn at random and may
        // repeat.
        if (languageMode.equals("")) {
            allString = "ABCEFGHIJKLMNOPQRSTUVWYZ";
        }
        else if (languageMode.equals("asing")) {
            allString = "\u7684\u4e00\u662f\u4e0d\u4e86\u5728\u4eba\u6709\u6211\u4ed6\u8fd9\u4e2a\u4eec\u4e2d\u6765\u4e0a\u5927\u548c\u56fd\u8bf4\u65f6\u51fa\u4f1a\u4f60\u5bf9\u751f\u80fd\u5b50\u90a3\u4e0b\u5e74\u540e\u4f5c\u91cc\u5bb6\u591a\u4e48\u53bb\u5b66\u90fd\u540c\u73b0\u6ca1\u9762\u8d77\u770b\u5929\u5206\u597d\u5c0f\u4e9b\u6837\u5979\u672c\u524d\u5f00\u60f3\u673a\u5341\u5de5\u660e\u4e09\u5173\u70b9\u9ad8\u5f88\u89c1\u4ec0\u4e8c\u679c\u897f\u6708\u8bdd\u56de\u8001\u5148\u513f\u4e1c\u6c34\u540d\u51e0\u8ba4\u7cfb\u6c14\u6253\u5973\u56db\u7535\u5c11\u592a\u518d\u505a\u671f\u4e94\u4e66\u542c\u4f4f\u5317\u89c9\u5e08";
        }
        else {
            allString = "a\u0101\u00e1\u01ce\u00e0bcde\u0113\u00e9\u011b\u00e8fghi\u012b\u00ed\u01d0\u00ecjklmno\u014d\u00f3\u01d2\u00f2pqrstu\u016b\u00fa\u01d4\u00f9vwzyz";
        }

        Random r = new Random();

        String[] arrayKeyboard = new String[keyboardSize];
        for (int i = 0; i < keyboardSize; i++) {
            arrayKeyboard[i] = Character.toString(allString.charAt(r.nextInt(allString.length())));
        }

        // Example: 8 keys and answer "ABCDE" gives A, B, C, D, E in slots 0 to 4 and random
        // characters in 5 to 7 before shuffling. An answer longer than the key count keeps only
        // its first keyboardSize letters.
        int num = currentAnswer.length();
        if (currentAnswer.length() > keyboardSize) {
            num = keyboardSize;
        }
        for (int i=0; i < num; i++) {
            arrayKeyboard[i] = Character.toString(currentAnswer.charAt(i));
        }

        // acak keyboard buttons
        for (int i=0; i < arrayKeyboard.length; i++) {
            int aI = r.nextInt(arrayKeyboard.length);
            String ranUp = arrayKeyboard[i];
            arrayKeyboard[i] = arrayKeyboard[aI];
            arrayKeyboard[aI] = ranUp;

        }

        // override keyboard size
        keyboardSize = boardSize;
        if (keyboardSize % 2 != 0) {
            keyboardSize = keyboardSize + 1;
        }

        int iUpperboard = Math.round(keyboardSize);
        if (keyboardSize % 2 != 0) {
            iUpperboard += 1;
        }


        // Resolves keyboard_0, keyboard_1 and so on by resource name, making each key visible and
        // clickable with this activity as listener.
        for (int i = 0; i < iUpperboard; i++) {
            String buttonPattern = "keyboard_";
            String i1 = Integer.toString(i);
            buttonPattern += i1;

            // setup
            int id = getResources().getIdentifier(buttonPattern, "id", getPackageName());
            keyboardButtons[i] = findViewById(id);
            keyboardButtons[i].setVisibility(View.VISIBLE);
            keyboardButtons[i].setOnClickListener(this);
            Log.d("Random Keyboard : ", "aI = " + i);

        }

        // untuk keyboard yang set mode easy
        if (easyKeyboard) {
            keyboardSize = answer.length();

            int iDefault = boardSize;
            if (iDefault % 2 != 0) {
                iDefault += 1;
            }

            int iUpper = keyboardSize;
            if (keyboardSize % 2 != 0) {
                iUpper += 1;
            }

            // hide random keyboard
            for (int i = 0; i < iDefault; i++) {
                String buttonPattern = "keyboard_";
                String i1 = Integer.toString(i);
                buttonPattern += i1;

                // setup
                int id = getResources().getIdentifier(buttonPattern, "id", getPackageName());
                Button tmp_Button =findViewById(id);
                tmp_Button.setVisibility(View.INVISIBLE);
            }

        }

        // setTransformationMethod(null) removes the Button's default all-caps display, so
        // lower-case pool characters appear as generated.
        for (int i = 0; i < keyboardSize; i++) {
            keyboardButtons[i].setVisibility(View.VISIBLE);
            keyboardButtons[i].setTransformationMethod(null);
            keyboardButtons[i].setText(arrayKeyboard[i]);
            keyboardButtons[i].setBackgroundResource(keyboardBackground);
        }

    }

    /**
     * Setup order matters: the grids are cleared before answers are placed, cell buttons are bound
     * before history is restored, and gridSize is reduced only after every loop that must cover
     * the full 12x12 pool. All puzzle setup sits behind the hash match; on a mismatch nothing
     * loads and the activity finishes before it is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        packageHash = md5Hex(getPackageName().toString());

        // Opens the helper holding history_table and game_table.
        database = new DatabaseHelper(this, 1);

        // Without the extra, level 1 is loaded.
        levelNumber = getIntent().getIntExtra("KEY_LEVEL", 1);

        // Load Puzzle
        if (packageHash.equals(expectedHash)) {

            cursorRow = 0;
            cursorCol = 0;

            lastRow = 0;
            lastCol = 0;

            currentQuestion = "";

            currentAnswer = "";

            direction = "h";  // h = horisontal , v = vertical

            wordRow = 0;
            wordCol = 0;

            helpCount = 15;

            hintsUsed = 0;

            puzzleSolved = false;
            // ukuran font
            cellTextSize = 30;
            scorePercent = 0;

            keyboardBackground = GameSettings.getSelectedBackground(this);

            // Values 1 to 6 of "index_color" pick color_select_1x to color_select_6x; any other
            // value picks color_select_1.
            switch(getSharedPreferences("Data", MODE_PRIVATE).getInt("index_color", 1)) {
                case 1:
                    highlightBackground = R.drawable.color_select_1x;
                    break;

                case 2:
                    highlightBackground = R.drawable.color_select_2x;
                    break;

                case 3:
                    highlightBackground = R.drawable.color_select_3x;
                    break;

                case 4:
                    highlightBackground = R.drawable.color_select_4x;
                    break;

                case 5:
                    highlightBackground = R.drawable.color_select_5x;
                    break;

                case 6:
                    highlightBackground = R.drawable.color_select_6x;
                    break;

                default:
                    highlightBackground = R.drawable.color_select_1;
                    break;

            }

            selectedCellBackground = GameSettings.getSelectedBackground(this);

            // Each option reads the "Data" preferences with its own default: skip false,
            // metode_orient true, auto_next true, auto_next_empty false, second_question false,
            // easy_keyboard true.
            skipEnabled = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("skip", false);
            orientationMethod = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("metode_orient", true);
            autoNext = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("auto_next", true);
            autoNextEmpty = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("auto_next_empty", false);
            showSecondQuestion = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("second_question", false);
            easyKeyboard = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("easy_keyboard", true);

            // TextView
            howToView = findViewById(R.id.txtHowTo);
            howToView.setOnClickListener(this);

            // Button
            View bi3 = findViewById(R.id.button_icon_friend);
            bi3.setBackgroundResource(R.drawable.word_edit);
            bi3.setOnClickListener(this);

            View bi1 = findViewById(R.id.button_icon_backspace);
            bi1.setBackgroundResource(R.drawable.word_edit);
            bi1.setOnClickListener(this);

            View bi2 = findViewById(R.id.button_icon_help);
            bi2.setBackgroundResource(R.drawable.word_edit);
            bi2.setOnClickListener(this);

            View bi4 = findViewById(R.id.button_icon_ads);
            bi4.setBackgroundResource(R.drawable.word_edit);
            bi4.setOnClickListener(this);

            // Cell ids follow button_ plus two-digit row and column: i=3, j=11 resolves
            // "button_0311".
            for (int i = 0; i < gridSize; i++) {
                for (int j = 0; j < gridSize; j++) {
                    String buttonPattern = "button_";
                    String i1 = (i < 10) ? "0" + Integer.toString(i) : Integer.toString(i);
                    String j1 = (j < 10) ? "0" + Integer.toString(j) : Integer.toString(j);
                    buttonPattern += (i1 + j1);

                    int id = getResources().getIdentifier(buttonPattern, "id", getPackageName());
                    cellButtons[i][j] = findViewById(id);

                    cellButtons[i][j].setOnClickListener(this);

                }
            }

            String jsonName = "";
            // Levels are grouped 15 per asset folder: levels 1 to 15 are in folder 1 and 16 to 30
            // in folder 2. Example: level 30 has remainder 0, so 30/15 gives folder 2 and the path
            // "2/0030.json"; level 31 gives 31/15+1 = 3.
            int indexPuzzle = (levelNumber % 15 == 0) ? ((levelNumber / 15)) : ((levelNumber / 15) + 1);

            String zeroedLevel = String.format("%04d", levelNumber);


            String pathPuzzleString = Integer.toString(indexPuzzle) + "/" + String.format("%04d", levelNumber) + ".json";

            jsonName = pathPuzzleString;

            // Load puzzle
            wordEntries = new ArrayList<>();
            String json = "";
            try {
                // available() is taken as the asset size, and the whole asset is read in one call.
                // Decoding as ISO-8859-1 maps each byte to one char. q1, q2 and answer then go
                // through unescapeString. On an IO failure json becomes "", the JSON parse fails,
                // and wordEntries stays empty.
                InputStream is = getAssets().open(jsonName);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer); is.close();
                json = new String(buffer, "ISO-8859-1");
            } catch (IOException ex) {
                ex.printStackTrace();
                json = "";
            }

            try {

                // translate, asing, board and questions are required. A missing key throws
                // JSONException, which stops parsing but keeps the entries already added;
                // boardSize stays 12 if the failure comes before "board".
                JSONObject rootObject = new JSONObject(json);

                translation = rootObject.getString("translate");
                languageMode = rootObject.getString("asing");
                boardSize = rootObject.getInt("board");

                JSONArray personArray = rootObject.getJSONArray("questions");

                for (int i = 0; i < personArray.length(); i++) {

                    JSONObject actor = personArray.getJSONObject(i);

                    String q1 = unescapeString(actor.getString("q1"));
                    String q2 = "";
                    // q2 is optional and defaults to "", which the second-question display treats
                    // as absent.
                    if (actor.has("q2")) {
                        q2 = unescapeString(actor.getString("q2"));
                    }

                    String answer = unescapeString(actor.getString("answer"));
                    String orientation = actor.getString("o");
                    // x is the word's first index and y its second, matching the axis mapping of
                    // direction.
                    int x = actor.getInt("x");
                    int y = actor.getInt("y");

                    QuizItem wordEntry = new QuizItem();
                    wordEntry.question = q1;
                    wordEntry.secondQuestion = q2;
                    wordEntry.answer = answer;
                    wordEntry.orientation = orientation;
                    wordEntry.x = x;
                    wordEntry.y = y;
                    wordEntries.add(wordEntry);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // wipe buffer dari answerMap
            for (int i = 0; i < gridSize; i++) {
                for (int j = 0; j < gridSize; j++) {
                    solutionGrid[i][j] = "";
                    playerGrid[i][j] = "";
                    revealedGrid[i][j] = "";
                }
            }


            // get first question
            if (wordEntries.size() > 0) {
                currentQuestion = wordEntries.get(0).question;
                if (showSecondQuestion) {
                    String questionString2 = wordEntries.get(0).secondQuestion;
                    if (questionString2.length() > 0) {
                        currentQuestion = wordEntries.get(0).question + " (" + questionString2 + ")";
                    }
                }
                currentAnswer = wordEntries.get(0).answer;
                direction = wordEntries.get(0).orientation;
                wordRow = wordEntries.get(0).x;
                wordCol = wordEntries.get(0).y;
                cursorRow = wordRow;
                cursorCol = wordCol;
            }

            // set starter solution grid
            for (int i = 0; i < wordEntries.size(); i++) {
                String answer = wordEntries.get(i).answer;
                String direction1 = wordEntries.get(i).orientation;
                int startX = wordEntries.get(i).x;
                int startY = wordEntries.get(i).y;

                char[] array = answer.toCharArray();

                // place word across direction
                if (direction1.equals("h")) {
                    int position = 0;
                    for (int x = startX; x < answer.length() + startX; x++) {
                        solutionGrid[x][startY] = Character.toString(answer.charAt(position));
                        position += 1;
                    }
                }

                if (direction1.equals("v")) {
                    int position = 0;
                    for (int x = startY; x < answer.length() + startY; x++) {
                        solutionGrid[startX][x] = Character.toString(answer.charAt(position));
                        position += 1;
                    }
                }

            }

            questionButton = findViewById(R.id.question);
            questionButton.setOnClickListener(this);

            String questionTamp = shortenQuestion(currentQuestion);

            questionButton.setText(questionTamp);

            questionButton.setBackgroundResource(R.drawable.word_select_right);

            // Render the puzzle
            for (int i =0; i < gridSize; i++) {
                for (int j = 0; j < gridSize; j++) {
                    String buttonLavel = "button_";
                    String i1 = (i < 10) ? "0" + Integer.toString(i) : Integer.toString(i);
                    String j1 = (j < 10) ? "0" + Integer.toString(j) : Integer.toString(j);
                    buttonLavel += (i1 + j1);

                    int id = getResources().getIdentifier(buttonLavel, "id", getPackageName());
                    cellButtons[i][j] = findViewById(id);
                    cellButtons[i][j].setTransformationMethod(null);
                    cellButtons[i][j].setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);

                    // The identity test matches blocked cells because they hold the "" literal
                    // assigned above, and placed letters are separate one-character strings.
                    if (solutionGrid[i][j] == "") {
                        // Blocked cells turn black and disabled. Answer cells get a space and the
                        // normal background, and stay clickable.
                        cellButtons[i][j].setBackgroundColor(Color.BLACK);
                        cellButtons[i][j].setEnabled(false);
                    } else {
                        cellButtons[i][j].setText(" ");
                        cellButtons[i][j].setBackgroundResource(R.drawable.word_normal);
                        cellButtons[i][j].setEnabled(true);
                    }

                }

            }

            // Keyboard, then word highlight, then cursor, the same order as a cell tap.
            setupKeyboard(currentAnswer);

            highlightWord(wordRow, wordCol, currentAnswer);

            cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);

            Cursor res;
            // Fetches this level's saved row. If more than one comes back, the loop keeps the
            // last.
            res = database.getWritableDatabase().rawQuery("select * from history_table where ID = " + levelNumber.toString(), null);

            if (res.getCount() > 0) {
                String g = "";
                String h = "";

                Gson gson = new GsonBuilder().create();

                while (res.moveToNext()) {
                    // 0 = ID
                    // 1 = Grid
                    // 2 = Help
                    // 3 = Hint
                    // 4 = Right Grid
                    g = res.getString(1);
                    helpCount = Integer.parseInt(res.getString(2));
                    hintsUsed = Integer.parseInt(res.getString(3));
                    h = res.getString(4);
                }

                // Gson replaces both arrays with the saved ones, which were saved from the 12x12
                // arrays.
                playerGrid = gson.fromJson(g, String[][].class);
                revealedGrid = gson.fromJson(h, String[][].class);

                // Reconciles saved grids with the current solution: blocked cells are emptied, and
                // any revealed cell is reset to the solution letter and copied into playerGrid.
                // Example: saved revealed 'X' where the solution is 'A' makes both 'A'. Then the
                // cell text and revealed highlight are drawn.
                for (int ill = 0; ill < maxGridSize; ill++) {
                    for (int jill = 0; jill < maxGridSize; jill++) {

                        if (solutionGrid[ill][jill].equals("")) {
                            playerGrid[ill][jill] = "";
                            revealedGrid[ill][jill] = "";
                        }

                        if (!revealedGrid[ill][jill].equals("")) {
                            revealedGrid[ill][jill] = solutionGrid[ill][jill];
                            playerGrid[ill][jill] = revealedGrid[ill][jill];
                        }

                        if (!playerGrid[ill][jill].equals("")) {
                            cellButtons[ill][jill].setText(playerGrid[ill][jill]);
                        }

                        if (!revealedGrid[ill][jill].equals("")) {
                            cellButtons[ill][jill].setBackgroundResource(highlightBackground);
                        }

                    }
                }


            }
            res.close();

            if (!packageHash.equals(expectedHash)) {

                for (int i = 0; i < gridSize; i++) {
                    for (int j = 0; j < gridSize; j++) {
                        if (solutionGrid[i][j].equals("")) {
                            solutionGrid[i][j] = " ";
                        }

                    }
                }
            }

            // ttsCount
            ttsCountView = (TextView) findViewById(R.id.txtTTSValue);
            helpCountView = (TextView) findViewById(R.id.txtHelpValue);
            ttsCountView.setText(levelNumber.toString());
            helpCountView.setText(helpCount.toString());

            // hide cells outside the board
            // exam : board 8,8
            // we have 12,12
            int iBoardSize = boardSize;
            for (int i =0; i < maxGridSize; i++) {
                for (int j = 0; j < maxGridSize; j++) {
                    if (i > iBoardSize - 1) {
                        cellButtons[i][j].setVisibility(View.GONE);
                    }
                    if (j > iBoardSize - 1) {
                        cellButtons[i][j].setVisibility(View.GONE);
                    }
                }
            }

            // hide background keyboard
            int iUpperboard = Math.round(boardSize);
            if (boardSize % 2 != 0) {
                iUpperboard += 1;
            }
            for (int i = iUpperboard; i < 12; i++) {
                String buttonPattern = "keyboard_";
                String i1 = Integer.toString(i);
                buttonPattern += i1;

                int id = getResources().getIdentifier(buttonPattern, "id", getPackageName());
                Button tmp_Button = findViewById(id);
                tmp_Button.setVisibility(View.GONE);
            }

            // hide background keyboard row
            for (int i = 0; i < maxGridSize; i++) {
                if (i > iBoardSize -1) {
                    String buttonPattern = "llb_";
                    String i1 = Integer.toString(i);
                    buttonPattern += i1;

                    int id = getResources().getIdentifier(buttonPattern, "id", getPackageName());
                    LinearLayout tmp_Button = findViewById(id);
                    tmp_Button.setVisibility(View.GONE);
                }
            }


            // Reduced only now, after all loops that need the full pool, so later scans stay
            // inside the visible board.
            gridSize = iBoardSize;

            rootView = findViewById(R.id.activity_game);


            // Registers a BoardLayoutListener with code 4 to react once the layout has been
            // measured.
            final ViewTreeObserver observer = rootView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new BoardLayoutListener(4, this));
            }

        }

        // On a mismatch finish() is called, but the ad setup below still runs before the activity
        // closes.
        if (!md5Hex(getPackageName().toString()).equals(expectedHash)) {
            finish();
        }


        // Call load add
        adPaddingLayout = findViewById(R.id.adView_padding);
        // Gives the padding view the banner's height in pixels, using the size from getAdSize.
        adLayoutParams = adPaddingLayout.getLayoutParams();
        AdSize adSize = getAdSize();
        adLayoutParams.height = adSize.getHeightInPixels(this);
        adPaddingLayout.setLayoutParams(adLayoutParams);

        // initialize the Mobile Ads SDK
        AdsInitListener initListener = new AdsInitListener();
        MobileAdsSettingManager adsSettings = MobileAdsSettingManager.getInstance();
        boolean startInit = false;
        synchronized (adsSettings.a) {
            if (adsSettings.c) {
                adsSettings.b.add(initListener);
            } else if (!adsSettings.d) {
                adsSettings.c = true;
                adsSettings.b.add(initListener);
                startInit = true;
            } else {
                adsSettings.b();
            }
        }
        if (startInit) {
            synchronized (adsSettings.e) {
                try {
                    adsSettings.a(this);
                    adsSettings.f.setStatusListener(new InitStatusCallback(adsSettings));
                    adsSettings.f.l1(new zo());
                    RequestConfiguration requestConfiguration = adsSettings.g;
                    // The request configuration is passed on only when either tag differs from -1.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1 || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            adsSettings.f.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                mi.a(this);
                // Flags choose among three paths: a background run on executor a, a run on
                // executor b, or e(this) on the calling thread. When neither flag combination
                // applies, initialisation runs on the calling thread.
                if ((Boolean) nj.a.m() && (Boolean) FlagRegistry.instance.flags.get(mi.ja)) {
                    AdsLog.info("Initializing on bg thread");
                    AdsExecutors.a.execute(new InitRunnable(adsSettings, this, 0));
                } else if ((Boolean) nj.b.m()) {
                    if ((Boolean) FlagRegistry.instance.flags.get(mi.ja)) {
                        AdsExecutors.b.execute(new InitRunnable(adsSettings, this, 1));
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        adsSettings.e(this);
                    }
                } else {
                    AdsLog.info("Initializing on calling thread");
                    adsSettings.e(this);
                }
            }
        }

        adViewContainer = findViewById(R.id.adViewContainer);
        // Posted to the container's queue, so the banner load runs after onCreate returns.
        adViewContainer.post(new BannerLoader(23, this));


        android.content.Context context = getApplicationContext();
        // Each load gets its own request. The interstitial uses the application context, and the
        // rewarded ad uses the activity.
        AdRequestData adRequest = new AdRequestData(new RequestBuilder());

        quiz.ui.InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(GameActivity.this);

        InterstitialLoader.load(context, interstitialAdId, adRequest, interstitialLoadCallback);

        // Use an activity context to get the rewarded video instance.
        quiz.ui.RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback(GameActivity.this);

        AdRequestData rewardedAdRequest = new AdRequestData(new RequestBuilder());

        RewardedAd.load(GameActivity.this, rewardedAdId, rewardedAdRequest,
                adLoadCallback);


    }

    /**
     * Opens url?id=<package> with ACTION_VIEW. NO_HISTORY keeps the page off the back stack, and
     * NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
     */
    public final Intent buildStoreIntent(String url) {
        String packageName = getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, packageName)));

        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        intent.addFlags(flags);

        return intent;
    }


    /**
     * Compares the selected word with playerGrid letter by letter along the current direction,
     * with the length capped at gridSize. On a full match it sets wordCorrect, locks the letters
     * into revealedGrid, animates them and plays the right sound if the "sound_right" preference
     * allows. A partial or empty word leaves revealedGrid unchanged.
     */
    public final void checkCurrentWord() {
        int startRow = wordRow;
        int startCol = wordCol;
        String answer = currentAnswer;

        Boolean isCheck = true;

        int len = answer.length();
        if (answer.length() > gridSize) {
            len = gridSize;
        }

        for (int i =0; i < len; i++) {
            if (direction.equals("h")) {
                if (playerGrid[startRow+i][startCol].equals(Character.toString(answer.charAt(i)))) {
                    // condition true
                } else {
                    isCheck = false;
                    break;
                }
            } else if (direction.equals("v")) {
                if (playerGrid[startRow][startCol +i].equals(Character.toString(answer.charAt(i)))) {
                    // condition true
                } else {
                    isCheck = false;
                    break;
                }
            }
        }

        if (currentAnswer.length() == 1) {
            if (playerGrid[startRow][startCol].equals(Character.toString(currentAnswer.charAt(0)))) {
                // condition true
            } else {
                isCheck = false;
            }
        }

        // Recorded before any locking, so onClick can use it for auto-next whether or not the
        // letters were already revealed.
        wordCorrect = isCheck;

        if (isCheck) {

            for (int i =0; i < len; i++) {
                if (direction.equals("h")) {
                    revealedGrid[startRow+i][startCol] = playerGrid[startRow+i][startCol];
                    YoYo.with(Techniques.Wave)
                            .duration(300)
                            .playOn(cellButtons[startRow+i][startCol]);
                } else if (direction.equals("v")) {
                    revealedGrid[startRow][startCol +i] = playerGrid[startRow][startCol +i];
                    YoYo.with(Techniques.Wave)
                            .duration(300)
                            .playOn(cellButtons[startRow][startCol +i]);
                }
            }

            if (currentAnswer.length() == 1) {
                revealedGrid[startRow][startCol] = playerGrid[startRow][startCol];
            }

            // sound right
            SoundPlayer.stop();
            if (getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_right", true)) {
                SoundPlayer.player = MediaPlayer.create(this, R.raw.right);
                SoundPlayer.player.start();
            }

        }


    }

    /**
     * Cuts clues longer than 52 chars to 52 plus " ...". When char 52 is the low half of a
     * surrogate pair, the cut moves to 51 so the pair is not split. Shorter clues get the
     * translation appended, long ones do not. Example: a 60-char clue returns its first 52 chars
     * and " ...".
     */
    public final String shortenQuestion(String qunit) {
        String maxstrunit = "";
        String questionString = qunit;

        int max = 52;

        if (questionString.length() > max) {
            int cutIndex = max;

            if ((Character.isLowSurrogate(questionString.charAt(cutIndex)))) {
                max += -1;
            }
            maxstrunit = questionString.substring(0, Math.min(questionString.length(), max));


            maxstrunit += " ...";

        } else {
            maxstrunit = questionString + translation;
        }

        return maxstrunit;

    }

    // membuka cell berisi atau hint
    public final void revealHint() {
        // jika posisi berisi
        if (!solutionGrid[cursorRow][cursorCol].equals("")) {
            // jika status kosong

            if (revealedGrid[cursorRow][cursorCol].equals("")) {
                // Only an answer cell not yet revealed is filled, costing one coin and adding 3
                // penalty points. At a revealed or blocked cell nothing is charged, but the cursor
                // still moves.
                playerGrid[cursorRow][cursorCol] = solutionGrid[cursorRow][cursorCol];
                revealedGrid[cursorRow][cursorCol] = solutionGrid[cursorRow][cursorCol];

                highlightWord(wordRow, wordCol, currentAnswer);

                cellButtons[cursorRow][cursorCol].setText(solutionGrid[cursorRow][cursorCol]);
                cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);

                helpCount += -1;
                hintsUsed += 3;

            }

        }

        // The cursor then moves one cell forward along the direction when that cell is an answer
        // cell, revealed or not, as backspace does in reverse.
        if (direction.equals("h")) {
            if (cursorRow + 1 >= 0 && cursorRow + 1 < gridSize) {
                if (!solutionGrid[cursorRow + 1][cursorCol].equals("")) {
                    if (revealedGrid[cursorRow + 1][cursorCol].equals("")) {
                        cursorRow = cursorRow + 1;
                        highlightWord(wordRow, wordCol, currentAnswer);
                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                    } else {
                        cursorRow = cursorRow + 1;
                        highlightWord(wordRow, wordCol, currentAnswer);
                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                    }
                }
            }
        } else if (direction.equals("v")) {
            if (cursorCol + 1 >= 0 && cursorCol + 1 < gridSize) {
                if (!solutionGrid[cursorRow][cursorCol + 1].equals("")) {
                    if (revealedGrid[cursorRow][cursorCol + 1].equals("")) {
                        cursorCol = cursorCol + 1;
                        highlightWord(wordRow, wordCol, currentAnswer);
                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                    } else {
                        cursorCol = cursorCol + 1;
                        highlightWord(wordRow, wordCol, currentAnswer);
                        cellButtons[cursorRow][cursorCol].setBackgroundResource(selectedCellBackground);
                    }
                }

            }

        }

        // The counter is refreshed, then the word and the level are checked, so a hint that
        // supplies the last letter can finish both.
        helpCountView.setText(helpCount.toString());

        checkCurrentWord();

        checkSolved();

    }

    /**
     * Runs the listener action for code 4, the same code as the "Ya" button of the out-of-coins
     * offer, with no dialog and button index 0.
     */
    public final void handleDialogAction() {
        new LevelDialogClickListener(this, 4).onClick(null, 0);
    }

    /**
     * A cancelable dialog with only a title and message. It uses the same
     * unfocusable-then-focusable steps as the other dialogs to keep immersive mode.
     */
    public final void showDialog(String title, String message){
        AlertDialog.Builder builder9 = new AlertDialog.Builder(this);
        builder9.setCancelable(true);
        builder9.setTitle(title);
        builder9.setMessage(message);
        Dialog dialog9 = builder9.create();
        dialog9.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog9.show();
        dialog9.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        dialog9.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Pauses the banner before the activity pauses. Progress is saved unless the level is solved,
     * whose history checkSolved already deleted and which must not be written again.
     */
    @Override
    public final void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();

        if (!puzzleSolved) {
            saveHistory();
        }

    }

    /** Dipanggil saat Aktivitas ini dilanjutkan. */
    @Override
    public final void onResume() {
        // Stops any sound carried over, such as the win sound, when returning to the game.
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }

        SoundPlayer.stop();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is destroyed and stops any playing sound.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        SoundPlayer.stop();
        super.onDestroy();
    }



}
