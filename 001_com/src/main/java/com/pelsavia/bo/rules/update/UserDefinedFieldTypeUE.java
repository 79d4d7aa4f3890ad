/*
 * Enforces the update rules for user-defined field types: it validates each changed row, keeps a
 * companion ACTIVITY_STEP_TEMPLATE_ITEM type in the udftype table matched to each ACTIVITY_STEP
 * type, and refuses data-type or business-object-type changes once values exist in udfvalue. The
 * public and protected methods override BOUpdateProcessor hooks: initBatchFieldErrors checks the
 * whole batch, performFieldValidationRow validates one row through the private validators,
 * performBizRule clears indicator expressions, and performUpdatesWithinTransaction writes the
 * companion rows with SQL. Formula checking shares the formulaUdfTypes map: validateFormula and
 * findCircularReference fill it, and the inner DataProvider reads it while the parser validates,
 * so the map must be filled before validate runs. Several checks are skipped when importMode is
 * set.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOHasAssignmentsException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.bo.common.ValidFieldsForUDFFormula;
import com.pelsavia.bo.defs.UniqueConstraintDef;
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
import com.pelsavia.infr.log.LogFactory;

import java.sql.Types;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Update rules for the UserDefinedFieldType business object.
 */
public class UserDefinedFieldTypeUE extends BOUpdateProcessor
{
    /**
     * Cache of the UDF types a formula refers to, keyed "UDF_" plus the object id; DataProvider
     * looks types up here before falling back to the fixed field list, and validateFormula clears
     * it after a successful parse.
     */
    private final Map<String, UserDefinedFieldType> formulaUdfTypes = new HashMap<String, UserDefinedFieldType>();
    /**
     * For a formula type, maps the original data type to the data types it may be changed to; an
     * original type with no entry (TEXT, CODE and the others not put below) has no restriction.
     */
    private static final Map<UDFDataType, List<UDFDataType>> compatibleTypesByType = new EnumMap<UDFDataType, List<UDFDataType>>(UDFDataType.class);

    static
    {
        final List<UDFDataType> dateDataTypes =
            Arrays.asList( UDFDataType.START_DATE, UDFDataType.END_DATE, UDFDataType.NUMBER);

        final List<UDFDataType> numericDataTypes =
            Arrays.asList( UDFDataType.COST, UDFDataType.INTEGER, UDFDataType.NUMBER);

        // NUMBER is keyed to the numeric list, so the rule is one-way: START_DATE to NUMBER is
        // allowed, but NUMBER to END_DATE is rejected because END_DATE is not in the numeric list.
        compatibleTypesByType.put(UDFDataType.START_DATE, dateDataTypes);
        compatibleTypesByType.put(UDFDataType.END_DATE, dateDataTypes);

        compatibleTypesByType.put(UDFDataType.COST, numericDataTypes);
        compatibleTypesByType.put(UDFDataType.INTEGER, numericDataTypes);
        compatibleTypesByType.put(UDFDataType.NUMBER, numericDataTypes);
    }

    public UserDefinedFieldTypeUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
        throws PhoenixException
    {
        // Field 6 is the data type; addExtraFields adds both expression fields under this same
        // condition so that the nulls set here are carried along.
        if (bo.isFieldChanged(6))
        {
            // If changing the data type, set the indicator expression and step indicator expression
            // to null if the types do not support them.  This will prevent validation errors
            // against the invalid/conflicting expressions.
            UserDefinedFieldType udfBo = (UserDefinedFieldType) bo;

            // Of the data types tested, only these four lose their expressions; COST, INTEGER,
            // NUMBER and the others keep them.
            if(udfBo.getUDFDataType() == UDFDataType.END_DATE ||
               udfBo.getUDFDataType() == UDFDataType.START_DATE ||
               udfBo.getUDFDataType() == UDFDataType.TEXT      ||
               udfBo.getUDFDataType() == UDFDataType.INDICATOR)
            {
                udfBo.setIndicatorExpression(null);
                udfBo.setSummaryIndicatorExpression(null);
            }
        }

        return null;
    }

