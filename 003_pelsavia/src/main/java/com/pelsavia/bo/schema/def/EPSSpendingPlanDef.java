package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * EPS Spending Plan  BusinessObjectDef.  This class contains attributes defining a EPSSpendingPlan
 * and an instance of a BusinessObjectDef that describes the EPSSpendingPlan business object.
 *
 */
public class EPSSpendingPlanDef extends StaticBusinessObjectDef
{

    /**
     * Serialization version of this definition; changing it makes previously serialized
     * EPSSpendingPlanDef instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1049886218L;

    //
    //  Public String constants
    //

    /**
     * The name of this Psuedo BusinessObject
     */
    public static final String EPSSPENDINGPLAN_BO_NAME = "EPSSpendingPlan";
    
    /**
     * The name of this class inside the ES Integration schema
     */
    public static final String EPSSPENDINGPLAN_INTEGRATION_BO_NAME = "EPSSpendingPlan";
    
    /**
     * The name of this class inside the ES server BO corresponding to this BO
     */
    public static final String EPSSPENDINGPLAN_SERVER_BO_NAME = "EPSSpendingPlan";

    /** 
     * The name of this class's underlying table, usually same as the BO name
     */
    private static final String EPSSPENDINGPLAN_TABLE_NAME = "wbsbudg";
    
    /**
     * The ODS attribute groups associated with this BO
     */
    private static final String EPSSPENDINGPLAN_ODS_ATTR = null;
    
    //
    //  ID's for the Fields of this business object
    //
    
    /** The field id for the WbsBudgetId field. */
    public static final int ID_WbsBudgetId = 0;
    
    /** The field id for the ProjectId field. */
    public static final int ID_ProjectId = ID_WbsBudgetId + 1;
    
    /** The field id for the WbsId field. */
    public static final int ID_WbsId = ID_ProjectId + 1;
    
    /** The field id for the PeriodStartDate field. */
    public static final int ID_PeriodStartDate = ID_WbsId + 1;
    
    /** The field id for the SpendingPlan field. */
    public static final int ID_SpendingPlan = ID_PeriodStartDate + 1;
    
    /** The field id for the BenefitPlan field. */
    public static final int ID_BenefitPlan = ID_SpendingPlan + 1;
    
    /** The field id for the WbsName field. */
    public static final int ID_WbsName = ID_BenefitPlan + 1;

    /** The field id for the ProjectShortName field. */
    public static final int ID_ProjectShortName = ID_WbsName + 1;

    /** The field id for the CreateDate field. */
    public static final int ID_CreateDate = ID_ProjectShortName + 1;

    /** The field id for the LastUpdateDate field. */
    public static final int ID_LastUpdateDate = ID_CreateDate + 1;

    /** The field id for the CreateUser field. */
    public static final int ID_CreateUser = ID_LastUpdateDate + 1;
    
    /** The field id for the LastUpdateUser field. */
    public static final int ID_LastUpdateUser = ID_CreateUser + 1;
    
    //
    //  Field names for this business object
    public static final String FLD_WbsBudgetId = "WbsBudgetId";
    /**
     * Each ID above must equal the position of its FieldDef in EPSSPENDINGPLAN_FIELDS_DEF, running
     * from WbsBudgetId at 0 to LastUpdateUser at 11. The primary key index relies on that match.
     * These names must equal the names given to the FieldDefs, and the integration schema renames
     * several of them, e.g. WbsBudgetId becomes ObjectId and WbsId becomes EPSObjectId.
     */
    public static final String FLD_ProjectId = "ProjectId";
    public static final String FLD_WbsId = "WbsId";
    /**
     * PeriodStartDate is exposed under two other names: Date to integration and SpendingPlanDate
     * to ODS.
     */
    public static final String FLD_PeriodStartDate = "PeriodStartDate";
    /**
     * SpendingPlan and BenefitPlan accept values from -99999999999999.00 to 99999999999999.00,
     * i.e. up to 14 integer digits and 2 decimals. Both are listed as cost fields below.
     */
    public static final String FLD_SpendingPlan = "SpendingPlan";
    public static final String FLD_BenefitPlan = "BenefitPlan";
    /**
     * WbsName and ProjectShortName are read from co_project_wbs rather than wbsbudg. They are
     * capped at 100 and 20 characters and marked ReadOnly for integration.
     */
    public static final String FLD_WbsName = "WbsName";
    public static final String FLD_ProjectShortName = "ProjectShortName";
    /**
     * The four audit fields are FieldAccess.ReadOnly, and the two user fields hold at most 255
     * characters.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    
    //
    //  Constants identifying key boolean attributes of this Business object
    //
    
    /**
     * Does this bo support UDF's
     */
    private static final boolean EPSSPENDINGPLAN_CAN_HAVE_UDF = false;
    
