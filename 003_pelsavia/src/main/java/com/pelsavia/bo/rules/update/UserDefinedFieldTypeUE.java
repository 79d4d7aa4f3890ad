package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOHasAssignmentsException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.bo.common.ValidFieldsForUDFFormula;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.formulaparser.Formula;
import com.pelsavia.common.formulaparser.ParseException;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.slf4j.LoggerFactory;

/**
 * Update engine for the UserDefinedFieldType business object.
 * <p>
 * The following business rules are enforced by this UpdateEngine:
 * <ul>
 * <li>For each create or update, the following fields must be specified:
 * <ul>
 * <li>UDFTypeName</li>
 * <li>UDFBusinessObjectType</li>
 * <li>UDFDataType</li>
 * <li>UDFShortNameLen</li>
 * <li>UDFTypeLabel</li>
 * <li>SecureCodeFlag</li>
 * </ul>
 * </li>
 * <li>Verifies that the SecureCodeFlag is set only for when the the UDFDataType
 * is Code.</li>
 * <li>Verifies if the formula is calculated without any circular reference</li>
 * </ul>
 * </p>
 */
public class UserDefinedFieldTypeUE extends UpdateEngineImpl {

    /**
     * The PROCITEM twin is found by the name it had before this change. The parameter order here
     * must match the type and value arrays in performUpdatesWithinTransaction.
     */
    private static final String SYNC_UDF_UPDATE = "update udftype " +
            "set udf_type_name = ?, " +
            "udf_type_label = ?, " +
            "logical_data_type = ?, " +
            "super_flag = ?, " +
            "udf_code_short_len = ? " +
            "where table_name = 'PROCITEM' " +
            "and udf_type_name = ?";
    private static final String SYNC_UDF_DELETE = "delete from udftype " +
            "where table_name = 'PROCITEM' " +
            "and udf_type_name = ?";

    /**
     * Data types with no entry here (text, indicator, code) get null from get(), which makes
     * checkUDFDataType skip the compatibility test. The lists are shared by their members and have
     * a fixed size.
     */
    private static final Map<UDFDataType, List<UDFDataType>> m_dataTypeCompatibility =
            new EnumMap<UDFDataType, List<UDFDataType>>(UDFDataType.class);
    static {
        List<UDFDataType> dateDataTypes =
                Arrays.asList(UDFDataType.START_DATE, UDFDataType.END_DATE);

        List<UDFDataType> numericDataTypes =
                Arrays.asList(UDFDataType.COST, UDFDataType.INTEGER, UDFDataType.NUMBER);

        m_dataTypeCompatibility.put(UDFDataType.START_DATE, dateDataTypes);
        m_dataTypeCompatibility.put(UDFDataType.END_DATE, dateDataTypes);
        m_dataTypeCompatibility.put(UDFDataType.COST, numericDataTypes);
        m_dataTypeCompatibility.put(UDFDataType.INTEGER, numericDataTypes);
        m_dataTypeCompatibility.put(UDFDataType.NUMBER, numericDataTypes);
    }

    /**
     * Holds UDFs keyed "UDF_<object id>" for the lifetime of this engine instance;
     * DataProvider.getObjectType resolves variable types from it.
     */
    private final Map<String, UserDefinedFieldType> m_calcUDFMap =
            new HashMap<String, UserDefinedFieldType>();

    /**
     * Constructor
     * @param pTran PTransaction of the current user
     */
    public UserDefinedFieldTypeUE(PTransaction pTran) {
        super(pTran);
    }

