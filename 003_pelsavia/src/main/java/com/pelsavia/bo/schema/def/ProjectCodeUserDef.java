package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class that contains the Business Object definition for the "ProjectCodeUser" Business
 * Object.  Instances of this class are immutable.  The definition should not
 * be directly accessed by business logic.  Instead, the objects retrieved via
 * the <code>getInstance()</code> method should be passed to the BusinessObject methods
 * that require them.
 */
public class ProjectCodeUserDef extends StaticBusinessObjectDef
{
    // Serial Version UID
    private static final long serialVersionUID = 1677702245L;

	/** The Business Object Name */
	public static final String PROJECTCODEUSER_BO_NAME =
										"ProjectCodeUser";
	/** The Server Business Object Name */
	public static final String PROJECTCODEUSER_SERVER_BO_NAME =
										PROJECTCODEUSER_BO_NAME;
	/** The Integration Business Object Name */
	public static final String PROJECTCODEUSER_INTEGRATION_BO_NAME =
										"";
	/** The SQL Table name */
	private static final String PROJECTCODEUSER_TABLE_NAME =
										"pcatuser";
	/** The odsAttr attribute in the SQL Form, or null */
	private static final String PROJECTCODEUSER_ODS_ATTR =
										null;
	/** True if this Business Object supports User Defined Fields */
	private static final boolean PROJECTCODEUSER_CAN_HAVE_UDF =
										false;
	/** True if this BO supports (pre/post) Activity plans */
	private static final boolean PROJECTCODEUSER_SUPPORTS_EVENTS =
											false;				
	/** Event group to be fired for this BO, null if does not support Activity plans */
	private static final String PROJECTCODEUSER_EVENT_GROUP =
											null;
	
	/** True if this BO requires a Calendar */
	private static final boolean PROJECTCODEUSER_REQUIRES_CALENDAR =
											false;
    
	/** Indicates if we should use new update rules */
	private static final boolean PROJECTCODEUSER_USE_NEW_UPDATE_RULES =
					                               false;

