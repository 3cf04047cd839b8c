/*
 * Settings screen that shows each option stored in the Data preferences as a checkbox. Each box
 * gets a SettingsClickListener with its own action code. The six colour boxes are one choice: only
 * the box matching index_color, default 1, starts checked, and their actions run from -1 to 4. The
 * eight boolean toggles take actions 5 to 12.
 */
package com.drametro.ttsislami;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import quiz.ui.SettingsClickListener;

public class SettingActivity extends AppCompatActivity {
    public CheckBox option1Check, option2Check, option3Check, option4Check, option5Check, option6Check;
    public CheckBox easyKeyboardCheck, secondQuestionCheck, autoNextCheck, autoNextEmptyCheck;
    public CheckBox skipCheck, orientMethodCheck, soundRightCheck, soundWinCheck;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        SharedPreferences data = getSharedPreferences("Data", MODE_PRIVATE);
        int indexColor = data.getInt("index_color", 1);
        option1Check = bind(R.id.option1Check, indexColor == 1, -1);
        option2Check = bind(R.id.option2Check, indexColor == 2, 0);
        option3Check = bind(R.id.option3Check, indexColor == 3, 1);
        option4Check = bind(R.id.option4Check, indexColor == 4, 2);
        option5Check = bind(R.id.option5Check, indexColor == 5, 3);
        option6Check = bind(R.id.option6Check, indexColor == 6, 4);
        // Defaults apply when a key was never saved; for example, easy_keyboard starts checked and
        // skip starts unchecked.
        easyKeyboardCheck = bind(R.id.easyKeyboardCheck, data.getBoolean("easy_keyboard", true), 5);
        secondQuestionCheck = bind(R.id.secondQuestionCheck, data.getBoolean("second_question", false), 6);
        autoNextCheck = bind(R.id.autoNextCheck, data.getBoolean("auto_next", true), 7);
        autoNextEmptyCheck = bind(R.id.autoNextEmptyCheck, data.getBoolean("auto_next_empty", false), 8);
        skipCheck = bind(R.id.skipCheck, data.getBoolean("skip", false), 9);
        orientMethodCheck = bind(R.id.orientMethodCheck, data.getBoolean("metode_orient", true), 10);
        soundRightCheck = bind(R.id.soundRightCheck, data.getBoolean("sound_right", true), 11);
        soundWinCheck = bind(R.id.soundWinCheck, data.getBoolean("sound_win", true), 12);
    }

    /**
     * Finds the box, sets its starting state, attaches a listener that carries the action code,
     * and returns the box for the field. The id must exist in activity_setting, or setChecked
     * fails on null.
     */
    public final CheckBox bind(int id, boolean checked, int action) {
        CheckBox box = findViewById(id);
        box.setChecked(checked);
        box.setOnClickListener(new SettingsClickListener(this, action));
        return box;
    }
}
