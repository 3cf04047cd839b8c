/*
 * Shows one page of up to 15 levels as a one-column grid, marking each level locked or unlocked
 * against the unlocked count kept in GamePrefs. onCreate turns the page index from the intent into
 * a level range, reads two DatabaseHelper cursors into arrays indexed by level minus offset, and
 * builds one LevelInfo per level for a LevelAdapter. onResume repeats the reads and replaces the
 * entries of unlocked levels in place. The list therefore keeps the size onCreate gave it, and the
 * range, offset, items and adapter set there must exist before onResume runs.
 */
package com.drametro.ttsislami;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quiz.ui.LevelAdapter;
import quiz.ui.LevelInfo;

import androidx.appcompat.app.AppCompatActivity;

import prefs.GamePrefs;

import java.util.ArrayList;

import callbacks.LevelOrConsentListener;

public class LevelItemActivity extends AppCompatActivity  {
    public RecyclerView recyclerView;
    public LevelAdapter adapter;
    public ArrayList items;
    public GridLayoutManager layoutManager;
    /**
     * 1-based page number; page 1 covers levels 1 to 15.
     */
    public Integer levelIndex = 1;
    public Integer pageSize, maxNumber;
    public Integer colorPrimary, colorSecondary, colorTertiary;
    /**
     * offset is the number of levels on earlier pages, so level minus offset gives a position from
     * 1 to pageSize within this page.
     */
    public Integer startNumber, endNumber, offset=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_item);

        Intent intent    = getIntent();
        levelIndex    = intent.getIntExtra("KEY_INDEX", 1);
        colorPrimary = GamePrefs.getButtonBackground(this);
        colorSecondary = GamePrefs.getSecondaryBackground(this);
        colorTertiary  = GamePrefs.getButtonBackground(this);

        maxNumber = 137;
        startNumber = 1;
        endNumber   = 50;
        pageSize = 15;

        // Example: KEY_INDEX 10 gives start 136 and end 150, which the cap below cuts to 137, so
        // the last page holds only two levels.
        startNumber = (levelIndex - 1) * pageSize + 1;
        endNumber = levelIndex * pageSize;
        if (endNumber > maxNumber) {
            endNumber = maxNumber;
        }
        // Clamped to endNumber so the loops below never run past this page.
        Integer unlockedLevels = GamePrefs.getUnlockedLevel(this);
        if (unlockedLevels > endNumber) {
            unlockedLevels = endNumber;
        }
        // Sized pageSize + 1 so the 1-based position level - offset can reach 15; slot 0 stays
        // unused, and entries not set below stay null.
        Integer totalAnswers[] = new Integer[pageSize + 1];
        Integer totalSolves[] = new Integer[pageSize + 1];

        // Load data
        offset = 0;
        // For page 1 the formula also gives 0, so offset equals (levelIndex - 1) * pageSize on
        // every page.
        if (levelIndex > 1) {
            offset = (levelIndex - 1) * pageSize;
        }
        for (int l = startNumber; l <= endNumber; l++) {
            totalSolves[l - offset] = 0;
        }
        DatabaseHelper db = new DatabaseHelper(this, 1);

        // Column 0 of each row is parsed as a level number and that same number is stored, so a
        // nonzero entry marks a level that has a history row. Each row's level must lie between
        // startNumber and endNumber, or level - offset falls outside the array.
        Cursor res = db.getHistoryIds(startNumber.toString(), endNumber.toString());
        if (res.getCount() != 0) {
            while (res.moveToNext()) {
                String jumlah = res.getString(0);
                int jumlahInt = Integer.parseInt(jumlah);
                totalSolves[Integer.parseInt(jumlah) - offset] = jumlahInt;
            }
        }
        // Only unlocked levels get a zero default, since only they are built with this count;
        // locked levels keep null.
        for (int l = startNumber; l <= unlockedLevels; l++) {
            totalAnswers[l - offset] = 0;
        }
        // Column 0 is the level number and column 1 the value stored for it.
        Cursor res1 = db.getScores(startNumber.toString(), endNumber.toString());
        if (res1.getCount() != 0) {
            while (res1.moveToNext()) {
                String jumlah = res1.getString(0);
                String jawab = res1.getString(1);
                int jawabInt = Integer.parseInt(jawab);
                totalAnswers[Integer.parseInt(jumlah) - offset] = jawabInt;
            }
        }
        res.close();
        res1.close();
        db.close();

        items = new ArrayList<>();
        for (int i = startNumber; i <= endNumber; i++) {
            // Unlocked items get the level as their id, the answer and solve values and all three
            // colours; locked items use the shorter constructor with 0 and no counts. The item
            // lands at list position i - offset - 1.
            if (i <= unlockedLevels) {
                // progression yg sudah di unlocked
                items.add(new LevelInfo(Integer.toString(i),
                        i,
                        totalAnswers[i - offset],
                        1,
                        colorPrimary,
                        totalSolves[i - offset],
                        colorSecondary,
                        colorTertiary));
            } else {
                // lock
                items.add(new LevelInfo(Integer.toString(i),
                        0,
                        colorPrimary,
                        colorSecondary,
                        colorTertiary));
            }
        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 1);
        adapter = new LevelAdapter(items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.listener = new LevelOrConsentListener(24, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only colorPrimary is re-read here; the secondary and tertiary colours keep their
        // onCreate values.
        colorPrimary = GamePrefs.getButtonBackground(this);
        // Read again so levels unlocked while another screen was open show as unlocked on return.
        Integer unlockedLevels = GamePrefs.getUnlockedLevel(this);
        if (unlockedLevels > endNumber) {
            unlockedLevels = endNumber;
        }
        Integer totalAnswers[] = new Integer[pageSize + 1];
        Integer totalSolves[] = new Integer[pageSize + 1];

        // Load data
        offset = 0;
        if (levelIndex > 1) {
            offset = (levelIndex - 1) * pageSize;
        }

        for (int l = startNumber; l <= unlockedLevels; l++) {
            totalAnswers[l - offset] = 0;
        }
        for (int l = startNumber; l <= endNumber; l++) {
            totalSolves[l - offset] = 0;
        }
        DatabaseHelper db = new DatabaseHelper(this, 1);

        Cursor res = db.getHistoryIds(startNumber.toString(), endNumber.toString());
        if (res.getCount() != 0) {
            while (res.moveToNext()) {
                String jumlah = res.getString(0);
                int jumlahInt = Integer.parseInt(jumlah);
                totalSolves[Integer.parseInt(jumlah) - offset] = jumlahInt;
            }
        }
        Cursor res1 = db.getScores(startNumber.toString(), endNumber.toString());
        if (res1.getCount() != 0) {
            while (res1.moveToNext()) {
                String jumlah = res1.getString(0);
                String jawab = res1.getString(1);
                int jawabInt = Integer.parseInt(jawab);
                totalAnswers[Integer.parseInt(jumlah) - offset] = jawabInt;
            }
        }
        res.close();
        res1.close();
        db.close();
        // Only unlocked levels are rewritten and announced with notifyItemChanged at their 0-based
        // position; locked entries keep what onCreate built.
        for (int i = startNumber; i <= endNumber; i++) {
            if (i <= unlockedLevels) {
                // progression yg sudah di unlocked
                items.set(i - offset - 1, new LevelInfo(Integer.toString(i),
                        i,
                        totalAnswers[i - offset],
                        1,
                        colorPrimary,
                        totalSolves[i - offset],
                        colorSecondary,
                        colorTertiary));
                adapter.notifyItemChanged(i - offset - 1);
            }
        }
    }
};
