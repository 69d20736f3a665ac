/*
 * Shows the user's saved keyboards. onCreate opens a Room database handle on the "KeyboardDB" file
 * and shows a banner. Each onResume loads all rows through the keyboard DAO on the io scheduler
 * and passes the result, on the main thread, to a RefreshAction. Back navigation, from both the
 * back view and the system key, goes through the base class's interstitial helper rather than the
 * default behaviour.
 */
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

import androidx.room.Room;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyKeyboardsMainActivity extends BaseActivity {


    public static final int defaultIndex = 0;
    public KeyboardDatabase keyboardDatabase;
    public KeyboardThemeAdapter adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_keyboards_main);
        // The builder allows queries on the main thread. When the schema version changes and no
        // migration is given, it drops and recreates the tables, which discards every stored
        // keyboard.
        keyboardDatabase = Room.databaseBuilder(this, KeyboardDatabase.class, "KeyboardDB").allowMainThreadQueries().fallbackToDestructiveMigration().build();

        showBanner(App.MykeyboardBanner);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so the list picks up rows added or
        // removed while another screen was in front.
        keyboardDatabase.myKeyboardDao().getAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshAction(this, 4));

    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(MyKeyboardsMainActivity.this);
    }

    public void back(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {


        // The super implementation is never called, so this screen closes only if
        // showInterstitialclickcount_for_finish closes it.
        showInterstitialclickcount_for_finish(this);

    }

}
