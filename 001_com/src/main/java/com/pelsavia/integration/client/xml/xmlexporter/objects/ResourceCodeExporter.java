/*
 * Writes a ResourceCode business object as XML child elements, one for each requested field, in
 * the order of the writeBody branches. The overrides supply the element name, the twelve
 * exportable names and an empty ignore list. The dates are checked with isNull before formatDate,
 * and ParentObjectId is the only id that may be written as a nil element.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The parent has the same simple name, so the extends clause names it in full.
 */
public class ResourceCodeExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceCodeExporter
{
  public ResourceCodeExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }
  
  @Override
  protected String getElementName()
  {
    return "ResourceCode";
  }
  
  @Override
  protected void writeBody(PrintStream out, BusinessObject businessObject, Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Precondition: the argument must be a ResourceCode, or the cast throws before any element is
    // written.
    ResourceCode resourceCode = (ResourceCode)businessObject;
    if (fields.contains("CodeConcatName")) {
      writeElementOrNil(out, strPadding, "CodeConcatName", resourceCode.getCodeConcatName(), this.lineSeparator);
    }
    if (fields.contains("CodeTypeName")) {
      writeElementOrNil(out, strPadding, "CodeTypeName", resourceCode.getCodeTypeName(), this.lineSeparator);
    }
    if (fields.contains("CodeTypeObjectId")) {
      // CodeTypeObjectId, ObjectId and SequenceNumber are written through writeElement with no
      // isNull check.
      writeElement(out, strPadding, "CodeTypeObjectId", resourceCode.getCodeTypeObjectId(), this.lineSeparator);
    }
    if (fields.contains("CodeValue")) {
      writeElementOrNil(out, strPadding, "CodeValue", resourceCode.getCodeValue(), this.lineSeparator);
    }
    // The null check guards formatDate; an unset CreateDate gives a nil element.
    if (fields.contains("CreateDate")) {
      if (resourceCode.isNull("CreateDate")) {
        writeNilElement(out, strPadding, "CreateDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "CreateDate", formatDate(resourceCode.getCreateDate()), this.lineSeparator);
      }
    }
    if (fields.contains("CreateUser")) {
      writeElementOrNil(out, strPadding, "CreateUser", resourceCode.getCreateUser(), this.lineSeparator);
    }
    if (fields.contains("Description")) {
      writeElementOrNil(out, strPadding, "Description", resourceCode.getDescription(), this.lineSeparator);
    }
    if (fields.contains("LastUpdateDate")) {
      if (resourceCode.isNull("LastUpdateDate")) {
        writeNilElement(out, strPadding, "LastUpdateDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(resourceCode.getLastUpdateDate()), this.lineSeparator);
      }
    }
    if (fields.contains("LastUpdateUser")) {
      writeElementOrNil(out, strPadding, "LastUpdateUser", resourceCode.getLastUpdateUser(), this.lineSeparator);
    }
    if (fields.contains("ObjectId")) {
      writeElement(out, strPadding, "ObjectId", resourceCode.getObjectId(), this.lineSeparator);
    }
    // Unlike ObjectId, ParentObjectId is optional, so an unset parent produces a nil element and
    // not a value.
    if (fields.contains("ParentObjectId")) {
      if (resourceCode.isNull("ParentObjectId")) {
        writeNilElement(out, strPadding, "ParentObjectId", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "ParentObjectId", resourceCode.getParentObjectId(), this.lineSeparator);
      }
    }
    if (fields.contains("SequenceNumber")) {
      writeElement(out, strPadding, "SequenceNumber", resourceCode.getSequenceNumber(), this.lineSeparator);
    }
  }
  
  /**
   * These twelve names match the twelve writeBody branches in the same order and should change
   * together with them.
   */
  private static final String[] codeFieldNames = {
    "CodeConcatName", 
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
    "SequenceNumber" };
  
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // Each call returns a new, independent set built from the static array; duplicates would
    // collapse and the array order is not kept.
    Set<String> fieldNames = new HashSet();
    for (int i = 0; i < codeFieldNames.length; i++) {
      fieldNames.add(codeFieldNames[i]);
    }
    return fieldNames;
  }
  
  @Override
  protected String[] getIgnoredFields()
  {
    // The empty array leaves every exportable field available.
    return new String[0];
  }
}
