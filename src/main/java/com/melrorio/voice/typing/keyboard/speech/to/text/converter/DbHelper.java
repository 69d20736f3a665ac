/*
 * Keeps a list of words in one SQLite table and returns the stored words that begin with a given
 * prefix, for use as suggestions. One shared helper is reached through getInstance. The table does
 * not prevent duplicate words, so a caller can check checkIfAlreadyStored before calling
 * insertWord.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {
   public static final String DATABASE_NAME = "Suggestion.db";
   public static final String TABLE_1 = "words_table";
   private static DbHelper instance;
   public int DATABASE_VERSION = 1;
   private final Context ctx;

   private DbHelper(Context context) {
      super(context, "Suggestion.db", null, 1);
      this.ctx = context;
   }

   public static DbHelper getInstance(Context context) {
      if (instance == null) {
         // The application context is used so the long-lived singleton does not hold on to the
         // context passed by the first caller.
         instance = new DbHelper(context.getApplicationContext());
      }

      return instance;
   }

   public boolean checkIfAlreadyStored(String word) {
      SQLiteDatabase database = this.getWritableDatabase();
      Cursor cursor = database.rawQuery(" select * from words_table where words = ?", new String[]{String.valueOf(word)});
      boolean found = cursor.getCount() > 0;
      cursor.close();
      if (found) {
         return true;
      } else {
         database.close();
         return false;
      }
   }

   public ArrayList<String> getSuggestions(String prefix) {
      ArrayList<String> suggestions = new ArrayList<>();
      SQLiteDatabase database = this.getWritableDatabase();
      // Adding % makes LIKE match words that begin with the prefix. For example, "he" matches
      // "hello" and "help", and an empty prefix matches every row. SQLite's LIKE ignores case for
      // ASCII letters.
      Cursor cursor = database.rawQuery(" select * from words_table where words LIKE ?", new String[]{prefix + "%"});
      if (cursor.getCount() > 0) {
         while(cursor.moveToNext()) {
            suggestions.add(cursor.getString(cursor.getColumnIndex("words")));
         }
      }

      cursor.close();
      database.close();
      return suggestions;
   }

   public boolean insertWord(String word) {
      SQLiteDatabase database = this.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put("words", word);
      // insert returns -1 when it fails, so true means a new row was added.
      return database.insert("words_table", null, values) != -1L;
   }

   @Override
   public void onCreate(SQLiteDatabase database) {
      database.execSQL(" create table words_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,words TEXT ) ");
   }

   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // An upgrade throws away every stored word and recreates an empty table.
      database.execSQL("DROP TABLE IF EXISTS words_table");
      this.onCreate(database);
   }
}
