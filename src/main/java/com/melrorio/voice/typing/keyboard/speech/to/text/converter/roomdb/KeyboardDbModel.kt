/*
 * Room entity for the keyboard table, where each row stores one custom keyboard look: colors as
 * Int values, radius, opacity, font, sound and image references as strings, and an optional
 * background image as a BLOB. Most properties are val, so changing a saved keyboard means building
 * a new instance with the same kid and passing it to KeyboardDao.update, while the trailing var
 * fields can be edited in place first. Room stores isSelected as INTEGER 0 or 1, which is why the
 * DAO can filter and set it with 1.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "keyboard")
class KeyboardDbModel(
    @PrimaryKey(autoGenerate = true)
    val kid: Int,
    @ColumnInfo(name = "keyboardColorCode")
    val keyboardColorCode: Int? = 0,
    @ColumnInfo(name = "keyRadius")
    val keyRadius: String? = "",
    @ColumnInfo(name = "keyBgColor")
    val keyBgColor: Int? = 0,
    @ColumnInfo(name = "isSelected")
    val isSelected: Boolean? = false,
    @ColumnInfo(name = "soundName_new")
    val soundName_new: String? = "",
    @ColumnInfo(name = "selview")
    val selview: Int? = 0,
    @ColumnInfo(name = "keyboardbgOpacity")
    val keyboardbgOpacity: Int? = 0,
    @ColumnInfo(name = "keyboardbgimageorcolor")
    val keyboardbgimageorcolor: Int? = 0,
    @ColumnInfo(name = "keyShapeImg0rColor")
    val keyShapeImg0rColor: Int? = 0,
    @ColumnInfo(name = "keyBgImage")
    val keyBgImage: String? = "",
    @ColumnInfo(name = "KeyOutlineColor")
    val KeyOutlineColor: Int? = 0,
    @ColumnInfo(name = "keytextcolor")
    val keytextcolor: Int? = 0,
    @ColumnInfo(name = "keyFontName")
    val keyFontName: String? = "",
    @ColumnInfo(name = "keyShapeImgBg")
    val keyShapeImgBg: String? = "",
    @ColumnInfo(name = "keyboardBgUri")
    val keyboardBgUri: String? = "",
    @ColumnInfo(name = "keyboardBgByteArray")
    val keyboardBgByteArray: ByteArray? = null,
    @ColumnInfo(name = "animationname")
    val animationname: String? = "",
    @ColumnInfo(name = "topbgcolor")
    val topbgcolor: Int? = 0,
    @ColumnInfo(name = "topiconbgcolor")
    val topiconbgcolor: Int? = 0,
    @ColumnInfo(name = "topiconcolor")
    val topiconcolor: Int? = 0,
    @ColumnInfo(name = "specialKeycolor")
    val specialKeycolor: Int? = 0,
    @ColumnInfo(name = "shiftKeycolor")
    val shiftKeycolor: Int? = 0,
    @ColumnInfo(name = "spaceKeycolor")
    val spaceKeycolor: Int? = 0,
    @ColumnInfo(name = "poptextcolor")
    val poptextcolor: Int? = 0,
    @ColumnInfo(name = "popbgcolor")
    val popbgcolor: Int? = 0,
    @ColumnInfo(name = "theme_id")
    val theme_id: Int? = 0,
    @ColumnInfo(name = "keytop_symbols_textcolor")
    var keytop_symbols_textcolor: Int? = 0,
    @ColumnInfo(name = "keybgopacity")
    var keybgopacity: String? = "",
    @ColumnInfo(name = "barbgopacity")
    var barbgopacity: String? = "",
    @ColumnInfo(name = "fontSize")
    var fontSize: Int? = 0,
    @ColumnInfo(name = "Symbolfontsize")
    var Symbolfontsize: Int? = 0,
    @ColumnInfo(name = "SpecialChartextcolor")
    var SpecialChartextcolor: Int? = 0,
    @ColumnInfo(name = "ShiftColortextcolor")
    var ShiftColortextcolor: Int? = 0,
    @ColumnInfo(name = "SpaceColortextColor")
    var SpaceColortextColor: Int? = 0
)
