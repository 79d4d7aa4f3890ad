/*
 * Describes the SystemSetting business object as metadata over the sys_appl_setting table. It has
 * four fields, an ID plus category, name and value strings, and all three string fields are
 * required on create. It follows the same pattern as the other definitions: static constants built
 * in textual order, passed once to the StaticBusinessObjectDef constructor, and exposed through
 * one shared instance. Its cost field set is empty.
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
 * Definition of the SystemSetting business object.
 *
 * <p>This class is used internally by the business object framework to access
 * metadata information about the business object. You should not use this
 * class directly.</p>
 */
public class SystemSettingDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1600886897L;

    public final static String SYSTEMSETTING_BO_NAME = "SystemSetting";
    public final static String SYSTEMSETTING_SERVER_BO_NAME = "SystemSetting";
    public final static String SYSTEMSETTING_INTEGRATION_BO_NAME = "";
    /**
     * Every column expression below is qualified with this table name.
     */
    private final static String SYSTEMSETTING_TABLE_NAME = "sys_appl_setting";
    private final static String SYSTEMSETTING_ODS_ATTR = null;
    private final static boolean SYSTEMSETTING_CAN_HAVE_UDF = false;
    private final static boolean SYSTEMSETTING_SUPPORTS_EVENTS = false;
    private final static String SYSTEMSETTING_EVENT_GROUP = null;
    private final static boolean SYSTEMSETTING_REQUIRES_CALENDAR = false;
    private final static boolean SYSTEMSETTING_USE_NEW_UPDATE_RULES = false;

    /**
     * The IDs 0 to 3 follow the order of the field array entries.
     */
    public final static int ID_SettingId = 0;
    public final static String FLD_SettingId="SettingId";
    public final static int ID_Category = 1;
    public final static String FLD_Category="Category";
    public final static int ID_SettingName = 2;
    public final static String FLD_SettingName="SettingName";
    public final static int ID_SettingValue = 3;
    public final static String FLD_SettingValue="SettingValue";

    /**
     * The primary key is field ID 0, SettingId, which is also the one field left out of the
     * required-for-create list.
     */
    private final static int SYSTEMSETTING_PK_FIELD = ID_SettingId;
    /**
     * -1 matches none of the field IDs, which start at 0, so no parent, project or foreign key
     * field is named.
     */
    private final static int SYSTEMSETTING_PARENTKEY_FIELD = -1;
    private final static int SYSTEMSETTING_PROJECT_KEY = -1;
    private final static int SYSTEMSETTING_FOREIGN_KEY = -1;
    private final static String[] SYSTEMSETTING_REQ_FOR_CREATE =
    {
        FLD_Category,
        FLD_SettingName,
        FLD_SettingValue
    };

    private final static String SYSTEMSETTING_BOFILTER = null;
    private final static JoinedObjectDef[] SYSTEMSETTING_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
    /**
     * The three string fields pass null as the first length bound. Their second bounds are 255 for
     * Category and SettingName and 4000 for SettingValue.
     */
    private final static FieldDef[] SYSTEMSETTING_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_SettingId, FLD_SettingId, "=sys_appl_setting.sys_appl_setting_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_Category, FLD_Category, "=sys_appl_setting.appl_setting_category", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 255),
        new FieldDef(ID_SettingName, FLD_SettingName, "=sys_appl_setting.appl_setting_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 255),
        new FieldDef(ID_SettingValue, FLD_SettingValue, "=sys_appl_setting.appl_setting_value", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 4000)
    };

    /**
     * This must follow the field array, because static initialisers run in textual order.
     */
    private final static Map<String, Integer> SYSTEMSETTING_FIELD_MAP = buildFieldNameToIndexMap(SYSTEMSETTING_FIELDS_DEF);
    private final static Map<String, Integer> SYSTEMSETTING_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(SYSTEMSETTING_FIELDS_DEF);
    private final static Set<String> SYSTEMSETTING_COST_FIELDS;
    static
    {
        // Nothing is added, because no SystemSetting field carries a cost type or rollup info.
        Set<String> cfs = new HashSet<String>(4);
        
        // The set is wrapped before sharing so the empty result of getCostFields cannot be filled
        // in by a caller.
        SYSTEMSETTING_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This is declared after every constant the constructor reads, so none of them is still null
     * when it runs.
     */
    public final static SystemSettingDef SYSTEMSETTING_DEF = new SystemSettingDef();

    /**
     * The constructor is private, so this is the only instance.
     */
    public static SystemSettingDef getInstance()
    {
        return SYSTEMSETTING_DEF;
    }

    /**
     * Always returns the same empty, unmodifiable set.
     */
    @Override
    public Set<String> getCostFields()
    {
        return SYSTEMSETTING_COST_FIELDS;
    }

    private SystemSettingDef()
    {
        // The arguments follow the same positional order as the other definitions, with an empty
        // joins array and a null filter.
        super(SYSTEMSETTING_BO_NAME,
            SYSTEMSETTING_SERVER_BO_NAME,
            SYSTEMSETTING_INTEGRATION_BO_NAME,
            SYSTEMSETTING_TABLE_NAME,
            false, 
            false,
            SYSTEMSETTING_PK_FIELD,
            SYSTEMSETTING_PARENTKEY_FIELD,
            SYSTEMSETTING_PROJECT_KEY,
            SYSTEMSETTING_FOREIGN_KEY,
            SYSTEMSETTING_FIELDS_DEF,
            SYSTEMSETTING_FIELD_MAP,
            SYSTEMSETTING_INTEGRATION_FIELD_MAP,
            SYSTEMSETTING_JOINEDOBJECTS_DEF,
            SYSTEMSETTING_REQ_FOR_CREATE,
            SYSTEMSETTING_BOFILTER,
            false,
            SYSTEMSETTING_EVENT_GROUP,
            SYSTEMSETTING_ODS_ATTR,
            false );
    }

    /**
     * A fixed label that does not depend on any instance state.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[SystemSetting]";
    }

}
