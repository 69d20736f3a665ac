package com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Shared helpers of the screens and the keyboard: messages, screen and service starts, delays, the
 * swipe panel's slide animations, key sounds, and the emoji lists that customKeyboard.Emojies fills.
 */
public final class Utils {
    public static ArrayList<Emojies_Model> smile_emojies = new ArrayList<>();
    public static ArrayList<Emojies_Model> animal_emojies = new ArrayList<>();
    public static ArrayList<Emojies_Model> person_emojies = new ArrayList<>();
    public static ArrayList<Emojies_Model> heart_emojies = new ArrayList<>();
    public static ArrayList<Emojies_Model> food_emojies = new ArrayList<>();
    public static ArrayList<Emojies_Model> places_maps = new ArrayList<>();

    /** Called once the delay given to {@link #delay} has passed. */
    public interface DelayCallback {
        void onSlideOutEnd();
    }

    private Utils() {
    }

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showDataUpdatedAlready(LayoutInflater inflater, Context context) {
        showMessage("Data is already up to date", context);
    }

    /** Starts a screen; the context may be the keyboard's service, so the screen gets a new task. */
    public static void startScreen(Class<?> screen, Context context) {
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startService(Class<?> service, Context context) {
        context.startService(new Intent(context, service));
    }

    public static void delay(long millis, DelayCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(callback::onSlideOutEnd, millis);
    }

    /** Slide open (true): the open button shows, the close button and the indicator hide; closed the reverse. */
    public static void showVisibilitySwiper(boolean open, View openView, View closeView, View indicator) {
        openView.setVisibility(open ? View.VISIBLE : View.GONE);
        closeView.setVisibility(open ? View.GONE : View.VISIBLE);
        indicator.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    public static Animation slideInAnim() {
        return slide(0f, 1f);
    }

    public static Animation slideOutAnim() {
        return slide(1f, 0f);
    }

    private static Animation slide(float fromX, float toX) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200L);
        return animation;
    }

    /** Plays a key sound file once. */
    public static void playSound(String path) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
        }
    }
}
