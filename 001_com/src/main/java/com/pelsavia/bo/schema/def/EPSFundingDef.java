/*
 * Describes the EPSFunding business object as fixed schema metadata for a StaticBusinessObjectDef:
 * its table and database names, thirteen FieldDef entries that each pair a field name with a
 * column expression and integration attributes, and its key, index and search settings. All of
 * these are static fields, which class initialization fills in textual order. The field array is
 * then turned into name and column lookup maps, and only after that is the single instance built,
 * which hands everything to the base constructor. Callers reach that instance through getInstance
 * or EPSFUNDING_DEF, and the private constructor allows no other.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Defines the EPSFunding business object.
 */
public class EPSFundingDef extends StaticBusinessObjectDef
{
   /**
    * Java serialization compares this value when it reads a serialized instance back, so changing
    * it makes previously serialized definitions fail to load.
    */
   private static final long serialVersionUID = 211573312L;

   /**
    * @return The instance of the {@link com.pelsavia.bo.schema.def.EPSFundingDef} class.
    */
   public static EPSFundingDef getInstance() { return EPSFUNDING_DEF; }

   /**
    * All three names hold the same value. The constructor passes them as object name, server name,
    * then integration name, which is not the order they are declared in, so keep the argument
    * order in mind if the values ever differ.
    */
   public static final String EPSFUNDING_BO_NAME = "EPSFunding";
   public static final String EPSFUNDING_INTEGRATION_BO_NAME = "EPSFunding";
   public static final String EPSFUNDING_SERVER_BO_NAME = "EPSFunding";
   /**
    * This is the object's main table: most field expressions point at projfund columns, while
    * FundingSourceName, WbsId, ProjectName and WbsName point at fundsrc, projwbs and project
    * columns instead.
    */
   private static final String tableName = "projfund";
   private static final String databaseName = "PMDB";
   private static final String aliasName = null;

   /**
    * FieldDef reference ids
    */
   public static final int ID_ProjectFundingId = 0;
   public static final int ID_FundingExpense = 1;
   public static final int ID_FundingWeight = 2;
   public static final int ID_FundingId = 3;
   public static final int ID_FundingSourceName = 4;
   public static final int ID_ProjectId = 5;
   public static final int ID_WbsId = 6;
   public static final int ID_ProjectName = 7;
   public static final int ID_WbsName = 8;
   public static final int ID_CreateDate = 9;
   public static final int ID_LastUpdateDate = 10;
   public static final int ID_CreateUser = 11;
   public static final int ID_LastUpdateUser = 12;

   /**
    * Names of fields in the schema
    */
   public static final String FLD_ProjectFundingId = "ProjectFundingId";
   /**
    * These names become the keys of fieldIndexByName through the FieldDef entries that use them,
    * and keyFieldNames refers to two of them; integration names such as Amount for FundingExpense
    * come from each entry's name attribute instead.
    */
   public static final String FLD_FundingExpense = "FundingExpense";
   public static final String FLD_FundingWeight = "FundingWeight";
   public static final String FLD_FundingId = "FundingId";
   public static final String FLD_FundingSourceName = "FundingSourceName";
   public static final String FLD_ProjectId = "ProjectId";
   public static final String FLD_WbsId = "WbsId";
   public static final String FLD_ProjectName = "ProjectName";
   public static final String FLD_WbsName = "WbsName";
   public static final String FLD_CreateDate = "CreateDate";
   public static final String FLD_LastUpdateDate = "LastUpdateDate";
   public static final String FLD_CreateUser = "CreateUser";
   public static final String FLD_LastUpdateUser = "LastUpdateUser";

