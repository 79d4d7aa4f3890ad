/*
 * Builds a PRequest for the given database, user and session, carrying the JVM default locale.
 */
package com.pelsavia.px.util;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;

import java.util.Locale;

public class PxServicePRequestFactory
{
  public static PRequest newInstance(String databaseId, 
                                     ObjectId userId, 
                                     ObjectId usessionId)
  {
    PRequest req = new PRequest(databaseId, userId, usessionId);
    
    // Set the locale
    Locale loc = Locale.getDefault();
    // Language, country and variant come from the default locale at call time.
    req.setLanguage(loc.getLanguage(), loc.getCountry(), loc.getVariant());
    
    return req;
  }
}
