package prediction;

import androidx.room.Dao;
import androidx.room.Query;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish.DictionaryModelEnglish;

import io.reactivex.Flowable;

import java.util.List;

/**
 * DAO of the English dictionary table `english`, implemented by EnglishWordDao. Despite its name it
 * holds no four-grams.
 */
@Dao
public interface FourGramDao {
    @Query("SELECT word FROM english WHERE word LIKE :str || '%' AND freq>10 ORDER BY freq DESC LIMIT 10  ")
    Flowable<List<DictionaryModelEnglish>> queryWordsByPrefix(String str);
}
