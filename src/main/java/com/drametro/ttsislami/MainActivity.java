/*
 * Runs the main menu, where ten buttons open the level list, a random level, about, settings,
 * sharing, store pages and an app-links dialog, or write the unlocked level count straight to
 * GamePrefs. onCreate wires the buttons and queues a consent information update on the updater's
 * executor, with one listener for failure and one for success. onResume reloads the button
 * background and text colour from preferences and applies them. onClick reads those same two
 * fields when it styles the dialog, so onResume must have run before the dialog opens. The store
 * helpers try the market scheme first and fall back to the web address when no app handles it.
 */
package com.drametro.ttsislami;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import callbacks.LevelOrConsentListener;
import callbacks.PageOrFormListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import quiz.ui.InitializationListener;
import quiz.ui.MainMenuClickListener;

import androidx.appcompat.app.AppCompatActivity;

import prefs.GamePrefs;

import java.util.Random;

import consentinfo.ConsentComponents;
import consentinfo.ConsentForm;
import consentinfo.ConsentFormBuilder;
import consentinfo.ConsentInfoUpdateTask;
import consentinfo.ConsentInfoUpdater;
import consentinfo.ConsentInformation;
import consentinfo.ConsentRequestParameters;
import consentinfo.FormActivity;
import consentinfo.FormError;
import consentinfo.FormLoader;
import consentinfo.MainThread;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the consent object fetched in onCreate so it stays reachable from this activity.
     */
    public ConsentInformation consentInformation;

    /**
     * Drawable resource id from GamePrefs, set in onResume and reused for the dialog's button and
     * rows.
     */
    public Integer backgroundRes;
    public Button playButton;
    public Button playRandomButton;
    public Button aboutButton;
    public Button exitButton;
    public Button settingButton;
    public Button shareButton;
    public Button rateButton;
    public Button otherButton;
    public Button resetButton;
    public Button setMaxButton;
    /**
     * Created once; its content view is set again each time the other button is tapped.
     */
    public Dialog dialog ;
    /**
     * A resolved colour value, not a resource id; set in onResume from the index_color preference.
     */
    public int textColor ;

    public static final int NONE_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        dialog = new Dialog(this);
        playButton = (Button) findViewById(R.id.play_button);
        playButton.setOnClickListener(this);
        playRandomButton = (Button) findViewById(R.id.play_random_button);
        playRandomButton.setOnClickListener(this);
        aboutButton = (Button) findViewById(R.id.about_button);
        aboutButton.setOnClickListener(this);
        exitButton = (Button) findViewById(R.id.exit_button);
        exitButton.setOnClickListener(this);
        settingButton = (Button) findViewById(R.id.setting_button);
        settingButton.setOnClickListener(this);
        shareButton = (Button) findViewById(R.id.bagi_button);
        shareButton.setOnClickListener(this);
        rateButton = (Button) findViewById(R.id.saran_button);
        rateButton.setOnClickListener(this);
        otherButton = (Button) findViewById(R.id.other_button);
        otherButton.setOnClickListener(this);
        resetButton = (Button) findViewById(R.id.reset_button);
        resetButton.setOnClickListener(this);
        setMaxButton = (Button) findViewById(R.id.setmax_button);
        setMaxButton.setOnClickListener(this);

        // request a consent info update on the background executor
        ConsentRequestParameters requestParams = new ConsentRequestParameters();
        requestParams.tagForUnderAgeOfConsent = false;
        requestParams.adMobAppId = null;
        requestParams.debugSettings = null;
        ConsentInformation consentInfo = ConsentComponents.get(this).consentInformation.get();
        consentInformation = consentInfo;
        InitializationListener failureListener = new InitializationListener(this);
        LevelOrConsentListener successListener = new LevelOrConsentListener(25, this);
        // ready is set under the object's own lock before the update task is queued.
        synchronized (consentInfo.lock) {
            consentInfo.ready = true;
        }
        ConsentInfoUpdater updater = consentInfo.updater;
        // The task gets the updater, this activity, the parameters and both listeners:
        // InitializationListener as the failure path and LevelOrConsentListener with 25 as the
        // success path.
        ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(updater, this, requestParams, failureListener, successListener);
        updater.executor.execute(updateTask);
    }

    // ItemClick
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        switch (id) {
            case R.id.play_button:
                // The shake runs while the next activity starts; startActivity does not wait for
                // the animation.
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(findViewById(R.id.play_button));
                intent = new Intent(MainActivity.this, LevelListActivity.class);
                startActivity(intent);
                break;
            case R.id.play_random_button:
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(findViewById(R.id.play_random_button));
                Integer unlocked = GamePrefs.getUnlockedLevel(this);
                Random rand = new Random();
                // nextInt(upperbound) returns 0 to unlocked - 2 and throws
                // IllegalArgumentException unless unlocked is at least 2. Example: 80 unlocked
                // gives 0 to 78, and the clamp below turns 0 into 1, so levels 1 to 78 can be
                // picked.
                int upperbound = (unlocked.intValue()-1);
                int int_random = rand.nextInt(upperbound);
                if (int_random < 1) {
                    int_random = 1;
                }
                intent = new Intent(MainActivity.this, GameActivity.class);
                intent.putExtra("KEY_LEVEL", int_random);
                startActivity(intent);
                break;
            case R.id.about_button:
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(findViewById(R.id.about_button));
                intent = new Intent(MainActivity.this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.exit_button:
                finish();
                break;
            case R.id.setting_button:
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(findViewById(R.id.setting_button));
                intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.reset_button:
                Integer levelnow = 1;
                // Sets progress back to level 1 and hides the random button, which onResume shows
                // again only once 80 levels are unlocked.
                GamePrefs.setUnlockedLevel(this, levelnow);
                playRandomButton.setVisibility(View.GONE);
                break;
            case R.id.setmax_button:
                Integer levelmax = 10;
                // min(15 * 10, 137) gives 137, the last level, since 150 exceeds it; the random
                // button's visibility changes only on the next onResume.
                Integer levelunlock = Math.min(15 * levelmax, 137);
                GamePrefs.setUnlockedLevel(this, levelunlock);
                break;

            case R.id.bagi_button:
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(findViewById(R.id.bagi_button));

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                // Concatenating the Uri inserts its string form, giving the web store address
                // followed by ?id= and this app's package name.
                String shareBody = "Yuk Install TTS Islami. " + buildStoreIntent("https://play.google.com/store/apps/details",getPackageName()).getData();
                String shareSub = "TTS Islami";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share Using"));
                break;
            case R.id.saran_button:
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(findViewById(R.id.saran_button));

                try {
                    startActivity(buildOwnStoreIntent("market://details"));
                } catch (ActivityNotFoundException ex) {
                    startActivity(buildOwnStoreIntent("https://play.google.com/store/apps/details"));
                }
                break;
            case R.id.other_button:

                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(findViewById(R.id.other_button));

                // Set again on each tap, so the views found below are looked up afresh and get
                // their listeners again.
                dialog.setContentView(R.layout.activity_custom__popup__other);
                Button btnclose = (Button) dialog.findViewById(R.id.btnclose);
                btnclose.setBackgroundResource(backgroundRes);
                btnclose.setTextColor(textColor);
                // Each MainMenuClickListener gets this activity and a distinct code: 2 for close,
                // then 3, 4, 5, 6, 0 and 1 for the six store rows.
                btnclose.setOnClickListener(new MainMenuClickListener(this, 2));

                LinearLayout playstore1 = (LinearLayout) dialog.findViewById(R.id.link_playstore_1);
                playstore1.setBackgroundResource(backgroundRes);
                playstore1.setOnClickListener(new MainMenuClickListener(this, 3));

                LinearLayout playstore2 = (LinearLayout) dialog.findViewById(R.id.link_playstore_2);
                playstore2.setBackgroundResource(backgroundRes);
                playstore2.setOnClickListener(new MainMenuClickListener(this, 4));

                LinearLayout playstore3 = (LinearLayout) dialog.findViewById(R.id.link_playstore_3);
                playstore3.setBackgroundResource(backgroundRes);
                playstore3.setOnClickListener(new MainMenuClickListener(this, 5));

                LinearLayout playstore4 = (LinearLayout) dialog.findViewById(R.id.link_playstore_4);
                playstore4.setBackgroundResource(backgroundRes);
                playstore4.setOnClickListener(new MainMenuClickListener(this, 6));

                LinearLayout playstore5 = (LinearLayout) dialog.findViewById(R.id.link_playstore_5);
                playstore5.setBackgroundResource(backgroundRes);
                playstore5.setOnClickListener(new MainMenuClickListener(this, 0));

                LinearLayout playstore6 = (LinearLayout) dialog.findViewById(R.id.link_playstore_6);
                playstore6.setBackgroundResource(backgroundRes);
                playstore6.setOnClickListener(new MainMenuClickListener(this, 1));

                dialog.show();

        }
    }

    /**
     * Same market-then-web fallback as the rate button, for any package name.
     */
    public final void openStore(String packageName) {
        try {
            startActivity(buildStoreIntent("market://details", packageName));
        } catch (ActivityNotFoundException ex) {
            startActivity(buildStoreIntent("https://play.google.com/store/apps/details", packageName));
        }
    }

    /**
     * Builds baseUrl?id=packageName. NO_HISTORY keeps the store screen out of the back stack once
     * left, and NEW_DOCUMENT with MULTIPLE_TASK opens it in a new task on each call.
     */
    public static Intent buildStoreIntent(String baseUrl, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, packageName)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    public final void showConsentForm() {
        // PageOrFormListener with 26 is the load callback and InitializationListener the error
        // callback.
        PageOrFormListener callBack = new PageOrFormListener(26, this);
        InitializationListener onLoadFormError = new InitializationListener(this);
        FormLoader formLoader = ConsentComponents.get(this).formLoader.get();

        // the consent form may only be loaded on the main thread
        Handler mainHandler = MainThread.handler;
        // Throws IllegalStateException when called from any other thread, before any form is
        // built.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormActivity activity = formLoader.activity.get();
        // With no form activity, error code 3 is logged and nothing is loaded.
        if (activity == null) {
            new FormError(3, "No available form can be built.").log();
            return;
        }

        ConsentFormBuilder builder = formLoader.builder.get();
        // The activity must be set on the builder before build(), which produces the form that is
        // then loaded with both callbacks.
        builder.activity = activity;
        ConsentForm consentForm = builder.build().form.get();
        consentForm.load(callBack, onLoadFormError);
    }

    /**
     * Same as buildStoreIntent but always for this app's own package.
     */
    public final Intent buildOwnStoreIntent(String baseUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume so a changed preference shows when returning to the menu.
        backgroundRes = GamePrefs.getButtonBackground(this);
        Resources res = getApplication().getResources();
        SharedPreferences sharedPref = getSharedPreferences("Data", MODE_PRIVATE);
        // Values 2 to 6 pick colorSelect2 to colorSelect6; 1, a missing key and any other value
        // fall to colorSelect1.
        int index_color = sharedPref.getInt("index_color", 1);
        int color;
        switch (index_color) {
            case 2:
                color = R.color.colorSelect2;
                break;
            case 3:
                color = R.color.colorSelect3;
                break;
            case 4:
                color = R.color.colorSelect4;
                break;
            case 5:
                color = R.color.colorSelect5;
                break;
            case 6:
                color = R.color.colorSelect6;
                break;
            case 1:
            default:
                color = R.color.colorSelect1;
                break;
        }

        textColor = res.getColor(color);
        playButton.setBackgroundResource(backgroundRes);
        playRandomButton.setBackgroundResource(backgroundRes);
        aboutButton.setBackgroundResource(backgroundRes);
        exitButton.setBackgroundResource(backgroundRes);
        settingButton.setBackgroundResource(backgroundRes);
        rateButton.setBackgroundResource(backgroundRes);
        shareButton.setBackgroundResource(backgroundRes);
        resetButton.setBackgroundResource(backgroundRes);
        setMaxButton.setBackgroundResource(backgroundRes);
        otherButton.setBackgroundResource(backgroundRes);
        playButton.setTextColor(textColor);
        playRandomButton.setTextColor(textColor);
        aboutButton.setTextColor(textColor);
        exitButton.setTextColor(textColor);
        settingButton.setTextColor(textColor);
        rateButton.setTextColor(textColor);
        shareButton.setTextColor(textColor);
        resetButton.setTextColor(textColor);
        setMaxButton.setTextColor(textColor);
        otherButton.setTextColor(textColor);

        Integer unlocked = GamePrefs.getUnlockedLevel(this);
        // Only shows the button; hiding happens in the reset case of onClick.
        if (unlocked >= 80)
        {
            playRandomButton.setVisibility(View.VISIBLE);
        }
    }
}
