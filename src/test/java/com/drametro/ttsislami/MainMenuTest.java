/*
 * Robolectric tests of MainActivity and the screens it opens: the colour theme read from the Data
 * preferences, SettingActivity checkboxes writing those preferences, the about text, the share,
 * rate and other-app store links, the reset, max and exit buttons, and the consent form on first
 * and later launches. Robolectric records intents passed to startActivity instead of starting
 * them. The helper next pops the recorded intent, and open builds the target activity from it by
 * hand.
 */
package com.drametro.ttsislami;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import prefs.GamePrefs;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Preference file the app reads index_color and the option flags from; writes use commit so
     * they are done before the next resume.
     */
    private final SharedPreferences data = app.getSharedPreferences("Data", 0);

    /**
     * First child of the content frame, that is the root of the activity's layout; several tests
     * treat its children as the screen's buttons or labels.
     */
    private static ViewGroup root(Activity a) {
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Clicks a button, checks that the recorded intent targets type, and fully sets up that
     * activity from the same intent so its extras reach it as in a launch.
     */
    private static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        from.findViewById(button).performClick();
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ActivityController<MainActivity> menu() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Looks up a resource id by name; getIdentifier returns 0 when no such resource exists.
     */
    private int res(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    @Test
    public void buttonsTakeColourSetting() {
        ActivityController<MainActivity> c = menu();
        for (int n = 1; n <= 6; n++) {
            data.edit().putInt("index_color", n).commit();
            // Pause then resume makes the existing activity re-read index_color; for n = 3 every
            // button must then use colour colorSelect3 and drawable color_select_3.
            c.pause().resume();
            ViewGroup menu = root(c.get());
            int color = app.getColor(res("colorSelect" + n, "color")), background = res("color_select_" + n, "drawable");
            for (int i = 0; i < menu.getChildCount(); i++) {
                // The cast requires every child of the menu root to be a TextView, which includes
                // Buttons.
                TextView button = (TextView) menu.getChildAt(i);
                assertEquals(color, button.getCurrentTextColor());
                assertEquals(background, shadowOf(button.getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void settingColourBoxesAreExclusiveStoredAndUsedByMenu() {
        // Starting at 4 means box 4 is already checked when the screen opens, which is why the
        // loop does not click it.
        data.edit().putInt("index_color", 4).commit();
        ActivityController<MainActivity> main = menu();
        SettingActivity s = open(main.get(), R.id.setting_button, SettingActivity.class);
        CheckBox[] boxes = {s.option1Check, s.option2Check, s.option3Check, s.option4Check, s.option5Check, s.option6Check};
        // Each click must leave only its own box checked and store its number straight away; the
        // last choice, 5, then themes the menu on resume.
        for (int n : new int[] {4, 2, 1, 3, 6, 5}) {
            if (n != 4) {
                boxes[n - 1].performClick();
            }
            for (int k = 1; k <= 6; k++) {
                assertEquals(k == n, boxes[k - 1].isChecked());
            }
            assertEquals(n, data.getInt("index_color", 0));
        }
        main.pause().resume();
        assertEquals(R.drawable.color_select_5, shadowOf(main.get().playButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void settingTogglesShowAndStoreOptions() {
        String[] keys = {"easy_keyboard", "second_question", "auto_next", "auto_next_empty", "skip", "metode_orient", "sound_right", "sound_win"};
        boolean[] defaults = {true, false, true, false, false, true, true, true};
        // Pass false runs on fresh preferences and expects each default, then clicks to store the
        // opposite; pass true opens a new SettingActivity, which must show those stored values,
        // and clicks them back to the defaults.
        for (boolean changed : new boolean[] {false, true}) {
            SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
            CheckBox[] boxes = {s.easyKeyboardCheck, s.secondQuestionCheck, s.autoNextCheck, s.autoNextEmptyCheck, s.skipCheck, s.orientMethodCheck, s.soundRightCheck, s.soundWinCheck};
            for (int i = 0; i < keys.length; i++) {
                assertEquals(keys[i], defaults[i] != changed, boxes[i].isChecked());
                boxes[i].performClick();
                // The getBoolean fallback is the value not expected, so a key the click failed to
                // write fails the check; for example easy_keyboard, default true, must read false
                // after the first pass and true after the second.
                assertEquals(keys[i], defaults[i] == changed, data.getBoolean(keys[i], defaults[i] != changed));
            }
        }
    }

    @Test
    public void aboutOpensAboutScreen() {
        MainActivity main = menu().get();
        ViewGroup about = root(open(main, R.id.about_button, AboutActivity.class));
        // The about screen's first two children must hold the app name and the about text.
        assertEquals(app.getString(R.string.app_name), ((TextView) about.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.about_text), ((TextView) about.getChildAt(1)).getText().toString());
    }

    @Test
    public void shareSendsStoreLink() {
        MainActivity main = menu().get();
        main.shareButton.performClick();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent itself in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Yuk Install TTS Islami. " + STORE + "com.drametro.ttsislami", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saranOpensStorePageFallingBackToWeb() {
        MainActivity main = menu().get();
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // nothing handles, as on a device.
        shadowOf(app).checkActivities(true);
        for (String url : new String[] {STORE, "market://details?id="}) {
            ResolveInfo store = new ResolveInfo();
            store.activityInfo = new ActivityInfo();
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url + "com.drametro.ttsislami")), store);
            main.rateButton.performClick();
            assertEquals(url + "com.drametro.ttsislami", next(main).getDataString());
        }
    }

    @Test
    public void otherPopupOpensSixStoreLinksAndCloses() {
        MainActivity main = menu().get();
        main.otherButton.performClick();
        // getLatestDialog returns the most recently shown dialog, the one otherButton just opened.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        int[] links = {R.id.link_playstore_1, R.id.link_playstore_2, R.id.link_playstore_3, R.id.link_playstore_4, R.id.link_playstore_5, R.id.link_playstore_6};
        String[] apps = {"ttsmudah", "ttsindonesia", "ttspintarterbaru", "ttspintarindonesia", "ttsasahotak", "tekatekisulit"};
        for (int i = 0; i < links.length; i++) {
            popup.findViewById(links[i]).performClick();
            assertEquals("market://details?id=com.sampleapps." + apps[i], next(main).getDataString());
        }
        popup.findViewById(R.id.btnclose).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void otherScreensShowStoreLinks() {
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        String[] apps = {"ttsasahotak", "ttsindonesia", "ttspintarterbaru", "ttsbahasajawa", "ttspintarindonesia", "minicrosswordpuzzle", "crosswordenglishchinese"};
        ViewGroup buttons = root(other);
        // OtherActivity's root must hold exactly seven children, one per name in apps and in the
        // same order.
        assertEquals(apps.length, buttons.getChildCount());
        for (int i = 0; i < apps.length; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals("market://details?id=com.example." + apps[i], next(other).getDataString());
        }
        Activity popup = Robolectric.buildActivity(Custom_Popup_Other.class).setup().get();
        // Custom_Popup_Other also runs as an activity; its layout root has seven children,
        // including link_playstore_6.
        assertEquals(7, root(popup).getChildCount());
        assertNotNull(popup.findViewById(R.id.link_playstore_6));
    }

    @Test
    public void resetSetMaxRandomAndExit() {
        GamePrefs.setUnlockedLevel(app, 79);
        ActivityController<MainActivity> c = menu();
        MainActivity main = c.get();
        // 79 unlocked hides the random-play button, and 80 must show it after a resume.
        assertEquals(View.GONE, main.playRandomButton.getVisibility());
        GamePrefs.setUnlockedLevel(app, 80);
        c.pause().resume();
        assertEquals(View.VISIBLE, main.playRandomButton.getVisibility());
        main.resetButton.performClick();
        // Reset puts the unlocked level back to 1; Set Max raises it to 137, the last level.
        assertEquals(1, (int) GamePrefs.getUnlockedLevel(app));
        main.setMaxButton.performClick();
        assertEquals(137, (int) GamePrefs.getUnlockedLevel(app));
        main.exitButton.performClick();
        // isFinishing turns true as soon as finish is called, so exit is checked without driving
        // the lifecycle on.
        assertTrue(main.isFinishing());
    }

    @Test
    public void consentFormShownUntilAnsweredThenNotAgain() {
        SharedPreferences consent = app.getSharedPreferences("consent", 0);
        consentinfo.FormLoader forms = consentinfo.ConsentComponents.get(app).formLoader.get();
        // Only create runs here, so the assertions see what onCreate alone did: consent_status 2
        // is stored and the form loader holds an activity.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(2, consent.getInt("consent_status", 0));
        assertNotNull(forms.activity.get());
        // Running the rest of the lifecycle must move consent_status to 3.
        first.start().postCreate(null).resume().visible();
        assertEquals(3, consent.getInt("consent_status", 0));
        // Clearing the log makes index 0 below the first UserMessagingPlatform message of the
        // second launch.
        ShadowLog.clear();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).create();
        // A second launch after status 3 loads no form, keeps the status and logs that no form can
        // be built.
        assertNull(forms.activity.get());
        second.start().postCreate(null).resume().visible();
        assertEquals(3, consent.getInt("consent_status", 0));
        assertEquals("No available form can be built.", ShadowLog.getLogsForTag("UserMessagingPlatform").get(0).msg);
    }
}
