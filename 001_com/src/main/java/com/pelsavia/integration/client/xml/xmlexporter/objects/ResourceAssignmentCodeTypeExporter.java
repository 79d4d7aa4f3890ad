/*
 * Writes the body of one resource assignment code type as XML, emitting only the properties the
 * caller asks for. getElementName gives the tag, and writeBody casts the object and checks each
 * known name in a fixed order. getExportFields turns the fieldNames table into a set, so that
 * table and the names tested in writeBody must match exactly.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Named by its full path because the superclass shares this class's simple name.
 */
public class ResourceAssignmentCodeTypeExporter extends
                                     com.pelsavia.integration.client.xml
                                     .xmlexporter.base.ResourceAssignmentCodeTypeExporter
{
  public ResourceAssignmentCodeTypeExporter
    (
    Session       session,
    ExportContext exportContext
    )
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ResourceAssignmentCodeType";
  }

  /**
   * Written order runs from CreateDate to SequenceNumber as laid out below, independent of how s
   * is ordered; unknown names in s are ignored.
   */
  @Override
  protected void writeBody
    (
    PrintStream      out,
    BusinessObject   obj,
    Set<String>     s, 
    String     lpad
    ) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast throws ClassCastException if the object is not a ResourceAssignmentCodeType.
    ResourceAssignmentCodeType resourceassignmentcodetype = ( ResourceAssignmentCodeType ) obj;

    // Both audit dates are tested with isNull before their getter and formatDate run; unset ones
    // go to writeNilElement.
    if (s.contains("CreateDate"))
    {
      if (resourceassignmentcodetype.isNull("CreateDate"))
        writeNilElement(out, lpad, "CreateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "CreateDate"
                         , formatDate(resourceassignmentcodetype.getCreateDate()), lineSeparator);
    }
    
    if (s.contains("CreateUser"))
    {
      writeElementOrNil(out, lpad, "CreateUser"
                        , resourceassignmentcodetype.getCreateUser(), lineSeparator);
    }
    
    // The flag, the length and the identifiers below go to writeElement directly, with no isNull
    // check.
    if (s.contains("IsSecureCode"))
    {
      writeElement(out, lpad, "IsSecureCode"
                        , resourceassignmentcodetype.getIsSecureCode(), lineSeparator);
    }
    
    if (s.contains("LastUpdateDate"))
    {
      if (resourceassignmentcodetype.isNull("LastUpdateDate"))
        writeNilElement(out, lpad, "LastUpdateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "LastUpdateDate"
                         , formatDate(resourceassignmentcodetype.getLastUpdateDate()), lineSeparator);
    }
    
    if (s.contains("LastUpdateUser"))
    {
      writeElementOrNil(out, lpad, "LastUpdateUser"
                        , resourceassignmentcodetype.getLastUpdateUser(), lineSeparator);
    }
    
    if (s.contains("Length"))
    {
      writeElement(out, lpad, "Length"
                        , resourceassignmentcodetype.getLength(), lineSeparator);
    }
    
    if (s.contains("Name"))
    {
      writeElementOrNil(out, lpad, "Name"
                        , resourceassignmentcodetype.getName(), lineSeparator);
    }
    
    if (s.contains("ObjectId"))
    {
      writeElement(out, lpad, "ObjectId"
                        , resourceassignmentcodetype.getObjectId(), lineSeparator);
    }
    
    if (s.contains("SequenceNumber"))
    {
      writeElement(out, lpad, "SequenceNumber"
                        , resourceassignmentcodetype.getSequenceNumber(), lineSeparator);
    }
    
  }


  /**
   * Nine exportable names, in the same order as the branches in writeBody.
   */
  private static final String[] fieldNames = {
    "CreateDate",
    "CreateUser",
    "IsSecureCode",
    "LastUpdateDate",
    "LastUpdateUser",
    "Length",
    "Name",
    "ObjectId",
    "SequenceNumber",
  };

  /**
   * A new HashSet per call, holding the nine names, so the caller may modify it freely.
   */
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    Set<String> hs = new java.util.HashSet<String>();

    for (int i = 0; i < fieldNames.length; i++)
    {
      hs.add(fieldNames[i]);
    }

    return hs;
  }

  /**
   * Returns a new empty array, so no names are listed as ignored.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}
