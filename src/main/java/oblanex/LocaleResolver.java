/*
 * Turns the user's configured locales into strings made of a language code plus an optional
 * country, in preference order.
 */
package oblanex;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A helper class for reading locale information from a Context.
 */
public final class LocaleResolver {

  public final Context context;

  public LocaleResolver(Context context) {
    this.context = context;
  }

  public static String localeToString(Locale locale) {
    String language = locale.getLanguage();
    // The underscore and country are left off when the country is empty: English in the US gives
    // "en_US", while plain French gives "fr".
    String country = locale.getCountry().isEmpty() ? "" : "_" + locale.getCountry();
    String localeString = language + country;
    return localeString;
  }

  /**
   * @return A list of the user's set locales from most preferred to least.
   */
  public final List getLocales() {
    Configuration configuration = context.getResources().getConfiguration();
    // LocaleList exists from API 24 on; earlier releases carry only configuration.locale, so the
    // list then has one entry.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      LocaleList localeList = configuration.getLocales();
      // Sized to the LocaleList, and filled in its order, most preferred first.
      List locales = new ArrayList<>(localeList.size());
      for (int i = 0; i < localeList.size(); ++i) {
        locales.add(LocaleResolver.localeToString(localeList.get(i)));
      }
      return locales;
    } else {
      return Collections.singletonList(LocaleResolver.localeToString(configuration.locale));
    }
  }
}
