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
 *
 * Class to provide implementation specific meta-data for the 
 * ResourceCurve business object.
 *
 */ 
public class ResourceCurveDef extends StaticBusinessObjectDef
{
    //
    // BO Def Serial verison id
    //
	private static final long serialVersionUID = -1615961742L;
    //
    // BO Names
    //
	/** BO Name for ResourceCurve business object */ 
    public static final String RESOURCECURVE_BO_NAME = "ResourceCurve";
    /** Server BO Name for ResourceCurve business object */
    public static final String RESOURCECURVE_SERVER_BO_NAME = "ResourceCurve";
    /** Integration BO Name for ResourceCurve business object */
    public static final String RESOURCECURVE_INTEGRATION_BO_NAME = "ResourceCurve";
    //
    // BO Table Name
    //
    private static final String RESOURCECURVE_TABLE_NAME = "rsrccurv";
    private static final String RESOURCECURVE_ODS_ATTR = null;
    //
    // Specific Flags
    //
    private static final boolean RESOURCECURVE_CAN_HAVE_UDF = false;
    private static final boolean RESOURCECURVE_SUPPORTS_EVENTS = false;
    private static final String RESOURCECURVE_EVENT_GROUP = null;
    private static final boolean RESOURCECURVE_REQUIRES_CALENDAR = false;
    private static final boolean RESOURCECURVE_USE_NEW_UPDATE_RULES = false;
    //
    // All Field index and name constants
    //
    /** Index constant of field in BO */ 
    public static final int ID_CurveId                   = 0;

    /** Field name constant of field in BO */ 
    public static final String FLD_CurveId               = "CurveId";

    /** Index constant of field in BO */ 
    public static final int ID_CurveName                 = 1;

    /** Field name constant of field in BO */ 
    public static final String FLD_CurveName             = "CurveName";

    /** Index constant of field in BO */ 
    public static final int ID_UpperCurveName            = 2;

    /** Field name constant of field in BO */ 
    public static final String FLD_UpperCurveName        = "UpperCurveName";

    /** Index constant of field in BO */ 
    public static final int ID_DefaultFlag               = 3;

    /** Field name constant of field in BO */ 
    public static final String FLD_DefaultFlag           = "DefaultFlag";

    /** Index constant of field in BO */ 
    public static final int ID_CurveData                 = 4;

    /** Field name constant of field in BO */ 
    public static final String FLD_CurveData             = "CurveData";

    /** Index constant of field in BO */ 
    public static final int ID_AllCurveData              = 5;

    /** Field name constant of field in BO */ 
    public static final String FLD_AllCurveData          = "AllCurveData";

    /** Index constant of field in BO */ 
    public static final int ID_CurveCalc                 = 6;

    /** Field name constant of field in BO */ 
    public static final String FLD_CurveCalc             = "CurveCalc";

    /** Index constant of field in BO */ 
    public static final int ID_CurveList                 = 7;

    /** Field name constant of field in BO */ 
    public static final String FLD_CurveList             = "CurveList";

    /** Index constant of field in BO */ 
    public static final int ID_CurveDataToBeUpdated      = 8;

    /** Field name constant of field in BO */ 
    public static final String FLD_CurveDataToBeUpdated  = "CurveDataToBeUpdated";

    /** Index constant of field in BO */ 
    public static final int ID_CurveValues               = 9;

    /** Field name constant of field in BO */ 
    public static final String FLD_CurveValues           = "CurveValues";

    /** Index constant of field in BO */ 
    public static final int ID_CreateDate                = 10;

    /** Field name constant of field in BO */ 
    public static final String FLD_CreateDate            = "CreateDate";

    /** Index constant of field in BO */ 
    public static final int ID_LastUpdateDate            = 11;

    /** Field name constant of field in BO */ 
    public static final String FLD_LastUpdateDate        = "LastUpdateDate";

    /** Index constant of field in BO */ 
    public static final int ID_CreateUser                = 12;

    /** Field name constant of field in BO */ 
    public static final String FLD_CreateUser            = "CreateUser";

    /** Index constant of field in BO */ 
    public static final int ID_LastUpdateUser            = 13;

