/*
 * Describes the Roles business object as static metadata: its table, 23 field definitions, joins
 * to related objects, required fields, keys and uniqueness rules. All of these are gathered in
 * static arrays and passed to the StaticBusinessObjectDef superclass by a private constructor.
 * Each integer ID_ constant is the position of its field in ROLES_FIELDS_DEF. The primary, parent
 * and sequence keys and the unique constraints all name fields by those positions. One shared
 * instance, ROLES_DEF, is built during class initialization and returned by getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class contains the definition information for the Roles businessobject.
 * 
 * For a list of field mappings please see field constant definitions.
 */
public class RolesDef extends StaticBusinessObjectDef {

	private static final long serialVersionUID = -257614084L;

	/**
	 * The name of the Roles businessobject.
	 */
	public final static String ROLES_BO_NAME = "Roles";

	/**
	 * The integration name is the singular "Role", while the business object and server names are
	 * both "Roles", so the three names are not interchangeable when looking the object up.
	 */
	public final static String ROLES_INTEGRATION_BO_NAME = "Role";

	/**
	 * The name of the Roles businessobject on the server side.
	 */
	public final static String ROLES_SERVER_BO_NAME = "Roles";

	/*
	 * Database table name
	 */
	private final static String ROLES_TABLE_NAME = "roles";
	private static final String ROLES_ODS_ATTR = null;

	private final static boolean ROLES_CAN_HAVE_UDF = false;
	/**
	 * Events are switched on for this object and grouped under "Resource", which the constructor
	 * passes on as the EVTGRP argument.
	 */
	private final static boolean ROLES_SUPPORTS_EVENTS = true;
	private final static String ROLES_EVENT_GROUP = "Resource";

	/**
	 * Passed as the REQCAL argument; ScenarioDef passes false here instead.
	 */
	private final static boolean ROLES_REQUIRES_CALENDAR = true;
	private final static boolean ROLES_USE_NEW_UPDATE_RULES = false;

	// Define field IDs

	public final static int ID_ParentRoleId = 0;
	public final static String FLD_ParentRoleId = "ParentRoleId";

	/**
	 * RoleId sits at position 1 of ROLES_FIELDS_DEF and is the field that ROLES_PK_FIELD points
	 * at. ID_ParentRoleId at 0 is the parent key.
	 */
	public final static int ID_RoleId = 1;
	public final static String FLD_RoleId = "RoleId";

	public final static int ID_ParentRoleName = 2;
	public final static String FLD_ParentRoleName = "ParentRoleName";

	public final static int ID_PortfolioId = 3;
	public final static String FLD_PortfolioId = "PortfolioId";

	public final static int ID_ProjectId = 4;
	public final static String FLD_ProjectId = "ProjectId";

	public final static int ID_SequenceNum = 5;
	public final static String FLD_SequenceNum = "SequenceNum";

	public final static int ID_RoleShortName = 6;
	public final static String FLD_RoleShortName = "RoleShortName";

	public final static int ID_RoleName = 7;
	public final static String FLD_RoleName = "RoleName";

	public final static int ID_RoleDescription = 8;
	public final static String FLD_RoleDescription = "RoleDescription";

	public final static int ID_UpperRoleName = 9;
	public final static String FLD_UpperRoleName = "UpperRoleName";

	public final static int ID_UpperRoleShortName = 10;
	public final static String FLD_UpperRoleShortName = "UpperRoleShortName";

	public final static int ID_RoleConcatName = 11;
	public final static String FLD_RoleConcatName = "RoleConcatName";

	public final static int ID_ResourceList = 12;
	public final static String FLD_ResourceList = "ResourceList";

	public final static int ID_RolePortfolioList = 13;
	public final static String FLD_RolePortfolioList = "RolePortfolioList";

	public final static int ID_CreateDate = 14;
	public final static String FLD_CreateDate = "CreateDate";

	public final static int ID_LastUpdateDate = 15;
	public final static String FLD_LastUpdateDate = "LastUpdateDate";

	public final static int ID_CreateUser = 16;
	public final static String FLD_CreateUser = "CreateUser";

	public final static int ID_LastUpdateUser = 17;
	public final static String FLD_LastUpdateUser = "LastUpdateUser";

	public final static int ID_CostQuantityLinkFlag = 18;
	public final static String FLD_CostQuantityLinkFlag = "CostQuantityLinkFlag";

	public final static int ID_CostQtyType = 19;
	public final static String FLD_CostQtyType = "CostQtyType";

	public final static int ID_ProjectRoleSpread = 20;
	public final static String FLD_ProjectRoleSpread = "ProjectRoleSpread";

	public final static int ID_WBSRoleSpread = 21;
	public final static String FLD_WBSRoleSpread = "WBSRoleSpread";

