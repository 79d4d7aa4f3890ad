/*
 * A folder node used to carry only a version attribute and a factory flag, both fixed when it is
 * created.
 */
package com.pelsavia.infr.admin.common;

import java.util.HashMap;
import java.util.Map;

public class AdminNodeSlug extends AdminNodeFolder
{
  private static final long serialVersionUID = 7417849441690468114L;

  private final boolean factory;

  
  public AdminNodeSlug(boolean isFactory, String version)
  {
    factory = isFactory;
    // The map holds only "version", so setAttribute can change that key and throws for any other.
    Map<String,String> atts = new HashMap<String, String>();
    atts.put("version", version);
    setAttributes(atts);
  }

  public boolean isFactory()
  {
    return factory;
  }


}
