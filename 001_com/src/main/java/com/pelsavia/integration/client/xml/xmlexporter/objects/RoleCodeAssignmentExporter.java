package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractRoleCodeAssignmentExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * RoleCodeAssignmentExporter
 * Contains the XML logic to write out BO to XML formatted data
 */
public class RoleCodeAssignmentExporter 
  extends AbstractRoleCodeAssignmentExporter
  {

  // constructor
  public RoleCodeAssignmentExporter (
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
    return "RoleCodeAssignment";
    }

  /**
   * Write out the body of the Business Object in question
   * @param ps Reference to PrintStream
   * @param bo BusinessObject to write, a RoleCodeAssignment
   * @param fields Set of field names that will be printed
   * @param strPadding String containing padding for the tag
   */
  @Override
  protected void writeBody(PrintStream ps, BusinessObject bo,
                           Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException {
      
    // The cast assumes the caller only passes RoleCodeAssignment objects; any other business
    // object throws ClassCastException before anything is written.
    RoleCodeAssignment rolecodeassignment = (RoleCodeAssignment)bo;
  
    // Make sure that the field name matches one that's in the Set and then
    // proceed to output that data

    if (fields.contains("CreateDate"))
      {
      // Dates are checked with isNull first so formatDate is never handed a null date; a null
      // value becomes an explicit nil element rather than being left out.
      if (rolecodeassignment.isNull("CreateDate"))
        {
        writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "CreateDate", formatDate(rolecodeassignment.getCreateDate()), lineSeparator);
        }
      }

    // String fields go through writeElementOrNil, which takes care of a null value itself, so they
    // need no separate isNull check.
    if (fields.contains("CreateUser"))
      {
      writeElementOrNil(ps, strPadding, "CreateUser", rolecodeassignment.getCreateUser(), lineSeparator);
      }

    // Same null handling as CreateDate: test with isNull, write nil, and format only a date that
    // is present.
    if (fields.contains("LastUpdateDate"))
      {
      if (rolecodeassignment.isNull("LastUpdateDate"))
        {
        writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(rolecodeassignment.getLastUpdateDate()), lineSeparator);
        }
      }

    if (fields.contains("LastUpdateUser"))
      {
      writeElementOrNil(ps, strPadding, "LastUpdateUser", rolecodeassignment.getLastUpdateUser(), lineSeparator);
      }

    if (fields.contains("RoleCodeDescription"))
      {
      writeElementOrNil(ps, strPadding, "RoleCodeDescription", rolecodeassignment.getRoleCodeDescription(), lineSeparator);
      }

    if (fields.contains("RoleCodeObjectId"))
      {
      // Object ids are written with writeElement and no isNull check, so this field is treated as
      // always having a value.
      writeElement(ps, strPadding, "RoleCodeObjectId", rolecodeassignment.getRoleCodeObjectId(), lineSeparator);
      }

    if (fields.contains("RoleCodeTypeName"))
      {
      writeElementOrNil(ps, strPadding, "RoleCodeTypeName", rolecodeassignment.getRoleCodeTypeName(), lineSeparator);
      }

    if (fields.contains("RoleCodeTypeObjectId"))
      {
      // The type id has no null check either, like RoleCodeObjectId.
      writeElement(ps, strPadding, "RoleCodeTypeObjectId", rolecodeassignment.getRoleCodeTypeObjectId(), lineSeparator);
      }

    if (fields.contains("RoleCodeValue"))
      {
      writeElementOrNil(ps, strPadding, "RoleCodeValue", rolecodeassignment.getRoleCodeValue(), lineSeparator);
      }

    if (fields.contains("RoleId"))
      {
      writeElementOrNil(ps, strPadding, "RoleId", rolecodeassignment.getRoleId(), lineSeparator);
      }

    if (fields.contains("RoleName"))
      {
      writeElementOrNil(ps, strPadding, "RoleName", rolecodeassignment.getRoleName(), lineSeparator);
      }

    if (fields.contains("RoleObjectId"))
      {
      // Elements come out in the order of these if blocks, not the order of the fields set, so
      // moving a block changes the XML element order.
      writeElement(ps, strPadding, "RoleObjectId", rolecodeassignment.getRoleObjectId(), lineSeparator);
      }

    }

  /**
   * Valid Data Fields for this object
   */
  private static final String[] FIELD_NAMES = 
    { "CreateDate"
    , "CreateUser"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "RoleCodeDescription"
    , "RoleCodeObjectId"
    , "RoleCodeTypeName"
    , "RoleCodeTypeObjectId"
    , "RoleCodeValue"
    , "RoleId"
    , "RoleName"
    , "RoleObjectId"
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

    // A new set is built on each call, so a caller may modify the result without changing
    // FIELD_NAMES; twelve names give twelve entries.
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
    // An empty array means no field is excluded from this element.
    return new String[0];
    }


  }
