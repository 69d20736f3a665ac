package suggestions

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.Settings
import kotlinx.coroutines.CoroutineScope

/**
 * Makes word suggestions available: asks Play for the prediction module, builds the Urdu prediction
 * database, asks App (through the "predictionEnglish" broadcast) to build the English one, then
 * marks the suggestions as downloaded and switched on. Run with withContext(Dispatchers.IO, ...).
 */
class DownloadSuggestionsCallback(private val app: App) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The prediction databases ship as assets of the app, so a failed module request (no Play
        // Store) is ignored.
        try {
            val request = SplitInstallRequest.newBuilder()
                .addModule(app.getString(R.string.module_prediction))
                .build()
            app.splitInstallManager.startInstall(request)
        } catch (e: Exception) {
        }
        if (!App.isUrduDatabaseReady()) {
            app.initUrduDatabase()
        }
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("predictionEnglish").putExtra("predictionEnglish", "predictionEnglish")
        )
        GlobalClass.setPrefrenceBoolean(app, "IS_SUGGESTIONS_DOWNLOADED", true)
        GlobalClass.setPrefrenceBoolean(app, "URDU_SUGGESTIONS", true)
        GlobalClass.setPrefrenceBoolean(app, "ENGLISH_SUGGESTIONS", true)
        Settings.getInstance(app).suggestions = true
    }
}
