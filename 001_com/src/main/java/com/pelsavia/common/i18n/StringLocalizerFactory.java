package com.pelsavia.common.i18n;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Factory for obtaining concrete instances of <code>StringLocalizer</code> implementations. Localizers are cached
 * per locale (see the <code>clearCache</code> method) so that the same <code>StringLocalizer</code> instance
 * is shared by multiple threads.
 *
 */
public final class StringLocalizerFactory {
  /**
   * Only read and written under the class lock, so a change takes effect for the next localizer
   * created, not for localizers already cached.
   */
  private static Class<? extends StringLocalizer> localizerImplClass;
  private static Map<Locale,StringLocalizer> localizerCache = Collections.synchronizedMap(new HashMap<Locale,StringLocalizer>());

  private StringLocalizerFactory() {
  }

  /**
   * Sets the <code>StringLocalizer</code> implementation class for the factory to use when instantiating new
   * instances of <code>StringLocalizer</code>.
   * <p>
   * The supplied implementation class is expected to have a public constructor that takes a single parameter
   * of type <code>java.util.Locale</code>.
   * <p>
   * @param className the class to use when creating instances of a <code>StringLocalizer</code>. It can be <b>null</b>
   *                  to revert back to the default implementation.
   */
  @SuppressWarnings("unchecked")
public static synchronized void setStringLocalizerImpl(Class<? extends StringLocalizer> className) {
    localizerImplClass = className;
  }

  /**
   * Obtains the <code>StringLocalizer</code> corresponding to the supplied locale.
   * <p>
   * @param locale the locale to use, may not be <b>null</b>.
   * @return the requested <code>StringLocalizer</code>
   */
  public static synchronized StringLocalizer getStringLocalizer(Locale locale) {
    // A cache hit returns the shared instance even if the implementation class changed afterwards;
    // clearCache is the only way to force a rebuild for a locale.
    StringLocalizer ret = localizerCache.get(locale);
    if(ret != null)
      return ret;

    // Any failure to find or invoke a public single-Locale constructor is swallowed, and the
    // default implementation is used instead.
    try {
      if(localizerImplClass != null) {
        Constructor<? extends StringLocalizer> constr = localizerImplClass.getConstructor(new Class[] {Locale.class});
        ret = constr.newInstance(new Object[]{locale});
      }
    }
    catch(Throwable t) {}

    if(ret == null)
      ret = new StringLocalizerImpl(locale);

    // The fallback instance is cached too, so a failed custom construction is not retried for this
    // locale until it is cleared.
    localizerCache.put(locale, ret);

    return ret;
  }

  /**
   * Obtains the <code>StringLocalizer</code> corresponding to the supplied locale.
   * <p>
   * @param language the ISO 639 language code
   * @param country the ISO 3166 country code
   * @param variant a vendor or browser-specific code - See {@link java.util.Locale} for details.
   * @return the requested <code>StringLocalizer</code>
   */
  public static synchronized StringLocalizer getStringLocalizer(String language, String country, String variant) {
    // Each call builds a new Locale, but Locale equality is by value, so equal codes hit the same
    // cache entry.
    return getStringLocalizer(new Locale(language, country, variant));
  }


  /**
   * Flushes the cached <code>StringLocalizer</code> entry corresponding to the <code>Locale</code>.
   * <p>
   * @param locale the <code>Locale</code> that needs to be cleared
   */
  public static synchronized void clearCache(Locale locale) {
    localizerCache.remove(locale);
  }
  
}
