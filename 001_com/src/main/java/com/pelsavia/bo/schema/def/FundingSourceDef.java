/*
 * Holds the fixed schema for the FundingSource business object: its table, columns, keys, join to
 * ProjectFunding, sequence-number scope and unique name rule. The static block assigns every
 * constant, builds the field array and the two lookup maps from it, and only then creates the
 * single instance. That instance hands all of these to the StaticBusinessObjectDef constructor,
 * and callers reach it through getInstance. Each ID_ constant equals its field's position in
 * fieldDefs, from 0 to 15.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class FundingSourceDef extends StaticBusinessObjectDef {
  private static final long serialVersionUID = -398549128L;

  /**
   * All three names are set to the same string, "FundingSource", and are passed as the first three
   * constructor arguments and used by the join and toString.
   */
  public final static String FUNDINGSOURCE_BO_NAME;
  public final static String FUNDINGSOURCE_SERVER_BO_NAME;
  public final static String FUNDINGSOURCE_INTEGRATION_BO_NAME;
  /**
   * The table name "fundsrc" is also written out by hand in every column expression and in the
   * join condition, so renaming the table means editing all of those strings too.
   */
  private static final String tableName;
  private static final String dbName;
  private static final String extraFrom;
  private static final String extraWhere;

  /**
   * Each field has an int ID and a String name; a new field needs both, with the ID matching its
   * slot in fieldDefs.
   */
  public static final int ID_FundingSourceDescription = 0;
  public static final String FLD_FundingSourceDescription;
  public static final int ID_FundingId = 1;
  public static final String FLD_FundingId;
  public static final int ID_ParentFundingId = 2;
  public static final String FLD_ParentFundingId;
  public static final int ID_FundingSourceName = 3;
  public static final String FLD_FundingSourceName;
  public static final int ID_SequenceNumber = 4;
  public static final String FLD_SequenceNumber;
  public static final int ID_CreateDate = 5;
  public static final String FLD_CreateDate;
  public static final int ID_LastUpdateDate = 6;
  public static final String FLD_LastUpdateDate;
  public static final int ID_CreateUser = 7;
  public static final String FLD_CreateUser;
  public static final int ID_LastUpdateUser = 8;
  public static final String FLD_LastUpdateUser;
  public static final int ID_EnterpriseDataUsage = 9;
  public static final String FLD_EnterpriseDataUsage;
  public static final int ID_ProjectCount = 10;
  public static final String FLD_ProjectCount;
  public static final int ID_LastDataUpdateDate = 11;
  public static final String FLD_LastDataUpdateDate;
  public static final int ID_LastProjectUpdateDate = 12;
  public static final String FLD_LastProjectUpdateDate;
  public static final int ID_LastSummarizedDate = 13;
  public static final String FLD_LastSummarizedDate;
  public static final int ID_LastPublishedDate = 14;
  public static final String FLD_LastPublishedDate;
  public static final int ID_LastScheduledDate = 15;
  public static final String FLD_LastScheduledDate;

  /**
   * The key is FundingId alone; the parent key is ParentFundingId, which also opens the
   * sequence-number scope set in the constructor.
   */
  private static final int[] keyFieldIds;
  private static final int[] parentKeyFieldIds;
  private static final String[] requiredFieldNames;
  private static final String filterClause;
  private static final JoinedObjectDef[] joinedObjectDefs;
  private static final FieldDef[] fieldDefs;

  /**
   * These are not final and start empty or null; the getters below return them as they are.
   */
  private static String[] searchIndices = new String[] {};
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[] {};

  /**
   * Both maps are derived from fieldDefs in the static block, so they only exist once the field
   * array is complete.
   */
  private static final Map<String, Integer> fieldIdsByName;
  private static final Map<String, Integer> fieldNamesById;

  public static final FundingSourceDef FUNDINGSOURCE_DEF;

  static {
    FUNDINGSOURCE_BO_NAME = "FundingSource";
    FUNDINGSOURCE_INTEGRATION_BO_NAME = "FundingSource";
    FUNDINGSOURCE_SERVER_BO_NAME = "FundingSource";
    tableName = "fundsrc";
    dbName = "PMDB";
    extraFrom = null;
    extraWhere = null;
    FLD_FundingSourceDescription = "FundingSourceDescription";
    FLD_FundingId = "FundingId";
    FLD_ParentFundingId = "ParentFundingId";
    FLD_FundingSourceName = "FundingSourceName";
    FLD_SequenceNumber = "SequenceNumber";
    FLD_CreateDate = "CreateDate";
    FLD_LastUpdateDate = "LastUpdateDate";
    FLD_CreateUser = "CreateUser";
    FLD_LastUpdateUser = "LastUpdateUser";
    FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
    FLD_ProjectCount = "ProjectCount";
    FLD_LastDataUpdateDate = "LastDataUpdateDate";
    FLD_LastProjectUpdateDate = "LastProjectUpdateDate";
    FLD_LastSummarizedDate = "LastSummarizedDate";
    FLD_LastPublishedDate = "LastPublishedDate";
    FLD_LastScheduledDate = "LastScheduledDate";

    // The key arrays hold ID values rather than names, so they depend on the ID numbering above.
    keyFieldIds = new int[] { ID_FundingId };
    parentKeyFieldIds = new int[] { ID_ParentFundingId };
    requiredFieldNames = new String[] { FLD_FundingSourceName };
    filterClause = null;

    // One join links this object's FundingId to ProjectFunding through the condition
    // fundsrc.fund_id*=projfund.fund_id, paired with the int array {3} on the ProjectFunding side
    // and using DeleteMethod.DeleteRow.
    joinedObjectDefs
        = new JoinedObjectDef[] { new JoinedObjectDef("ProjectFunding", new String[] { "fundsrc.fund_id*=projfund.fund_id" }, FUNDINGSOURCE_BO_NAME, new int[] { ID_FundingId }, "ProjectFunding", new int[] { 3 }, DeleteMethod.DeleteRow, true, "n") };

    // Fields 0 to 8 map to fundsrc columns through "=" expressions, while the seven ServerOnly
    // fields (9 to 15) instead name another field: EnterpriseDataUsage names FundingId, and each
    // of 10 to 15 names EnterpriseDataUsage. Integration attributes are pipe-separated name,value
    // pairs, so FundingId is exposed as ObjectId and FundingSourceName as Name with notEmpty.
    // FundingSourceName is capped at 100 characters and the two user fields at 255. The create and
    // update fields are ReadOnly.
    fieldDefs
        = new FieldDef[] { new FieldDef(ID_FundingSourceDescription, FLD_FundingSourceDescription, "=fundsrc.fund_descr", 4018, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,Description"), new FieldDef(ID_FundingId, FLD_FundingId, "=fundsrc.fund_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"), new FieldDef(ID_ParentFundingId, FLD_ParentFundingId, "=fundsrc.parent_fund_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"), new FieldDef(ID_FundingSourceName, FLD_FundingSourceName, "=fundsrc.fund_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"), new FieldDef(ID_SequenceNumber, FLD_SequenceNumber, "=fundsrc.seq_num", 4007, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"), new FieldDef(ID_CreateDate, FLD_CreateDate, "=fundsrc.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=fundsrc.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(ID_CreateUser, FLD_CreateUser, "=fundsrc.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=fundsrc.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(ID_EnterpriseDataUsage, FLD_EnterpriseDataUsage, "FundingId", 4007, FieldAccess.ServerOnly, false, false, null, null), new FieldDef(ID_ProjectCount, FLD_ProjectCount, "EnterpriseDataUsage", 4007, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(ID_LastDataUpdateDate, FLD_LastDataUpdateDate, "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(ID_LastProjectUpdateDate, FLD_LastProjectUpdateDate, "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(ID_LastSummarizedDate, FLD_LastSummarizedDate, "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(ID_LastPublishedDate, FLD_LastPublishedDate, "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(ID_LastScheduledDate, FLD_LastScheduledDate, "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null) };

    // These calls must follow the fieldDefs assignment, because before it fieldDefs is still null.
    fieldIdsByName = mapFieldsByName(fieldDefs);
    fieldNamesById = mapFieldsById(fieldDefs);
    // The instance is built last because its constructor reads the static finals above; built
    // earlier, it would receive nulls.
    FUNDINGSOURCE_DEF = new FundingSourceDef();
  };

  @Override
  public boolean isGlobal() {
    // Returns true for every FundingSource, with no per-instance check.
    return true;
  }

  /**
   * Returns the shared {@link FundingSourceDef} object that holds the
   * definition of the DTO.
   */
  public static FundingSourceDef getInstance() {
    return FUNDINGSOURCE_DEF;
  }

  /**
   * A private constructor to prevent other classes from instantiating this
   * class.
   */
  private FundingSourceDef() {
    // Passes every static table, key, field, map and join setting built in the static block, with
    // extraWhere and extraFrom both null.
    super(FUNDINGSOURCE_BO_NAME, FUNDINGSOURCE_SERVER_BO_NAME, FUNDINGSOURCE_INTEGRATION_BO_NAME, tableName, dbName, false, false, keyFieldIds, parentKeyFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldNamesById, joinedObjectDefs, requiredFieldNames, filterClause, false, extraWhere, extraFrom);
    // Sequence numbers are scoped by ParentFundingId plus SequenceNumber. This is assigned after
    // super because it needs this.
    sequenceNumberDef = new SequenceNumberDef(this, new int[] { ID_ParentFundingId, ID_SequenceNumber });
    // FundingSourceName alone forms the unique constraint; the last argument is the literal string
    // "null", not a null reference.
    uniqueConstraintDefs = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { ID_FundingSourceName }, "null") };
  }

  @Override
  public String toString() {
    // Gives "BusinessObjectDef[FundingSource]", built from the business-object name.
    return "BusinessObjectDef[" + FUNDINGSOURCE_BO_NAME + "]";
  }

  @Override
  public boolean canCreate() {
    // Always true, so creation is never refused by this definition.
    return true;
  }

  @Override
   public String[] getSearchIndices() {
    // Returns the shared static array itself, so any change a caller makes to it is seen by every
    // later caller.
    return searchIndices;
  }

  @Override
  public String getSearchDisplayField() {
    // Returns null, the value set at declaration, because no search display field is configured.
    return searchDisplayField;
  }

  @Override
  public String[] getSearchStoredFields() {
    // Returns the shared static array, which is empty unless some other code replaces it.
    return searchStoredFields;
  }
}
