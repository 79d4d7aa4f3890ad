/*
 * Defines the DataModelAttribute business object as a fixed schema over the dm_attr table, with
 * four fields, each pairing a name and index with a column expression, a type code and integration
 * settings. The static arrays, maps and flags go once to the StaticBusinessObjectDef constructor
 * when class initialization builds the single shared instance. The constructor then adds one
 * unique constraint over two fields. The private constructor means callers use getInstance or
 * DATAMODELATTRIBUTE_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DataModelAttributeDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -205455132L;

  public static final String DATAMODELATTRIBUTE_BO_NAME = "DataModelAttribute";
  public static final String DATAMODELATTRIBUTE_INTEGRATION_BO_NAME = "";
  public static final String DATAMODELATTRIBUTE_SERVER_BO_NAME = "DataModelAttribute";
  private static final String DATAMODELATTRIBUTE_TABLE_NAME = "dm_attr";
  private static final String DATAMODELATTRIBUTE_ODS_ATTR = null;
  private static final String DATAMODELATTRIBUTE_EVENT_GROUP = null;
  private static final boolean DATAMODELATTRIBUTE_CAN_HAVE_UDF = false;
  private static final boolean DATAMODELATTRIBUTE_SUPPORTS_EVENTS = false;
  private static final boolean DATAMODELATTRIBUTE_REQUIRES_CALENDAR = false;
  private static final boolean DATAMODELATTRIBUTE_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ value must equal its FieldDef's position in DATAMODELATTRIBUTE_FIELDS_DEF and that
   * FieldDef's first argument, because the key constants and the unique constraint refer to fields
   * by number.
   */
  public static final int ID_DataModelAttributeId = 0;
  public static final String FLD_DataModelAttributeId = "DataModelAttributeId";

  public static final int ID_AttributeStoreId = 1;
  public static final String FLD_AttributeStoreId = "AttributeStoreId";

  public static final int ID_Guid = 2;
  public static final String FLD_Guid = "Guid";

  public static final int ID_AttributeValue = 3;
  public static final String FLD_AttributeValue = "AttributeValue";

  /**
   * Index 0 makes DataModelAttributeId the primary key; the three -1 values are not positions in
   * the field array.
   */
  private static final int DATAMODELATTRIBUTE_PK_FIELD = 0;
  private static final int DATAMODELATTRIBUTE_PARENTKEY_FIELD = -1;
  private static final int DATAMODELATTRIBUTE_PROJECT_KEY = -1;
  private static final int DATAMODELATTRIBUTE_FOREIGN_KEY = -1;

  /**
   * Listed by name, so entries must match FLD_ constants exactly; the primary key field is not
   * among them.
   */
  private static final String[] DATAMODELATTRIBUTE_REQ_FOR_CREATE =
  { FLD_AttributeStoreId, FLD_Guid};

  private static final String DATAMODELATTRIBUTE_BOFILTER = null;

  private static final JoinedObjectDef[] DATAMODELATTRIBUTE_JOINEDOBJECTS_DEF =
  {
  };

  /**
   * Integration attributes are pipe-separated key,value pairs; field 0 is renamed ObjectId and
   * Guid becomes GUID with no exposed pair, while AttributeValue alone adds notEmpty.
   */
  private static final FieldDef[] DATAMODELATTRIBUTE_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(0, FLD_DataModelAttributeId, "=dm_attr.dm_attr_id", 4006, FieldAccess.None,
                 false, true, null, null)
      .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId"),
    new FieldDef(1, FLD_AttributeStoreId, "=dm_attr.attr_id", 4006, FieldAccess.None, false,
                 true, null, null)
      .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,AttributeStoreId"),
    new FieldDef(2, FLD_Guid, "=dm_attr.guid", 4010, FieldAccess.None, false, true, null,
                 null)
      .setLengthRanges(null, 250)
      .setIntegrationAttributes("filterable,true|orderable,true|name,GUID").setODS("exposed,false"),
    new FieldDef(3, FLD_AttributeValue, "=dm_attr.attr_value", 4010, FieldAccess.None,
                 false, false, null, null)
      .setLengthRanges(null, 250)
      .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,AttributeValue"),
  };

  /**
   * Built from the field array, so it must stay below DATAMODELATTRIBUTE_FIELDS_DEF; static fields
   * initialize in text order and would otherwise see null.
   */
  private static final Map<String, Integer> DATAMODELATTRIBUTE_FIELD_MAP = buildFieldNameToIndexMap(DATAMODELATTRIBUTE_FIELDS_DEF);
  private static final Map<String, Integer> DATAMODELATTRIBUTE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(DATAMODELATTRIBUTE_FIELDS_DEF);
  private static final Set<String> DATAMODELATTRIBUTE_COST_FIELDS;
  static
  {
    // Nothing is added, so getCostFields always returns an empty, read-only set; the 4 only sizes
    // the HashSet.
    Set<String> cfs = new HashSet<String>(4);
    DATAMODELATTRIBUTE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Declared after every static it reads, so the constructor sees them filled in; moved higher, it
   * would pass null arrays and maps to the superclass.
   */
  public static final DataModelAttributeDef DATAMODELATTRIBUTE_DEF = new DataModelAttributeDef();

  public static DataModelAttributeDef getInstance()
  {
    return DATAMODELATTRIBUTE_DEF;
  }

  @Override
  public Set<String> getCostFields()
  {
    return DATAMODELATTRIBUTE_COST_FIELDS;
  }

  private DataModelAttributeDef()
  {
    super(DATAMODELATTRIBUTE_BO_NAME, DATAMODELATTRIBUTE_SERVER_BO_NAME,
          DATAMODELATTRIBUTE_INTEGRATION_BO_NAME, DATAMODELATTRIBUTE_TABLE_NAME,
          DATAMODELATTRIBUTE_CAN_HAVE_UDF, DATAMODELATTRIBUTE_SUPPORTS_EVENTS,
          DATAMODELATTRIBUTE_PK_FIELD, DATAMODELATTRIBUTE_PARENTKEY_FIELD, DATAMODELATTRIBUTE_PROJECT_KEY,
          DATAMODELATTRIBUTE_FOREIGN_KEY, DATAMODELATTRIBUTE_FIELDS_DEF, DATAMODELATTRIBUTE_FIELD_MAP,
          DATAMODELATTRIBUTE_INTEGRATION_FIELD_MAP, DATAMODELATTRIBUTE_JOINEDOBJECTS_DEF,
          DATAMODELATTRIBUTE_REQ_FOR_CREATE, DATAMODELATTRIBUTE_BOFILTER, DATAMODELATTRIBUTE_REQUIRES_CALENDAR, DATAMODELATTRIBUTE_EVENT_GROUP, DATAMODELATTRIBUTE_ODS_ATTR, DATAMODELATTRIBUTE_USE_NEW_UPDATE_RULES);
    // Set after super returns because the constraint takes this; indices 1 and 2 must track
    // ID_AttributeStoreId and ID_Guid if fields are renumbered.
    m_uniqueConstraints = new UniqueConstraintDef[]
    { 
      // AttributeStoreId, Guid 
      new UniqueConstraintDef(this, new int[] { 1, 2 }, "null")    };
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[DataModelAttribute]";
  }
}
