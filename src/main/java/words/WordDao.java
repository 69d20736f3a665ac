package words;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * DAO of the Urdu dictionary table `urdu` (DictionaryModel), implemented by WordDaoImpl.
 */
@Dao
public interface WordDao {
    @Query("select freq from urdu where word=:word")
    int getFrequency(String word);
}
