/*
 * Holds, as public static arrays, sets of attribute ids that styling code can read by position. It
 * also holds two static slots for a loaded rewarded ad and interstitial, and one helper that
 * builds and throws a not-null violation message. The arrays and ad slots belong to the class, so
 * callers reach them through the class name, and the two instances add nothing to them. reportNull
 * shares no state with the rest: it maps an index to parameter and method names, formats one of
 * two messages, and always throws.
 */
package app.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * Groups attribute id arrays and the held ads. Instances have no fields of their own, so
 * firstInstance and secondInstance behave the same and differ only in identity.
 */
public final class ThemeAttributes {
    /**
     * Both instances are built during class initialization, before the arrays below in textual
     * order. The class declares no constructor, so the default public one still lets callers
     * create more.
     */
    public static final ThemeAttributes firstInstance = new ThemeAttributes();
    public static final ThemeAttributes secondInstance = new ThemeAttributes();

    /**
     * If an array is passed to obtainStyledAttributes, the returned TypedArray is indexed by
     * position in that array. Here index 0 is behavior_autoHide and index 1 is
     * behavior_autoShrink, so inserting or reordering an entry shifts every later index a reader
     * relies on.
     */
    public static final int[] extendedFabBehaviorAttrs = {R.attr.behavior_autoHide,
            R.attr.behavior_autoShrink};

    /**
     * Its one entry matches the first slot of extendedFabBehaviorAttrs, so a reader handling both
     * finds behavior_autoHide at index 0 either way.
     */
    public static final int[] fabBehaviorAttrs = {R.attr.behavior_autoHide};

    public static final int[] scrollingViewBehaviorAttrs = {R.attr.behavior_overlapTop};

    public static final int[] flowLayoutAttrs = {R.attr.itemSpacing, R.attr.lineSpacing};

    /**
     * The android.R.attr entries come before the imported R's entries, as in every mixed array
     * below. obtainStyledAttributes expects ids in ascending order, so keep that grouping when
     * adding entries.
     */
    public static final int[] foregroundLinearLayoutAttrs = {android.R.attr.foreground, android.R.attr.foregroundGravity,
            R.attr.foregroundInsidePadding};

    /**
     * The held rewarded ad and interstitial. These two fields are static and not final, and
     * nothing in this class assigns them: the ads/ load callbacks do. Both read null until an ad
     * loads, and every instance sees the same value.
     */
    public static RewardedAd cacheRegistry;
    public static InterstitialAd settingsRegistry;

