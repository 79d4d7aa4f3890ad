/*
 * Applies document rules through three hooks. addExtraFields widens the set of loaded fields,
 * performBizRule refuses documents in template projects, and performFieldValidationRow checks the
 * location lengths, parent, project, title and version, clears the parent of repository documents,
 * and ends with a project ownership check. Field errors accumulate in the returned
 * BOFieldException, while the template project rule throws instead.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DocumentType;

import java.util.List;
import java.util.Set;

/**
 * Class for encapsulating the WPDocumentUE urules
 */
public class WPDocumentUE extends BOUpdateProcessor
{
    /**
     * Constructor
     * 
     * @param pTran transaction object
     */
    public WPDocumentUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    {
        // Management type and project are added for every row, because the validation reads the
        // original management type and always ends with the project ownership check.
        fieldSet.add(WPDocumentDef.FLD_ManagementType);
        fieldSet.add(WPDocumentDef.FLD_ProjectId);
        // These four indexes are the ones performFieldValidationRow tests before reading the
        // parent, title, version and management type, so those values are added only when one of
        // those checks will run.
        if (bo.isFieldChanged(26) ||
            bo.isFieldChanged(2) ||
            bo.isFieldChanged(9) ||
            bo.isFieldChanged(18))
        {
            fieldSet.add(WPDocumentDef.FLD_ParentDocumentId);
            fieldSet.add(WPDocumentDef.FLD_DocumentTitle);
            fieldSet.add(WPDocumentDef.FLD_Version);
        }
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
        throws PhoenixException
    {
        WPDocument doc = (WPDocument) bo;
        // The template check runs only when index 3 changes, the same index whose change triggers
        // the project null check, so unrelated edits do not repeat it.
        if (doc.isFieldChanged(3))
        {
            if (ObjectIdHelper.isTemplateProject(getPTransaction(), doc.getProjectId()))
            {
                // The message key differs between create and update, and the rule throws, which
                // stops the row instead of adding to the accumulated field errors.
                String errKey = (isCreate) ? "error.document.create.templateproject"
                    : "error.document.update.templateproject";

                throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
                                                                                                      errKey));
            }
        }
        // Returning null adds no further business objects.
        return null;
    }

    /**
     * {@inheritDoc} Validates the locations, parent document, project, title and version of the document
     */
    @Override
    protected BOFieldException performFieldValidationRow(
                                                         BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
        throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        WPDocument doc = (WPDocument) bo;

        // Checks the length of the public location if it longer than 255
        if (doc.isFieldChanged(22))
        {
            String loc = doc.getPublicLocation();
            // A null location is allowed, and only strings longer than 255 characters fail: 255
            // passes, 256 adds a fixed English message that is not localized.
            if (loc != null && loc.length() > 255)
            {
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     "PublicLocation",
                                                     "The location string is too long, please limit its length to 255 characters.");
            }
        }

        // Checks the length of the private location if it longer than 255
        if (doc.isFieldChanged(21))
        {
            String loc = doc.getPrivateLocation();
            if (loc != null && loc.length() > 255)
            {
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     "PrivateLocation",
                                                     "The location string is too long, please limit its length to 255 characters.");
            }
        }

        // When the new type is REPOSITORYDOCUMENT, the parent id is cleared on the object itself,
        // which matches the rule below that a repository document may not take a parent.
        if (doc.isFieldChanged(26))
        {
            // check the managementType
            if (DocumentType.REPOSITORYDOCUMENT.toString().equals(doc.getManagementType()))
            doc.setParentDocumentId(null);
        }

        // Check the ParentDocumentId
        if (doc.isFieldChanged(2))
        {
            // Self-parenting is caught before the database lookup, so the existence check runs
            // only for a different document id.
            if (doc.getObjectId().equals(doc.getParentDocumentId()))
            {
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     "ParentDocumentId",
                                                     "Can not assign itself to its Parent ObjectId.");
            }
            else
            {
                bfe = validateParentDocument(doc, bfe);
            }

            // When the type did not change in this update, its stored original value decides, and
            // a repository document rejects any parent change, even one that passed the checks
            // above.
            if (!doc.isFieldChanged(26))
            {
                String sDocType = (String) doc.getOriginalValue(26);

                if (DocumentType.REPOSITORYDOCUMENT.toString().equals(sDocType))
                {
                    bfe = BOFieldException.addFieldError(
                                                         bfe,
                                                         "ParentDocumentId",
                                                         "Cannot assign the ParentDocumentId for a collabration document.");
                }
            }
        }

        // Check the projectId field
        if (doc.isFieldChanged(3))
        {
            // Only a changed project is checked for null, so an unchanged project is not validated
            // again here.
            if (doc.getProjectId() == null)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                                                                                      "err.MustProvideWPDocumentProjectId");
                bfe = BOFieldException.addFieldError(bfe, "ProjectId", sError);

            }
        }

        if (doc.isFieldChanged(9))
        {
            // The title is trimmed first, so a whitespace-only title counts as missing.
            String sTitle = StrUtil.trim(doc.getDocumentTitle());

            if (StrUtil.isEmpty(sTitle))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                                                                                      "err.MustProvideWPDocumentDocumentTitle");
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     "DocumentTitle",
                                                     sError);
            }
        }

        if (doc.isFieldChanged(18))
        {
            String sVersion = doc.getVersion();
            // A version made only of whitespace, such as "  ", fails because its trimmed length is
            // zero.
            if (null == sVersion || sVersion.trim().length() <= 0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                                                                                      "err.MustProvideWPDocumentVersion");
                bfe = BOFieldException.addFieldError(bfe, "Version", sError);
            }
        }

        // The ownership check takes the accumulated errors last, using index 3, and its result
        // becomes the return value.
        return ObjectIdHelper.validateProjectOwnership(getPTransaction(), bo, 3, bfe);
    }

    /**
     * Checks that the parent document exists in the database
     * 
     * @param doc project document
     * @param bfe BOFieldException object used to accumulate any error messages
     * @return the accumulated BOFieldException
     * @throws PhoenixException PrimaveraException
     */
    private BOFieldException validateParentDocument(WPDocument doc, BOFieldException bfe)
        throws PhoenixException
    {
        // A null parent means no parent and is accepted without a lookup.
        ObjectId pid = doc.getParentDocumentId();
        // Allow null
        if (null == pid)
        {
            return bfe;
        }

        WPDocument pdoc = null;
        try
        {
            // Only the id and management type are loaded, and any exception during the load leaves
            // pdoc null, so it is reported as a missing parent.
            pdoc = (WPDocument) ServerDAOFactory.getInstance().getDAO(WPDocument.class).load(
                                                                                             getPTransaction(),
                                                                                             "DocumentId,ManagementType",
                                                                                             pid);
        }
        catch (Exception e)
        {
            // a failed load is reported as a missing parent below
        }

        if (pdoc == null)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString(
                                                                                  "Err.ParentDocumentIdNotFound");

            // The error is keyed by the definition's parent field constant rather than a literal
            // name.
            bfe = BOFieldException.addFieldError(
                                                 bfe,
                                                 WPDocumentDef.FLD_ParentDocumentId,
                                                 sError);

            return bfe;
        }
        return bfe;
    }
}