    /**
     *  Create a UDFType record for PROCITEM if a ACTIVITY_STEP UDFTypes
     *  were created
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        UserDefinedFieldType udfBo = (UserDefinedFieldType) bo;

        // Field 1 is the business object type and field 2 the type name. A type that becomes
        // ACTIVITY_STEP gets a new companion; one that stops being ACTIVITY_STEP has its companion
        // deleted; an ACTIVITY_STEP type whose business object type is unchanged has its companion
        // rewritten on every update, found by the original name so that a rename carries over.
        if(bo.isFieldChanged(1))
        {
            if(UDFBusinessObjectType.ACTIVITY_STEP == udfBo.getUDFBusinessObjectType())
            {
                // create a new ACTIVITY_STEP_TEMPLATE_ITEM type
                ObjectId objId = ObjectIdHelper.generateId(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);

                // The copied fields are the ones addExtraFields always adds, so they are available
                // here even when the user changed only the business object type.
                UserDefinedFieldType stepTemplateUdfType = new UserDefinedFieldType(objId);
                stepTemplateUdfType.setUDFBusinessObjectType(UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM);
                stepTemplateUdfType.setUDFTypeLabel(udfBo.getUDFTypeLabel());
                stepTemplateUdfType.setUDFDataType(udfBo.getUDFDataType());
                stepTemplateUdfType.setSecureCodeFlag(udfBo.getSecureCodeFlag());
                stepTemplateUdfType.setUDFShortNameLen(udfBo.getUDFShortNameLen());
                // The companion shares the type name, which is the only key the delete and update
                // SQL below use to find it again.
                stepTemplateUdfType.setValue(UserDefinedFieldTypeDef.FLD_UDFTypeName, udfBo.getUDFTypeName());
                insertObjects(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, stepTemplateUdfType.getPrmRowSet());
            }
            else if(!importMode &&
                    (UDFBusinessObjectType) udfBo.getOriginalValue(1) == UDFBusinessObjectType.ACTIVITY_STEP)
            {
                // Skipped in import mode; the original name is used because the row may have been
                // renamed in the same update.
                executeSQL("delete from udftype where table_name = 'PROCITEM' and udf_type_name = ?",
                            new int [] {Types.VARCHAR}, new Object[] {bo.getOriginalValue(2)});
            }
        }
        else if(UDFBusinessObjectType.ACTIVITY_STEP == udfBo.getUDFBusinessObjectType())
        {
            // update the UDFType in PROCITEMS
            executeSQL("update udftype set udf_type_name = ?, udf_type_label = ?, logical_data_type = ?, super_flag = ?, udf_code_short_len = ? "
              +"where table_name = 'PROCITEM' and udf_type_name = ?",
               new int [] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.VARCHAR},   // type for binding variable
               new Object[] { bo.getObject(2), bo.getObject(4),
                              bo.getObject(6) , bo.getObject(7),
                              bo.getObject(8), bo.getOriginalValue(2) });
        }
    }

    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    {
        // These fields are always requested because performUpdatesWithinTransaction copies them to
        // the companion type and the validators read them.
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType);
        if(bo.isFieldChanged(1) ||
           bo.isFieldChanged(7))
            fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFDataType);
        // performBizRule may null both expressions when the data type changes, so they must be
        // part of the update.
        if(bo.isFieldChanged(6))
        {
            fieldSet.add(UserDefinedFieldTypeDef.FLD_IndicatorExpression);
            fieldSet.add(UserDefinedFieldTypeDef.FLD_SummaryIndicatorExpression);
            fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType);
        }
        // The two flags are requested under the same conditions in which validateProjectOnlyFlags
        // and validateFormulaDataType read fields 9 and 10.
        if(bo.isFieldChanged(1) ||
           bo.isFieldChanged(6))
        {
            fieldSet.add(UserDefinedFieldTypeDef.FLD_IsCalculated);
            fieldSet.add(UserDefinedFieldTypeDef.FLD_IsConditional);
        }
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFTypeName);
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFShortNameLen);
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFDataType);
        fieldSet.add(UserDefinedFieldTypeDef.FLD_UDFTypeLabel);
        fieldSet.add(UserDefinedFieldTypeDef.FLD_SecureCodeFlag);
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
        throws PhoenixException
    {
        // The base validation runs first; because validateFormula returns early whenever bfe is
        // not null, an error from the base class or any check below skips formula validation.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // Cast bo to UserDefinedFieldType object
        UserDefinedFieldType udfType = (UserDefinedFieldType) bo;

        // If the UDF business object type (UDFBusinessObjectType) field was changed, ensure that a Code data type is allowed.
        if (bo.isFieldChanged(1) || bo.isFieldChanged(6) )
        {
            // Example: data type CODE with business object type PROJECT gives the error; CODE with
            // PROJECT_ISSUE passes.
            UDFBusinessObjectType boType = UDFBusinessObjectType.getUDFBusinessObjectType((String) bo.getObject(1));
            UDFDataType dataType = UDFDataType.getUDFDataType((String) bo.getObject(6));
            if (UDFDataType.CODE == dataType && UDFBusinessObjectType.PROJECT_ISSUE != boType)
            {
                String sError = "The Code data type is only for the Project Issue business object.";
                // The field key names both fields, separated by a comma, so the error is tied to
                // either one.
                bfe = BOFieldException.addFieldError(bfe, "UDFDataType,UDFBusinessObjectType", sError);
            }
        }

        // Adjust the unique constraint filter for Project Issue UDF types
        needsDbUpdate(bo);

        // If the data type is not Code, then set the secure code to false
        if (bo.isFieldChanged(7) || bo.isFieldChanged(6))
        {
            UDFDataType dataType = UDFDataType.getUDFDataType((String) bo.getObject(6));
            if (UDFDataType.CODE != dataType)
            {
                // Field 7 is forced back to false for every non-Code type, whichever of the two
                // fields changed.
                udfType.setSecureCodeFlag(false);
            }
        }

        // Calculated/Indicator user defined fields are only supported for projects. Also, check that a formula
        // data type is used if the formula flag is set.
        if (bo.isFieldChanged(1))
        {
            bfe = validateProjectOnlyFlags(bo, bfe);
        }
        if (bo.isFieldChanged(6))
        {
            bfe = validateFormulaDataType(bo, bfe);
        }
        // Check for duplicate values
        if (bo.isFieldChanged(4))
        {
            // Generate the error message
            // Check if there are any other records with the same label
            bfe = ObjectIdHelper.checkUniqueValue(bo, 4, UserDefinedFieldTypeDef.FLD_UDFTypeLabel, bfe);
        }

        // Validate the expression if specified
        if (UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM != ((UserDefinedFieldType) bo).getUDFBusinessObjectType() &&
            UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM != bo.getOriginalValue(1) )
        {
            // Formula validation runs only when neither the current nor the original business
            // object type is ACTIVITY_STEP_TEMPLATE_ITEM; every other row falls into one of the
            // two throws below.
            bfe = validateFormula(udfType, bfe);
        }
        else if (!importMode && bo.isFieldChanged(1) && UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM == ((UserDefinedFieldType) bo).getUDFBusinessObjectType())
        {
            // An existing UDF type cannot be changed to ACTIVITY_STEP_TEMPLATE_ITEM
            StringLocalizer sl = getPTransaction().getStringLocalizer();
            // Reached only outside import mode, when an existing type is switched to the
            // template-item type.
            String msg = "No UDFTypes can be changed to " + UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM.getDescription(sl) + ".";

            throw new BusinessRuleException(msg);
        }
        else
        {
            // ACTIVITY_STEP_TEMPLATE_ITEM UDF types cannot be created or updated directly
            StringLocalizer sl = getPTransaction().getStringLocalizer();
            // Import mode with a template-item type, or an update whose original type is the
            // template item, lands here; for example, a non-import row changed from the template
            // item to PROJECT fails the two tests above and throws "cannot be updated."
            String msg = UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM.getDescription(sl) + " UDFTypes cannot be " + (importMode ? "created." : "updated.");

            throw new BusinessRuleException(msg);
        }

        // Only rows that took the first branch reach this return.
        return bfe;
    }

    /*
     * For Project Issue UDF types, restrict the unique constraints to either
     * Code or non-Code data types
     */
    private void needsDbUpdate(BusinessObject bo)
    throws PhoenixException
    {
        // Only PROJECT_ISSUE types change anything; for other types the constraints are left as
        // they are.
        UDFBusinessObjectType boType = UDFBusinessObjectType.getUDFBusinessObjectType(bo.getString(1));
        if(UDFBusinessObjectType.PROJECT_ISSUE == boType)
        {

            // The default filter restricts uniqueness to non-Code rows; a Code type switches it to
            // Code rows only, so a Code type and a non-Code type may share a value.
            String filter = "LOGICAL_DATA_TYPE <> 'FT_CODE'";
            UDFDataType dataType = UDFDataType.getUDFDataType(bo.getString(6));
            UniqueConstraintDef[] constraintDefs = bo.getBODef().getUniqueConstraints();
            if(UDFDataType.CODE == dataType)
            {
                filter = "LOGICAL_DATA_TYPE = 'FT_CODE'";
            }

            if(constraintDefs != null)
            {
                for (int i = 0; i < constraintDefs.length; i++) {
                    // Each entry of the returned array is replaced with a constraint on the same
                    // definition and field ids, with only the filter swapped.
                    constraintDefs[i] = new UniqueConstraintDef(constraintDefs[i].getBODef(), constraintDefs[i].getFieldIds(), filter);
                }
            }
        }
    }

