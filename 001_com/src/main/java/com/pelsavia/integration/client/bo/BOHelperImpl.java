package com.pelsavia.integration.client.bo;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.bo.enm.AccrualType;
import com.pelsavia.integration.client.bo.enm.AlertStatus;
import com.pelsavia.integration.client.bo.enm.AlertType;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.bo.enm.AssignmentStaffingPreference;
import com.pelsavia.integration.client.bo.enm.BudgetChangeStatus;
import com.pelsavia.integration.client.bo.enm.CBSStatus;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.enm.ConstraintType;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.CurrencySeparator;
import com.pelsavia.integration.client.bo.enm.DateFormatType;
import com.pelsavia.integration.client.bo.enm.DateSeparator;
import com.pelsavia.integration.client.bo.enm.DateTimeFormatType;
import com.pelsavia.integration.client.bo.enm.DayOfWeekType;
import com.pelsavia.integration.client.bo.enm.DecimalCount;
import com.pelsavia.integration.client.bo.enm.DefaultRateType;
import com.pelsavia.integration.client.bo.enm.DiscountApplicationPeriod;
import com.pelsavia.integration.client.bo.enm.DocumentStatusName;
import com.pelsavia.integration.client.bo.enm.DocumentType;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EarnedValueCalculationType;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.EmailType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.EtlInterval;
import com.pelsavia.integration.client.bo.enm.HistoryInterval;
import com.pelsavia.integration.client.bo.enm.HistoryLevel;
import com.pelsavia.integration.client.bo.enm.ImpactLevel;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.IntegratedProjectType;
import com.pelsavia.integration.client.bo.enm.IssuePriority;
import com.pelsavia.integration.client.bo.enm.IssueStatus;
import com.pelsavia.integration.client.bo.enm.JobRecurringType;
import com.pelsavia.integration.client.bo.enm.JobStatus;
import com.pelsavia.integration.client.bo.enm.JobType;
import com.pelsavia.integration.client.bo.enm.LevelingPriority;
import com.pelsavia.integration.client.bo.enm.LicenseType;
import com.pelsavia.integration.client.bo.enm.NegativeCurrencyFormat;
import com.pelsavia.integration.client.bo.enm.OutOfSequenceScheduleType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.PortfolioType;
import com.pelsavia.integration.client.bo.enm.PositiveCurrencyFormat;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.enm.ProjPropType;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectScheduleType;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.RateSource;
import com.pelsavia.integration.client.bo.enm.RateSourcePreference;
import com.pelsavia.integration.client.bo.enm.RateType;
import com.pelsavia.integration.client.bo.enm.RelationshipType;
import com.pelsavia.integration.client.bo.enm.ResourceHourStatus;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.enm.ReviewStatus;
import com.pelsavia.integration.client.bo.enm.ReviewStatusType;
import com.pelsavia.integration.client.bo.enm.RiskPriority;
import com.pelsavia.integration.client.bo.enm.RiskResponseActionStatus;
import com.pelsavia.integration.client.bo.enm.RiskResponseType;
import com.pelsavia.integration.client.bo.enm.RiskScoreMatrixMethod;
import com.pelsavia.integration.client.bo.enm.RiskStatus;
import com.pelsavia.integration.client.bo.enm.RiskType;
import com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption;
import com.pelsavia.integration.client.bo.enm.ScheduleFloatType;
import com.pelsavia.integration.client.bo.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.integration.client.bo.enm.ScheduleWBSHierarchyType;
import com.pelsavia.integration.client.bo.enm.Status;
import com.pelsavia.integration.client.bo.enm.StatusCompletion;
import com.pelsavia.integration.client.bo.enm.StatusDates;
import com.pelsavia.integration.client.bo.enm.SummaryLevel;
import com.pelsavia.integration.client.bo.enm.SummarySpreadInterval;
import com.pelsavia.integration.client.bo.enm.TaskStatusCompletion;
import com.pelsavia.integration.client.bo.enm.TaskStatusDates;
import com.pelsavia.integration.client.bo.enm.ScopeType;
import com.pelsavia.integration.client.bo.enm.TaskType;
import com.pelsavia.integration.client.bo.enm.ThresholdMonitorDetail;
import com.pelsavia.integration.client.bo.enm.ThresholdParameterType;
import com.pelsavia.integration.client.bo.enm.ThresholdStatus;
import com.pelsavia.integration.client.bo.enm.ThresholdType;
import com.pelsavia.integration.client.bo.enm.TimesheetApprovingAs;
import com.pelsavia.integration.client.bo.enm.TimesheetPeriodType;
import com.pelsavia.integration.client.bo.enm.TimesheetStatus;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.enm.UDFSummaryMethodType;
import com.pelsavia.integration.client.bo.enm.UnitType;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.XSDHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base implementation of {@link BOHelper} that provides field metadata for a business
 * object class and reflective access to its field values as strings.
 */