    /**
     * Enforce business rule: the indicator expressions are cleared when the data
     * type changes to a date, text or indicator type.
     *
     * @param bo BusinessObject
     * @return always null.
     * @throws PhoenixException in case of any errors.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
        // These fields are not required fields and if the UDF is changed to one of
        // these data types these fields should be cleaned.
        if (bo.isFieldChanged(6))     // UDFDataType
        {
            UserDefinedFieldType udfBo = (UserDefinedFieldType)bo;
            if (udfBo.getUDFDataType() == UDFDataType.END_DATE ||
                udfBo.getUDFDataType() == UDFDataType.START_DATE ||
                udfBo.getUDFDataType() == UDFDataType.TEXT ||
                udfBo.getUDFDataType() == UDFDataType.INDICATOR)
            {
                // Clear the indicator expression and summary indicator expressions.
                udfBo.setIndicatorExpression(null);
                udfBo.setSummaryIndicatorExpression(null);
            }
        }

        // No extra business objects are produced by this rule.
        return null;
    }

    /**
     * Hook to keep the PROCITEM UDF types in sync with UDFs of type
     * <b>Activity Step</b>.
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
            throws PhoenixException {

        UserDefinedFieldType udfBo = (UserDefinedFieldType) bo;
        // On create the business object type counts as changed, so new UDFs go through this branch
        // as well.
        if (bo.isFieldChanged(1)) {      // BO Type

            // inserting
            if (UDFBusinessObjectType.ACTIVITY_STEP == udfBo.getUDFBusinessObjectType()) {

                // create a matching UDF for the ACTIVTY_STEP_TEMPLATE_ITEM
                ObjectId objId = EngineUtils.getNewObjectId(
                    UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);

                // The twin takes the label, data type, secure flag, short length and name from the
                // step UDF. Sharing the name is what lets SYNC_UDF_UPDATE and SYNC_UDF_DELETE find
                // it later.
                UserDefinedFieldType stepTemplateUdfType =
                        new UserDefinedFieldType(objId);

                stepTemplateUdfType.setUDFBusinessObjectType(
                        UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM);

                stepTemplateUdfType.setUDFTypeLabel(udfBo.getUDFTypeLabel());
                stepTemplateUdfType.setUDFDataType(udfBo.getUDFDataType());

                stepTemplateUdfType.setSecureCodeFlag(udfBo.getSecureCodeFlag());

                stepTemplateUdfType.setUDFShortNameLen(udfBo.getUDFShortNameLen());

                // Use the same UDFTypeName as the activity step UDF
                stepTemplateUdfType.setValue(
                    UserDefinedFieldTypeDef.FLD_UDFTypeName,
                    udfBo.getUDFTypeName());

                insertObjects(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
                              stepTemplateUdfType.getPrmRowSet());
            // UDF type changed
            } else if (!m_bCalledByCreateEngine &&
                (UDFBusinessObjectType)udfBo.getOriginalValue(1)
                            == UDFBusinessObjectType.ACTIVITY_STEP) {
                // need to delete UDF in PROCITEM
                addDMLSQLToTransaction(SYNC_UDF_DELETE,
                    new int[] { Types.VARCHAR },
                    new Object[] { bo.getOriginalValue(2) });     // original UDFTypeName
            }

        // Propagate changes of an Activity Step UDF to the matching PROCITEM UDF
        } else if (UDFBusinessObjectType.ACTIVITY_STEP == udfBo.getUDFBusinessObjectType()) {

            // Five SET values, then the original name for the WHERE clause. SecureCodeFlag is
            // bound as text, and only UDFShortNameLen is bound as an integer.
            addDMLSQLToTransaction(SYNC_UDF_UPDATE,
                new int[] {
                    Types.VARCHAR,
                    Types.VARCHAR,
                    Types.VARCHAR,
                    Types.VARCHAR,
                    Types.INTEGER,
                    Types.VARCHAR
                },
                new Object[] {
                    bo.getObject(2),            // UDFTypeName
                    bo.getObject(4),            // UDFTypeLabel
                    bo.getObject(6),            // UDFDataType
                    bo.getObject(7),            // SecureCodeFlag
                    bo.getObject(8),            // UDFShortNameLen
                    bo.getOriginalValue(2),     // original UDFTypeName
                });
        }
    }

    /**
     * Hook to add required fields
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) {
        // Always loaded, because performFieldValidationRow compares the business object type with
        // the template item type on every save.
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType);

        // UDFBusinessObjectType or SecureCodeFlag
        if (bo.isFieldChanged(1) ||
            bo.isFieldChanged(7)) {
            // The Code-only rule and the SecureCodeFlag reset both read the data type.
            fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFDataType);
        }

        // When the data type changes, the expression fields are needed
        if (bo.isFieldChanged(6)) {
            // performBizRule may clear these expressions when the data type changes, so they must
            // be loaded.
            fieldSet.add(UserDefinedFieldTypeDef.FLD_IndicatorExpression);
            fieldSet.add(UserDefinedFieldTypeDef.FLD_SummaryIndicatorExpression);
            fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType);
        }

        // The calculated and conditional flags are needed when the
        // business object type or the data type changes
        if (bo.isFieldChanged(1) ||
            bo.isFieldChanged(6)) {
            // Read by checkUDFBusinessObjectType and checkUDFDataType.
            fieldSet.add(UserDefinedFieldTypeDef.FLD_IsCalculated);
            fieldSet.add(UserDefinedFieldTypeDef.FLD_IsConditional);
        }

        // These fields are always required
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFTypeName);
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFShortNameLen);
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFDataType);
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFTypeLabel);
        fieldSet.add(UserDefinedFieldTypeDef.FLD_SecureCodeFlag);
    }

    /**
     * Hook for validating each UDF as it is added or updated. Validations:
     * <ul>
     * <li>Verify the Code data type is only used for Project Issue UDFs</li>
     * <li>Verify calculated and indicator UDFs are only used for Projects</li>
     * <li>Verify UDFDataType is allowed for the change</li>
     * <li>Verify SecureCodeFlag is only set for UDFDataType Code.</li>
     * <li>If UDFTypeLabel has been specified but it is an empty string.</li>
     * <li>Verify if the formula is calculated without any circular reference</li>
     * <li>Activity Step Template Item UDFs cannot be created or updated</li>
     * </ul>
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
            throws PhoenixException {

        // Errors from the base validation are kept, and the checks below add to them.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        UserDefinedFieldType udfType = (UserDefinedFieldType)bo;

        // UDFBusinessObjectType or UDFDataType
        if (bo.isFieldChanged(1) ||
            bo.isFieldChanged(6)) {

            UDFBusinessObjectType boType = UDFBusinessObjectType.getUDFBusinessObjectType(
                (String)bo.getObject(1));
            UDFDataType dataType = UDFDataType.getUDFDataType(
                (String)bo.getObject(6));

            // Code is only currently supported by the Project Issue business object.
            if (UDFDataType.CODE == dataType &&
                UDFBusinessObjectType.PROJECT_ISSUE != boType) {

                String sError = "The Code data type is only for the Project Issue business object.";
                bfe = BOFieldException.addFieldError(bfe,
                    "UDFDataType,UDFBusinessObjectType", sError);
            }
        }

        // Verify SecureCodeFlag is only set for UDFDataType Code
        if (bo.isFieldChanged(7) ||
            bo.isFieldChanged(6)) {

            // Get the UDFDataType. Always required when SecureCodeFlag is modified
            UDFDataType dataType = UDFDataType.getUDFDataType(
                (String)bo.getObject(6));
            // A non-code type silently resets the flag instead of reporting an error.
            if (UDFDataType.CODE != dataType) {
                // SecureCodeFlag can only be set to 'N' for the non-code
                // UDF data types
                udfType.setSecureCodeFlag(false);
            }
        }

        // Calculated and indicator UDFs are only supported on Projects
        if (bo.isFieldChanged(1))
            bfe = checkUDFBusinessObjectType(bo, bfe);

        // Only need to run checkUDFDataType when the data type changes
        if (bo.isFieldChanged(6))
            bfe = checkUDFDataType(bo, bfe);

        // The UDFTypeLabel may not be empty
        if (bo.isFieldChanged(4)) {

            bfe = EngineUtils.checkEmptyString(bo, 4,
                UserDefinedFieldTypeDef.FLD_UDFTypeLabel, bfe);
        }

        // do not allow changes on Activity Step template UDF
        if (UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM !=
                ((UserDefinedFieldType)bo).getUDFBusinessObjectType() &&
            UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM !=
                bo.getOriginalValue(1)) {

            // Reached only when the UDF neither is nor was an Activity Step Template Item.
            // Template UDFs are written only through performUpdatesWithinTransaction of their step
            // UDF.
            return checkUDFTypeFormula(udfType, bfe);

        // No UDF type may be changed to Activity Step Template Item
        } else if (!m_bCalledByCreateEngine &&
                    bo.isFieldChanged(1) &&
                    UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM ==
                            ((UserDefinedFieldType)bo).getUDFBusinessObjectType()) {

            StringLocalizer sl = getPTransaction().getStringLocalizer();

            String msg = "No UDFTypes can be changed to " +
                         UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM.getDescription(sl) +
                         ".";
            // An exception rather than a field error, so the whole save stops here.
            throw new BusinessRuleException(msg);

        // It is not permitted to create or update Activity Step Template
        // UDFs explicitly on the UDFType.
        } else {
            // create or update of an Activity Step Template UDF
            StringLocalizer sl = getPTransaction().getStringLocalizer();

            String msg = UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM.getDescription(sl) +
                         " UDFTypes cannot be " +
                         (m_bCalledByCreateEngine ? "created." : "updated.");
            // Covers creating a template UDF directly and updating one that already is, or was, a
            // template item.
            throw new BusinessRuleException(msg);
        }
    }

    private BOFieldException checkUDFBusinessObjectType(BusinessObject bo, BOFieldException bfe)
            throws PhoenixException {

        UDFBusinessObjectType boType = UDFBusinessObjectType.getUDFBusinessObjectType(
            (String)bo.getObject(1));

        // 9 = IsCalculated, 10 = IsConditional
        if (UDFBusinessObjectType.PROJECT != boType) {
            // Both flags are tested first so that one message covers the case where both are set.
            if (bo.getYesNo(9) == YesNo.YES &&
                bo.getYesNo(10) == YesNo.YES) {

                bfe = BOFieldException.addFieldError(bfe,
                    UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType,
                    "Indicator and Calculated user defined fields are only supported with Projects.");
            } else if (bo.getYesNo(9) == YesNo.YES) {
                bfe = BOFieldException.addFieldError(bfe,
                    UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType,
                    "Calculated user defined fields are only supported with Projects.");
            } else if (bo.getYesNo(10) == YesNo.YES) {
                bfe = BOFieldException.addFieldError(bfe,
                    UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType,
                    "Indicator expressions on user defined fields are only supported with Projects.");
            }
        }
        return bfe;
    }

    private BOFieldException checkUDFDataType(BusinessObject bo, BOFieldException bfe)
            throws PhoenixException {
        // Verify the data type of the field when IsCalculated has been set to 'Y'
        if (bo.getYesNo(9) == YesNo.YES) {

            UDFDataType dataType = UDFDataType.getUDFDataType(
                (String)bo.getObject(6));

            // Text, Indicator and Code cannot hold the result of a formula
            if (UDFDataType.TEXT == dataType || UDFDataType.INDICATOR == dataType ||
                UDFDataType.CODE == dataType) {

                bfe = BOFieldException.addFieldError(bfe,
                    UserDefinedFieldTypeDef.FLD_UDFDataType,
                    "The selected data type is not valid when using a formula.");
            }

            //validate change of data type incase of update
            if (!m_bCalledByCreateEngine) {
                // Example: a formula UDF may change from NUMBER to COST, or from START_DATE to
                // END_DATE, but not from NUMBER to START_DATE.
                List<UDFDataType> compatibleDataTypes = m_dataTypeCompatibility.get(
                        UDFDataType.getUDFDataType(bo.getOriginalValue(6).toString()));
                if (compatibleDataTypes != null && !compatibleDataTypes.contains(
                        UDFDataType.getUDFDataType(bo.getValue(6).toString()))) {
                    bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_UDFDataType,
                        "Incompatible data type specified for a user defined field with a formula.");
                }
            }
        }
        return bfe;
    }

    /**
     * Hook for validating each updated UDF as it is saved. Validations:
     *
     * {@inheritDoc}
     * <br><br>
     * Validate that UDFTypes that have assignments on them may not be updated on the
     * UDFDataType and UDFBusinessObjectType attributes
     */
    @Override
    protected BOFieldException performFieldValidationBatch(BusinessObject[] bos,
                                                           BOFieldException bfe)
            throws PhoenixException {
        bfe = super.performFieldValidationBatch(bos, bfe);

        // Runs after the base batch validation; assignment checks cover the whole batch in one
        // query.
        return checkUDFTypeForAssignments(bos, bfe);
    }

