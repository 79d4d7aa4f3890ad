/*
 * A leaf element for a user-defined field: the title is kept as given, while the field name passed
 * up is the title wrapped as UDF(title). Type id and data type start null and are filled later
 * through setTypeInfo.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.UDFDataType;

public class UdfElement extends BaseMatchElement
{
  private String title;
  private ObjectId typeObjectId;
  private UDFDataType dataType;


  public UdfElement(String title)
  {
    super(ElementType.UDF,
          formatUdfName(title));
    this.title = title;
  }


  @Override
  public String getTitle() throws MatchRuleException
  {
    return title;
  }


  @Override
  public String toString()
  {
    return "<UDF><Title>" + title + "</Title></UDF>";
  }


  /**
   * For example, title Cost gives UDF(Cost); a null title gives UDF(null).
   */
  public static String formatUdfName(String title)
  {
    return "UDF(" + title + ")";
  }


  public ObjectId getTypeObjectId()
  {
    return typeObjectId;
  }


  public UDFDataType getDataType()
  {
    return dataType;
  }


  public void setTypeInfo(ObjectId typeObjectId,
                          UDFDataType dataType)
  {
    this.typeObjectId = typeObjectId;
    this.dataType = dataType;
  }
}
