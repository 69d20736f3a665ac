/*
 * Room DAO for the keyboard database, covering custom keyboards, bookmarks, languages and the
 * theme tables filled from API data. Methods returning Flowable re-run their query and emit again
 * whenever their table changes, so screens can observe the lists. Methods returning plain values
 * run synchronously, and Room rejects them on the main thread unless main-thread queries are
 * allowed. Every insert except InsertCustomkbdata uses REPLACE, so a row with an existing primary
 * key is overwritten.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes
import io.reactivex.Flowable

@Dao
@Keep
interface KeyboardDao {

    @Query("SELECT * FROM keyboard  ORDER BY kid DESC")
    fun getAll(): Flowable<List<KeyboardDbModel>?>?

    @Query("SELECT *FROM keyboard WHERE kid =:id")
    fun getkbDatabyid(id: Int): Flowable<List<KeyboardDbModel>>
    /**
     * Emits a one-element list holding the row with the highest kid, or an empty list when the
     * table is empty.
     */
    @Query("SELECT *FROM keyboard ORDER BY kid DESC LIMIT 1")
    fun getlastrecord(): Flowable<List<KeyboardDbModel>>

    /**
     * Matches the row by kid and returns how many rows changed, which is 0 when no row has that
     * kid.
     */
    @Update
    fun update(keyboard: KeyboardDbModel?): Int

    @Query("UPDATE keyboard SET isSelected = 'false'")
    fun updatekeyboard(id: Int)
    /**
     * Uses the default ABORT strategy: a kid of 0 gets a generated key, but an existing kid makes
     * the insert throw.
     */
    @Insert
    fun InsertCustomkbdata(keyboard: KeyboardDbModel?)

    @Delete
    fun deleteCustomkbdata(keyboard: KeyboardDbModel?)

    /**
     * Clears every custom keyboard row, after which Flowable observers emit empty lists.
     */
    @Query("DELETE FROM keyboard")
    fun deleteCustomkbdata()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApiKeyboardBookMark(bookmark: BookMarkedKeyboard?)

    @Query("SELECT *FROM BookMarkedKeyboard")
    fun getApiKeyboardBookMarked(): Flowable<List<BookMarkedKeyboard>>
    @Query("SELECT * FROM keyboard")
    fun getAllThemes(): List<KeyboardDbModel?>

    @Query("SELECT COUNT(*) FROM BookMarkedKeyboard")
    fun getApiKeyboardBookMarkedSize(): Int

    @Query("SELECT*FROM BookMarkedKeyboard WHERE name=:name")
    fun getBookmarkByname(name: String): Flowable<List<BookMarkedKeyboard>>


    /**
     * Counts BookMarkedKeyboard rows, the same as getApiKeyboardBookMarkedSize, not the keyboard
     * table.
     */
    @Query("SELECT COUNT(*) FROM BookMarkedKeyboard")
    fun getAllThemesSize(): Int

    @Query("DELETE FROM BookMarkedKeyboard where id=:id")
    fun deleteBookmarkById(id: Int)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertLanguages(languageDataClass: LanguageDataClass?)



    @Query("SELECT * FROM languages")
    fun getAllLanguages(): List<LanguageDataClass?>?


    @Query("SELECT *FROM InsertDefaultKeyboardApiData")
    fun getAllInsertedDefaultApiData(): Flowable<List<KeyboardUtilsDataClass?>?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(keyboardUtilsDataClas: KeyboardUtilsDataClass?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDefaultKeyboardApi(defaultKeyboardDataClass: DefaultKeyboardDataClass?)
    /**
     * Reads only the first row the cursor returns, even if the table holds several.
     */
    @Query("SELECT * FROM InsertDefaultKeyboardApiData")
    fun getAllInsertedDefaultKeyboardApiDataSimple(): DefaultKeyboardDataClass
    /**
     * Room's single-object Flowable emits nothing while the table is empty.
     */
    @Query("SELECT *FROM InsertDefaultKeyboardApiData")
    fun getAllInsertedDefaultKeyboardApiData(): Flowable<DefaultKeyboardDataClass>
    /**
     * COUNT on the column skips rows where DefaultKeyboardId is null.
     */
    @Query("SELECT COUNT(DefaultKeyboardId)  FROM InsertDefaultKeyboardApiData")
    fun getAllInsertedDefaultKeyboardApiDataSimpleSize(): Int
    @Query("DELETE FROM InsertDefaultKeyboardApiData")
    fun deleteInsertedDefaultKeyboardApiData()
    @Query("DELETE FROM newThemes")
    fun deleteNewThemesKeyboardApiData()
    @Query("DELETE FROM featuredKeyboardThemes")
    fun deletefeaturedThemesKeyboardApiData()
    /**
     * Sets the flag only on the row with this kid, and every other row keeps its flag.
     */
    @Query("UPDATE keyboard SET isSelected=1 WHERE kid=:id")
    fun updateDefaultkeyboard(id: Int)

    /**
     * Returns the kid of a keyboard whose theme_id equals themeId, and only if that theme id also
     * exists in InsertDefaultKeyboardApiData. Without ORDER BY, LIMIT 1 picks an unspecified row
     * when several keyboards share the theme.
     */
    @Query("SELECT keyboard.kid FROM keyboard INNER JOIN  InsertDefaultKeyboardApiData ON keyboard.theme_id=InsertDefaultKeyboardApiData.DefaultKeyboardId WHERE InsertDefaultKeyboardApiData.DefaultKeyboardId=:themeId LIMIT 1")
    fun getKidByThemeId(themeId: Int): Int

    //newThemes
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewKeyboardApi(defaultKeyboardDataClass: NewThemes?)

    @Query("SELECT * FROM newThemes")
    fun getNewThemesInsertedDefaultKeyboardApiData(): Flowable<List<NewThemes?>?>
    @Query("SELECT COUNT(*)  FROM newThemes")
    fun getNewThemesInsertedDefaultKeyboardApiDataSize(): Int
    //featuredKeyboardThemes

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeaturedKeyboardApi(defaultKeyboardDataClass: FeaturedThemes?)

    @Query("SELECT * FROM featuredKeyboardThemes")
    fun getFeaturedThemesInsertedDefaultKeyboardApiData(): Flowable<List<FeaturedThemes?>?>

    @Update
    fun updateDefaultTable(kb: KeyboardDbModel?)

    @Query("SELECT * FROM languages WHERE isLanguageSelected=1")
    fun getLanguageBySelection(): List<LanguageDataClass?>

    @Update
    fun updateLanguageSwitch(languageDataClass: LanguageDataClass?): Int
}
