/*
 * Click handler for SettingActivity whose action chooses the effect. Actions 0 to 4, and any value
 * outside 0 to 12, make one of six option checkboxes the only checked one and pass its number, 1
 * to 6, to SettingsStore.applyOption. Actions 5 to 12 each save the current state of one checkbox
 * as a boolean through PrefsHelper under a fixed key, all with the same "Data" and 0 arguments.
 */
package quiz.ui;

import android.view.View;

import com.drametro.ttsislami.SettingActivity;

import prefs.PrefsHelper;

import settings.SettingsStore;

public final class SettingsClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int action;

    public SettingsClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // For actions 0 to 4 the checked box and the number applied are both action plus 2;
            // for example, action 3 checks option5Check and applies 5.
            case 0:
                // All six boxes are set on each click so exactly one stays checked, whatever was
                // checked before.
                activity.option1Check.setChecked(false);
                activity.option2Check.setChecked(true);
                activity.option3Check.setChecked(false);
                activity.option4Check.setChecked(false);
                activity.option5Check.setChecked(false);
                activity.option6Check.setChecked(false);
                // applyOption runs after the boxes are updated, so they already show the choice
                // when it is applied.
                SettingsStore.applyOption(activity, 2);
                break;
            case 1:
                activity.option1Check.setChecked(false);
                activity.option2Check.setChecked(false);
                activity.option3Check.setChecked(true);
                activity.option4Check.setChecked(false);
                activity.option5Check.setChecked(false);
                activity.option6Check.setChecked(false);
                SettingsStore.applyOption(activity, 3);
                break;
            case 2:
                activity.option1Check.setChecked(false);
                activity.option2Check.setChecked(false);
                activity.option3Check.setChecked(false);
                activity.option4Check.setChecked(true);
                activity.option5Check.setChecked(false);
                activity.option6Check.setChecked(false);
                SettingsStore.applyOption(activity, 4);
                break;
            case 3:
                activity.option1Check.setChecked(false);
                activity.option2Check.setChecked(false);
                activity.option3Check.setChecked(false);
                activity.option4Check.setChecked(false);
                activity.option5Check.setChecked(true);
                activity.option6Check.setChecked(false);
                SettingsStore.applyOption(activity, 5);
                break;
            case 4:
                activity.option1Check.setChecked(false);
                activity.option2Check.setChecked(false);
                activity.option3Check.setChecked(false);
                activity.option4Check.setChecked(false);
                activity.option5Check.setChecked(false);
                activity.option6Check.setChecked(true);
                SettingsStore.applyOption(activity, 6);
                break;
            // Actions 5 to 12 differ only in which checkbox is read and which key is written; both
            // branches use the same key, so the saved value always equals isChecked at click time.
            case 5:
                if (activity.easyKeyboardCheck.isChecked()) {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "easy_keyboard", true);
                } else {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "easy_keyboard", false);
                }
                break;
            case 6:
                if (activity.secondQuestionCheck.isChecked()) {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "second_question", true);
                } else {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "second_question", false);
                }
                break;
            case 7:
                if (activity.autoNextCheck.isChecked()) {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "auto_next", true);
                } else {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "auto_next", false);
                }
                break;
            case 8:
                // auto_next_empty is a separate key from auto_next, and each is written only by
                // its own action.
                if (activity.autoNextEmptyCheck.isChecked()) {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "auto_next_empty", true);
                } else {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "auto_next_empty", false);
                }
                break;
            case 9:
                if (activity.skipCheck.isChecked()) {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "skip", true);
                } else {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "skip", false);
                }
                break;
            case 10:
                // The key is metode_orient, not a name derived from orientMethodCheck; anything
                // reading this preference must use the same string.
                if (activity.orientMethodCheck.isChecked()) {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "metode_orient", true);
                } else {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "metode_orient", false);
                }
                break;
            case 11:
                if (activity.soundRightCheck.isChecked()) {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "sound_right", true);
                } else {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "sound_right", false);
                }
                break;
            case 12:
                if (activity.soundWinCheck.isChecked()) {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "sound_win", true);
                } else {
                    PrefsHelper.saveBoolean(activity, "Data", 0, "sound_win", false);
                }
                break;
            // Reached for any action not listed, so an unexpected value resets the selection to
            // option1Check and applies 1 rather than doing nothing.
            default:
                activity.option1Check.setChecked(true);
                activity.option2Check.setChecked(false);
                activity.option3Check.setChecked(false);
                activity.option4Check.setChecked(false);
                activity.option5Check.setChecked(false);
                activity.option6Check.setChecked(false);
                SettingsStore.applyOption(activity, 1);
                break;
        }
    }
}
