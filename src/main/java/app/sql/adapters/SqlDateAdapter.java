/*
 * Gson adapter that reads and writes java.sql.Date as text in a month-abbreviation, day, year
 * pattern, with JSON null mapped to Java null both ways. The factory returns an adapter only for
 * that exact class, so Gson moves on to other factories for every other type. One SimpleDateFormat
 * per adapter is shared by read and write, so both lock the adapter around it.
 */
package app.sql.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
  public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();

  public static final class SqlDateAdapterFactory implements TypeAdapterFactory {
    SqlDateAdapterFactory() {}

    @Override
    public <T> TypeAdapter<T> create(Gson gsonContext, TypeToken<T> type) {
      // Matches the raw class exactly, so subclasses are not handled; each call builds a fresh
      // adapter with its own formatter.
      return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  }

  /**
   * Uses the default locale, so month abbreviations read and written depend on the device setting.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      // SimpleDateFormat keeps parse state in the instance and is not thread-safe, hence the lock.
      synchronized (this) {
        return new Date(format.parse(s).getTime());
      }
    } catch (ParseException e) {
      // getPath is read after nextString (the Gson on the class path has no getPreviousPath).
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path "
          + in.getPath(), e);
    }
  }

  @Override
  public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = format.format(value);
    }
    out.value(dateFormatAsString);
  }
}