    /**
     * Does this object participate in the server eventing model.
     */
    private static final boolean EPSSPENDINGPLAN_SUPPORTS_EVENTS = false;
    
    /**
     * The permission group that comprises all events in this Business Object,
     * if NULL it is derived.
     */
    private static final String EPSSPENDINGPLAN_EVENT_GROUP = null;
    
    /**
     * Are the calendar contstraint rules for activities relevant to this BO
     */
    private static final boolean EPSSPENDINGPLAN_REQUIRES_CALENDAR = false;
    
    /**
     * Does this object use the new update rules.
     */
    private static final boolean EPSSPENDINGPLAN_USE_NEW_UPDATE_RULES = false;
    
    //
    //  Constants holding identifying features of this Business Object
    /**
     * The index of the object id field in the FieldDef Array
     */
    private static final int EPSSPENDINGPLAN_PK_FIELD = ID_WbsBudgetId;
    
    /**
     * The parent key field in the FieldDef array, or -1
     */
    private static final int EPSSPENDINGPLAN_PARENTKEY_FIELD = -1;
    
        /**
     * The key to use when selecting minimal info for a parent project
     * for child objects of this business object, or -1 there is no such key.
     */
    private static final int EPSSPENDINGPLAN_PROJECT_KEY = -1;
    
    /**
     * The foreign key field in the FieldDef array, or -1
     */
    private static final int EPSSPENDINGPLAN_FOREIGN_KEY = -1;
    
    /**
     * The set of fields required to create an instance of this Business Object
     */
    private static final String[] EPSSPENDINGPLAN_REQ_FOR_CREATE = null;
    
    /**
     * The String representation of the BOFilter used to obtain the set of EPSSpendingPlans for the session
     */
    private static final String EPSSPENDINGPLAN_BOFILTER = null;
  
    /**
     * The JoinedObjectDef's for this business object, or an empty array
     */
    private static final JoinedObjectDef[] EPSSPENDINGPLAN_JOINEDOBJECTS_DEF = new JoinedObjectDef[] { };

