/*
 * Describes the PxResourcePortfolio business object as four fields on table rfoliox and passes
 * that description to StaticBusinessObjectDef through a private constructor. The static fields are
 * built in declaration order: first the field array, then the two name-to-index maps derived from
 * it, then an empty cost-field set, and last the single instance. Other code reads the description
 * through PXRESOURCEPORTFOLIO_DEF or getInstance and refers to fields by the public ID_ indexes or
 * FLD_ names.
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

/**
 * Static business object definition for PxResourcePortfolio, mapped to table rfoliox.
 */
public class PxResourcePortfolioDef extends StaticBusinessObjectDef {
	
    /**
     * Java serialization checks this value when it reads a stored instance, so changing it makes
     * forms written earlier unreadable.
     */
    private static final long serialVersionUID = -409313038L;

    public static final String PXRESOURCEPORTFOLIO_BO_NAME = "PxResourcePortfolio";
    public static final String PXRESOURCEPORTFOLIO_SERVER_BO_NAME = PXRESOURCEPORTFOLIO_BO_NAME;
    public static final String PXRESOURCEPORTFOLIO_INTEGRATION_BO_NAME = "";
    private static final String PXRESOURCEPORTFOLIO_TABLE_NAME = "rfoliox";
    private static final String PXRESOURCEPORTFOLIO_ODS_ATTR = null;
    private static final boolean PXRESOURCEPORTFOLIO_CAN_HAVE_UDF = false;
    private static final boolean PXRESOURCEPORTFOLIO_SUPPORTS_EVENTS = false;
    private static final String PXRESOURCEPORTFOLIO_EVENT_GROUP = null;
    private static final boolean PXRESOURCEPORTFOLIO_REQUIRES_CALENDAR = false;
    private static final boolean PXRESOURCEPORTFOLIO_USE_NEW_UPDATE_RULES = false;


    /**
     * Each ID_ value equals the position of its entry in PXRESOURCEPORTFOLIO_FIELDS_DEF (0 to 3)
     * and is also the first FieldDef argument, so a new field takes the next number and a matching
     * array entry.
     */
    public static final int ID_PortfolioId = 0; // DB Field Alias: RFolio_Id
    public static final String FLD_PortfolioId = "PortfolioId";
    public static final int ID_UserName = 1; // DB Field Alias: UserName
    public static final String FLD_UserName = "UserName";
    public static final int ID_CreateDate = 2;    // DB Field Alias: Create_Date
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 3;    // DB Field Alias: Update_Date
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    private static final int PXRESOURCEPORTFOLIO_PK_FIELD = ID_PortfolioId;
    /**
     * -1 lies below the 0-based field IDs, so none of these three keys points at a field of this
     * object.
     */
    private static final int PXRESOURCEPORTFOLIO_PARENTKEY_FIELD = -1;
    private static final int PXRESOURCEPORTFOLIO_PROJECT_KEY = -1;
    private static final int PXRESOURCEPORTFOLIO_FOREIGN_KEY = -1;

    private static final String[] PXRESOURCEPORTFOLIO_REQ_FOR_CREATE = null;
    private static final String PXRESOURCEPORTFOLIO_BOFILTER = null;
    private static final JoinedObjectDef[] PXRESOURCEPORTFOLIO_JOINEDOBJECTS_DEF = {
    }; 

    /**
     * Aliases are built by concatenation: "=" + "rfoliox" + ".rfolio_id" gives
     * "=rfoliox.rfolio_id". Only the two date fields get FieldAccess.ReadOnly.
     */
    private static final FieldDef[] PXRESOURCEPORTFOLIO_FIELDS_DEF = {
                new FieldDef(ID_PortfolioId,  // Field DB Mapping
                        FLD_PortfolioId,
                        "=" + PXRESOURCEPORTFOLIO_TABLE_NAME + ".rfolio_id", // Field Alias
                        4006,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_UserName, // Field DB Mapping
                        FLD_UserName,
                        "=" + PXRESOURCEPORTFOLIO_TABLE_NAME + ".username", // Field Alias
                        4010,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_CreateDate,
                        FLD_CreateDate,
                        "=" + PXRESOURCEPORTFOLIO_TABLE_NAME + ".create_date", // Field Alias
                        4001,
                        FieldAccess.ReadOnly,false,false,null,null),
                new FieldDef(ID_LastUpdateDate,
                        FLD_LastUpdateDate,               
                        "=" + PXRESOURCEPORTFOLIO_TABLE_NAME + ".update_date", // Field Alias
                        4001,
                        FieldAccess.ReadOnly,false,false,null,null),
    };

