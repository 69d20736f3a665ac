/*
 * Learns and suggests words from the n-gram tables in App.predictiveDatabaseEnglish. TrainingTask
 * runs in the background: it splits text into sentences at periods, strips punctuation, and for n
 * from 1 to 4 walks the list l_2.B(n, sentence) returns, raising the frequency of a matching row
 * or inserting a new row with frequency 1. predictNextWords reads the same tables, using the last
 * three, two and one words of its input as context. Training returns without work when the
 * database is null; prediction does not check it.
 */
package prediction;

import android.os.AsyncTask;
import android.util.Log;

import androidx.activity.l_2;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.BiGramModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class PredictionEngine  {
  /**
   * Inner (non-static) class, so an instance needs an enclosing PredictionEngine.
   */
  public final class TrainingTask extends AsyncTask<Void, Void, Void> {
      public String text;

      public TrainingTask(final String text) {
          this.text = text;
      }

      @Override
      public final Void doInBackground(final Void... voids) {
          // With no database the text is dropped without any log line.
          if (App.predictiveDatabaseEnglish != null) {
              Log.e("TAG", "doInBackground: ");
              try {
                  final List<String> strings = new LinkedList<>();
                  // Splits on a literal period, so "Hi there. Bye" gives "Hi there" and " Bye";
                  // split drops trailing empty pieces, and text without a period stays whole.
                  if (this.text.contains(".")) {
                      strings.addAll(Arrays.asList(this.text.split("\\.")));
                  } else {
                      strings.add(this.text);
                  }


                  for (String s : strings) {
                      // Keeps only ASCII letters, digits and whitespace, so "don't!" becomes
                      // "dont"; case is kept, so "The" and "the" are counted apart.
                      s = s.replaceAll("[^a-zA-Z0-9\\s]", "");
                      final ArrayList<String> unigrams = (ArrayList<String>) l_2.B(1, s);
                      for (final String word : unigrams) {
                          final List<UniGramModel> uniGramMatches = App.predictiveDatabaseEnglish.uniGramDao().findByWord(word);
                          // Exactly one match is updated and no match inserts a row; two or more
                          // matches fall through both branches and the word is not counted.
                          if (uniGramMatches != null && uniGramMatches.size() == 1) {

                              final UniGramModel existingUniGram = uniGramMatches.get(0);
                              // The row goes back to insert with its id unchanged and the new
                              // count.
                              existingUniGram.frequency = existingUniGram.frequency.intValue() + 1;
                              App.predictiveDatabaseEnglish.uniGramDao().insert(existingUniGram);
                          } else if (uniGramMatches == null || uniGramMatches.size() == 0) {

                              final UniGramModel uniGramModel = new UniGramModel();
                              // The new id is the row count plus one, so with 41 rows the new row
                              // gets 42.
                              uniGramModel.id = App.predictiveDatabaseEnglish.uniGramDao().count() + 1;
                              uniGramModel.frequency = 1;
                              uniGramModel.word = word;
                              App.predictiveDatabaseEnglish.uniGramDao().insert(uniGramModel);
                          }
                      }
                      final ArrayList<String> bigrams = (ArrayList<String>) l_2.B(2, s);
                      for (final String biGram : bigrams) {
                          // Null entries and entries without a space cannot hold two words and are
                          // skipped.
                          if (biGram == null || !biGram.contains(" ")) {
                              continue;
                          }
                          // Runs of whitespace count as one break, but leading whitespace gives an
                          // empty first piece, so " a b" splits to "", "a", "b".
                          final String[] biWords = biGram.split("\\s+");
                          if (biWords.length < 2) {
                              continue;
                          }
                          final List<BiGramModel> biGramMatches = App.predictiveDatabaseEnglish.biGramDao().find(biWords[0], biWords[1]);
                          if (biGramMatches != null && biGramMatches.size() == 1) {
                              final BiGramModel existingBiGram = biGramMatches.get(0);
                              existingBiGram.frequency = existingBiGram.frequency.intValue() + 1;
                              App.predictiveDatabaseEnglish.biGramDao().insert(existingBiGram);
                          } else {
                              // Several matching rows mean the pair is skipped rather than updated
                              // or inserted.
                              if (biGramMatches != null && biGramMatches.size() != 0) {
                                  continue;
                              }
                              final BiGramModel biGramModel = new BiGramModel();
                              biGramModel.firstWord = biWords[0];
                              biGramModel.id = App.predictiveDatabaseEnglish.biGramDao().count() + 1;
                              biGramModel.secondWord = biWords[1];
                              biGramModel.frequency = 1;
                              App.predictiveDatabaseEnglish.biGramDao().insert(biGramModel);
                          }
                      }
                      final ArrayList<String> trigrams = (ArrayList<String>) l_2.B(3, s);
                      for (final String triGram : trigrams) {
                          if (triGram == null || !triGram.contains(" ")) {
                              continue;
                          }
                          final String[] triWords = triGram.split("\\s+");
                          // Fewer than three pieces are skipped; with more, only the first three
                          // are used.
                          if (triWords.length < 3) {
                              continue;
                          }
                          final List<TriGramModel> triGramMatches = App.predictiveDatabaseEnglish.triGramDao().find(triWords[0], triWords[1], triWords[2]);
                          if (triGramMatches != null && triGramMatches.size() == 1) {
                              final TriGramModel triGramModel = triGramMatches.get(0);
                              triGramModel.frequency = triGramModel.frequency.intValue() + 1;
                              App.predictiveDatabaseEnglish.triGramDao().insert(triGramModel);
                          } else {
                              // As with bigrams, several matches skip this trigram.
                              if (triGramMatches != null && triGramMatches.size() != 0) {
                                  continue;
                              }
                              final TriGramModel triGramModel2 = new TriGramModel();
                              triGramModel2.firstWord = triWords[0];
                              triGramModel2.secondWord = triWords[1];
                              triGramModel2.thirdWord = triWords[2];
                              triGramModel2.frequency = 1;
                              // The id follows the same count-plus-one rule.
                              triGramModel2.id = App.predictiveDatabaseEnglish.triGramDao().count() + 1;
                              App.predictiveDatabaseEnglish.triGramDao().insert(triGramModel2);
                          }
                      }
                      final ArrayList<String> fourgrams = (ArrayList<String>) l_2.B(4, s);
                      for (final String fourGram : fourgrams) {
                          if (fourGram == null || !fourGram.contains(" ")) {
                              continue;
                          }
                          final String[] fourWords = fourGram.split("\\s+");
                          // Needs at least four pieces; extra pieces are ignored.
                          if (fourWords.length < 4) {
                              continue;
                          }
                          final List<FourGramModel> fourGramMatches = App.predictiveDatabaseEnglish.fourGramDao().find(fourWords[0], fourWords[1], fourWords[2], fourWords[3]);
                          if (fourGramMatches != null && fourGramMatches.size() == 1) {
                              final FourGramModel fourGramModel = fourGramMatches.get(0);
                              fourGramModel.frequency = fourGramModel.frequency.intValue() + 1;
                              App.predictiveDatabaseEnglish.fourGramDao().insert(fourGramModel);
                          } else {
                              if (fourGramMatches != null && fourGramMatches.size() != 0) {
                                  continue;
                              }
                              final FourGramModel fourGramModel2 = new FourGramModel();
                              fourGramModel2.firstWord = fourWords[0];
                              fourGramModel2.secondWord = fourWords[1];
                              fourGramModel2.thirdWord = fourWords[2];
                              fourGramModel2.fourthWord = fourWords[3];
                              fourGramModel2.frequency = 1;
                              // Same count-plus-one rule for the fourgram id.
                              fourGramModel2.id = App.predictiveDatabaseEnglish.fourGramDao().count() + 1;
                              App.predictiveDatabaseEnglish.fourGramDao().insert(fourGramModel2);
                          }
                      }
                      Log.e("TAG", "doInBackground: ");
                  }
              } catch (Exception ex) {
                  // Any exception ends training for the remaining sentences and is only logged;
                  // rows already inserted stay, since no transaction wraps the loop.
                  Log.e("TAG", "doInBackground: " + ex.getMessage());
              }
          }
          return null;
      }
  }

    // Backs off from four-gram to unigram matches until five suggestions are collected.
    public final List predictNextWords(final String str) {
        // Null input returns an empty list without touching the database.
        if (str == null) {
            return new LinkedList();
        }
        // Only the last three tokens matter. For "see you at the", the fourgram lookup uses "you",
        // "at", "the", the trigram lookup "at", "the", and the bigram lookup "the". A leading
        // space adds an empty first token.
        final List asList = Arrays.asList(str.split("\\s+"));
        final LinkedList<String> list = new LinkedList<>();
        final int wordCount = asList.size();

        if (asList.size() >= 3) {
            final List<FourGramModel> fourGrams = App.predictiveDatabaseEnglish.fourGramDao().findByFirstWords((String) asList.get(wordCount - 3), (String) asList.get(wordCount - 2), (String) asList.get(wordCount - 1));
            for (final FourGramModel fourGram : fourGrams) {
                // Returns as soon as five words are held; a word already in the list is skipped,
                // so suggestions never repeat across levels.
                if (list.size() >= 5 || list.contains(fourGram.fourthWord)) {
                    if (list.size() >= 5) {
                        return list;
                    }
                    continue;
                } else {
                    list.add(fourGram.fourthWord);
                }

            }
        }
        // Each lower level runs only while fewer than five words are held and the input has enough
        // tokens for its context.
        if (asList.size() >= 2 && list.size() < 5) {
            final List<TriGramModel> triGrams = App.predictiveDatabaseEnglish.triGramDao().findByFirstWords((String) asList.get(wordCount - 2), (String) asList.get(wordCount - 1));
            for (final TriGramModel triGram : triGrams) {
                if (list.size() >= 5 || list.contains(triGram.thirdWord)) {
                    if (list.size() >= 5) {
                        return list;
                    }
                    continue;
                } else {
                    list.add(triGram.thirdWord);
                }


            }
        }
        if (asList.size() >= 1 && list.size() < 5) {
            // An empty string splits to one empty token, so it still reaches this lookup with ""
            // as the context word.
            final List<BiGramModel> biGrams = App.predictiveDatabaseEnglish.biGramDao().findByFirstWord((String) asList.get(wordCount - 1));
            for (final BiGramModel biGram : biGrams) {
                if (list.size() >= 5 || list.contains(biGram.secondWord)) {
                    if (list.size() >= 5) {
                        return list;
                    }
                    continue;
                } else {
                    list.add(biGram.secondWord);
                }


            }
        }
        if (list.size() < 5) {
            // Last resort ignores context and adds words in getAll order until five are held.
            final List<UniGramModel> uniGrams = App.predictiveDatabaseEnglish.uniGramDao().getAll();
            for (final UniGramModel uniGram : uniGrams) {
                if (list.size() >= 5 || list.contains(uniGram.word)) {
                    if (list.size() >= 5) {
                        return list;
                    }
                    continue;
                } else {
                    list.add(uniGram.word);
                }

            }
        }
        // Can hold fewer than five words, for example an empty list when every table is empty.
        return list;
    }
}
