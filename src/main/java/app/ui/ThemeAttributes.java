package app.ui;

import android.os.Bundle;

import app.api.ApiConstants;
import app.cache.CacheStore;
import app.component.AppComponent;
import app.parsing.MessageParser;
import app.parsing.ParseResult;
import app.parsing.ParseResultFactory;
import app.registry.RegistryStore;

/**
 * Groups attribute id arrays and implements ConfigSource and MessageParser. Instances have no
 * fields of their own, so firstInstance and secondInstance behave the same and differ only in
 * identity.
 */
public final class ThemeAttributes implements ConfigSource, MessageParser {
    /**
     * These are two distinct objects, so a == comparison tells them apart even though neither
     * holds any state.
     */
    public static final ThemeAttributes firstInstance = new ThemeAttributes();
    public static final ThemeAttributes secondInstance = new ThemeAttributes();

    /**
     * When an array is passed to obtainStyledAttributes, each id's position is the index used to
     * read its value. Inserting or reordering ids shifts every later index; here index 0 is
     * behavior_autoHide and index 1 is behavior_autoShrink. The final modifier fixes only the
     * reference, and every reader shares one array, so callers must not write into the elements.
     */
    public static final int[] extendedFabBehaviorAttrs = {com.karumi.dexter.R.attr.behavior_autoHide,
            com.murgupluoglu.flagkit.R.attr.behavior_autoShrink};

    public static final int[] fabBehaviorAttrs = {com.karumi.dexter.R.attr.behavior_autoHide};

    public static final int[] scrollingViewBehaviorAttrs = {com.karumi.dexter.R.attr.behavior_overlapTop};

    public static final int[] flowLayoutAttrs = {com.karumi.dexter.R.attr.itemSpacing, com.karumi.dexter.R.attr.lineSpacing};

    /**
     * Framework ids (android.R.attr) come before library ids in every array, because framework
     * resource ids are numerically lower and obtainStyledAttributes expects ascending ids. New
     * framework entries belong at the front. The remaining ids follow alphabetical name order;
     * keep that order when adding entries.
     */
    public static final int[] foregroundLinearLayoutAttrs = {android.R.attr.foreground, android.R.attr.foregroundGravity,
            com.karumi.dexter.R.attr.foregroundInsidePadding};

    public static final int[] toolbarAttrs = {com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.logoAdjustViewBounds,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.logoScaleType,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.navigationIconTint,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.subtitleCentered,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.titleCentered};
    /**
     * These two fields are static and not final, and nothing in this class assigns them. Both read
     * null until set from outside, and every instance sees the same value.
     */
    public static CacheStore cacheStore;
    public static RegistryStore registryStore;

