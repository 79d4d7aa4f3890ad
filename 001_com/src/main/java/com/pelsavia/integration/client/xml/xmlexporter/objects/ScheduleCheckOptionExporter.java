/*
 * Writes a ScheduleCheckOption business object as XML child elements into a PrintStream, under the
 * element name "ScheduleCheckOption". writeBody casts the object and goes through thirty-six
 * fields in the order of FIELD_NAMES, printing each only when the requested set names it. Most
 * fields are nullable and take a nil element when isNull reports them missing; four are written
 * without that check. getExportFields reports the thirty-six names and getIgnoredFields reports
 * none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ScheduleCheckOption;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Shares the AbstractPlainExporter base with RoleTeamExporter; only element naming, body writing
 * and the two field lists are supplied here.
 */
public class ScheduleCheckOptionExporter extends AbstractPlainExporter
{
  public ScheduleCheckOptionExporter( Session session, ExportContext exportContext )
  {
    // Both arguments go to the superclass; this class keeps no copy of either.
    super( session, exportContext );
  }

  @Override
  protected String getElementName()
  {
    return "ScheduleCheckOption";
  }

  @Override
  protected void writeBody( PrintStream out, BusinessObject data, Set<String> fields, String strPadding )
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // A BusinessObject of another type makes this cast throw ClassCastException before any element
    // is printed; an empty fields set prints nothing at all.
    ScheduleCheckOption scheduleCheckOption = (ScheduleCheckOption)data;