    /**
     * Both maps are computed from the finished field array, so they must stay declared after it;
     * if they were declared earlier, they would read the array while it is still null.
     */
    private static final Map<String,Integer> PXRESOURCEPORTFOLIO_FIELD_MAP =
        buildFieldNameToIndexMap(PXRESOURCEPORTFOLIO_FIELDS_DEF);

    private static final Map<String,Integer> PXRESOURCEPORTFOLIO_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXRESOURCEPORTFOLIO_FIELDS_DEF);

    private static final Set<String> PXRESOURCEPORTFOLIO_COST_FIELDS;
    static {
        // Nothing is added, so getCostFields returns an empty set, and any add on it throws
        // UnsupportedOperationException; the 4 only sizes the backing table.
        Set<String> cfs = new HashSet<String>(4);
        // Prevent modification of the returned set from this static method.
        PXRESOURCEPORTFOLIO_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Statics initialize in textual order, so this line must follow the arrays and maps it uses;
     * if it were placed above them, the constructor would pass null for each of them.
     */
    public static final PxResourcePortfolioDef PXRESOURCEPORTFOLIO_DEF = new PxResourcePortfolioDef();

    public static PxResourcePortfolioDef getInstance() {
        return PXRESOURCEPORTFOLIO_DEF;
    }

    /**
     * Reads the static set at call time, so every caller gets the same read-only instance.
     */
    @Override
    public Set<String> getCostFields() {
        return PXRESOURCEPORTFOLIO_COST_FIELDS;
    }

    /**
     * Arguments are positional and must follow the superclass parameter order; here the events
     * flag comes before the UDF flag, and because both are false, swapping them would go
     * unnoticed.
     */
    private PxResourcePortfolioDef() {
        super(PXRESOURCEPORTFOLIO_BO_NAME, 
              PXRESOURCEPORTFOLIO_SERVER_BO_NAME, 
              PXRESOURCEPORTFOLIO_INTEGRATION_BO_NAME, 
              PXRESOURCEPORTFOLIO_TABLE_NAME,
              PXRESOURCEPORTFOLIO_SUPPORTS_EVENTS,
              PXRESOURCEPORTFOLIO_CAN_HAVE_UDF, 
              PXRESOURCEPORTFOLIO_PK_FIELD,
              PXRESOURCEPORTFOLIO_PARENTKEY_FIELD,
              PXRESOURCEPORTFOLIO_PROJECT_KEY,
              PXRESOURCEPORTFOLIO_FOREIGN_KEY,
              PXRESOURCEPORTFOLIO_FIELDS_DEF,              
              PXRESOURCEPORTFOLIO_FIELD_MAP,              
              PXRESOURCEPORTFOLIO_INTEGRATION_FIELD_MAP,
              PXRESOURCEPORTFOLIO_JOINEDOBJECTS_DEF,
              PXRESOURCEPORTFOLIO_REQ_FOR_CREATE,
              PXRESOURCEPORTFOLIO_BOFILTER, 
              PXRESOURCEPORTFOLIO_REQUIRES_CALENDAR, 
              PXRESOURCEPORTFOLIO_EVENT_GROUP, 
              PXRESOURCEPORTFOLIO_ODS_ATTR,
              PXRESOURCEPORTFOLIO_USE_NEW_UPDATE_RULES);
    }

    /**
     * Produces "BusinessObjectDef[PxResourcePortfolio]", which names the type but no field values.
     */
    @Override
    public String toString() {
        return "BusinessObjectDef[" + PXRESOURCEPORTFOLIO_BO_NAME + "]";
    }

}
