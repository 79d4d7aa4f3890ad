/*
 * Checks secure documents during update validation. When field 3 changes, the folder id is added
 * to the required fields. For user changes, the code queries the doc table for a row with the same
 * folder id and title. A match adds a localized error on the title field to the BOFieldException
 * that is passed along the validation chain.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SecureDocumentDef;
import com.pelsavia.bo.schema.server.SecureDocument;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

public class SecureDocumentUE extends UpdateEngineImpl
{
	public SecureDocumentUE(PTransaction pTran)
	{
		super(pTran);
	}

	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
	{
		// The folder id is needed here because checkDuplicateTitle binds it as the first query
		// parameter.
		if (bo.isFieldChanged(3))
			fieldSet.add(SecureDocumentDef.FLD_DocumentFolderId);
	}

	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
	   	    throws PhoenixException
	{
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        // Changes not made by the user keep the base validation result and skip the
        // duplicate-title query.
        if (!bUserChanged)
            return bfe;

        SecureDocument secureDocument = (SecureDocument) bo;

        if (secureDocument.isFieldChanged(3))
            bfe = checkDuplicateTitle(secureDocument, bfe);

        return bfe;
	}

    private BOFieldException checkDuplicateTitle(SecureDocument secureDocument, BOFieldException bfe)
            throws PhoenixException
    {
        boolean                     leasedConnection = false;
        PreparedStatement           ps = null;
        ResultSet                   rs = null;

        // If the folder id is not loaded, no query is run and bfe is returned unchanged.
        if (!secureDocument.fieldExists(SecureDocumentDef.FLD_DocumentFolderId))
            return bfe;

        try {
            // The returned flag records whether this call leased the connection, so the finally
            // block releases only a connection leased here.
            leasedConnection = leaseConnection(true);
            final String sSql = "select doc_title from doc where doc_folder_id = ? AND doc_title = ?";
            ps = prepareStatement(sSql);
            ps.setInt(1, secureDocument.getDocumentFolderId().toInteger());
            ps.setString(2, secureDocument.getTitle());
            rs = executeQuery(ps);
            // Any returned row counts as a duplicate, including one that matches under the same
            // folder and title.
            if (rs.next()) {
                StringLocalizer localizer = getPTransaction().getStringLocalizer();
                String docError = localizer.getLocalString("err.duplicate.document.name");
                bfe = BOFieldException.addFieldError(bfe, SecureDocumentDef.FLD_Title, docError);
            }
        }
        catch (SQLException e) {
            // An SQLException is wrapped with the document's string form for context.
            throw new PhoenixException("SecureDocumentUE: update title failed: " + secureDocument, e);
        }
        finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            if (leasedConnection)
                releaseConnection();
        }
        return bfe;
    }
}
