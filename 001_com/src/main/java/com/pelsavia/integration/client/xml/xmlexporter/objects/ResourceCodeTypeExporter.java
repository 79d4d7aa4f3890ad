/*
 * Writes a ResourceCodeType business object as XML child elements, one for each requested field,
 * in the fixed order of the writeBody branches. The overrides supply the element name, the nine
 * exportable names and an empty ignore list. The two dates go through isNull and formatDate, while
 * IsSecureCode, Length, ObjectId and SequenceNumber are written directly.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The parent is referenced by its fully qualified name because it shares this simple name.
 */
public class ResourceCodeTypeExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceCodeTypeExporter
{
  public ResourceCodeTypeExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }
  
  @Override
  protected String getElementName()
  {
    return "ResourceCodeType";
  }
  
  @Override
  protected void writeBody(PrintStream out, BusinessObject businessObject, Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Precondition: the argument must be a ResourceCodeType, or the cast fails before output
    // starts.
    ResourceCodeType resourceCodeType = (ResourceCodeType)businessObject;
    if (fields.contains("CreateDate")) {
      // Checking isNull first means formatDate runs only for a date that is set; an unset
      // CreateDate gives a nil element.
      if (resourceCodeType.isNull("CreateDate")) {
        writeNilElement(out, strPadding, "CreateDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "CreateDate", formatDate(resourceCodeType.getCreateDate()), this.lineSeparator);
      }
    }
    if (fields.contains("CreateUser")) {
      writeElementOrNil(out, strPadding, "CreateUser", resourceCodeType.getCreateUser(), this.lineSeparator);
    }
    if (fields.contains("IsSecureCode")) {
      // IsSecureCode and Length have no isNull branch, so their getter values always go to
      // writeElement.
      writeElement(out, strPadding, "IsSecureCode", resourceCodeType.getIsSecureCode(), this.lineSeparator);
    }
    if (fields.contains("LastUpdateDate")) {
      if (resourceCodeType.isNull("LastUpdateDate")) {
        writeNilElement(out, strPadding, "LastUpdateDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(resourceCodeType.getLastUpdateDate()), this.lineSeparator);
      }
    }
    if (fields.contains("LastUpdateUser")) {
      writeElementOrNil(out, strPadding, "LastUpdateUser", resourceCodeType.getLastUpdateUser(), this.lineSeparator);
    }
    if (fields.contains("Length")) {
      writeElement(out, strPadding, "Length", resourceCodeType.getLength(), this.lineSeparator);
    }
    if (fields.contains("Name")) {
      writeElementOrNil(out, strPadding, "Name", resourceCodeType.getName(), this.lineSeparator);
    }
    if (fields.contains("ObjectId")) {
      writeElement(out, strPadding, "ObjectId", resourceCodeType.getObjectId(), this.lineSeparator);
    }
    if (fields.contains("SequenceNumber")) {
      writeElement(out, strPadding, "SequenceNumber", resourceCodeType.getSequenceNumber(), this.lineSeparator);
    }
  }
  
  /**
   * These nine names pair one for one with the branches in writeBody and must stay in step with
   * them.
   */
  private static final String[] codeTypeFieldNames = {
    "CreateDate", 
    "CreateUser", 
    "IsSecureCode", 
    "LastUpdateDate", 
    "LastUpdateUser", 
    "Length", 
    "Name", 
    "ObjectId", 
    "SequenceNumber" };
  
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new set is built on each call, so a caller can change it freely, and the output order
    // still comes from writeBody.
    Set<String> fieldNames = new HashSet();
    for (int i = 0; i < codeTypeFieldNames.length; i++) {
      fieldNames.add(codeTypeFieldNames[i]);
    }
    return fieldNames;
  }
  
  @Override
  protected String[] getIgnoredFields()
  {
    // No exportable field is excluded for code types.
    return new String[0];
  }
}
