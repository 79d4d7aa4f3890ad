/*
 * Answers, for one named business object class, which XML node names are fields, which may be
 * written and which are composite, and hands out the validator for a composite field's nested
 * elements. Field and writability checks defer to the class's business object helper, looked up by
 * class name, after consulting three static tables shared by every instance: composite field names
 * per class, one FieldValidatable per composite field name, and extra writable fields per class.
 * Subclasses replace the helper or override the checks, while getCompositeFieldValidator goes
 * through the possibly overridden isCompositeField.
 */
package com.pelsavia.integration.client.xml.io.validator;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is default implementation of the ClassValidatable.
 * It delegates the BO helper to validate the field if necessary.
 *
 */
public class DefaultClassValidator implements ClassValidatable
{
    /**
     * Specify names of the composite fields for each class in a map by comma separator
     */
    private static Map<String, String> compositeFieldNames = new HashMap<>();

    /**
     * Specify names of the composite fields and their validators
     */
    private static Map<String, FieldValidatable> compositeValidators;

    /**
     * Additional writable fields for each class, comma separated
     */
    private static Map<String, String> extraWritableFields;

    protected InternalBOHelper<? extends BusinessObject> boHelper;
    protected String className;

    static
    {
        // Each list is wrapped in leading and trailing commas so that a search for ",name,"
        // matches whole names only; for Activity, "Code" matches ",Code," but "Cod" finds nothing.
        compositeFieldNames.put("Activity", ",Code,UDF,");
        compositeFieldNames.put("ActivityExpense", ",UDF,");
        compositeFieldNames.put("ActivityStep", ",UDF,");
        compositeFieldNames.put("ActivityStepTemplate", ",UDF,");
        compositeFieldNames.put("BaselineProject", ",Code,UDF,");
        compositeFieldNames.put("Calendar", ",HolidayOrExceptions,StandardWorkWeek,");
        compositeFieldNames.put("Document", ",UDF,");
        compositeFieldNames.put("GlobalProfile", ",Privilege,");
        compositeFieldNames.put("Project", ",Code,UDF,");
        compositeFieldNames.put("ProjectIssue", ",UDF,");
        compositeFieldNames.put("ProjectPortfolio", ",MemberProject,");
        compositeFieldNames.put("ProjectProfile", ",Privilege,");
        compositeFieldNames.put("ProjectResource", ",ResourceRequest,");
        compositeFieldNames.put("Resource", ",Code,UDF,");
        compositeFieldNames.put("Role", ",Code,");
        compositeFieldNames.put("ResourceAssignment", ",ResourceRequest,Code,Spread,UDF,");
        compositeFieldNames.put("ResourceCurve", ",Values,");
        compositeFieldNames.put("ResourceTeam", ",MemberResource,");
        compositeFieldNames.put("Risk", ",UDF,");
        compositeFieldNames.put("RoleTeam", ",MemberRole,");
        compositeFieldNames.put("Shift", ",ShiftPeriod,");
        compositeFieldNames.put("User", ",ResourceRequests,");
        compositeFieldNames.put("WBS", ",UDF,");
        compositeFieldNames.put("DisplayCurrency", ",Currency,");

        // One instance per composite name is shared by every class listing it, so Activity and
        // Project both receive the same UdfFieldValidator.
        compositeValidators = new HashMap<>();
        compositeValidators.put("Code", new CodeFieldValidator());
        compositeValidators.put("UDF", new UdfFieldValidator());
        compositeValidators.put("StandardWorkWeek", new StandardWorkWeekFieldValidator());
        compositeValidators.put("HolidayOrExceptions", new HolidayOrExceptionsFieldValidator());
        compositeValidators.put("ResourceRequest", new ResourceRequestFieldValidator());
        compositeValidators.put("ResourceRequests", new ResourceRequestsFieldValidator());
        compositeValidators.put("Values", new ValuesFieldValidator());
        compositeValidators.put("MemberProject", new MemberProjectFieldValidator());
        compositeValidators.put("MemberResource", new MemberResourceFieldValidator());
        compositeValidators.put("MemberRole", new MemberRoleFieldValidator());
        compositeValidators.put("ShiftPeriod", new ShiftPeriodFieldValidator());
        compositeValidators.put("Privilege", new PrivilegeFieldValidator());
        compositeValidators.put("Spread", new SpreadFieldValidator());
        compositeValidators.put("Currency", new CurrencyFieldValidator());

        // Names here are accepted as writable for the keyed class before the helper is asked,
        // using the same comma-wrapped format.
        extraWritableFields = new HashMap<>();
        extraWritableFields.put("ActivityCodeAssignment", ",ActivityCodeTypeObjectId,");
        extraWritableFields.put("ProjectCodeAssignment", ",ProjectCodeTypeObjectId,");
        extraWritableFields.put("ResourceCodeAssignment", ",ResourceCodeTypeObjectId,");
        extraWritableFields.put("RoleCodeAssignment", ",RoleCodeTypeObjectId,");
        extraWritableFields.put("ResourceAssignmentCodeAssignment", ",ResourceAssignmentCodeTypeObjectId,");
    }

    /**
     * Leaves className and boHelper null; the subclasses in this package reach it implicitly and
     * assign both fields themselves.
     */
    public DefaultClassValidator()
    {
    }

    public DefaultClassValidator(String className)
    {
        this.className = className;

        this.boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(className);
    }

    @Override
    public boolean isField(String nodeName)
    {
        return boHelper.isField(nodeName);
    }

    @Override
    public boolean isWritableField(String nodeName)
    {
        // Checks run in order: composite field, extra writable name for this class, key field,
        // then the helper's own answer, and the first match wins. For example, ResourceAssignment
        // with "Spread" returns true at the first step without consulting the helper.
        if (isCompositeField(nodeName))
        {
            return true;
        }

        String additionalWritableFields = extraWritableFields.get(className);
        if (additionalWritableFields != null)
        {
            if (additionalWritableFields.indexOf("," + nodeName + ",") >= 0)
            {
                return true;
            }
        }

        // Key fields are accepted here, before the helper's isWritableField is consulted.
        String[] keyFields = boHelper.getKeyFields();
        for (String field : keyFields)
        {
            if (field.equals(nodeName))
            {
                return true;
            }
        }

        return boHelper.isWritableField(nodeName);
    }

    @Override
    public boolean isCompositeField(String nodeName)
    {
        // A class with no entry in the table has no composite fields.
        String allFields = compositeFieldNames.get(className);
        return (allFields != null && allFields.indexOf(',' + nodeName + ',') >= 0);
    }

    @Override
    public FieldValidatable getCompositeFieldValidator(String fieldName)
    {
        // Returns null for names that are not composite for this class, so a class cannot reach
        // the validator of a composite it does not declare.
        if (!isCompositeField(fieldName))
        {
            return null;
        }

        return compositeValidators.get(fieldName);
    }

    /**
     * Returns the name of the composite fields of this object.
     * @param nodeName
     *            The name of the BO object
     * @return
     *         The list of the composite fields.
     */
    public static String[] getCompositeFields(String nodeName)
    {
        // Strips the outer commas and splits, so ",Code,UDF," becomes {"Code", "UDF"}. Unknown
        // names give null, and so does Activity, although it has an entry.
        String flds = compositeFieldNames.get(nodeName);
        if (flds != null && !"Activity".equals(nodeName))
        {
            flds = flds.substring(1, flds.length() - 1);
            return flds.split(",");
        }

        return null;
    }
}