    /**
     * The array of FieldDef's for this business object.
     */
    private static final FieldDef[] EPSSPENDINGPLAN_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(	ID_WbsBudgetId, FLD_WbsBudgetId, "=wbsbudg.wbs_budg_id",
        				4006, FieldAccess.None,
            			false, true, null, null).setIntegrationAttributes(  "filterable,true" +
            																"|orderable,true" +
           																	"|name,ObjectId" +
            																"|sourceSchema,WbsBudget"),
        new FieldDef(	ID_ProjectId, FLD_ProjectId, "=wbsbudg.proj_id",
        				4006, FieldAccess.None,
        				false, true, null, null).setIntegrationAttributes(  "exposed,false" + 
        																	"|filterable,true"+
        																	"|orderable,true"+
        																	"|name,ProjectObjectId" +
          																	"|sourceSchema,WbsBudget"),
        new FieldDef(	ID_WbsId, FLD_WbsId, "=wbsbudg.wbs_id",
        				4006, FieldAccess.None,
						false, true, null, null).setIntegrationAttributes(  "filterable,true" +
            																"|orderable,true" +
           																	"|name,EPSObjectId" +
            																"|sourceSchema,WbsBudget"),
        new FieldDef(	ID_PeriodStartDate, FLD_PeriodStartDate, "=wbsbudg.start_date",
        				4001, FieldAccess.None,
						false, true, null, null).setIntegrationAttributes(  "filterable,true" +
															            	"|orderable,true" +
																			"|name,Date" +
															            	"|sourceSchema,WbsBudget").setODS("name,SpendingPlanDate"),
        new FieldDef(	ID_SpendingPlan, FLD_SpendingPlan, "=wbsbudg.spend_cost",
        				4002, FieldAccess.None, 
		 				false, false, null, null). setValueRanges(FieldDef.parseNumber("-99999999999999.00"), FieldDef.parseNumber("99999999999999.00")).setIntegrationAttributes(  "filterable,true" +
		            																																			"|orderable,true" + 
																																									"|name,SpendingPlan" + 
		            																																				"|sourceSchema,WbsBudget"),
        new FieldDef(	ID_BenefitPlan, FLD_BenefitPlan, "=wbsbudg.benefit_cost",
        				4002, FieldAccess.None,
						false, false, null, null). setValueRanges(FieldDef.parseNumber("-99999999999999.00"), FieldDef.parseNumber("99999999999999.00")).setIntegrationAttributes(  "filterable,true" +
		            																																			"|orderable,true" +
	            																																											"|name,BenefitPlan" +
		            																																					"|sourceSchema,WbsBudget"),
		
