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
 * Static schema definition of the PowerClientFilter business object, stored in table filtprop with
 * FilterId as its primary key. All seven fields map directly to filtprop columns, and there are no
 * joined objects, so UserId and ReportId are plain values with no navigation to another object.
 * TableName, FilterType and FilterName are required on create and carry upper length bounds of 16,
 * 20 and 40, with null as the lower bound. Each ID_ constant must match its entry's position in
 * POWERCLIENTFILTER_FIELDS_DEF.
 */
public class PowerClientFilterDef
                    extends StaticBusinessObjectDef
{

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * data written with the old value fail to load.
     */
    private static final long serialVersionUID = -1081774672L;

    /**
     *  Business object name for PowerClientFilter (local)
     */
    public final static String  POWERCLIENTFILTER_BO_NAME = "PowerClientFilter";
    /**
     *  Business object name for PowerClientFilter (ProjectBO Server)
     */
    public final static String  POWERCLIENTFILTER_SERVER_BO_NAME = "PowerClientFilter";
    /**
     *  Business object name for PowerClientFilter (ProjectBO Integration)
     */
    public final static String  POWERCLIENTFILTER_INTEGRATION_BO_NAME = "";
    /**
     * Database table name for PowerClientFilter.
     */
    private static final String  POWERCLIENTFILTER_TABLE_NAME = "filtprop";
    
    /**
     * DataStore Object Attributes
     */
    private static final String  POWERCLIENTFILTER_ODS_ATTR = null;
    
    private static final boolean POWERCLIENTFILTER_CAN_HAVE_UDF = false;

    private static final boolean POWERCLIENTFILTER_SUPPORTS_EVENTS = false;
    
    /**
     * Method Event Group
     */
    private static final String POWERCLIENTFILTER_EVENT_GROUP = null;
	
    private static final boolean POWERCLIENTFILTER_REQUIRES_CALENDAR = false;
    /**
     * These booleans are passed positionally and not in declaration order, so swapping two in the
     * constructor call compiles but exchanges their meaning.
     */
    private static final boolean POWERCLIENTFILTER_USE_NEW_UPDATE_RULES = false;

    /**
     *  field "FilterId"    - Filter ID.
     */
    public final static int ID_FilterId = 0;
    
    /**
     *  field name for "FilterId"    - Filter ID.
     */
    public final static String FLD_FilterId = "FilterId";

    /**
     *  field "TableName"  - Table name.
     */
    public final static int ID_TableName = 1;
    
    /**
     *  field name for "TableName"  - Table name.
     */
    public final static String FLD_TableName = "TableName";

    /**
     *  field "FilterType"    - Filter type.
     */
    public final static int ID_FilterType = 2;
    
    /**
     *  field name for "FilterType"    - Filter type.
     */
    public final static String FLD_FilterType = "FilterType";

    /**
     *  field "FilterName"    - Filter name.
     */
    public final static int ID_FilterName = 3;
    
    /**
     *  field name for "FilterName"    - Filter name.
     */
    public final static String FLD_FilterName = "FilterName";

    /**
     *  field "UserId"  - User ID.
     */
    public final static int ID_UserId = 4;
    
    /**
     *  field name for "UserId"  - User ID.
     */
    public final static String FLD_UserId = "UserId";

    /**
     *  field "ReportId"  - Report ID.
     */
    public final static int ID_ReportId = 5;
    
    /**
     *  field name for "ReportId"  - Report ID.
     */
    public final static String FLD_ReportId = "ReportId";

    /**
     *  field "FilterData"    - Filter data.
     */
    public final static int ID_FilterData = 6;
    
    /**
     *  field name for "FilterData"    - Filter data.
     */
    public final static String FLD_FilterData = "FilterData";

    /**
     * Primary Key Field Index.
     */

    private static final int POWERCLIENTFILTER_PK_FIELD = 0;

    /**
     * Parent Key Field Index (not used by PowerClientFilter).
     */
    private static final int POWERCLIENTFILTER_PARENTKEY_FIELD = -1;

    /**
     * Project Key Field index (not used by PowerClientFilter).
     */
    private static final int POWERCLIENTFILTER_PROJECT_KEY = -1;
    
    /**
     * -1 gives no foreign-key field, and with the joined-object table empty, this object declares
     * no links at all.
     */
    private static final int POWERCLIENTFILTER_FOREIGN_KEY = -1;
    
    /**
     * Names of fields required for create.
     */
    private final static String[] POWERCLIENTFILTER_REQ_FOR_CREATE =
    {
    FLD_TableName,
    FLD_FilterType,
    FLD_FilterName
    };

    /**
     * Database predicate table restriction for PowerClientFilter.
     */
    private final static String  POWERCLIENTFILTER_BOFILTER = null;

    /**
     * Table containing structural information about objects associated with PowerClientFilter.
     */
    private final static JoinedObjectDef[] POWERCLIENTFILTER_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
        
    };

    /**
     * Table containing structural information about the fields of PowerClientFilter.
     */
    private final static FieldDef[] POWERCLIENTFILTER_FIELDS_DEF = new FieldDef[]
    {
    new FieldDef(
      0, // FieldDef[n] contains info for field "n" of PowerClientFilter.
      FLD_FilterId,
      "=filtprop.filter_id",
      4006,
      FieldAccess.None,
      false,
      true,
      null,
      null),
    new FieldDef(
      1, // FieldDef[n] contains info for field "n" of PowerClientFilter.
      FLD_TableName,
      "=filtprop.table_name",
      4010,
      FieldAccess.None,
      false,
      true,
      null,
      null)
                  .setLengthRanges(null, 16),
    new FieldDef(
      2, // FieldDef[n] contains info for field "n" of PowerClientFilter.
      FLD_FilterType,
      "=filtprop.filter_type",
      4010,
      FieldAccess.None,
      false,
      true,
      null,
      null)
                  .setLengthRanges(null, 20),
    new FieldDef(
      3, // FieldDef[n] contains info for field "n" of PowerClientFilter.
      FLD_FilterName,
      "=filtprop.filter_name",
      4010,
      FieldAccess.None,
      false,
      true,
      null,
      null)
                  .setLengthRanges(null, 40),
    new FieldDef(
      4, // FieldDef[n] contains info for field "n" of PowerClientFilter.
      FLD_UserId,
      "=filtprop.user_id",
      4006,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      5, // FieldDef[n] contains info for field "n" of PowerClientFilter.
      FLD_ReportId,
      "=filtprop.rpt_id",
      4006,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      6, // FieldDef[n] contains info for field "n" of PowerClientFilter.
      FLD_FilterData,
      "=filtprop.filter_data",
      4018,
      FieldAccess.None,
      false,
      false,
      null,
      null) };

    /**
     * Map to look up field index using field name.
     */
    private static final Map<String,Integer> POWERCLIENTFILTER_FIELD_MAP =
        buildFieldNameToIndexMap(POWERCLIENTFILTER_FIELDS_DEF);

    /**
     * Map to look up field index using integration field name.
     */
    private static final Map<String,Integer> POWERCLIENTFILTER_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(POWERCLIENTFILTER_FIELDS_DEF);

	/**
	 * Set to determine if a field is a cost field.
	 * This set is empty since BO does not have a cost field.
	 */
	private static final Set<String> POWERCLIENTFILTER_COST_FIELDS;

	static {
		// Capacity 7 matches the field count, but nothing is added, so the cost set is always
		// empty.
		Set<String> cfs = new HashSet<String>(7);

		// Wrapped read-only because every getCostFields caller shares this instance. cfs is not
		// kept, so the set cannot change afterwards.
		POWERCLIENTFILTER_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

    /**
     * Data about PowerClientFilter.
     * Can be accessed via getInstance().
     */
    public final static PowerClientFilterDef POWERCLIENTFILTER_DEF = new PowerClientFilterDef();

    /**
     * The only instance, since the constructor is private. It is built after the tables and maps
     * declared above it.
     */
    public static PowerClientFilterDef getInstance()
    {
        return POWERCLIENTFILTER_DEF;
    }    
	
	@Override
	public Set<String> getCostFields() {
		return POWERCLIENTFILTER_COST_FIELDS;
	}

    /**
     * Constructor
     */

    private PowerClientFilterDef()
    {
        // Relies on POWERCLIENTFILTER_DEF being declared after the field table, maps and
        // joined-object table. Static initialization runs in source order, so moving it up would
        // pass nulls. The arguments are positional, and same-typed neighbours can be swapped
        // without a compile error. No unique constraints are declared after this call.
        super( POWERCLIENTFILTER_BO_NAME,
               POWERCLIENTFILTER_SERVER_BO_NAME,
               POWERCLIENTFILTER_INTEGRATION_BO_NAME,
               POWERCLIENTFILTER_TABLE_NAME,
               POWERCLIENTFILTER_CAN_HAVE_UDF, 
               POWERCLIENTFILTER_SUPPORTS_EVENTS,
               POWERCLIENTFILTER_PK_FIELD,
               POWERCLIENTFILTER_PARENTKEY_FIELD,
               POWERCLIENTFILTER_PROJECT_KEY,
               POWERCLIENTFILTER_FOREIGN_KEY,
               POWERCLIENTFILTER_FIELDS_DEF,
               POWERCLIENTFILTER_FIELD_MAP,
               POWERCLIENTFILTER_INTEGRATION_FIELD_MAP,
               POWERCLIENTFILTER_JOINEDOBJECTS_DEF,
               POWERCLIENTFILTER_REQ_FOR_CREATE,
               POWERCLIENTFILTER_BOFILTER,
               POWERCLIENTFILTER_USE_NEW_UPDATE_RULES,
               POWERCLIENTFILTER_EVENT_GROUP, 
               POWERCLIENTFILTER_ODS_ATTR,
               POWERCLIENTFILTER_REQUIRES_CALENDAR
        );
       
    }

    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // Fixed text, not derived from POWERCLIENTFILTER_BO_NAME.
        return "BusinessObjectDef[PowerClientFilter]";
    }    
}
