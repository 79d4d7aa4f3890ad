/*
 * Defines the fixed schema of Administration, a five-field record over the admin_config table with
 * no joins and no field set as primary key. Field definitions, both name maps and an empty
 * cost-field set are built as static constants in declaration order. The single instance, made by
 * the private constructor, passes them to StaticBusinessObjectDef, and callers get it through
 * getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdministrationDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -182813268L;
  public static final String ADMINISTRATION_BO_NAME = "Administration";
  public static final String ADMINISTRATION_SERVER_BO_NAME = "Administration";
  public static final String ADMINISTRATION_INTEGRATION_BO_NAME = "";
  private static final String ADMINISTRATION_TABLE_NAME = "admin_config";
  private static final String ADMINISTRATION_ODS_ATTR = null;
  
  private static final boolean ADMINISTRATION_CAN_HAVE_UDF = false;
  
  private static final boolean ADMINISTRATION_SUPPORTS_EVENTS = false;
  private static final String ADMINISTRATION_EVENT_GROUP = null;
  
  private static final boolean ADMINISTRATION_REQUIRES_CALENDAR = false;
  private static final boolean ADMINISTRATION_USE_NEW_UPDATE_RULES = false;
  /**
   * ID_ values are positions in ADMINISTRATION_FIELDS_DEF and FLD_ strings are the names given
   * there, so adding or reordering a field means updating both.
   */
  public static final int ID_FullName = 0;
  public static final String FLD_FullName = "FullName";
  public static final int ID_Name = 1;
  public static final String FLD_Name = "Name";
  public static final int ID_Type = 2;
  public static final String FLD_Type = "Type";
  public static final int ID_Value = 3;
  public static final String FLD_Value = "Value";
  public static final int ID_Configuration = 4;
  public static final String FLD_Configuration = "Configuration";
  
  /**
   * -1 is not an index into the field array, unlike ActivityViewUsersDef, which uses 0 for its
   * ActivityViewId field.
   */
  private static final int ADMINISTRATION_PK_FIELD = -1;
  
  private static final int ADMINISTRATION_PARENTKEY_FIELD = -1;
  
  private static final int ADMINISTRATION_PROJECT_KEY = -1;
  private static final int ADMINISTRATION_FOREIGN_KEY = -1;
  private static final String[] ADMINISTRATION_REQ_FOR_CREATE = { 
    "FullName", "Type" };
  
  private static final String ADMINISTRATION_BOFILTER = null;
  
  private static final JoinedObjectDef[] ADMINISTRATION_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  
  /**
   * Name's source string is FullName, the name of field 0, not an "=admin_config.column" reference
   * like the others. Configuration alone has 4018 as its fourth argument where the rest have 4010.
   * Only FullName, Name and Type have true in the seventh position.
   */
  private static final FieldDef[] ADMINISTRATION_FIELDS_DEF = { new FieldDef(0, "FullName", "=admin_config.config_name", 4010, FieldAccess.None, false, true, null, null), new FieldDef(1, "Name", "FullName", 4010, FieldAccess.None, false, true, null, null), new FieldDef(2, "Type", "=admin_config.config_type", 4010, FieldAccess.None, false, true, null, null), new FieldDef(3, "Value", "=admin_config.config_value", 4010, FieldAccess.None, false, false, null, null), new FieldDef(4, "Configuration", "=admin_config.config_data", 4018, FieldAccess.None, false, false, null, null) };
  
  /**
   * Both maps read the field array, so it must stay declared and initialised above them.
   */
  private static final Map<String, Integer> ADMINISTRATION_FIELD_MAP = buildFieldNameToIndexMap(ADMINISTRATION_FIELDS_DEF);
  private static final Map<String, Integer> ADMINISTRATION_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ADMINISTRATION_FIELDS_DEF);
  
  private static final Set<String> ADMINISTRATION_COST_FIELDS;
  
  static
  {
    // A capacity of five matches the field count, yet nothing is added, so the set handed out is
    // empty and rejects changes.
    Set<String> cfs = new HashSet<>(5);
    ADMINISTRATION_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  
  /**
   * Kept last among the statics so the constructor gets initialised arrays and maps rather than
   * nulls.
   */
  public static final AdministrationDef ADMINISTRATION_DEF = new AdministrationDef();
  
  public static AdministrationDef getInstance()
  {
    return ADMINISTRATION_DEF;
  }
  
  @Override
  public Set<String> getCostFields()
  {
    return ADMINISTRATION_COST_FIELDS;
  }
  
  private AdministrationDef()
  {
    // The literals mirror the private constants above, including -1 in the primary key position,
    // so edits to those constants must be repeated here.
    super("Administration", "Administration", "", "admin_config", false, false, -1, -1, -1, -1, ADMINISTRATION_FIELDS_DEF, ADMINISTRATION_FIELD_MAP, ADMINISTRATION_INTEGRATION_FIELD_MAP, ADMINISTRATION_JOINEDOBJECTS_DEF, ADMINISTRATION_REQ_FOR_CREATE, ADMINISTRATION_BOFILTER, false, null, null, false);
  }
  
  @Override
  public String toString()
  {
    // Builds the text from the literal name rather than ADMINISTRATION_BO_NAME, so a rename must
    // change both.
    return "BusinessObjectDef[" + "Administration" + "]";
  }
}