    /**
     * R.attr.elevation is one id shared with floatingActionButtonAttrs, materialButtonAttrs and
     * snackbarAttrs, but each array puts it at its own index. Here it is index 3.
     */
    public static final int[] appBarLayoutAttrs = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster, R.attr.elevation,
            R.attr.expanded, R.attr.liftOnScroll,
            R.attr.liftOnScrollTargetViewId,
            R.attr.statusBarForeground};



    /**
     * minWidth and minHeight take indexes 0 and 1. contentPadding sits at index 8, and its Bottom,
     * Left, Right and Top forms follow at indexes 9 through 12.
     */
    public static final int[] cardViewAttrs = {android.R.attr.minWidth, android.R.attr.minHeight,
            R.attr.cardBackgroundColor, R.attr.cardCornerRadius,
            R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding,
            R.attr.contentPadding, R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
            R.attr.contentPaddingTop};

    /**
     * The seven android.R.attr entries fill indexes 0 to 6, so checkedIcon starts the imported R's
     * entries at index 7.
     */
    public static final int[] chipAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            R.attr.checkedIcon, R.attr.checkedIconEnabled,
            R.attr.checkedIconTint, R.attr.checkedIconVisible,
            R.attr.chipBackgroundColor, R.attr.chipCornerRadius,
            R.attr.chipEndPadding, R.attr.chipIcon,
            R.attr.chipIconEnabled, R.attr.chipIconSize,
            R.attr.chipIconTint, R.attr.chipIconVisible,
            R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize,
            R.attr.chipStartPadding, R.attr.chipStrokeColor,
            R.attr.chipStrokeWidth, R.attr.chipSurfaceColor,
            R.attr.closeIcon, R.attr.closeIconEnabled,
            R.attr.closeIconEndPadding, R.attr.closeIconSize,
            R.attr.closeIconStartPadding, R.attr.closeIconTint,
            R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize,
            R.attr.hideMotionSpec, R.attr.iconEndPadding,
            R.attr.iconStartPadding, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay,
            R.attr.showMotionSpec, R.attr.textEndPadding,
            R.attr.textStartPadding};

    /**
     * selectionRequired and singleSelection also appear in toggleGroupAttrs, but at different
     * positions: 4 and 6 here, 1 and 2 there.
     */
    public static final int[] chipGroupAttrs = {R.attr.checkedChip, R.attr.chipSpacing,
            R.attr.chipSpacingHorizontal, R.attr.chipSpacingVertical,
            R.attr.selectionRequired, R.attr.singleLine,
            R.attr.singleSelection};

    /**
     * The fully qualified R here names the same class as the import, so these ids are no different
     * from the short R.attr entries elsewhere.
     */
    public static final int[] clockFaceAttrs = {com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.clockFaceBackgroundColor,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.clockNumberTextColor};

    /**
     * materialCircleRadius is index 1 here but index 0 in circularProgressAttrs, where it is the
     * only entry.
     */
    public static final int[] clockHandAttrs = {com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.clockHandColor,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.materialCircleRadius,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.selectorSize};

    public static final int[] floatingActionButtonAttrs = {android.R.attr.enabled, R.attr.backgroundTint,
            R.attr.backgroundTintMode, R.attr.borderWidth,
            R.attr.elevation, R.attr.ensureMinTouchTargetSize,
            R.attr.fabCustomSize, R.attr.fabSize,
            R.attr.hideMotionSpec, R.attr.hoveredFocusedTranslationZ,
            R.attr.maxImageSize, R.attr.pressedTranslationZ,
            R.attr.rippleColor, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec,
            R.attr.useCompatPadding};

    /**
     * background at index 0 and backgroundTint at index 6 are separate ids. The first is under
     * android.R.attr and the second under the imported R.
     */
    public static final int[] materialButtonAttrs = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            R.attr.backgroundTint, R.attr.backgroundTintMode,
            R.attr.cornerRadius, R.attr.elevation, R.attr.icon,
            R.attr.iconGravity, R.attr.iconPadding,
            R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode,
            R.attr.rippleColor, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.strokeColor,
            R.attr.strokeWidth};

    public static final int[] toggleGroupAttrs = {R.attr.checkedButton,
            R.attr.selectionRequired, R.attr.singleSelection};

    public static final int[] calendarAttrs = {android.R.attr.windowFullscreen, R.attr.dayInvalidStyle,
            R.attr.daySelectedStyle, R.attr.dayStyle,
            R.attr.dayTodayStyle,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.nestedScrollable,
            R.attr.rangeFillColor, R.attr.yearSelectedStyle,
            R.attr.yearStyle, R.attr.yearTodayStyle};

    public static final int[] menuItemAttrs = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, R.attr.itemFillColor,
            R.attr.itemShapeAppearance,
            R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor,
            R.attr.itemStrokeWidth, R.attr.itemTextColor};


    public static final int[] checkBoxAttrs = {R.attr.buttonTint,
            R.attr.useMaterialThemeColors};

    public static final int[] shapeAttrs = {R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay};

    /**
     * The two lineHeight entries are distinct ids: android.R.attr.lineHeight at index 1 and the
     * imported R's lineHeight at index 2. Each is read from its own index.
     */
    public static final int[] textAppearanceLineAttrs = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
            R.attr.lineHeight};

    /**
     * Matches textAppearanceLineAttrs except that index 0 holds textAppearance instead of
     * letterSpacing, so the lineHeight pair keeps indexes 1 and 2.
     */
    public static final int[] lineHeightTextAttrs = {android.R.attr.textAppearance, android.R.attr.lineHeight,
            R.attr.lineHeight};

    public static final int[] circularProgressAttrs = {com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.materialCircleRadius};

    /**
     * cornerFamily at index 0 is followed by its per-corner forms at 1 to 4, and cornerSize at
     * index 5 by its per-corner forms at 6 to 9. Both groups run in BottomLeft, BottomRight,
     * TopLeft, TopRight order.
     */
    public static final int[] shapeCornerAttrs = {R.attr.cornerFamily,
            R.attr.cornerFamilyBottomLeft,
            R.attr.cornerFamilyBottomRight,
            R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight,
            R.attr.cornerSize, R.attr.cornerSizeBottomLeft,
            R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft,
            R.attr.cornerSizeTopRight};

    /**
     * maxWidth here is the same id found at index 4 in chipAttrs and index 2 in textInputAttrs, so
     * each reader needs its own array's position.
     */
    public static final int[] snackbarAttrs = {android.R.attr.maxWidth, R.attr.actionTextColorAlpha,
            R.attr.animationMode, R.attr.backgroundOverlayColorAlpha,
            R.attr.backgroundTint, R.attr.backgroundTintMode,
            R.attr.elevation, R.attr.maxActionInlineWidth};

    /**
     * tabIndicatorAnimationMode is the one qualified entry. It names the same class as the import,
     * so its id sits at index 7 like any other.
     */
    public static final int[] tabLayoutAttrs = {R.attr.tabBackground, R.attr.tabContentStart,
            R.attr.tabGravity, R.attr.tabIconTint,
            R.attr.tabIconTintMode, R.attr.tabIndicator,
            R.attr.tabIndicatorAnimationDuration,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.tabIndicatorAnimationMode,
            R.attr.tabIndicatorColor, R.attr.tabIndicatorFullWidth,
            R.attr.tabIndicatorGravity, R.attr.tabIndicatorHeight,
            R.attr.tabInlineLabel, R.attr.tabMaxWidth,
            R.attr.tabMinWidth, R.attr.tabMode, R.attr.tabPadding,
            R.attr.tabPaddingBottom, R.attr.tabPaddingEnd,
            R.attr.tabPaddingStart, R.attr.tabPaddingTop,
            R.attr.tabRippleColor, R.attr.tabSelectedTextColor,
            R.attr.tabTextAppearance, R.attr.tabTextColor,
            R.attr.tabUnboundedRipple};

    /**
     * fontFamily appears twice, as android.R.attr.fontFamily at index 10 and the imported R's
     * fontFamily at index 12, with textFontWeight between them.
     */
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily,
            R.attr.fontVariationSettings, R.attr.textAllCaps,
            R.attr.textLocale};

    public static final int[] textInputRectAttrs = {R.attr.textInputLayoutFocusedRectEnabled};

    /**
     * The seven android.R.attr entries take indexes 0 to 6, and boxBackgroundColor starts the rest
     * at 7. The qualified expandedHintEnabled names the same class as the short R entries.
     */
    public static final int[] textInputAttrs = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,
            R.attr.boxBackgroundColor, R.attr.boxBackgroundMode,
            R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd,
            R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd,
            R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor,
            R.attr.boxStrokeErrorColor, R.attr.boxStrokeWidth,
            R.attr.boxStrokeWidthFocused, R.attr.counterEnabled,
            R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance,
            R.attr.counterOverflowTextColor, R.attr.counterTextAppearance,
            R.attr.counterTextColor, R.attr.endIconCheckable,
            R.attr.endIconContentDescription, R.attr.endIconDrawable,
            R.attr.endIconMode, R.attr.endIconTint,
            R.attr.endIconTintMode, R.attr.errorContentDescription,
            R.attr.errorEnabled, R.attr.errorIconDrawable,
            R.attr.errorIconTint, R.attr.errorIconTintMode,
            R.attr.errorTextAppearance, R.attr.errorTextColor,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.expandedHintEnabled,
            R.attr.helperText, R.attr.helperTextEnabled,
            R.attr.helperTextTextAppearance, R.attr.helperTextTextColor,
            R.attr.hintAnimationEnabled, R.attr.hintEnabled,
            R.attr.hintTextAppearance, R.attr.hintTextColor,
            R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable,
            R.attr.passwordToggleEnabled, R.attr.passwordToggleTint,
            R.attr.passwordToggleTintMode, R.attr.placeholderText,
            R.attr.placeholderTextAppearance,
            R.attr.placeholderTextColor, R.attr.prefixText,
            R.attr.prefixTextAppearance, R.attr.prefixTextColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay,
            R.attr.startIconCheckable,
            R.attr.startIconContentDescription,
            R.attr.startIconDrawable, R.attr.startIconTint,
            R.attr.startIconTintMode, R.attr.suffixText,
            R.attr.suffixTextAppearance, R.attr.suffixTextColor};

    /**
     * textAppearance at index 0 is an android.R.attr id that also heads lineHeightTextAttrs and
     * chipAttrs.
     */
    public static final int[] themeEnforcementAttrs = {android.R.attr.textAppearance, R.attr.enforceMaterialTheme,
            R.attr.enforceTextAppearance};

    // Reports a null passed to a @NotNull parameter or returned from a @NotNull method.
    public static void reportNull(int index) {
        // Indexes 7 and 10 select the return-value message, which has two placeholders. Every
        // other index, including negative ones or those above 23, selects the parameter message,
        // which has three.
        String format = index != 7 && index != 10 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // The array size must match the placeholders chosen above: two slots for 7 and 10, three
        // otherwise. That is why the second switch leaves args[2] untouched for those two indexes.
        Object[] args = new Object[index != 7 && index != 10 ? 3 : 2];
        // args[0] is the parameter name for the argument message, or the class path for 7 and 10.
        // Indexes with no case of their own, such as 0, 2, 17 and 19, fall to the default subtype.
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
            default:
                args[0] = "subtype";
                break;
        }
        // For 7 and 10, args[1] is the method name, getOutType or getInType, because their message
        // reads class.method. For every other index it is the class path that follows the
        // parameter name.
        if (index != 7) {
            if (index != 10) {
                args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
            } else {
                args[1] = "getInType";
            }
        } else {
            args[1] = "getOutType";
        }
        // Cases 7 and 10 break without writing, because args has only two slots there and writing
        // args[2] would throw ArrayIndexOutOfBoundsException. Indexes 0 to 4 and any unlisted
        // index get findCorrespondingSupertype.
        switch (index) {
            case 5:
            case 6:
                args[2] = "getOutType";
                break;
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
            default:
                args[2] = "findCorrespondingSupertype";
                break;
        }
        // For example, index 11 yields "Argument for @NotNull parameter 'type1' of
        // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.equalTypes must not
        // be null". Index 7 yields that class path with getOutType and "must not return null".
        String message = String.format(format, args);
        // A null argument maps to IllegalArgumentException and a null return to
        // IllegalStateException. The method never returns normally, so for a caller the call ends
        // that code path.
        throw index != 7 && index != 10 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }
}
