/*
 * Declares the static schema of the WbsResourceCatg business object, stored in table wbrscat and
 * exposed to integration as ProjectResourceCategory, with six fields read straight from that table
 * and no joins. The private constructor passes names, keys, fields and maps to
 * StaticBusinessObjectDef and then sets one unique constraint on the category name. Callers use
 * the single WBSRESOURCECATG_DEF instance, created last so that every array and map it needs is
 * already initialised.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This object defines business object <b>{@value #WBSRESOURCECATG_BO_NAME}</b>
 */
public class WbsResourceCatgDef extends StaticBusinessObjectDef
{
    // Names
    public static final String WBSRESOURCECATG_BO_NAME          = "WbsResourceCatg";
    public static final String WBSRESOURCECATG_SERVER_BO_NAME   = "WbsResourceCatg";
	public static final String WBSRESOURCECATG_INTEGRATION_BO_NAME    = "ProjectResourceCategory";
    private static final String WBSRESOURCECATG_TABLE_NAME      = "wbrscat";
	private static final String WBSRESOURCECATG_ODS_ATTR		= null;

    // General and boolean attributes
    private static final boolean  WBSRESOURCECATG_CAN_HAVE_UDF          = false;
    /**
     * Events are off and the event group is null, unlike WbsNote; the same values go to the super
     * constructor.
     */
    private static final boolean  WBSRESOURCECATG_SUPPORTS_EVENTS       = false;
    private static final String   WBSRESOURCECATG_EVENT_GROUP           = null;
	private static final boolean  WBSRESOURCECATG_REQUIRES_CALENDAR     = false;
	private static final boolean  WBSRESOURCECATG_USE_NEW_UPDATE_RULES  = false;

    // Fields
    public static final int ID_WbsResourceCatgId                  = 0;
    /**
     * Indices 0 to 5 must match the order of WBSRESOURCECATG_FIELDS_DEF, from which the name and
     * integration maps are built. The id maps to wbrscat.wbrs_cat_id and is exposed as ObjectId.
     */
    public static final int ID_WbsResourceCatgName                = ID_WbsResourceCatgId + 1;
    /**
     * The audit dates and users are read-only columns of wbrscat; the user names have an upper
     * length value of 255.
     */
    public static final int ID_CreateDate                         = ID_WbsResourceCatgName + 1;
    public static final int ID_LastUpdateDate                     = ID_CreateDate + 1;
    public static final int ID_CreateUser                         = ID_LastUpdateDate + 1;
    public static final int ID_LastUpdateUser                     = ID_CreateUser + 1;
	
    // Field names
    public static final String FLD_WbsResourceCatgId         = "WbsResourceCatgId";
    public static final String FLD_WbsResourceCatgName       = "WbsResourceCatgName";
    public static final String FLD_CreateDate                = "CreateDate";
    public static final String FLD_LastUpdateDate            = "LastUpdateDate";
    public static final String FLD_CreateUser                = "CreateUser";
    public static final String FLD_LastUpdateUser            = "LastUpdateUser";
	
    /**
     * Primary key is index 0, the category id. The parent, project and foreign key positions are
     * -1, outside the 0 to 5 field range, so no field fills those roles.
     */
    private static final int WBSRESOURCECATG_PK_FIELD           = 0;
    private static final int WBSRESOURCECATG_PARENTKEY_FIELD    = -1;
    private static final int WBSRESOURCECATG_PROJECT_KEY        = -1;
    private static final int WBSRESOURCECATG_FOREIGN_KEY        = -1;
    /**
     * A new category must supply its name, which integration also marks notNull and notEmpty and
     * which has an upper length value of 36. The trailing comma in the array is allowed by Java
     * and adds no element.
     */
    private static final String[] WBSRESOURCECATG_REQ_FOR_CREATE    = {
        FLD_WbsResourceCatgName,
    };
    /**
     * There is no object filter, and the joins array below is empty, so every field expression
     * reads wbrscat directly.
     */
    private static final String WBSRESOURCECATG_BOFILTER        = null;

    // Joins definition
    private static final JoinedObjectDef[] WBSRESOURCECATG_JOINEDOBJECTS_DEF    = {
    };

