package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.bo.schema.server.WbsStep;
import com.pelsavia.common.value.YesNo;

import java.util.Set;

/**
 * UE for WbsStep
 *
 */
public class WbsStepUE extends BOUpdateProcessor
{
    /**
     * Constructs a WbsStepUE instance
     *
     * @param pTran The PTransaction instance
     */
    public WbsStepUE(PTransaction pTran) throws PhoenixException
    {
        super(pTran);
    }

    /**
     * @see BOUpdateProcessor#addExtraFields
     */
    @Override
    protected void addExtraFields(final BusinessObject bo, final Set<String> fieldSet)
    {
        // These fields are loaded for validation: WbsId and ProjectId locate the parent, and
        // IsTemplate is read back as an original value.
        fieldSet.add(WbsStepDef.FLD_WbsId);
        fieldSet.add(WbsStepDef.FLD_ProjectId);
        fieldSet.add(WbsStepDef.FLD_IsTemplate);
    }

    /**
     * @see BOUpdateProcessor#performFieldValidationRow
     */
    @Override
    protected BOFieldException performFieldValidationRow(
            BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // Parent and template checks run only for changes the user made.
        if (!bUserChanged)
        {
            return bfe;
        }

        bfe = ObjectIdHelper.validateParentRelationship(getPTransaction(), bo,
                4,
                1,
                bfe);

        // Template projects cannot hold actual data:
        validateActualDataAllowed((WbsStep) bo);

        return bfe;
    }

    /**
     * If the template-project actual fields are being changed,
     * then ensure that the step does not belong to a template project.
     */
    private void validateActualDataAllowed(WbsStep wbsStep)
            throws PhoenixException {

        if (!isValidationRequired()) {
            return;
        }

        // Only changes to template-actual fields need the template check.
        if (!wbsStep.isFieldChanged(wbsStep.getBODef().getTemplateProjectActualBitSet())) {
            return;
        }

        boolean isTemplateProject = false;

        // New steps have no stored IsTemplate, so it comes from the project, or from the WBS when
        // no project is given.
        if (getCalledByCreateEngine()) {
            if (wbsStep.getProjectId() != null) {
                // Non-WBS Mode - Project Specified
                isTemplateProject = ObjectIdHelper.loadProject(getPTransaction(),
                        wbsStep.getProjectId()).getIsTemplate().getBoolean();
            } else {
                // WBS Mode - look up WBS
                isTemplateProject = ObjectIdHelper.loadWbs(getPTransaction(),
                        wbsStep.getWbsId()).getIsTemplate().getBoolean();
            }
        } else { // existing step: use the original IsTemplate value
            // Index 15 is read as a YesNo; when it is null the step is treated as non-template.
            Object isTemplateObj = wbsStep.getOriginalValue(15);
            isTemplateProject = isTemplateObj != null && ((YesNo)isTemplateObj).getBoolean();
        }

        if (isTemplateProject) {
            throw new BusinessRuleException("WbsStep from a template project cannot include actual data.");
        } // isTemplate
    } // validateActualDataAllowed()

}
