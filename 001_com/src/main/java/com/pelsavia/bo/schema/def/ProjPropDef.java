/*
 * Describes, as a fixed singleton, how the ProjProp business object maps onto the projprop table
 * of PMDB, through field ids and names, two key fields and one FieldDef per field. Static fields
 * are initialised top to bottom, so the field array and its name and column indexes exist before
 * PROJPROP_DEF is built and handed to the StaticBusinessObjectDef constructor. The definition
 * declares no joins, no secondary keys and no search indices, and it reports that it cannot create
 * objects.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjPropDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -966065514L;
  
  public static final String PROJPROP_BO_NAME = "ProjProp";
  
  public static final String PROJPROP_INTEGRATION_BO_NAME = "";
  
  public static final String PROJPROP_SERVER_BO_NAME = "ProjProp";
  
  private static final String tableName = "projprop";
  
  private static final String databaseName = "PMDB";
  
  private static final String defaultFilter = null;
  
  private static final String defaultOrder = null;
  
  public static final int ID_ProjectId = 0;
  
  public static final String FLD_ProjectId = "ProjectId";
  
  public static final int ID_ProjPropTypeInt = 1;
  
  public static final String FLD_ProjPropTypeInt = "ProjPropTypeInt";
  
  public static final int ID_ProjPropType = 2;
  
  public static final String FLD_ProjPropType = "ProjPropType";
  
  public static final int ID_PropValue = 3;
  
  public static final String FLD_PropValue = "PropValue";
  
  public static final int ID_PropertyList = 4;
  
  public static final String FLD_PropertyList = "PropertyList";
  
  public static final int ID_RespectDurationType = 5;
  
  public static final String FLD_RespectDurationType = "RespectDurationType";
  
  public static final int ID_PropertiesData = 6;
  
  public static final String FLD_PropertiesData = "PropertiesData";
  
  public static final int ID_PropertiesCalc = 7;
  
  public static final String FLD_PropertiesCalc = "PropertiesCalc";
  
  public static final int ID_PropertiesList = 8;
  
  public static final String FLD_PropertiesList = "PropertiesList";
  
  public static final int ID_PropertiesToBeUpdated = 9;
  
  public static final String FLD_PropertiesToBeUpdated = "PropertiesToBeUpdated";
  
  public static final int ID_LevelOuterAssignPriority = 10;
  
  public static final String FLD_LevelOuterAssignPriority = "LevelOuterAssignPriority";
  
  /**
   * The primary key is ProjectId (0) plus ProjPropType (2). keyFieldNames in the static block
   * names the same two fields, so the two lists must change together.
   */
  private static final int[] primaryKeyIds = { 0, 2 };
  private static final int[] secondaryKeyIds;
  private static final String[] keyFieldNames;
  
  static
  {
    secondaryKeyIds = new int[0];
    
    keyFieldNames = new String[] { "ProjectId", "ProjPropType" };
  }
  
  private static final String orderByClause = null;
  
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[0];
  
  /**
   * Entry i carries id i and the name of the matching ID_/FLD_ constants. A source that starts
   * with "=" reads a projprop column, and any other source names other fields. PropertyList builds
   * on ProjPropType and PropValue, RespectDurationType on PropertyList, and PropertiesCalc on
   * PropertiesData, which reads the same prop_value column as PropValue. PropertiesList and
   * PropertiesToBeUpdated read PropertiesCalc at path "/", and LevelOuterAssignPriority reads it
   * at "//level_outer_assign_priority". ProjPropType is capped at 32 characters, and
   * RespectDurationType defaults to "false".
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, "ProjectId", "=projprop.proj_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true), new FieldDef(1, "ProjPropTypeInt", "ProjPropType", 4007, FieldAccess.None, false, false, null, null), new FieldDef(2, "ProjPropType", "=projprop.prop_name", 4011, FieldAccess.None, false, true, null, "ProjPropType").setLengthRanges(null, Integer.valueOf(32)), new FieldDef(3, "PropValue", "=projprop.prop_value", 4018, FieldAccess.ServerOnly, false, false, null, null), new FieldDef(4, "PropertyList", "ProjPropType,PropValue", 4010, FieldAccess.None, false, false, null, null), new FieldDef(5, "RespectDurationType", "PropertyList", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null), new FieldDef(6, "PropertiesData", "=projprop.prop_value", 4018, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(7, "PropertiesCalc", "PropertiesData", 4010, FieldAccess.None, true, false, null, null), new FieldDef(8, "PropertiesList", "PropertiesCalc", 4010, FieldAccess.None, true, false, null, null).setPropertyPath("/"), new FieldDef(9, "PropertiesToBeUpdated", "PropertiesCalc", 4010, FieldAccess.None, true, false, null, null).setPropertyPath("/"), new FieldDef(10, "LevelOuterAssignPriority", "PropertiesCalc", 4010, FieldAccess.None, true, false, null, null).setPropertyPath("//level_outer_assign_priority") };
  
  /**
   * Both lookup maps are built from fieldDefs, so they must stay declared below it. Declared above
   * it, they would see the array while it is still null.
   */
  private static final Map<String, Integer> fieldIndexByName = StaticBusinessObjectDef.indexByName(fieldDefs);
  
  private static final Map<String, Integer> fieldIndexByColumn = StaticBusinessObjectDef.indexByColumn(fieldDefs);
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  /**
   * This must stay the last static field. The constructor reads primaryKeyIds, fieldDefs and both
   * index maps, and those are still null if this line runs before them.
   */
  public static final ProjPropDef PROJPROP_DEF = new ProjPropDef();


  public static ProjPropDef getInstance()
  {
    return PROJPROP_DEF;
  }


  /**
   * The constructor is private, so the PROJPROP_DEF returned by getInstance is the only instance.
   * The literal names, the table "projprop" and the database "PMDB" repeat the constants above and
   * must be kept equal to them.
   */
  private ProjPropDef()
  {
    super("ProjProp", "ProjProp", "", "projprop", "PMDB", false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByColumn, joinedObjects, keyFieldNames, orderByClause, false, defaultOrder, defaultFilter);
  }


  @Override
  public String toString()
  {
    return "BusinessObjectDef[ProjProp]";
  }


  @Override
  public boolean canCreate()
  {
    return false;
  }


  @Override
  public String[] getSearchIndices()
  {
    return searchIndices;
  }


  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }


  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }
}
