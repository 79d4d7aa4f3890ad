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
 * Static schema definition of the ResourceSecurity business object. Each row of table rsrcsec
 * links a user to a resource, and read-only names are joined from rsrc and users. Only one
 * instance exists, returned by getInstance().
 */
public class ResourceSecurityDef extends StaticBusinessObjectDef
{
	/**
	 * Keep this value fixed, or instances serialized earlier will fail to deserialize.
	 */
	private static final long serialVersionUID = 623895450L;

	public static final String RESOURCESECURITY_BO_NAME = "ResourceSecurity";
	public static final String RESOURCESECURITY_SERVER_BO_NAME = "ResourceSecurity";
	/**
	 * Unlike the other two names, the integration name is "ResourceAccess". Integration lookups
	 * must use it, while toString shows "ResourceSecurity".
	 */
	public static final String RESOURCESECURITY_INTEGRATION_BO_NAME = "ResourceAccess";
	private static final String RESOURCESECURITY_TABLE_NAME = "rsrcsec";
	private static final String RESOURCESECURITY_ODS_ATTR = null;
	private static final boolean RESOURCESECURITY_CAN_HAVE_UDF = false;
	/**
	 * Event support is off for this object, so no event group is set.
	 */
	private static final boolean RESOURCESECURITY_SUPPORTS_EVENTS = false;
	private static final String RESOURCESECURITY_EVENT_GROUP = null;
	private static final boolean RESOURCESECURITY_REQUIRES_CALENDAR = false;
	private static final boolean RESOURCESECURITY_USE_NEW_UPDATE_RULES = false;

	// All field IDs should line up directly with the field's index in
	//   RESOURCESECURITY_FIELDS_DEF.
	//   Joined tables are in a separate array.
	//   When adding a field beware that the index MUST line up with the
	//     the field ID defined below.
	public static final int ID_ResourceSecurityId = 0;
	public static final String FLD_ResourceSecurityId = "ResourceSecurityId";
	/**
	 * The joined-object entries reuse these numbers: User joins on 1 (UserId) and Resource on 2
	 * (ResourceId). Renumbering either field means updating RESOURCESECURITY_JOINEDOBJECTS_DEF
	 * too.
	 */
	public static final int ID_UserId = 1;
	public static final String FLD_UserId = "UserId";
	public static final int ID_ResourceId = 2;
	public static final String FLD_ResourceId = "ResourceId";
	public static final int ID_ResourceShortName = 3;
	public static final String FLD_ResourceShortName = "ResourceShortName";
	public static final int ID_ResourceName = 4;
	public static final String FLD_ResourceName = "ResourceName";

	public static final int ID_UserName = 5;
	public static final String FLD_UserName = "UserName";
	public static final int ID_CreateDate = 6;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 7;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 8;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 9;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_SequenceNum = "SequenceNum";

	/**
	 * Indices into RESOURCESECURITY_FIELDS_DEF, where 0 is ResourceSecurityId. The other three
	 * keys are -1, which matches no field.
	 */
	private static final int RESOURCESECURITY_PK_FIELD = 0;
	private static final int RESOURCESECURITY_PARENTKEY_FIELD = -1;
	private static final int RESOURCESECURITY_PROJECT_KEY = -1;
	private static final int RESOURCESECURITY_FOREIGN_KEY = -1;

	/** The set of required-for-create fields. */
	private static final String [] RESOURCESECURITY_REQ_FOR_CREATE =
	{
		FLD_UserId,
		FLD_ResourceId,
	};

	/** The filter applied to all queries regardless of caller. */
 	private static final String RESOURCESECURITY_BOFILTER = null;