    // Field definitions
    private static final FieldDef[] WBSRESOURCECATG_FIELDS_DEF    = {
        new FieldDef
	    (
	        ID_WbsResourceCatgId,
	        FLD_WbsResourceCatgId,
	        "=wbrscat.wbrs_cat_id",
	        4006,
	        FieldAccess.None,
	        false,
	        true,
	        null,
	        null
	    ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
	
	    new FieldDef
	    (
	        ID_WbsResourceCatgName,
	        FLD_WbsResourceCatgName,
	        "=wbrscat.wbrs_cat_name",
	        4010,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 36).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notNull,true|notEmpty,true"),
	
	    new FieldDef
	    (
	        ID_CreateDate,
	        FLD_CreateDate,
	        "=wbrscat.create_date",
	        4001,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
	
	    new FieldDef
	    (
	        ID_LastUpdateDate,
	        FLD_LastUpdateDate,
	        "=wbrscat.update_date",
	        4001,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
	
	    new FieldDef
	    (
	        ID_CreateUser,
	        FLD_CreateUser,
	        "=wbrscat.create_user",
	        4010,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

	    new FieldDef
	    (
	        ID_LastUpdateUser,
	        FLD_LastUpdateUser,
	        "=wbrscat.update_user",
	        4010,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

    // Field map
	private static final Map<String, Integer> WBSRESOURCECATG_FIELD_MAP      = buildFieldNameToIndexMap(WBSRESOURCECATG_FIELDS_DEF);
	/**
	 * Must stay below the fields array, because static fields are initialised in textual order.
	 */
	private static final Map<String, Integer> WBSRESOURCECATG_INTEGRATION_FIELD_MAP         = buildIntegrationFieldNameToIndexMap(WBSRESOURCECATG_FIELDS_DEF);
	
	// Cost fields
	private static final Set<String> WBSRESOURCECATG_COST_FIELDS         = Collections.unmodifiableSet(new HashSet<String>(6));
	
    /**
     * Returns the instance created during class initialisation; there is no lazy creation.
     */
    public static WbsResourceCatgDef getInstance()
    {
        return WBSRESOURCECATG_DEF;
    }

	
	private WbsResourceCatgDef()
    {
        // The unique constraint below lists only index 1, so the category name alone forms that
        // key. It is assigned only after super returns.
        super
	    (
	        WBSRESOURCECATG_BO_NAME,
	        WBSRESOURCECATG_SERVER_BO_NAME,
			WBSRESOURCECATG_INTEGRATION_BO_NAME,
	        WBSRESOURCECATG_TABLE_NAME,
			false,
	        WBSRESOURCECATG_SUPPORTS_EVENTS,
	        WBSRESOURCECATG_PK_FIELD,
	        WBSRESOURCECATG_PARENTKEY_FIELD,
	        WBSRESOURCECATG_PROJECT_KEY,
	        WBSRESOURCECATG_FOREIGN_KEY,
	        WBSRESOURCECATG_FIELDS_DEF,
	        WBSRESOURCECATG_FIELD_MAP,
			WBSRESOURCECATG_INTEGRATION_FIELD_MAP,
	        WBSRESOURCECATG_JOINEDOBJECTS_DEF,
	        WBSRESOURCECATG_REQ_FOR_CREATE,
	        WBSRESOURCECATG_BOFILTER,
			false,
	        WBSRESOURCECATG_EVENT_GROUP,
			WBSRESOURCECATG_ODS_ATTR,
			false
		);
		
        // Construct unique constraints and assign it
        m_uniqueConstraints    = new UniqueConstraintDef[] {
	        new UniqueConstraintDef
		    (
		        this,
		        new int[] { 1 },
		        "null"
	        )
	    };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[WbsResourceCatg]";
    }
	
	/**
	 * Returns an empty, unmodifiable set, since the HashSet of initial capacity 6 gets no
	 * elements; the capacity has no effect on its contents.
	 */
	@Override
	public Set<String> getCostFields()
	{
		return WBSRESOURCECATG_COST_FIELDS;
	}

    // Serial version UID
    private static final long serialVersionUID  = 26044602L;

    // Singleton instance
    public static final WbsResourceCatgDef WBSRESOURCECATG_DEF   = new WbsResourceCatgDef();
}
