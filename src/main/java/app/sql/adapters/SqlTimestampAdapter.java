/*
 * Reads and writes java.sql.Timestamp by delegating to whichever adapter Gson supplies for
 * java.util.Date. Reading converts that Date to a Timestamp of the same millisecond value; writing
 * passes the Timestamp straight through, since it is a Date subclass.
 */
package app.sql.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
  public static final SqlTimestampAdapterFactory FACTORY = new SqlTimestampAdapterFactory();

  public static final class SqlTimestampAdapterFactory implements TypeAdapterFactory {
    SqlTimestampAdapterFactory() {}

    @Override
    public <T> TypeAdapter<T> create(Gson gsonContext, TypeToken<T> type) {
      if (type.getRawType() != Timestamp.class) return null;
      // Fetched from the Gson instance at creation, so any custom Date adapter registered there
      // also decides the Timestamp text format.
      TypeAdapter<Date> dateAdapter = gsonContext.getAdapter(TypeToken.get(Date.class));
      return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
    }
  }

  public final TypeAdapter<Date> dateAdapter;

  private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    // Null passes through; the result carries only the milliseconds the Date adapter produced.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp value) throws IOException {
    dateAdapter.write(out, value);
  }
}
