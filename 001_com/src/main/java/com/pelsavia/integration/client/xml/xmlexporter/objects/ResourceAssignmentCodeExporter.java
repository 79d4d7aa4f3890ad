/*
 * Writes the body of one resource assignment code as XML, limited to the property names the caller
 * requests. writeBody casts the business object and checks each known name in turn. Nullable dates
 * and the parent reference are tested with isNull before their getters are used. getExportFields
 * builds its answer from the fieldNames table, which must list exactly the names writeBody tests.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * The full package path is required because the superclass has the same simple name as this class.
 */
public class ResourceAssignmentCodeExporter extends
                                     com.pelsavia.integration.client.xml
                                     .xmlexporter.base.ResourceAssignmentCodeExporter
{
  /**
   * Adds no state; both arguments are passed straight to the superclass.
   */
  public ResourceAssignmentCodeExporter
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
    return "ResourceAssignmentCode";
  }

  /**
   * Output order is fixed by the sequence of if-blocks, from CodeTypeName through SequenceNumber,
   * whatever order s iterates in. Any requested name without a matching block produces nothing.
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
    // A business object of any other type makes this cast throw ClassCastException.
    ResourceAssignmentCode resourceassignmentcode = ( ResourceAssignmentCode ) obj;

    if (s.contains("CodeTypeName"))
    {
      writeElementOrNil(out, lpad, "CodeTypeName"
                        , resourceassignmentcode.getCodeTypeName(), lineSeparator);
    }
    
    if (s.contains("CodeTypeObjectId"))
    {
      writeElement(out, lpad, "CodeTypeObjectId"
                        , resourceassignmentcode.getCodeTypeObjectId(), lineSeparator);
    }
    
    if (s.contains("CodeValue"))
    {
      writeElementOrNil(out, lpad, "CodeValue"
                        , resourceassignmentcode.getCodeValue(), lineSeparator);
    }
    
    // Checking isNull before getCreateDate keeps formatDate from ever receiving an unset date;
    // such a date is written with writeNilElement instead.
    if (s.contains("CreateDate"))
    {
      if (resourceassignmentcode.isNull("CreateDate"))
        writeNilElement(out, lpad, "CreateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "CreateDate"
                         , formatDate(resourceassignmentcode.getCreateDate()), lineSeparator);
    }
    
    if (s.contains("CreateUser"))
    {
      writeElementOrNil(out, lpad, "CreateUser"
                        , resourceassignmentcode.getCreateUser(), lineSeparator);
    }
    
    if (s.contains("Description"))
    {
      writeElementOrNil(out, lpad, "Description"
                        , resourceassignmentcode.getDescription(), lineSeparator);
    }
    
    if (s.contains("LastUpdateDate"))
    {
      if (resourceassignmentcode.isNull("LastUpdateDate"))
        writeNilElement(out, lpad, "LastUpdateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "LastUpdateDate"
                         , formatDate(resourceassignmentcode.getLastUpdateDate()), lineSeparator);
    }
    
    if (s.contains("LastUpdateUser"))
    {
      writeElementOrNil(out, lpad, "LastUpdateUser"
                        , resourceassignmentcode.getLastUpdateUser(), lineSeparator);
    }
    
    if (s.contains("ObjectId"))
    {
      writeElement(out, lpad, "ObjectId"
                        , resourceassignmentcode.getObjectId(), lineSeparator);
    }
    
    // The parent reference can be unset, so it takes the isNull path. CodeTypeObjectId and
    // ObjectId above are written without that check.
    if (s.contains("ParentObjectId"))
    {
      if (resourceassignmentcode.isNull("ParentObjectId"))
        writeNilElement(out, lpad, "ParentObjectId", lineSeparator);
      else
        writeElement(out, lpad, "ParentObjectId", resourceassignmentcode.getParentObjectId(), lineSeparator);
    }
    
    if (s.contains("SequenceNumber"))
    {
      writeElement(out, lpad, "SequenceNumber"
                        , resourceassignmentcode.getSequenceNumber(), lineSeparator);
    }
    
  }


  /**
   * All 11 names writeBody understands; a name added here also needs a matching branch there, or
   * it is offered but never written.
   */
  private static final String[] fieldNames = {
    "CodeTypeName",
    "CodeTypeObjectId",
    "CodeValue",
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "ParentObjectId",
    "SequenceNumber",
  };

  /**
   * Copies the table into a new HashSet on every call, so callers own the result. With 11 distinct
   * names the set has size 11.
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
   * A new empty array each call: nothing is marked ignored.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}
