/*
 * Stores keyboard preferences, seven booleans and one float, in a private SharedPreferences file
 * keyed by the names of the enum constants. Each property reads through a private get operator
 * with its own default and writes through a set operator. getInstance hands out one shared object
 * built from the application context.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

@Keep
@Suppress("MemberVisibilityCanBePrivate")
class Settings(private val context: Context) {

    /**
     * The constant names are the stored keys, so renaming a constant leaves its earlier saved
     * value unread.
     */
    enum class SettingKey { VIBRATION, POPUP, KEY_BORDER, TOP_KEY, SOUND, ANIMATION, KEYBOARD_HEIGHT, SUGGESTIONS }

    /**
     * The preferences file is opened only on first property access.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * When nothing is stored, vibration, sound and animation fall back to this false default.
     */
    private operator fun get(key: SettingKey, defaultValue: Boolean = false) =
        sharedPreferences.getBoolean(key.name, defaultValue)

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, without
     * reporting failure.
     */
    private operator fun set(key: SettingKey, value: Boolean) {
        sharedPreferences.edit().putBoolean(key.name, value).apply()
    }

    /**
     * Overload resolution picks this version by the default's type; keyboardHeight passes 25f, so
     * it is a Float property that reads 25 until set.
     */
    private operator fun get(key: SettingKey, defaultValue: Float) =
        sharedPreferences.getFloat(key.name, defaultValue)

    private operator fun set(key: SettingKey, value: Float) {
        sharedPreferences.edit().putFloat(key.name, value).apply()
    }

    var vibration
        get() = get(SettingKey.VIBRATION)
        set(value) {
            set(SettingKey.VIBRATION, value)
        }

    /**
     * popup, topKey, keyBorder and suggestions read true until a value is stored.
     */
    var popup
        get() = get(SettingKey.POPUP, true)
        set(value) {
            set(SettingKey.POPUP, value)
        }

    var topKey
        get() = get(SettingKey.TOP_KEY, true)
        set(value) {
            set(SettingKey.TOP_KEY, value)
        }

    var keyBorder
        get() = get(SettingKey.KEY_BORDER, true)
        set(value) {
            set(SettingKey.KEY_BORDER, value)
        }

    var sound
        get() = get(SettingKey.SOUND)
        set(value) {
            set(SettingKey.SOUND, value)
        }

    var animation
        get() = get(SettingKey.ANIMATION)
        set(value) {
            set(SettingKey.ANIMATION, value)
        }

    var keyboardHeight
        get() = get(SettingKey.KEYBOARD_HEIGHT, 25f)
        set(value) {
            set(SettingKey.KEYBOARD_HEIGHT, value)
        }

    var suggestions
        get() = get(SettingKey.SUGGESTIONS, true)
        set(value) {
            set(SettingKey.SUGGESTIONS, value)
        }

    companion object {

        private var instance: Settings? = null

        private const val SHARED_PREFERENCES_NAME = "SHARED_PREFERENCES_NAME"

        /**
         * The first call creates the instance and later calls return it, ignoring the context they
         * pass.
         */
        fun getInstance(context: Context): Settings {

            if (instance == null) instance = Settings(context.applicationContext)

            return instance!!
        }

    }

}
