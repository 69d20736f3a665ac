package words;

import androidx.room.Dao;
import androidx.room.Query;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel;

import java.util.List;

/**
 * DAO of the Urdu dictionary table `urdu` (DictionaryModel), implemented by WordDaoImpl.
 */
@Dao
public interface WordDao {
    @Query("select freq from urdu where word=:word")
    int getFrequency(String word);

    /** The three most frequent words that start with the prefix (the keyboard's suggestions). */
    @Query("select * from urdu where word like :prefix || '%' order by freq desc limit 3")
    List<DictionaryModel> getWordsStartingWith(String prefix);
}
