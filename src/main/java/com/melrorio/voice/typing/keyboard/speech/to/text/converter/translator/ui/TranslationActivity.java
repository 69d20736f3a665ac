/*
 * Drives the translation screen: text typed in, carried over from App.pendingTranslationText, or
 * returned by speech recognition lands in the static inputText. translateText sends it to a
 * TranslationTask whose callback fills the static translatedTextView. The two spinners share one
 * adapter over AppHelpers.languageNames. Their positions are written to preferences under
 * TRANSLATED_FROM_POS and "TRANSLATED_TO_POS " (with a trailing space) by the selection listeners
 * and the swap button, then read back in onResume. Copy, speak and swap work on the two text
 * views, and speaking and recognition first check for an active network. onCreate must run before
 * clearTexts or TranslationTextWatcher touch the static views it assigns.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;
import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

import adapters.LanguageAdapter;

import java.util.ArrayList;
import java.util.Locale;

import translation.TranslationTask;

import app.keyboard.actions.DeleteTranslateClickListener;
import app.keyboard.actions.NavigationClickListener;

import base.BaseActivity;

/**
 * Translation screen. Each spinner position indexes AppHelpers.languageCodes for the language string, and both
 * positions persist across resumes.
 */
public class TranslationActivity extends BaseActivity {
    public String lastTranslation;
    public ImageView micButton;
    public ImageView backButton;
    public ImageView copyButton;
    public ImageView swapButton;
    public ImageView speakButton;

    public Spinner fromLanguageSpinner;
    public Spinner toLanguageSpinner;

    /**
     * Static and replaced on every onCreate. It is created without an init listener, so nothing
     * here waits for the engine to be ready before speak is called.
     */
    public static TextToSpeech textToSpeech;



    /**
     * These hold the last selection seen by the listeners or restored in onResume.
     */
    public int fromLanguagePosition;
    public int toLanguagePosition;

    public ProgressBar progressBar;
    public static String defaultText = "";
    @SuppressLint("StaticFieldLeak")
    public static TextView translatedTextView;

    @SuppressLint({"StaticFieldLeak", "MissingInflatedId"})
    public static EditText inputText;
    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        showBanner(App.tranlatorBanner);
        getWindow().setSoftInputMode(32);

        Hawk.init(this)
                .build();
        // Hawk is initialised before the spinner listeners can run, because the to-language
        // listener writes through Hawk.
        textToSpeech = new TextToSpeech(getApplicationContext(), null);

        toLanguageSpinner = (Spinner) findViewById(R.id.langSpinnerToo);
        fromLanguageSpinner = (Spinner) findViewById(R.id.langSpinnerFromm);
        ImageView fromLangIcon = (ImageView) findViewById(R.id.langfromIv);
        ImageView toLangIcon = (ImageView) findViewById(R.id.langtooIv);
        inputText = (EditText) findViewById(R.id.textToTranslate);
        translatedTextView = (TextView) findViewById(R.id.translatedText);
        micButton = (ImageView) findViewById(R.id.mic_iv);
        copyButton = (ImageView) findViewById(R.id.cpy_twoo);
        speakButton = (ImageView) findViewById(R.id.speak_iv);
        swapButton = (ImageView) findViewById(R.id.swaplang);
        backButton = (ImageView) findViewById(R.id.back);
        progressBar = (ProgressBar) findViewById(R.id.repnsss);


        ImageView translateBtn = (ImageView) findViewById(R.id.translate);



        translateBtn.setOnClickListener(new DeleteTranslateClickListener(this, 1));


        // Both spinners use the same adapter, so a given position means the same language in
        // either spinner and indexes the same entry of AppHelpers.languageCodes.
        LanguageAdapter languageAdapter = new LanguageAdapter(this, AppHelpers.languageNames);
        toLanguageSpinner.setAdapter(languageAdapter);
        fromLanguageSpinner.setAdapter(languageAdapter);


        // Pending text is used once: it is reset to "" so a later onCreate does not load it again.
        // Null and "" are both skipped.
        if (App.pendingTranslationText != null && !App.pendingTranslationText.equalsIgnoreCase("")) {
            inputText.setText(App.pendingTranslationText);
            App.pendingTranslationText = "";
        }

        toLanguageSpinner.setOnItemSelectedListener(toLanguageListener);
        fromLanguageSpinner.setOnItemSelectedListener(fromLanguageListener);


