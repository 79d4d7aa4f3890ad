/*
 * Describes the ResourceUsage business object as static metadata: its names, its table
 * resourceusage, seven fields mapped to columns, and name lookup maps derived from those fields.
 * All settings sit in static constants that feed a private constructor, and the one instance built
 * from them is shared through RESOURCEUSAGE_DEF and getInstance. Static initialisation runs top to
 * bottom, so the field array, both maps and the cost-field set exist before that instance is
 * created.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ResourceUsageDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -684583076L;
  
  public static final String RESOURCEUSAGE_BO_NAME = "ResourceUsage";
  public static final String RESOURCEUSAGE_SERVER_BO_NAME = "ResourceUsage";
  public static final String RESOURCEUSAGE_INTEGRATION_BO_NAME = "";
  private static final String RESOURCEUSAGE_TABLE_NAME = "resourceusage";
  private static final String RESOURCEUSAGE_ODS_ATTR = null;
  private static final boolean RESOURCEUSAGE_CAN_HAVE_UDF = false;
  private static final boolean RESOURCEUSAGE_SUPPORTS_EVENTS = false;
  private static final String RESOURCEUSAGE_EVENT_GROUP = null;
  private static final boolean RESOURCEUSAGE_REQUIRES_CALENDAR = false;
  private static final boolean RESOURCEUSAGE_USE_NEW_UPDATE_RULES = false;
  
  /**
   * Each ID_ constant is the position of its field's entry in RESOURCEUSAGE_FIELDS_DEF, and the
   * matching FLD_ constant is the name given to that entry; ResourceUsageId at 0 is also the key
   * field.
   */
  public static final int ID_ResourceUsageId = 0;
  public static final String FLD_ResourceUsageId = "ResourceUsageId";
  
  public static final int ID_ResourceObjectId = 1;
  public static final String FLD_ResourceObjectId = "ResourceObjectId";
  
  public static final int ID_StartDate = 2;
  public static final String FLD_StartDate = "StartDate";
  
  public static final int ID_EndDate = 3;
  public static final String FLD_EndDate = "EndDate";
  
  public static final int ID_ActualUnits = 4;
  public static final String FLD_ActualUnits = "ActualUnits";
  
  public static final int ID_RemainingUnits = 5;
  public static final String FLD_RemainingUnits = "RemainingUnits";
  
  public static final int ID_Limit = 6;
  public static final String FLD_Limit = "Limit";
  
  private static final int RESOURCEUSAGE_PK_FIELD = ID_ResourceUsageId;
  
  private static final int RESOURCEUSAGE_PARENTKEY_FIELD = -1;
  private static final int RESOURCEUSAGE_PROJECT_KEY = -1;
  private static final int RESOURCEUSAGE_FOREIGN_KEY = -1;
  private static final String[] RESOURCEUSAGE_REQ_FOR_CREATE = null;
  


















  private static final String RESOURCEUSAGE_BOFILTER = null;
  
  private static final JoinedObjectDef[] RESOURCEUSAGE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  

  /**
   * Entries are listed in ID order, 0 through 6, so an ID_ value indexes straight into this array;
   * ResourceUsageId alone uses FieldAccess.None and the other six are ReadOnly. Every column
   * expression starts with = followed by resourceusage and a column name.
   */
  private static final FieldDef[] RESOURCEUSAGE_FIELDS_DEF = {
    new FieldDef(ID_ResourceUsageId, FLD_ResourceUsageId, "=resourceusage.resourceusage_id", 
      4006, FieldAccess.None, false, true, null, null), 
    new FieldDef(ID_ResourceObjectId, FLD_ResourceObjectId, "=resourceusage.rsrc_id", 
      4006, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_StartDate, FLD_StartDate, "=resourceusage.startdate", 
      4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_EndDate, FLD_EndDate, "=resourceusage.enddate", 
      4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_ActualUnits, FLD_ActualUnits, "=resourceusage.actualunits", 
      4003, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_RemainingUnits, FLD_RemainingUnits, "=resourceusage.remainingunits", 
      4003, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_Limit, FLD_Limit, "=resourceusage.limit", 
      4003, FieldAccess.ReadOnly, false, false, null, null) };
  

  /**
   * Both maps are derived from the field array, so they must stay declared after it; placed
   * earlier, they would be handed a null array during class initialisation.
   */
  private static final Map<String, Integer> RESOURCEUSAGE_FIELD_MAP = buildFieldNameToIndexMap(RESOURCEUSAGE_FIELDS_DEF);
  private static final Map<String, Integer> RESOURCEUSAGE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCEUSAGE_FIELDS_DEF);
  
  private static final Set<String> RESOURCEUSAGE_COST_FIELDS;
  static
  {
    // An immutable empty set, so getCostFields reports no cost fields and callers cannot add to
    // it.
    RESOURCEUSAGE_COST_FIELDS = Collections.<String>emptySet();
  }
  




  /**
   * Created after every static it passes to the constructor; moved above them, it would give the
   * superclass null arrays and maps.
   */
  public static final ResourceUsageDef RESOURCEUSAGE_DEF = new ResourceUsageDef();
  
  public static ResourceUsageDef getInstance()
  {
    return RESOURCEUSAGE_DEF;
  }
  
  public Set<String> getCostFields()
  {
    return RESOURCEUSAGE_COST_FIELDS;
  }
  
  /**
   * Private, so RESOURCEUSAGE_DEF stays the only instance; it passes ID_ResourceUsageId as the key
   * field along with the field array and both maps built from it.
   */
  private ResourceUsageDef()
  {
    super(RESOURCEUSAGE_BO_NAME, RESOURCEUSAGE_SERVER_BO_NAME, RESOURCEUSAGE_INTEGRATION_BO_NAME, RESOURCEUSAGE_TABLE_NAME, 
      false, 
      false, 
      ID_ResourceUsageId, 
      -1, 
      -1, 
      -1, 
      RESOURCEUSAGE_FIELDS_DEF, 
      RESOURCEUSAGE_FIELD_MAP, 
      RESOURCEUSAGE_INTEGRATION_FIELD_MAP, 
      RESOURCEUSAGE_JOINEDOBJECTS_DEF, 
      RESOURCEUSAGE_REQ_FOR_CREATE, 
      RESOURCEUSAGE_BOFILTER, 
      false, 
      RESOURCEUSAGE_EVENT_GROUP, 
      RESOURCEUSAGE_ODS_ATTR, 
      false);
  }
  



  /**
   * Returns fixed text naming the object type, the same on every call.
   */
  public String toString()
  {
    return "BusinessObjectDef[ResourceUsage]";
  }
}
