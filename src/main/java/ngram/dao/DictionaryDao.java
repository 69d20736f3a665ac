package ngram.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel;

import java.util.List;

/**
 * Four-gram DAO (FOUR_GRAM_MODEL), implemented by FourGramDaoImpl. Despite its name it holds no
 * dictionary words.
 */
@Dao
public interface DictionaryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FourGramModel fourGramModel);

    @Query("select * from four_gram_model where FIRST_WORD=:first and SECOND_WORD=:second and THIRD_WORD=:third order by FREQUENCY DESC")
    List<FourGramModel> findByThreeWords(String first, String second, String third);

    @Query("select * from four_gram_model where FIRST_WORD=:first and SECOND_WORD=:second and THIRD_WORD=:third and FOURTH_WORD=:fourth")
    List<FourGramModel> findByFourWords(String first, String second, String third, String fourth);

    @Query("select count(*) from four_gram_model")
    int count();
}
