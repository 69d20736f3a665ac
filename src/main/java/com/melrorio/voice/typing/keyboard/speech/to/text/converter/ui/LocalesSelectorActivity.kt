/*
 * Screen for picking keyboard languages. onCreate builds the "KeyboardDB" Room database and starts
 * two IO coroutines: one loads the user's languages from the database, and the other adds
 * languages by checking, both through app.coroutines helpers that receive this activity. Language
 * lists are held in the companion as static state. setupLocalesList feeds allLanguages to the
 * locales adapter and hooks up search, which filters that adapter on each keystroke. Adapter
 * callbacks for selecting or toggling a language each run their helper on Dispatchers.IO.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.actions.LanguageClickListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import androidx.room.Room
import app.adapters.EnabledLanguageAdapter
import app.adapters.LanguageAdapter
import app.coroutines.addLanguagesByChecking
import app.coroutines.getYourLanguagesDataFromDb
import app.coroutines.languageClick
import app.coroutines.yourLanguagesSwitch
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocalesSelectorActivity : AppCompatActivity(R.layout.activity_locales_selector), LanguageAdapter.OnLanguageSelectedListener,
    EnabledLanguageAdapter.OnLanguageCheckedListener, SearchView.OnQueryTextListener {
    companion object {
        var allLanguages: List<LanguageDataClass> = listOf()
        /**
         * Starts as the same empty list as allLanguages, and later reassigning allLanguages does
         * not change it.
         */
        var selectedLanguages: List<LanguageDataClass> = allLanguages
    }

    /**
     * Both adapters are created on first access and get this activity as their callback listener.
     */
    val localesAdapter by lazy { LanguageAdapter(this) }
    val selectedLocalesAdapter by lazy { EnabledLanguageAdapter(this) }
    lateinit var keyboardDatabase: KeyboardDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //get roomDatabase instance
        keyboardDatabase = Room.databaseBuilder(applicationContext, KeyboardDatabase::class.java, "KeyboardDB")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()


        // Inside the lambda, super refers to AppCompatActivity's onBackPressed, so the back
        // handling of this class is bypassed.
        findViewById<View>(R.id.back_btn)!!.setOnClickListener { super.onBackPressed() }
        findViewById<View>(R.id.premiumbtn)!!.setOnClickListener(LanguageClickListener(this, 1))

        //get all languages data from db
        lifecycleScope.launch(Dispatchers.IO) {
            getYourLanguagesDataFromDb(this@LocalesSelectorActivity)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            addLanguagesByChecking(this@LocalesSelectorActivity)
        }
    }

    /**
     * Repeats the database load that onCreate starts, for callers that need a refresh.
     */
    fun loadLanguages() {
        lifecycleScope.launch(Dispatchers.IO) {
            getYourLanguagesDataFromDb(this@LocalesSelectorActivity)
        }
    }

    /**
     * Touches views, so it must run on the main thread.
     */
    fun setupLocalesList() {
        val rv = findViewById<RecyclerView>(R.id.locales_rv)!!
        rv.adapter = localesAdapter
        rv.layoutManager?.isItemPrefetchEnabled = true
        // Sets a vertical, non-reversed linear layout.
        rv.layoutManager = LinearLayoutManager(this@LocalesSelectorActivity, RecyclerView.VERTICAL, false)
        rv.setHasFixedSize(true)
        // A zero change duration removes the fade when a row changes.
        rv.itemAnimator?.changeDuration = 0
        localesAdapter.submitList(allLanguages)

        val searchView = findViewById<SearchView>(R.id.search_view)!!
        searchView.setOnQueryTextListener(this)
    }

    override fun onLanguageSelected(language: LanguageDataClass) {
        lifecycleScope.launch(Dispatchers.IO) {
            languageClick(this@LocalesSelectorActivity, language)
        }
    }

    /**
     * The Switch is handed to the IO coroutine together with the toggled language.
     */
    override fun onLanguageChecked(language: LanguageDataClass, switchCompat: Switch) {
        lifecycleScope.launch(Dispatchers.IO) {
            yourLanguagesSwitch(this@LocalesSelectorActivity, language, switchCompat)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the SearchView's default action.
        return false
    }

    /**
     * The query listener is registered only in setupLocalesList, after the adapter is set, so the
     * cast finds a LanguageAdapter. Returning true marks each text change as handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        val rv = findViewById<RecyclerView>(R.id.locales_rv)!!
        val filter = (rv.adapter as LanguageAdapter).LanguageFilter()
        filter.filter(newText)
        return true
    }
}