	/** The ordered set of objects that are joined to the base object. */
	private static final JoinedObjectDef [] RESOURCESECURITY_JOINEDOBJECTS_DEF =
	{
		new JoinedObjectDef("Resource", new String[] {"rsrcsec.rsrc_id=rsrc.rsrc_id"}, RESOURCESECURITY_BO_NAME, 2, "Resource", 0, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("User", new String[] {"rsrcsec.user_id=users.user_id"}, RESOURCESECURITY_BO_NAME, 1, "User", 1, DeleteMethod.Nothing, false, "1"),
	};


	/** A collection of definitions for each field as mapped out in the public
	 * constants found at the top of this file.
	 */
	private static final FieldDef [] RESOURCESECURITY_FIELDS_DEF =
	{
		new FieldDef(ID_ResourceSecurityId,FLD_ResourceSecurityId,
			"=rsrcsec.rsrcsec_id",4006, FieldAccess.None,false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),

		new FieldDef(ID_UserId,FLD_UserId,
			"=rsrcsec.user_id",4006, FieldAccess.None, false,true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,UserObjectId"),

		new FieldDef(ID_ResourceId,FLD_ResourceId,
			"=rsrcsec.rsrc_id",4006, FieldAccess.None,false,true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId"),

			new FieldDef(ID_ResourceShortName, FLD_ResourceShortName,
				"=rsrc.rsrc_short_name", 4010, FieldAccess.ReadOnly, false,
				false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceId"),

			new FieldDef(ID_ResourceName, FLD_ResourceName,
				"=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly,	false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,ResourceName"),

			new FieldDef(ID_UserName, FLD_UserName, "=users.user_name",
				4010, FieldAccess.ReadOnly, false,	false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,UserName"),

			new FieldDef(ID_CreateDate,FLD_CreateDate, "=rsrcsec.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateDate,FLD_LastUpdateDate, "=rsrcsec.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_CreateUser,FLD_CreateUser, "=rsrcsec.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateUser,FLD_LastUpdateUser, "=rsrcsec.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

	};


	/** A mapping of each field to its index as defined in the fields array. */
	private static final Map<String, Integer> RESOURCESECURITY_FIELD_MAP =
		buildFieldNameToIndexMap(RESOURCESECURITY_FIELDS_DEF);

	/**
	 * Keyed by integration names, so the keys differ from RESOURCESECURITY_FIELD_MAP.
	 * ResourceSecurityId appears as ObjectId, UserId as UserObjectId, and ResourceShortName as
	 * ResourceId.
	 */
	private static final Map<String, Integer> RESOURCESECURITY_INTEGRATION_FIELD_MAP =
		buildIntegrationFieldNameToIndexMap(RESOURCESECURITY_FIELDS_DEF);


	public static ResourceSecurityDef getInstance()
	{
		return RESOURCESECURITY_DEF;
	}

	private static final Set<String> RESOURCESECURITY_COST_FIELDS;

	/**
	 * Returns the same shared set on every call; it cannot be modified.
	 */
	@Override
	public Set<String> getCostFields()
	{
		return RESOURCESECURITY_COST_FIELDS;
	}

	static {
		// The set is sized for all 10 fields, but nothing is added before it is wrapped, so it is
		// always empty.
		Set<String> cfs = new HashSet<String>(ResourceSecurityDef.RESOURCESECURITY_FIELDS_DEF.length);
		RESOURCESECURITY_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/** The singleton definition object used by the server.  */
	public static final ResourceSecurityDef RESOURCESECURITY_DEF = new ResourceSecurityDef();


	/** Private constructor */
	private ResourceSecurityDef()
	{
		// Every array and map passed here is a static field declared above RESOURCESECURITY_DEF.
		// Static initializers run in textual order, so moving the singleton higher would pass null
		// for them.
		super(RESOURCESECURITY_BO_NAME, RESOURCESECURITY_SERVER_BO_NAME, RESOURCESECURITY_INTEGRATION_BO_NAME,
			RESOURCESECURITY_TABLE_NAME,
			RESOURCESECURITY_CAN_HAVE_UDF,
			RESOURCESECURITY_SUPPORTS_EVENTS,
			RESOURCESECURITY_PK_FIELD,
			RESOURCESECURITY_PARENTKEY_FIELD,
			RESOURCESECURITY_PROJECT_KEY,
			RESOURCESECURITY_FOREIGN_KEY,
			RESOURCESECURITY_FIELDS_DEF,
			RESOURCESECURITY_FIELD_MAP,
			RESOURCESECURITY_INTEGRATION_FIELD_MAP,
			RESOURCESECURITY_JOINEDOBJECTS_DEF,
			RESOURCESECURITY_REQ_FOR_CREATE,
			RESOURCESECURITY_BOFILTER,
			RESOURCESECURITY_REQUIRES_CALENDAR,
			RESOURCESECURITY_EVENT_GROUP,
			RESOURCESECURITY_ODS_ATTR,
			RESOURCESECURITY_USE_NEW_UPDATE_RULES);

		// Assigned after super() so the constraint can reference this definition. The constraint
		// makes ResourceId unique within UserId.
		m_uniqueConstraints = new UniqueConstraintDef[]
		{
			new UniqueConstraintDef(this, // define an index unique constraint.
				new int[] {ResourceSecurityDef.ID_UserId, ResourceSecurityDef.ID_ResourceId},
				"null"), // no filter
		};
	}

	/**
	 * Produces "BusinessObjectDef[ResourceSecurity]", using the business object name rather than
	 * the integration name.
	 */
	@Override
	public String toString()
	{
		return "BusinessObjectDef[" + RESOURCESECURITY_BO_NAME + "]";
	}

}
