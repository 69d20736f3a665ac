package app.ui.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

import java.util.Locale;

/**
 * Dialog preference holding a float that is edited through a 0..100 seek bar, linearly or on a log
 * scale, and saved only when OK is pressed.
 */
public class SeekBarPreference extends DialogPreference implements View.OnClickListener {
    public SeekBar seekBar;
    public TextView valueLabel;
    public TextView minLabel;
    public TextView maxLabel;
    public TextView okButtonView;
    public TextView defaultButtonView;
    public TextView cancelButtonView;
    public float currentValue;
    /**
     * Last saved value. Cancelling copies it back into currentValue.
     */
    public float persistedValue;
    public float minValue;
    public float maxValue;
    public float stepSize;
    public boolean percentMode;
    public boolean logScale;
    public String formatString;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public final void setCurrentValue(Float value) {
        this.currentValue = value;
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        // A missing default attribute yields 0.
        Float value = this.readDefaultFloat(a, index);
        return value;
    }

    public Float readDefaultFloat(TypedArray a, int index) {
        return a.getFloat(index, 0f);
    }

    @Override
    public void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // When not restoring, defaultValue must be a non-null Float, because unboxing it in
        // setCurrentValue would throw.
        if (restorePersistedValue) {
            this.setCurrentValue(getPersistedFloat(0f));
        } else {
            this.setCurrentValue((Float) defaultValue);
        }
        this.persistedValue = this.currentValue;
    }

    @Override
    public final void onBindDialogView(View view) {
        this.seekBar = view.findViewById(R.id.seekBarPref);
        this.minLabel = view.findViewById(R.id.seekMin);
        this.maxLabel = view.findViewById(R.id.seekMax);
        this.valueLabel = view.findViewById(R.id.seekVal);
        this.defaultButtonView = view.findViewById(R.id.defaultButton);
        this.okButtonView = view.findViewById(R.id.okButton);
        this.cancelButtonView = view.findViewById(R.id.cancelButton);
        this.defaultButtonView.setOnClickListener(this);
        this.okButtonView.setOnClickListener(this);
        this.cancelButtonView.setOnClickListener(this);
        this.updateValueLabel();
        this.minLabel.setText(this.formatValue(this.minValue));
        this.maxLabel.setText(this.formatValue(this.maxValue));
        this.seekBar.setProgress(getSeekProgress());
        this.seekBar.setProgress(getSeekProgress());
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are snapped. The setProgress call inside applyProgress calls
                // back with fromUser false, so it does not recurse.
                if (fromUser) {
                    applyProgress(progress);
                }
                updateValueLabel();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        super.onBindDialogView(view);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {

        switch (v.getId()) {
            case R.id.defaultButton:
                // Resets to 20% of the range. For example, a linear range of 0..75 with no step
                // gives 15.
                applyProgress(20);
                updateValueLabel();
                break;
            case R.id.okButton:
                // Persist before dismissing. Closing the dialog reports a negative result, which
                // copies persistedValue back into currentValue.
                this.onDialogClosed(true);
                this.getDialog().dismiss();
                break;
            case R.id.cancelButton:
                // Dismissing alone reverts any unsaved change through onDialogClosed(false).
                this.getDialog().dismiss();
                break;
        }
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            if (this.shouldPersist()) {
                this.persistFloat(this.currentValue);
                this.persistedValue = this.currentValue;
            }
            this.notifyChanged();
        } else {
            this.currentValue = this.persistedValue;
        }
    }

    /**
     * Maps currentValue to 0..100. Linear: range 0..75 with value 30 gives 40. Log: range 1..100
     * with value 10 gives 50. minValue and maxValue must differ, and on a log scale both must be
     * positive.
     */
    public final int getSeekProgress() {
        if (this.logScale) {
            float v1 = (float) Math.log(this.currentValue);
            float v2 = (float) Math.log(this.minValue);
            float v3 = (float) Math.log(this.maxValue);

            return (int) ((v1 - v2) * 100 / (v3 - v2));
        } else {
            return (int) ((this.currentValue - this.minValue) * 100 / (this.maxValue - this.minValue));
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        super.setDialogLayoutResource(R.layout.seek_bar_dialog);

        // Indices follow the order of R.styleable.SeekBarPreference. A step of 0 means no snapping.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarPreference);
        this.minValue = a.getFloat(4, 0f);
        this.maxValue = a.getFloat(3, 75f);
        this.stepSize = a.getFloat(5, 0f);
        this.percentMode = a.getBoolean(0, false);
        this.logScale = a.getBoolean(2, false);
        this.formatString = a.getString(1);

        // Null texts drop the built-in dialog buttons. The layout supplies its own OK, Default and
        // Cancel buttons.
        super.setPositiveButtonText(null);
        super.setNegativeButtonText(null);
    }

    /**
     * On a log scale, the percentage and the step apply to the logarithms of the bounds, and the
     * result is exponentiated.
     */
    public final float computeValue(int progress, float minVal, float maxVal, float stepSize, boolean logScale) {
        if (logScale) {
            float v1 = (float) Math.log(minVal);
            float v2 = (float) Math.log(maxVal);

            float newValue = (float) Math.exp(this.computeValue(progress, v1, v2, stepSize, false));
            return Float.valueOf(String.format(Locale.US, "%.2g", newValue));
        } else {
            float newValue;
            newValue = (maxVal - minVal) * progress / 100;

            if (stepSize != 0f) {
                // The step counts from minVal. For example, 0..75 at progress 42 gives 31.5, which
                // snaps to 30 with a step of 5.
                newValue = Math.round(newValue / stepSize) * stepSize;
            }
            newValue = minVal + newValue;

            // Keeps two significant digits, so 37.5 becomes 38 and 123 becomes 120. Locale.US
            // keeps the decimal point parseable by Float.valueOf.
            return Float.valueOf(String.format(Locale.US, "%.2g", newValue));
        }
    }

    public final void applyProgress(int progress) {
        this.setCurrentValue(this.computeValue(progress, this.minValue, this.maxValue, this.stepSize, this.logScale));
        // Moves the thumb to the rounded value so it matches what is stored.
        this.seekBar.setProgress(getSeekProgress());
    }

    public final String formatValue(Float value) {
        if (this.percentMode) {
            // Percent mode takes precedence over formatString and truncates, so 0.755 shows "75%".
            return String.format("%d%%", (int) (value * 100));
        } else if (this.formatString != null) {
            // formatString receives a Float, so it needs a floating conversion such as %f.
            return String.format(this.formatString, value);
        } else {
            return Float.toString(value);
        }
    }

    @Override
    public final CharSequence getSummary() {
        // Shows the current value instead of a static summary.
        return this.formatValue((Float) this.currentValue );
    }

    public final void updateValueLabel() {
        this.valueLabel.setText(this.formatValue((Float) this.currentValue));
    }
}
