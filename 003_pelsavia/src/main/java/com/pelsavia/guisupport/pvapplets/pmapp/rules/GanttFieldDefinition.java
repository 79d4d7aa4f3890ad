package com.pelsavia.guisupport.pvapplets.pmapp.rules;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class GanttFieldDefinition
  {
  /**
   * Suffixes appended to UDF indicator fields by subclasses; the first one leaves the name
   * unchanged.
   */
  public static final List<String> SUFFIXES = Arrays.asList("", "P", "D");
  
  /**
   * The StringLocalizer.
   */
  protected final StringLocalizer m_localizer;
  
  public GanttFieldDefinition(final StringLocalizer localizer) 
  {
    m_localizer = localizer;
  }
  
  protected abstract Map<String, String[]> getDependencyMap();

  
  /**
   * Returns a list of dependent fields for a given field name.
   * 
   * @param fieldname The field that is changing.
   * 
   * @return List of dependent fields (e.g. "ResourceShortName", "ResourceName")
   *         or null if there are none
   */
  public List<String> getDependantFields(String fieldname)
  {
    Map<String, String[]> dependenciesMap = getDependencyMap();
    List<String> list = getDynamicField(fieldname);
    
    // An exact map entry replaces any dynamic match, so the two results are never combined.
    String[] depends = dependenciesMap.get(fieldname);
    if (depends != null)
    {
      // Arrays.asList gives a fixed-size list backed by the map's array, so callers must not add
      // to it or change it.
      list = Arrays.asList(depends);
    }
    return list;
  }

  /**
   * Creates list of dependent fields for dynamic fields e.g.
   * UDFObjectField:123_BaseforCost or Cost-_BaseforCost. The list will contain
   * dependent fields for further static fieldLookup.
   * 
   * @param fieldName Field that is changing.
   * 
   * @return List of dependent fields (e.g. "ResourceShortName",
   *         "ResourceName") or null if there is no such dynamic field
   */
  private List<String> getDynamicField(String fieldName)
  {
    List<String> list = null;
    Map<String, String[]> dependenciesMap = getDependencyMap();
    
    /*
     * If fieldname contains colon sign (':') OR underline sign ('_') then it is
     * dynamic field, dependent fields
     */
    int separatorIndex = fieldName.indexOf(':');
    // A colon wins over an underscore: "X:12_Y" splits at the colon, giving base "X" and suffix
    // ":12_Y".
    if (separatorIndex == -1)
    {
      separatorIndex = fieldName.indexOf('_');
    }
    
    if (separatorIndex != -1)
    {
      String dynamicFieldName;
      
      /* Strips any UDFObjectField:123 type field to 'UDFObjectField' */
      dynamicFieldName = fieldName.substring(0, separatorIndex);
      
      if (dependenciesMap.get(dynamicFieldName) != null)
      {
        /* Got dynamic fieldname */
        list = new ArrayList<String>();
        
        /*
         * Connecting the dependent fields of the base field with the
         * suffix of the dynamic field.
         */
        for (int i = 0; i < dependenciesMap.get(dynamicFieldName).length; i++)
        {
          // Each dependent gets the whole suffix, separator included: base dependents {"A","B"}
          // with suffix "_7" give "A_7" and "B_7".
          list.add(dependenciesMap.get(dynamicFieldName)[i]
                   + fieldName.substring(separatorIndex));
        }
      }
    }
    
    return list;
  }
  }