    private BOFieldException checkUDFTypeForAssignments(BusinessObject[] bos,
                                                        BOFieldException bfe)
            throws PhoenixException {

        // Don't check on create since assignments shouldn't exist
        if (m_bCalledByCreateEngine) {
            return bfe;
        }

        Set<String> typesToCheck = new HashSet<String>();
        Set<String> stepsToCheck = new HashSet<String>();

        // Prepare data to use for checking references
        for (BusinessObject bo2 : bos) {
            UserDefinedFieldType bo = (UserDefinedFieldType)bo2;

            // UDFDataType or UDFBusinessObjectType
            if (bo.isFieldChanged(6) ||
                bo.isFieldChanged(1)) {

                typesToCheck.add(bo.getUDFTypeId().toString());

                if (bo.getUDFBusinessObjectType() == UDFBusinessObjectType.ACTIVITY_STEP) {
                    // For Activity Step UDFs, values stored on the PROCITEM twin with the same
                    // name also block the change.
                    stepsToCheck.add(bo.getUDFTypeId().toString());
                }
            }
        }

        // Nothing to check
        if (typesToCheck.isEmpty()) {
            return bfe;
        }

        PrmRowSet rs = null;
        boolean assignmentsExist = false;

        // Count values of the changed types and, for Activity Step UDFs,
        // of the matching PROCITEM UDFs.
        try {
            StringBuilder sql = new StringBuilder();
            sql.append("select count(1) ");
            sql.append(" from udfvalue");
            sql.append(" where ");

            // Resulting shape: "udf_type_id in (<twin ids>) OR <key clause on typesToCheck>".
            // Without step UDFs, only the key clause follows "where".
            if (!stepsToCheck.isEmpty()) {
                sql.append(" udfvalue.udf_type_id in (");
                sql.append("  select udf_type_id from udftype u2");
                sql.append("  where u2.table_name = 'PROCITEM'");
                sql.append("  and exists (");
                sql.append("    select 'x' from udftype u1");
                sql.append("    where u1.table_name = 'TASKPROC'");
                sql.append("    and u2.udf_type_name = u1.udf_type_name");
                sql.append("    and ");
                sql.append(SQLStatementUtil.getKeyORClause("u1.udf_type_id",
                                       stepsToCheck));
                // The OR links the twin subquery to the key clause that is always appended after
                // it.
                sql.append("  )) OR");
            }
            sql.append(SQLStatementUtil.getKeyORClause("udf_type_id", typesToCheck));

            rs = executeSelect(sql.toString());
            if (rs.next()) {
                int count = rs.getInt(1);
                if (count > 0) {
                    assignmentsExist = true;
                }
            }
        } catch (Exception e) {
            LoggerFactory.getLogger(UserDefinedFieldTypeUE.class)
                            .error("Error trying to find UDF Type assignments",
                                   e);
        } finally {
            DBCloserUtils.close(rs);
        }

        // At least one update to one of the types has assignments.
        if (assignmentsExist) {

            String msg = "The fields " +
                UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.
                        getIntegrationFieldName(6) + " and/or " +
                UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.
                        getIntegrationFieldName(1) +
                " cannot be altered on UDFTypes when values have been assigned.";
            // A single type with values rejects the whole batch, and the message does not say
            // which type it was.
            throw new BOHasAssignmentsException(msg);
        }

        return bfe;
    }

