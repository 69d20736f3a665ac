package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.os.Bundle;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import java.util.List;

import app.adapters.KeyboardThemeAdapter;

import base.BaseActivity;

import callbacks.RefreshAction;

import app.core.u_2;
import app.core.x_2;

import uc.b_2;

public class MyKeyboardsMainActivity extends BaseActivity {


    public static final int defaultIndex = 0;
    public KeyboardDatabase keyboardDatabase;
    public KeyboardThemeAdapter adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_keyboards_main);
        // The database named "KeyboardDB" is built here, before onResume runs, because onResume
        // queries it straight away.
        x_2.a_2 builder = u_2.a(this, KeyboardDatabase.class, "KeyboardDB");
        builder.h = true;
        builder.c();
        keyboardDatabase = (KeyboardDatabase) builder.b();

        showBanner(App.myKeyboardsBanner);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The query runs again on every resume, so keyboards added or removed on other screens
        // show up when the user returns. Results go to RefreshAction with code 4.
        vc.a_2<List<KeyboardDbModel>> all = keyboardDatabase.myKeyboardDao().getAll();
        all.d(ld.a_2.b)
                .a(b_2.a())
                .b(new hd.a_2<>(new RefreshAction(this, 4)));

    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(MyKeyboardsMainActivity.this);
    }

    public void back(View view) {
        onBackPressed();
    }

    /**
     * This does not call super, so the screen closes only if showInterstitialclickcount_for_finish
     * finishes it.
     */
    @Override
    public final void onBackPressed() {


        showInterstitialclickcount_for_finish(this);

    }

}
