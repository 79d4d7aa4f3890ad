/*
 * Defines the WbsReviewStatus business object over table wbsreviewstatus as one shared static
 * instance, keyed by StatusId and joined to User through its reviewer field. WbsId,
 * StatusReviewer, ForeignKeyId and ReviewerStatusTableType together form a second key, held unique
 * by the constraint set in the constructor. The definition refuses creation, has empty search
 * settings, and reports its cost fields from a set computed once from fieldDefs.
 */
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

public class WbsReviewStatusDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1225702620L;

  public static final String WBSREVIEWSTATUS_BO_NAME = "WbsReviewStatus";
  public static final String WBSREVIEWSTATUS_SERVER_BO_NAME = WBSREVIEWSTATUS_BO_NAME;
  public static final String WBSREVIEWSTATUS_INTEGRATION_BO_NAME = "";
  private static final String tableName = "wbsreviewstatus";
  private static final String databaseName = "PMDB";
  private static final String auxiliaryName = null;
  private static final String parentBoName = null;

  public static final int ID_StatusId = 0;
  public static final String FLD_StatusId = "StatusId";

  public static final int ID_WbsId = 1;
  public static final String FLD_WbsId = "WbsId";

  public static final int ID_StatusReviewer = 2;
  public static final String FLD_StatusReviewer = "StatusReviewer";

  public static final int ID_ForeignKeyId = 3;
  public static final String FLD_ForeignKeyId = "ForeignKeyId";

  public static final int ID_ReviewerStatusTableType = 4;
  public static final String FLD_ReviewerStatusTableType = "ReviewerStatusTableType";

  public static final int ID_LastUpdateDate = 5;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_LastUpdateUser = 6;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  public static final int ID_CreateDate = 7;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_CreateUser = 8;
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * The superclass call reads primaryKeyIds[0], so this array must keep at least one element or
   * class initialization throws.
   */
  private static final int[] primaryKeyIds = new int[] { 0 };

  private static final int[] secondaryKeyIds = new int[0];

  /**
   * These are not the primary key fields: they list fields 1 to 4, the same ids as the unique
   * constraint.
   */
  private static final String[] keyFieldNames = {
    "WbsId",
    "StatusReviewer",
    "ForeignKeyId",
    "ReviewerStatusTableType"
  };

  private static final String sequenceName = null;

  /**
   * The join links status_reviewer, field 2 here, to users.user_id, field 1 of User, and this
   * overload takes single field ids instead of arrays.
   */
  private static final JoinedObjectDef[] joinedObjects =
    { new JoinedObjectDef("User", new String[] { "wbsreviewstatus.status_reviewer=users.user_id" }, "WbsReviewStatus", 2, "User", 1, DeleteMethod.Nothing, false, "1") };

  /**
   * Each entry's first argument equals its position and its ID_ constant; none has type 4002, so
   * COST_FIELDS comes out empty.
   */
  private static final FieldDef[] fieldDefs = {
    new FieldDef(0, "StatusId", "=wbsreviewstatus.wbsreviewstatus_id", 4006, FieldAccess.None, false, true, (String)null, (String)null),
    new FieldDef(1, "WbsId", "=wbsreviewstatus.wbs_id", 4006, FieldAccess.None, false, true, (String)null, (String)null),
    new FieldDef(2, "StatusReviewer", "=wbsreviewstatus.status_reviewer", 4006, FieldAccess.None, false, true, (String)null, (String)null),
    new FieldDef(3, "ForeignKeyId", "=wbsreviewstatus.fk_id", 4006, FieldAccess.None, false, true, (String)null, (String)null),
    new FieldDef(4, "ReviewerStatusTableType", "=wbsreviewstatus.table_name", 4010, FieldAccess.None, false, true, (String)null, (String)null),
    new FieldDef(5, "LastUpdateDate", "=wbsreviewstatus.update_date", 4001, FieldAccess.ReadOnly, false, false, (String)null, (String)null),
    new FieldDef(6, "LastUpdateUser", "=wbsreviewstatus.update_user", 4010, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setLengthRanges((Integer)null, 255),
    new FieldDef(7, "CreateDate", "=wbsreviewstatus.create_date", 4001, FieldAccess.ReadOnly, false, false, (String)null, (String)null),
    new FieldDef(8, "CreateUser", "=wbsreviewstatus.create_user", 4010, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setLengthRanges((Integer)null, 255) };

  private static String[] searchIndices = {  };
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = { };
  private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String, Integer> fieldIdsByDbName = buildIntegrationFieldNameToIndexMap(fieldDefs);

  public static WbsReviewStatusDef getInstance() {
    return WBSREVIEWSTATUS_DEF;
  }

  /**
   * This instance is built before the static block that fills COST_FIELDS, so COST_FIELDS is still
   * null while this constructor and the superclass constructor run.
   */
  public static final WbsReviewStatusDef WBSREVIEWSTATUS_DEF = new WbsReviewStatusDef();

  private WbsReviewStatusDef() {
    // The ternary passes -1 when secondaryKeyIds is empty, as it is here, instead of indexing past
    // its end.
    super(
        WBSREVIEWSTATUS_BO_NAME,
        WBSREVIEWSTATUS_SERVER_BO_NAME,
        WBSREVIEWSTATUS_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        primaryKeyIds[0],
        secondaryKeyIds.length > 0 ? secondaryKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdsByName,
        fieldIdsByDbName,
        joinedObjects,
        keyFieldNames,
        sequenceName,
        false,
        parentBoName,
        null,
        false);

    // The four natural-key fields must be unique together, and the constraint is set after super
    // returns because it references this.
    this.m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 1, 2, 3, 4 }, "null") };
  }

  @Override
  public String toString() {
    return "BusinessObjectDef[WbsReviewStatus]";
  }

  public boolean canCreate()
  {
    return false;
  }
  public String[] getSearchIndices() {
    return searchIndices;
  }
  public String getSearchDisplayField() {
    return searchDisplayField;
  }
  public String[] getSearchStoredFields() {
    return searchStoredFields;
  }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        // The loop scans every field once at class initialization; the unmodifiable wrapper keeps
        // callers of getCostFields from changing the shared set.
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Every call returns the same set instance.
        return COST_FIELDS;
    }
}