   /**
    * primaryKeyIds holds field IDs, not names, so 0 here means ProjectFundingId; keyFieldNames, by
    * contrast, lists FundingId and ProjectId by name, and no field is listed as indexed.
    */
   private static final int[] primaryKeyIds = new int[] { 0 };
   private static final int[] indexedFieldIds = new int[] { };
   private static final String[] keyFieldNames = new String[] { FLD_FundingId,FLD_ProjectId };
   private static final String parentObjectName = null;
   private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {  };
   /**
    * Entries are in ID order, so the array position, the first FieldDef argument and the matching
    * ID_ constant agree from 0 to 12; a new field would take ID 13 in all three places. Each
    * integration string is written as key,value pairs joined by '|', so 'name,Amount' gives
    * FundingExpense the integration name Amount. FundingExpense and FundingWeight default to "0",
    * FundingSourceName carries no integration attributes, and the string fields set only an upper
    * length bound of 40, 100 or 255.
    */
   private static final FieldDef[] fieldDefs = new FieldDef[] {
      new FieldDef(0, FLD_ProjectFundingId, "=projfund.proj_fund_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true)
         .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|sourceSchema,ProjectFunding|supportsEventing,true"),
      new FieldDef(1, FLD_FundingExpense, "=projfund.fund_cost", 4002, FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,Amount|sourceSchema,ProjectFunding"),
      new FieldDef(2, FLD_FundingWeight, "=projfund.fund_wt", 4012, FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,FundShare|sourceSchema,ProjectFunding"),
      new FieldDef(3, FLD_FundingId, "=projfund.fund_id", 4006, FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,FundingSourceObjectId|sourceSchema,ProjectFunding|supportsEventing,true"),
      new FieldDef(4, FLD_FundingSourceName, "=fundsrc.fund_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 100),
      new FieldDef(5, FLD_ProjectId, "=projfund.proj_id", 4006, FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("exposed,false|filterable,true|orderable,true|name,ProjectObjectId|sourceSchema,ProjectFunding"),
      new FieldDef(6, FLD_WbsId, "=projwbs.wbs_id", 4006, FieldAccess.ReadOnly, false, true, null, null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,EPSObjectId|access,Full|sourceSchema,ProjectFunding|supportsEventing,true"),
      new FieldDef(7, FLD_ProjectName, "=project.proj_short_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 40)
         .setIntegrationAttributes("name,EPSId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,ProjectFunding|access,ReadOnly"),
      new FieldDef(8, FLD_WbsName, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100)
         .setIntegrationAttributes("filterable,true|orderable,true|name,EPSName|access,ReadOnly|sourceSchema,ProjectFunding"),
      new FieldDef(9, FLD_CreateDate, "=projfund.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
         .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,ProjectFunding|access,ReadOnly"),
      new FieldDef(10, FLD_LastUpdateDate, "=projfund.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
         .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,ProjectFunding|access,ReadOnly"),
      new FieldDef(11, FLD_CreateUser, "=projfund.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
         .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,ProjectFunding|access,ReadOnly"),
      new FieldDef(12, FLD_LastUpdateUser, "=projfund.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
         .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,ProjectFunding|access,ReadOnly"),
   };
   /**
    * The search settings are empty or null. The getters below return these same array objects on
    * each call rather than copies, so a caller that writes into a returned array changes it for
    * every later caller.
    */
   private static String[] searchIndices = new String[] {  };
   private static String searchDisplayField = null;
   private static String[] searchStoredFields = new String[] {  };

   /**
    * Field indices keyed by field name and by column.
    */
   private static final Map<String,Integer> fieldIndexByName = mapFieldIndicesByName(fieldDefs);
   /**
    * Both maps are built from fieldDefs during class initialization, so they must stay below it:
    * static fields initialize in textual order, and if they came first the helpers would receive
    * null.
    */
   private static final Map<String,Integer> fieldIndexByColumn = mapFieldIndicesByColumn(fieldDefs);

   // Singleton instance, also returned by getInstance(); created after all static definitions above.
   public static final EPSFundingDef EPSFUNDING_DEF = new EPSFundingDef();

   /*
    * Override base class's toString method to facilitate debugging
    */
   @Override
   public String toString() { return "BusinessObjectDef[EPSFunding]"; }

   /**
    * Being private, this constructor leaves EPSFUNDING_DEF as the only instance. It runs while the
    * class is still initializing, so every array and map it passes must be declared above
    * EPSFUNDING_DEF, or the base constructor would receive null for them.
    */
   private EPSFundingDef()
   {
      super(EPSFUNDING_BO_NAME, EPSFUNDING_SERVER_BO_NAME, EPSFUNDING_INTEGRATION_BO_NAME, tableName, databaseName, false, true, primaryKeyIds, indexedFieldIds, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByColumn, joinedObjectDefs, keyFieldNames, parentObjectName, false, "EPS", aliasName);
      // (No unique constraints)
   }

   /**
    * Reports that EPSFunding objects may be created; EPSNoteDef answers false to the same check.
    */
   @Override
   public boolean canCreate()
   {
      return true;
   }

  /**
   * @return the search index names.
   */
  @Override
  public String[] getSearchIndices() {
      return searchIndices;
   }

  /**
   * @return the field used to display a search record.
   */
  @Override
  public String getSearchDisplayField() {
      // Returns null, because no display field is set for this object.
      return searchDisplayField;
  }

  /**
   * @return the search stored field names.
   */
  @Override
  public String[] getSearchStoredFields() {
      return searchStoredFields;
   }
}
