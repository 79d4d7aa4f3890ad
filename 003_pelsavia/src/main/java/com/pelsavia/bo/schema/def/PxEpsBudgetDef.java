/*
 * Defines the business object PxEpsBudget over the table wbsbudgx with six fields, passed to
 * StaticBusinessObjectDef by a private constructor. Field IDs 0 to 5 are the positions of the
 * entries in PXEPSBUDGET_FIELDS_DEF, which is the source for the two name maps. The field array,
 * both maps and the empty cost-field set must be initialized before PXEPSBUDGET_DEF, the one
 * instance that getInstance returns.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;


// TABLE NAME: wbsbudgx

public class PxEpsBudgetDef  extends StaticBusinessObjectDef {

    private static final long serialVersionUID = -766351520L;

    public static final String PXEPSBUDGET_BO_NAME = "PxEpsBudget";
    public static final String PXEPSBUDGET_SERVER_BO_NAME = "PxEpsBudget";
    public static final String PXEPSBUDGET_INTEGRATION_BO_NAME = "";
    private static final String PXEPSBUDGET_TABLE_NAME = "wbsbudgx";
    private static final String PXEPSBUDGET_ODS_ATTR = null;
    private static final boolean PXEPSBUDGET_CAN_HAVE_UDF = false;
    private static final boolean PXEPSBUDGET_SUPPORTS_EVENTS = false;
    private static final String PXEPSBUDGET_EVENT_GROUP = null;
    private static final boolean PXEPSBUDGET_REQUIRES_CALENDAR = false;
    private static final boolean PXEPSBUDGET_USE_NEW_UPDATE_RULES = false;
    
    /**
     * field id constants.
     */
    public static final int ID_WbsBudgetId = 0;
    public static final String FLD_WbsBudgetId = "WbsBudgetId";
    
    public static final int ID_WbsName = 1;
    public static final String FLD_WbsName = "WbsName";
    
    public static final int ID_WbsShortName = 2;
    public static final String FLD_WbsShortName = "WbsShortName";
    
    /**
     * WbsId is index 3 here but index 1 in PxEPSDef, so only the string name is shared between the
     * two definitions, not the numeric ID.
     */
    public static final int ID_WbsId = 3;
    public static final String FLD_WbsId = "WbsId";
    
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";
    
    /**
     * Its expression reads update_date, whereas PxEPSDef reads update_ts for a field with the same
     * name.
     */
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    
    
    /**
     * Index 0 selects WbsBudgetId; -1 matches no index in the six-entry array.
     */
    private static final int PXEPSBUDGET_PK_FIELD = 0;
    private static final int PXEPSBUDGET_PARENTKEY_FIELD = -1;
    private static final int PXEPSBUDGET_PROJECT_KEY = -1;
    private static final int PXEPSBUDGET_FOREIGN_KEY = -1;

    private static final String[] PXEPSBUDGET_REQ_FOR_CREATE = null;
    
    private static final String PXEPSBUDGET_BOFILTER = null;

    private static final JoinedObjectDef[] PXEPSBUDGET_JOINEDOBJECTS_DEF
        = new JoinedObjectDef[0];
    
    /**
     * The field names do not follow the column names. WbsName reads epsname, WbsShortName reads
     * epsid, and WbsId reads =wbsbudgx.epsobjectid.
     */
    private static final FieldDef[] PXEPSBUDGET_FIELDS_DEF = new FieldDef[]  {

        new FieldDef(ID_WbsBudgetId, FLD_WbsBudgetId, "=" + PXEPSBUDGET_TABLE_NAME + ".wbs_budg_id", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_WbsName, FLD_WbsName, "=" + PXEPSBUDGET_TABLE_NAME + ".epsname", 4010, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=" + PXEPSBUDGET_TABLE_NAME + ".epsid", 4010, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_WbsId, FLD_WbsId, "=" + PXEPSBUDGET_TABLE_NAME + ".epsobjectid", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=" + PXEPSBUDGET_TABLE_NAME + ".create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=" + PXEPSBUDGET_TABLE_NAME + ".update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        
    };


    private static final Map<String, Integer> PXEPSBUDGET_FIELD_MAP
          = buildFieldNameToIndexMap(PXEPSBUDGET_FIELDS_DEF);
    private static final Map<String, Integer> PXEPSBUDGET_INTEGRATION_FIELD_MAP
          = buildIntegrationFieldNameToIndexMap(PXEPSBUDGET_FIELDS_DEF);

    /**
     * Sized for six entries, one per field, but left empty and wrapped read-only, so getCostFields
     * returns no names.
     */
    private static final Set<String> PXEPSBUDGET_COST_FIELDS; 
    static {
    	Set<String> cfs = new HashSet<String>(6);
    	PXEPSBUDGET_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Must stay below the field array and the maps, because the constructor reads them, and a
     * static field read before its initializer has run would still be null.
     */
    public static final PxEpsBudgetDef PXEPSBUDGET_DEF = new PxEpsBudgetDef();
    
    public static PxEpsBudgetDef getInstance() {
    	return PXEPSBUDGET_DEF;
    }
    
	@Override
	public Set<String> getCostFields() {
	    return PXEPSBUDGET_COST_FIELDS;
    }
    
    /**
     * Passes twenty values in the StaticBusinessObjectDef order, the same order the other two
     * definitions here use.
     */
    private PxEpsBudgetDef() {
        super(PXEPSBUDGET_BO_NAME, PXEPSBUDGET_SERVER_BO_NAME, PXEPSBUDGET_INTEGRATION_BO_NAME, PXEPSBUDGET_TABLE_NAME,
              PXEPSBUDGET_CAN_HAVE_UDF, PXEPSBUDGET_SUPPORTS_EVENTS, PXEPSBUDGET_PK_FIELD, PXEPSBUDGET_PARENTKEY_FIELD,
              PXEPSBUDGET_PROJECT_KEY, PXEPSBUDGET_FOREIGN_KEY, PXEPSBUDGET_FIELDS_DEF, PXEPSBUDGET_FIELD_MAP,
              PXEPSBUDGET_INTEGRATION_FIELD_MAP, PXEPSBUDGET_JOINEDOBJECTS_DEF, PXEPSBUDGET_REQ_FOR_CREATE, PXEPSBUDGET_BOFILTER,
              PXEPSBUDGET_REQUIRES_CALENDAR, PXEPSBUDGET_EVENT_GROUP, PXEPSBUDGET_ODS_ATTR, PXEPSBUDGET_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString() {
       // Yields BusinessObjectDef[PxEpsBudget].
       return "BusinessObjectDef[" + PXEPSBUDGET_BO_NAME + "]";
    }

}
