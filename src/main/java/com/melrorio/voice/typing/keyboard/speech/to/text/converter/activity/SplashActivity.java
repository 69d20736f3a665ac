/*
 * Splash screen that prepares keyboard data and then routes the user. onCreate opens the Room
 * database and subscribes several DAO queries that run on the io scheduler and deliver to
 * consumers on the main thread. It also schedules two delayed tasks. After 4 seconds the first
 * shows the splash native ad. It then either starts a full refresh through RemoteKeyboardSync when
 * the stored update version differs from App.updateVersionRemoteConfig, or, for splash ad type 2,
 * shows an app-open ad before openNextScreen. After 5 seconds the second reveals the continue
 * button and hides the progress bar.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import consumers.ActivityDataConsumer;

import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse.IntroMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;

import app.billing.BillingManager;
import app.keyboard.sync.NetworkChecker;
import app.keyboard.sync.RemoteKeyboardSync;

import callbacks.DefaultApiDataCallback;
import callbacks.ForegroundCallback;

import androidx.room.Room;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ui.events.SplashClickListener;

public class SplashActivity extends base.BaseActivity {
    /**
     * Default passed to Hawk.get when no update version has been stored.
     */
    public static final int ZERO_VALUE = 0;

    public KeyboardDatabase keyboardDatabase;
    public RemoteKeyboardSync updateManager;


    public ProgressBar progressBar;
    public GlobalClass globalClass;

    /**
     * Snapshots the current static theme fields of GlobalClass into a KeyboardDbModel. The leading
     * 0, the boolean true and Color.WHITE are fixed, and GlobalClass.globalKeyBgImage fills two
     * positions, so the argument order must follow the model's constructor exactly.
     */
    public final KeyboardDbModel buildKeyboardDbModel() {

        return new KeyboardDbModel(
                0
                , GlobalClass.globalKeyboardColorCode,
                GlobalClass.globalKeyRadius,
                GlobalClass.globalKeyColor,
                true,
                GlobalClass.globalSoundName,
                GlobalClass.selview,
                GlobalClass.globalBackgroundOpacity,
                GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg,
                GlobalClass.keyshapeorimagecheck,
                GlobalClass.globalKeyBgImage,
                GlobalClass.globalKeyOutlineColor,
                GlobalClass.globalkeytextcolor,
                GlobalClass.globalkeyFontName,
                GlobalClass.globalKeyBgImage,
                GlobalClass.globalkeyboardBguri,
                GlobalClass.globalkeyboardBgByteArray,
                GlobalClass.globalAnimationName,
                GlobalClass.globaltopbgcolor,
                GlobalClass.globaltopiconbgcolor,
                GlobalClass.globaltopiconcolor,
                GlobalClass.globalspecialKeycolor,
                GlobalClass.globalshiftKeycolor,
                GlobalClass.globalspaceKeycolor,
                GlobalClass.globalpopuptextcolor,
                GlobalClass.globalPopupbgcolor,
                Color.WHITE,
                GlobalClass.globalkeytop_symbols_textcolor,
                GlobalClass.globalkeybgopacity,
                GlobalClass.globaltopbarbgopacity,
                GlobalClass.globalfontSize,
                GlobalClass.globalSymbolfontsize,
                GlobalClass.globalSpecialChartextcolor,
                GlobalClass.globalShiftColortextcolor,
                GlobalClass.globalSpaceColortextColor
        );
    }


    /**
     * Checks run in priority order. A user whose keyboard is already enabled and selected goes
     * straight to the main screen, and the privacy and intro flags are never read. Otherwise the
     * first unmet step among privacy consent, intro and keyboard setup opens. Every branch
     * finishes the splash so back cannot return to it.
     */
    public final void openNextScreen() {
        if (NetworkChecker.isConnected(SplashActivity.this)) {

            if (GlobalClass.KeyboardIsEnabled(SplashActivity.this) && GlobalClass.KeyboardIsSet(SplashActivity.this)) {
                startActivity(new Intent(SplashActivity.this, MainScreenActivity.class));
                finish();
            } else if (!GlobalClass.getPrefrenceBoolean(SplashActivity.this, GlobalClass.PRIVACYPOLICY, false)) {
                startActivity(new Intent(SplashActivity.this, PrivacyPolicy.class));
                SplashActivity.this.finish();
            } else if (!GlobalClass.getPrefrenceBoolean(SplashActivity.this, GlobalClass.INTROSCREEN, false)) {
                startActivity(new Intent(SplashActivity.this, IntroMainActivity.class));
                SplashActivity.this.finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, setKeyboardActivity.class);
                startActivity(intent);
                SplashActivity.this.finish();

            }


        } else {
            // Offline, no screen is opened and the base class dialog is shown instead.
            no_internet_Dialog();
        }
    }

    public ImageView continueButton;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        updateManager = new RemoteKeyboardSync(this);
        new App();

        progressBar = findViewById(R.id.place_holder_progress_bar);

        continueButton = findViewById(R.id.continue_button);
        // The button handled by SplashClickListener is set visible only by the 5-second task
        // below.
        continueButton.setOnClickListener(new SplashClickListener(this));
        globalClass = new GlobalClass(SplashActivity.this);
        // An empty handler is registered, so opening a notification runs no extra code from this
        // screen.
        OneSignal.setNotificationOpenedHandler(result -> { });


        // keyboardDatabase is assigned further down in onCreate, and this runnable reads it 4
        // seconds later. That assignment must therefore stay synchronous in onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNative(App.splashNativelshow);
                // If the value was never stored it reads as 0. It then differs from
                // App.updateVersionRemoteConfig unless that is also 0, which triggers a refresh instead
                // of navigation.
                int updateVersionRemoteConfig = Hawk.get("updateVersionRemoteConfig", ZERO_VALUE);
                // Inside the anonymous Runnable, this refers to the Runnable, not SplashActivity.
                ForegroundCallback foregroundCallback = new ForegroundCallback(this);

                keyboardDatabase.myKeyboardDao().
                        getNewThemesInsertedDefaultKeyboardApiData().
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(foregroundCallback);

                // A mismatch starts a full remote refresh, and this runnable then opens no next
                // screen.
                if (updateVersionRemoteConfig != App.updateVersionRemoteConfig) {
                    updateManager.refreshAll();
                    updateVersionRemoteConfig = App.updateVersionRemoteConfig;

                } else {


                    // This runnable opens the next screen only for splash ad type 2; with any
                    // other type, nothing here navigates.
                    if (App.splashAdType == 2) {
                        // When BillingManager.subsChecked is set, the ad is skipped and the next
                        // screen opens at once. Otherwise openNextScreen waits for the ad-complete
                        // callback, and a null appOpenAdManager means no navigation from here.
                        if (!BillingManager.subsChecked) {
                            App application = (App) getApplication();
                            App.AppOpenAdManager appOpenAdManager = application.appOpenAdManager;
                            if (appOpenAdManager != null) {
                                appOpenAdManager.showAdIfAvailable(
                                        SplashActivity.this,
                                        new App.OnShowAdCompleteListener() {
                                            @Override
                                            public void onShowAdComplete() {
                                                openNextScreen();
                                            }
                                        });
                            }
                        } else {
                            openNextScreen();
                        }

                    }
                }
            }
        }, 4000);
        // Fires one second after the ad and navigation task.
        new Handler().postDelayed(new Runnable() {
            @Override

            public void run() {
                continueButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }, 5000);
        // allowMainThreadQueries permits synchronous DAO calls on the UI thread.
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a migration, losing stored rows.
        keyboardDatabase = Room.databaseBuilder(this, KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();

        ActivityDataConsumer activityDataConsumer = new ActivityDataConsumer(SplashActivity.this, 2);

        // Each query runs on the io scheduler and delivers on the main thread. The three started
        // here and the one in the 4-second runnable are independent, so their consumers may run in
        // any order.
        keyboardDatabase.myKeyboardDao().getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((activityDataConsumer));
        handlers.RefreshCallback refreshCallback = new handlers.RefreshCallback(SplashActivity.this);
        keyboardDatabase.myKeyboardDao().getAllInsertedDefaultKeyboardApiData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((refreshCallback));
        DefaultApiDataCallback keyboardCallBack = new DefaultApiDataCallback(this, 1);


        keyboardDatabase.myKeyboardDao().getAllInsertedDefaultApiData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((keyboardCallBack));
    }

    /**
     * Left empty without calling super, so back does nothing on the splash screen.
     */
    public final void onBackPressed() {

    }
}
