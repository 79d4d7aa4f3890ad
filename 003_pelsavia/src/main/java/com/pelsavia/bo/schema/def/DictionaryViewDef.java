/*
 * Defines the DictionaryView business object as a fixed schema over the viewpref table, carrying a
 * filter condition on rows whose view_pref_type is VT_DICTIONARY. Five field definitions, that
 * filter and a single-field unique constraint are passed once to the StaticBusinessObjectDef
 * constructor when class initialization builds the shared instance. The name-to-index maps are
 * derived from the field array beforehand, and getInstance returns that one instance.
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

public class DictionaryViewDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -719982096L;

  public static final String DICTIONARYVIEW_BO_NAME = "DictionaryView";
  public static final String DICTIONARYVIEW_INTEGRATION_BO_NAME = "";
  public static final String DICTIONARYVIEW_SERVER_BO_NAME = "DictionaryView";
  private static final String DICTIONARYVIEW_TABLE_NAME = "viewpref";
  private static final String DICTIONARYVIEW_ODS_ATTR = null;
  private static final String DICTIONARYVIEW_EVENT_GROUP = null;
  private static final boolean DICTIONARYVIEW_CAN_HAVE_UDF = false;
  private static final boolean DICTIONARYVIEW_SUPPORTS_EVENTS = false;
  private static final boolean DICTIONARYVIEW_REQUIRES_CALENDAR = false;
  private static final boolean DICTIONARYVIEW_USE_NEW_UPDATE_RULES = false;

  /**
   * IDs 0 to 4 must match the positions and first FieldDef arguments below, since the primary key
   * constant and the unique constraint refer to fields by number.
   */
  public static final int ID_ViewPrefId = 0;
  public static final String FLD_ViewPrefId = "ViewPrefId";

  public static final int ID_DictionaryViewName = 1;
  public static final String FLD_DictionaryViewName = "DictionaryViewName";

  public static final int ID_ActivityCodeSelectedProjects = 2;
  public static final String FLD_ActivityCodeSelectedProjects = "ActivityCodeSelectedProjects";

  public static final int ID_ViewPrefType = 3;
  public static final String FLD_ViewPrefType = "ViewPrefType";

  public static final int ID_UserId = 4;
  public static final String FLD_UserId = "UserId";

  private static final int DICTIONARYVIEW_PK_FIELD = 0;
  private static final int DICTIONARYVIEW_PARENTKEY_FIELD = -1;
  private static final int DICTIONARYVIEW_PROJECT_KEY = -1;
  private static final int DICTIONARYVIEW_FOREIGN_KEY = -1;

  /**
   * UserId is the only field named; DictionaryViewName and ViewPrefType are absent but carry
   * default values in their FieldDefs.
   */
  private static final String[] DICTIONARYVIEW_REQ_FOR_CREATE =
  { FLD_UserId};

  /**
   * The literal VT_DICTIONARY here must match the ViewPrefType default, so a view created with
   * that default carries the value this condition tests.
   */
  private static final String DICTIONARYVIEW_BOFILTER = "viewpref.view_pref_type='VT_DICTIONARY'";

  private static final JoinedObjectDef[] DICTIONARYVIEW_JOINEDOBJECTS_DEF =
  {
  };

  /**
   * ActivityCodeSelectedProjects differs from the others: its expression is the bare field name
   * ViewPrefId, with no leading = and no table column. These fields set only defaults, with no
   * integration attributes or length ranges.
   */
  private static final FieldDef[] DICTIONARYVIEW_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(0, FLD_ViewPrefId, "=viewpref.view_pref_id", 4006, FieldAccess.None,
                 false, true, null, null),
    new FieldDef(1, FLD_DictionaryViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None,
                 false, true, null, null)
      .setDefaultValue("DictionaryView_Default", null),
    new FieldDef(2, FLD_ActivityCodeSelectedProjects, "ViewPrefId", 4010, FieldAccess.None,
                 false, false, null, null),
    new FieldDef(3, FLD_ViewPrefType, "=viewpref.view_pref_type", 4010, FieldAccess.None,
                 false, true, null, null)
      .setDefaultValue("VT_DICTIONARY", null),
    new FieldDef(4, FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false,
                 false, null, null),
  };

  /**
   * Derived from the field array, so it must stay below DICTIONARYVIEW_FIELDS_DEF; static fields
   * initialize in text order.
   */
  private static final Map<String, Integer> DICTIONARYVIEW_FIELD_MAP = buildFieldNameToIndexMap(DICTIONARYVIEW_FIELDS_DEF);
  private static final Map<String, Integer> DICTIONARYVIEW_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(DICTIONARYVIEW_FIELDS_DEF);
  private static final Set<String> DICTIONARYVIEW_COST_FIELDS;
  static
  {
    // Nothing is added, so the cost-field set is always empty and read-only; 5 only sizes the
    // HashSet.
    Set<String> cfs = new HashSet<String>(5);
    DICTIONARYVIEW_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Must follow all statics it reads, or the constructor would receive null arrays and maps.
   */
  public static final DictionaryViewDef DICTIONARYVIEW_DEF = new DictionaryViewDef();

  public static DictionaryViewDef getInstance()
  {
    return DICTIONARYVIEW_DEF;
  }

  @Override
  public Set<String> getCostFields()
  {
    return DICTIONARYVIEW_COST_FIELDS;
  }

  private DictionaryViewDef()
  {
    super(DICTIONARYVIEW_BO_NAME, DICTIONARYVIEW_SERVER_BO_NAME,
          DICTIONARYVIEW_INTEGRATION_BO_NAME, DICTIONARYVIEW_TABLE_NAME,
          DICTIONARYVIEW_CAN_HAVE_UDF, DICTIONARYVIEW_SUPPORTS_EVENTS,
          DICTIONARYVIEW_PK_FIELD, DICTIONARYVIEW_PARENTKEY_FIELD, DICTIONARYVIEW_PROJECT_KEY,
          DICTIONARYVIEW_FOREIGN_KEY, DICTIONARYVIEW_FIELDS_DEF, DICTIONARYVIEW_FIELD_MAP,
          DICTIONARYVIEW_INTEGRATION_FIELD_MAP, DICTIONARYVIEW_JOINEDOBJECTS_DEF,
          DICTIONARYVIEW_REQ_FOR_CREATE, DICTIONARYVIEW_BOFILTER, DICTIONARYVIEW_REQUIRES_CALENDAR, DICTIONARYVIEW_EVENT_GROUP, DICTIONARYVIEW_ODS_ATTR, DICTIONARYVIEW_USE_NEW_UPDATE_RULES);
    // Index 0 is also the primary key field, so the key is the only constrained field; this is
    // assigned after super because the constraint takes this.
    m_uniqueConstraints = new UniqueConstraintDef[]
    { 
      // ViewPrefId 
      new UniqueConstraintDef(this, new int[] { 0 }, "null")    };
  }

  @Override
  public String toString()
  {
    // Fixed label that ignores field values.
    return "BusinessObjectDef[DictionaryView]";
  }
}