    public static final int[] appBarLayoutAttrs = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster, com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.expanded, com.karumi.dexter.R.attr.liftOnScroll,
            com.murgupluoglu.flagkit.R.attr.liftOnScrollTargetViewId,
            com.murgupluoglu.flagkit.R.attr.statusBarForeground};

    public static final int[] appBarScrollAttrs = {com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.layout_scrollEffect,
            com.karumi.dexter.R.attr.layout_scrollFlags, com.karumi.dexter.R.attr.layout_scrollInterpolator};

    public static final int[] badgeAttrs = {com.murgupluoglu.flagkit.R.attr.backgroundColor,
            com.murgupluoglu.flagkit.R.attr.badgeGravity,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.badgeRadius,
            com.murgupluoglu.flagkit.R.attr.badgeTextColor,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.badgeWidePadding,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.badgeWithTextRadius,
            com.murgupluoglu.flagkit.R.attr.horizontalOffset,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.horizontalOffsetWithText,
            com.murgupluoglu.flagkit.R.attr.maxCharacterCount, com.murgupluoglu.flagkit.R.attr.number,
            com.murgupluoglu.flagkit.R.attr.verticalOffset,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.verticalOffsetWithText};

    public static final int[] bottomSheetAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            com.karumi.dexter.R.attr.backgroundTint, com.murgupluoglu.flagkit.R.attr.behavior_draggable,
            com.murgupluoglu.flagkit.R.attr.behavior_expandedOffset, com.karumi.dexter.R.attr.behavior_fitToContents,
            com.murgupluoglu.flagkit.R.attr.behavior_halfExpandedRatio, com.karumi.dexter.R.attr.behavior_hideable,
            com.karumi.dexter.R.attr.behavior_peekHeight, com.murgupluoglu.flagkit.R.attr.behavior_saveFlags,
            com.karumi.dexter.R.attr.behavior_skipCollapsed, com.murgupluoglu.flagkit.R.attr.gestureInsetBottomIgnored,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.marginLeftSystemWindowInsets,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.marginRightSystemWindowInsets,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.marginTopSystemWindowInsets,
            com.murgupluoglu.flagkit.R.attr.paddingBottomSystemWindowInsets,
            com.murgupluoglu.flagkit.R.attr.paddingLeftSystemWindowInsets,
            com.murgupluoglu.flagkit.R.attr.paddingRightSystemWindowInsets,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.paddingTopSystemWindowInsets,
            com.murgupluoglu.flagkit.R.attr.shapeAppearance, com.murgupluoglu.flagkit.R.attr.shapeAppearanceOverlay};

    public static final int[] cardViewAttrs = {android.R.attr.minWidth, android.R.attr.minHeight,
            com.karumi.dexter.R.attr.cardBackgroundColor, com.karumi.dexter.R.attr.cardCornerRadius,
            com.karumi.dexter.R.attr.cardElevation, com.karumi.dexter.R.attr.cardMaxElevation,
            com.karumi.dexter.R.attr.cardPreventCornerOverlap, com.karumi.dexter.R.attr.cardUseCompatPadding,
            com.karumi.dexter.R.attr.contentPadding, com.karumi.dexter.R.attr.contentPaddingBottom,
            com.karumi.dexter.R.attr.contentPaddingLeft, com.karumi.dexter.R.attr.contentPaddingRight,
            com.karumi.dexter.R.attr.contentPaddingTop};

    public static final int[] chipAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            com.karumi.dexter.R.attr.checkedIcon, com.karumi.dexter.R.attr.checkedIconEnabled,
            com.murgupluoglu.flagkit.R.attr.checkedIconTint, com.karumi.dexter.R.attr.checkedIconVisible,
            com.karumi.dexter.R.attr.chipBackgroundColor, com.karumi.dexter.R.attr.chipCornerRadius,
            com.karumi.dexter.R.attr.chipEndPadding, com.karumi.dexter.R.attr.chipIcon,
            com.karumi.dexter.R.attr.chipIconEnabled, com.karumi.dexter.R.attr.chipIconSize,
            com.karumi.dexter.R.attr.chipIconTint, com.karumi.dexter.R.attr.chipIconVisible,
            com.karumi.dexter.R.attr.chipMinHeight, com.murgupluoglu.flagkit.R.attr.chipMinTouchTargetSize,
            com.karumi.dexter.R.attr.chipStartPadding, com.karumi.dexter.R.attr.chipStrokeColor,
            com.karumi.dexter.R.attr.chipStrokeWidth, com.murgupluoglu.flagkit.R.attr.chipSurfaceColor,
            com.karumi.dexter.R.attr.closeIcon, com.karumi.dexter.R.attr.closeIconEnabled,
            com.karumi.dexter.R.attr.closeIconEndPadding, com.karumi.dexter.R.attr.closeIconSize,
            com.karumi.dexter.R.attr.closeIconStartPadding, com.karumi.dexter.R.attr.closeIconTint,
            com.karumi.dexter.R.attr.closeIconVisible, com.murgupluoglu.flagkit.R.attr.ensureMinTouchTargetSize,
            com.karumi.dexter.R.attr.hideMotionSpec, com.karumi.dexter.R.attr.iconEndPadding,
            com.karumi.dexter.R.attr.iconStartPadding, com.karumi.dexter.R.attr.rippleColor,
            com.murgupluoglu.flagkit.R.attr.shapeAppearance, com.murgupluoglu.flagkit.R.attr.shapeAppearanceOverlay,
            com.karumi.dexter.R.attr.showMotionSpec, com.karumi.dexter.R.attr.textEndPadding,
            com.karumi.dexter.R.attr.textStartPadding};

    public static final int[] chipGroupAttrs = {com.karumi.dexter.R.attr.checkedChip, com.karumi.dexter.R.attr.chipSpacing,
            com.karumi.dexter.R.attr.chipSpacingHorizontal, com.karumi.dexter.R.attr.chipSpacingVertical,
            com.murgupluoglu.flagkit.R.attr.selectionRequired, com.karumi.dexter.R.attr.singleLine,
            com.karumi.dexter.R.attr.singleSelection};

    public static final int[] clockFaceAttrs = {com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.clockFaceBackgroundColor,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.clockNumberTextColor};

    public static final int[] clockHandAttrs = {com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.clockHandColor,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.materialCircleRadius,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.selectorSize};

    public static final int[] floatingActionButtonAttrs = {android.R.attr.enabled, com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode, com.karumi.dexter.R.attr.borderWidth,
            com.karumi.dexter.R.attr.elevation, com.murgupluoglu.flagkit.R.attr.ensureMinTouchTargetSize,
            com.karumi.dexter.R.attr.fabCustomSize, com.karumi.dexter.R.attr.fabSize,
            com.karumi.dexter.R.attr.hideMotionSpec, com.karumi.dexter.R.attr.hoveredFocusedTranslationZ,
            com.karumi.dexter.R.attr.maxImageSize, com.karumi.dexter.R.attr.pressedTranslationZ,
            com.karumi.dexter.R.attr.rippleColor, com.murgupluoglu.flagkit.R.attr.shapeAppearance,
            com.murgupluoglu.flagkit.R.attr.shapeAppearanceOverlay, com.karumi.dexter.R.attr.showMotionSpec,
            com.karumi.dexter.R.attr.useCompatPadding};

    public static final int[] simpleSpinnerAttrs = {android.R.attr.inputType,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.simpleItemLayout,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.simpleItems};

    public static final int[] materialButtonAttrs = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode,
            com.karumi.dexter.R.attr.cornerRadius, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.icon,
            com.karumi.dexter.R.attr.iconGravity, com.karumi.dexter.R.attr.iconPadding,
            com.karumi.dexter.R.attr.iconSize, com.karumi.dexter.R.attr.iconTint, com.karumi.dexter.R.attr.iconTintMode,
            com.karumi.dexter.R.attr.rippleColor, com.murgupluoglu.flagkit.R.attr.shapeAppearance,
            com.murgupluoglu.flagkit.R.attr.shapeAppearanceOverlay, com.karumi.dexter.R.attr.strokeColor,
            com.karumi.dexter.R.attr.strokeWidth};

    public static final int[] toggleGroupAttrs = {com.murgupluoglu.flagkit.R.attr.checkedButton,
            com.murgupluoglu.flagkit.R.attr.selectionRequired, com.karumi.dexter.R.attr.singleSelection};

    public static final int[] calendarAttrs = {android.R.attr.windowFullscreen, com.murgupluoglu.flagkit.R.attr.dayInvalidStyle,
            com.murgupluoglu.flagkit.R.attr.daySelectedStyle, com.murgupluoglu.flagkit.R.attr.dayStyle,
            com.murgupluoglu.flagkit.R.attr.dayTodayStyle,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.nestedScrollable,
            com.murgupluoglu.flagkit.R.attr.rangeFillColor, com.murgupluoglu.flagkit.R.attr.yearSelectedStyle,
            com.murgupluoglu.flagkit.R.attr.yearStyle, com.murgupluoglu.flagkit.R.attr.yearTodayStyle};

    public static final int[] menuItemAttrs = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, com.murgupluoglu.flagkit.R.attr.itemFillColor,
            com.murgupluoglu.flagkit.R.attr.itemShapeAppearance,
            com.murgupluoglu.flagkit.R.attr.itemShapeAppearanceOverlay, com.murgupluoglu.flagkit.R.attr.itemStrokeColor,
            com.murgupluoglu.flagkit.R.attr.itemStrokeWidth, com.karumi.dexter.R.attr.itemTextColor};

    public static final int[] materialCardViewAttrs = {android.R.attr.checkable, com.murgupluoglu.flagkit.R.attr.cardForegroundColor,
            com.karumi.dexter.R.attr.checkedIcon,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.checkedIconGravity,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.checkedIconMargin,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.checkedIconSize,
            com.murgupluoglu.flagkit.R.attr.checkedIconTint, com.karumi.dexter.R.attr.rippleColor,
            com.murgupluoglu.flagkit.R.attr.shapeAppearance, com.murgupluoglu.flagkit.R.attr.shapeAppearanceOverlay,
            com.murgupluoglu.flagkit.R.attr.state_dragged, com.karumi.dexter.R.attr.strokeColor,
            com.karumi.dexter.R.attr.strokeWidth};

    public static final int[] compoundButtonAttrs = {com.karumi.dexter.R.attr.buttonTint,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.centerIfNoTextEnabled,
            com.murgupluoglu.flagkit.R.attr.useMaterialThemeColors};

    public static final int[] checkBoxAttrs = {com.karumi.dexter.R.attr.buttonTint,
            com.murgupluoglu.flagkit.R.attr.useMaterialThemeColors};

    public static final int[] shapeAttrs = {com.murgupluoglu.flagkit.R.attr.shapeAppearance,
            com.murgupluoglu.flagkit.R.attr.shapeAppearanceOverlay};

    /**
     * android.R.attr.lineHeight and the library lineHeight are different ids, so each gets its own
     * slot: index 1 reads the framework value and index 2 the library value.
     */
    public static final int[] textAppearanceLineAttrs = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
            com.karumi.dexter.R.attr.lineHeight};

    /**
     * As above, index 1 is the framework lineHeight and index 2 the library lineHeight. Index 0 is
     * the textAppearance reference.
     */
    public static final int[] lineHeightTextAttrs = {android.R.attr.textAppearance, android.R.attr.lineHeight,
            com.karumi.dexter.R.attr.lineHeight};

    public static final int[] circularProgressAttrs = {com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.materialCircleRadius};

    public static final int[] shapeCornerAttrs = {com.murgupluoglu.flagkit.R.attr.cornerFamily,
            com.murgupluoglu.flagkit.R.attr.cornerFamilyBottomLeft,
            com.murgupluoglu.flagkit.R.attr.cornerFamilyBottomRight,
            com.murgupluoglu.flagkit.R.attr.cornerFamilyTopLeft, com.murgupluoglu.flagkit.R.attr.cornerFamilyTopRight,
            com.murgupluoglu.flagkit.R.attr.cornerSize, com.murgupluoglu.flagkit.R.attr.cornerSizeBottomLeft,
            com.murgupluoglu.flagkit.R.attr.cornerSizeBottomRight, com.murgupluoglu.flagkit.R.attr.cornerSizeTopLeft,
            com.murgupluoglu.flagkit.R.attr.cornerSizeTopRight};

    public static final int[] snackbarAttrs = {android.R.attr.maxWidth, com.murgupluoglu.flagkit.R.attr.actionTextColorAlpha,
            com.murgupluoglu.flagkit.R.attr.animationMode, com.murgupluoglu.flagkit.R.attr.backgroundOverlayColorAlpha,
            com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode,
            com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.maxActionInlineWidth};

    public static final int[] tabLayoutAttrs = {com.karumi.dexter.R.attr.tabBackground, com.karumi.dexter.R.attr.tabContentStart,
            com.karumi.dexter.R.attr.tabGravity, com.karumi.dexter.R.attr.tabIconTint,
            com.karumi.dexter.R.attr.tabIconTintMode, com.karumi.dexter.R.attr.tabIndicator,
            com.karumi.dexter.R.attr.tabIndicatorAnimationDuration,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.tabIndicatorAnimationMode,
            com.karumi.dexter.R.attr.tabIndicatorColor, com.karumi.dexter.R.attr.tabIndicatorFullWidth,
            com.karumi.dexter.R.attr.tabIndicatorGravity, com.karumi.dexter.R.attr.tabIndicatorHeight,
            com.karumi.dexter.R.attr.tabInlineLabel, com.karumi.dexter.R.attr.tabMaxWidth,
            com.karumi.dexter.R.attr.tabMinWidth, com.karumi.dexter.R.attr.tabMode, com.karumi.dexter.R.attr.tabPadding,
            com.karumi.dexter.R.attr.tabPaddingBottom, com.karumi.dexter.R.attr.tabPaddingEnd,
            com.karumi.dexter.R.attr.tabPaddingStart, com.karumi.dexter.R.attr.tabPaddingTop,
            com.karumi.dexter.R.attr.tabRippleColor, com.karumi.dexter.R.attr.tabSelectedTextColor,
            com.karumi.dexter.R.attr.tabTextAppearance, com.karumi.dexter.R.attr.tabTextColor,
            com.karumi.dexter.R.attr.tabUnboundedRipple};

    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.textAllCaps,
            com.murgupluoglu.flagkit.R.attr.textLocale};

    public static final int[] textInputRectAttrs = {com.murgupluoglu.flagkit.R.attr.textInputLayoutFocusedRectEnabled};

    public static final int[] textInputAttrs = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,
            com.karumi.dexter.R.attr.boxBackgroundColor, com.karumi.dexter.R.attr.boxBackgroundMode,
            com.karumi.dexter.R.attr.boxCollapsedPaddingTop, com.karumi.dexter.R.attr.boxCornerRadiusBottomEnd,
            com.karumi.dexter.R.attr.boxCornerRadiusBottomStart, com.karumi.dexter.R.attr.boxCornerRadiusTopEnd,
            com.karumi.dexter.R.attr.boxCornerRadiusTopStart, com.karumi.dexter.R.attr.boxStrokeColor,
            com.murgupluoglu.flagkit.R.attr.boxStrokeErrorColor, com.karumi.dexter.R.attr.boxStrokeWidth,
            com.murgupluoglu.flagkit.R.attr.boxStrokeWidthFocused, com.karumi.dexter.R.attr.counterEnabled,
            com.karumi.dexter.R.attr.counterMaxLength, com.karumi.dexter.R.attr.counterOverflowTextAppearance,
            com.murgupluoglu.flagkit.R.attr.counterOverflowTextColor, com.karumi.dexter.R.attr.counterTextAppearance,
            com.murgupluoglu.flagkit.R.attr.counterTextColor, com.murgupluoglu.flagkit.R.attr.endIconCheckable,
            com.murgupluoglu.flagkit.R.attr.endIconContentDescription, com.murgupluoglu.flagkit.R.attr.endIconDrawable,
            com.murgupluoglu.flagkit.R.attr.endIconMode, com.murgupluoglu.flagkit.R.attr.endIconTint,
            com.murgupluoglu.flagkit.R.attr.endIconTintMode, com.murgupluoglu.flagkit.R.attr.errorContentDescription,
            com.karumi.dexter.R.attr.errorEnabled, com.murgupluoglu.flagkit.R.attr.errorIconDrawable,
            com.murgupluoglu.flagkit.R.attr.errorIconTint, com.murgupluoglu.flagkit.R.attr.errorIconTintMode,
            com.karumi.dexter.R.attr.errorTextAppearance, com.murgupluoglu.flagkit.R.attr.errorTextColor,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.expandedHintEnabled,
            com.karumi.dexter.R.attr.helperText, com.karumi.dexter.R.attr.helperTextEnabled,
            com.karumi.dexter.R.attr.helperTextTextAppearance, com.murgupluoglu.flagkit.R.attr.helperTextTextColor,
            com.karumi.dexter.R.attr.hintAnimationEnabled, com.karumi.dexter.R.attr.hintEnabled,
            com.karumi.dexter.R.attr.hintTextAppearance, com.murgupluoglu.flagkit.R.attr.hintTextColor,
            com.karumi.dexter.R.attr.passwordToggleContentDescription, com.karumi.dexter.R.attr.passwordToggleDrawable,
            com.karumi.dexter.R.attr.passwordToggleEnabled, com.karumi.dexter.R.attr.passwordToggleTint,
            com.karumi.dexter.R.attr.passwordToggleTintMode, com.murgupluoglu.flagkit.R.attr.placeholderText,
            com.murgupluoglu.flagkit.R.attr.placeholderTextAppearance,
            com.murgupluoglu.flagkit.R.attr.placeholderTextColor, com.murgupluoglu.flagkit.R.attr.prefixText,
            com.murgupluoglu.flagkit.R.attr.prefixTextAppearance, com.murgupluoglu.flagkit.R.attr.prefixTextColor,
            com.murgupluoglu.flagkit.R.attr.shapeAppearance, com.murgupluoglu.flagkit.R.attr.shapeAppearanceOverlay,
            com.murgupluoglu.flagkit.R.attr.startIconCheckable,
            com.murgupluoglu.flagkit.R.attr.startIconContentDescription,
            com.murgupluoglu.flagkit.R.attr.startIconDrawable, com.murgupluoglu.flagkit.R.attr.startIconTint,
            com.murgupluoglu.flagkit.R.attr.startIconTintMode, com.murgupluoglu.flagkit.R.attr.suffixText,
            com.murgupluoglu.flagkit.R.attr.suffixTextAppearance, com.murgupluoglu.flagkit.R.attr.suffixTextColor};

    public static final int[] themeEnforcementAttrs = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.enforceMaterialTheme,
            com.karumi.dexter.R.attr.enforceTextAppearance};

    /**
     * The cast is unchecked, so any argument that is not a Bundle throws ClassCastException. The
     * method always reports success. A bundle containing the "google.messenger" key yields a null
     * payload, any other bundle is passed through unchanged, and a null argument also yields a
     * null payload.
     */
    @Override
    public ParseResult fromDocumentFragment(Object obj) {
        Bundle bundle = (Bundle) obj;
        int apiValue = ApiConstants.value;
        // The null check runs first, so containsKey is never called on null. containsKey tests
        // only whether the key is present, so the key counts even when it maps to null.
        return bundle != null && bundle.containsKey("google.messenger") ? ParseResultFactory.setSuccess(null) : ParseResultFactory.setSuccess(bundle);
    }

    /**
     * This method stores nothing itself, so each call goes through AppComponent.instance again.
     */
    @Override
    public Object get() {
        ConfigValue configValue = ConfigHolder.value;
        return AppComponent.instance.get().getValue();
    }

    // Reports a null passed to a @NotNull parameter or returned from a @NotNull method.
    public static void reportNull(int index) {
        // Indices 7 and 10 are the two null-return cases. Every other index, including ones no
        // case names, is treated as a null argument.
        String format = index != 7 && index != 10 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // The return message needs two slots (class, method), while the argument message needs
        // three (parameter, class, method). The second switch depends on this size.
        Object[] args = new Object[index != 7 && index != 10 ? 3 : 2];
        // Slot 0 holds the parameter name. For 7 and 10 it holds the class name instead, because
        // the return message begins with the class.
        switch (index) {
            case 1:
            case 3:
            case 18:
            case 20:
                args[0] = "supertype";
                break;
            case 4:
                args[0] = "typeCheckingProcedureCallbacks";
                break;
            case 5:
            case 8:
            case 23:
                args[0] = "parameter";
                break;
            case 6:
            case 9:
                args[0] = "argument";
                break;
            case 7:
            case 10:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
                break;
            case 11:
                args[0] = "type1";
                break;
            case 12:
                args[0] = "type2";
                break;
            case 13:
                args[0] = "typeParameter";
                break;
            case 14:
                args[0] = "typeArgument";
                break;
            case 15:
                args[0] = "typeParameterVariance";
                break;
            case 16:
                args[0] = "typeArgumentVariance";
                break;
            case 21:
                args[0] = "subtypeArgumentProjection";
                break;
            case 22:
                args[0] = "supertypeArgumentProjection";
                break;
            // Indices 0, 2, 17 and 19, and any index without a case, name the "subtype" parameter.
            default:
                args[0] = "subtype";
                break;
        }
        // For argument messages slot 1 is the class. For 7 it is getOutType and for 10 it is
        // getInType, since their format has only class and method.
        if (index != 7) {
            if (index != 10) {
                args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
            } else {
                args[1] = "getInType";
            }
        } else {
            args[1] = "getOutType";
        }
        // Slot 2 holds the method name, which only argument messages use.
        switch (index) {
            case 5:
            case 6:
                args[2] = "getOutType";
                break;
            // Leave args[2] unwritten here. For 7 and 10 the array has only two slots, so writing
            // it would throw ArrayIndexOutOfBoundsException before the intended exception.
            case 7:
            case 10:
                break;
            case 8:
            case 9:
                args[2] = "getInType";
                break;
            case 11:
            case 12:
                args[2] = "equalTypes";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                args[2] = "getEffectiveProjectionKind";
                break;
            case 17:
            case 18:
                args[2] = "isSubtypeOf";
                break;
            case 19:
            case 20:
                args[2] = "checkSubtypeForTheSameConstructor";
                break;
            case 21:
            case 22:
            case 23:
                args[2] = "capture";
                break;
            // Indices 0 to 4, and any index without a case, land here. For example, index 3 gives
            // "Argument for @NotNull parameter 'supertype' of
            // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.findCorrespondingSupertype
            // must not be null".
            default:
                args[2] = "findCorrespondingSupertype";
                break;
        }
        String message = String.format(format, args);
        // This method always throws and never returns. A null return (7, 10) raises
        // IllegalStateException and a null argument raises IllegalArgumentException. For example,
        // index 10 gives "@NotNull method
        // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.getInType must not
        // return null".
        throw index != 7 && index != 10 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }
}
