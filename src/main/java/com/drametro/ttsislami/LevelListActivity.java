/*
 * Lists the level pages as rows such as "1 - 15", unlocking every page that holds at least one
 * unlocked level. onCreate works out how many pages are unlocked and how many exist, then fills a
 * LevelAdapter. onResume reads the unlocked count again and rewrites the rows of unlocked pages in
 * place.
 */
package com.drametro.ttsislami;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quiz.ui.LevelAdapter;
import quiz.ui.LevelInfo;

import androidx.appcompat.app.AppCompatActivity;
import callbacks.PageOrFormListener;

import prefs.GamePrefs;

import java.util.ArrayList;

public class LevelListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public LevelAdapter adapter;
    public ArrayList items;
    public LinearLayoutManager layoutManager;
    Integer pageSize;
    public Integer pageCount, maxNumber;
    public Integer colorPrimary;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_list);

        colorPrimary = GamePrefs.getButtonBackground(this);
        maxNumber = 137;
        Integer unlockedLevels = GamePrefs.getUnlockedLevel(this);
        pageSize = 15;
        pageCount = 10;
        // Rounds up: 31 unlocked levels give 2 remainder 1, so 3 pages; 30 give exactly 2.
        Integer unlockedPages = unlockedLevels / pageSize;
        Integer remainder = unlockedLevels % pageSize;
        if (remainder != 0) {
            unlockedPages = unlockedPages + 1;
        }
        // Same ceiling for the page total: 137 / 15 is 9 remainder 2, so pageCount becomes 10,
        // replacing the preset 10 above with the computed value.
        remainder = maxNumber % pageSize;
        Integer quotient  = (maxNumber.intValue() / pageSize);
        if (remainder == 0) {
            pageCount = quotient;
        } else {
            pageCount = quotient + 1;
        }

        items = new ArrayList<>();
        for (int i = 1; i <= pageCount; i++) {
            // Example: page 10 spans 136 to 150, capped to the label "136 - 137".
            Integer startNumber = (i-1)*pageSize + 1;
            Integer endNumber = i*pageSize;
            if (endNumber > maxNumber) {
                endNumber = maxNumber;
            }
            // Unlocked rows carry the page number i where locked rows carry 0; every colour slot
            // uses colorPrimary.
            if (i <= unlockedPages) {
                // unlocked
                items.add(new LevelInfo(startNumber.toString() + " - " + endNumber.toString(),
                    i,
                    0,
                    1,
                    colorPrimary,
                    0,
                    colorPrimary,
                    colorPrimary));
            } else {
                // lock
                items.add(new LevelInfo(startNumber.toString() + " - " + endNumber.toString(),
                        0,
                        colorPrimary,
                        colorPrimary,
                        colorPrimary));
            }
        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new LevelAdapter(items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.listener = new PageOrFormListener(25, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Integer newUnlockedLevels = GamePrefs.getUnlockedLevel(this);
        // quotient here is the unlocked page count, rounded up as in onCreate.
        Integer quotient = newUnlockedLevels / pageSize;
        Integer remainder = newUnlockedLevels % pageSize;
        if (remainder != 0) {
            quotient = quotient + 1;
        }

        for (int i = 1; i <= pageCount; i++) {
            Integer startNumber = (i-1)*pageSize + 1;
            Integer endNumber = i*pageSize;
            if (endNumber > maxNumber) {
                endNumber = maxNumber;
            }
                // Only pages now unlocked are replaced and notified; pageCount and colorPrimary
                // keep their onCreate values.
                if (i <= quotient) {
                    // unlocked
                    items.set(i-1,new LevelInfo(startNumber.toString() + " - " + endNumber.toString(),
                            i,
                            0,
                            1,
                            colorPrimary,
                            0,
                            colorPrimary,
                            colorPrimary));
                    adapter.notifyItemChanged(i-1);
                }
        }
    }
};
