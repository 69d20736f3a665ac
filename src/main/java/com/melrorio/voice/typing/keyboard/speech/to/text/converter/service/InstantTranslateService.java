package com.melrorio.voice.typing.keyboard.speech.to.text.converter.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

import app.overlay.BubbleDragTouchListener;
import app.overlay.OverlayDragTouchListener;
import app.overlay.SpeechResultListener;
import translation.TranslationTask;

/**
 * The floating translator over other apps: a bubble (translatorView) that opens a panel
 * (floatingBtnLayout) to type or speak text and translate it between the translator screen's
 * languages. A long press drags either window; dropping it on the remove target
 * (removeWidgetView) stops the service.
 */
public class InstantTranslateService extends Service {
    public WindowManager windowManager;
    public final Point screenSize = new Point();
    /** Height of the status bar, kept clear at the bottom when a window is placed. */
    public int verticalOffset;

    public int initialX;
    public int initialY;
    public int touchDownX;
    public int touchDownY;

    public View translatorView;
    public View floatingBtnLayout;
    public View removeWidgetView;
    public ImageView removeImage;

    public EditText inputText;
    public TextView translatedText;
    public View soundAnimation;
    public StringBuilder spokenText = new StringBuilder();
    public SpeechRecognizer speechRecognizer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(screenSize);
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        verticalOffset = statusBar > 0 ? getResources().getDimensionPixelSize(statusBar) : 0;
        LayoutInflater inflater = LayoutInflater.from(this);

        removeWidgetView = inflater.inflate(R.layout.overlay_translator_remove, null);
        removeImage = removeWidgetView.findViewById(R.id.overlayRemoveImage);
        removeWidgetView.setVisibility(View.GONE);
        WindowManager.LayoutParams removeParams = windowParams(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        int removeSize = removeImage.getLayoutParams().height;
        removeParams.x = (screenSize.x - removeSize) / 2;
        removeParams.y = screenSize.y - (removeSize * 2 + verticalOffset);
        windowManager.addView(removeWidgetView, removeParams);

        floatingBtnLayout = inflater.inflate(R.layout.overlay_translator_panel, null);
        inputText = floatingBtnLayout.findViewById(R.id.overlayInputText);
        translatedText = floatingBtnLayout.findViewById(R.id.overlayTranslatedText);
        soundAnimation = floatingBtnLayout.findViewById(R.id.overlaySoundAnimation);
        floatingBtnLayout.findViewById(R.id.overlayHandle).setOnTouchListener(new OverlayDragTouchListener(this));
        floatingBtnLayout.findViewById(R.id.overlayMic).setOnClickListener(v -> startListening());
        floatingBtnLayout.findViewById(R.id.overlayTranslate).setOnClickListener(v -> translate());
        floatingBtnLayout.setVisibility(View.GONE);
        windowManager.addView(floatingBtnLayout, windowParams(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL));

        translatorView = inflater.inflate(R.layout.overlay_translator_bubble, null);
        translatorView.setOnTouchListener(new BubbleDragTouchListener(this));
        WindowManager.LayoutParams bubbleParams = windowParams(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        bubbleParams.y = screenSize.y / 3;
        windowManager.addView(translatorView, bubbleParams);
    }

    private WindowManager.LayoutParams windowParams(int flags) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    /** True when the screen point (x, y) lies inside view. */
    public static boolean isPointInView(InstantTranslateService service, View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    /** Lets the panel take focus, so its input can be typed into. */
    public static void enableFocus(InstantTranslateService service) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.floatingBtnLayout.getLayoutParams();
        if ((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            service.windowManager.updateViewLayout(service.floatingBtnLayout, params);
        }
    }

    /** Opens the panel in place of the bubble. */
    public static void showMainView(InstantTranslateService service) {
        WindowManager.LayoutParams bubble = (WindowManager.LayoutParams) service.translatorView.getLayoutParams();
        WindowManager.LayoutParams panel = (WindowManager.LayoutParams) service.floatingBtnLayout.getLayoutParams();
        panel.x = bubble.x;
        panel.y = bubble.y;
        service.translatorView.setVisibility(View.GONE);
        service.floatingBtnLayout.setVisibility(View.VISIBLE);
        service.windowManager.updateViewLayout(service.floatingBtnLayout, panel);
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && inputText != null) {
            imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        }
    }

    /** The languages last chosen on the translator screen (the same stored positions and defaults). */
    private String language(String key, int defaultPosition) {
        return AppHelpers.languageCodes[PreferenceManager.getDefaultSharedPreferences(this).getInt(key, defaultPosition)];
    }

    private void startListening() {
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            Toast.makeText(this, "Speech recognition is not available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(new SpeechResultListener(this));
        }
        spokenText = new StringBuilder(inputText.getText());
        if (spokenText.length() > 0) {
            spokenText.append(" ");
        }
        String lang = language("TRANSLATED_FROM_POS", 20);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        speechRecognizer.startListening(intent);
    }

    private void translate() {
        String text = inputText.getText().toString();
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "Empty!", Toast.LENGTH_SHORT).show();
            return;
        }
        TranslationTask task = new TranslationTask(getApplicationContext(),
                language("TRANSLATED_FROM_POS", 20), language("TRANSLATED_TO_POS ", 92), text);
        task.callback = new TranslationTask.TranslationCallback() {
            @Override
            public void onSuccess(String result) {
                translatedText.setText(result);
            }

            @Override
            public void onError(String error) {
                Toast.makeText(InstantTranslateService.this, error, Toast.LENGTH_SHORT).show();
            }
        };
        task.execute();
    }

    @Override
    public void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        for (View view : new View[]{translatorView, floatingBtnLayout, removeWidgetView}) {
            try {
                windowManager.removeView(view);
            } catch (RuntimeException notAttached) {
                // The window was never added.
            }
        }
        super.onDestroy();
    }
}
