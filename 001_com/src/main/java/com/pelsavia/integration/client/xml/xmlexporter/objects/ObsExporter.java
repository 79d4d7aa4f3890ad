package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.OBSExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * ObsExporter
 * Contains the XML logic to write out BO to XML formatted data
 */
public class ObsExporter 
  extends OBSExporter
  {

  // constructor
  public ObsExporter (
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
    return "OBS";
    }

  /**
   * Write out the body of the Business Object in question
   * @param ps Reference to PrintStream
   * @param bo BusinessObject to write, an OBS
   * @param fields Set of field names that will be printed
   * @param strPadding String containing padding for the tag
   */
  @Override
  protected void writeBody(PrintStream ps, BusinessObject bo,
                           Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException {
      
    // The cast assumes only OBS objects are passed in; any other business object throws
    // ClassCastException.
    OBS obs = (OBS)bo;
  
    // Make sure that the field name matches one that's in the Set and then
    // proceed to output that data

    if (fields.contains("CreateDate"))
      {
      // isNull is checked before formatDate so a null date becomes a nil element and formatDate
      // never receives null.
      if (obs.isNull("CreateDate"))
        {
        writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "CreateDate", formatDate(obs.getCreateDate()), lineSeparator);
        }
      }

    if (fields.contains("CreateUser"))
      {
      writeElementOrNil(ps, strPadding, "CreateUser", obs.getCreateUser(), lineSeparator);
      }

    if (fields.contains("Description"))
      {
      writeElementOrNil(ps, strPadding, "Description", obs.getDescription(), lineSeparator);
      }

    if (fields.contains("GUID"))
      {
      // GUID is written with writeElementOrNil, so a null GUID produces a nil element.
      writeElementOrNil(ps, strPadding, "GUID", obs.getGUID(), lineSeparator);
      }

    if (fields.contains("LastUpdateDate"))
      {
      if (obs.isNull("LastUpdateDate"))
        {
        writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(obs.getLastUpdateDate()), lineSeparator);
        }
      }

    if (fields.contains("LastUpdateUser"))
      {
      writeElementOrNil(ps, strPadding, "LastUpdateUser", obs.getLastUpdateUser(), lineSeparator);
      }

    if (fields.contains("Name"))
      {
      writeElementOrNil(ps, strPadding, "Name", obs.getName(), lineSeparator);
      }

    if (fields.contains("ObjectId"))
      {
      writeElement(ps, strPadding, "ObjectId", obs.getObjectId(), lineSeparator);
      }

    if (fields.contains("ParentObjectId"))
      {
      // Only ParentObjectId among the ids is guarded by isNull, so a node with no parent writes
      // nil.
      if (obs.isNull("ParentObjectId"))
        {
        writeNilElement(ps, strPadding, "ParentObjectId", lineSeparator);
        }
      else
        {
        writeElement(ps, strPadding, "ParentObjectId", obs.getParentObjectId(), lineSeparator);
        }
      }

    if (fields.contains("SequenceNumber"))
      {
      // Output order follows these blocks: ten possible elements, each written only if named in
      // fields.
      writeElement(ps, strPadding, "SequenceNumber", obs.getSequenceNumber(), lineSeparator);
      }

    }

  /**
   * Valid Data Fields for this object
   */
  private static final String[] FIELD_NAMES = 
    { "CreateDate"
    , "CreateUser"
    , "Description"
    , "GUID"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "Name"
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

    // A new set of the ten FIELD_NAMES is built each call, so callers may modify it.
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
    // OBS ignores no fields.
    return new String[0];
    }


  }
