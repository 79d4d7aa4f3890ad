/*
 * Writes one ResourceAssignmentCodeAssignment business object as XML child elements, emitting only
 * the fields named in the caller's set. Through overrides of AbstractPlainExporter the class
 * supplies the element name, the exportable names, an empty ignore list, and writeBody, which
 * prints the selected fields with the inherited helpers and lineSeparator. The object ids for the
 * project, the code, the code type and the resource assignment are written unconditionally, while
 * the code's description, type name and value are text fields. Output order follows the fixed
 * branch order, not the order of the caller's set.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
  * Exporter for ResourceAssignmentCodeAssignment.
  */
public class ResourceAssignmentCodeAssignmentExporter
  extends AbstractPlainExporter
{
  /**
   * Constructor.
   *
   * @param session        session.
   * @param exportContext  export context.
   */
  public ResourceAssignmentCodeAssignmentExporter(Session session,
                                                  ExportContext exportContext)
  {
    super(session, exportContext);
  }
  
  /**
   * The same literal for every object this exporter handles, matching the business object type
   * name.
   */
  @Override
  protected String getElementName()
  {
    return "ResourceAssignmentCodeAssignment";
  }

  @Override
  protected void writeBody(PrintStream ps, BusinessObject o, Set<String> fields, String indent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast assumes a ResourceAssignmentCodeAssignment is passed; any other BusinessObject
    // throws ClassCastException before anything is written.
    ResourceAssignmentCodeAssignment resourceAssignmentCodeAssignment = (ResourceAssignmentCodeAssignment)o;
    
    // Date fields are checked with isNull first, so an unset date becomes a nil element without
    // calling the getter or formatDate. Example: with fields {"CreateDate","ProjectObjectId"} and
    // CreateDate unset, the CreateDate nil element is printed first, followed by ProjectObjectId.
    if (fields.contains("CreateDate"))
    {
      if (resourceAssignmentCodeAssignment.isNull("CreateDate"))
      {
        writeNilElement(ps, indent, "CreateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "CreateDate", formatDate(resourceAssignmentCodeAssignment.getCreateDate()), lineSeparator);
      }
    }
    if (fields.contains("CreateUser"))
    {
      writeElementOrNil(ps, indent, "CreateUser", resourceAssignmentCodeAssignment.getCreateUser(), lineSeparator);
    }
    if (fields.contains("LastUpdateDate"))
    {
      if (resourceAssignmentCodeAssignment.isNull("LastUpdateDate"))
      {
        writeNilElement(ps, indent, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "LastUpdateDate", formatDate(resourceAssignmentCodeAssignment.getLastUpdateDate()), lineSeparator);
      }
    }
    if (fields.contains("LastUpdateUser"))
    {
      writeElementOrNil(ps, indent, "LastUpdateUser", resourceAssignmentCodeAssignment.getLastUpdateUser(), lineSeparator);
    }
    // The object ids here and below are written with writeElement and have no nil branch.
    if (fields.contains("ProjectObjectId"))
    {
      writeElement(ps, indent, "ProjectObjectId", resourceAssignmentCodeAssignment.getProjectObjectId(), lineSeparator);
    }
    // The code description, type name and value are text passed to writeElementOrNil without a
    // separate isNull check.
    if (fields.contains("ResourceAssignmentCodeDescription"))
    {
      writeElementOrNil(ps, indent, "ResourceAssignmentCodeDescription", resourceAssignmentCodeAssignment.getResourceAssignmentCodeDescription(), lineSeparator);
    }
    if (fields.contains("ResourceAssignmentCodeObjectId"))
    {
      writeElement(ps, indent, "ResourceAssignmentCodeObjectId", resourceAssignmentCodeAssignment.getResourceAssignmentCodeObjectId(), lineSeparator);
    }
    if (fields.contains("ResourceAssignmentCodeTypeName"))
    {
      writeElementOrNil(ps, indent, "ResourceAssignmentCodeTypeName", resourceAssignmentCodeAssignment.getResourceAssignmentCodeTypeName(), lineSeparator);
    }
    if (fields.contains("ResourceAssignmentCodeTypeObjectId"))
    {
      writeElement(ps, indent, "ResourceAssignmentCodeTypeObjectId", resourceAssignmentCodeAssignment.getResourceAssignmentCodeTypeObjectId(), lineSeparator);
    }
    if (fields.contains("ResourceAssignmentCodeValue"))
    {
      writeElementOrNil(ps, indent, "ResourceAssignmentCodeValue", resourceAssignmentCodeAssignment.getResourceAssignmentCodeValue(), lineSeparator);
    }
    if (fields.contains("ResourceAssignmentObjectId"))
    {
      writeElement(ps, indent, "ResourceAssignmentObjectId", resourceAssignmentCodeAssignment.getResourceAssignmentObjectId(), lineSeparator);
    }
  }
  
  /**
   * Exportable names in the same order as the branches in writeBody; each entry needs a matching
   * branch there, or getExportFields offers a field that is never written.
   */
  private static final String[] resourceAssignmentCodeAssignmentFieldNames =
  {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "ProjectObjectId",
    "ResourceAssignmentCodeDescription",
    "ResourceAssignmentCodeObjectId",
    "ResourceAssignmentCodeTypeName",
    "ResourceAssignmentCodeTypeObjectId",
    "ResourceAssignmentCodeValue",
    "ResourceAssignmentObjectId"
  };
  

  /**
   * @return a set of all field names available to this export object.
   */  
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A fresh HashSet on every call, so callers can change the result without touching the static
    // array; any duplicate in the array would collapse to one entry.
    Set<String> fields = new HashSet<String>();
    
    for(int i=0; i<resourceAssignmentCodeAssignmentFieldNames.length; i++)
    {
      fields.add(resourceAssignmentCodeAssignmentFieldNames[i]);
    }
    
    return fields;
  }

  /**
   * @return a list of field names that must not be exported.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // Empty, so no field is excluded; a new array is returned on each call.
    String[] ignoredFields = 
    {
    };
    return ignoredFields;
  }
}