    private BOFieldException checkUDFTypeFormula(
        UserDefinedFieldType udfType, BOFieldException bfe) throws PhoenixException
    {
        // The formula is checked only when it changed and no earlier field error was collected; a
        // blank formula is always accepted.
        if ((bfe == null) && (udfType.isFieldChanged(11)))     // Formula
        {
            String sFormula = StrUtil.trim(udfType.getFormula());
            if (StrUtil.isEmpty(sFormula))
                return bfe;

            // Register the UDF being validated
            m_calcUDFMap.put("UDF_" + udfType.getObjectId(), udfType);

            // Must run before parsing, because it fills m_calcUDFMap with the referenced UDFs that
            // DataProvider reads during validate().
            String sUDFFields = calcCircularReference(udfType);
            if (sUDFFields != null)
            {
                String sError = "Found the circular reference: " + sUDFFields;
                return BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_Formula, sError);
            }
            else
            {
                // Parsing happens only when no cycle was found; a cyclic formula gets a field
                // error and is not parsed.
                Formula parser = new Formula(sFormula);
                parser.setDataProvider(new DataProvider());
                try
                {
                    parser.setExpectedReturnType(BaseDataProvider.convertUDFDataTypeToFieldType(udfType.getUDFDataType()));
                    parser.validate();
                }
                catch (ParseException e) {
                    // A syntax or type error aborts the save with an exception instead of being
                    // collected in bfe.
                    throw new PhoenixException("Invalid Formula: " + e.getMessage(), e);
                }
                // Clear the m_calcUDFMap
                m_calcUDFMap.clear();
                return bfe;
            }
        }

