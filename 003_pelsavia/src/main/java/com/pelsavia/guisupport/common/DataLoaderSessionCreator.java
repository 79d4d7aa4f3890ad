package com.pelsavia.guisupport.common;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;

import java.util.Properties;

/**
 * Simple utility class to create a Session for a DataLoader using properties passed in.
 */
public class DataLoaderSessionCreator
{
  /**
   * Only static use is possible; no instances can be created.
   */
  private DataLoaderSessionCreator()
  {
  }

  /**
   * Creates a {@link PSessionCommands} using the specified properties. The properties read are:
   * <br/>
   * <br/>
   * UserId, Language, Country, Variant, Brand, RequestorLocale and USessionId
   *
   * @param properties [in] The properties from which to populate the session.
   * 
   * @return Newly created Session
   */
  public static PSessionCommands createSession(Properties properties)
  {
    // Properties.getProperty returns null for an absent key, so any missing property reaches
    // AppletSession as null.
    String userId = properties.getProperty("UserId");

    String language = properties.getProperty("Language");
    String country = properties.getProperty("Country");

    String variant = properties.getProperty("Variant");
    String brand = properties.getProperty("Brand");
    String reqLocale = properties.getProperty("RequestorLocale");

    String usessionId = properties.getProperty("USessionId");

    // usessionId is passed second, ahead of the locale values, unlike the order in which the
    // properties are read.
    return new AppletSession(userId, usessionId, language, country, variant, brand, reqLocale);
  }
}