        backButton.setOnClickListener(new NavigationClickListener(this,1));


        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String copyText = translatedTextView.getText().toString();
                // Only non-empty translations reach the clipboard. Otherwise the user gets an
                // "Empty Text" toast.
                if (!copyText.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", copyText);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(TranslationActivity.this, "Text Copied", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TranslationActivity.this, "Empty Text", Toast.LENGTH_SHORT).show();

                }
            }
        });

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastTranslation is set here because textToSpeechProcess speaks this field rather
                // than reading the view again.
                lastTranslation = translatedTextView.getText().toString();
                if (!lastTranslation.isEmpty()) {
                    textToSpeechProcess();
                } else {
                    Toast.makeText(getApplicationContext(), "Empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recognition listens in the source language chosen in the from spinner. Any
                // exception from starting it is swallowed, so the button then does nothing
                // visible.
                int selectedLanguagePosition = fromLanguageSpinner.getSelectedItemPosition();


                if (isNetworkAvailable()) {
                    try {
                        startSpeechRecognition(TranslationActivity.this, selectedLanguagePosition);
                    } catch (Exception e) {
                    }

                } else {
                    Toast.makeText(TranslationActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });


        inputText.addTextChangedListener(new TranslationTextWatcher());





        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exchanges the spinner positions and the two texts. For example, with from=20 and
                // to=92, to becomes 20 and from becomes 92, and the input and output texts trade
                // places.
                int fromLanguagePos = toLanguageSpinner.getSelectedItemPosition();
                toLanguageSpinner.setSelection(fromLanguageSpinner.getSelectedItemPosition());
                fromLanguageSpinner.setSelection(fromLanguagePos);
                String fromText = inputText.getText().toString();
                inputText.setText(translatedTextView.getText());
                translatedTextView.setText(fromText);

                // getSelectedItemPosition already returns the new value after setSelection, so in
                // the example 20 is stored as the to position and 92 as the from position.
                GlobalClass.setPreferencesInt(TranslationActivity.this, "TRANSLATED_TO_POS ", toLanguageSpinner.getSelectedItemPosition());
                GlobalClass.setPreferencesInt(TranslationActivity.this, "TRANSLATED_FROM_POS", fromLanguagePos);

            }
        });
    }

    /**
     * Reads the spinner's own selected position instead of the position argument. It stores that
     * position in both Hawk and preferences under a key whose trailing space must match onResume
     * and the swap button.
     */
    public AdapterView.OnItemSelectedListener toLanguageListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            toLanguagePosition = toLanguageSpinner.getSelectedItemPosition();
            Hawk.put("spinner_positions_one", toLanguagePosition);

            GlobalClass.setPreferencesInt(TranslationActivity.this, "TRANSLATED_TO_POS ", toLanguagePosition);

            int abc = toLanguagePosition;


        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Unlike the to-listener, this one writes only to preferences, not to Hawk.
     */
    public AdapterView.OnItemSelectedListener fromLanguageListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            fromLanguagePosition = fromLanguageSpinner.getSelectedItemPosition();

            GlobalClass.setPreferencesInt(TranslationActivity.this, "TRANSLATED_FROM_POS", fromLanguagePosition);
            int cdf = fromLanguagePosition;


        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };


    /**
     * Speaking needs all three conditions: a visible input field, a network, and a non-empty
     * lastTranslation. The locale comes from the language code at the to spinner's position.
     */
    private void textToSpeechProcess() {
        if (inputText.getVisibility() == View.VISIBLE) {
            String textToSpeak = translatedTextView.getText().toString();
            if (isNetworkAvailable()) {
                if (!lastTranslation.isEmpty()) {
                    try {
                        textToSpeech.setLanguage(new Locale(AppHelpers.languageCodes[toLanguageSpinner.getSelectedItemPosition()]));
                        textToSpeech.speak(lastTranslation, 0, null);
                    } catch (Exception abc) {
                        // Failures from setLanguage or speak are only logged under the tag
                        // "speak".
                        Log.e("speak", abc.toString());
                    }
                }
            } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection. Otherwise it is treated as available while
        // connecting or connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void translateText() {
        // Positions index AppHelpers.languageCodes directly. An empty spinner's -1 position would throw.
        String fromLanguage = AppHelpers.languageCodes[fromLanguageSpinner.getSelectedItemPosition()];
        String toLanguage = AppHelpers.languageCodes[toLanguageSpinner.getSelectedItemPosition()];
        String text = inputText.getText().toString();

        // The task gets the application context, not the activity. The success callback writes the
        // result, enables scrolling for long text and hides the progress bar. The error callback
        // only shows a toast, so the progress bar's visibility is left unchanged.
        TranslationTask task = new TranslationTask(this.getApplicationContext(), fromLanguage, toLanguage, text);
        task.callback = new TranslationTask.TranslationCallback() {
            @Override
            public void onSuccess(String result) {
                translatedTextView.setText(result);
                translatedTextView.setMovementMethod(new ScrollingMovementMethod());

                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                Toast.makeText(TranslationActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        };
        task.execute();
    }

    /**
     * Clears both shared views before the inherited back handling runs, so a recreated screen does
     * not show the old texts.
     */
    public static void clearTexts(TranslationActivity translationActivity) {
        inputText.setText(null);
        translatedTextView.setText(null);
        translationActivity.superOnBackPressed();
    }
    public static void startSpeechRecognition(TranslationActivity translationActivity, int pos) {
        try {
            String lang = AppHelpers.languageCodes[pos];
            // The same language code fills the language, preference and only-preference extras.
            // Request code 101 must match the check in onActivityResult.
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE", lang);
            intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", lang);
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", lang);
            intent.putExtra("android.speech.extra.PROMPT", "Speak to write");
            translationActivity.startActivityForResult(intent, 101);
        } catch (Exception e) {
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed recognitions and other request codes
        // are ignored.
        if (requestCode == 101 && resultCode == -1 && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("android.speech.extra.RESULTS");


            // The first recognition result replaces the input, and the cursor is moved to its end.
            inputText.setText(result.get(0));
            inputText.setSelection(inputText.getText().length());
        }

    }

    @Override
    public final void onBackPressed() {
        // Back only finishes this screen. The inherited handling is reached only through
        // clearTexts.
        this.finish();
    }

    // Gives the static clearTexts access to the inherited back handling, bypassing the finish() override.
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        no_internet_Dialog();
        // Positions come back from preferences, falling back to 92 for the target and 20 for the
        // source when nothing has been saved.
        this.toLanguagePosition = GlobalClass.getPreferencesInt(this, "TRANSLATED_TO_POS ", 92);
        toLanguageSpinner.setSelection(toLanguagePosition);

        this.fromLanguagePosition = GlobalClass.getPreferencesInt(this, "TRANSLATED_FROM_POS", 20);
        fromLanguageSpinner.setSelection(fromLanguagePosition);
    }
}