    // Each nullable field uses the same two-way test: isNull picks writeNilElement, otherwise the
    // getter's value goes to writeElement. When BEITripwireTarget is null, getBEITripwireTarget is
    // never called and the element still appears, as nil.
    if( fields.contains ( "BEITripwireTarget" ) )
    {
      if( scheduleCheckOption.isNull("BEITripwireTarget"))
      {
          writeNilElement( out, strPadding,  "BEITripwireTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "BEITripwireTarget", scheduleCheckOption.getBEITripwireTarget(), lineSeparator );
      }
   }

    // The set filters but never orders: fields {"LagsTarget", "CheckLags"} prints CheckLags, from
    // this run of Check blocks, before LagsTarget further down, whatever order the set iterates
    // in.
    if( fields.contains ( "CheckBEITripwire" ) )
    {
      if( scheduleCheckOption.isNull("CheckBEITripwire"))
      {
          writeNilElement( out, strPadding,  "CheckBEITripwire", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckBEITripwire", scheduleCheckOption.getCheckBEITripwire(), lineSeparator );
      }
   }

    // Every Check block has both a nil and a value branch, so a requested flag yields exactly one
    // element, nil or valued.
    if( fields.contains ( "CheckHardConstraints" ) )
    {
      if( scheduleCheckOption.isNull("CheckHardConstraints"))
      {
          writeNilElement( out, strPadding,  "CheckHardConstraints", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckHardConstraints", scheduleCheckOption.getCheckHardConstraints(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckInvalidProgress" ) )
    {
      if( scheduleCheckOption.isNull("CheckInvalidProgress"))
      {
          writeNilElement( out, strPadding,  "CheckInvalidProgress", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckInvalidProgress", scheduleCheckOption.getCheckInvalidProgress(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckLags" ) )
    {
      if( scheduleCheckOption.isNull("CheckLags"))
      {
          writeNilElement( out, strPadding,  "CheckLags", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckLags", scheduleCheckOption.getCheckLags(), lineSeparator );
      }
   }

    // A field name that matches no block, for example a misspelt "CheckLargeDuration", is skipped
    // silently rather than raising an error.
    if( fields.contains ( "CheckLargeDurations" ) )
    {
      if( scheduleCheckOption.isNull("CheckLargeDurations"))
      {
          writeNilElement( out, strPadding,  "CheckLargeDurations", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckLargeDurations", scheduleCheckOption.getCheckLargeDurations(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckLargeFloat" ) )
    {
      if( scheduleCheckOption.isNull("CheckLargeFloat"))
      {
          writeNilElement( out, strPadding,  "CheckLargeFloat", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckLargeFloat", scheduleCheckOption.getCheckLargeFloat(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckLateActivities" ) )
    {
      if( scheduleCheckOption.isNull("CheckLateActivities"))
      {
          writeNilElement( out, strPadding,  "CheckLateActivities", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckLateActivities", scheduleCheckOption.getCheckLateActivities(), lineSeparator );
      }
   }

    // Each block reads the object only through isNull and one getter, and no block depends on
    // another; moving a block changes only where its element appears in the output.
    if( fields.contains ( "CheckLogic" ) )
    {
      if( scheduleCheckOption.isNull("CheckLogic"))
      {
          writeNilElement( out, strPadding,  "CheckLogic", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckLogic", scheduleCheckOption.getCheckLogic(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckLongLags" ) )
    {
      if( scheduleCheckOption.isNull("CheckLongLags"))
      {
          writeNilElement( out, strPadding,  "CheckLongLags", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckLongLags", scheduleCheckOption.getCheckLongLags(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckNegativeFloat" ) )
    {
      if( scheduleCheckOption.isNull("CheckNegativeFloat"))
      {
          writeNilElement( out, strPadding,  "CheckNegativeFloat", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckNegativeFloat", scheduleCheckOption.getCheckNegativeFloat(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckNegativeLags" ) )
    {
      if( scheduleCheckOption.isNull("CheckNegativeLags"))
      {
          writeNilElement( out, strPadding,  "CheckNegativeLags", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckNegativeLags", scheduleCheckOption.getCheckNegativeLags(), lineSeparator );
      }
   }

    // The element name keeps the capital S of "CheckRelationShips", matching both the getter and
    // the FIELD_NAMES entry, while the later RelationshipTarget uses a lowercase s; the contains
    // tests here compare against these exact spellings.
    if( fields.contains ( "CheckRelationShips" ) )
    {
      if( scheduleCheckOption.isNull("CheckRelationShips"))
      {
          writeNilElement( out, strPadding,  "CheckRelationShips", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckRelationShips", scheduleCheckOption.getCheckRelationShips(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckResources" ) )
    {
      if( scheduleCheckOption.isNull("CheckResources"))
      {
          writeNilElement( out, strPadding,  "CheckResources", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckResources", scheduleCheckOption.getCheckResources(), lineSeparator );
      }
   }

    if( fields.contains ( "CheckSoftConstraints" ) )
    {
      if( scheduleCheckOption.isNull("CheckSoftConstraints"))
      {
          writeNilElement( out, strPadding,  "CheckSoftConstraints", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "CheckSoftConstraints", scheduleCheckOption.getCheckSoftConstraints(), lineSeparator );
      }
   }

    // The target and criteria fields follow the same nil-or-value pattern as the Check fields;
    // their values pass to writeElement unchanged, with no formatDate call.
    if( fields.contains ( "HardConstraintTarget" ) )
    {
      if( scheduleCheckOption.isNull("HardConstraintTarget"))
      {
          writeNilElement( out, strPadding,  "HardConstraintTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "HardConstraintTarget", scheduleCheckOption.getHardConstraintTarget(), lineSeparator );
      }
   }

    if( fields.contains ( "LagsTarget" ) )
    {
      if( scheduleCheckOption.isNull("LagsTarget"))
      {
          writeNilElement( out, strPadding,  "LagsTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LagsTarget", scheduleCheckOption.getLagsTarget(), lineSeparator );
      }
   }

    // Criteria values are written as they come from their getters; nothing here compares them with
    // the matching targets.
    if( fields.contains ( "LargeDurationCriteria" ) )
    {
      if( scheduleCheckOption.isNull("LargeDurationCriteria"))
      {
          writeNilElement( out, strPadding,  "LargeDurationCriteria", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LargeDurationCriteria", scheduleCheckOption.getLargeDurationCriteria(), lineSeparator );
      }
   }

    if( fields.contains ( "LargeDurationTarget" ) )
    {
      if( scheduleCheckOption.isNull("LargeDurationTarget"))
      {
          writeNilElement( out, strPadding,  "LargeDurationTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LargeDurationTarget", scheduleCheckOption.getLargeDurationTarget(), lineSeparator );
      }
   }

    if( fields.contains ( "LargeFloatCriteria" ) )
    {
      if( scheduleCheckOption.isNull("LargeFloatCriteria"))
      {
          writeNilElement( out, strPadding,  "LargeFloatCriteria", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LargeFloatCriteria", scheduleCheckOption.getLargeFloatCriteria(), lineSeparator );
      }
   }

    if( fields.contains ( "LargeFloatTarget" ) )
    {
      if( scheduleCheckOption.isNull("LargeFloatTarget"))
      {
          writeNilElement( out, strPadding,  "LargeFloatTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LargeFloatTarget", scheduleCheckOption.getLargeFloatTarget(), lineSeparator );
      }
   }

    if( fields.contains ( "LateActivitiesTarget" ) )
    {
      if( scheduleCheckOption.isNull("LateActivitiesTarget"))
      {
          writeNilElement( out, strPadding,  "LateActivitiesTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LateActivitiesTarget", scheduleCheckOption.getLateActivitiesTarget(), lineSeparator );
      }
   }

    if( fields.contains ( "LogicTarget" ) )
    {
      if( scheduleCheckOption.isNull("LogicTarget"))
      {
          writeNilElement( out, strPadding,  "LogicTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LogicTarget", scheduleCheckOption.getLogicTarget(), lineSeparator );
      }
   }

    // LongLagsCriteria is independent of CheckLongLags: each is printed whenever requested,
    // whether or not the other is requested or null.
    if( fields.contains ( "LongLagsCriteria" ) )
    {
      if( scheduleCheckOption.isNull("LongLagsCriteria"))
      {
          writeNilElement( out, strPadding,  "LongLagsCriteria", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LongLagsCriteria", scheduleCheckOption.getLongLagsCriteria(), lineSeparator );
      }
   }

    if( fields.contains ( "LongLagsTarget" ) )
    {
      if( scheduleCheckOption.isNull("LongLagsTarget"))
      {
          writeNilElement( out, strPadding,  "LongLagsTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "LongLagsTarget", scheduleCheckOption.getLongLagsTarget(), lineSeparator );
      }
   }

    // NegativeFloatTarget and NegativeLagsTarget are separate elements with separate null checks;
    // one being nil does not affect the other.
    if( fields.contains ( "NegativeFloatTarget" ) )
    {
      if( scheduleCheckOption.isNull("NegativeFloatTarget"))
      {
          writeNilElement( out, strPadding,  "NegativeFloatTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "NegativeFloatTarget", scheduleCheckOption.getNegativeFloatTarget(), lineSeparator );
      }
   }

    if( fields.contains ( "NegativeLagsTarget" ) )
    {
      if( scheduleCheckOption.isNull("NegativeLagsTarget"))
      {
          writeNilElement( out, strPadding,  "NegativeLagsTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "NegativeLagsTarget", scheduleCheckOption.getNegativeLagsTarget(), lineSeparator );
      }
   }

    if( fields.contains ( "ProgressDateTarget" ) )
    {
      if( scheduleCheckOption.isNull("ProgressDateTarget"))
      {
          writeNilElement( out, strPadding,  "ProgressDateTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "ProgressDateTarget", scheduleCheckOption.getProgressDateTarget(), lineSeparator );
      }
   }

    // The block order follows FIELD_NAMES, which is sorted by character code: ProjPropTypeInt
    // comes before ProjectObjectId because 'P' (80) sorts before 'e' (101). getExportFields only
    // reports names from the list and writeBody only prints names it has a block for, so a new
    // field needs both.
    if( fields.contains ( "ProjPropTypeInt" ) )
    {
      if( scheduleCheckOption.isNull("ProjPropTypeInt"))
      {
          writeNilElement( out, strPadding,  "ProjPropTypeInt", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "ProjPropTypeInt", scheduleCheckOption.getProjPropTypeInt(), lineSeparator );
      }
   }

    // ProjectObjectId has no nil branch: when requested, writeElement receives whatever
    // getProjectObjectId returns.
    if( fields.contains ( "ProjectObjectId" ) )
      writeElement( out, strPadding,  "ProjectObjectId", scheduleCheckOption.getProjectObjectId(), lineSeparator );

    // PropValue skips isNull and goes to writeElementOrNil, which is handed the getter's value
    // directly.
    if( fields.contains ( "PropValue" ) )
      writeElementOrNil( out, strPadding,  "PropValue", scheduleCheckOption.getPropValue(), lineSeparator );

    if( fields.contains ( "RelationshipTarget" ) )
    {
      if( scheduleCheckOption.isNull("RelationshipTarget"))
      {
          writeNilElement( out, strPadding,  "RelationshipTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "RelationshipTarget", scheduleCheckOption.getRelationshipTarget(), lineSeparator );
      }
   }

    // ResourcesTarget follows RelationshipTarget because "Rel" sorts before "Res", keeping
    // writeBody in step with FIELD_NAMES.
    if( fields.contains ( "ResourcesTarget" ) )
    {
      if( scheduleCheckOption.isNull("ResourcesTarget"))
      {
          writeNilElement( out, strPadding,  "ResourcesTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "ResourcesTarget", scheduleCheckOption.getResourcesTarget(), lineSeparator );
      }
   }

    // ScheduleCheckData is also passed to writeElementOrNil without an isNull test.
    if( fields.contains ( "ScheduleCheckData" ) )
      writeElementOrNil( out, strPadding,  "ScheduleCheckData", scheduleCheckOption.getScheduleCheckData(), lineSeparator );

    // ScheduleCheckOptionsId, like ProjectObjectId, is written through writeElement with no nil
    // branch.
    if( fields.contains ( "ScheduleCheckOptionsId" ) )
      writeElement( out, strPadding,  "ScheduleCheckOptionsId", scheduleCheckOption.getScheduleCheckOptionsId(), lineSeparator );

    // The last block; an exception from any getter or writer in this method propagates to the
    // caller, with the earlier elements already in the stream.
    if( fields.contains ( "SoftConstraintTarget" ) )
    {
      if( scheduleCheckOption.isNull("SoftConstraintTarget"))
      {
          writeNilElement( out, strPadding,  "SoftConstraintTarget", lineSeparator );
      }
      else
      {
          writeElement( out, strPadding,  "SoftConstraintTarget", scheduleCheckOption.getSoftConstraintTarget(), lineSeparator );
      }
   }
  }

  // field names supported by this class
  private static final String[] FIELD_NAMES =
  {
    "BEITripwireTarget",
    "CheckBEITripwire",
    "CheckHardConstraints",
    "CheckInvalidProgress",
    "CheckLags",
    "CheckLargeDurations",
    "CheckLargeFloat",
    "CheckLateActivities",
    "CheckLogic",
    "CheckLongLags",
    "CheckNegativeFloat",
    "CheckNegativeLags",
    "CheckRelationShips",
    "CheckResources",
    "CheckSoftConstraints",
    "HardConstraintTarget",
    "LagsTarget",
    "LargeDurationCriteria",
    "LargeDurationTarget",
    "LargeFloatCriteria",
    "LargeFloatTarget",
    "LateActivitiesTarget",
    "LogicTarget",
    "LongLagsCriteria",
    "LongLagsTarget",
    "NegativeFloatTarget",
    "NegativeLagsTarget",
    "ProgressDateTarget",
    "ProjPropTypeInt",
    "ProjectObjectId",
    "PropValue",
    "RelationshipTarget",
    "ResourcesTarget",
    "ScheduleCheckData",
    "ScheduleCheckOptionsId",
    "SoftConstraintTarget"
  };

  /**
   * Fills a new HashSet from FIELD_NAMES on every call; the thirty-six names are distinct, so the
   * set holds thirty-six entries, and a caller may alter it without touching the static list.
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
   * A new empty array on each call: no ScheduleCheckOption field is marked as ignored.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return( new String[] {} );
  }
}
