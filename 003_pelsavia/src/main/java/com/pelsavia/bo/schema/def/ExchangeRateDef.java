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
 * This definition contains all data used by the server framework
 * to communicate with the database.
 */
public class ExchangeRateDef extends StaticBusinessObjectDef 
{

	/**
	 * Keep this value unchanged while serialized instances of this definition may still be read
	 * back; changing it makes those fail to deserialize.
	 */
	private static final long serialVersionUID = -1385964779L;
	
    /**
     * business object name - ExchangeRate
     */
    public static final String EXCHANGERATE_BO_NAME = "ExchangeRate";
    
    /**
     * integration business object object name - ExchangeRate
     */
    public static final String EXCHANGERATE_INTEGRATION_BO_NAME = "ExchangeRate";
    
    /**
     * server object name - ExchangeRate
     */
    public static final String EXCHANGERATE_SERVER_BO_NAME = "ExchangeRate";

    // access to the table
    private static final String EXCHANGERATE_TABLE_NAME = "CO_CURR_GLOBAL_RATE";

    // Multi org permission attribute
    private static final String EXCHANGERATE_ODS_ATTR = null;
    
    // UDFs not allowed in this object
    private static final boolean EXCHANGERATE_CAN_HAVE_UDF = false;
    
    // Event management integration
    private static final boolean EXCHANGERATE_SUPPORTS_EVENTS = false;   
    
    // Event provider group id
    private static final String EXCHANGERATE_EVENT_GROUP = null;
    
    // Calendars not allowed
    private static final boolean EXCHANGERATE_REQUIRES_CALENDAR = false;
    
    // Update rules
    private static final boolean EXCHANGERATE_USE_NEW_UPDATE_RULES = true;
    
    // field IDs
    
    public static final int ID_ExchangeRateId = 0;
    /**
     * Each ID must equal the position of its FieldDef in EXCHANGERATE_FIELDS_DEF. The primary key
     * index 0 and the unique constraint's {1, 4} refer to these numbers directly, so renumbering
     * means updating those too.
     */
    public static final String FLD_ExchangeRateId = "ExchangeRateId";
    /**
     * Required for create, and together with EffectiveStartDate forms the unique constraint, so
     * only one rate may exist per target currency and start date.
     */
    public static final int ID_ToCurrencyId = 1;
    public static final String FLD_ToCurrencyId = "ToCurrencyId";
    /**
     * Declared with a maximum length of 3 and no minimum; its integration name is ToId, not
     * ToCurrencyCode.
     */
    public static final int ID_ToCurrencyCode = 2;
    public static final String FLD_ToCurrencyCode = "ToCurrencyCode";
    /**
     * Declared range is 0.000001 to 999999999.999999 with 6 decimal places, so zero and negative
     * rates fall outside it. It is neither filterable nor orderable through integration.
     */
    public static final int ID_BaseExchangeRate = 3;
    public static final String FLD_BaseExchangeRate = "BaseExchangeRate";
    
    /**
     * Required for create and the second half of the unique constraint with ToCurrencyId.
     */
    public static final int ID_EffectiveStartDate = 4;
    public static final String FLD_EffectiveStartDate = "EffectiveStartDate";
    /**
     * Not required; the definition places no ordering rule between the end date and the start
     * date.
     */
    public static final int ID_EffectiveEndDate = 5;
    public static final String FLD_EffectiveEndDate = "EffectiveEndDate";
    /**
     * The four audit fields are read-only and carry no integration attributes, unlike the fields
     * above.
     */
    public static final int ID_CreateDate = 6;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 7;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 8;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 9;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    // indexes

    // primary key field index  
    private static final int EXCHANGERATE_PK_FIELD = 0;  
    
    // parent key field index. -1 if this object is not a sub-object or there is no parent key
    private static final int EXCHANGERATE_PARENTKEY_FIELD = -1;
    
    // project key field index. -1 if this object is not project specific or there is no project key
    private static final int EXCHANGERATE_PROJECT_KEY = -1;
    
    // foreign key field index. -1 if this object is not dependent on another object or there is no foreign key
    private static final int EXCHANGERATE_FOREIGN_KEY = -1;
    
    // the minimum set of fields required for creating an object
    private static final String[] EXCHANGERATE_REQ_FOR_CREATE = new String[] 
    { 
      FLD_ToCurrencyId,
      FLD_ToCurrencyCode,
      FLD_EffectiveStartDate
    };
        
    // system-defined filter. null if this object is not filtered
    private static final String EXCHANGERATE_BOFILTER = null;
        
