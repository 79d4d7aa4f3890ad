/*
 * Describes the weekly and monthly resource quantity rows of table wbsrsrc_qty as a static
 * business-object definition held in one shared instance. The ID_ and FLD_ constants, the
 * fieldDefs array, the join list and the key arrays all address fields by the same numeric
 * position, so they must stay in step. Quantity and period columns come from wbsrsrc_qty. Project,
 * WBS, resource, role and financial period values come from the tables reached through
 * joinedObjects. Static fields initialize top to bottom, so every array and map exists before the
 * singleton's constructor passes them to the superclass.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Map;

public class WbsResourceQtyDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 194355247L;

  public static final String WBSRESOURCEQTY_BO_NAME = "WbsResourceQty";
  public static final String WBSRESOURCEQTY_SERVER_BO_NAME = WBSRESOURCEQTY_BO_NAME;
  /**
   * The integration layer exposes this object as ProjectResourceQuantity rather than
   * WbsResourceQty, and each field below carries its own integration name too.
   */
  public static final String WBSRESOURCEQTY_INTEGRATION_BO_NAME = "ProjectResourceQuantity";
  private static final String tableName = "wbsrsrc_qty";
  private static final String databaseName = "PMDB";
  private static final String auxiliaryName = null;

  /**
   * Each ID_ value equals the position of its FieldDef in fieldDefs and that FieldDef's first
   * argument; the ids run 0 to 24 without gaps, and the key, join and constraint arrays refer to
   * fields by these numbers.
   */
  public static final int ID_WbsResourceId = 0;
  public static final String FLD_WbsResourceId = "WbsResourceId";

  public static final int ID_WeekStartDate = 1;
  public static final String FLD_WeekStartDate = "WeekStartDate";

  public static final int ID_MonthStartDate = 2;
  public static final String FLD_MonthStartDate = "MonthStartDate";

  /**
   * Quantity defaults to "0", its integration attributes set a minimum of 0, and it rolls up by
   * SUM, as do the period quantities at ids 11 and 12.
   */
  public static final int ID_Quantity = 3;
  public static final String FLD_Quantity = "Quantity";

  /**
   * ProjectId, ResourceId, RoleId and WbsId (ids 4, 5, 13, 16) are read-only and read wbsrsrc
   * columns, not wbsrsrc_qty ones.
   */
  public static final int ID_ProjectId = 4;
  public static final String FLD_ProjectId = "ProjectId";

  public static final int ID_ResourceId = 5;
  public static final String FLD_ResourceId = "ResourceId";

  /**
   * FinancialPeriodId maps to no column; its expression is a comma-separated list of other field
   * names of this object instead of the =table.column form the other fields use.
   */
  public static final int ID_FinancialPeriodId = 6;
  public static final String FLD_FinancialPeriodId = "FinancialPeriodId";

  /**
   * Fields 7, 8 and 11 describe the first period and 9, 10 and 12 the second; FinancialPeriodDate1
   * reads findates.start_date and FinancialPeriodDate2 reads alias_findates.start_date, matching
   * the aliases in the FinancialPeriod1 and FinancialPeriod2 joins, so swapping one side means
   * swapping the other.
   */
  public static final int ID_FinancialPeriodId1 = 7;
  public static final String FLD_FinancialPeriodId1 = "FinancialPeriodId1";

  public static final int ID_FinancialPeriodDate1 = 8;
  public static final String FLD_FinancialPeriodDate1 = "FinancialPeriodDate1";

  public static final int ID_FinancialPeriodId2 = 9;
  public static final String FLD_FinancialPeriodId2 = "FinancialPeriodId2";

  public static final int ID_FinancialPeriodDate2 = 10;
  public static final String FLD_FinancialPeriodDate2 = "FinancialPeriodDate2";

  public static final int ID_FinancialPeriodQuantity1 = 11;
  public static final String FLD_FinancialPeriodQuantity1 = "FinancialPeriodQuantity1";

  public static final int ID_FinancialPeriodQuantity2 = 12;
  public static final String FLD_FinancialPeriodQuantity2 = "FinancialPeriodQuantity2";

  public static final int ID_RoleId = 13;
  public static final String FLD_RoleId = "RoleId";

  /**
   * CommittedFlag and Committed both read wbsrsrc.committed_flag under different type codes; only
   * Committed, limited to length 1, has integration attributes, where it is named CommittedFlag.
   */
  public static final int ID_CommittedFlag = 14;
  public static final String FLD_CommittedFlag = "CommittedFlag";

  public static final int ID_Committed = 15;
  public static final String FLD_Committed = "Committed";

  public static final int ID_WbsId = 16;
  public static final String FLD_WbsId = "WbsId";

  /**
   * IsBaseline decodes project.orig_proj_id: a null value yields 'N', any other value yields 'Y'.
   */
  public static final int ID_IsBaseline = 17;
  public static final String FLD_IsBaseline = "IsBaseline";

  /**
   * IsTemplate reads status_code through alias_projwbs, the project node row (proj_node_flag='Y')
   * joined by ProjwbsTemplate; 'WS_Template' gives 'Y', anything else 'N', and its access is
   * ServerOnly.
   */
  public static final int ID_IsTemplate = 18;
  public static final String FLD_IsTemplate = "IsTemplate";

  /**
   * StatusCode reads projwbs, the WBS row reached through WbsId, not the project node row that
   * IsTemplate uses.
   */
  public static final int ID_StatusCode = 19;
  public static final String FLD_StatusCode = "StatusCode";

  public static final int ID_CreateDate = 20;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_LastUpdateDate = 21;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_CreateUser = 22;
  public static final String FLD_CreateUser = "CreateUser";

  public static final int ID_LastUpdateUser = 23;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * FinancialPeriodTmplId comes from the joined project row, and its integration attributes name
   * Projwbs as the source schema.
   */
  public static final int ID_FinancialPeriodTmplId = 24;
  public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";

  /**
   * A row is identified by its resource assignment plus both period start dates; keyFieldNames and
   * the unique constraint in the constructor repeat fields 0, 1 and 2 in the same order.
   */
  private static final int[] primaryKeyIds = new int[] { 0, 1, 2 };

  private static final int[] secondaryKeyIds = new int[0];

  private static final String[] keyFieldNames = {
    "WbsResourceId",
    "WeekStartDate",
    "MonthStartDate"
  };

  private static final String sequenceName = null;

  /**
   * Each join gives a related object, its SQL condition, the field ids here that drive it and the
   * field ids on the target. The Project, Projwbs and ProjwbsTemplate conditions reference
   * wbsrsrc, the table the first join links to wbsrsrc_qty.
   */
  private static final JoinedObjectDef[] joinedObjects =
    { new JoinedObjectDef("WbsResource", new String[] { "wbsrsrc_qty.wbsrsrc_id=wbsrsrc.wbsrsrc_id" }, "WbsResourceQty", new int[] { 0 }, "WbsResourceQty", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),

      new JoinedObjectDef("Project", new String[] { "wbsrsrc.proj_id=project.proj_id" }, "WbsResourceQty", new int[] { 4 }, "Projwbs", new int[] { 36 }, DeleteMethod.Nothing, false, "1"),

      new JoinedObjectDef("Projwbs", new String[] { "wbsrsrc.wbs_id=projwbs.wbs_id" }, "WbsResourceQty", new int[] { 16 }, "Projwbs", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),

      new JoinedObjectDef("ProjwbsTemplate", new String[] { "wbsrsrc.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, "WbsResourceQty", new int[] { 4 }, "Projwbs", new int[] { 5 }, DeleteMethod.Nothing, false, "1"),

      new JoinedObjectDef("FinancialPeriod1", new String[] { "wbsrsrc_qty.fin_dates_id1*=findates.fin_dates_id" }, "WbsResourceQty", new int[] { 7 }, "FinancialPeriod", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),

      new JoinedObjectDef("FinancialPeriod2", new String[] { "wbsrsrc_qty.fin_dates_id2*=alias_findates.fin_dates_id" }, "WbsResourceQty", new int[] { 9 }, "FinancialPeriod", new int[] { 0 }, DeleteMethod.Nothing, false, "1") };

  /**
   * Entry i must have id i. Integration strings are pipe-separated key,value pairs, so
   * name,ProjectResourceObjectId renames field 0 for integration. setODS("exposed,false") appears
   * only on fields 7, 9, 11, 12 and 13.
   */
  private static final FieldDef[] fieldDefs = {
    new FieldDef(0, "WbsResourceId", "=wbsrsrc_qty.wbsrsrc_id", 4006, FieldAccess.None, false, true, (String)null, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectResourceObjectId|refersTo,ProjectResource"),
    new FieldDef(1, "WeekStartDate", "=wbsrsrc_qty.week_start", 4001, FieldAccess.None, false, true, (String)null, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,WeekStartDate"),
    new FieldDef(2, "MonthStartDate", "=wbsrsrc_qty.month_start", 4001, FieldAccess.None, false, true, (String)null, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,MonthStartDate"),
    new FieldDef(3, "Quantity", "=wbsrsrc_qty.qty", 4003, FieldAccess.None, false, true, (String)null, (String)null).setDefaultValue("0", (String)null).setRollupInfo(FieldRollupType.SUM, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,Quantity|min,0"),
    new FieldDef(4, "ProjectId", "=wbsrsrc.proj_id", 4006, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
    new FieldDef(5, "ResourceId", "=wbsrsrc.rsrc_id", 4006, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|access,ReadOnly"),
    new FieldDef(6, "FinancialPeriodId", "WbsResourceId,WeekStartDate,Quantity,FinancialPeriodId1,FinancialPeriodId2,FinancialPeriodQuantity1,FinancialPeriodQuantity2", 4006, FieldAccess.None, false, false, (String)null, (String)null),
    new FieldDef(7, "FinancialPeriodId1", "=wbsrsrc_qty.fin_dates_id1", 4006, FieldAccess.None, false, false, (String)null, (String)null).setIntegrationAttributes("name,FinancialPeriod1ObjectId|filterable,true|orderable,true|refersTo,FinancialPeriod|access,ReadOnly").setODS("exposed,false"),
    new FieldDef(8, "FinancialPeriodDate1", "=findates.start_date", 4001, FieldAccess.ReadOnly, false, false, (String)null, (String)null),
    new FieldDef(9, "FinancialPeriodId2", "=wbsrsrc_qty.fin_dates_id2", 4006, FieldAccess.None, false, false, (String)null, (String)null).setIntegrationAttributes("name,FinancialPeriod2ObjectId|filterable,true|orderable,true|refersTo,FinancialPeriod|access,ReadOnly").setODS("exposed,false"),
    new FieldDef(10, "FinancialPeriodDate2", "=alias_findates.start_date", 4001, FieldAccess.ReadOnly, false, false, (String)null, (String)null),
    new FieldDef(11, "FinancialPeriodQuantity1", "=wbsrsrc_qty.fin_qty1", 4003, FieldAccess.None, false, false, (String)null, (String)null).setRollupInfo(FieldRollupType.SUM, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,FinancialPeriod1Quantity|min,0").setODS("exposed,false"),
    new FieldDef(12, "FinancialPeriodQuantity2", "=wbsrsrc_qty.fin_qty2", 4003, FieldAccess.None, false, false, (String)null, (String)null).setRollupInfo(FieldRollupType.SUM, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,FinancialPeriod2Quantity|min,0").setODS("exposed,false"),
    new FieldDef(13, "RoleId", "=wbsrsrc.role_id", 4006, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleObjectId").setODS("exposed,false"),
    new FieldDef(14, "CommittedFlag", "=wbsrsrc.committed_flag", 4010, FieldAccess.None, false, false, (String)null, (String)null),
    new FieldDef(15, "Committed", "=wbsrsrc.committed_flag", 4009, FieldAccess.None, false, false, (String)null, (String)null).setLengthRanges((String)null, 1).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CommittedFlag"),
    new FieldDef(16, "WbsId", "=wbsrsrc.wbs_id", 4006, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly"),
    new FieldDef(17, "IsBaseline", "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, (String)null, (String)null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(18, "IsTemplate", "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, (String)null, (String)null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(19, "StatusCode", "=projwbs.status_code", 4011, FieldAccess.ReadOnly, false, false, (String)null, "StatusCode"),
    new FieldDef(20, "CreateDate", "=wbsrsrc_qty.create_date", 4001, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(21, "LastUpdateDate", "=wbsrsrc_qty.update_date", 4001, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(22, "CreateUser", "=wbsrsrc_qty.create_user", 4010, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setLengthRanges((String)null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(23, "LastUpdateUser", "=wbsrsrc_qty.update_user", 4010, FieldAccess.ReadOnly, false, false, (String)null, (String)null).setLengthRanges((String)null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(24, "FinancialPeriodTmplId", "=project.fintmpl_id", 4006, FieldAccess.None, false, true, (String)null, (String)null).setIntegrationAttributes("name,FinancialPeriodTmplId|filterable,true|orderable,true|sourceSchema,Projwbs") };

  /**
   * The search getters below return these shared static arrays themselves, not copies.
   */
  private static String[] searchIndices = {  };
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = { };
  /**
   * These maps are built here, before WBSRESOURCEQTY_DEF below, because static initializers run in
   * textual order; moving the instance above this point would hand the constructor null maps.
   */
  private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
  private static final Map<String, Integer> fieldIdsByDbName = buildFieldIdsByDbName(fieldDefs);

  /**
   * Returns the one shared instance; the private constructor keeps other code from creating more.
   */
  public static WbsResourceQtyDef getInstance() {
    return WBSRESOURCEQTY_DEF;
  }

  public static final WbsResourceQtyDef WBSRESOURCEQTY_DEF = new WbsResourceQtyDef();

  private WbsResourceQtyDef() {
    super(WBSRESOURCEQTY_BO_NAME, WBSRESOURCEQTY_SERVER_BO_NAME, WBSRESOURCEQTY_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByDbName, joinedObjects, keyFieldNames, sequenceName, false, "Project", auxiliaryName);

    // The unique constraint covers the same three fields as the primary key, and it is set after
    // super returns because it needs this.
    this.uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 0, 1, 2 }, "null") };
  }

  @Override
  public String toString() {
    return "BusinessObjectDef[WbsResourceQty]";
  }

  @Override
  public boolean canCreate()
  {
    // Unlike WbsReviewStatus, this definition allows creating new rows.
    return true;
  }
  @Override
  public String[] getSearchIndices() {
    return searchIndices;
  }
  @Override
  public String getSearchDisplayField() {
    return searchDisplayField;
  }
  @Override
  public String[] getSearchStoredFields() {
    return searchStoredFields;
  }
}
