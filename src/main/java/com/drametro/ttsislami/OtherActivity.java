/*
 * Lists seven other apps as buttons, and a tap on any of them opens the store page of one fixed
 * package. openStore tries the market scheme first and falls back to the web address, both built
 * by buildStoreIntent.
 */
package com.drametro.ttsislami;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class OtherActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);

        // The layout must contain all seven ids, since each found button is used at once to set
        // its listener.
        Button otherButton0 = (Button) findViewById(R.id.other_0_button);
        otherButton0.setOnClickListener(this);
        Button otherButton0a = (Button) findViewById(R.id.other_0a_button);
        otherButton0a.setOnClickListener(this);
        Button otherButton0b = (Button) findViewById(R.id.other_0b_button);
        otherButton0b.setOnClickListener(this);
        Button otherButton0c = (Button) findViewById(R.id.other_0c_button);
        otherButton0c.setOnClickListener(this);
        Button other1Button = (Button) findViewById(R.id.other_1_button);
        other1Button.setOnClickListener(this);
        Button other2Button = (Button) findViewById(R.id.other_2_button);
        other2Button.setOnClickListener(this);
        Button other3Button = (Button) findViewById(R.id.other_3_button);
        other3Button.setOnClickListener(this);
    }

    // ItemClick
    public void onClick(View v) {
        // Each button id maps to one package; any other id does nothing.
        int id = v.getId();
        switch (id) {
            case R.id.other_0_button:
                openStore("com.example.ttsasahotak");
                break;
            case R.id.other_0a_button:
                openStore("com.example.ttsindonesia");
                break;
            case R.id.other_0b_button:
                openStore("com.example.ttspintarterbaru");
                break;
            case R.id.other_0c_button:
                openStore("com.example.ttsbahasajawa");
                break;
            case R.id.other_1_button:
                openStore("com.example.ttspintarindonesia");
                break;
            case R.id.other_2_button:
                openStore("com.example.minicrosswordpuzzle");
                break;
            case R.id.other_3_button:
                openStore("com.example.crosswordenglishchinese");
                break;
        }
    }

    public final void openStore(String packageName) {
        try {
            startActivity(buildStoreIntent("market://details", packageName));
        } catch (ActivityNotFoundException ex) {
            startActivity(buildStoreIntent("https://play.google.com/store/apps/details", packageName));
        }
    }

    public static Intent buildStoreIntent(String baseUrl, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                String.format("%s?id=%s", baseUrl, packageName)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }
}
