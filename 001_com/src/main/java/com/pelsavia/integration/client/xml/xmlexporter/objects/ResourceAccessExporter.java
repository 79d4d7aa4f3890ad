/*
 * Writes one ResourceAccess business object as XML child elements, emitting only the fields named
 * in the caller's set. Through overrides of AbstractPlainExporter the class supplies the element
 * name, the exportable names, an empty ignore list, and writeBody, which prints each selected
 * field with the inherited helpers in the fixed branch order.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
  * Exporter for ResourceAccess.
  */
public class ResourceAccessExporter
  extends AbstractPlainExporter
{
  /**
   * Constructor.
   *
   * @param session        session.
   * @param exportContext  export context.
   */
  public ResourceAccessExporter(Session session,
                                ExportContext exportContext)
  {
    super(session, exportContext);
  }
  
  /**
   * The same literal for every object this exporter handles.
   */
  @Override
  protected String getElementName()
  {
    return "ResourceAccess";
  }

  @Override
  protected void writeBody(PrintStream ps, BusinessObject o, Set<String> fields, String indent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast assumes a ResourceAccess is passed; any other type throws ClassCastException before
    // output begins.
    ResourceAccess resourceAccess = (ResourceAccess)o;
    
    // The two date fields are checked with isNull so that an unset date becomes a nil element and
    // never reaches formatDate.
    if (fields.contains("CreateDate"))
    {
      if (resourceAccess.isNull("CreateDate"))
      {
        writeNilElement(ps, indent, "CreateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "CreateDate", formatDate(resourceAccess.getCreateDate()), lineSeparator);
      }
    }
    if (fields.contains("CreateUser"))
    {
      writeElementOrNil(ps, indent, "CreateUser", resourceAccess.getCreateUser(), lineSeparator);
    }
    if (fields.contains("LastUpdateDate"))
    {
      if (resourceAccess.isNull("LastUpdateDate"))
      {
        writeNilElement(ps, indent, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "LastUpdateDate", formatDate(resourceAccess.getLastUpdateDate()), lineSeparator);
      }
    }
    if (fields.contains("LastUpdateUser"))
    {
      writeElementOrNil(ps, indent, "LastUpdateUser", resourceAccess.getLastUpdateUser(), lineSeparator);
    }
    // ResourceId, ResourceName and UserName are text written through writeElementOrNil without a
    // separate null check.
    if (fields.contains("ResourceId"))
    {
      writeElementOrNil(ps, indent, "ResourceId", resourceAccess.getResourceId(), lineSeparator);
    }
    if (fields.contains("ResourceName"))
    {
      writeElementOrNil(ps, indent, "ResourceName", resourceAccess.getResourceName(), lineSeparator);
    }
    // ResourceObjectId, SequenceNumber and UserObjectId go straight to writeElement with no nil
    // branch.
    if (fields.contains("ResourceObjectId"))
    {
      writeElement(ps, indent, "ResourceObjectId", resourceAccess.getResourceObjectId(), lineSeparator);
    }
    if (fields.contains("SequenceNumber"))
    {
      writeElement(ps, indent, "SequenceNumber", resourceAccess.getSequenceNumber(), lineSeparator);
    }
    if (fields.contains("UserName"))
    {
      writeElementOrNil(ps, indent, "UserName", resourceAccess.getUserName(), lineSeparator);
    }
    if (fields.contains("UserObjectId"))
    {
      writeElement(ps, indent, "UserObjectId", resourceAccess.getUserObjectId(), lineSeparator);
    }
  }
  
  /**
   * Exportable names in the same order as the branches in writeBody; each entry needs a matching
   * branch there, or getExportFields offers a field that is never written.
   */
  private static final String[] resourceAccessFieldNames =
  {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "ResourceId",
    "ResourceName",
    "ResourceObjectId",
    "SequenceNumber",
    "UserName",
    "UserObjectId"
  };
  

  /**
   * @return a set of all field names available to this export object.
   */  
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new set on every call keeps the static array isolated from anything the caller changes.
    Set<String> fields = new HashSet<String>();
    
    for(int i=0; i<resourceAccessFieldNames.length; i++)
    {
      fields.add(resourceAccessFieldNames[i]);
    }
    
    return fields;
  }

  /**
   * @return a list of field names that must not be exported.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // Empty, so nothing is excluded; a new array is built on each call.
    String[] ignoredFields = 
    {
    };
    return ignoredFields;
  }
}