	/**
	 * Convenience Field ID For: <tt>ProjectCodeUserId</tt>
	 */
	public static final int ID_ProjectCodeUserId = 0;
	/**
	 * Convenience Field Name For: <tt>ProjectCodeUserId</tt>
	 */
	public static final String FLD_ProjectCodeUserId = "ProjectCodeUserId";
	/**
	 * Convenience Field ID For: <tt>ProjectCodeId</tt>
	 */
	public static final int ID_ProjectCodeId = 1;
	/**
	 * Convenience Field Name For: <tt>ProjectCodeId</tt>
	 */
	public static final String FLD_ProjectCodeId = "ProjectCodeId";
	/**
	 * Convenience Field ID For: <tt>ProjectCodeTypeId</tt>
	 */
	public static final int ID_ProjectCodeTypeId = 2;
	/**
	 * Convenience Field Name For: <tt>ProjectCodeTypeId</tt>
	 */
	public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";
	/**
	 * Convenience Field ID For: <tt>UserId</tt>
	 */
	public static final int ID_UserId = 3;
	/**
	 * Convenience Field Name For: <tt>UserId</tt>
	 */
	public static final String FLD_UserId = "UserId";
	/**
	 * Convenience Field ID For: <tt>ProjectCodeName</tt>
	 */
	public static final int ID_ProjectCodeName = 4;
	/**
	 * Convenience Field Name For: <tt>ProjectCodeName</tt>
	 */
	public static final String FLD_ProjectCodeName = "ProjectCodeName";
	/**
	 * Convenience Field ID For: <tt>ProjectCodeShortName</tt>
	 */
	public static final int ID_ProjectCodeShortName = 5;
	/**
	 * Convenience Field Name For: <tt>ProjectCodeShortName</tt>
	 */
	public static final String FLD_ProjectCodeShortName = "ProjectCodeShortName";
	/**
	 * Convenience Field ID For: <tt>UserName</tt>
	 */
	public static final int ID_UserName = 6;
	/**
	 * Convenience Field Name For: <tt>UserName</tt>
	 */
	public static final String FLD_UserName = "UserName";
	/**
	 * Convenience Field ID For: <tt>ActualName</tt>
	 */
	public static final int ID_ActualName = 7;
	/**
	 * Convenience Field Name For: <tt>ActualName</tt>
	 */
	public static final String FLD_ActualName = "ActualName";
	/**
	 * Convenience Field ID For: <tt>CreateDate</tt>
	 */
	public static final int ID_CreateDate = 8;
	/**
	 * Convenience Field Name For: <tt>CreateDate</tt>
	 */
	public static final String FLD_CreateDate = "CreateDate";
	/**
	 * Convenience Field ID For: <tt>LastUpdateDate</tt>
	 */
	public static final int ID_LastUpdateDate = 9;
	/**
	 * Convenience Field Name For: <tt>LastUpdateDate</tt>
	 */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/**
	 * Convenience Field ID For: <tt>CreateUser</tt>
	 */
	public static final int ID_CreateUser = 10;
	/**
	 * Convenience Field Name For: <tt>CreateUser</tt>
	 */
	public static final String FLD_CreateUser = "CreateUser";
	/**
	 * Convenience Field ID For: <tt>LastUpdateUser</tt>
	 */
	public static final int ID_LastUpdateUser = 11;
	/**
	 * Convenience Field Name For: <tt>LastUpdateUser</tt>
	 */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	/** The ID in the field definition array */
	private static final int PROJECTCODEUSER_PK_FIELD = 0;
	/** If this object depends on another object for its key this is the ID of the parent key field */
	private static final int PROJECTCODEUSER_PARENTKEY_FIELD = -1;
	/** The ID in the field definition array that contains the project ID */
	private static final int PROJECTCODEUSER_PROJECT_KEY = -1;
	/** The ID in the field definition array that contains the Foreign key */
	private static final int PROJECTCODEUSER_FOREIGN_KEY = -1;
	/** The fields flagged as required to create this BO */
	private static final String[] PROJECTCODEUSER_REQ_FOR_CREATE =
	{
		FLD_ProjectCodeId,
		FLD_UserId,
	};
	/** The Default Filter used by this BO */
	private static final String PROJECTCODEUSER_BOFILTER =
		null;
	
    /**
     * Both joins link a local key field to another table. ProjectCode joins proj_catg_id to
     * pcatval, and User joins user_id to users. Fields reading pcatval or users columns resolve
     * only through these joins, so removing either entry leaves those fields without a source. The
     * two local key fields, ProjectCodeId and UserId, are exactly the fields required for create.
     */
    private static final JoinedObjectDef[] PROJECTCODEUSER_JOINEDOBJECTS_DEF =
    {
        new JoinedObjectDef("ProjectCode",
                new String[] { "pcatuser.proj_catg_id=pcatval.proj_catg_id"},
                PROJECTCODEUSER_BO_NAME,
                ID_ProjectCodeId,
                "ProjectCode",
                0,
                DeleteMethod.Nothing,
                false,
                "1"),
        new JoinedObjectDef("User",
                new String[] { "pcatuser.user_id=users.user_id"},
                PROJECTCODEUSER_BO_NAME,
                ID_UserId,
                "User",
                1,
                DeleteMethod.Nothing,
                false,
                "1")  
    };
    
