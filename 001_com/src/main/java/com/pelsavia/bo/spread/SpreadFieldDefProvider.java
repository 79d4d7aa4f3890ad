package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to figure out what is the valid spread fields that can be spread out, or assigned values.
 * Since Spread fields and logical fields are related, it takes a logical business object to stip this information from.
 *
 * For instance, the Activity Table for Expenses would have actual expense units, but not actual expense costs as spread fields,
 * because the actual expense cost related physical field is in the table, but has no logical field assigned. Since no logical
 * field is assigned to it, it is considered "non spreadable"
 *
 * All spread fields will have the logical spread name and the physical field name.
 */
public class SpreadFieldDefProvider {

    /**
     * Builds the spread-field map for one business object definition, keyed by logical field name.
     * Only fields of logical type 4002 or 4003 are registered.
     */
    protected BusinessObjectDef boDef;

    /**
     * The spreadFieldDefs cache will be <br>
     * Key -> Logical Field Name <br>
     * Object -> FieldDef for Logical Field Name <br>
     */
    protected Map<String, SpreadFieldDef> spreadFieldDefs = new HashMap<>();

    /**
     * Generates a SpreadFieldDefProvider class using the boDef passed in.
     */
    public SpreadFieldDefProvider(BusinessObjectDef boDef) {
        this.boDef = boDef;
        // This runs during construction, so an overriding registerSpreadField executes before
        // subclass fields are initialised. It must rely only on boDef and its arguments.
        loadFieldDefs();
    }

    /**
     * Loads the spread field definitions from the BO def
     */
    protected final void loadFieldDefs() {

        for (FieldDef fdef : boDef.getFieldDef()) {

            int logictype = fdef.getLogicalType();
            // Only types 4002 and 4003 are spread values. Every other field is skipped.
            if (logictype != 4002 && logictype != 4003) {
                // Not spread value
                continue;
            }
            String logicFieldName = fdef.getName();
            String physicalFieldName = fdef.getPhysicalName();
            if (physicalFieldName == null) {
                // A field with no physical name uses its logical name as the physical name.
                physicalFieldName = logicFieldName;
            }

            // Drops any qualifier before the last dot. For example, "TASK.act_cost" becomes
            // "act_cost".
            int index = physicalFieldName.lastIndexOf('.');
            if (index >= 0) {
                // physical field name keeps just table physical name
                physicalFieldName = physicalFieldName.substring(index + 1);
            }

            registerSpreadField(logicFieldName, logictype, physicalFieldName);
        }
    }

    /**
     * Method used to register a field definition. This is broken into an accessible method in order to allow derived
     * classes to override the logic.
     * 
     * @param logicalName the logical name of the spread field to be added
     * @param logicalType the type of the spread field being added
     * @param physicalName the physical name of the spread field being registered
     */
    protected void registerSpreadField(String logicalName, int logicalType, String physicalName) {
        // A later registration under the same logical name replaces the earlier one.
        spreadFieldDefs.put(logicalName, new SpreadFieldDef(logicalName, physicalName, logicalType));
    }

    /**
     * Retrieves a field def. The SpreadFieldDef will be on the logical name
     *
     * @param spreadFieldName the String of the spread field being queried.
     * @return returns the spreadFieldDef associated to the spreadFieldName. Method will return null,
     * if the field is not defined for the specified spreadFieldName.
     */
    public SpreadFieldDef findSpreadFieldDef(String spreadFieldName) {
        // Throws NullPointerException on a null name. It returns null for unknown names.
        return spreadFieldDefs.get(spreadFieldName.intern());
    }

    public String[] getSpreadFields() {
        // Order follows HashMap iteration, so it is unspecified.
        return spreadFieldDefs.keySet().toArray(new String[spreadFieldDefs.size()]);
    }

    /**
     * Used to register additional spread definitions, not already in the business object definition
     *
     * @param fDef SpreadFieldDef to add into this spread def mapping
     */
    public void addSpreadFieldDef(SpreadFieldDef fDef) {
        // Replaces any def already registered under the same spread name, including ones loaded
        // from the BO definition.
        spreadFieldDefs.put(fDef.getSpreadFieldName(), fDef);
    }

    /**
     * Arrays are filled in parallel with spreadFields, index for index. The first unknown name
     * throws, with a localized message. The caller's array is stored as-is, not copied.
     */
    public SpreadFieldsInfo createFieldInfo(StringLocalizer localizer, String... spreadFields) throws PhoenixException {
        SpreadFieldsInfo info = new SpreadFieldsInfo();

        final int numFields = spreadFields.length;

        info.spreadFieldNames = spreadFields;
        info.spreadFieldPhysicalNames = new String[numFields];
        info.spreadFieldTypes = new int[numFields];

        for (int i = 0; i < numFields; i++) {
            SpreadFieldDef sfDef = findSpreadFieldDef(spreadFields[i]);
            if (sfDef == null) {
                String sError = localizer.getFormattedLocalString("err.InvalidSpreadField", spreadFields[i]);
                throw new PhoenixException(sError);
            }
            info.spreadFieldPhysicalNames[i] = sfDef.getValueFieldName();
            info.spreadFieldTypes[i] = sfDef.getSpreadFieldType();
        }
        return info;
    }
}
