/*
 * Detects at class load whether java.sql.Date can be loaded and, if so, exposes the three SQL type
 * adapter factories and two d_2.b_2 instances. Otherwise all five fields are null, so callers must
 * check sqlTypesSupported or test for null before use.
 */
package app.sql.adapters;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

import wa.d_2;

public final class SqlTypesSupport {
  /**
   * True if java.sql.Date is available in the current runtime.
   */
  public static final boolean sqlTypesSupported;
  static {
    boolean sqlTypesAvailable;
    try {
      // Loading by name lets a missing java.sql package give false instead of failing class
      // initialization.
      Class.forName("java.sql.Date");
      sqlTypesAvailable = true;
    } catch (ClassNotFoundException e) {
      sqlTypesAvailable = false;
    }
    sqlTypesSupported = sqlTypesAvailable;
  }

  public static d_2.b_2 sqlDateFactory;
  public static d_2.b_2 sqlTimestampFactory;

  public static TypeAdapterFactory sqlDateAdapterFactory;
  public static TypeAdapterFactory sqlTimeAdapterFactory;
  public static TypeAdapterFactory sqlTimestampAdapterFactory;

  static {
    if (sqlTypesSupported) {
      // Each override keeps the incoming value's milliseconds and rebuilds it as the matching
      // java.sql type.
      sqlDateFactory = new d_2.b_2(Date.class) {
        @Override public final java.util.Date b(java.util.Date date) {
          return new Date(date.getTime());
        }
      };
      sqlTimestampFactory = new d_2.b_2(Timestamp.class) {
        @Override public final java.util.Date b(java.util.Date date) {
          return new Timestamp(date.getTime());
        }
      };
      sqlDateAdapterFactory = SqlDateAdapter.FACTORY;
      sqlTimeAdapterFactory = SqlTimeAdapter.FACTORY;
      sqlTimestampAdapterFactory = SqlTimestampAdapter.FACTORY;
    } else {
      sqlDateFactory = null;
      sqlTimestampFactory = null;
      sqlDateAdapterFactory = null;
      sqlTimeAdapterFactory = null;
      sqlTimestampAdapterFactory = null;
    }
  }
}
