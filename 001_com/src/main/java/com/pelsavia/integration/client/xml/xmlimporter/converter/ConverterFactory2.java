package com.pelsavia.integration.client.xml.xmlimporter.converter;

/**
 * <code>ConverterFactory2</code> is a factory class to create actual converter objects.
 */
public class ConverterFactory2
{
  /**
   * Creates an object converter object based on given object name.
   * 
   * @param objectName the business object name. 
   * @return the object converter object, or null if there is no converter for the object.
   */
  public static ObjectConverter create(String objectName)
  {
    // Matching is exact and case sensitive; a null objectName matches neither branch and yields
    // null, as does any other name.
    if("RiskType".equals(objectName))
      return new RiskTypeConverter(objectName);
    
    else if("ProjectRisk".equals(objectName))
      return new ProjectRiskConverter(objectName);
    
    // Callers must treat null as "no conversion needed" rather than an error.
    return null;
  }
}