	public final static int ID_IsAssigned = 22;
	/**
	 * This is the last ID, so IDs run 0 to 22 with no gaps. Adding a field means appending a
	 * FieldDef at the matching array position, or every later index would point at the wrong
	 * field.
	 */
	public final static String FLD_IsAssigned = "IsAssigned";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_CostPerQuantity = "CostPerQuantity";
	public static final String FLD_CostPerQuantity2 = "CostPerQuantity2";
	public static final String FLD_CostPerQuantity3 = "CostPerQuantity3";
	public static final String FLD_CostPerQuantity4 = "CostPerQuantity4";
	public static final String FLD_CostPerQuantity5 = "CostPerQuantity5";
	public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
	public static final String FLD_LastUsedDate = "LastUsedDate";
	public static final String FLD_OldProjectCount = "OldProjectCount";
	public static final String FLD_PricePerUnit = "PricePerUnit";
	public static final String FLD_PricePerUnit2 = "PricePerUnit2";
	public static final String FLD_PricePerUnit3 = "PricePerUnit3";
	public static final String FLD_PricePerUnit4 = "PricePerUnit4";
	public static final String FLD_PricePerUnit5 = "PricePerUnit5";
	public static final String FLD_SelectColumn = "SelectColumn";
	public static final String FLD_Used = "Used";

	// Index of the primary key field
	private final static int ROLES_PK_FIELD = 1;

	/**
	 * Pointing the parent key at field 0, ParentRoleId, makes roles form a tree inside the same
	 * table. The project and foreign keys use -1 because this object has neither.
	 */
	private final static int ROLES_PARENTKEY_FIELD = 0;
	private final static int ROLES_PROJECT_KEY = -1;
	private final static int ROLES_FOREIGN_KEY = -1;

	// Define the Required for Create Field Names
	private final static String[] ROLES_REQ_FOR_CREATE = { FLD_RoleShortName,
			FLD_RoleName };

	// Default filter for Roles, if any
	private final static String ROLES_BOFILTER = null;

	/**
	 * In each join, the number after ROLES_BO_NAME lines up with the roles column in the condition
	 * string. For example, RolesParent uses 0 with roles.parent_role_id, and every other join uses
	 * 1 with roles.role_id. RoleRolePortfolio and RoleRoleLimit write their condition with "="
	 * where the others use "*=". The DeleteMethod decides what happens to joined rows: child
	 * roles, resource-role, portfolio and limit rows use DeleteRow; Resource, Assignment and
	 * AssignmentSummary use UpdateToNull; RolesParent and RoleRate use Nothing.
	 */
	private final static JoinedObjectDef[] ROLES_JOINEDOBJECTS_DEF = {

	new JoinedObjectDef("RolesParent", new String[] { "roles.parent_role_id*=roles.role_id" }, RolesDef.ROLES_BO_NAME, 0, RolesDef.ROLES_BO_NAME, 1, DeleteMethod.Nothing, false, "1"),

	new JoinedObjectDef("RolesChild", new String[] { "roles.role_id*=roles.parent_role_id" }, RolesDef.ROLES_BO_NAME, 1, RolesDef.ROLES_BO_NAME, 0, DeleteMethod.DeleteRow, false, "n"),

	new JoinedObjectDef("Resource", new String[] { "roles.role_id*=rsrc.role_id" }, RolesDef.ROLES_BO_NAME, 1, "Resource", 3, DeleteMethod.UpdateToNull, false, "n"),

	new JoinedObjectDef("ResourceRole", new String[] { "roles.role_id*=rsrcrole.role_id" }, RolesDef.ROLES_BO_NAME, 1, "ResourceRole", 2, DeleteMethod.DeleteRow, false, "n"),

	new JoinedObjectDef("Assignment", new String[] { "roles.role_id*=taskrsrc.role_id" }, RolesDef.ROLES_BO_NAME, 1, "Assignment", 26, DeleteMethod.UpdateToNull, true, "n"),

	new JoinedObjectDef("AssignmentSummary", new String[] { "roles.role_id*=sumtrsrc.role_id" }, RolesDef.ROLES_BO_NAME, 1, "AssignmentSummary", 4, DeleteMethod.UpdateToNull, false, "n"),

	new JoinedObjectDef("RoleRolePortfolio", new String[] { "roles.role_id=rolfolio.role_id" }, ROLES_BO_NAME, 1, "RoleRolePortfolio", 2, DeleteMethod.DeleteRow, false, "n"),

	new JoinedObjectDef("RoleRoleLimit", new String[] { "roles.role_id=rolelimit.role_id" }, ROLES_BO_NAME, 1, "RoleLimit", 1, DeleteMethod.DeleteRow, false, "n"),

	new JoinedObjectDef("RoleRate", new String[] { "roles.role_id*=rolerate.role_id" }, ROLES_BO_NAME, 1, "RoleRate", 1, DeleteMethod.Nothing, false, "n")

	};