public abstract class BOHelperImpl<T extends BusinessObject> extends BOHelperBase
        implements BOHelper<T>, InternalBOHelper<T> {

    protected static final Class<BeginDate> beginDateClass = com.pelsavia.common.value.BeginDate.class;

    protected static final Class<Boolean> booleanClass = boolean.class;

    protected static final Class<CBSStatus> cbsStatusClass = com.pelsavia.integration.client.bo.enm.CBSStatus.class;

    protected static final Class<Cost> costClass = com.pelsavia.common.value.Cost.class;

    protected static final Class<Date> dateClass = Date.class;

    protected static final Class<Double> doublePrimitiveClass = double.class;

    protected static final Class<Duration> durationClass = com.pelsavia.common.value.Duration.class;

    protected static final Class<EndDate> endDateClass = com.pelsavia.common.value.EndDate.class;

    protected static final Class<FormattedDouble> formattedDoubleClass = com.pelsavia.common.value.FormattedDouble.class;

    protected static final Class<Integer> intPrimitiveClass = int.class;

    protected static final Class<ObjectId> objectIdClass = com.pelsavia.common.value.ObjectId.class;

    protected static final Class<Percent> percentClass = com.pelsavia.common.value.Percent.class;

    protected static final Class<String> stringClass = String.class;

    protected static final Class<String[]> stringArrayClass = String[].class;

    protected static final Class<Unit> unitClass = com.pelsavia.common.value.Unit.class;

    protected static final Class<UnitsPerTime> unitsPerTimeClass = com.pelsavia.common.value.UnitsPerTime.class;

    protected static final Class<Double> doubleClass = Double.class;

    protected static final Class<Integer> integerClass = Integer.class;

    protected static final Class<ResourceRequest> resourceRequestClass = com.pelsavia.integration.common.value.ResourceRequest.class;

    protected static final Class<ResourceRequest[]> resourceRequestArrayClass = com.pelsavia.integration.common.value.ResourceRequest[].class;

    protected static final Class<UDFIndicator> udfIndicatorClass = com.pelsavia.integration.client.bo.enm.UDFIndicator.class;

    protected static final Class<BaseSpread> baseSpreadClass = com.pelsavia.common.value.spread.BaseSpread.class;

    protected static final Class<ResourceAssignmentSpread> resourceAssignmentSpreadClass = com.pelsavia.common.value.spread.ResourceAssignmentSpread.class;

    protected Class<? extends EnumType> enumClass = com.pelsavia.integration.client.bo.enm.JobType.class;

    /**
     * This Map maps field names to their index in the getter and field type arrays.
     */
    protected Map<String, Integer> fieldIndexes;

    /**
     * This HashSet contains field names which are not scriptable.
     */
    protected Set<String> nonScriptableFields = new HashSet<String>();

    /** the names of the fields that compose the key */
    protected List<String> keyFields = new ArrayList<String>();

    /** the names of the fields which may not be null */
    protected Set<String> nonNullableFields = new HashSet<String>();

    protected Method[] getters;

    protected int[] fieldTypes;

    /**
     * This Map maps writable field names to their index in the setter and setter type
     * arrays.
     */
    protected Map<String, Integer> writableFieldIndexes;

    protected Method[] setters;

    protected int[] setterTypes;

    /** associated class names mapped to the method names used when loading */
    protected Map<String, List<String>> loadAssociations = new HashMap<String, List<String>>();

    /** associated class names mapped to the method names used when deleting */
    protected Map<String, List<String>> deleteAssociations = new HashMap<String, List<String>>();

    /**
     * A HashMap in which the keys are objectId field names being used in this object
     * and the values are the class names of the referenced objects.
     */
    protected Map<String, String> objectIdClassNames = new HashMap<String, String>();

    /** the fields that fill down in the object */
    protected String[] fillDownFields;

    protected String[][] drivingReferences;

    protected String[] nonDrivingReferences;

    /** the business object class name */
    protected String className;

    /** the plural name of the business object's class name */
    protected String pluralName;

    /** the name of the field used to identify the object in log messages */
    protected String loggingFieldName;

    protected String defaultParentClassName;

    protected String[] allParentClassNames = new String[0];

    /**
     * Defines whether the object is global
     */
    protected boolean global = true;

    /**
     * Defines whether the object can be created
     */
    protected boolean creatable = true;

    /**
     * Defines whether the object can be updated
     */
    protected boolean updatable = true;

    /**
     * Defines whether the object can be deleted
     */
    protected boolean deletable = true;

    protected boolean multiPartKey = false;

    protected boolean hierarchical = false;

    protected boolean singular = false;

    protected boolean liveSpreadsSupported = false;

    protected boolean summarizedSpreadsSupported = false;

    /**
     * Pairs of a field name and the limit key used to look up its user defined length
     * limit.
     */
    protected List<String[]> userDefinedFieldLimits = new ArrayList<String[]>();

    /** the maximum lengths of the string fields, keyed by field name */
    protected Map<String, Integer> varCharLengths = new HashMap<String, Integer>();

    protected boolean supportsCalendars = false;

    protected boolean supportsResources = false;

    protected boolean udfSupported = false;

    protected boolean codesSupported = false;

    protected boolean udfCodeSupported = false;

    /** field names mapped to the names of the objects they reference */
    protected Map<String, String> referencedObjects = new HashMap<String, String>();

    /** The WSDL group name of the Business Object. **/
    protected String wsdlGroup;

    /** The WSDL version of the Business Object. **/
    protected String wsdlVersion;

    protected Map<String, String> enumDefaultValues = new HashMap<String, String>();

    /**
     * Instantiates a BOHelper implementation.
     * 
     * @param sClassName the business object class name.
     * @param bSupportsCodes if true, the business object supports codes.
     * @param bSupportsUDF if true, the business object supports user defined fields.
     * @param bSupportsUDFCode if true, the business object supports user defined codes.
     */
    protected BOHelperImpl(final String sClassName, final boolean bSupportsCodes,
            final boolean bSupportsUDF, final boolean bSupportsUDFCode) {
        // Code support and user defined field support default to false and are only switched on
        // here.
        className = sClassName;
        udfCodeSupported = bSupportsUDFCode;
        if (bSupportsCodes) {
            codesSupported = true;
        }
        if (bSupportsUDF) {
            udfSupported = true;
        }
    }

    /**
     * Retrieves the name of this business objects class (i.e. Project).
     * 
     * @return the name of this business objects class.
     */
    @Override
    public String getClassName() {
        return className;
    }

    /**
     * Retrieves the plural name of this business objects class name (i.e. Project ->
     * Projects).
     * 
     * @return the plural name of this business objects class name.
     */
    @Override
    public String getPluralName() {
        return pluralName;
    }

    /**
     * Determines whether the specified field exists on the business object.
     * 
     * @param sName the field name to check.
     * @return true if the field exists on this business object; otherwise false.
     */
    @Override
    public boolean isField(final String sName) {
        if (sName == null || fieldIndexes == null) {
            return false;
        }

        return fieldIndexes.get(sName) != null;
    }

    /**
     * Determines whether the specified field is writable on the business object.
     * 
     * @see #isField(String)
     * @param sName the field name to check.
     * @return true if the field is writable on this business object; otherwise false.
     */
    @Override
    public boolean isWritableField(final String sName) {
        if (sName == null || writableFieldIndexes == null) {
            return false;
        }

        return writableFieldIndexes.get(sName) != null;
    }

    /**
     * Determines whether the specified field is scriptable.
     * 
     * @see #isField(String)
     * @param sName the field name to check.
     * @return false if the name is null or the field is marked non-scriptable;
     *         otherwise true.
     */
    @Override
    public boolean isScriptableField(final String sName) {
        // Unknown field names count as scriptable; only names in nonScriptableFields are refused.
        if (sName == null || nonScriptableFields == null) {
            return false;
        }

        return !nonScriptableFields.contains(sName);
    }

    /**
     * Determines whether the specified field exists on the business object and is
     * filterable.
     * 
     * @see #isField(String)
     * @param sName the field name to check.
     * @return true if the field exists on this business object and is filterable;
     *         otherwise false.
     */
    @Override
    public boolean isFilterableField(final String sName) {
        BusinessObjectDef boDef = this.getDef();

        // A negative id means the name has no integration field, so it cannot be filtered.
        int fieldId = boDef.getIntegrationFieldId(sName);

        if (fieldId < 0) {
            return false;
        }

        FieldDef fieldDef = boDef.findField(fieldId);
        if (fieldDef == null) {
            return false;
        }

        return fieldDef.getIntegrationFilterable();
    }

    /**
     * Retrieves the fields that compose the business object key.
     * 
     * @return the array of field names that compose the unique key.
     */
    @Override
    public String[] getKeyFields() {
        // A fresh array is returned on each call; changing it does not affect keyFields.
        return keyFields.toArray(new String[keyFields.size()]);
    }

    /**
     * Determines whether the specified class name is associated to this business object.
     * 
     * @param sName the class name to check.
     * @return true if load associations exist for the class; otherwise false.
     */
    @Override
    public boolean isAssociatedClass(final String sName) {
        if (sName == null || loadAssociations == null) {
            return false;
        }

        return loadAssociations.get(sName) != null;
    }

    /**
     * Indicates whether this business object is global.
     * 
     * @return true if the business object is global; otherwise false.
     */
    @Override
    public boolean isGlobal() {
        return global;
    }

    /**
     * Indicates whether this business object supports the Create action.
     * 
     * @return true if the create action is supported on this business object; otherwise
     *         false.
     */
    @Override
    public boolean canCreate() {
        return creatable;
    }

    /**
     * Indicates whether this business object supports the Update action.
     * 
     * @return true if the update action is supported on this business object; otherwise
     *         false.
     */
    @Override
    public boolean canUpdate() {
        return updatable;
    }

    /**
     * Indicates whether this business object supports the Delete action.
     * 
     * @return true if the delete action is supported on this business object; otherwise
     *         false.
     */
    @Override
    public boolean canDelete() {
        return deletable;
    }

    /**
     * Indicates whether this business object contains multiple key attributes.
     * 
     * @return true if multiple key attributes are found on the business object;
     *         otherwise false.
     */
    @Override
    public boolean hasMultiPartKey() {
        return multiPartKey;
    }

    /**
     * Indicates whether this business object supports hierarchies.
     * 
     * @return true if hierarchies are supported on the business object; otherwise false.
     */
    @Override
    public boolean isHierarchical() {
        return hierarchical;
    }

    /**
     * Indicates whether this business object is singular.
     * 
     * @return true if the business object is singular; false if the business object is
     *         not singular.
     */
    @Override
    public boolean isSingular() {
        return singular;
    }

    /**
     * Indicates whether this business object supports live spreads.
     * 
     * @return true if live spreads are supported on the business object; otherwise
     *         false.
     */
    @Override
    public boolean supportsLiveSpreads() {
        return liveSpreadsSupported;
    }

    /**
     * Inidicates whether this business object supports summarized spreads.
     * 
     * @return true if summarized spreads are supported on this business object; oterwise
     *         false.
     */
    @Override
    public boolean supportsSummarizedSreads() {
        return summarizedSpreadsSupported;
    }

    /**
     * Indicates whether this business object supports user-defined fields.
     * 
     * @return true if user-defined fields are supported on the business object; oterwise
     *         false.
     */
    @Override
    public boolean supportsUDF() {
        return udfSupported;
    }

    /**
     * Indicates whether this business object supports user-defined codes.
     * 
     * @return true if user-defined codes are supported on the business object; otherwise
     *         false.
     */
    @Override
    public boolean supportsUDFCode() {
        return udfCodeSupported;
    }

    /**
     * Indicates whether this business object supports codes.
     * 
     * @return true if codes are supported on the business object; otherwise false.
     */
    @Override
    public boolean supportsCodes() {
        return codesSupported;
    }

    /**
     * Retrieves the value of the specified field converted to the object type of the
     * field (i.e. Cost, EndDate).
     * 
     * @param bo the business object containing the field
     * @param sFieldName the field name from which to extract the value
     * 
     * @return the field value.
     * 
     * @exception IllegalArgumentException if the business object or field name is null
     * @exception BusinessObjectException if the field does not exist or cannot be read
     */
    @Override
    public Object getValueAsObject(final BusinessObject bo, final String sFieldName)
            throws BusinessObjectException {
        // A null field value yields null, because parseValue returns null for null input.
        final String sValue = getValue(bo, sFieldName);
        final int iType = getFieldType(sFieldName);

        return parseValue(sValue, iType);
    }

    /**
     * Retrieves the value of the specified field encoded as a String.
     * 
     * @param bo the business object containing the field
     * @param sFieldName the field name from which to extract the value
     * 
     * @return the field value, or null if the field is null.
     * 
     * @exception IllegalArgumentException if the business object or field name is null
     * @exception BusinessObjectException if the field does not exist, is not scriptable
     *                or cannot be read
     */
    @Override
    public String getValue(final BusinessObject bo, final String sFieldName)
            throws BusinessObjectException {
        if (bo == null) {
            throw new IllegalArgumentException(
                    "Business object parameter may not be null.");
        }
        if (sFieldName == null) {
            throw new IllegalArgumentException("Field name parameter may not be null.");
        }
        if (!isField(sFieldName)) {
            throw new InvalidFieldException(
                    sFieldName + " is not a field in business object " + className);
        }
        if (!isScriptableField(sFieldName)) {
            throw new InvalidFieldException(sFieldName
                    + " is not a scriptable field in business object " + className);
        }

        /*
         * The ObjectId field is never reported as null.
         */
        if (!"ObjectId".equals(sFieldName) && bo.isNull(sFieldName)) {
            return null;
        }

        final Integer index = fieldIndexes.get(sFieldName);

        final Method m = getters[index.intValue()];
        final int iType = fieldTypes[index.intValue()];

        Object oReturn = null;

        try {
            // The getter comes from the array parallel to fieldTypes, so getters and fieldTypes
            // must share the indexes in fieldIndexes.
            oReturn = m.invoke(bo, (Object[]) null);
        }
        catch (final InvocationTargetException e) {
            throw new BusinessObjectException(
                    "Unable to invoke get" + sFieldName + " on business object "
                            + className + ". " + e.getTargetException().getMessage(),
                    e);
        }
        catch (final IllegalAccessException e) {
            throw new BusinessObjectException(
                    "Unable to invoke get" + sFieldName + " on business object "
                            + className + ". " + e.getMessage(),
                    e);
        }

        return formatValue(oReturn, iType);
    }

    /**
     * Sets the value of the internal field without performing any data format
     * conversions. This method simply invokes
     * {@link #setRawValue(BusinessObject, int, int, int, String)} performing lookups to
     * find the proper field ids, field types and enum types based on the specified field
     * name.
     * 
     * @param bo - The business object containing the field.
     * @param sFieldName - The name of the field for which the value is being set.
     * @param sValue - The value to set.
     * @throws IllegalArgumentException - If bo or sFieldName is null.
     * @throws InvalidFieldException - If the field does not exist or is not writable.
     * @throws BusinessObjectException - If an error occurs while setting the value.
     */
    @Override
    public void setRawValue(final BusinessObject bo, final String sFieldName,
            final String sValue) throws BusinessObjectException {
        if (bo == null) {
            throw new IllegalArgumentException(
                    "Business object parameter may not be null.");
        }
        if (sFieldName == null) {
            throw new IllegalArgumentException("Field name parameter may not be null.");
        }
        if (!isField(sFieldName)) {
            throw new InvalidFieldException(
                    sFieldName + " is not a field in business object." + className);
        }

        BusinessObjectDef bodef = getBODef();

        // The field type comes from the business object definition, while the enumeration type
        // comes from the setter type array.
        final int fieldId = bodef.getIntegrationFieldId(sFieldName);
        final int fieldType = bodef.getFieldType(fieldId);

        // This checks writability only; unlike setValue, scriptability is not checked. The setter
        // type is passed on as the enumeration type.
        final Integer index = writableFieldIndexes.get(sFieldName);
        if (index == null) {
            throw new InvalidFieldException(sFieldName
                    + " is not a scriptable field in business object ." + className);
        }

        final int iType = setterTypes[index.intValue()];

        setRawValue(bo, fieldId, fieldType, iType, sValue);
    }

    /**
     * Sets the value of the internal field without performing any data format
     * conversions. <br>
     * This method parses the passed value based on the type of the field. An empty
     * value clears the field, except for string, long string and enumeration fields.
     * 
     * @param bo - The business object containing the field.
     * @param fieldId - The field id for which the value is being set.
     * @param fieldType - The field data type.
     * @param enumType - The enum type for enum field types. Will be ignored for
     *            non-enum field types.
     * @param sValue - The unformatted value to set.
     * @throws BusinessObjectException - If the field type is invalid or an error occurs
     *             while setting the value.
     */
    @Override
    public void setRawValue(final BusinessObject bo, final int fieldId,
            final int fieldType, final int enumType, final String sValue)
            throws BusinessObjectException {
        Object o = null;
        // Non-blank values always go through the switch. String (4010), long string (4018) and
        // enumeration (4011) fields also go through it when the value is null or blank. Every
        // other type clears the field on null or blank input instead of setting it.
        if (sValue != null && sValue.trim().length() != 0
                || fieldType == 4010
                || fieldType == 4018
                || fieldType == 4011) {
            switch (fieldType) {
                case 4001:
                    o = parseValue(sValue, FieldTypes.TYPE_DATE);
                    setDate(bo, fieldId, (Date) o);
                    break;

                case 4002:
                    if (sValue == null) {
                        return;
                    }

                    o = parseValue(sValue, FieldTypes.TYPE_COST);
                    setCost(bo, fieldId, (Cost) o);
                    break;

                case 4003:
                    o = parseValue(sValue, FieldTypes.TYPE_UNIT);
                    if (o != null) {
                        setUnit(bo, fieldId, (Unit) o);
                    }
                    break;

                case 4004:
                    o = parseValue(sValue, FieldTypes.TYPE_DURATION);
                    setDuration(bo, fieldId, (Duration) o);

                    break;
                case 4005:
                    o = parseValue(sValue, FieldTypes.TYPE_DOUBLE);
                    // The guard above makes sValue non-blank, so the parse returns a Double, or
                    // throws InvalidValueException for text such as "abc".
                    setDouble(bo, fieldId, ((Double) o).doubleValue());
                    break;

                case 4006:
                    o = parseValue(sValue, FieldTypes.TYPE_OBJECTID);
                    setObjectId(bo, fieldId, (ObjectId) o);
                    break;

                case 4007:
                    o = parseValue(sValue, FieldTypes.TYPE_INT);
                    setInt(bo, fieldId, ((Integer) o).intValue());
                    break;

                case 4008:
                    o = parseValue(sValue, FieldTypes.TYPE_LONG);
                    setLong(bo, fieldId, ((Long) o).longValue());
                    break;

                case 4009:
                    o = parseValue(sValue, FieldTypes.TYPE_BOOLEAN);
                    setBoolean(bo, fieldId, ((Boolean) o).booleanValue());
                    break;

                case 4010:
                    o = parseValue(sValue, FieldTypes.TYPE_STRING);
                    setString(bo, fieldId, (String) o);
                    break;

                case 4011:
                    // A blank or null value parses to null here and stores a null string. A
                    // digits-only value is looked up as an enumeration code; anything else is
                    // looked up by name.
                    o = parseValue(sValue, enumType);

                    if (o == null) {
                        setString((BusinessObjectBase) bo, fieldId, (String) null);
                    }
                    else {
                        setString(bo, fieldId, ((EnumType) o).getValue());
                    }
                    break;

                case 4012:
                    o = parseValue(sValue, FieldTypes.TYPE_PERCENT);
                    setPercent(bo, fieldId, (Percent) o);
                    break;

                case 4013:
                    o = parseValue(sValue, FieldTypes.TYPE_UNITSPERTIME);
                    setUnitsPerTime(bo, fieldId, (UnitsPerTime) o);
                    break;

                case 4015:
                    o = parseValue(sValue, FieldTypes.TYPE_BEGINDATE);
                    setBeginDate(bo, fieldId, (BeginDate) o);
                    break;

                case 4016:
                    o = parseValue(sValue, FieldTypes.TYPE_ENDDATE);
                    setEndDate(bo, fieldId, (EndDate) o);
                    break;

                case 4017:
                    // Only "1" or "true" (in any case) gives Yes; any other non-blank text, such
                    // as "yes" or "0", gives No.
                    o = parseValue(sValue, FieldTypes.TYPE_BOOLEAN);
                    setYesNo(bo, fieldId, YesNo.getYesNo(((Boolean) o).booleanValue()));
                    break;

                case 4018:
                    o = parseValue(sValue, FieldTypes.TYPE_STRING);
                    // A null value still produces a LongString. parseValue returns null for null
                    // input and the blank text itself for blank input.
                    setLongString(bo, fieldId, new LongString((String) o));
                    break;

                case 4020:
                    o = parseValue(sValue, FieldTypes.TYPE_FORMATTEDDOUBLE);
                    setFormattedDouble(bo, fieldId, (FormattedDouble) o);
                    break;

                default:
                    // Field types not listed here, such as 4014 or 4019, are rejected rather than
                    // cleared.
                    throw new BusinessObjectException(
                            "Invalid field type: " + fieldType
                                    + ".  Unable to set raw value.");
            }
        }
        else {
            clearField(bo, fieldId);
        }
    }

    /**
     * Set the value of a field. This method sets the appropriate internal value for the
     * field name by parsing the passed in sValue parameter based on the type of the
     * field.
     * 
     * @param bo the business object
     * @param sFieldName the field to set
     * @param sValue the value to set
     * 
     * @exception IllegalArgumentException if the business object or field name is null
     * @exception BusinessObjectException if the field is not writable or cannot be set
     */
    @Override
    public void setValue(final BusinessObject bo, final String sFieldName,
            String sValue) throws BusinessObjectException {
        if (bo == null) {
            throw new IllegalArgumentException(
                    "Business object parameter may not be null.");
        }
        if (sFieldName == null) {
            throw new IllegalArgumentException("Field name parameter may not be null.");
        }
        if (!isField(sFieldName)) {
            throw new InvalidFieldException(
                    sFieldName + " is not a field in business object." + className);
        }
        if (!isScriptableField(sFieldName)) {
            throw new InvalidFieldException(sFieldName
                    + " is not a scriptable field in business object." + className);
        }
        if (!isWritableField(sFieldName)) {
            throw new InvalidFieldException(sFieldName
                    + " is not a writable field in business object." + className);
        }

        // isWritableField already ensured this index exists, so the check below only guards a
        // changed validation order.
        final Integer index = writableFieldIndexes.get(sFieldName);

        if (index == null) {
            throw new InvalidFieldException(sFieldName
                    + " is not a scriptable field in business object ." + className);
        }

        final Method m = setters[index.intValue()];
        final int iType = setterTypes[index.intValue()];

        // Empty values for not-null labor units fields are set to zero.
        if (sFieldName != null && sFieldName.contains("LaborUnits")
                && (sValue == null || sValue.equals(""))) {
            int fieldId = bo.getBusinessObjectDef().getIntegrationFieldId(sFieldName);
            FieldDef fldDef =
                    bo.getBusinessObjectDef().findField(bo.getFieldName(fieldId));
            if (fldDef.getIntegrationNotNull()
                    && fldDef.getSQLType() == java.sql.Types.DOUBLE) {
                sValue = "0";
            }
        }

        final Object o = parseValue(sValue, iType);

        // Only non-enumeration types (below 100) are nulled through setNull. Enumeration setters
        // are invoked with null, and string fields (type 12) receive blank text unchanged.
        if (o == null && iType < FieldTypes.ENUM_START_INDEX) {
            bo.setNull(sFieldName);
            return;
        }

        try {
            m.invoke(bo, o);
        }
        catch (final InvocationTargetException e) {
            throw new BusinessObjectException(
                    "Unable to invoke set" + sFieldName + " on business object "
                            + className + ". " + e.getTargetException().getMessage(),
                    e);
        }
        catch (final IllegalAccessException e) {
            throw new BusinessObjectException(
                    "Unable to invoke set" + sFieldName + " on business object "
                            + className + ". " + e.getMessage(),
                    e);
        }
    }

    /**
     * Sets field values on the specified business object instance.
     * 
     * @param bo the business object to update.
     * @param fieldValueMap the map of field names and field values to set on the
     *            business object.
     */
    @Override
    public void setValues(final BusinessObject bo, final Map<String, String> fieldValueMap)
            throws BusinessObjectException {
        if (bo == null) {
            throw new IllegalArgumentException(
                    "BusinessObject parameter may not be null.");
        }

        if (fieldValueMap == null) {
            throw new IllegalArgumentException(
                    "fieldValueMap parameter may not be null.");
        }

        final Set<Map.Entry<String, String>> entrySet = fieldValueMap.entrySet();
        final Iterator<Map.Entry<String, String>> iter = entrySet.iterator();

        // Fields are set in the map's iteration order. The first failure stops the loop, and the
        // values already set stay on the object.
        while (iter.hasNext()) {
            final Map.Entry<String, String> entry = iter.next();

            final String field = entry.getKey();
            final String value = entry.getValue();

            setValue(bo, field, value);
        }
    }

    /**
     * Gets the field type for a field name on the object.
     * 
     * @param sFieldName the name of the field
     * @return the type of the field.
     * @exception InvalidFieldException if the business object does not contain the field
     */
    @Override
    public int getFieldType(final String sFieldName) throws InvalidFieldException {
        if (!isField(sFieldName)) {
            throw new InvalidFieldException(
                    sFieldName + " is not a field in business object " + className);
        }

        /* Index here should never be null (assuming valid class implementation) */
        return fieldTypes[fieldIndexes.get(sFieldName).intValue()];
    }

    /**
     * Retrieves a copy of the load associations. The key is the name of the associated
     * class, the value is the list of method names.
     * 
     * @return the map of load associations.
     */
    @Override
    public Map<String, List<String>> getLoadAssociations() {
        if (loadAssociations == null) {
            return new HashMap<String, List<String>>();
        }

        return cloneAssociations(loadAssociations);
    }

    private static Map<String, List<String>> cloneAssociations(
            final Map<String, List<String>> toClone) {
        final Map<String, List<String>> copies = new HashMap<String, List<String>>();

        final Iterator<Map.Entry<String, List<String>>> entries =
                toClone.entrySet().iterator();
        while (entries.hasNext()) {
            final Map.Entry<String, List<String>> entry = entries.next();
            // Each list is copied so callers cannot change the associations held by this helper.
            copies.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
        }

        return copies;
    }

    /**
     * Retrieves a copy of the delete associations. The key is the name of the associated
     * class, the value is the list of method names.
     * 
     * @return the map of delete associations.
     */
    @Override
    public Map<String, List<String>> getDeleteAssociations() {
        if (deleteAssociations == null) {
            return new HashMap<String, List<String>>();
        }

        return cloneAssociations(deleteAssociations);
    }

    @Override
    public String[] getObjectIdFieldNames() {
        if (objectIdClassNames == null) {
            return new String[0];
        }
        final Set<String> keySet = objectIdClassNames.keySet();
        return keySet.toArray(new String[keySet.size()]);
    }

    @Override
    public String getClassNameFromObjectIdFieldName(final String objectIdFieldName) {
        if (objectIdClassNames == null) {
            return null;
        }
        return objectIdClassNames.get(objectIdFieldName);
    }

    @Override
    public String getDefaultParentClassName() {
        return defaultParentClassName;
    }

    @Override
    public String[] getAllParentClassNames() {
        // A copy is returned so callers cannot change the stored parent names.
        String[] parents = new String[allParentClassNames.length];

        System.arraycopy(allParentClassNames, 0, parents, 0, allParentClassNames.length);

        return parents;
    }

    @Override
    public String getReferencedObject(final String field) {
        return referencedObjects.get(field);
    }

    @Override
    public String getLoggingFieldName() {
        return loggingFieldName;
    }

    @Override
    public abstract String[] getRequiredCreateFields();

    @Override
    public String getWSDLGroup() {
        return wsdlGroup;
    }

    @Override
    public String getWSDLVersion() {
        return wsdlVersion;
    }

    /**
     * returns a copy of the drivingReferences
     */
    @Override
    public String[][] getDrivingReferences() {
        if (drivingReferences == null) {
            return null;
        }
        // Each inner array is copied too, so the caller gets a deep copy.
        String[][] fields = new String[drivingReferences.length][];

        for (int i = 0; i < drivingReferences.length; i++) {
            fields[i] = new String[drivingReferences[i].length];

            System.arraycopy(drivingReferences[i], 0, fields[i], 0,
                    drivingReferences[i].length);
        }

        return fields;
    }

    @Override
    public String[] getNonDrivingReferences() {
        if (nonDrivingReferences == null) {
            return null;
        }
        String[] fields = new String[nonDrivingReferences.length];

        System.arraycopy(nonDrivingReferences, 0, fields, 0, nonDrivingReferences.length);

        return fields;
    }

    /**
     * returns a copy of the fillDownFields.
     */
    @Override
    public String[] getFillDownFields() {
        if (fillDownFields == null) {
            return null;
        }
        String[] fields = new String[fillDownFields.length];

        System.arraycopy(fillDownFields, 0, fields, 0, fillDownFields.length);

        return fields;
    }

    /**
     * Adds a method name to the load associations of the given class.
     */
    protected void addLoadAssociation(String sClassName, String sMethodName) {
        addAssociation(loadAssociations, sClassName, sMethodName);
    }

    /**
     * Adds a method name to the delete associations of the given class.
     */
    protected void addDeleteAssociation(String sClassName, String sMethodName) {
        addAssociation(deleteAssociations, sClassName, sMethodName);
    }

    // The helpers register their load and delete associations under these names as well.
    protected void addLoadMethod(String sClassName, String sMethodName) { addLoadAssociation(sClassName, sMethodName); }
    protected void registerLoadMethod(String sClassName, String sMethodName) { addLoadAssociation(sClassName, sMethodName); }
    protected void addLoader(String sClassName, String sMethodName) { addLoadAssociation(sClassName, sMethodName); }
    protected void addRelatedLoadMethod(String sClassName, String sMethodName) { addLoadAssociation(sClassName, sMethodName); }
    protected void addParent(String sClassName, String sMethodName) { addLoadAssociation(sClassName, sMethodName); }
    protected void addDeleteMethod(String sClassName, String sMethodName) { addDeleteAssociation(sClassName, sMethodName); }

    protected void addAssociation(Map<String, List<String>> associationMap, String sClassName,
            String sMethodName) {
        // The list is created on first use. Duplicate method names are kept, not merged.
        List<String> al = associationMap.get(sClassName);
        if (al == null) {
            al = new ArrayList<String>();
            associationMap.put(sClassName, al);
        }
        al.add(sMethodName);
    }

    /**
     * Returns the names of fields that should be loaded by default.
     */
    @Override
    public abstract String[] getInternalDefaultLoadFields();

    /**
     * Returns the minimum fields that should be loaded on XMLExport
     */
    @Override
    public abstract String[] getMinimumXMLExportFields();

    /**
     * Returns the names of all filterable fields
     */
    @Override
    public abstract String[] getFilterableFields();

    /**
     * Returns the names of main fields.
     */
    @Override
    public abstract String[] getMainFields();

    @Override
    public abstract String[] getAllFields();

    @Override
    public abstract String[] getWritableFields();

    @Override
    public BusinessObjectDef getBODef() {
        return this.getDef();
    }

    protected abstract BusinessObjectDef getDef();

    @Override
    public abstract T newBusinessObject(Session session);

    @Override
    public abstract T newBusinessObject(Session session, ObjectId id)
            throws BusinessObjectException;

    @Override
    public T newBusinessObject(final Session session,
            final Map<String, String> fieldValueMap) throws BusinessObjectException {
        final T bo = newBusinessObject(session);
        setValues(bo, fieldValueMap);
        return bo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T newBusinessObject(final Session session, final PrmRowSet rowSet,
            final int iIndex) throws BusinessObjectException {
        // The helpers build the object of their own class, so the cast holds.
        return (T) newBusinessObjectFromRowSet(session, rowSet, iIndex);
    }

    protected abstract BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet,
            int iIndex) throws BusinessObjectException;

    @Override
    public abstract T[] createBusinessObjectArray(int count);

    @Override
    public abstract ObjectId[] create(Session session,
            List<? extends BusinessObject> alObjects)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public ObjectId[] create(Session session, List<? extends BusinessObject> alObjects,
            PRequestOptions opt, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException {
        return createObjects(session, alObjects, opt, txId);
    }

    protected abstract ObjectId[] createObjects(Session session,
            List<? extends BusinessObject> alObjects, PRequestOptions opt, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public abstract BOIterator<T> load(Session session, BusinessObject parent,
            String[] fields, String whereClause, String orderByClause)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public abstract BOIterator<T> load(Session session, String[] fields,
            ObjectId[] ids) throws ServerException, NetworkException,
            BusinessObjectException;

    @Override
    public abstract T load(Session session, String[] fields, ObjectId id)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public abstract void update(Session session, List<? extends BusinessObject> alObjects)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public void update(Session session, List<? extends BusinessObject> alObjects,
            PRequestOptions opt, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException {
        updateObjects(session, alObjects, opt, txId);
    }

    protected abstract void updateObjects(Session session,
            List<? extends BusinessObject> alObjects, PRequestOptions opt, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public abstract void delete(Session session, List<? extends BusinessObject> alObjects)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public abstract void delete(Session session,
            List<? extends BusinessObject> alObjects, ObjectId replacementId)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public void delete(Session session, List<? extends BusinessObject> alObjects,
            PRequestOptions opt, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException {
        deleteObjects(session, alObjects, opt, txId);
    }

    @Override
    public boolean hasFieldValue(final BusinessObject bo, final String fieldName)
            throws InvalidFieldException, BusinessObjectException {

        // The ObjectId field is not available on classes with multipart keys.
        if (multiPartKey && "ObjectId".equals(fieldName)) {
            return false;
        }

        return super.hasFieldValue(bo, fieldName);
    }

    @Override
    public boolean hasField(final BusinessObject bo, final String fieldName)
            throws InvalidFieldException, BusinessObjectException {

        // The ObjectId field is not available on classes with multipart keys.
        if (multiPartKey && "ObjectId".equals(fieldName)) {
            return false;
        }

        return super.hasField(bo, fieldName);
    }

    protected abstract void deleteObjects(Session session,
            List<? extends BusinessObject> alObjects, PRequestOptions opt, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException;

    @Override
    public Map<String, Integer> getUserDefinedFieldLengthLimits(Session session)
            throws BusinessObjectException {
        // Returns null, not an empty map, when there are no limits, and callers must check for
        // that. Each entry is a pair of field name and limit key.
        if (userDefinedFieldLimits == null || userDefinedFieldLimits.isEmpty()) {
            return null;
        }

        Map<String, Integer> limitMap = new HashMap<String, Integer>();
        Iterator<String[]> iter = userDefinedFieldLimits.iterator();
        while (iter.hasNext()) {
            String[] limitFields = iter.next();
            // The limit is looked up per call through the session, so it is never cached on this
            // helper.
            int limit = BOHelperBase.getLimitTypeId(session, limitFields[1]);

            limitMap.put(limitFields[0], limit);
        }

        return limitMap;
    }

    /**
     * Caches the maximum lengths of the string fields defined in the business object
     * definition.
     */
    protected void cacheVarCharLengths() {
        final BusinessObjectDef boDef = getBODef();

        final FieldDef[] fieldDefs = boDef.getFieldDef();
        for (FieldDef fieldDef : fieldDefs) {
            String fieldName = fieldDef.getIntegrationName();
            if (isField(fieldName)) {
                try {
                    // Only plain string fields (type 12) get a cached length; other types and
                    // unknown names are skipped.
                    if (getFieldType(fieldName) != FieldTypes.TYPE_STRING) {
                        continue;
                    }
                }
                catch (InvalidFieldException e) {
                    continue;
                }

                Number limit = fieldDef.getMaxLength();
                if (limit != null) {
                    varCharLengths.put(fieldName, limit.intValue());
                }
            }
        }
    }

    @Override
    public Map<String, Integer> getVarCharLengths() {
        // This is the live map, not a copy, so changes made by callers affect this helper.
        return varCharLengths;
    }

    @Override
    public Map<String, Integer> getMaxFieldLengthMap(Session session)
            throws BusinessObjectException {

        Map<String, Integer> maxFldLnMap = new HashMap<String, Integer>();
        maxFldLnMap.putAll(varCharLengths);
        // GUID is left out of the reported maximum lengths. The user defined limits are added
        // last, so they override the cached lengths for the same field.
        maxFldLnMap.remove("GUID");

        Map<String, Integer> fieldLimitMap = getUserDefinedFieldLengthLimits(session);
        if (fieldLimitMap != null) {
            maxFldLnMap.putAll(fieldLimitMap);
        }

        return maxFldLnMap;
    }

    @Override
    public Integer getMaxFieldLength(Session session, String fieldName)
            throws BusinessObjectException {
        Map<String, Integer> fieldLimitMap = getUserDefinedFieldLengthLimits(session);
        Integer limit = null;
        if (fieldLimitMap != null) {
            limit = fieldLimitMap.get(fieldName);
        }

        // A user defined limit takes precedence over the cached string length. Null means neither
        // source has a limit.
        if (limit != null) {
            return limit;
        }

        limit = varCharLengths.get(fieldName);
        return limit;
    }

    /***
     * Sets the internal string value of the field.
     */
    @Override
    public void internalSetValue(final BusinessObject bo, final String fieldName,
            final String value) throws BusinessObjectException {
        if (bo == null) {
            throw new IllegalArgumentException(
                    "Business object parameter may not be null.");
        }

        if (fieldName == null) {
            throw new IllegalArgumentException("Field name parameter may not be null.");
        }

        // This writes the internal string directly, without field validation or format conversion.
        bo.setStringField(bo.getBusinessObjectDef().getFieldId(fieldName), value);
    }

    @Override
    public String internalGetValue(final BusinessObject bo, final String fieldName)
            throws BusinessObjectException {
        if (bo == null) {
            throw new IllegalArgumentException(
                    "Business object parameter may not be null.");
        }

        if (fieldName == null) {
            throw new IllegalArgumentException("Field name parameter may not be null.");
        }

        return bo.getFieldValueAsString(fieldName);
    }

    @Override
    public EnumType getEnumObject(final String fieldName, final String fieldValue)
            throws BusinessObjectException {
        final int iType = getFieldType(fieldName);

        return (EnumType) parseValueByType(fieldValue, iType);
    }

    @Override
    public boolean isNullableField(final String fieldName) {
        // Unknown field names are reported as not nullable.
        return isField(fieldName) && !nonNullableFields.contains(fieldName);
    }

    /**
     * Retrieves the default value for an enumeration represented by a given field name.
     * 
     * @param fieldName The field name of the enumeration for which the default value is
     *            desired.
     * @return The default value for the enum. If no default exists, returns null.
     */
    @Override
    public String getEnumDefaultValue(final String fieldName) {
        return enumDefaultValues.get(fieldName);
    }

    /**
     * Converts a string value into the object used for the given field type.
     * 
     * @param sValue the value to convert. Blank values yield null, except for string
     *            fields.
     * @param iType the type of the field
     * @return the converted value, or null
     * 
     * @exception BusinessObjectException if the value or type is invalid
     */
    private Object parseValue(String sValue, final int iType)
            throws BusinessObjectException {

        // Null always yields null. Blank text yields null for every type except plain strings
        // (12), which keep the blank text.
        if (sValue != null
                && (!sValue.trim().equals("") || iType == FieldTypes.TYPE_STRING)) {
            Object o = null;

            switch (iType) {
                case FieldTypes.TYPE_BEGINDATE:
                {
                    java.sql.Date d = XSDHelper.getDateFromString(sValue);

                    if (d != null) {
                        o = new BeginDate(d);
                    }
                }
                    break;

                case FieldTypes.TYPE_BOOLEAN:
                    if (sValue.equals("1") || sValue.compareToIgnoreCase("true") == 0) {
                        o = Boolean.TRUE;
                    }
                    else {
                        o = Boolean.FALSE;
                    }
                    break;

                case FieldTypes.TYPE_COST:
                case FieldTypes.TYPE_DOUBLE:
                case FieldTypes.TYPE_DURATION:
                case FieldTypes.TYPE_FORMATTEDDOUBLE:
                case FieldTypes.TYPE_PERCENT:
                case FieldTypes.TYPE_UNIT:
                case FieldTypes.TYPE_UNITSPERTIME:
                    try {
                        Double d = Double.valueOf(sValue);

                        switch (iType) {
                            case FieldTypes.TYPE_COST:
                                o = new Cost(d.doubleValue());
                                break;

                            case FieldTypes.TYPE_DOUBLE:
                                o = d;
                                break;

                            case FieldTypes.TYPE_DURATION:
                                o = new Duration(d.doubleValue());
                                break;

                            case FieldTypes.TYPE_FORMATTEDDOUBLE:
                                o = new FormattedDouble(d.doubleValue());
                                break;

                            case FieldTypes.TYPE_PERCENT:
                                o = new Percent(d.doubleValue());
                                break;

                            case FieldTypes.TYPE_UNIT:
                                o = new Unit(d.doubleValue());
                                break;

                            case FieldTypes.TYPE_UNITSPERTIME:
                                o = new UnitsPerTime(d.doubleValue());
                                break;
                            default:
                                break;
                        }
                    }
                    catch (NumberFormatException e) {
                        throw new InvalidValueException(
                                "Unable to convert value parameter (" + sValue
                                        + ") to valid double.",
                                e);
                    }
                    break;

                case FieldTypes.TYPE_DATE:
                    o = XSDHelper.getDateFromString(sValue);
                    break;

                case FieldTypes.TYPE_ENDDATE:
                {

                    java.sql.Date d = XSDHelper.getDateFromString(sValue);

                    if (d != null) {
                        o = new EndDate(d);
                    }
                }
                    break;

                case FieldTypes.TYPE_INT:
                    try {
                        o = Integer.valueOf(sValue);
                    }
                    catch (NumberFormatException e) {
                        throw new InvalidValueException(
                                "Unable to convert value parameter (" + sValue
                                        + ") to valid integer.",
                                e);
                    }

                    break;

                case FieldTypes.TYPE_OBJECTID:
                    try {
                        // Parentheses are stripped first, so "(12, 34)" becomes "12, 34" and
                        // yields ObjectId(12, 34). "12" yields ObjectId(12).
                        if (sValue.indexOf("(") >= 0) {
                            sValue = sValue.replace('(', ' ');
                            sValue = sValue.replace(')', ' ');
                            sValue = sValue.trim();
                        }

                        int iComma = sValue.indexOf(',');

                        // A comma at the very start or end, as in ",5" or "5,", sends the whole
                        // text to Integer.parseInt, which fails and raises InvalidValueException.
                        if (iComma == -1 || iComma == 0
                                || iComma == (sValue.length() - 1)) {
                            o = new ObjectId(Integer.parseInt(sValue));
                        }
                        else {
                            String sFirstId = sValue.substring(0, iComma).trim();
                            int iFirst = Integer.parseInt(sFirstId);

                            String sSecondId = sValue.substring(iComma + 1).trim();
                            int iSecond = Integer.parseInt(sSecondId);

                            o = new ObjectId(iFirst, iSecond);
                        }
                    }
                    catch (NumberFormatException e) {
                        throw new InvalidValueException(
                                "Unable to convert value parameter (" + sValue
                                        + ") to valid ObjectId.",
                                e);
                    }
                    break;

                case FieldTypes.TYPE_STRING:
                    o = sValue;
                    break;

                case FieldTypes.TYPE_LONG:
                    try {
                        o = Long.valueOf(sValue);
                    }
                    catch (NumberFormatException e) {
                        throw new InvalidValueException(
                                "Unable to convert value parameter (" + sValue
                                        + ") to valid long.",
                                e);
                    }
                    break;

                case FieldTypes.TYPE_STRINGARRAY:
                    if (sValue != null && sValue.length() > 0) {
                        // Text in the bracketed form written by formatValue, such as "[a, b]", is
                        // split on ", " inside the brackets, and "[]" gives an empty array. Other
                        // text is split on commas without trimming, so "a, b" gives ["a", " b"].
                        String[] sValueArray;
                        if (sValue.startsWith("[") && sValue.endsWith("]")) {
                            String sInner = sValue.substring(1, sValue.length() - 1);
                            sValueArray = sInner.length() > 0 ? sInner.split(", ") : new String[0];
                        }
                        else {
                            sValueArray = sValue.split(",");
                        }
                        o = sValueArray;
                    }
                    else {
                        o = sValue;
                    }
                    break;

                default:
                    o = parseValueByType(sValue, iType);
                    break;
            }
            return o;
        }

        return null;
    }

    /**
     * Parses the string value parameter into an enumeration, either by its numeric value
     * or by its name.
     * 
     * @param sValue the value to convert
     * @param iType the type of field to convert the value parameter to
     * @return the converted value.
     * 
     * @exception BusinessObjectException if the type is invalid
     */
    private Object parseValueByType(final String sValue, final int iType)
            throws BusinessObjectException {

        if (sValue == null) {
            return null;
        }

        // Only unsigned digit strings are treated as codes. "-1" or " 3" are looked up by name,
        // and a code too large for an int fails with InvalidValueException.
        if (sValue.matches("[0-9]+")) {

            return enumFromCode(sValue, iType);
        }
        else {
            return enumFromName(sValue, iType);
        }
    }

    /**
     * Looks up the enumeration of the given type by its numeric value.
     */
    private Object enumFromCode(final String sValue, final int iType)
            throws BusinessObjectException {

        // Types below 100 are not enumerations, so a numeric value for such a type is rejected
        // here instead of being matched against an enumeration.
        if (iType < FieldTypes.ENUM_START_INDEX) {
            throw new BusinessObjectException("Invalid field type: " + iType);
        }

        int iValue;
        try {
            iValue = Integer.parseInt(sValue);
        }
        catch (NumberFormatException e) {
            throw new InvalidValueException(
                    "Unable to convert value parameter to valid integer.", e);
        }
        Object o = null;
        switch (iType) {

            case FieldTypes.TYPE_ENUM_ACCRUALTYPE:
                o = AccrualType.getAccrualType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ACTIVITYSTATUS:
                o = ActivityStatus.getActivityStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ACTIVITYTYPE:
                o = ActivityType.getActivityType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_PROFICIENCY:
                o = Proficiency.getProficiency(iValue);
                break;

            case FieldTypes.TYPE_ENUM_BUDGETCHANGESTATUS:
                o = BudgetChangeStatus.getBudgetChangeStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_CALENDARTYPE:
                o = CalendarType.getCalendarType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_CONSTRAINTTYPE:
                o = ConstraintType.getConstraintType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_CRITICALACTIVITYPATHTYPE:
                o = CriticalActivityPathType.getCriticalActivityPathType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DEFAULTRATETYPE:
                o = DefaultRateType.getDefaultRateType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DISCOUNTAPPLICATIONPERIOD:
                o = DiscountApplicationPeriod.getDiscountApplicationPeriod(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DURATIONTYPE:
                o = DurationType.getDurationType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_EARNEDVALUECOMPUTETYPE:
                o = EarnedValueComputeType.getEarnedValueComputeType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_EARNEDVALUEETCCOMPUTETYPE:
                o = EarnedValueETCComputeType.getEarnedValueETCComputeType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_EMAILTYPE:
                o = EmailType.getEmailType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ISSUEPRIORITY:
                o = IssuePriority.getIssuePriority(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ISSUESTATUS:
                o = IssueStatus.getIssueStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_LEVELINGPRIORITY:
                o = LevelingPriority.getLevelingPriority(iValue);
                break;

            case FieldTypes.TYPE_ENUM_LICENSETYPE:
                o = LicenseType.getLicenseType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_NEGATIVECURRENCYFORMAT:
                o = NegativeCurrencyFormat.getNegativeCurrencyFormat(iValue);
                break;

            case FieldTypes.TYPE_ENUM_OUTOFSEQUENCESCHEDULETYPE:
                o = OutOfSequenceScheduleType.getOutOfSequenceScheduleType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_PERCENTCOMPLETETYPE:
                o = PercentCompleteType.getPercentCompleteType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_POSITIVECURRENCYFORMAT:
                o = PositiveCurrencyFormat.getPositiveCurrencyFormat(iValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJECTPRIVILEGE:
                o = ProjectPrivilege.getProjectPrivilege(iValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJECTRISKLEVEL:
                o = ProjectRiskLevel.getProjectRiskLevel(iValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJECTSTATUS:
                o = ProjectStatus.getProjectStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RATETYPE:
                o = RateType.getRateType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RELATIONSHIPTYPE:
                o = RelationshipType.getRelationshipType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RESOURCEHOURSTATUS:
                o = ResourceHourStatus.getResourceHourStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_REVIEWSTATUS:
                o = ReviewStatus.getReviewStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKPRIORITY:
                o = RiskPriority.getRiskPriority(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKSTATUS:
                o = RiskStatus.getRiskStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_SCHEDULEFLOATTYPE:
                o = ScheduleFloatType.getScheduleFloatType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR:
                o = ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar(
                        iValue);
                break;

            case FieldTypes.TYPE_ENUM_TIMESHEETSTATUS:
                o = TimesheetStatus.getTimesheetStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_UNITTYPE:
                o = UnitType.getUnitType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_SUMMARYSPREADINTERVAL:
                o = SummarySpreadInterval.getSummarySpreadInterval(iValue);
                break;

            case FieldTypes.TYPE_ENUM_PORTFOLIOTYPE:
                o = PortfolioType.getPortfolioType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RESOURCETYPE:
                o = ResourceType.getResourceType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_UDFDATATYPE:
                o = UDFDataType.getUDFDataType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_UDFINDICATOR:
                o = UDFIndicator.getUDFIndicator(iValue);
                break;

            case FieldTypes.TYPE_ENUM_UDFSUBJECTAREA:
                o = UDFSubjectArea.getUDFSubjectArea(iValue);
                break;

            case FieldTypes.TYPE_ENUM_THRESHOLDSTATUS:
                o = ThresholdStatus.getThresholdStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_THRESHOLDMONITORDETAIL:
                o = ThresholdMonitorDetail.getThresholdMonitorDetail(iValue);
                break;

            case FieldTypes.TYPE_ENUM_THRESHOLDPARAMETERTYPE:
                o = ThresholdParameterType.getThresholdParameterType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DOCUMENTTYPE:
                o = DocumentType.getDocumentType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ACTIVITYCODETYPESCOPE:
                o = ActivityCodeTypeScope.getActivityCodeTypeScope(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RATESOURCE:
                o = RateSource.getRateSource(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ASSIGNMENTSTAFFINGPREFERENCE:
                o = AssignmentStaffingPreference.getAssignmentStaffingPreference(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RATESOURCEPREFERENCE:
                o = RateSourcePreference.getRateSourcePreference(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ROLELIMITDISPLAYOPTION:
                o = RoleLimitDisplayOption.getRoleLimitDisplayOption(iValue);
                break;

            case FieldTypes.TYPE_ENUM_TIMESHEETAPPROVINGAS:
                o = TimesheetApprovingAs.getTimesheetApprovingAs(iValue);
                break;

            case FieldTypes.TYPE_ENUM_SUMMARYLEVEL:
                o = SummaryLevel.getSummaryLevel(iValue);
                break;

            case FieldTypes.TYPE_ENUM_INTEGRATEDPROJECTTYPE:
                o = IntegratedProjectType.getIntegratedProjectType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_CURRENCYSEPARATOR:
                o = CurrencySeparator.getCurrencySeparator(iValue);
                break;

            case FieldTypes.TYPE_ENUM_INTEGRATEDOBJECTTYPE:
                o = IntegratedObjectType.getIntegratedObjectType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_EARNEDVALUECALCULATIONTYPE:
                o = EarnedValueCalculationType.getEarnedValueCalculationType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKSCOREMATRIXMETHOD:
                o = RiskScoreMatrixMethod.getRiskScoreMatrixMethod(iValue);
                break;

            case FieldTypes.TYPE_ENUM_THRESHOLDTYPE:
                o = ThresholdType.getThresholdType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKTYPE:
                o = RiskType.getRiskType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKRESPONSETYPE:
                o = RiskResponseType.getRiskResponseType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKRESPONSEACTIONSTATUS:
                o = RiskResponseActionStatus.getRiskResponseActionStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_IMPACTLEVEL:
                o = ImpactLevel.getImpactLevel(iValue);
                break;

            case FieldTypes.TYPE_ENUM_TIMESHEETPERIODTYPE:
                o = TimesheetPeriodType.getTimesheetPeriodType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DAYOFWEEKTYPE:
                o = DayOfWeekType.getDayOfWeekType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_UDFSUMMARYMETHODTYPE:
                o = UDFSummaryMethodType.getUDFSummaryMethodType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_APPROVALSTATUS:
                o = ApprovalStatus.getApprovalStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_HISTORYINTERVAL:
                o = HistoryInterval.getHistoryInterval(iValue);
                break;

            case FieldTypes.TYPE_ENUM_HISTORYLEVEL:
                o = HistoryLevel.getHistoryLevel(iValue);
                break;

            case FieldTypes.TYPE_ENUM_JOBTYPE:
                o = JobType.getJobType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJECTSCHEDULETYPE:
                o = ProjectScheduleType.getProjectScheduleType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJPROPTYPE:
                o = ProjPropType.getProjPropType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_CBSSTATUS:
                o = CBSStatus.getCBSStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_SCHEDULEWBSHIERARCHYTYPE:
                o = ScheduleWBSHierarchyType.getScheduleWBSHierarchyType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DATEFORMATTYPE:
                o = DateFormatType.getDateFormatType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DATESEPARATOR:
                o = DateSeparator.getDateSeparator(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DATETIMEFORMATTYPE:
                o = DateTimeFormatType.getDateTimeFormatType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DECIMALCOUNT:
                o = DecimalCount.getDecimalCount(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ETLINTERVAL:
                o = EtlInterval.getEtlInterval(iValue);
                break;

            case FieldTypes.TYPE_ENUM_JOBSTATUS:
                o = JobStatus.getJobStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_JOBRECURRINGTYPE:
                o = JobRecurringType.getJobRecurringType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_TASKSTATUSCOMPLETION:
                o = TaskStatusCompletion.getTaskStatusCompletion(iValue);
                break;

            case FieldTypes.TYPE_ENUM_TASKSTATUSDATES:
                o = TaskStatusDates.getTaskStatusDates(iValue);
                break;

            case FieldTypes.TYPE_ENUM_STATUSCOMPLETION:
                o = StatusCompletion.getStatusCompletion(iValue);
                break;

            case FieldTypes.TYPE_ENUM_STATUSDATES:
                o = StatusDates.getStatusDates(iValue);
                break;

            case FieldTypes.TYPE_ENUM_STATUS:
                o = Status.getStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_TASKTYPE:
                o = TaskType.getTaskType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ALERTTYPE:
                o = AlertType.getAlertType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_ALERTSTATUS:
                o = AlertStatus.getAlertStatus(iValue);
                break;

            case FieldTypes.TYPE_ENUM_SCOPETYPE:
                o = ScopeType.getScopeType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_REVIEWSTATUSTYPE:
                o = ReviewStatusType.getReviewStatusType(iValue);
                break;

            case FieldTypes.TYPE_ENUM_DOCUMENTSTATUSNAME:
                o = DocumentStatusName.getDocumentStatusName(iValue);
                break;

            default:
                throw new BusinessObjectException("Invalid type: " + iType
                        + ".   Unable to set value for business object " + className
                        + ".");
        }
        return o;
    }

    /**
     * Looks up the enumeration of the given type by its name.
     */
    private Object enumFromName(final String sValue, final int iType)
            throws BusinessObjectException {

        // Same rule as enumFromCode: names can only be resolved for enumeration types of 100 or
        // more.
        if (iType < FieldTypes.ENUM_START_INDEX) {
            throw new BusinessObjectException("Invalid field type: " + iType);
        }

        Object o = null;

        switch (iType) {

            case FieldTypes.TYPE_ENUM_ACCRUALTYPE:
                o = AccrualType.getAccrualType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ACTIVITYSTATUS:
                o = ActivityStatus.getActivityStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ACTIVITYTYPE:
                o = ActivityType.getActivityType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_PROFICIENCY:
                o = Proficiency.getProficiency(sValue);
                break;

            case FieldTypes.TYPE_ENUM_BUDGETCHANGESTATUS:
                o = BudgetChangeStatus.getBudgetChangeStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_CALENDARTYPE:
                o = CalendarType.getCalendarType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_CONSTRAINTTYPE:
                o = ConstraintType.getConstraintType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_CRITICALACTIVITYPATHTYPE:
                o = CriticalActivityPathType.getCriticalActivityPathType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DEFAULTRATETYPE:
                o = DefaultRateType.getDefaultRateType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DISCOUNTAPPLICATIONPERIOD:
                o = DiscountApplicationPeriod.getDiscountApplicationPeriod(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DURATIONTYPE:
                o = DurationType.getDurationType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_EARNEDVALUECOMPUTETYPE:
                o = EarnedValueComputeType.getEarnedValueComputeType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_EARNEDVALUEETCCOMPUTETYPE:
                o = EarnedValueETCComputeType.getEarnedValueETCComputeType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_EMAILTYPE:
                o = EmailType.getEmailType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ISSUEPRIORITY:
                o = IssuePriority.getIssuePriority(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ISSUESTATUS:
                o = IssueStatus.getIssueStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_LEVELINGPRIORITY:
                o = LevelingPriority.getLevelingPriority(sValue);
                break;

            case FieldTypes.TYPE_ENUM_LICENSETYPE:
                o = LicenseType.getLicenseType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_NEGATIVECURRENCYFORMAT:
                o = NegativeCurrencyFormat.getNegativeCurrencyFormat(sValue);
                break;

            case FieldTypes.TYPE_ENUM_OUTOFSEQUENCESCHEDULETYPE:
                o = OutOfSequenceScheduleType.getOutOfSequenceScheduleType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_PERCENTCOMPLETETYPE:
                o = PercentCompleteType.getPercentCompleteType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_POSITIVECURRENCYFORMAT:
                o = PositiveCurrencyFormat.getPositiveCurrencyFormat(sValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJECTPRIVILEGE:
                o = ProjectPrivilege.getProjectPrivilege(sValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJECTRISKLEVEL:
                o = ProjectRiskLevel.getProjectRiskLevel(sValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJECTSTATUS:
                o = ProjectStatus.getProjectStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RATETYPE:
                o = RateType.getRateType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RELATIONSHIPTYPE:
                o = RelationshipType.getRelationshipType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RESOURCEHOURSTATUS:
                o = ResourceHourStatus.getResourceHourStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_REVIEWSTATUS:
                o = ReviewStatus.getReviewStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKPRIORITY:
                o = RiskPriority.getRiskPriority(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKSTATUS:
                o = RiskStatus.getRiskStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_SCHEDULEFLOATTYPE:
                o = ScheduleFloatType.getScheduleFloatType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR:
                o = ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar(
                        sValue);
                break;

            case FieldTypes.TYPE_ENUM_TIMESHEETSTATUS:
                o = TimesheetStatus.getTimesheetStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_UNITTYPE:
                o = UnitType.getUnitType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_SUMMARYSPREADINTERVAL:
                o = SummarySpreadInterval.getSummarySpreadInterval(sValue);
                break;

            case FieldTypes.TYPE_ENUM_PORTFOLIOTYPE:
                o = PortfolioType.getPortfolioType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RESOURCETYPE:
                o = ResourceType.getResourceType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_UDFDATATYPE:
                o = UDFDataType.getUDFDataType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_UDFINDICATOR:
                o = UDFIndicator.getUDFIndicator(sValue);
                break;

            case FieldTypes.TYPE_ENUM_UDFSUBJECTAREA:
                o = UDFSubjectArea.getUDFSubjectArea(sValue);
                break;

            case FieldTypes.TYPE_ENUM_THRESHOLDSTATUS:
                o = ThresholdStatus.getThresholdStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_THRESHOLDMONITORDETAIL:
                o = ThresholdMonitorDetail.getThresholdMonitorDetail(sValue);
                break;

            case FieldTypes.TYPE_ENUM_THRESHOLDPARAMETERTYPE:
                o = ThresholdParameterType.getThresholdParameterType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DOCUMENTTYPE:
                o = DocumentType.getDocumentType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ACTIVITYCODETYPESCOPE:
                o = ActivityCodeTypeScope.getActivityCodeTypeScope(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RATESOURCE:
                o = RateSource.getRateSource(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ASSIGNMENTSTAFFINGPREFERENCE:
                o = AssignmentStaffingPreference.getAssignmentStaffingPreference(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RATESOURCEPREFERENCE:
                o = RateSourcePreference.getRateSourcePreference(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ROLELIMITDISPLAYOPTION:
                o = RoleLimitDisplayOption.getRoleLimitDisplayOption(sValue);
                break;

            case FieldTypes.TYPE_ENUM_TIMESHEETAPPROVINGAS:
                o = TimesheetApprovingAs.getTimesheetApprovingAs(sValue);
                break;

            case FieldTypes.TYPE_ENUM_SUMMARYLEVEL:
                o = SummaryLevel.getSummaryLevel(sValue);
                break;

            case FieldTypes.TYPE_ENUM_INTEGRATEDPROJECTTYPE:
                o = IntegratedProjectType.getIntegratedProjectType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_CURRENCYSEPARATOR:
                o = CurrencySeparator.getCurrencySeparator(sValue);
                break;

            case FieldTypes.TYPE_ENUM_INTEGRATEDOBJECTTYPE:
                o = IntegratedObjectType.getIntegratedObjectType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_EARNEDVALUECALCULATIONTYPE:
                o = EarnedValueCalculationType.getEarnedValueCalculationType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKSCOREMATRIXMETHOD:
                o = RiskScoreMatrixMethod.getRiskScoreMatrixMethod(sValue);
                break;

            case FieldTypes.TYPE_ENUM_THRESHOLDTYPE:
                o = ThresholdType.getThresholdType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKTYPE:
                o = RiskType.getRiskType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKRESPONSETYPE:
                o = RiskResponseType.getRiskResponseType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_RISKRESPONSEACTIONSTATUS:
                o = RiskResponseActionStatus.getRiskResponseActionStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_IMPACTLEVEL:
                o = ImpactLevel.getImpactLevel(sValue);
                break;

            case FieldTypes.TYPE_ENUM_TIMESHEETPERIODTYPE:
                o = TimesheetPeriodType.getTimesheetPeriodType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DAYOFWEEKTYPE:
                o = DayOfWeekType.getDayOfWeekType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_UDFSUMMARYMETHODTYPE:
                o = UDFSummaryMethodType.getUDFSummaryMethodType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_APPROVALSTATUS:
                o = ApprovalStatus.getApprovalStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_HISTORYINTERVAL:
                o = HistoryInterval.getHistoryInterval(sValue);
                break;

            case FieldTypes.TYPE_ENUM_HISTORYLEVEL:
                o = HistoryLevel.getHistoryLevel(sValue);
                break;

            case FieldTypes.TYPE_ENUM_JOBTYPE:
                o = JobType.getJobType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJECTSCHEDULETYPE:
                o = ProjectScheduleType.getProjectScheduleType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_PROJPROPTYPE:
                o = ProjPropType.getProjPropType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_CBSSTATUS:
                o = CBSStatus.getCBSStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_SCHEDULEWBSHIERARCHYTYPE:
                o = ScheduleWBSHierarchyType.getScheduleWBSHierarchyType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DATEFORMATTYPE:
                o = DateFormatType.getDateFormatType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DATESEPARATOR:
                o = DateSeparator.getDateSeparator(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DATETIMEFORMATTYPE:
                o = DateTimeFormatType.getDateTimeFormatType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DECIMALCOUNT:
                o = DecimalCount.getDecimalCount(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ETLINTERVAL:
                o = EtlInterval.getEtlInterval(sValue);
                break;

            case FieldTypes.TYPE_ENUM_JOBSTATUS:
                o = JobStatus.getJobStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_JOBRECURRINGTYPE:
                o = JobRecurringType.getJobRecurringType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_TASKSTATUSCOMPLETION:
                o = TaskStatusCompletion.getTaskStatusCompletion(sValue);
                break;

            case FieldTypes.TYPE_ENUM_TASKSTATUSDATES:
                o = TaskStatusDates.getTaskStatusDates(sValue);
                break;

            case FieldTypes.TYPE_ENUM_STATUSCOMPLETION:
                o = StatusCompletion.getStatusCompletion(sValue);
                break;

            case FieldTypes.TYPE_ENUM_STATUSDATES:
                o = StatusDates.getStatusDates(sValue);
                break;

            case FieldTypes.TYPE_ENUM_STATUS:
                o = Status.getStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_TASKTYPE:
                o = TaskType.getTaskType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ALERTTYPE:
                o = AlertType.getAlertType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_ALERTSTATUS:
                o = AlertStatus.getAlertStatus(sValue);
                break;

            case FieldTypes.TYPE_ENUM_SCOPETYPE:
                o = ScopeType.getScopeType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_REVIEWSTATUSTYPE:
                o = ReviewStatusType.getReviewStatusType(sValue);
                break;

            case FieldTypes.TYPE_ENUM_DOCUMENTSTATUSNAME:
                o = DocumentStatusName.getDocumentStatusName(sValue);
                break;

            default:
                throw new BusinessObjectException("Invalid type: " + iType
                        + ".   Unable to set value for business object " + className
                        + ".");
        }
        return o;
    }

    /**
     * Converts a field value object into its string form.
     * 
     * @param o the field value
     * @param iType the type of the field
     * @return the string form of the value, or null if the value is null
     */
    private static String formatValue(final Object o, final int iType) {
        if (o == null) {
            return null;
        }

        switch (iType) {
            case FieldTypes.TYPE_BEGINDATE:
            case FieldTypes.TYPE_DATE:
            case FieldTypes.TYPE_ENDDATE:
                // Begin dates, plain dates and end dates are all written through XSDHelper,
                // matching the date parsing in parseValue.
                return XSDHelper.getStringFromDate((Date) o);

            case FieldTypes.TYPE_STRINGARRAY:
                return Arrays.toString((String[]) o);

            default:
                // Enumerations are written as their numeric code, which parseValueByType reads
                // back through enumFromCode.
                if (iType >= FieldTypes.ENUM_START_INDEX) {
                    return Integer.toString(((EnumType) o).intValue());
                }

                return o.toString();
        }
    }

}