    /** Field name constant of field in BO */ 
    public static final String FLD_LastUpdateUser        = "LastUpdateUser";

    /**
     * Index 0 is ID_CurveId, the primary key. The -1 on the next three lines matches no field
     * index, so this object has no parent, project or foreign key field.
     */
    private static final int RESOURCECURVE_PK_FIELD = 0;
    private static final int RESOURCECURVE_PARENTKEY_FIELD = -1;
    private static final int RESOURCECURVE_PROJECT_KEY = -1;
    private static final int RESOURCECURVE_FOREIGN_KEY = -1;
    /**
     * CurveName is the only field a create must supply. Its definition also limits it to 1 to 60
     * characters and marks it notEmpty for integration.
     */
    private static final String [] RESOURCECURVE_REQ_FOR_CREATE = {FLD_CurveName};
    /**
     * Rows whose curv_id is 9 are left out of this business object.
     */
    private static final String RESOURCECURVE_BOFILTER = "(rsrccurv.curv_id != 9)";

    /**
     * The *= form is an outer join, so every rsrccurv row is kept whether or not a taskrsrc row
     * refers to it.
     */
    private static final JoinedObjectDef [] RESOURCECURVE_JOINEDOBJECTS_DEF = {
       new JoinedObjectDef("Assignment",new String [] {"rsrccurv.curv_id*=taskrsrc.curv_id"}, 
                            RESOURCECURVE_BO_NAME, 0, "Assignment",  9,  
                            DeleteMethod.UpdateToNull, false,"n")
    };

