/*
 * Writes a RoleTeam business object as XML child elements into a PrintStream, under the element
 * name "RoleTeam", on top of AbstractPlainExporter. writeBody casts the object and prints each
 * requested field among the nine in FIELD_NAMES, in that list's order, as a value or a nil
 * element; getExportFields reports those nine names and getIgnoredFields none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class RoleTeamExporter extends AbstractPlainExporter
{
  public RoleTeamExporter( Session session, ExportContext exportContext )
  {
    super( session, exportContext );
  }

  @Override
  protected String getElementName()
  {
    return "RoleTeam";
  }

  @Override
  protected void writeBody( PrintStream out, BusinessObject data, Set<String> fields, String strPadding )
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Any BusinessObject that is not a RoleTeam makes this cast throw ClassCastException before
    // output starts.
    RoleTeam roleTeam = (RoleTeam)data;

    // Dates are checked with isNull, so a missing one prints as a nil element instead of reaching
    // formatDate.
    if( fields.contains ( "CreateDate" ) )
    {
      if( roleTeam.isNull("CreateDate"))
      {
          writeNilElement( out, strPadding,  "CreateDate", lineSeparator );
      }
      else
      {
          writeElementOrNil( out, strPadding,  "CreateDate", formatDate(roleTeam.getCreateDate()), lineSeparator );
      }
   }

    if( fields.contains ( "CreateUser" ) )
      writeElementOrNil( out, strPadding,  "CreateUser", roleTeam.getCreateUser(), lineSeparator );

    // Text fields such as Description go straight to writeElementOrNil with no isNull check.
    if( fields.contains ( "Description" ) )
      writeElementOrNil( out, strPadding,  "Description", roleTeam.getDescription(), lineSeparator );

    if( fields.contains ( "LastUpdateDate" ) )
    {
      if( roleTeam.isNull("LastUpdateDate"))
      {
          writeNilElement( out, strPadding,  "LastUpdateDate", lineSeparator );
      }
      else
      {
          writeElementOrNil( out, strPadding,  "LastUpdateDate", formatDate(roleTeam.getLastUpdateDate()), lineSeparator );
      }
   }

    if( fields.contains ( "LastUpdateUser" ) )
      writeElementOrNil( out, strPadding,  "LastUpdateUser", roleTeam.getLastUpdateUser(), lineSeparator );

    if( fields.contains ( "Name" ) )
      writeElementOrNil( out, strPadding,  "Name", roleTeam.getName(), lineSeparator );

    // ObjectId is passed to writeElement, with no nil branch, whenever it is requested.
    if( fields.contains ( "ObjectId" ) )
      writeElement( out, strPadding,  "ObjectId", roleTeam.getObjectId(), lineSeparator );

    if( fields.contains ( "UserName" ) )
      writeElementOrNil( out, strPadding,  "UserName", roleTeam.getUserName(), lineSeparator );

    // UserObjectId, unlike ObjectId, has a nil branch: when isNull reports it missing,
    // getUserObjectId is not called.
    if( fields.contains ( "UserObjectId" ) )
    {
      if( roleTeam.isNull("UserObjectId"))
      {
          writeNilElement( out, strPadding,  "UserObjectId", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "UserObjectId", roleTeam.getUserObjectId(), lineSeparator );
      }
   }
  }

  // field names supported by this class
  private static final String[] FIELD_NAMES =
  {
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "UserName",
    "UserObjectId"
  };

  /**
   * Builds a new HashSet from FIELD_NAMES on each call; the nine names are distinct, so the set
   * always has nine entries.
   */
  @Override
  public Set<String> getExportFields() throws BusinessObjectException
  {
    Set<String> hs = new HashSet<String>();

    for( int i = 0; i < FIELD_NAMES.length; i++ )
      hs.add( FIELD_NAMES[i] );

    return( hs );
  }

  /**
   * Returns a new empty array, so no RoleTeam field is ignored.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return( new String[] {} );
  }
}
