/*
 * Radio button that can tint its button from theme colors for the four enabled and checked
 * combinations. The constructor wraps the context with ThemeOverlay and reads an explicit tint
 * (index 0) and a use-theme flag (index 1) from ThemeAttributes.checkBoxAttrs. onAttachedToWindow
 * applies the theme tint only when the flag is set and no tint is present yet, and the built list
 * is cached in themeTintList.
 */
package ui.material.radio;

import color.EditThemeClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import gallery.GalleryFragment;

import com.karumi.dexter.R;

import app.ui.ThemeAttributes;

import compat.ButtonCompat;
import overlay.ThemeOverlay;
import theme.StyledAttributes;

/**
 * An {@link AppCompatRadioButton} that can tint its button with colors taken from the
 * Material theme.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * Built on the first call to getMaterialThemeColorsTintList and reused on later calls.
   */
  public ColorStateList themeTintList;
  public boolean useMaterialThemeColors;

  /**
   * ColorStateList uses the first matching row, and the colors array lines up with these rows by
   * index: enabled checked, enabled unchecked, disabled checked, disabled unchecked.
   */
  public static final int[][] ENABLED_CHECK_STATES =
      new int[][] {
          new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
          new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
          new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
          new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    super(ThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, com.murgupluoglu.flagkit.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);

    // Re-reads the context so attribute lookups use the wrapped, themed context instead of the one
    // passed in.
    context = getContext();
    TypedArray a =
        StyledAttributes.obtain(
            context,
            attrs,
            ThemeAttributes.checkBoxAttrs,
            R.attr.radioButtonStyle,
            com.murgupluoglu.flagkit.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

    if (a.hasValue(0)) {
      // An explicit tint is applied at once, which also keeps onAttachedToWindow from replacing
      // it.
      ButtonCompat.TintAccess.setButtonTintList(this, GalleryFragment.getColorStateList(context, a, 0));
    }
    // Only stored here; the theme tint itself is applied on attach.
    this.useMaterialThemeColors = a.getBoolean(1, false);

    // The TypedArray must not be read after recycle, so both values are taken first.
    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (themeTintList == null) {
      int controlActivatedColor = EditThemeClickListener.resolveColor(this, R.attr.colorControlActivated);
      int colorOnSurface = EditThemeClickListener.resolveColor(this, com.murgupluoglu.flagkit.R.attr.colorOnSurface);
      int colorSurface = EditThemeClickListener.resolveColor(this, com.murgupluoglu.flagkit.R.attr.colorSurface);

      int[][] states = ENABLED_CHECK_STATES;
      // Each entry comes from layer with colorSurface, a second color and a fraction: 1 for
      // enabled checked, 0.54 for enabled unchecked and 0.38 for both disabled rows, so the two
      // disabled states share one color.
      int[] colors =
          new int[] {
              EditThemeClickListener.layer(colorSurface, controlActivatedColor, 1f),
              EditThemeClickListener.layer(colorSurface, colorOnSurface, 0.54f),
              EditThemeClickListener.layer(colorSurface, colorOnSurface, 0.38f),
              EditThemeClickListener.layer(colorSurface, colorOnSurface, 0.38f)
          };
      themeTintList = new ColorStateList(states, colors);
    }
    return themeTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A tint set before attach, from XML or code, wins over the theme colors.
    if (useMaterialThemeColors && ButtonCompat.TintAccess.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      ButtonCompat.TintAccess.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Turning the flag off clears any button tint, including one read from XML.
      ButtonCompat.TintAccess.setButtonTintList(this, null);
    }
  }
}