    /**
     * Entries are listed in ID_ order, so each one sits at the index its ID_ constant names. A
     * source starting with "=" reads a column or SQL expression. A source without it names another
     * field by its FLD_ string, giving the chain AllCurveData to CurveCalc, CurveCalc to CurveList
     * and CurveDataToBeUpdated, and CurveList to CurveValues. Renaming one of those fields means
     * updating every source that names it. CurveData and AllCurveData both read
     * rsrccurv.curv_data, and only AllCurveData is ServerOnly.
     */
    private static final FieldDef [] RESOURCECURVE_FIELDS_DEF = {            
        (new FieldDef (ID_CurveId, 
					   FLD_CurveId, 
					   "=rsrccurv.curv_id", 
					   4006, 
					   FieldAccess.None, 
					   false, 
					   false, 
					   null,
					   null)).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
        (new FieldDef (ID_CurveName, 
					   FLD_CurveName, 
					   "=rsrccurv.curv_name", 
					   4010, 
					   FieldAccess.None, 
					   false, 
					   true, 
					   null,
					   null)).setLengthRanges(1, 60).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
        new FieldDef (ID_UpperCurveName, 
					   FLD_UpperCurveName, 
					   "=upper(rsrccurv.curv_name)", 
					   4010, 
					   FieldAccess.None, 
					   false, 
					   false, 
					   null,
					   null),
        (new FieldDef (ID_DefaultFlag, 
					   FLD_DefaultFlag, 
					   "=rsrccurv.default_flag", 
					   4017, 
					   FieldAccess.None, 
					   false, 
					   true, 
					   null,
					   null)).setDefaultValue("N",null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsDefault|access,ReadOnly"),
        new FieldDef (ID_CurveData, 
					   FLD_CurveData, 
					   "=rsrccurv.curv_data", 
					   4010, 
					   FieldAccess.None, 
					   false, 
					   false, 
					   null,
					   null),
        new FieldDef (ID_AllCurveData, 
					   FLD_AllCurveData, 
					   "=rsrccurv.curv_data", 
					   4018, 
					   FieldAccess.ServerOnly, 
					   false, 
					   false, 
					   null,
					   null),
        new FieldDef (ID_CurveCalc, 
					   FLD_CurveCalc, 
					   "AllCurveData", 
					   4010, 
					   FieldAccess.None, 
					   false, 
					   false, 
					   null,
					   null),
        new FieldDef (ID_CurveList, 
					   FLD_CurveList, 
					   "CurveCalc", 
					   4010, 
					   FieldAccess.None, 
					   true, 
					   false, 
					   null,
					   null).setPropertyPath( "/"),
        new FieldDef (ID_CurveDataToBeUpdated, 
					   FLD_CurveDataToBeUpdated, 
					   "CurveCalc", 
					   4010, 
					   FieldAccess.None, 
					   true, 
					   false, 
					   null,
					   null).setPropertyPath( "/"),
        new FieldDef (ID_CurveValues, 
					   FLD_CurveValues, 
					   "CurveList", 
					   4010, 
					   FieldAccess.None, 
					   false, 
					   false, 
					   null,
					   null),
        (new FieldDef (ID_CreateDate, 
					   FLD_CreateDate, 
					   "=rsrccurv.create_date", 
					   4001, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null)).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        (new FieldDef (ID_LastUpdateDate, 
					   FLD_LastUpdateDate, 
					   "=rsrccurv.update_date", 
					   4001, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null)).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        (new FieldDef (ID_CreateUser, 
					   FLD_CreateUser, 
					   "=rsrccurv.create_user", 
					   4010, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null)).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        (new FieldDef (ID_LastUpdateUser, 
					   FLD_LastUpdateUser, 
					   "=rsrccurv.update_user", 
					   4010, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null)).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * Built once at class load from the field array above, so a field added to that array reaches
     * this map with no further change.
     */
    private static final Map<String, Integer> RESOURCECURVE_FIELD_MAP = buildFieldNameToIndexMap(RESOURCECURVE_FIELDS_DEF);
    private static final Map<String, Integer> RESOURCECURVE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCECURVE_FIELDS_DEF);

    private static final Set<String>          RESOURCECURVE_COST_FIELDS;
    
    /**
     * The constructor is private, so this returns the only instance, the one held in
     * RESOURCECURVE_DEF.
     */
    public static ResourceCurveDef getInstance() { return RESOURCECURVE_DEF; }
    @Override
    public Set<String> getCostFields() { return RESOURCECURVE_COST_FIELDS; }
    
    static {
        // No field is added, so getCostFields returns an empty set. Because the set is
        // unmodifiable, an attempt to add to it throws UnsupportedOperationException.
        Set<String> cfs = new HashSet<String>(14);


        RESOURCECURVE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Constructor
     */
    private ResourceCurveDef()
    {
        // Runs while the class is still initializing, called from the RESOURCECURVE_DEF
        // initializer at the end of the class. The field array, both maps and the cost-field set
        // passed here are ready only because they are declared above that initializer; declared
        // below it, they would still be null here.
        super( RESOURCECURVE_BO_NAME,
               RESOURCECURVE_SERVER_BO_NAME,
               RESOURCECURVE_INTEGRATION_BO_NAME,
               RESOURCECURVE_TABLE_NAME,
               RESOURCECURVE_CAN_HAVE_UDF,
               RESOURCECURVE_USE_NEW_UPDATE_RULES,
               RESOURCECURVE_PK_FIELD,
               RESOURCECURVE_PARENTKEY_FIELD,
               RESOURCECURVE_PROJECT_KEY,
               RESOURCECURVE_FOREIGN_KEY,
               RESOURCECURVE_FIELDS_DEF,
               RESOURCECURVE_FIELD_MAP,
               RESOURCECURVE_INTEGRATION_FIELD_MAP,
               RESOURCECURVE_JOINEDOBJECTS_DEF,
               RESOURCECURVE_REQ_FOR_CREATE,
               RESOURCECURVE_BOFILTER,
               RESOURCECURVE_REQUIRES_CALENDAR,
               RESOURCECURVE_EVENT_GROUP,
               RESOURCECURVE_ODS_ATTR,
               false);
        // The literal 1 is ID_CurveName, so curve names must be unique. It is not tied to the
        // constant and must change if the field order does.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef( this, new int[] {1},"null")
        };

    }

    /**
     * For example, this gives "BusinessObjectDef[ResourceCurve]".
     */
    public String toString()
    {
        return "BusinessObjectDef[" + RESOURCECURVE_BO_NAME + "]";
    }

    /**
     * singleton instance
     */
    public static final ResourceCurveDef RESOURCECURVE_DEF = new ResourceCurveDef();
    

}
