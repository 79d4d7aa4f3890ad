package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business Object Schema - BusinessObjectDef
 */
public class TimesheetViewUsersDef extends StaticBusinessObjectDef {

  /**
   * Changing this value breaks deserialization of instances that were serialized before the
   * change.
   */
  private static final long serialVersionUID = 1960467892L;

  /**
   * The business object name.
   */
  public static final String TIMESHEETVIEWUSERS_BO_NAME = "TimesheetViewUsers";

  /**
   * The server business object name
   */
  public static final String TIMESHEETVIEWUSERS_SERVER_BO_NAME = "TimesheetViewUsers";

  /**
   * The integration business object name
   */
  public static final String TIMESHEETVIEWUSERS_INTEGRATION_BO_NAME = "";

  /**
   * The table name.
   */
  private static final String tableName = "vwprefuser";

  /**
   * The database id the business object's table belongs to.
   */
  private static final String databaseId = "PMDB";

  /**
   * The table alias.
   */
  private static final String tableAlias = null;

  /**
   * The static filter name.
   */
  private static final String staticFilterName = null;

  /**
   * The TimesheetViewId field id.
   */
  public static final int ID_TimesheetViewId = 0;

  /**
   * The TimesheetViewId field name.
   */
  public static final String FLD_TimesheetViewId = "TimesheetViewId";

  /**
   * The UserId field id.
   */
  public static final int ID_UserId = 1;

  /**
   * The UserId field name.
   */
  public static final String FLD_UserId = "UserId";

  /**
   * The primary key field ids.
   */
  private static final int primaryKeyIds[] = {
    ID_TimesheetViewId
  };

  /**
   * The alternate key field ids.
   */
  private static final int alternateKeyIds[] = {
    
  };

  /**
   * The display field names.
   */
  private static final String displayFieldNames[] = {
    FLD_TimesheetViewId,FLD_UserId
  };

  /**
   * The key field name.
   */
  private static final String keyFieldName = null;

  /**
   * The joined business object definitions.
   */
  private static final JoinedObjectDef joinedObjectDefs[] = {
    new JoinedObjectDef(
      "TimesheetView",
      new String [] { "vwprefuser.view_pref_id=viewpref.view_pref_id" },
      TIMESHEETVIEWUSERS_BO_NAME,
      ID_TimesheetViewId,
      "User" /* to bo name */,
      35,
      DeleteMethod.Nothing, false, "1"

      ),
    new JoinedObjectDef(
      "User",
      new String [] { "vwprefuser.user_id=users.user_id" },
      TIMESHEETVIEWUSERS_BO_NAME,
      ID_UserId,
      "User" /* to bo name */,
      1,
      DeleteMethod.Nothing, false, "1"

      ),
  };

  /**
   * The field definitions.
   */
  private static final FieldDef fieldDefs[] = {
    new FieldDef(
      ID_TimesheetViewId,
      FLD_TimesheetViewId,
      "=vwprefuser.view_pref_id",
      4006,
      FieldAccess.None,
      false, true, null, null
      ),
    new FieldDef(
      ID_UserId,
      FLD_UserId,
      "=vwprefuser.user_id",
      4006,
      FieldAccess.None,
      false, true, null, null
      ),
  };

  /**
   * The names of the search indices used to perform full-text searches.
   */
  private static String[] searchIndexNames = {};

  /**
   * The name of the field that will be used for displaying full-text
   * search results.
   */
  private static String searchDisplayFieldName = null;

  /**
   * The names of the stored fields used to perform full-text searches.
   */
  private static String[] searchStoredFieldNames = {};

  /**
   * The map of field names to field ids.
   */
  private static final Map<String,Integer> fieldIdByName =
    buildFieldNameToIndexMap(fieldDefs);

  /**
   * The map of field names in lower-case form to field ids.
   */
  private static final Map<String,Integer> fieldIdByLowerName =
    buildIntegrationFieldNameToIndexMap(fieldDefs);

  /**
   * The single instance.
   */
  public static final TimesheetViewUsersDef TIMESHEETVIEWUSERS_DEF =
    new TimesheetViewUsersDef();

  /**
   * Gets the single instance.
   */
  public static TimesheetViewUsersDef getInstance() {
    // Returns the one instance, which is set during static initialization. It is never null after
    // the class has loaded.
    return TIMESHEETVIEWUSERS_DEF;
  }

  /**
   * Private so that TIMESHEETVIEWUSERS_DEF is the only instance. It depends on fieldDefs,
   * joinedObjectDefs and both maps being declared above that singleton field. Static
   * initialization runs in textual order, so moving the singleton earlier would pass nulls into
   * the superclass.
   */
  private TimesheetViewUsersDef() {
    // The argument order must match the superclass constructor. Arguments of the same type can be
    // swapped without a compile error. The key and field arrays are handed over directly, not
    // copied.
    super(
        TIMESHEETVIEWUSERS_BO_NAME,
        TIMESHEETVIEWUSERS_SERVER_BO_NAME,
        TIMESHEETVIEWUSERS_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        primaryKeyIds[0],
        alternateKeyIds.length > 0 ? alternateKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdByName,
        fieldIdByLowerName,
        joinedObjectDefs,
        displayFieldNames,
        keyFieldName,
        false,
        staticFilterName,
        null,
        false);
    // The constraint is built after super because it needs this. It lists only ID_TimesheetViewId,
    // matching primaryKeyIds, so the two must be kept in step. TimesheetLWFViewDef joins to this
    // object through the same ID_TimesheetViewId constant, so renumbering that id also changes
    // that join.
    m_uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int [] {TimesheetViewUsersDef.ID_TimesheetViewId}, "null" ),
    };
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Constant text with no instance data in it.
    return "BusinessObjectDef[TimesheetViewUsers]";
  }

  /**
   * Gets whether the business object can be created.
   */
  public boolean canCreate() {
    // Always true, so creation is allowed for this object.
    return true;
  }

  /**
   * Gets the names of the search indices used to perform full-text searches.
   */
  public String[] getSearchIndices() {
    // Returns the shared empty static array rather than a copy, and never null.
    return searchIndexNames;
  }

  /**
   * Gets the name of the field that will be used for displaying full-text
   * search results.
   */
  public String getSearchDisplayField() {
    // Always null, because no search display field is defined. Callers must handle null.
    return searchDisplayFieldName;
  }

  /**
   * Gets the names of the stored fields used to perform full-text searches.
   */
  public String[] getSearchStoredFields() {
    // Returns the shared empty static array. Writes through the returned reference would affect
    // every caller.
    return searchStoredFieldNames;
  }


    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
