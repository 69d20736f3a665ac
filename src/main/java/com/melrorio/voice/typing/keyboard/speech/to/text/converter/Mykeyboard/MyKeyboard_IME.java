package com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.Emojies;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.activityDialog.OverlayPermissionDialog;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.Settings;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapters.ClipboardAdapter;
import app.adapters.EmojiAdapter;
import app.adapters.FileUtils;
import app.core.SuggestionUpdater;
import app.keyboard.actions.ContextClickListener;
import app.keyboard.actions.DeleteTranslateClickListener;
import app.keyboard.actions.DiacriticComposer;
import app.keyboard.actions.EditorInfoProvider;
import app.keyboard.actions.EmojiSoundClickListener;
import app.keyboard.actions.GcHelper;
import app.keyboard.actions.ImeViewToggleListener;
import app.keyboard.actions.InputMethodPickerDialogListener;
import app.keyboard.actions.KeyboardActionClickListener;
import app.keyboard.actions.KeyboardActionReceiver;
import app.keyboard.actions.KeyboardCounterClickListener;
import app.keyboard.actions.KeyboardHeightClickListener;
import app.keyboard.actions.KeyboardSettings;
import app.keyboard.actions.KeyboardSwitchClickListener;
import app.keyboard.actions.LanguageClickListener;
import app.keyboard.actions.ModeDialogClickListener;
import app.keyboard.actions.MultiActionClickListener;
import app.keyboard.actions.NavigationClickListener;
import app.keyboard.actions.PermissionClickListener;
import app.keyboard.actions.SettingsIntentClickListener;
import app.keyboard.actions.SlideInClickListener;
import app.keyboard.actions.SlideOutClickListener;
import app.keyboard.actions.SoundMenuClickListener;
import app.keyboard.actions.SpeechRecognitionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's input method service: the themed keyboard. Its keys are the four key rows of
 * layout/ime_keyboard.xml (the rows GlobalClass paints), labelled from the res/xml keyboards; a
 * key press goes to onKey with plain key codes. The top bar and the panels run the 0 branches of
 * the click listeners in app/keyboard/actions. getCurrentInputEditorInfo comes from
 * InputMethodService.
 */
public class MyKeyboard_IME extends InputMethodService implements KeyboardView.OnKeyboardActionListener, EditorInfoProvider {
    public static final int KEYCODE_SHIFT = -1;
    public static final int KEYCODE_MODE_CHANGE = -2;
    public static final int KEYCODE_DELETE = -5;
    public static final int KEYCODE_VOICE = -200;
    public static final int KEYCODE_ENTER = 10;
    public static final int KEYCODE_SPACE = 32;

    // Views the listeners of app/keyboard/actions reach without an instance (one keyboard at a time).
    public static View swipePanel;
    public static View keyboardPanel;
    public static View swipeOpenButton;
    public static View swipeCloseButton;
    public static View swipeIndicator;
    public static View voicePanel;
    public static View keyboardContainer;
    public static View listeningIndicator;
    public static TextView firstSuggestionView;
    public static TextView secondSuggestionView;
    public static TextView suggestionView;
    public static View mainToolbar;
    public static View clipboardToolbar;
    public static KeyboardSettings settings = new KeyboardSettings();

    public MyKeyboard_IME imeContext;
    public IBinder inputToken;
    public ImeKeyboardBinding keyboardBinding;
    public EmojiAdapter emojiAdapter;
    public RecyclerView emojiRecyclerView;
    public View emojiLayout;
    public View smileyEmojiTab;
    public View animalEmojiTab;
    public View personEmojiTab;
    public View foodEmojiTab;
    public View recentEmojiTab;
    public ArrayList<String> clipboardList = new ArrayList<>();
    public ClipboardAdapter clipboardAdapter;
    public RecyclerView clipboardRecyclerView;
    public View clipboardContainer;
    public int actionClickCount = 0;
    /** The word last committed by a suggestion or a space. */
    public String lastCommittedWord = "";

