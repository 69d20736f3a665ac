package ngram.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.BiGramModel;

import java.util.List;

/**
 * Bi-gram DAO (BI_GRAM_MODEL), implemented by BiGramDaoImpl.
 */
@Dao
public interface BiGramDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BiGramModel biGramModel);

    @Query("select * from bi_gram_model where FIRST_WORD=:first order by FREQUENCY DESC")
    List<BiGramModel> findByFirstWord(String first);

    @Query("select * from bi_gram_model where FIRST_WORD=:first and SECOND_WORD=:second")
    List<BiGramModel> findByTwoWords(String first, String second);

    @Query("select count(*) from bi_gram_model")
    int count();
}
