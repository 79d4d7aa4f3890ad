/*
 * Writes the simple fields of a UserFieldTitle business object as XML elements. writeBody writes
 * one element for each name found in the given field set, in the fixed order of its checks. Only
 * the two dates check isNull, and when set they go through formatDate. getExportFields returns a
 * new set built from the static name list, and getIgnoredFields reports no names.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class UserFieldTitleExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.UserFieldTitleExporter
{
  public UserFieldTitleExporter(Session session, ExportContext ctx)
  {
    super(session, ctx);
  }

  /**
   * Returns the type name of the B.O. Ex: "Project", "Activity", "Resource"...
   */
  @Override
  protected java.lang.String getElementName()
  {
    return "UserFieldTitle";
  }
  

  /**
   * This method displays the XML of a UserFieldTitle's simple fields.
   * 
   * @param out Where to write the XML.
   * @param businessObject The B.O. in question.
   * @param fieldSet The set of fields for the B.O.
   * @param strPadding The current string padding for the XML fields.
   */
  @Override
  protected void writeBody(PrintStream out, 
                             BusinessObject businessObject,
                             Set<String> fieldSet,
                             String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Throws ClassCastException before any output if the object is not a UserFieldTitle.
    com.pelsavia.integration.client.bo.object.UserFieldTitle obj = 
      (com.pelsavia.integration.client.bo.object.UserFieldTitle)businessObject;


    // A field is written only when requested, in this fixed order. A null CreateDate produces a
    // nil element instead of a formatted date.
    if ( fieldSet.contains("CreateDate"))
    {        
        if (obj.isNull("CreateDate"))
            writeNilElement(out, strPadding, "CreateDate", lineSeparator);
        else
            writeElement(out, strPadding, "CreateDate", formatDate(obj.getCreateDate()), lineSeparator);
    }

        
    // The remaining fields, except LastUpdateDate, go to writeElement directly with no isNull
    // check.
    if ( fieldSet.contains("CreateUser"))
        writeElement(out, strPadding, "CreateUser", obj.getCreateUser(), lineSeparator);

        
    if ( fieldSet.contains("DefaultTitle"))
        writeElement(out, strPadding, "DefaultTitle", obj.getDefaultTitle(), lineSeparator);

        
    if ( fieldSet.contains("LastUpdateDate"))
    {        
        if (obj.isNull("LastUpdateDate"))
            writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
        else
            writeElement(out, strPadding, "LastUpdateDate", formatDate(obj.getLastUpdateDate()), lineSeparator);
    }

        
    if ( fieldSet.contains("LastUpdateUser"))
        writeElement(out, strPadding, "LastUpdateUser", obj.getLastUpdateUser(), lineSeparator);

        
    if ( fieldSet.contains("ObjectId"))
        writeElement(out, strPadding, "ObjectId", obj.getObjectId(), lineSeparator);

        
    if ( fieldSet.contains("ObjectName"))
        writeElement(out, strPadding, "ObjectName", obj.getObjectName(), lineSeparator);

        
    if ( fieldSet.contains("UserDefinedTitle"))
        writeElement(out, strPadding, "UserDefinedTitle", obj.getUserDefinedTitle(), lineSeparator);

        
    if ( fieldSet.contains("UserTableName"))
        writeElement(out, strPadding, "UserTableName", obj.getUserTableName(), lineSeparator);

        
  }
  
  /**
   * Every name writeBody can write, in the same order as its checks.
   */
  private static final String[] fieldNames =
  {
      "CreateDate", 
      "CreateUser", 
      "DefaultTitle", 
      "LastUpdateDate", 
      "LastUpdateUser", 
      "ObjectId", 
      "ObjectName", 
      "UserDefinedTitle", 
      "UserTableName"
  };
  
  /**
   * Return the set of field names for the B.O.
   *
   * @return a Set containing the field names.
   */
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new set on each call, so a caller's changes never affect other callers.
    Set<String> fieldSet = new HashSet<>();
    for(int i = 0;i < fieldNames.length;i++)
    {
      fieldSet.add(fieldNames[i]);
    }
    return fieldSet;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    // A new empty array on each call, meaning this exporter ignores no fields.
    return new String[0];
  }
}
