/*
 * Writes a RoleRate business object as XML child elements into a PrintStream, under the element
 * name "RoleRate". writeBody casts the object and walks a fixed sequence of fields, printing each
 * only when its name is in the requested set, as either a value element or a nil element.
 * getExportFields offers the fifteen names in FIELD_NAMES and getIgnoredFields marks none; the
 * body writes the same fields in the same order as that list. No state is kept beyond the static
 * list and the inherited lineSeparator.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractRoleRateExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class RoleRateExporter extends AbstractRoleRateExporter
{
  public RoleRateExporter( Session session, ExportContext exportContext )
  {
    super( session, exportContext );
  }

  @Override
  protected String getElementName()
  {
    return "RoleRate";
  }

  @Override
  protected void writeBody( PrintStream out, BusinessObject data, Set<String> fields, String strPadding )
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // The cast throws ClassCastException for any other kind of BusinessObject, before anything is
    // printed.
    RoleRate roleRate = (RoleRate)data;

    // The set only filters and never reorders: fields {"RoleName", "ObjectId"} prints ObjectId
    // then RoleName, in this method's order, and a name with no block below is skipped without
    // error.
    if( fields.contains ( "CreateDate" ) )
    {
      // isNull is asked first, so a missing date becomes a nil element and neither getCreateDate
      // nor formatDate runs.
      if( roleRate.isNull("CreateDate"))
      {
          writeNilElement( out, strPadding,  "CreateDate", lineSeparator );
      }
      else
      {
          writeElementOrNil( out, strPadding,  "CreateDate", formatDate(roleRate.getCreateDate()), lineSeparator );
      }
   }

    if( fields.contains ( "CreateUser" ) )
      writeElementOrNil( out, strPadding,  "CreateUser", roleRate.getCreateUser(), lineSeparator );

    // Unlike CreateDate, EffectiveDate has no isNull check; whenever it is requested, the getter's
    // result goes through formatDate to writeElementOrNil.
    if( fields.contains ( "EffectiveDate" ) )
      writeElementOrNil( out, strPadding,  "EffectiveDate", formatDate(roleRate.getEffectiveDate()), lineSeparator );

    if( fields.contains ( "LastUpdateDate" ) )
    {
      if( roleRate.isNull("LastUpdateDate"))
      {
          writeNilElement( out, strPadding,  "LastUpdateDate", lineSeparator );
      }
      else
      {
          writeElementOrNil( out, strPadding,  "LastUpdateDate", formatDate(roleRate.getLastUpdateDate()), lineSeparator );
      }
   }

    if( fields.contains ( "LastUpdateUser" ) )
      writeElementOrNil( out, strPadding,  "LastUpdateUser", roleRate.getLastUpdateUser(), lineSeparator );

    // Nullable numbers follow one pattern: isNull selects writeNilElement, otherwise writeElement
    // gets the getter's value. A rate whose MaxUnitsPerTime is null yields a nil element, and
    // getMaxUnitsPerTime is never called.
    if( fields.contains ( "MaxUnitsPerTime" ) )
    {
      if( roleRate.isNull("MaxUnitsPerTime"))
      {
          writeNilElement( out, strPadding,  "MaxUnitsPerTime", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "MaxUnitsPerTime", roleRate.getMaxUnitsPerTime(), lineSeparator );
      }
   }

    // ObjectId has no nil branch; when requested, writeElement receives whatever getObjectId
    // returns.
    if( fields.contains ( "ObjectId" ) )
      writeElement( out, strPadding,  "ObjectId", roleRate.getObjectId(), lineSeparator );

    if( fields.contains ( "PricePerUnit" ) )
    {
      if( roleRate.isNull("PricePerUnit"))
      {
          writeNilElement( out, strPadding,  "PricePerUnit", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "PricePerUnit", roleRate.getPricePerUnit(), lineSeparator );
      }
   }

    if( fields.contains ( "PricePerUnit2" ) )
    {
      if( roleRate.isNull("PricePerUnit2"))
      {
          writeNilElement( out, strPadding,  "PricePerUnit2", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "PricePerUnit2", roleRate.getPricePerUnit2(), lineSeparator );
      }
   }

    if( fields.contains ( "PricePerUnit3" ) )
    {
      if( roleRate.isNull("PricePerUnit3"))
      {
          writeNilElement( out, strPadding,  "PricePerUnit3", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "PricePerUnit3", roleRate.getPricePerUnit3(), lineSeparator );
      }
   }

    if( fields.contains ( "PricePerUnit4" ) )
    {
      if( roleRate.isNull("PricePerUnit4"))
      {
          writeNilElement( out, strPadding,  "PricePerUnit4", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "PricePerUnit4", roleRate.getPricePerUnit4(), lineSeparator );
      }
   }

    if( fields.contains ( "PricePerUnit5" ) )
    {
      if( roleRate.isNull("PricePerUnit5"))
      {
          writeNilElement( out, strPadding,  "PricePerUnit5", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "PricePerUnit5", roleRate.getPricePerUnit5(), lineSeparator );
      }
   }

    if( fields.contains ( "RoleId" ) )
      writeElementOrNil( out, strPadding,  "RoleId", roleRate.getRoleId(), lineSeparator );

    if( fields.contains ( "RoleName" ) )
      writeElementOrNil( out, strPadding,  "RoleName", roleRate.getRoleName(), lineSeparator );

    if( fields.contains ( "RoleObjectId" ) )
      writeElement( out, strPadding,  "RoleObjectId", roleRate.getRoleObjectId(), lineSeparator );
  }

  // field names supported by this class
  private static final String[] FIELD_NAMES =
  {
    "CreateDate",
    "CreateUser",
    "EffectiveDate",
    "LastUpdateDate",
    "LastUpdateUser",
    "MaxUnitsPerTime",
    "ObjectId",
    "PricePerUnit",
    "PricePerUnit2",
    "PricePerUnit3",
    "PricePerUnit4",
    "PricePerUnit5",
    "RoleId",
    "RoleName",
    "RoleObjectId"
  };

  /**
   * Copies FIELD_NAMES into a new HashSet on each call, so a caller may change the result without
   * affecting this class or later calls; the set has no order, and output order comes from
   * writeBody alone.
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
   * A new empty array on each call: no RoleRate field is listed as ignored.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return( new String[] {} );
  }
}