    private GlobalClass globalClass;
    private Keyboard qwertyKeyboard;
    private Keyboard symbolsKeyboard;
    private Keyboard numbersKeyboard;
    private Keyboard currentKeyboard;
    private boolean shifted = false;
    private final List<View> keyViews = new ArrayList<>();
    private DiacriticComposer composer;
    private SpeechRecognizer speechRecognizer;
    private KeyboardActionReceiver actionReceiver;
    private Disposable themeLoad;
    private int loadedKeyboardId = -1;

    private final BroadcastReceiver emojiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            InputConnection ic = getCurrentInputConnection();
            String emoji = intent.getStringExtra("cur_emojies");
            if (ic != null && emoji != null) {
                ic.commitText(emoji, 1);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        imeContext = this;
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }
        new Emojies(this);
        composer = new DiacriticComposer(this);
        globalClass = new GlobalClass(this);
        loadAppliedTheme();
        LocalBroadcastManager.getInstance(this).registerReceiver(emojiReceiver, new IntentFilter("emojies"));
        actionReceiver = new KeyboardActionReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(getPackageName() + ".SHOW");
        filter.addAction(getPackageName() + ".SETTINGS");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(actionReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(emojiReceiver);
        unregisterReceiver(actionReceiver);
        if (themeLoad != null) {
            themeLoad.dispose();
        }
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateInputView() {
        // Inflating may run out of memory on small devices: collect and retry (at most twice).
        ImeKeyboardBinding binding = null;
        while (binding == null) {
            try {
                binding = ImeKeyboardBinding.inflate(getLayoutInflater());
            } catch (OutOfMemoryError e) {
                if (!GcHelper.instance.tryGc()) {
                    throw e;
                }
            }
        }
        keyboardBinding = binding;
        swipePanel = binding.swipePanel;
        keyboardPanel = binding.keyboardPanel;
        swipeOpenButton = binding.swipeOpenButton;
        swipeCloseButton = binding.swipeCloseButton;
        swipeIndicator = binding.swipeIndicator;
        voicePanel = binding.voicePanel;
        keyboardContainer = binding.keyboardContainer;
        listeningIndicator = binding.listeningIndicator;
        firstSuggestionView = binding.firstSuggestion;
        secondSuggestionView = binding.secondSuggestion;
        suggestionView = binding.thirdSuggestion;
        mainToolbar = binding.mainToolbar;
        clipboardToolbar = binding.clipboardToolbar;
        emojiRecyclerView = binding.emojiRecyclerView;
        emojiLayout = binding.emojiLayout;
        smileyEmojiTab = binding.smileyEmojiTab;
        animalEmojiTab = binding.animalEmojiTab;
        personEmojiTab = binding.personEmojiTab;
        foodEmojiTab = binding.foodEmojiTab;
        recentEmojiTab = binding.recentEmojiTab;
        clipboardRecyclerView = binding.clipboardRecyclerView;
        clipboardContainer = binding.clipboardContainer;

        // Top bar
        binding.kbicon.setOnClickListener(new ImeViewToggleListener(this));
        binding.emojiKeyboard.setOnClickListener(v -> openEmojiPanel());
        binding.clipboard.setOnClickListener(new SoundMenuClickListener(this, 0));
        binding.mic.setOnClickListener(new KeyboardCounterClickListener(this, 0));
        binding.translater.setOnClickListener(new ContextClickListener(this, 0));
        binding.settingKeyboard.setOnClickListener(new SettingsIntentClickListener(this, 0));
        binding.swipeOpenButton.setOnClickListener(SlideOutClickListener.instance);
        binding.swipeCloseButton.setOnClickListener(SlideInClickListener.instance);
        binding.clipboardBackButton.setOnClickListener(new ImeViewToggleListener(this));
        // Suggestion strip
        binding.firstSuggestion.setOnClickListener(new KeyboardHeightClickListener(this, 0));
        binding.secondSuggestion.setOnClickListener(new DeleteTranslateClickListener(this, 0));
        binding.thirdSuggestion.setOnClickListener(new NavigationClickListener(this, 0));
        // Emoji panel
        binding.emojiBackButton.setOnClickListener(new ImeViewToggleListener(this));
        binding.smileyEmojiTab.setOnClickListener(new KeyboardSwitchClickListener(this, 0));
        binding.animalEmojiTab.setOnClickListener(new KeyboardActionClickListener(this, 0));
        binding.personEmojiTab.setOnClickListener(new EmojiSoundClickListener(this, 0));
        binding.foodEmojiTab.setOnClickListener(new LanguageClickListener(this, 0));
        binding.recentEmojiTab.setOnClickListener(v -> showHeartEmojis());
        // Voice panel
        binding.voiceMicButton.setOnClickListener(new PermissionClickListener(this, 0));
        binding.voiceCloseButton.setOnClickListener(new MultiActionClickListener(this, 0));
        // Swipe panel
        binding.swipePremiumButton.setOnClickListener(new ModeDialogClickListener(this, 0));
        binding.swipeTranslateButton.setOnClickListener(new ContextClickListener(this, 0));
        binding.swipeSettingsButton.setOnClickListener(new SettingsIntentClickListener(this, 0));

        // Keys: the children of the four rows, in order
        keyViews.clear();
        ViewGroup[] rows = {binding.linFirstRowKeyboard, binding.linTwoRowKeyboard, binding.linThreeRowKeyboard, binding.linFourRowKeyboard};
        for (ViewGroup row : rows) {
            for (int i = 0; i < row.getChildCount(); i++) {
                View key = row.getChildAt(i);
                keyViews.add(key);
                key.setOnClickListener(this::onKeyViewClicked);
            }
        }
        for (int i = 0; i < binding.topKeysRow.getChildCount(); i++) {
            binding.topKeysRow.getChildAt(i).setOnClickListener(this::onTopKeyClicked);
        }
        binding.linFourRowKeyboard.getChildAt(2).setOnLongClickListener(v -> {
            showInputMethodPicker();
            return true;
        });
        qwertyKeyboard = new Keyboard(this, R.xml.ime_qwerty);
        symbolsKeyboard = new Keyboard(this, R.xml.ime_symbols);
        numbersKeyboard = new Keyboard(this, R.xml.ime_numbers);
        setKeyboard(qwertyKeyboard);

        globalClass = new GlobalClass(this);
        globalClass.initViews(binding.getRoot(), this);
        paintTheme();
        return binding.getRoot();
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        if (getWindow() != null && getWindow().getWindow() != null) {
            inputToken = getWindow().getWindow().getAttributes().token;
        }
        if (keyboardBinding == null) {
            return;
        }
        int inputClass = info.inputType & InputType.TYPE_MASK_CLASS;
        shifted = false;
        setKeyboard(inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE ? numbersKeyboard : qwertyKeyboard);
        composer.reset();
        loadAppliedTheme();
        paintTheme();
        new ImeViewToggleListener(this).onClick(null);
        refreshSuggestions();
    }

    // ---- theme ----

    /**
     * Loads the applied theme (the saved keyboard whose id is the KEYBOARDID preference) into the
     * GlobalClass statics, as GlobalClass.getKeyboardDataById does, unless it is already loaded;
     * the keys are repainted when its row has been copied.
     */
    private void loadAppliedTheme() {
        int id = GlobalClass.getPreferencesInt(this, GlobalClass.KEYBOARDID, 1);
        if (id == loadedKeyboardId) {
            return;
        }
        loadedKeyboardId = id;
        if (GlobalClass.keyboard_Id == id) {
            return;
        }
        try {
            globalClass.getKeyboardDataById(getApplicationContext(), id);
            KeyboardDatabase db = Room.databaseBuilder(getApplicationContext(), KeyboardDatabase.class, GlobalClass.KEYBOARDDATABASENAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
            if (themeLoad != null) {
                themeLoad.dispose();
            }
            themeLoad = db.myKeyboardDao().getkbDatabyid(id)
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rows -> paintWhenLoaded(id, rows.isEmpty() ? 0 : 40), error -> { });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getKeyboardDataById copies the row on a thread of its own: the keys are painted once the
     * copy has come (checked every 50 ms, for 2 s at most).
     */
    private void paintWhenLoaded(int id, int tries) {
        if (GlobalClass.keyboard_Id == id || tries <= 0) {
            paintTheme();
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> paintWhenLoaded(id, tries - 1), 50L);
    }

    /** Paints the GlobalClass theme on the input view, then applies the key settings. */
    public void paintTheme() {
        if (keyboardBinding == null) {
            return;
        }
        try {
            globalClass.setChangeskeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Settings prefs = Settings.Companion.getInstance(this);
        if (!prefs.getKeyBorder()) {
            for (View key : keyViews) {
                Drawable background = key.getBackground();
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setStroke(0, 0);
                }
            }
        }
        // The top keys take the look of the first letter key.
        keyboardBinding.topKeysRow.setVisibility(prefs.getTopKey() ? View.VISIBLE : View.GONE);
        View firstKey = keyboardBinding.linFirstRowKeyboard.getChildAt(0);
        for (int i = 0; i < keyboardBinding.topKeysRow.getChildCount(); i++) {
            TextView topKey = (TextView) keyboardBinding.topKeysRow.getChildAt(i);
            Drawable background = firstKey.getBackground();
            topKey.setBackground(background == null || background.getConstantState() == null ? null : background.getConstantState().newDrawable().mutate());
            topKey.setTextColor(GlobalClass.globalkeytextcolor);
            topKey.setTypeface(GlobalClass.globalFontName_typeface_);
        }
        // keyboardHeight is the share of the screen height, in percent, taken by the four key rows.
        int rowHeight = (int) (getResources().getDisplayMetrics().heightPixels * prefs.getKeyboardHeight() / 100f / 4f);
        ViewGroup[] rows = {keyboardBinding.linFirstRowKeyboard, keyboardBinding.linTwoRowKeyboard, keyboardBinding.linThreeRowKeyboard, keyboardBinding.linFourRowKeyboard};
        for (ViewGroup row : rows) {
            row.getLayoutParams().height = rowHeight;
            row.requestLayout();
        }
    }

    // ---- typing ----

    private void setKeyboard(Keyboard keyboard) {
        currentKeyboard = keyboard;
        labelKeys();
    }

    /** Gives each key view the key of the current keyboard at the same place, and its label. */
    private void labelKeys() {
        List<Keyboard.Key> keys = currentKeyboard.getKeys();
        for (int i = 0; i < keyViews.size() && i < keys.size(); i++) {
            View view = keyViews.get(i);
            Keyboard.Key key = keys.get(i);
            view.setTag(key);
            if (view instanceof TextView) {
                String label = key.codes[0] == KEYCODE_SPACE || key.label == null ? "" : key.label.toString();
                ((TextView) view).setText(shifted && label.length() == 1 ? label.toUpperCase() : label);
            }
        }
    }

    private void onKeyViewClicked(View view) {
        Keyboard.Key key = (Keyboard.Key) view.getTag();
        if (key == null) {
            return;
        }
        showKeyPreview(view);
        onPress(key.codes[0]);
        onKey(key.codes[0], key.codes);
        onRelease(key.codes[0]);
    }

    private void onTopKeyClicked(View view) {
        int code = ((TextView) view).getText().charAt(0);
        showKeyPreview(view);
        onPress(code);
        onKey(code, new int[]{code});
        onRelease(code);
    }

    private final Runnable hideKeyPreview = () -> keyboardBinding.keyPreview.setVisibility(View.GONE);

    /** With Settings.popup on, the pressed letter shows enlarged above its key for a moment. */
    private void showKeyPreview(View key) {
        TextView preview = keyboardBinding.keyPreview;
        if (!Settings.Companion.getInstance(this).getPopup() || !(key instanceof TextView) || ((TextView) key).getText().length() == 0) {
            return;
        }
        preview.setText(((TextView) key).getText());
        preview.setBackgroundColor(GlobalClass.globalPopupbgcolor);
        preview.setTextColor(GlobalClass.globalpopuptextcolor);
        int[] keyAt = new int[2];
        int[] rootAt = new int[2];
        key.getLocationInWindow(keyAt);
        keyboardBinding.getRoot().getLocationInWindow(rootAt);
        preview.setX(keyAt[0] - rootAt[0] + (key.getWidth() - preview.getLayoutParams().width) / 2f);
        preview.setY(Math.max(0, keyAt[1] - rootAt[1] - preview.getLayoutParams().height));
        preview.setVisibility(View.VISIBLE);
        preview.removeCallbacks(hideKeyPreview);
        preview.postDelayed(hideKeyPreview, 150L);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        keyFeedback();
        // A combining mark starts a sequence that DiacriticComposer composes with the next keys.
        if (primaryCode > 0 && (composer.composing.length() > 0 || Character.getType(primaryCode) == Character.NON_SPACING_MARK)) {
            composer.handleKey(primaryCode);
            return;
        }
        composer.reset();
        switch (primaryCode) {
            case KEYCODE_SHIFT:
                shifted = !shifted;
                labelKeys();
                break;
            case KEYCODE_MODE_CHANGE:
                shifted = false;
                setKeyboard(currentKeyboard == qwertyKeyboard ? symbolsKeyboard : qwertyKeyboard);
                break;
            case KEYCODE_DELETE:
                CharSequence selected = ic.getSelectedText(0);
                if (selected == null || selected.length() == 0) {
                    CharSequence before = ic.getTextBeforeCursor(2, 0);
                    boolean pair = before != null && before.length() == 2 && Character.isSurrogatePair(before.charAt(0), before.charAt(1));
                    ic.deleteSurroundingText(pair ? 2 : 1, 0);
                } else {
                    ic.commitText("", 1);
                }
                refreshSuggestions();
                break;
            case KEYCODE_ENTER:
                EditorInfo info = getCurrentInputEditorInfo();
                int action = info == null ? EditorInfo.IME_ACTION_NONE : info.imeOptions & EditorInfo.IME_MASK_ACTION;
                if (info != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                        && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ic.performEditorAction(action);
                } else {
                    sendKeyChar('\n');
                }
                break;
            case KEYCODE_VOICE:
                new KeyboardCounterClickListener(this, 0).onClick(null);
                break;
            case KEYCODE_SPACE:
                String word = currentWord();
                ic.commitText(" ", 1);
                if (!word.isEmpty()) {
                    onWordCommitted(word);
                }
                refreshSuggestions();
                break;
            default:
                if (primaryCode <= 0) {
                    return;
                }
                String text = new String(Character.toChars(primaryCode));
                if (shifted) {
                    text = text.toUpperCase();
                    shifted = false;
                    labelKeys();
                }
                ic.commitText(text, 1);
                refreshSuggestions();
                break;
        }
    }

    /** Commits the text DiacriticComposer composed. */
    public void commitComposedText(String text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.commitText(text, 1);
        }
    }

    /** Feedback comes with each key in onKey, whoever sends the key. */
    @Override
    public void onPress(int primaryCode) {
    }

    /** Key feedback: sound and vibration, as Settings says. */
    private void keyFeedback() {
        Settings prefs = Settings.Companion.getInstance(this);
        if (prefs.getSound()) {
            File themeSound = GlobalClass.globalSoundName == null || GlobalClass.globalSoundName.isEmpty()
                    ? null : FileUtils.getAnimationFile("sounds", GlobalClass.globalSoundName + ".mp3");
            if (themeSound != null && themeSound.exists()) {
                Utils.playSound(themeSound.getAbsolutePath());
            } else {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, -1);
                }
            }
        }
        if (prefs.getVibration()) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(30L);
            }
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.commitText(text, 1);
        }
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

    // ---- suggestions ----

    /** The letters typed since the last space, just before the cursor. */
    private String currentWord() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before = ic == null ? null : ic.getTextBeforeCursor(50, 0);
        if (before == null) {
            return "";
        }
        int start = before.length();
        while (start > 0 && !Character.isWhitespace(before.charAt(start - 1))) {
            start--;
        }
        return before.subSequence(start, before.length()).toString();
    }

    public int getCurrentWordLength() {
        return currentWord().length();
    }

    public void onWordCommitted(String word) {
        lastCommittedWord = word;
    }

    public void onSuggestionCommitted(String word) {
        onWordCommitted(word);
    }

    /** Fills the suggestion strip with the dictionary words that start with the word being typed. */
    public void refreshSuggestions() {
        if (firstSuggestionView == null) {
            return;
        }
        String word = currentWord();
        List<DictionaryModel> words = new ArrayList<>();
        if (!word.isEmpty() && Settings.Companion.getInstance(this).getSuggestions() && App.isUrduDatabaseReady()) {
            try {
                words = App.Companion.getPredictiveDatabaseUrdu().getDictionaryDao().getWordsStartingWith(word);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SuggestionUpdater.INSTANCE.accept(words);
    }

    // ---- panels ----

    private void openEmojiPanel() {
        keyboardBinding.keyboardView.setVisibility(View.GONE);
        clipboardContainer.setVisibility(View.GONE);
        emojiLayout.setVisibility(View.VISIBLE);
        new KeyboardSwitchClickListener(this, 0).onClick(smileyEmojiTab);
    }

    private void showHeartEmojis() {
        View[] tabs = {smileyEmojiTab, animalEmojiTab, personEmojiTab, foodEmojiTab};
        for (View tab : tabs) {
            tab.setBackgroundResource(R.drawable.trans_back);
        }
        recentEmojiTab.setBackgroundResource(R.drawable.btns_back);
        emojiAdapter = new EmojiAdapter(this, Utils.heart_emojies);
        emojiRecyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 8));
        emojiRecyclerView.setAdapter(emojiAdapter);
    }

    /** The voice panel's mic button is usable or not (greyed). */
    public void setMicEnabled(Boolean enabled) {
        if (keyboardBinding == null) {
            return;
        }
        keyboardBinding.voiceMicButton.setEnabled(enabled);
        keyboardBinding.voiceMicButton.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Starts the device's speech recogniser; its results are typed into the field. */
    public void performAction() {
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        }
        speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(this, getCurrentInputConnection()));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        speechRecognizer.startListening(intent);
    }

    /** The mic of the top bar: shows the voice panel in place of the keys and starts listening. */
    public void onActionClicked() {
        keyboardContainer.setVisibility(View.GONE);
        voicePanel.setVisibility(View.VISIBLE);
        setMicEnabled(Boolean.TRUE);
        try {
            performAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The translate button: opens the dialog that offers the floating translator or the translator screen. */
    public static void handleButtonClick(MyKeyboard_IME ime) {
        Utils.startScreen(OverlayPermissionDialog.class, ime);
    }

    /** Long press on space: a dialog that opens the system's input method picker. */
    private void showInputMethodPicker() {
        AlertDialog dialog = new AlertDialog.Builder(new android.view.ContextThemeWrapper(this, R.style.AppTheme))
                .setItems(new CharSequence[]{getString(R.string.ime_choose_input_method), getString(R.string.ime_cancel)},
                        new InputMethodPickerDialogListener(this))
                .create();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.token = keyboardBinding.getRoot().getWindowToken();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }
}
