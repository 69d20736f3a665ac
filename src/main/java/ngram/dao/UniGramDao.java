package ngram.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel;

import java.util.List;

/**
 * Uni-gram DAO (UNI_GRAM_MODEL), implemented by UniGramDaoImpl.
 */
@Dao
public interface UniGramDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UniGramModel uniGramModel);

    @Query("select * from uni_gram_model where WORD=:word")
    List<UniGramModel> findByWord(String word);

    @Query("select count(*) from uni_gram_model")
    int count();
}
