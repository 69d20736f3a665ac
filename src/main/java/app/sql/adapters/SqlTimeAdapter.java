/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour clock text with seconds and an AM/PM
 * marker, mapping JSON null to Java null. Its factory serves only the exact Time class and returns
 * null otherwise. Read and write share one SimpleDateFormat, guarded by locking the adapter.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
  public static final SqlTimeAdapterFactory FACTORY = new SqlTimeAdapterFactory();

  public static final class SqlTimeAdapterFactory implements TypeAdapterFactory {
    SqlTimeAdapterFactory() {}

    @Override
    public <T> TypeAdapter<T> create(Gson gsonContext, TypeToken<T> type) {
      return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  }

  /**
   * hh is the 1–12 hour, so "02:30:00 PM" parses to 14:30; date fields absent from the pattern
   * take the formatter's defaults.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String s = in.nextString();
    try {
      // The lock keeps concurrent reads and writes from corrupting the shared formatter's internal
      // state.
      synchronized (this) {
        Date date = timeFormat.parse(s);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // The message keeps the raw text, and the reader's path after the value was consumed.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path "
          + in.getPath(), e);
    }
  }

  @Override
  public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String timeString;
    synchronized (this) {
      timeString = timeFormat.format(value);
    }
    out.value(timeString);
  }
}