    /**
     * Generate a error message if the Calculated or Indicator user defined fields are being set on a type other than Project
     */
    private BOFieldException validateProjectOnlyFlags(BusinessObject bo, BOFieldException bfe)
            throws PhoenixException
    {
        UDFBusinessObjectType boType = UDFBusinessObjectType.getUDFBusinessObjectType((String) bo.getObject(1));
        if (UDFBusinessObjectType.PROJECT != boType)
        {
            // Only one error is added: the combined message when both flags are YES, otherwise the
            // message for whichever flag is set.
            if (bo.getYesNo(9) == YesNo.YES && bo.getYesNo(10) == YesNo.YES)
            {
                bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType,
                        "Indicator and Calculated user defined fields are only supported with Projects.");
            }
            else if (bo.getYesNo(9) == YesNo.YES)
            {
                bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType,
                        "Calculated user defined fields are only supported with Projects.");
            }
            else if (bo.getYesNo(10) == YesNo.YES)
            {
                bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType,
                        "Indicator expressions on user defined fields are only supported with Projects.");
            }
        }
        return bfe;
    }

    /**
     * Checks a type whose field 9 is YES: the new data type must suit a formula and, outside
     * import mode, must be in the compatible list of the original data type. Both errors can be
     * added for one row.
     */
    private BOFieldException validateFormulaDataType(BusinessObject bo, BOFieldException bfe)
            throws PhoenixException {
        // If this is a Formula, then it is not valid to use text, indicator, or code
        if (bo.getYesNo(9) == YesNo.YES) {
            UDFDataType dataType = UDFDataType.getUDFDataType((String) bo.getObject(6));
            if (UDFDataType.TEXT == dataType || UDFDataType.INDICATOR == dataType || UDFDataType.CODE == dataType) {
                bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_UDFDataType,
                        "The selected data type is not valid when using a formula.");
            }

            // Should check that the older data type does not change compatibility
            if (!importMode) {
                // The original data type picks the list; for example, an original INTEGER allows
                // COST, INTEGER or NUMBER.
                final List<UDFDataType> compatibleDataTypes = compatibleTypesByType.get(UDFDataType.getUDFDataType(bo.getOriginalValue(6).toString()));

                // A null list means the original type has no entry, so any new type passes this
                // check.
                if (compatibleDataTypes != null) {
                    if (!compatibleDataTypes.contains(UDFDataType.getUDFDataType(bo.getValue(6).toString())))
                        bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_UDFDataType,
                                "Incompatible data type specified for a user defined field with a formula.");
                }
            }
        }

        return bfe;
    }

    @Override
    protected BOFieldException initBatchFieldErrors(BusinessObject[] bos, BOFieldException bfe)
        throws PhoenixException
    {
        bfe = super.initBatchFieldErrors(bos, bfe);

        // Runs the assignment check once for the whole batch after the base class's batch checks.
        return checkAssignmentsExist(bos, bfe);
    }

    private BOFieldException checkAssignmentsExist(BusinessObject[] bos, BOFieldException bfe)
        throws PhoenixException
    {
        // In import mode no query is made and changes are never blocked by existing values.
        if(importMode) return bfe;

        // typesToCheck holds the ids of every row whose data type or business object type changed;
        // stepsToCheck holds the subset that are now ACTIVITY_STEP, whose companion types also
        // need checking.
        Set<String> typesToCheck = new HashSet<String>();
        Set<String> stepsToCheck = new HashSet<String>();

        for(BusinessObject bo2 : bos)
        {
            UserDefinedFieldType bo = (UserDefinedFieldType) bo2;

            if(bo.isFieldChanged(6) ||
               bo.isFieldChanged(1))
            {
                typesToCheck.add(bo.getUDFTypeId().toString());

                // The current business object type is tested, not the original one.
                if(bo.getUDFBusinessObjectType() == UDFBusinessObjectType.ACTIVITY_STEP)
                    stepsToCheck.add(bo.getUDFTypeId().toString());
            }
        }

        // With no relevant changes the database is not queried.
        if(typesToCheck.isEmpty()) return bfe;

        PrmRowSet rs = null;
        boolean assignmentsExist = false;

        try
        {
            StringBuilder sql = new StringBuilder();
            sql.append("select count(1) ");
            sql.append(" from udfvalue");
            sql.append(" where ");
            // For step types the query also counts values on PROCITEM types whose name matches a
            // TASKPROC type with one of the step ids, then ORs in the key clause for the changed
            // ids themselves.
            if(!stepsToCheck.isEmpty())
            {
                // need to check UDFTypes in PROCITEMS
                sql.append(" udfvalue.udf_type_id in (");
                sql.append("  select udf_type_id from udftype u2");
                sql.append("  where u2.table_name = 'PROCITEM'");
                sql.append("  and exists (");
                sql.append("    select 'x' from udftype u1");
                sql.append("    where u1.table_name = 'TASKPROC'");
                sql.append("    and u2.udf_type_name = u1.udf_type_name");
                sql.append("    and ");
                sql.append(SQLStatementUtil.getKeyORClause("u1.udf_type_id", stepsToCheck));
                sql.append("  )) OR");
            }
            sql.append(SQLStatementUtil.getKeyORClause("udf_type_id", typesToCheck));

            // count(1) returns one row, so a single next() is enough; any count above zero blocks
            // the batch.
            rs = executeSelect(sql.toString());
            if(rs.next())
            {
                int count = rs.getInt(1);
                if(count > 0)
                    assignmentsExist = true;
            }
        }
        catch(Exception e)
        {
            // A failure here is logged and not rethrown, so assignmentsExist stays false and the
            // batch continues.
            LogFactory.getLogger(UserDefinedFieldTypeUE.class).error("Error trying to find UDF Type assignments", e);
        }
        finally
        {
            // The row set is closed on both the success and the failure path.
            DBCloserUtils.close(rs);
        }

        if(assignmentsExist)
        {
            // The message uses the integration names of fields 6 and 1 so it names the fields as
            // callers know them.
            String msg = "The fields " + UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldName(6) +
                             " and/or " + UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldName(1) +
                             " cannot be altered on UDFTypes when values have been assigned.";

                // A throw rather than a field error, so the whole batch is stopped.
                throw new BOHasAssignmentsException(msg);
        }
        return bfe;
    }

    /**
     * Validates a changed, non-empty formula in two steps: first a search for a chain of UDF
     * references that leads back to this type, then a parse that checks the result type against
     * the data type.
     */
    private BOFieldException validateFormula(UserDefinedFieldType udfType, BOFieldException bfe)
        throws PhoenixException
    {
        // only check when the formula has changed and there is no error yet
        if (bfe != null || !udfType.isFieldChanged(11))
            return bfe;

        // Field 11 is the formula; leading and trailing blanks are trimmed before the empty test.
        String sFormula = StrUtil.trim(udfType.getFormula());

        // if no formula defined, don't validate
        if (StrUtil.isEmpty(sFormula))
        {
            return bfe;
        }

        // put the current UDF Type in the formula lookup so we don't have to load it from the DB
        formulaUdfTypes.put("UDF_" + udfType.getObjectId(),  udfType);

        // The current type is already in the cache under its own key, so a reference to itself
        // resolves to the new in-memory data type rather than the stored one.
        String sUDFFields = findCircularReference(udfType);

        if (sUDFFields != null)
        {
            // circular UDF reference found.
            String sError = "Found the circular reference: " + sUDFFields;
            // A circular chain is reported as a field error on the formula, and no parse is
            // attempted.
            return BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_Formula, sError);
        }
        else
        {
            // check to make sure the formula is valid
            Formula parser = new Formula( sFormula );
            // The provider resolves each variable's type through formulaUdfTypes, which
            // findCircularReference has just filled with every referenced UDF type it loaded.
            parser.setDataProvider(new DataProvider());

            try
            {
                // The expected return type comes from the UDF's data type, so a formula whose
                // result does not fit that type fails validate.
                parser.setExpectedReturnType( BaseDataProvider.convertUDFDataTypeToFieldType(udfType.getUDFDataType()));
                parser.validate();
            }
            catch (ParseException e)
            {
                // A parse failure is thrown as an exception rather than added to bfe.
                throw new PhoenixException("Invalid Formula: " + e.getMessage(), e);
            }

            // we are done with the cache for the UDF Types
            formulaUdfTypes.clear();
        }
        // The cache is cleared only on the parse path; after an early return or a circular
        // reference it keeps its entries.
        return bfe;
    }

    /**
     * Walks the graph of formula references depth-first with a stack, and returns the first chain
     * that ends back at this type, or null. Example: type 9 has formula UDF_5 + 1 and type 5 has
     * UDF_9 * 2; the seed pushes "UDF_5:UDF_9", popping it loads type 5, whose variable UDF_9 ends
     * the suffix "UDF_5:UDF_9", so "UDF_9:UDF_5:UDF_9" is returned.
     */
    private String findCircularReference(UserDefinedFieldType udfType)
        throws PhoenixException
    {
        String sTargetUDF = "UDF_" + udfType.getObjectId();
        // udfOKSet records the names already expanded, so each referenced type is loaded at most
        // once and a loop among other types ends instead of repeating.
        Set<String> udfOKSet    = new HashSet<String>();
        Stack<String> udfToCheckStack = new Stack<String>();

        String sFormula = StrUtil.trim(udfType.getFormula());
        if (StrUtil.isEmpty(sFormula))
            return null;

        // The top-level formula is parsed here, separately from the parser validateFormula uses
        // later.
        Formula parser = new Formula( sFormula );

        // seeding the stack with all fields in the outer expression
        String sCircularDependentFields = findCircularDependency(sTargetUDF, parser, udfToCheckStack);

        if (sCircularDependentFields != null)
        {
            return sCircularDependentFields;
        }

        // Iterates over the UDFs encountered until no others are added
        while (!udfToCheckStack.empty())
        {
            String sParentUDFFieldName = udfToCheckStack.pop();

            String sUDFFieldRealName = sParentUDFFieldName;
            // Stack entries have the form name:chain, so the text before the first colon is the
            // referenced field's own name.
            int iIndex = sParentUDFFieldName.indexOf(':');
            if (iIndex >= 0)
            {
                sUDFFieldRealName = sParentUDFFieldName.substring(0,iIndex);
            }

            // Variables for which findId returns null are not loaded or followed.
            String oid = ObjectIdHelper.findId(sUDFFieldRealName);
            if (oid != null && ! udfOKSet.contains(sUDFFieldRealName))
            {
                // Only the formula, id and data type are loaded, which is all the walk and
                // DataProvider need.
                UserDefinedFieldType newUdfType = (UserDefinedFieldType) ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).
                    load(ImportState, "Formula,UDFTypeId,UDFDataType", ObjectId.fromString(oid));

                if (newUdfType != null) // it should not be null, but just to be safe
                {
                    // put the udf in to the map
                    formulaUdfTypes.put("UDF_" + newUdfType.getObjectId(),  newUdfType);

                    String sNewFormula = newUdfType.getFormula();

                    // In import mode a referenced formula is not parsed, so only references one
                    // level deep are checked.
                    if(!importMode && sNewFormula != null && sNewFormula.trim().length() > 0)
                    {
                        Formula childparser = new Formula( sNewFormula );

                        // The popped entry, not just the name, becomes the new suffix, so the
                        // chain grows by one link per level and always ends with the target.
                        sCircularDependentFields = findCircularDependency(sParentUDFFieldName, childparser, udfToCheckStack);

                        if (sCircularDependentFields != null)
                            return sCircularDependentFields;
                    }
                }// end if newUdfType
                // The name is marked done even when the load returned null or had no formula.
                udfOKSet.add(sUDFFieldRealName);
            }//end if UDFFieldName
        }//end while UDF to process

        return null;
    }

    // Pushes the variables of the formula onto the stack, each tagged with the
    // referencing chain; returns the chain if a variable refers back to it.
    private String findCircularDependency(String sSuffix, Formula parser, Stack<String> udfToCheckStack)
        throws PhoenixException
    {
        List<String> varList;
        try
        {
            varList = parser.getVarList();

            for (String sFieldName : varList)
            {
                // Each variable is tagged with the chain that reached it, so a hit returns the
                // full path.
                String sNewFieldName = sFieldName + ":" + sSuffix;

                // if this field has the same name, they are saying this field is dependent on itself.
                if (sSuffix.endsWith(sFieldName))
                {
                    // found the circular reference so return back with string
                    return sNewFieldName;
                }
                else
                {
                    if (! udfToCheckStack.contains(sFieldName))
                    {
                        udfToCheckStack.push(sNewFieldName);
                    }
                }
            }

            return null;
        }
        catch (Exception e)
        {
            // Any failure while reading the variable list is rethrown as a PhoenixException with
            // the same message.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Supplies variable types to the formula parser, taking cached UDF types from formulaUdfTypes
     * before the fields valid for the PROJWBS business object.
     */
    protected class DataProvider extends BaseDataProvider
    {
        private static final long serialVersionUID = 3462772138245222240L;

        public DataProvider() { ; }

        @Override
        public int getObjectType(String fieldName)
        {
            try
            {
                // A cached UDF type wins, so the type being edited is resolved with its new data
                // type.
                UserDefinedFieldType udfType = formulaUdfTypes.get(fieldName);

                if (udfType != null)
                    return BaseDataProvider.convertUDFDataTypeToFieldType(udfType.getUDFDataType()) ;

                return ValidFieldsForUDFFormula.getFieldType(ProjwbsDef.PROJWBS_BO_NAME, fieldName);
            }
            catch(Exception e)
            {
                // Any failure in either lookup returns 4000 instead of raising an exception.
                return 4000;
            }
        }
    }
}
