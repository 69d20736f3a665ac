package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.UrduPoetry;
import com.vdurmont.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MyInputMethodService extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, RecognitionListener, SuggestionsAdapter.OnSuggestionSelectedListener, View.OnClickListener {

    private static final String TAG = MyInputMethodService.class.getSimpleName();
    private StringBuilder composing = new StringBuilder();
    private boolean predictionOn = false;
    private boolean completionOn = false;
    boolean capsLock = true;

    private int selectedColorIndex = 0;
    private boolean isRecordSuccess = false;
    private boolean isRecordStarted = false;
    protected long speechRecognizerStartListeningTime = 0;
    KeyboardView keyboardView;
    Keyboard urduKb, currentKb, numpadKb, symbolKb, symbolShiftKb, emojiKb, emojiKb2, emojiKb3, emojiKb4, emojiKb5;
    private SpeechRecognizer speechRecognizer;
    private SuggestionsAdapter suggestionsAdapter;
    private RecyclerView rvSuggestions;
    private ArrayList<String> suggestions;
    LinearLayout llMainLayout;
    View root;
    private ImageView ivChangeBg, ivPeot, ivSpeak;
    private DbHelper dbHelper;
    AdView adView;
    private AudioManager audioManager;

    @Override
    public boolean onEvaluateInputViewShown() {
        // A stored "theme" is a drawable resource id saved by the colour button; -1 means nothing
        // has been saved yet. The view inflated here is replaced by the one built in
        // onCreateInputView.
        Hawk.init(this).build();
        if (Hawk.get("theme", -1) != -1) {
            if (root != null) {
                root.setBackgroundResource(Hawk.get("theme", -1));
            } else {
                root = getLayoutInflater().inflate(R.layout.keyboard_view, null);
                root.setBackgroundResource(Hawk.get("theme", -1));
            }
        }
        return super.onEvaluateInputViewShown();
    }

    @Override
    public View onCreateInputView() {

        root = getLayoutInflater().inflate(R.layout.keyboard_view, null);
        keyboardView = root.findViewById(R.id.lkvKeyboardView);
        rvSuggestions = root.findViewById(R.id.rvSuggestions);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(this);
        loadFbBanner(root);
        ivPeot = root.findViewById(R.id.poetry_iv);
        ivSpeak = root.findViewById(R.id.ivSpeak);

        ivChangeBg = root.findViewById(R.id.ivChangeBg);
        ivPeot.setOnClickListener(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The mic button toggles: while a session is marked started it stops listening, otherwise
        // it starts a new one.
        ivSpeak.setOnClickListener(view -> {
            if (isRecordStarted) {
                Log.i("MyKey", "onCreateInputView: entering if");
                Log.e(TAG, "Stop LISTENING...");
                speechRecognizer.stopListening();
                voiceInputStopped();
            } else {
                // checkPerms() is true when RECORD_AUDIO is not granted, so this branch is the
                // refusal path.
                if (checkPerms()) {
                    showPermissionError();
                } else {
                    Log.i("MyKey", "onCreateInputView: entering else");
                    // Streams are muted before listening so recogniser tones are not heard.
                    // voiceInputStopped() unmutes them, so every path that ends a session must go
                    // through it.
                    muteBeepSound();
                    speechRecognizerStartListening(getSpeechIntent());
                }
            }

        });

        Utils.initColors();
        // The index restarts at 0 on each new input view even if a saved theme is shown, so the
        // first tap always moves to entry 1.
        selectedColorIndex = 0;
        llMainLayout = root.findViewById(R.id.llMainKeyboardView);
        if (Hawk.get("theme", -1) != -1) {
            llMainLayout.setBackgroundResource(Hawk.get("theme", -1));
        }
        ivChangeBg.setOnClickListener(view -> {
            // The index wraps to 0 at the end of the list, e.g. with 5 backgrounds: 3, 4, then 0.
            // The chosen resource id is persisted for the next onEvaluateInputViewShown.
            selectedColorIndex++;
            if (selectedColorIndex == Utils.bgResources.size())
                selectedColorIndex = 0;
            llMainLayout.setBackgroundResource(Utils.bgResources.get(selectedColorIndex));
            Hawk.put("theme", Utils.bgResources.get(selectedColorIndex));
        });

        setSuggestionsAdapter();
        numpadKb = new Keyboard(this, R.xml.number_pad);
        symbolKb = new Keyboard(this, R.xml.symbols);
        symbolShiftKb = new Keyboard(this, R.xml.symbols_shift);
        urduKb = new Keyboard(this, R.xml.urdukeyboard);
        emojiKb = new Keyboard(this, R.xml.emoji_keyboard);
        emojiKb2 = new Keyboard(this, R.xml.emoji_keyboard2);
        emojiKb3 = new Keyboard(this, R.xml.emoji_keyboard3);
        emojiKb4 = new Keyboard(this, R.xml.emoji_keyboard4);
        emojiKb5 = new Keyboard(this, R.xml.emoji_keyboard5);
        dbHelper = DbHelper.getInstance(this);
        // This must come after all Keyboard objects are built, because setKeyboard hands currentKb
        // straight to the view.
        setKeyboard(urduKb);
        keyboardView.setOnKeyboardActionListener(this);

        return root;
    }

    private void loadFbBanner(View root) {
        TextView txtAd = root.findViewById(R.id.txt_ad);
        adView = new AdView(this, getString(R.string.Fb_Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) root.findViewById(R.id.banner_container);
        adContainer.addView(adView);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
                Log.i("MyKey", "onError: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                txtAd.setVisibility(View.GONE);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void muteBeepSound() {
        try {
            audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, true);
            audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            audioManager.setStreamMute(AudioManager.STREAM_RING, true);
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    private void unMuteBeepSound() {
        try {
            audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
            audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            audioManager.setStreamMute(AudioManager.STREAM_RING, false);
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void setSuggestionsAdapter() {
        // The adapter reads the shared Utils.suggestions list, so it is reset before the adapter
        // is attached.
        Utils.newSuggestionsList();
        suggestionsAdapter = new SuggestionsAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSuggestions.setLayoutManager(linearLayoutManager);
        rvSuggestions.setAdapter(suggestionsAdapter);
        suggestionsAdapter.setOnSuggestionSelectedListener(this);
        suggestionsAdapter.notifyDataSetChanged();
    }

    private boolean checkPerms() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED;
    }

    private void showPermissionError() {
        Toast.makeText(this, "Permission not granted!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        composing.setLength(0);
        // This runs before completionOn is reassigned below, so it uses the previous field's
        // setting.
        updateCandidates();
        predictionOn = false;
        completionOn = true;
        suggestions = null;

        // Prediction is on only for plain text classes. Passwords, email, URI and filter fields
        // turn it off. When the editor completes on its own, candidates are kept only in
        // fullscreen mode.
        if ((attribute.inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            predictionOn = true;
            int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
            if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                predictionOn = false;
            }
            if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    || variation == InputType.TYPE_TEXT_VARIATION_URI
                    || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                predictionOn = false;
            }

            // If the editor does its own auto-completion, don't do prediction.
            if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                predictionOn = false;
                completionOn = isFullscreenMode();
            }

        }

    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();

        hideCandidatesWindow();
        currentKb = urduKb;

        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    private void hideCandidatesWindow() {
        composing.setLength(0);
        updateCandidates();
        setCandidatesViewShown(false);
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        ViewGroup parent = (ViewGroup) keyboardView.getParent();
        if (parent != null) {
            // Padding is removed from the host view, and key popups are anchored to it rather than
            // to the keyboard itself.
            parent.setPadding(0, 0, 0, 0);
            keyboardView.setPopupParent(parent);
        }
    }

    private void setKeyboard(Keyboard kb) {
        currentKb = kb;
        keyboardView.setKeyboard(currentKb);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        switch (primaryCode) {

            case Keyboard.KEYCODE_SHIFT:
                handleShift();
                break;

            case Keyboard.KEYCODE_DELETE:
                handleDelete();
                break;

            // These raw codes must match the codes in the keyboard XML files. -3 opens the first
            // emoji page. -4 steps pages 1→2→3→4→5→1 and does nothing outside the emoji pages.
            case -3:
                setKeyboard(emojiKb);
                break;

            case -4:
                if (currentKb == emojiKb) {
                    setKeyboard(emojiKb2);
                } else if (currentKb == emojiKb2) {
                    setKeyboard(emojiKb3);
                } else if (currentKb == emojiKb3) {
                    setKeyboard(emojiKb4);
                } else if (currentKb == emojiKb4) {
                    setKeyboard(emojiKb5);
                } else if (currentKb == emojiKb5) {
                    setKeyboard(emojiKb);
                }
                break;

            case -101:
                if (currentKb != urduKb) setKeyboard(urduKb);
                break;

            case -102:
                if (currentKb != numpadKb) setKeyboard(numpadKb);
                break;
            case -2:
                if (currentKb != symbolKb) {
                    setKeyboard(symbolKb);
                }
                break;

            default:
                handleCharacter(primaryCode);
        }

        // Any key that leaves no word being composed also hides the candidate strip.
        if (composing.length() == 0) {
            Log.e(TAG, "CandidatesView Hide");
            hideCandidatesWindow();
        }

    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

        // If the cursor or selection moves away from the end of the composing region, the pending
        // word is dropped from tracking. The editor keeps the text as already shown via
        // finishComposingText.
        if (composing.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            composing.setLength(0);
            updateCandidates();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
            hideCandidatesWindow();
        }

    }

    private void handleDelete() {
        InputConnection ic = getCurrentInputConnection();
        final int length = composing.length();
        // Order of cases: shrink the composing word; clear its last character; otherwise edit the
        // field directly. With a selection, committing "" replaces it.
        if (length > 1) {
            composing.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(composing, 1);
            updateCandidates();
        } else if (length > 0) {
            composing.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            updateCandidates();
        } else {
            if (TextUtils.isEmpty(ic.getSelectedText(0))) {
                if (isEmoji()) {
                    // Two UTF-16 units are removed so a surrogate-pair emoji is deleted whole
                    // rather than split.
                    ic.deleteSurroundingText(2, 0);
                } else {
                    ic.deleteSurroundingText(1, 0);
                }
            } else {
                ic.commitText("", 1);
            }
        }
    }

    private boolean isAlphabet(int code) {
        return Character.isLetter(code);
    }

    private boolean isEmoji() {
        String text;
        try {
            // Fewer than two characters before the cursor make substring throw. That is caught, so
            // the result is false. Only the full two-character text decides the result.
            text = getCurrentInputConnection().getTextBeforeCursor(2, 0).toString();
            Log.e(TAG, "BEFORE TEXT " + text);
            String charToCheck = text.substring(text.length() - 2);
            Log.e("emojicon", EmojiManager.isEmoji(charToCheck) + "");
            return EmojiManager.isEmoji(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void handleCharacter(int primaryCode) {
        // Emoji keys commit at once as a code point. Character.toChars yields a surrogate pair for
        // codes above 0xFFFF, and any pending word is committed first to keep order.
        if (currentKb == emojiKb || currentKb == emojiKb2 || currentKb == emojiKb3 || currentKb == emojiKb4 || currentKb == emojiKb5) {
            Log.e(TAG, "Typing emoji " + primaryCode);
            if (composing.length() > 0) {
                commitTyped(getCurrentInputConnection());
            }
            getCurrentInputConnection().commitText(new String(Character.toChars(primaryCode)), 1);
        } else {

            // Shift is applied only while the keyboard view is visible.
            if (isInputViewShown()) {
                if (keyboardView.isShifted()) {
                    primaryCode = Character.toUpperCase(primaryCode);
                }
            }

            // Letters build the composing word only when prediction is on. Any other key ends the
            // pending word first and then commits itself. The (char) cast keeps only 16 bits of
            // the code.
            if (isAlphabet(primaryCode) && predictionOn) {
                composing.append((char) primaryCode);
                getCurrentInputConnection().setComposingText(composing, 1);
                updateCandidates();
            } else if (composing.length() > 0) {
                commitTyped(getCurrentInputConnection());
                getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
            } else {
                getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
            }
        }

    }

    private void handleShift() {

        // Shift only flips between the two symbol pages; on every other keyboard it is a no-op.
        if (keyboardView == null) return;

        if (currentKb == symbolKb) {
            setKeyboard(symbolShiftKb);
        } else if (currentKb == symbolShiftKb) {
            setKeyboard(symbolKb);
        }
    }

    private void clearSuggestionsList() {
        Utils.newSuggestionsList();
        if (suggestionsAdapter != null) {
            suggestionsAdapter.notifyDataSetChanged();
        }
    }

    private void commitTyped(InputConnection ic) {
        if (composing.length() > 0) {
            // Words are added to the dictionary only if they contain no digit and are not already
            // stored, so each word is inserted at most once.
            if (!containsDigits(composing.toString()) && !dbHelper.checkIfAlreadyStored(composing.toString())) {
                if (dbHelper.insertWord(composing.toString())) {
                    Log.e(TAG, "DATA INSERTED !");
                }
            }

            ic.commitText(composing, 1);
            composing.setLength(0);
            updateCandidates();
        }

    }

    private boolean containsDigits(String word) {
        // Matches any string with at least one digit, e.g. "abc1" or "2x" but not "abc".
        return Pattern.compile("(.)*(\\d)(.)*").matcher(word).matches();
    }

    private void updateCandidates() {
        // With completions off, neither the DB lookup nor the candidate strip is touched.
        if (!completionOn) return;
        if (composing.length() > 0) {

            if (suggestions == null) suggestions = new ArrayList<>();

            suggestions.clear();

            suggestions = dbHelper.getSuggestions(composing.toString());
            setSuggestions(suggestions, true, true);
        } else {
            setSuggestions(null, false, false);
        }
    }

    public void setSuggestions(ArrayList<String> suggestions, boolean completions, boolean typedWordValid) {

        // The strip is shown here but never hidden. Hiding happens only through
        // hideCandidatesWindow().
        if (suggestions != null && suggestions.size() > 0) {
            setCandidatesViewShown(true);
        } else if (isExtractViewShown()) {
            setCandidatesViewShown(true);
        }

        if (suggestions != null) {
            // The adapter reads Utils.suggestions on every bind, so assigning the list here is
            // what it will display.
            Utils.suggestions = suggestions;
            suggestionsAdapter.notifyDataSetChanged();
            Log.e(TAG, "setting suggestions..."+Utils.suggestions.size());
        } else {
            clearSuggestionsList();
        }
    }

    /*********
     * VOICE INPUT OVERRIDE METHODS
     *********/
    @Override
    public void onReadyForSpeech(Bundle params) {
        voiceInputStarted();
    }

    private void voiceInputStarted() {
        Log.e(TAG, "VOICE INPUT STARTED...");
        ivSpeak.setScaleX(1.3f);
        ivSpeak.setScaleY(1.3f);
        ivSpeak.setBackgroundResource(R.drawable.mic_pressed_bg);
        isRecordStarted = true;
    }

    private void voiceInputStopped() {
        Log.e(TAG, "VOICE INPUT STOPPED...");
        ivSpeak.setScaleX(1.0f);
        ivSpeak.setScaleY(1.0f);
        ivSpeak.setBackgroundResource(R.drawable.mic_bg);
        isRecordStarted = false;
        unMuteBeepSound();
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.e(TAG, "onBeginningOfSpeech");
        // The start time is set only when speech is detected. If a session never reaches that
        // point, the duration below is measured from an earlier session's start.
        speechRecognizerStartListeningTime = System.currentTimeMillis();
        isRecordStarted = true;
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] bytes) {
        Log.e(TAG, "onBufferReceived");
    }

    @Override
    public void onEndOfSpeech() {
        Log.e(TAG, "onEndOfSpeech");
        isRecordStarted = false;
        voiceInputStopped();
    }

    @Override
    public void onError(int error) {
        Log.e(TAG, "onError " + error);
        // onResults sets this flag, so an error arriving after a successful result only tears the
        // session down and resets the flag.
        if (isRecordSuccess) {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            voiceInputStopped();
            isRecordSuccess = false;
            Log.e(TAG, "Already success, ignoring error");
            return;
        }

        final long duration = System.currentTimeMillis() - this.speechRecognizerStartListeningTime;

        // A no-match error within 500 ms is treated as spurious, and listening is restarted
        // without changing the mic UI.
        if (duration < 500 && error == SpeechRecognizer.ERROR_NO_MATCH) {
            Log.e(TAG, "Doesn't seem like the system tried to listen at all. duration = " + duration + "ms. This might be a bug with onError and startListening methods of SpeechRecognizer");
            Log.e(TAG, "Going to ignore the error");
            speechRecognizer.cancel();
            speechRecognizer.startListening(getSpeechIntent());
            return;
        }

        if (error == SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
            speechRecognizer.cancel();
            speechRecognizer.stopListening();
            voiceInputStopped();
        } else if (error == SpeechRecognizer.ERROR_SERVER) {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            voiceInputStopped();
            Toast.makeText(this, "Network error!", Toast.LENGTH_SHORT).show();
        } else if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            voiceInputStopped();
        } else {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            voiceInputStopped();
        }
    }

    @Override
    public void onResults(Bundle results) {
        // This is set before anything else so a trailing onError takes the already-succeeded path.
        isRecordSuccess = true;

        voiceInputStopped();

        Log.e(TAG, "OnResults ");

        ArrayList<String> recognizedStrings = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        if (recognizedStrings != null && recognizedStrings.size() > 0) {

            Log.e(TAG, "VOICE TEXT: " + recognizedStrings.get(0));

            // Only the top hypothesis is used. A pending typed word is committed first so it lands
            // before the spoken text.
            String text = recognizedStrings.get(0);

            if (composing.length() > 0) {
                commitTyped(getCurrentInputConnection());
                getCurrentInputConnection().commitText(text, 1);
            } else {
                getCurrentInputConnection().commitText(text, 1);
            }
        }
        Log.i("MyKey", "onResults: end "+isRecordStarted);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        Log.e(TAG, "onPartialResults");
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Log.e(TAG, "onEvent");
    }

    /** Start ASR service **/
    protected synchronized void speechRecognizerStartListening(Intent intent) {
        if (speechRecognizer != null) {
            speechRecognizer.startListening(intent);
        }
    }

    private Intent getSpeechIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Partial results are off, so onPartialResults only logs.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ur-PK");
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false);
        return intent;
    }

    @Override
    public void onSelected(String suggestion) {
        if (completionOn && suggestions != null) {
            // commitText replaces any current composing region with the chosen word plus a
            // trailing space.
            getCurrentInputConnection().commitText(suggestion + " ", 1);
        } else if (composing.length() > 0) {
            commitTyped(getCurrentInputConnection());
        }
        composing.setLength(0);
        updateCandidates();
        hideCandidatesWindow();
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.poetry_iv) {
            showPoetry();
        }
    }

    private void showPoetry() {
        // NEW_TASK is required because the activity is started from a service context, not an
        // activity.
        Intent intent = new Intent(this, UrduPoetry.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
