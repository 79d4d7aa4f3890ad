/*
 * Writes a ResourceCodeAssignment business object as XML child elements, one for each requested
 * field, in the fixed order of the writeBody branches. The overrides supply the element name, the
 * twelve exportable field names and an empty ignore list. The two date fields are checked with
 * isNull and then formatted, the text fields go to writeElementOrNil, and the three object ids go
 * to writeElement with no null check.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The parent shares this simple name, so it is referenced by its fully qualified name in the
 * extends clause.
 */
public class ResourceCodeAssignmentExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceCodeAssignmentExporter
{
  public ResourceCodeAssignmentExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }
  
  @Override
  protected String getElementName()
  {
    return "ResourceCodeAssignment";
  }
  
  @Override
  protected void writeBody(PrintStream out, BusinessObject businessObject, Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Precondition: any other BusinessObject type fails this cast with ClassCastException before
    // output starts.
    ResourceCodeAssignment resourceCodeAssignment = (ResourceCodeAssignment)businessObject;
    // The isNull test comes before formatDate, so an unset CreateDate produces a nil element and
    // formatDate is never called for it.
    if (fields.contains("CreateDate")) {
      if (resourceCodeAssignment.isNull("CreateDate")) {
        writeNilElement(out, strPadding, "CreateDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "CreateDate", formatDate(resourceCodeAssignment.getCreateDate()), this.lineSeparator);
      }
    }
    if (fields.contains("CreateUser")) {
      writeElementOrNil(out, strPadding, "CreateUser", resourceCodeAssignment.getCreateUser(), this.lineSeparator);
    }
    if (fields.contains("LastUpdateDate")) {
      if (resourceCodeAssignment.isNull("LastUpdateDate")) {
        writeNilElement(out, strPadding, "LastUpdateDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(resourceCodeAssignment.getLastUpdateDate()), this.lineSeparator);
      }
    }
    if (fields.contains("LastUpdateUser")) {
      writeElementOrNil(out, strPadding, "LastUpdateUser", resourceCodeAssignment.getLastUpdateUser(), this.lineSeparator);
    }
    if (fields.contains("ResourceCodeDescription")) {
      writeElementOrNil(out, strPadding, "ResourceCodeDescription", resourceCodeAssignment.getResourceCodeDescription(), this.lineSeparator);
    }
    // The three object ids, ResourceCodeObjectId, ResourceCodeTypeObjectId and ResourceObjectId,
    // are written directly with no isNull branch.
    if (fields.contains("ResourceCodeObjectId")) {
      writeElement(out, strPadding, "ResourceCodeObjectId", resourceCodeAssignment.getResourceCodeObjectId(), this.lineSeparator);
    }
    if (fields.contains("ResourceCodeTypeName")) {
      writeElementOrNil(out, strPadding, "ResourceCodeTypeName", resourceCodeAssignment.getResourceCodeTypeName(), this.lineSeparator);
    }
    if (fields.contains("ResourceCodeTypeObjectId")) {
      writeElement(out, strPadding, "ResourceCodeTypeObjectId", resourceCodeAssignment.getResourceCodeTypeObjectId(), this.lineSeparator);
    }
    if (fields.contains("ResourceCodeValue")) {
      writeElementOrNil(out, strPadding, "ResourceCodeValue", resourceCodeAssignment.getResourceCodeValue(), this.lineSeparator);
    }
    if (fields.contains("ResourceId")) {
      writeElementOrNil(out, strPadding, "ResourceId", resourceCodeAssignment.getResourceId(), this.lineSeparator);
    }
    if (fields.contains("ResourceName")) {
      writeElementOrNil(out, strPadding, "ResourceName", resourceCodeAssignment.getResourceName(), this.lineSeparator);
    }
    if (fields.contains("ResourceObjectId")) {
      writeElement(out, strPadding, "ResourceObjectId", resourceCodeAssignment.getResourceObjectId(), this.lineSeparator);
    }
  }
  
  /**
   * These twelve names match the twelve branches in writeBody one for one and must stay in step
   * with them.
   */
  private static final String[] codeAssignmentFieldNames = {
    "CreateDate", 
    "CreateUser", 
    "LastUpdateDate", 
    "LastUpdateUser", 
    "ResourceCodeDescription", 
    "ResourceCodeObjectId", 
    "ResourceCodeTypeName", 
    "ResourceCodeTypeObjectId", 
    "ResourceCodeValue", 
    "ResourceId", 
    "ResourceName", 
    "ResourceObjectId" };
  
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A fresh set is built on each call, so the result can be changed safely, and the unordered
    // HashSet does not affect the element order set by writeBody.
    Set<String> fieldNames = new HashSet();
    for (int i = 0; i < codeAssignmentFieldNames.length; i++) {
      fieldNames.add(codeAssignmentFieldNames[i]);
    }
    return fieldNames;
  }
  
  @Override
  protected String[] getIgnoredFields()
  {
    // No exportable field is excluded for this type.
    return new String[0];
  }
}
