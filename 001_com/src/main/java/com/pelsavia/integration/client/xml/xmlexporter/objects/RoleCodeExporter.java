package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractRoleCodeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * RoleCodeExporter
 * Contains the XML logic to write out BO to XML formatted data
 */
public class RoleCodeExporter 
  extends AbstractRoleCodeExporter
  {

  // constructor
  public RoleCodeExporter (
    Session session
  , ExportContext context)
    {
    super(session, context);
    }

  /**
   * @return The name of this element
   */
  @Override
  protected String getElementName
    () 
    {
    return "RoleCode";
    }

  /**
   * Write out the body of the Business Object in question
   * @param ps Reference to PrintStream
   * @param bo BusinessObject to write, a RoleCode
   * @param fields Set of field names that will be printed
   * @param strPadding String containing padding for the tag
   */
  @Override
  protected void writeBody(PrintStream ps, BusinessObject bo,
                           Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException {
      
    // The cast assumes only RoleCode objects arrive here; any other type fails with
    // ClassCastException.
    RoleCode rolecode = (RoleCode)bo;
  
    // Make sure that the field name matches one that's in the Set and then
    // proceed to output that data

    if (fields.contains("CodeTypeName"))
      {
      writeElementOrNil(ps, strPadding, "CodeTypeName", rolecode.getCodeTypeName(), lineSeparator);
      }

    if (fields.contains("CodeTypeObjectId"))
      {
      // The code type id is written without an isNull check, so it is treated as always present.
      writeElement(ps, strPadding, "CodeTypeObjectId", rolecode.getCodeTypeObjectId(), lineSeparator);
      }

    if (fields.contains("CodeValue"))
      {
      writeElementOrNil(ps, strPadding, "CodeValue", rolecode.getCodeValue(), lineSeparator);
      }

    if (fields.contains("CreateDate"))
      {
      // Date fields are tested with isNull first so formatDate never receives a null; a missing
      // date is written as a nil element.
      if (rolecode.isNull("CreateDate"))
        {
        writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "CreateDate", formatDate(rolecode.getCreateDate()), lineSeparator);
        }
      }

    if (fields.contains("CreateUser"))
      {
      writeElementOrNil(ps, strPadding, "CreateUser", rolecode.getCreateUser(), lineSeparator);
      }

    if (fields.contains("Description"))
      {
      writeElementOrNil(ps, strPadding, "Description", rolecode.getDescription(), lineSeparator);
      }

    if (fields.contains("LastUpdateDate"))
      {
      if (rolecode.isNull("LastUpdateDate"))
        {
        writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(rolecode.getLastUpdateDate()), lineSeparator);
        }
      }

    if (fields.contains("LastUpdateUser"))
      {
      writeElementOrNil(ps, strPadding, "LastUpdateUser", rolecode.getLastUpdateUser(), lineSeparator);
      }

    if (fields.contains("ObjectId"))
      {
      writeElement(ps, strPadding, "ObjectId", rolecode.getObjectId(), lineSeparator);
      }

    if (fields.contains("ParentObjectId"))
      {
      // ParentObjectId is the only id here guarded by isNull, so a code with no parent gets a nil
      // element instead of a failure in writeElement.
      if (rolecode.isNull("ParentObjectId"))
        {
        writeNilElement(ps, strPadding, "ParentObjectId", lineSeparator);
        }
      else
        {
        writeElement(ps, strPadding, "ParentObjectId", rolecode.getParentObjectId(), lineSeparator);
        }
      }

    if (fields.contains("SequenceNumber"))
      {
      // SequenceNumber has no null check and is expected to always be set.
      writeElement(ps, strPadding, "SequenceNumber", rolecode.getSequenceNumber(), lineSeparator);
      }

    }

  /**
   * Valid Data Fields for this object
   */
  private static final String[] FIELD_NAMES = 
    { "CodeTypeName"
    , "CodeTypeObjectId"
    , "CodeValue"
    , "CreateDate"
    , "CreateUser"
    , "Description"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "ObjectId"
    , "ParentObjectId"
    , "SequenceNumber"
    }; 

  /**
   * Use the getExportFields() method to return the valid fields for
   * this particular object type
   * @return Set of Strings as column names
   */
  @Override
  public Set<String> getExportFields
    () throws BusinessObjectException
    {

    // A new set is returned on each call holding the eleven names in FIELD_NAMES; its iteration
    // order need not match the write order in writeBody.
    HashSet<String> hs = new HashSet<String>();
    for (int i = 0 ; i < FIELD_NAMES.length ; i++)
          { hs.add(FIELD_NAMES[i]); }
    return(hs);
    }


  /**
   * Fields to ignore; this object type has none.
   * @return Empty array of column names
   */
  @Override
  protected String[] getIgnoredFields
    () 
    {
    // No fields are ignored for RoleCode.
    return new String[0];
    }


  }