        return bfe;
    }

    private String calcCircularReference(UserDefinedFieldType udfType) throws PhoenixException
    {
        // Variables are named in the same "UDF_<object id>" form, so the target must use it too.
        // The suffix match in checkDependentUDFFields compares against this string.
        String sTargetUDF = "UDF_" + udfType.getObjectId();
        Set<String> udfOKSet = new HashSet<String>();
        Stack<String> udfToCheckStack = new Stack<String>();

        String sFormula = StrUtil.trim(udfType.getFormula());
        if (StrUtil.isEmpty(sFormula))
            return null;

        Formula parser = new Formula(sFormula);
        String sCircularDependentFields = checkDependentUDFFields(
            sTargetUDF, parser, udfToCheckStack);

        if (sCircularDependentFields != null)
            return sCircularDependentFields;

        // Not a circular reference yet
        while (!udfToCheckStack.empty())
        {
            String sParentUDFFieldName = udfToCheckStack.pop();

            String sUDFFieldRealName = sParentUDFFieldName;
            // Stack entries carry a ":<chain>" suffix for error reporting; only the part before
            // the first colon is the variable name that gets looked up.
            int iIndex = sParentUDFFieldName.indexOf(':');
            if (iIndex >= 0)
                sUDFFieldRealName = sParentUDFFieldName.substring(0, iIndex);

            // A null id means the variable is not a UDF, so it is neither loaded nor expanded.
            String oid = EngineUtils.getUDFTypeId(sUDFFieldRealName);
            if (oid != null)
            {
                if (udfOKSet.contains(sUDFFieldRealName))
                    continue;

                // Only the fields the cycle check and DataProvider need are loaded.
                UserDefinedFieldType newUdfType =
                    ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).
                        load(m_pTransaction, "Formula,UDFTypeId,UDFDataType", new ObjectId(Integer.parseInt(oid)));

                if (newUdfType != null)
                {
                    // Every UDF reached is registered so that DataProvider can report its data
                    // type when the formula is parsed afterwards.
                    m_calcUDFMap.put("UDF_" + newUdfType.getObjectId(), newUdfType);
                    String sNewFormula = newUdfType.getFormula();
                    // On create, only the new UDF's own formula and the UDFs it names directly are
                    // examined; formulas of the referenced UDFs are not followed.
                    if (!m_bCalledByCreateEngine && (sNewFormula != null) && (sNewFormula.trim().length() > 0))
                    {
                        Formula childparser = new Formula(sNewFormula);

                        sCircularDependentFields = checkDependentUDFFields(
                            sParentUDFFieldName, childparser, udfToCheckStack);

                        if (sCircularDependentFields != null)
                            return sCircularDependentFields;
                    }
                }
                // Marks the name as expanded so a UDF referenced along several paths is loaded
                // only once.
                udfOKSet.add(sUDFFieldRealName);
            }
        }
        return null;
    }

    private String checkDependentUDFFields(final String sSuffix,
                                           final Formula parser,
                                           final Stack<String> udfToCheckStack)
            throws  PhoenixException
    {
        try
        {
            @SuppressWarnings("unchecked")
            List<String> varList = parser.getVarList();
            for (String sFieldName : varList)
            {
                String sNewFieldName = sFieldName + ":" + sSuffix;
                // Cycle test: the suffix is the chain of names that led here, ending with the
                // target UDF. If the target's formula references UDF_7, the stack gets
                // "UDF_7:UDF_5". If UDF_7's formula then references UDF_5, the suffix
                // "UDF_7:UDF_5" ends with "UDF_5", so "UDF_5:UDF_7:UDF_5" is returned as the error
                // text.
                if (sSuffix.endsWith(sFieldName))
                    return sNewFieldName;

                if (udfToCheckStack.contains(sFieldName))
                    continue;

                udfToCheckStack.push(sNewFieldName);
            }
        }
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }

        return null;
    }


   /**
     * A special data provider just for these fields in UDFFormula
     */
    protected class DataProvider extends BaseDataProvider
    {
        private static final long serialVersionUID = 3462772138245222240L;

        public DataProvider()
        {
        }

        @Override
        public int getObjectType(String fieldName)
        {
            try
            {
                // Names not found in the map are treated as WBS fields.
                UserDefinedFieldType udfType = m_calcUDFMap.get(fieldName);
                if (udfType != null)
                    return convertUDFDataTypeToFieldType(udfType.getUDFDataType());
                else
                    // Otherwise it is a WBS field
                    return ValidFieldsForUDFFormula.getFieldType(ProjwbsDef.PROJWBS_BO_NAME, fieldName);
            }
            catch (Exception e)
            {
                // Any failure during the lookup returns this fixed type code instead of
                // propagating.
                return 4000;
            }
        }
    }
}
