/*
 * Converts lists of keyboard customization models and Body items to and from JSON text, so Room
 * can store each list in a single string column. Every encoding method has a decoding partner for
 * the same list type, and Room picks a converter by matching parameter and return types, so each
 * list type should appear in exactly one from/to pair. Both directions build a fresh Gson and a
 * TypeToken for the full generic list type. Both pass null straight through, so a null list is
 * stored as a NULL column and read back as null.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.type_converter

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundAnimation
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundColor
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundGradient
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundImage
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Font
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyBg
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Sound
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body

@Keep
class Converters {
    /**
     * For example, an empty list is written as "[]" and decodes back to an empty list, not to
     * null.
     */
    @TypeConverter
    fun fromBackgroundColorsArrayList(optionValues: ArrayList<BackgroundColor>?): String? {
        if (optionValues == null) return null
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // drop, so Gson writes each element's fields as a BackgroundColor.
        val type = object : TypeToken<ArrayList<BackgroundColor>>() {}.type
        return gson.toJson(optionValues, type)
    }


    @TypeConverter
    fun fromBackgroundImagesArrayList(optionValues: ArrayList<BackgroundImage>?): String? {
        if (optionValues == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<BackgroundImage>>() {}.type
        return gson.toJson(optionValues, type)
    }

    /**
     * This pair is declared on List rather than ArrayList, so it matches Room fields typed
     * List<Body>; the ArrayList converters do not cover such fields.
     */
    @TypeConverter
    fun fromBodyArrayList(optionValues: List<Body>?): String? {
        if (optionValues == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<Body>>() {}.type
        return gson.toJson(optionValues, type)
    }

    @TypeConverter
    fun fromFontsArrayList(optionValues: ArrayList<Font>?): String? {
        if (optionValues == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Font>>() {}.type
        return gson.toJson(optionValues, type)
    }

    @TypeConverter
    fun fromKeyBgArrayList(optionValues: ArrayList<KeyBg>?): String? {
        if (optionValues == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<KeyBg>>() {}.type
        return gson.toJson(optionValues, type)
    }

    @TypeConverter
    fun fromSoundsArrayList(optionValues: ArrayList<Sound>?): String? {
        if (optionValues == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Sound>>() {}.type
        return gson.toJson(optionValues, type)
    }

    /**
     * Room matches converters by type, so this pair serves every ArrayList<BackgroundAnimation>
     * column, whatever the method is called.
     */
    @TypeConverter
    fun fromStickersCatValuesList(optionValues: ArrayList<BackgroundAnimation>?): String? {
        if (optionValues == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<BackgroundAnimation>>() {}.type
        return gson.toJson(optionValues, type)
    }

    /**
     * Likewise, this pair handles ArrayList<BackgroundGradient> values.
     */
    @TypeConverter
    fun fromStickersPacksValuesList(optionValues: ArrayList<BackgroundGradient>?): String? {
        if (optionValues == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<BackgroundGradient>>() {}.type
        return gson.toJson(optionValues, type)
    }


    /**
     * This reverses fromBackgroundColorsArrayList, so the stored JSON must have been written for
     * the same element type.
     */
    @TypeConverter
    fun toBackgroundColorsArrayList(optionValuesString: String?): ArrayList<BackgroundColor>? {
        if (optionValuesString == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<BackgroundColor>>() {}.type
        // Without the TypeToken, Gson would return its own map objects instead of BackgroundColor
        // instances. Malformed JSON makes fromJson throw a JsonSyntaxException rather than return
        // null.
        return gson.fromJson(optionValuesString, type)
    }


    @TypeConverter
    fun toBackgroundImagesArrayList(optionValuesString: String?): ArrayList<BackgroundImage>? {
        if (optionValuesString == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<BackgroundImage>>() {}.type
        return gson.fromJson(optionValuesString, type)
    }

    @TypeConverter
    fun toBodyArrayList(optionValuesString: String?): List<Body>? {
        if (optionValuesString == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<Body>>() {}.type
        // For the List interface type, Gson creates an ArrayList, so callers get a mutable list
        // behind the read-only declared type.
        return gson.fromJson(optionValuesString, type)
    }

    @TypeConverter
    fun toFontsArrayList(optionValuesString: String?): ArrayList<Font>? {
        if (optionValuesString == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Font>>() {}.type
        return gson.fromJson(optionValuesString, type)
    }

    @TypeConverter
    fun toKeyBgArrayList(optionValuesString: String?): ArrayList<KeyBg>? {
        if (optionValuesString == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<KeyBg>>() {}.type
        return gson.fromJson(optionValuesString, type)
    }

    @TypeConverter
    fun toSoundsArrayList(optionValuesString: String?): ArrayList<Sound>? {
        if (optionValuesString == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Sound>>() {}.type
        return gson.fromJson(optionValuesString, type)
    }

    @TypeConverter
    fun toStickersCatValuesList(optionValuesString: String?): ArrayList<BackgroundAnimation>? {
        if (optionValuesString == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<BackgroundAnimation>>() {}.type
        return gson.fromJson(optionValuesString, type)
    }

    @TypeConverter
    fun toStickersPacksValuesArrayList(optionValuesString: String?): ArrayList<BackgroundGradient>? {
        if (optionValuesString == null) return null
        val gson = Gson()
        val type = object : TypeToken<ArrayList<BackgroundGradient>>() {}.type
        return gson.fromJson(optionValuesString, type)
    }
}
