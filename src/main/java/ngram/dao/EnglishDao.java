package ngram.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel;

import java.util.List;

/**
 * Tri-gram DAO (TRI_GRAM_MODEL), implemented by TriGramDaoImpl; the name does not tie it to the
 * English database.
 */
@Dao
public interface EnglishDao {
    @Query("select count(*) from tri_gram_model")
    int count();

    @Query("select * from tri_gram_model where FIRST_WORD=:first and SECOND_WORD=:second order by FREQUENCY DESC")
    List<TriGramModel> findByTwoWords(String first, String second);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TriGramModel triGramModel);

    @Query("select * from tri_gram_model where FIRST_WORD=:first and SECOND_WORD=:second and THIRD_WORD=:third")
    List<TriGramModel> findByThreeWords(String first, String second, String third);
}
