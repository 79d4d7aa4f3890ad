/*
 * Describes the ProjectFunding business object stored in the projfund table, tying a funding
 * source to a project with an expense amount and a weight. Its seventeen fields mix projfund
 * columns with columns from fundsrc, project and projwbs, which are reached through the three
 * joined-object definitions, plus three Y/N flags computed with decode. Static state is built in
 * textual order (field IDs, joins, field definitions, index maps) before the single shared
 * instance passes it all to the superclass constructor. canCreate reports true.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectFundingDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = 1353933725L;
	public static final String PROJECTFUNDING_BO_NAME = "ProjectFunding";
	public static final String PROJECTFUNDING_INTEGRATION_BO_NAME = "ProjectFunding";
	public static final String PROJECTFUNDING_SERVER_BO_NAME = "ProjectFunding";

	private static final String tableName = "projfund";
	private static final String databaseName = "PMDB";
	private static final String extraName = null;

	/**
	 * IDs 0 to 16 equal each FieldDef's first argument and its position in fieldDefs. The joins
	 * also name this side's fields by number: {3} is ID_FundingId and {5} is ID_ProjectId.
	 * Renumbering a field therefore means updating those join arrays as well.
	 */
	public static final int ID_ProjectFundingId = 0;
	public static final String FLD_ProjectFundingId = "ProjectFundingId";
	public static final int ID_FundingExpense = 1;
	public static final String FLD_FundingExpense = "FundingExpense";
	public static final int ID_FundingWeight = 2;
	public static final String FLD_FundingWeight = "FundingWeight";
	public static final int ID_FundingId = 3;
	public static final String FLD_FundingId = "FundingId";
	public static final int ID_FundingSourceName = 4;
	public static final String FLD_FundingSourceName = "FundingSourceName";
	public static final int ID_ProjectId = 5;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_WbsId = 6;
	public static final String FLD_WbsId = "WbsId";
	public static final int ID_WbsName = 7;
	public static final String FLD_WbsName = "WbsName";
	public static final int ID_ProjectName = 8;
	public static final String FLD_ProjectName = "ProjectName";
	public static final int ID_ProjectProjectFlag = 9;
	public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
	public static final int ID_CreateDate = 10;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 11;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 12;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 13;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	public static final int ID_IsBaseline = 14;
	public static final String FLD_IsBaseline = "IsBaseline";
	public static final int ID_IsTemplate = 15;
	public static final String FLD_IsTemplate = "IsTemplate";
	public static final int ID_IsScenario = 16;
	public static final String FLD_IsScenario = "IsScenario";

	private static final int[] primaryKeyIndices = new int[] { ID_ProjectFundingId };
	private static final int[] extraIndices = new int[0];
	/**
	 * FundingId together with ProjectId is passed to the superclass as the unique key, pairing one
	 * funding source with one project.
	 */
	private static final String[] uniqueKeyFields = new String[] { FLD_FundingId, FLD_ProjectId };
	private static final String aliasName = null;
	/**
	 * Each join links a projfund field index to a condition on another table. Fields whose
	 * expressions name fundsrc, project or projwbs, such as FundingSourceName, ProjectName and
	 * WbsName, get their columns only through these joins. The Projwbs condition also requires
	 * projwbs.proj_node_flag='Y', so only WBS rows with that flag match a project.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		new JoinedObjectDef("FundingSource", new String[] {"projfund.fund_id=fundsrc.fund_id"}, PROJECTFUNDING_BO_NAME, new int[] {3}, "FundingSource", new int[] {1}, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("Project", new String[] {"projfund.proj_id=project.proj_id"}, PROJECTFUNDING_BO_NAME, new int[] {5}, "Projwbs", new int[] {36}, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("Projwbs", new String[] {"projfund.proj_id=projwbs.proj_id AND projwbs.proj_node_flag='Y'"}, PROJECTFUNDING_BO_NAME, new int[] {5}, "Projwbs", new int[] {5}, DeleteMethod.Nothing, false, "1")
	};
	/**
	 * Integration attributes are pipe-separated key,value pairs; for example, ProjectFundingId is
	 * exposed under the name ObjectId and FundingExpense under Amount. FundingExpense and
	 * FundingWeight default to "0". The flags use Oracle DECODE. IsBaseline gives 'N' when
	 * orig_proj_id is null and 'Y' otherwise. IsTemplate gives 'Y' only for status_code
	 * 'WS_Template'. IsScenario gives 'Y' when orig_proj_id equals proj_id, so 42 and 42 yield
	 * 'Y', while 42 and 17 yield 'N'.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
		new FieldDef(ID_ProjectFundingId, FLD_ProjectFundingId, "=projfund.proj_fund_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
		new FieldDef(ID_FundingExpense, FLD_FundingExpense, "=projfund.fund_cost", 4002, FieldAccess.None, false, false, null, null).setDefaultValue("0", null).setIntegrationAttributes("filterable,true|orderable,true|name,Amount"),
		new FieldDef(ID_FundingWeight, FLD_FundingWeight, "=projfund.fund_wt", 4012, FieldAccess.None, false, false, null, null).setDefaultValue("0", null).setIntegrationAttributes("filterable,true|orderable,true|name,FundShare|max,unbounded"),
		new FieldDef(ID_FundingId, FLD_FundingId, "=projfund.fund_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,FundingSourceObjectId|refersTo,FundingSource|supportsEventing,true"),
		new FieldDef(ID_FundingSourceName, FLD_FundingSourceName, "=fundsrc.fund_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 100).setIntegrationAttributes("name,FundingSourceName|filterable,true|access,ReadOnly|orderable,true"),
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=projfund.proj_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true"),
		new FieldDef(ID_WbsId, FLD_WbsId, "=projwbs.wbs_id", 4006, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("exposed,false|name,EPSObjectId|access,Full"),
		new FieldDef(ID_WbsName, FLD_WbsName, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100),
		new FieldDef(ID_ProjectName, FLD_ProjectName, "=project.proj_short_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("name,ProjectId|filterable,true|access,ReadOnly|orderable,true"),
		new FieldDef(ID_ProjectProjectFlag, FLD_ProjectProjectFlag, "=project.project_flag", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=projfund.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projfund.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=projfund.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=projfund.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_IsScenario, FLD_IsScenario, "=decode(project.orig_proj_id, project.proj_id, 'Y', 'N')", 4017, FieldAccess.ReadOnly, false, false, null, null)
	};
	private static String[] searchIndexFields = new String[0];
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = new String[0];
	/**
	 * Both maps are built from fieldDefs, so these lines must stay below the array; static fields
	 * initialize top to bottom.
	 */
	private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName( fieldDefs );
	private static final Map<String, Integer> fieldIndexByAlias = buildFieldIndexByAlias( fieldDefs );

	/**
	 * Declared after every static it uses, so the constructor sees the finished arrays, joins and
	 * maps instead of nulls.
	 */
	public static final ProjectFundingDef PROJECTFUNDING_DEF = new ProjectFundingDef();

	public static ProjectFundingDef getInstance() { return PROJECTFUNDING_DEF; }

	private ProjectFundingDef() {
		// The key arrays are passed whole: primaryKeyIndices holds only 0 (ProjectFundingId), and
		// extraIndices is empty. databaseName is passed along with them.
		super(
			PROJECTFUNDING_BO_NAME,
			PROJECTFUNDING_SERVER_BO_NAME,
			PROJECTFUNDING_INTEGRATION_BO_NAME,
			tableName,
			databaseName,
			false,
			true,
			primaryKeyIndices,
			extraIndices,
			-1,
			-1,
			fieldDefs,
			fieldIndexByName,
			fieldIndexByAlias,
			joinedObjects,
			uniqueKeyFields,
			aliasName,
			false,
			"Project",
			extraName
		);
	}

	@Override
	public String toString() { return "BusinessObjectDef[ProjectFunding]"; }
	/**
	 * Reports true, while the search accessors below return empty arrays and a null display field.
	 */
	@Override
	public boolean canCreate() { return true; }

	@Override
	public String[] getSearchIndices() { return searchIndexFields; }
	@Override
	public String getSearchDisplayField() { return searchDisplayFieldName; }
	@Override
	public String[] getSearchStoredFields() { return searchStoredFieldNames; }

}