    /**
     * Positions must match the ID_ constants 0 through 11; the primary key is index 0 and the maps
     * are built from positions. ProjectCodeTypeId, ProjectCodeName and ProjectCodeShortName come
     * from pcatval, not pcatuser. UserName and ActualName come from users. None of these entries
     * sets integration attributes, and only ActualName and the two audit user fields carry a 255
     * length limit.
     */
    private static final FieldDef[] PROJECTCODEUSER_FIELDS_DEF =
	{
        new FieldDef(ID_ProjectCodeUserId, FLD_ProjectCodeUserId, "=pcatuser.pcatuser_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProjectCodeId, FLD_ProjectCodeId, "=pcatuser.proj_catg_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProjectCodeTypeId, FLD_ProjectCodeTypeId, "=pcatval.proj_catg_type_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_UserId, FLD_UserId, "=pcatuser.user_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProjectCodeName, FLD_ProjectCodeName, "=pcatval.proj_catg_name", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ProjectCodeShortName, FLD_ProjectCodeShortName, "=pcatval.proj_catg_short_name", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_UserName, FLD_UserName, "=users.user_name", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualName, FLD_ActualName, "=users.actual_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=pcatuser.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=pcatuser.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=pcatuser.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=pcatuser.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255), 
	};

    /**
     * Must stay below the field array, because static initializers run in textual order and an
     * earlier placement would pass null.
     */
    private static final Map<String,Integer> PROJECTCODEUSER_FIELD_MAP =
        buildFieldNameToIndexMap(PROJECTCODEUSER_FIELDS_DEF);
	/**
	 * Derived from the same array, so its indexes line up with the ID_ constants.
	 */
	private static final Map<String,Integer> PROJECTCODEUSER_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PROJECTCODEUSER_FIELDS_DEF);
    /**
     * Assigned before the singleton declared below, so the constructor sees it set during class
     * initialization.
     */
    private static final Set<String> PROJECTCODEUSER_COST_FIELDS;
	static
    {
	    Set<String> cfs;
        // Capacity 12 matches the field count, but the set is never filled. The cost field set is
        // always empty and unmodifiable.
        cfs = new HashSet<String>( 12 );
        PROJECTCODEUSER_COST_FIELDS  = Collections.unmodifiableSet( cfs );
    }
    
	/** The definition singleton instance for this Business Object */
	public static final ProjectCodeUserDef PROJECTCODEUSER_DEF =
		new ProjectCodeUserDef();

	/**
	 * Method that returns a singleton instance of this immutable object.
	 * @return the BusinessObjectDefinition
	 */
	public static ProjectCodeUserDef getInstance()
	{
		// Returns the single eagerly created instance, so every call yields the same object.
		return PROJECTCODEUSER_DEF;
	}
	
    /**
     * Returns an immutable Set of cost fields.
     * @return an immutable Set containing the names of all cost fields.
     */
    public Set<String> getCostFields()
    {
        // Returns the shared empty unmodifiable set, which callers cannot change.
        return PROJECTCODEUSER_COST_FIELDS;
    }
    
	/**
	 * Private constructor that initializes the object definition
	 */
	private ProjectCodeUserDef()
	{
		// Arguments are positional and must follow the superclass parameter order; the -1 key
		// indexes mean no parent, project or foreign key field. Unlike some definitions, this
		// constructor assigns no sequence number and no unique constraints after super.
		super
		(
			PROJECTCODEUSER_BO_NAME,
			PROJECTCODEUSER_SERVER_BO_NAME,
			PROJECTCODEUSER_INTEGRATION_BO_NAME,
			PROJECTCODEUSER_TABLE_NAME,
            false,
            false,
            PROJECTCODEUSER_PK_FIELD,
			PROJECTCODEUSER_PARENTKEY_FIELD,
			PROJECTCODEUSER_PROJECT_KEY,
			PROJECTCODEUSER_FOREIGN_KEY,
            PROJECTCODEUSER_FIELDS_DEF,
            PROJECTCODEUSER_FIELD_MAP,
            PROJECTCODEUSER_INTEGRATION_FIELD_MAP,
            PROJECTCODEUSER_JOINEDOBJECTS_DEF,
            PROJECTCODEUSER_REQ_FOR_CREATE,
            PROJECTCODEUSER_BOFILTER,
            PROJECTCODEUSER_REQUIRES_CALENDAR,
            PROJECTCODEUSER_EVENT_GROUP,
            PROJECTCODEUSER_ODS_ATTR,
            PROJECTCODEUSER_USE_NEW_UPDATE_RULES
		);
	}

	/**
	 * Returns a string representation of this definition.
	 * @return a string representation of this definition.
	 */
	public String toString()
	{
		// Built from the business object name alone, so every instance prints the same text.
		return ("BusinessObjectDef[" +
				PROJECTCODEUSER_BO_NAME +
				"]");
	}
}
