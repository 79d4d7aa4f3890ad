package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Profile;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.StubExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * ProfileExporter
 * Contains the XML logic to write out BO to XML formatted data
 */
public class ProfileExporter 
  extends StubExporter
  {

  // constructor
  public ProfileExporter (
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
    return "Profile";
    }

  /**
   * Write out the body of the Business Object in question
   * @param ps Reference to PrintStream
   * @param bo BusinessObject to write, a Profile
   * @param fields Set of field names that will be printed
   * @param strPadding String containing padding for the tag
   */
  @Override
  protected void writeBody(PrintStream ps, BusinessObject bo,
                           Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException {
      
    // The cast assumes a Profile; only the four audit fields are written for it.
    Profile profile = (Profile)bo;
  
    // Make sure that the field name matches one that's in the Set and then
    // proceed to output that data

    if (fields.contains("CreateDate"))
      {
      // isNull is checked before formatDate so a null date becomes a nil element.
      if (profile.isNull("CreateDate"))
        {
        writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "CreateDate", formatDate(profile.getCreateDate()), lineSeparator);
        }
      }

    if (fields.contains("CreateUser"))
      {
      writeElementOrNil(ps, strPadding, "CreateUser", profile.getCreateUser(), lineSeparator);
      }

    if (fields.contains("LastUpdateDate"))
      {
      if (profile.isNull("LastUpdateDate"))
        {
        writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(profile.getLastUpdateDate()), lineSeparator);
        }
      }

    if (fields.contains("LastUpdateUser"))
      {
      writeElementOrNil(ps, strPadding, "LastUpdateUser", profile.getLastUpdateUser(), lineSeparator);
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

    // A new set is returned on each call holding the four names in FIELD_NAMES.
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
    // Profile ignores no fields.
    return new String[0];
    }


  }
