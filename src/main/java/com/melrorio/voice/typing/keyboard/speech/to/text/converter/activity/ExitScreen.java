/*
 * Exit confirmation screen. The yes button closes the task via finishAffinity, while the no button
 * and both back paths return to MainScreenActivity. It also shows the exit native ad from
 * App.exitScreenNative and hands rating changes to RatingBarListener.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui.TranslationActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import ui.events.RatingBarListener;

public class ExitScreen extends base.BaseActivity implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;


    public RatingBar ratingBar;

    @Override
    public final void onBackPressed() {
        // The default back handling finishes this screen, and starting MainScreenActivity
        // afterwards makes back land on the main screen.
        super.onBackPressed();
        startActivity(new Intent(ExitScreen.this, MainScreenActivity.class));
        ExitScreen.this.finish();

    }

    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.back_exit) {
            // The toolbar back icon shares the hardware back behaviour.
            onBackPressed();

        } else if (id == R.id.yesbtn_exit) {
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity();
        } else if (id == R.id.no_btn_exit) {

            startActivity(new Intent(ExitScreen.this, MainScreenActivity.class));
            ExitScreen.this.finish();


        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_screen);


        Button noBtn = findViewById(R.id.no_btn_exit);
        noBtn.setOnClickListener(this);

        Button yesBtn = findViewById(R.id.yesbtn_exit);
        yesBtn.setOnClickListener(this);

        ImageView backBtn = findViewById(R.id.back_exit);
        backBtn.setOnClickListener(this);
        ratingBar = findViewById(R.id.rating);


        showNative(App.exitScreenNative);

        ReviewManagerFactory.create(ExitScreen.this);

        ratingBar.setOnRatingBarChangeListener(new RatingBarListener(ExitScreen.this));


    }

    public void onTraslateClick(View view) {
        // The TranslationActivity intent is passed to the base class helper
        // showInterstitialclickcount_withIntent rather than started directly.
        Intent i = new Intent(ExitScreen.this, TranslationActivity.class);

        showInterstitialclickcount_withIntent(this, i);


    }


}
