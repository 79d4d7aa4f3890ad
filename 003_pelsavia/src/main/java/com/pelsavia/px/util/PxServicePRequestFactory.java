package com.pelsavia.px.util;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;

import java.util.Locale;

public class PxServicePRequestFactory 
{

  /**
   * Create a PRequest with the given userId and usessionId with the language set to the default local
   * @param userId
   * @param usessionId
   * @return PRequest
   */
  public static PRequest newInstance(ObjectId userId, ObjectId usessionId)
  {
	PRequest req = new PRequest(userId, usessionId);

    // Language, country and variant come from the JVM default locale at the time of the call.
    Locale loc = Locale.getDefault();
    req.setLanguage(loc.getLanguage(),
                    loc.getCountry(),
                    loc.getVariant());

    return req;
  }
}
