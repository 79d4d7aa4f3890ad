/*
 * Defines the ResourceRole business object: rows of table rsrcrole that pair a resource with a
 * role and a skill level, plus read-only columns taken from the joined rsrc and roles tables.
 * Field IDs, field names, the FieldDef array, two name-to-index maps, the join definitions and the
 * required-for-create list are static constants. They are built in textual order during class
 * initialization and then handed to the StaticBusinessObjectDef constructor when the single
 * instance RESOURCEROLE_DEF is created. Callers reach that instance through getInstance and
 * address fields through the ID and FLD constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.AssignmentProficiency;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ResourceRoleDef extends StaticBusinessObjectDef
{
	/**
	 * Must stay fixed for serialized instances of this definition to remain readable.
	 */
	private static final long serialVersionUID = 2127592009L;

	/**
	 * The business-object, server and integration names are all the same string here.
	 */
	public static final String RESOURCEROLE_BO_NAME = "ResourceRole";
	public static final String RESOURCEROLE_SERVER_BO_NAME = "ResourceRole";
	public static final String RESOURCEROLE_INTEGRATION_BO_NAME = "ResourceRole";
	/**
	 * Base table; column expressions on this object's own fields are written with this prefix,
	 * while joined fields use rsrc or roles.
	 */
	private static final String RESOURCEROLE_TABLE_NAME = "rsrcrole";
	private static final String RESOURCEROLE_ODS_ATTR = null;
	private static final boolean RESOURCEROLE_CAN_HAVE_UDF = false;
	/**
	 * Events for this object are reported under the group named in RESOURCEROLE_EVENT_GROUP.
	 */
	private static final boolean RESOURCEROLE_SUPPORTS_EVENTS = true;
	private static final String RESOURCEROLE_EVENT_GROUP = "Resource";
	private static final boolean RESOURCEROLE_REQUIRES_CALENDAR = false;
	private static final boolean RESOURCEROLE_USE_NEW_UPDATE_RULES = false;

	// All field IDs should line up directly with the field's index in
	//   RESOURCEROLE_FIELDS_DEF.
	//   Joined tables are in a separate array.
	//   When adding a field beware that the index MUST line up with the
	//     the field ID defined below.
	public static final int ID_ResourceRoleId = 0;
	public static final String FLD_ResourceRoleId = "ResourceRoleId";
	/**
	 * Each ID is the array index of its FieldDef. For example, ID_SkillLevel = 3 requires
	 * RESOURCEROLE_FIELDS_DEF[3] to be the skill_level definition, so inserting a field shifts
	 * every later ID.
	 */
	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";
	public static final int ID_RoleId = 2;
	public static final String FLD_RoleId = "RoleId";
	public static final int ID_SkillLevel = 3;
	public static final String FLD_SkillLevel = "SkillLevel";
	/**
	 * Its definition uses the field name SkillLevel instead of an "="-prefixed column expression.
	 * Its default is AssignmentProficiency for "3", which matches SkillLevel's default of "3".
	 */
	public static final int ID_SkillLevelEnum = 4;
	public static final String FLD_SkillLevelEnum = "SkillLevelEnum";
	/**
	 * Read from the joined rsrc table through the Resource join on rsrc_id. It is read-only,
	 * limited to 20 characters, and exposed to integration under the name ResourceId.
	 */
	public static final int ID_ResourceShortName = 5;
	public static final String FLD_ResourceShortName = "ResourceShortName";
	public static final int ID_ResourceName = 6;
	public static final String FLD_ResourceName = "ResourceName";
	/**
	 * Computed as upper(rsrc.rsrc_name) and has no length limit set, unlike ResourceName.
	 */
	public static final int ID_UpperResourceName = 7;
	public static final String FLD_UpperResourceName = "UpperResourceName";
	public static final int ID_Title = 8;
	public static final String FLD_Title = "Title";
	public static final int ID_EmailAddress = 9;
	public static final String FLD_EmailAddress = "EmailAddress";
	/**
	 * Taken from rsrc.user_id but not marked read-only, unlike most of the other joined resource
	 * columns.
	 */
	public static final int ID_UserId = 10;
	public static final String FLD_UserId = "UserId";
	public static final int ID_ActiveFlag = 11;
	public static final String FLD_ActiveFlag = "ActiveFlag";
	/**
	 * Read from the roles table through the Roles join on role_id, and exposed to integration as
	 * RoleId with a 20-character limit.
	 */
	public static final int ID_RoleShortName = 12;
	public static final String FLD_RoleShortName = "RoleShortName";
	public static final int ID_RoleName = 13;
	public static final String FLD_RoleName = "RoleName";
	/**
	 * Same idea as UpperResourceName, applied to roles.role_name.
	 */
	public static final int ID_UPPERRoleName = 14;
	public static final String FLD_UPPERRoleName = "UPPERRoleName";
	/**
	 * The resource's own role_id from rsrc, as distinct from RoleId on this row.
	 */
	public static final int ID_PrimaryRoleId = 15;
	public static final String FLD_PrimaryRoleId = "PrimaryRoleId";
	/**
	 * Like SkillLevelEnum, its definition points at another field name, FLD_PrimaryRoleId, instead
	 * of a column; it defaults to "false".
	 */
	public static final int ID_PrimaryRoleFlag = 16;
	public static final String FLD_PrimaryRoleFlag = "PrimaryRoleFlag";
	public static final int ID_ResourceType = 17;
	public static final String FLD_ResourceType = "ResourceType";
	/**
	 * The four audit fields at IDs 18 to 21 map to rsrcrole columns and are read-only.
	 */
	public static final int ID_CreateDate = 18;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 19;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 20;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 21;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";


	/**
	 * Index 0 is ID_ResourceRoleId, so rsrcrole_id is the primary key.
	 */
	private static final int RESOURCEROLE_PK_FIELD = 0;
	/**
	 * -1 matches no index in RESOURCEROLE_FIELDS_DEF; the project and foreign key fields below use
	 * the same value.
	 */
	private static final int RESOURCEROLE_PARENTKEY_FIELD = -1;
	private static final int RESOURCEROLE_PROJECT_KEY = -1;
	private static final int RESOURCEROLE_FOREIGN_KEY = -1;

	/** The set of required-for-create fields. */
	private static final String [] RESOURCEROLE_REQ_FOR_CREATE =
	{
		FLD_ResourceId,
		FLD_RoleId
	};

	/** The filter applied to all queries regardless of caller. */
	private static final String RESOURCEROLE_BOFILTER = null;

	/** The ordered set of objects that are joined to the base object. */
	private static final JoinedObjectDef [] RESOURCEROLE_JOINEDOBJECTS_DEF =
	{
		new JoinedObjectDef("Resource", new String[] {"rsrcrole.rsrc_id=rsrc.rsrc_id"}, RESOURCEROLE_BO_NAME, 1, "Resource", 0, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("Roles", new String[] {"rsrcrole.role_id=roles.role_id"}, RESOURCEROLE_BO_NAME, 2, "Roles", 1, DeleteMethod.Nothing, false, "1"),
	};

	/** A collection of definitions for each field as mapped out in the public
	 * constants found at the top of this file.
	 */
	private static final FieldDef [] RESOURCEROLE_FIELDS_DEF =
	{
		new FieldDef(ID_ResourceRoleId,FLD_ResourceRoleId,
			"=rsrcrole.rsrcrole_id",4006, FieldAccess.None,
			false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),

		new FieldDef(ID_ResourceId,FLD_ResourceId,
			"=rsrcrole.rsrc_id",4006, FieldAccess.None, false,
			true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource|supportsEventing,true"),

		new FieldDef(ID_RoleId,FLD_RoleId,
			"=rsrcrole.role_id",4006, FieldAccess.None, false,
			true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|refersTo,Role|supportsEventing,true"),

		new FieldDef(ID_SkillLevel,FLD_SkillLevel,
			"=rsrcrole.skill_level",4007, FieldAccess.None,
			false, true, null, null).setDefaultValue("3", null),

		new FieldDef(ID_SkillLevelEnum,FLD_SkillLevelEnum,
			"SkillLevel",4011, FieldAccess.None,
			false, true, null, "AssignmentProficiency").setDefaultValue(AssignmentProficiency.getAssignmentProficiency("3").toString(), null).setIntegrationAttributes("securityHideable,true|enumType,Proficiency|name,Proficiency|xsdMinInclusive,-1|bypassFieldCheckingForEvent,true"),

		new FieldDef(ID_ResourceShortName,FLD_ResourceShortName,
			"=rsrc.rsrc_short_name",4010,
			FieldAccess.ReadOnly,false,false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceId"),

		new FieldDef(ID_ResourceName,FLD_ResourceName,
			"=rsrc.rsrc_name",4010,
			FieldAccess.ReadOnly,false,false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,ResourceName"),

		new FieldDef(ID_UpperResourceName,FLD_UpperResourceName,
			"=upper(rsrc.rsrc_name)",4010,
			FieldAccess.ReadOnly,false,false, null, null),

		new FieldDef(ID_Title,FLD_Title,
			"=rsrc.rsrc_title_name",4010,
			FieldAccess.ReadOnly,false,false, null, null).setLengthRanges(null, 100),

		new FieldDef(ID_EmailAddress,FLD_EmailAddress,
			"=rsrc.email_addr",4010,
			FieldAccess.None,false,false, null, null).setLengthRanges(null, 120),

		new FieldDef(ID_UserId,FLD_UserId,
			"=rsrc.user_id",4006,
			FieldAccess.None,false,false, null, null),

		new FieldDef(ID_ActiveFlag,FLD_ActiveFlag,
			"=rsrc.active_flag",4017,
			FieldAccess.ReadOnly,false,false, null, null).setLengthRanges(null, 1),

		new FieldDef(ID_RoleShortName,FLD_RoleShortName,
			"=roles.role_short_name",4010,
			FieldAccess.ReadOnly,false,false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleId"),

		new FieldDef(ID_RoleName,FLD_RoleName,
			"=roles.role_name",4010,
			FieldAccess.ReadOnly,false,false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,RoleName"),

		new FieldDef(ID_UPPERRoleName,FLD_UPPERRoleName,
			"=upper(roles.role_name)",4010,
			FieldAccess.ReadOnly,false,false, null, null),

		new FieldDef(ID_PrimaryRoleId,FLD_PrimaryRoleId,
			"=rsrc.role_id",4006,FieldAccess.ReadOnly,
			false,false, null, null),

		new FieldDef(ID_PrimaryRoleFlag, FLD_PrimaryRoleFlag,
			FLD_PrimaryRoleId,4009, FieldAccess.None,
			false, true, null, null).setDefaultValue("false", null),

		new FieldDef(ID_ResourceType,FLD_ResourceType,
			"=rsrc.rsrc_type",4011, FieldAccess.ReadOnly,
			false,false, null, "ResourceType"),


		new FieldDef(ID_CreateDate,FLD_CreateDate, "=rsrcrole.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate,FLD_LastUpdateDate, "=rsrcrole.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_CreateUser,FLD_CreateUser, "=rsrcrole.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser,FLD_LastUpdateUser, "=rsrcrole.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

	};


	/** A mapping of each field to its index as defined in the fields array. */
	private static final Map<String, Integer> RESOURCEROLE_FIELD_MAP =
		buildFieldNameToIndexMap(RESOURCEROLE_FIELDS_DEF);

	/**
	 * Built from the same array as RESOURCEROLE_FIELD_MAP. Both maps must be declared after the
	 * array, because static initializers run top to bottom.
	 */
	private static final Map<String, Integer> RESOURCEROLE_INTEGRATION_FIELD_MAP =
		buildIntegrationFieldNameToIndexMap(RESOURCEROLE_FIELDS_DEF);


	/**
	 * Returns the eagerly created singleton, so it never builds a second definition.
	 */
	public static ResourceRoleDef getInstance()
	{
		return RESOURCEROLE_DEF;
	}

	/**
	 * Assigned exactly once, in the static block below, before RESOURCEROLE_DEF is constructed.
	 */
	private static final Set<String> RESOURCEROLE_COST_FIELDS;

	@Override
	public Set<String> getCostFields()
	{
		// Every call returns the same shared read-only set.
		return RESOURCEROLE_COST_FIELDS;
	}

	static {
		// Sized to the field count, but no names are added, so the set stays empty.
		Set<String> cfs = new HashSet<String>(ResourceRoleDef.RESOURCEROLE_FIELDS_DEF.length);
		// Wrapped read-only, so any caller that tries to add to it gets
		// UnsupportedOperationException.
		RESOURCEROLE_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/** The singleton definition object used by the server. */
	public static final ResourceRoleDef RESOURCEROLE_DEF =
		new ResourceRoleDef();


	/** Private constructor */
	private ResourceRoleDef()
	{
		// This runs while RESOURCEROLE_DEF is initialized, after the arrays, maps and cost set
		// above. Moving the singleton declaration above them would pass nulls here.
		super(RESOURCEROLE_BO_NAME, RESOURCEROLE_SERVER_BO_NAME, RESOURCEROLE_INTEGRATION_BO_NAME,
			RESOURCEROLE_TABLE_NAME,
			RESOURCEROLE_CAN_HAVE_UDF,
			RESOURCEROLE_SUPPORTS_EVENTS,
			RESOURCEROLE_PK_FIELD,
			RESOURCEROLE_PARENTKEY_FIELD,
			RESOURCEROLE_PROJECT_KEY,
			RESOURCEROLE_FOREIGN_KEY,
			RESOURCEROLE_FIELDS_DEF,
			RESOURCEROLE_FIELD_MAP,
			RESOURCEROLE_INTEGRATION_FIELD_MAP,
			RESOURCEROLE_JOINEDOBJECTS_DEF,
			RESOURCEROLE_REQ_FOR_CREATE,
			RESOURCEROLE_BOFILTER,
			RESOURCEROLE_REQUIRES_CALENDAR,
			RESOURCEROLE_EVENT_GROUP,
			RESOURCEROLE_ODS_ATTR,
			RESOURCEROLE_USE_NEW_UPDATE_RULES);

		// Assigned after super() because the constraint needs this. It makes the pair ResourceId
		// and RoleId unique, so a resource can hold a given role only once.
		m_uniqueConstraints = new UniqueConstraintDef[]
		{
			new UniqueConstraintDef(this, // define an index unique constraint.
				new int[] {ResourceRoleDef.ID_ResourceId, ResourceRoleDef.ID_RoleId},
				"null"), // no filter
		};
	}

	@Override
	public String toString()
	{
		// Yields "BusinessObjectDef[ResourceRole]".
		return "BusinessObjectDef[" + RESOURCEROLE_BO_NAME + "]";
	}

}