    // joined BO definitions
    private static final JoinedObjectDef[] EXCHANGERATE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    // field definitions
    private static final FieldDef[] EXCHANGERATE_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_ExchangeRateId, FLD_ExchangeRateId, "=CO_CURR_GLOBAL_RATE.CO_CURR_GLOBAL_RATE_ID", 4006, FieldAccess.None, false, false, null, null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,ExchangeRateId|access,ReadOnly"),
        new FieldDef(ID_ToCurrencyId, FLD_ToCurrencyId, "=CO_CURR_GLOBAL_RATE.TO_CURRENCY_ID", 4006, FieldAccess.None, false, false, null, null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,ToCurrencyId|notNull,true"),
        new FieldDef(ID_ToCurrencyCode, FLD_ToCurrencyCode, "=CO_CURR_GLOBAL_RATE.to_curr_code", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 3)
             .setIntegrationAttributes("filterable,true|orderable,true|name,ToId|notEmpty,true"),
        new FieldDef(ID_BaseExchangeRate, FLD_BaseExchangeRate, "=CO_CURR_GLOBAL_RATE.base_exchange_rate", 4020, FieldAccess.None, false, true, null, null).setValueRanges(FieldDef.parseNumber("0.000001"), FieldDef.parseNumber("999999999.999999")).setDecimalPrecision(6)
             .setIntegrationAttributes("filterable,false|orderable,false|notEmpty,true|name,BaseExchangeRate"),
        new FieldDef(ID_EffectiveStartDate, FLD_EffectiveStartDate, "=CO_CURR_GLOBAL_RATE.effective_start_date", 4001, FieldAccess.None, false, false, null, null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,EffectiveStartDate|notEmpty,true"),
        new FieldDef(ID_EffectiveEndDate, FLD_EffectiveEndDate, "=CO_CURR_GLOBAL_RATE.effective_end_date", 4001, FieldAccess.None, false, false, null, null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,EffectiveEndDate"),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=CO_CURR_GLOBAL_RATE.create_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
             ,
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=CO_CURR_GLOBAL_RATE.update_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
             ,
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=CO_CURR_GLOBAL_RATE.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
             ,
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=CO_CURR_GLOBAL_RATE.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
             
    };
      
    // get the static map of field IDs to indices
    private static final Map<String, Integer>  EXCHANGERATE_FIELD_MAP = buildFieldNameToIndexMap(EXCHANGERATE_FIELDS_DEF);

    // get the static map of field integration names to indices
    private static final Map<String, Integer>  EXCHANGERATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(EXCHANGERATE_FIELDS_DEF);
    
    // cost fields
    private static final Set<String> EXCHANGERATE_COST_FIELDS;

    static {
      // Capacity matches the 10 fields, but nothing is added, so this object reports no cost
      // fields.
      Set<String> cfs = new HashSet<String>(10);
      // Wrapped so no caller can add to the shared static set.
      EXCHANGERATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // singleton instance
    public static final ExchangeRateDef EXCHANGERATE_DEF = new ExchangeRateDef(); 

    /**
     * Get singleton instance of this object def
     * @return ExchangeRateDef instance
     */
    public static ExchangeRateDef getInstance()
    {
      // The constructor is private, so this instance, built once during class initialisation, is
      // the only one.
      return EXCHANGERATE_DEF;
    }

    /**
     * Get the set of fields in the BO that contain cost/currency values
     * @return Set containing String id's of the fields with cost values
     */
    @Override
    public Set<String> getCostFields()
    {
      // Always an empty set; adding to it throws UnsupportedOperationException.
      return EXCHANGERATE_COST_FIELDS;
    }

    /**
     * Constructor
     */
    private ExchangeRateDef() 
    {
		// This runs from the EXCHANGERATE_DEF initializer during class initialisation. The arrays
		// and maps passed here are non-null only because they are declared above that field;
		// moving the singleton higher would pass nulls. Arguments are positional, and many share a
		// type, so swapping two still compiles.
		super(EXCHANGERATE_BO_NAME,
				EXCHANGERATE_SERVER_BO_NAME,
				EXCHANGERATE_INTEGRATION_BO_NAME,
				EXCHANGERATE_TABLE_NAME,
				EXCHANGERATE_CAN_HAVE_UDF,
				EXCHANGERATE_SUPPORTS_EVENTS,
				EXCHANGERATE_PK_FIELD,
				EXCHANGERATE_PARENTKEY_FIELD,
				EXCHANGERATE_PROJECT_KEY,
				EXCHANGERATE_FOREIGN_KEY,
				EXCHANGERATE_FIELDS_DEF,
				EXCHANGERATE_FIELD_MAP,
				EXCHANGERATE_INTEGRATION_FIELD_MAP,
				EXCHANGERATE_JOINEDOBJECTS_DEF,
				EXCHANGERATE_REQ_FOR_CREATE,
				EXCHANGERATE_BOFILTER,
				EXCHANGERATE_REQUIRES_CALENDAR,
				EXCHANGERATE_EVENT_GROUP,
				EXCHANGERATE_ODS_ATTR,
				EXCHANGERATE_USE_NEW_UPDATE_RULES);
		
		// Assigned after super because it needs this. The indices 1 and 4 are ID_ToCurrencyId and
		// ID_EffectiveStartDate.
		m_uniqueConstraints = new UniqueConstraintDef[] { 
		 	new UniqueConstraintDef(this, 
		 	new int[] {
			1, 4
		 	}, "null") };
		
	}
    
    @Override
    public String toString()
    {
       // A fixed label that does not depend on instance state.
       return "BusinessObjectDef[ExchangeRate]";
    }
}