        new FieldDef(	ID_WbsName, FLD_WbsName, "=co_project_wbs.wbs_name",
        				4010, FieldAccess.None,
						false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes(	"filterable,true" +
            																																"|orderable,true" +
            																																"|name,EPSName" +
            																																"|access,ReadOnly" +
            																																"|sourceSchema,WbsBudget"),
        new FieldDef(	ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code",
        				4010, FieldAccess.None,
						false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes(	"name,EPSId" +
            																															"|filterable,true" +
            																															"|orderable,true" +
            																															"|access,ReadOnly" +
            																															"|sourceSchema,WbsBudget"),
        new FieldDef(	ID_CreateDate, FLD_CreateDate, "=wbsbudg.create_date",
        				4001, FieldAccess.ReadOnly,
						false, false, null, null).setIntegrationAttributes(	"name,CreateDate" +
            																"|filterable,true" +
            																"|orderable,true" +
            																"|sourceSchema,WbsBudget" +
            																"|access,ReadOnly"),

        new FieldDef(	ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsbudg.update_date",
        				4001, FieldAccess.ReadOnly,
						false, false, null, null).setIntegrationAttributes(	"name,LastUpdateDate" +
            																"|filterable,true" +
            																"|orderable,true" +
            																"|sourceSchema,WbsBudget" +
            																"|access,ReadOnly"),
		
        new FieldDef(	ID_CreateUser, FLD_CreateUser, "=wbsbudg.create_user",
        				4010, FieldAccess.ReadOnly,
						false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes(	"name,CreateUser" +
            																							"|filterable,true" +
            																							"|orderable,true" +
            																							"|sourceSchema,WbsBudget" +
            																							"|access,ReadOnly"),
        new FieldDef(	ID_LastUpdateUser, FLD_LastUpdateUser, "=wbsbudg.update_user",
        				4010, FieldAccess.ReadOnly,
						false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes(	"name,LastUpdateUser" +
            																											"|filterable,true" +
            																											"|orderable,true" +
            																											"|sourceSchema,WbsBudget" +
            																											"|access,ReadOnly")
    };
    
    
    //
    //  The Precomputed Fieldname To IndexMap for this Business Object
    //
    private static final Map<String, Integer> EPSSPENDINGPLAN_FIELD_MAP =
        buildFieldNameToIndexMap(EPSSPENDINGPLAN_FIELDS_DEF);


    //
    //  The Precomputed Integration Fieldname To IndexMap for this business object
    //
    private static final Map<String, Integer> EPSSPENDINGPLAN_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(EPSSPENDINGPLAN_FIELDS_DEF);

    
    //
    //  The Set of fields that represent Currently supported cost Fields for this Business Object.
    //
    private static final Set<String> EPSSPENDINGPLAN_COST_FIELDS;
    
    /**
     * Only SpendingPlan and BenefitPlan are monetary. The set is keyed by field name rather than
     * id, so the strings added must match their FieldDef names exactly.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(12);
        cfs.add(FLD_SpendingPlan);
        cfs.add(FLD_BenefitPlan);

        // Wrapped unmodifiable so callers of getCostFields cannot alter the shared set.
        EPSSPENDINGPLAN_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    
    //
    //  BusinessObjectDef for this Business Object
    //
    public static final EPSSpendingPlanDef EPSSPENDINGPLAN_DEF = new EPSSpendingPlanDef();
    
    
    /**
     * Constructor for the <code>EPSSpendingPlanDef</code> object, using the private
     * constants to provide the necessary construction information.
     */
    private EPSSpendingPlanDef()
    {
        // Static fields initialize in textual order. EPSSPENDINGPLAN_DEF is declared after the
        // field array, both maps and the cost set, so those values exist when this runs. Moving
        // that declaration higher would pass nulls. This object passes null for the
        // required-for-create list, the BOFilter, the event group and the ODS attributes, and it
        // does not support events.
        super(EPSSPENDINGPLAN_BO_NAME, EPSSPENDINGPLAN_SERVER_BO_NAME, EPSSPENDINGPLAN_INTEGRATION_BO_NAME,
            EPSSPENDINGPLAN_TABLE_NAME, EPSSPENDINGPLAN_CAN_HAVE_UDF,
            EPSSPENDINGPLAN_SUPPORTS_EVENTS, EPSSPENDINGPLAN_PK_FIELD, EPSSPENDINGPLAN_PARENTKEY_FIELD,
            EPSSPENDINGPLAN_PROJECT_KEY, EPSSPENDINGPLAN_FOREIGN_KEY, 
            EPSSPENDINGPLAN_FIELDS_DEF, EPSSPENDINGPLAN_FIELD_MAP, EPSSPENDINGPLAN_INTEGRATION_FIELD_MAP,
            EPSSPENDINGPLAN_JOINEDOBJECTS_DEF, EPSSPENDINGPLAN_REQ_FOR_CREATE, EPSSPENDINGPLAN_BOFILTER,
            EPSSPENDINGPLAN_REQUIRES_CALENDAR, EPSSPENDINGPLAN_EVENT_GROUP, EPSSPENDINGPLAN_ODS_ATTR,
            EPSSPENDINGPLAN_USE_NEW_UPDATE_RULES);
    }
    
    /**
     * Return the singleton instance of this <code>EPSSpendingPlanDef</code>.
     * 
     * @return     the instance.
     */
    public static EPSSpendingPlanDef getInstance()
    {
        // Always returns the one instance created during class initialization; the private
        // constructor keeps other code from making another.
        return EPSSPENDINGPLAN_DEF;
    }
    
    /**
     * Access the set of fields on this object whose values represent monetary
     * values.  If the object does not have any such fields, it returns an empty
     * <code>Set</code>.
     *
     * @return the cost fields.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared unmodifiable set holding SpendingPlan and BenefitPlan; trying to
        // modify it throws UnsupportedOperationException.
        return EPSSPENDINGPLAN_COST_FIELDS;
    }

    /**
     * Returns the name of this <code>EPSSpendingPlanDef</code>.
     * 
     * @return     the name of this <code>BusinessObjectDef</code>.
     */
    @Override
    public String toString()
    {
        // This is a fixed label that does not read EPSSPENDINGPLAN_BO_NAME, so renaming the
        // business object leaves this text unchanged.
        return "BusinessObjectDef[EPSSpendingPlan]";
    }
    
    
} //EPSSpendingPlanDef
