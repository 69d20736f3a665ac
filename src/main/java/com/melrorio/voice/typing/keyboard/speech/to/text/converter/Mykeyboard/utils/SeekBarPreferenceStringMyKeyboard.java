/*
 * Presents a seek-bar preference whose float value is persisted as a string. On load,
 * onSetInitialValue parses the stored string, or takes the Float from onGetDefaultValue, into
 * currentValue and copies it to persistedValue. Closing the dialog either rolls currentValue back
 * or writes it with Float.toString, which parseValue reads back.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.prefs.SeekBarPreference;

/** A variation of {@link app.ui.prefs.SeekBarPreference} that stores value as a string. */
public class SeekBarPreferenceStringMyKeyboard extends SeekBarPreference {
  public static Pattern numberPattern = Pattern.compile("(\\d+\\.?\\d*).*");

  public SeekBarPreferenceStringMyKeyboard(Context context, AttributeSet attrs) {
    super(context, attrs);

    readAttributes(context, attrs);
  }

  /**
   * Reads the leading unsigned decimal number and ignores trailing text: "1.5x" gives 1.5 and "3."
   * gives 3.0, while "abc" or "-2" fail the full match and yield 0.
   */
  public final float parseValue(String valueString) {
    Matcher matcher = numberPattern.matcher(valueString);
    if (matcher.matches()) {
      return Float.valueOf(matcher.group(1));
    }
    return 0;
  }

  @Override
  public final void onDialogClosed(boolean positiveResult) {
    // Cancelling discards the dragged value by restoring the last persisted one; notifyChanged
    // runs only on a positive close, even when shouldPersist() is false.
    if (!positiveResult) {
      currentValue = persistedValue;
      return;
    }

    if (shouldPersist()) {
      persistedValue = currentValue;
      persistString(Float.toString(currentValue));
    }

    notifyChanged();
  }

  @Override
  public final void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
    if (restorePersistedValue) {
      setCurrentValue(parseValue(getPersistedString("0.0")));
    } else {
      // The Float cast holds because onGetDefaultValue returns the float from parseValue, boxed as
      // a Float.
      setCurrentValue((Float) defaultValue);
    }
    persistedValue = currentValue;
  }

  @Override
  public final Object onGetDefaultValue(TypedArray array, int index) {
    return parseValue(array.getString(index));
  }

  @Override
  public final Float readDefaultFloat(TypedArray array, int index) {
    return parseValue(array.getString(index));
  }
}