	/**
	 * Sources that start with "=" are column expressions on roles or a joined table, as with
	 * "=upper(roles.role_name)". Sources without "=" name other fields of this object, such as
	 * "RoleShortName,RoleId,ParentRoleId" for RoleConcatName. Integration attributes are
	 * pipe-separated "key,value" pairs, so "name,ObjectId" gives RoleId the integration name
	 * ObjectId. Length limits shown include 20 for RoleShortName, 100 for RoleName and 1 for the
	 * flag that defaults to "Y". CostQtyType defaults to "QT_Hour". The trailing comma after the
	 * last entry is legal in a Java array initializer.
	 */
	private final static FieldDef[] ROLES_FIELDS_DEF = {
			new FieldDef(ID_ParentRoleId, FLD_ParentRoleId,
					"=roles.parent_role_id", 4006, FieldAccess.None,
					false, false, null, null)
					.setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
			new FieldDef(ID_RoleId, FLD_RoleId, "=roles.role_id",
					4006, FieldAccess.None, false, true, null, null)
					.setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
			new FieldDef(ID_ParentRoleName, FLD_ParentRoleName,
					"ParentRoleId", 4010, FieldAccess.ReadOnly,
					false, false, null, null),
			new FieldDef(ID_PortfolioId, FLD_PortfolioId,
					"=rolfolio.rlfolio_id", 4006, FieldAccess.None,
					false, false, null, null),
			new FieldDef(ID_ProjectId, FLD_ProjectId, "=sumtrsrc.proj_id",
					4006, FieldAccess.ReadOnly, false, false, null,
					null),
			new FieldDef(ID_SequenceNum, FLD_SequenceNum,
					"=roles.seq_num", 4007, FieldAccess.None,
					false, true, null, null)
					.setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
			new FieldDef(
					/* ID */ID_RoleShortName,
					/* NAME */FLD_RoleShortName,
					/* SU */"=roles.role_short_name",
					/* TP */4010,
					/* FAC */FieldAccess.None,
					/* VTXBL */false,
					/* RQD */true,
					/* PR */null,
					/* AWV */null)
					.setLengthRanges(null, 20)
					.setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,Id|lengthConstraint,MaxRoleIdLength|notEmpty,true|supportsEventing,true"),
			new FieldDef(ID_RoleName, FLD_RoleName, "=roles.role_name",
					4010, FieldAccess.None, false, true, null,
					null)
					.setLengthRanges(null, 100)					
					.setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
			new FieldDef(ID_RoleDescription, FLD_RoleDescription,
					"=roles.role_descr", 4018, FieldAccess.None,
					false, false, null, null)
					.setIntegrationAttributes("filterable,false|orderable,false|name,Responsibilities"),
			new FieldDef(ID_UpperRoleName, FLD_UpperRoleName,
					"=upper(roles.role_name)", 4010,
					FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(ID_UpperRoleShortName, FLD_UpperRoleShortName,
					"=upper(roles.role_short_name)", 4010,
					FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(ID_RoleConcatName, FLD_RoleConcatName,
					"RoleShortName,RoleId,ParentRoleId", 4010,
					FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(ID_ResourceList, FLD_ResourceList, "RoleId",
					4010, FieldAccess.ReadOnly, false, false, null,
					null),
			new FieldDef(ID_RolePortfolioList, FLD_RolePortfolioList,
					"RoleId", 4010, FieldAccess.ReadOnly, false,
					false, null, null),
			new FieldDef(ID_CreateDate, FLD_CreateDate, "=roles.create_date",
					4001, FieldAccess.ReadOnly, false, false, null,
					null)
					.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
					"=roles.update_date", 4001, FieldAccess.ReadOnly,
					false, false, null, null)
					.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_CreateUser, FLD_CreateUser, "=roles.create_user",
					4010, FieldAccess.ReadOnly, false, false, null,
					null)
					.setLengthRanges(null, 255)
					.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
					"=roles.update_user", 4010, FieldAccess.ReadOnly,
					false, true, null, null)
					.setLengthRanges(null, 255)
					.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_CostQuantityLinkFlag,FLD_CostQuantityLinkFlag,"=roles.def_cost_qty_link_flag",4017,FieldAccess.None,false,true,null,null)
					.setDefaultValue("Y", null)
					.setLengthRanges(null, 1)					
					.setIntegrationAttributes("name,CalculateCostFromUnits|filterable,true|orderable,true"),
			new FieldDef(ID_CostQtyType, FLD_CostQtyType, "=roles.cost_qty_type",
					4010, FieldAccess.None, false, true, null, null)
					.setDefaultValue("QT_Hour", null)
					.setLengthRanges(null, 24),			
			new FieldDef(ID_ProjectRoleSpread,FLD_ProjectRoleSpread,"RoleId",1111,FieldAccess.ReadOnly,false,false,null,null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole)
				.setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,ProjectRoleSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider")
				.setODS("exposed,false"),	
			new FieldDef(ID_WBSRoleSpread,FLD_WBSRoleSpread,"RoleId",1111,FieldAccess.ReadOnly,false,false,null,null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole),
			new FieldDef(ID_IsAssigned, FLD_IsAssigned, "RoleId", 4009, FieldAccess.ReadOnly, false, false, null, null),
			
	};

	// Define mapping of field name to field index
	private final static Map<String, Integer> ROLES_FIELD_MAP = buildFieldNameToIndexMap(ROLES_FIELDS_DEF);

	// Define mapping of field name to field index (Integration)
	private final static Map<String, Integer> ROLES_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ROLES_FIELDS_DEF);

	// Set containing the names of all the cost fields of this BO
	private final static Set<String> ROLES_COST_FIELDS;
	
    static {
        // Nothing is added before wrapping, so the cost-field set stays empty; the initial
        // capacity of 23 has no effect on the result.
        Set<String> cfs = new HashSet<String>(23);
        ROLES_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

	/**
	 * Java runs static initializers in textual order. If this line moved above the arrays, maps or
	 * static block, the constructor would receive null for ROLES_FIELDS_DEF, the maps, the joins
	 * and the cost set. String, int and boolean constants are not affected, because they are
	 * compile-time constants.
	 */
	public final static RolesDef ROLES_DEF = new RolesDef();

	public static RolesDef getInstance() {
		return ROLES_DEF;
	}

	
	@Override
	public Set<String> getCostFields() {
		// Returns the shared unmodifiable empty set, so a caller that tries to add to it gets an
		// UnsupportedOperationException.
		return ROLES_COST_FIELDS;
	}
	
	/**
	 * Constructor.
	 */
	private RolesDef() {

		// Each block comment tags the superclass parameter at that position; swapping two
		// arguments of the same type, such as the key indices, would still compile but misdescribe
		// the object. After the super call, the sequence number is given the parent key plus
		// SequenceNum. Two unique constraints are then set: each pairs ParentRoleId with
		// RoleShortName or with RoleName, so both short name and name must be unique among roles
		// under the same parent.
		super(
				/* BONAME */ROLES_BO_NAME,
				/* SERVERBONAME */ROLES_SERVER_BO_NAME,
				/* INTEGRATIONBO */ROLES_INTEGRATION_BO_NAME,
				/* TBLNAME */ROLES_TABLE_NAME,
				/* UDFSUPP */ROLES_CAN_HAVE_UDF,
				/* EVTSUPP */ROLES_SUPPORTS_EVENTS,
				/* PK */ROLES_PK_FIELD,
				/* PARENTKEY */ROLES_PARENTKEY_FIELD,
				/* PRJKEY */ROLES_PROJECT_KEY,
				/* FRNKEY */ROLES_FOREIGN_KEY,
				/* FieldDefs */ROLES_FIELDS_DEF,
				/* MAP */ROLES_FIELD_MAP,
				/* INTMAP */ROLES_INTEGRATION_FIELD_MAP,
				/* JOBS */ROLES_JOINEDOBJECTS_DEF,
				/* RQDFLDS */ROLES_REQ_FOR_CREATE,
				/* BOFILTER */ROLES_BOFILTER,
				/* REQCAL */ROLES_REQUIRES_CALENDAR,
				/* EVTGRP */ROLES_EVENT_GROUP,
				/* ODSATR */ROLES_ODS_ATTR,
				/* UPDRULE */ROLES_USE_NEW_UPDATE_RULES);

		// Initialize sequence number
		m_sequenceNumber = new SequenceNumberDef(this, new int[] {
				ROLES_PARENTKEY_FIELD, ID_SequenceNum });

		// Define unique constraints
		m_uniqueConstraints = new UniqueConstraintDef[] {
				new UniqueConstraintDef(this, new int[] {
						ROLES_PARENTKEY_FIELD,
						ID_RoleShortName }, "null"),
				new UniqueConstraintDef(this, new int[] {
						ROLES_PARENTKEY_FIELD, ID_RoleName},
						"null") };
	}

	@Override
	public String toString() {
		// Returns a fixed label rather than any field values, so every Roles definition prints the
		// same way.
		return "BusinessObjectDef[Roles]";
	}

}
