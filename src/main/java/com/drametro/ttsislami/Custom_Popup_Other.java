package com.drametro.ttsislami;

import android.os.Bundle;

import f.m_2;

public class Custom_Popup_Other extends m_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom__popup__other);
    }

}
