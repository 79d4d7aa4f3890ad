package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.OverheadCode;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * OverheadCodeExporter
 * Contains the XML logic to write out BO to XML formatted data
 */
public class OverheadCodeExporter 
  extends AbstractPlainExporter
  {

  // constructor
  public OverheadCodeExporter (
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
    return "OverheadCode";
    }

  /**
   * Write out the body of the Business Object in question
   * @param ps Reference to PrintStream
   * @param bo BusinessObject to write, an OverheadCode
   * @param fields Set of field names that will be printed
   * @param strPadding String containing padding for the tag
   */
  @Override
  protected void writeBody(PrintStream ps, BusinessObject bo,
                           Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException {
      
    // The cast assumes an OverheadCode; any other type throws ClassCastException before output
    // starts.
    OverheadCode overheadcode = (OverheadCode)bo;
  
    // Make sure that the field name matches one that's in the Set and then
    // proceed to output that data

    if (fields.contains("CreateDate"))
      {
      // isNull guards formatDate against a null date and writes an explicit nil element in its
      // place.
      if (overheadcode.isNull("CreateDate"))
        {
        writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "CreateDate", formatDate(overheadcode.getCreateDate()), lineSeparator);
        }
      }

    if (fields.contains("CreateUser"))
      {
      writeElementOrNil(ps, strPadding, "CreateUser", overheadcode.getCreateUser(), lineSeparator);
      }

    if (fields.contains("Description"))
      {
      writeElementOrNil(ps, strPadding, "Description", overheadcode.getDescription(), lineSeparator);
      }

    if (fields.contains("LastUpdateDate"))
      {
      if (overheadcode.isNull("LastUpdateDate"))
        {
        writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(overheadcode.getLastUpdateDate()), lineSeparator);
        }
      }

    if (fields.contains("LastUpdateUser"))
      {
      writeElementOrNil(ps, strPadding, "LastUpdateUser", overheadcode.getLastUpdateUser(), lineSeparator);
      }

    if (fields.contains("Name"))
      {
      writeElementOrNil(ps, strPadding, "Name", overheadcode.getName(), lineSeparator);
      }

    if (fields.contains("ObjectId"))
      {
      // ObjectId and SequenceNumber go through writeElement with no isNull check, so they are
      // treated as always set.
      writeElement(ps, strPadding, "ObjectId", overheadcode.getObjectId(), lineSeparator);
      }

    if (fields.contains("SequenceNumber"))
      {
      writeElement(ps, strPadding, "SequenceNumber", overheadcode.getSequenceNumber(), lineSeparator);
      }

    }

  /**
   * Valid Data Fields for this object
   */
  private static final String[] FIELD_NAMES = 
    { "CreateDate"
    , "CreateUser"
    , "Description"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "Name"
    , "ObjectId"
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

    // A fresh set of the eight FIELD_NAMES is returned; changing it does not change the static
    // array.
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
    // OverheadCode ignores no fields.
    return new String[0];
    }


  }
