package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Bizness rules for ResourceResourceCode table
 */
public class ResourceResourceCodeUE extends UpdateEngineImpl {

	/**
	 * Per-engine cache from resource code id to its code type row set. Only codes that were found
	 * are stored, so an unknown id is queried again each time.
	 */
	private final Map<Object, PrmRowSet> m_codes = new HashMap<Object, PrmRowSet>();

	public ResourceResourceCodeUE(PTransaction pTran ) {
		super(pTran);
	}

	/**
	 * Ensure the given resource code value belongs to the given resource code type.
	 */
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
	throws PhoenixException {

		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		// Field 3 is ResourceCodeId. Code and type are checked only when the code itself changed.
		if (bo.isFieldChanged(3)) { //ResourceCodeId
			try {

				final Object codeId = bo.getString(3);
				// Get row set from cache
				PrmRowSet rs = m_codes.get(codeId);
				if (rs == null) {
					// Not found in cache, query it
					rs = executeSelect("select rcatval.rsrc_catg_type_id from rcatval where rcatval.rsrc_catg_id = ?",
									   4,
									   codeId);
					// An unknown code throws at once instead of adding a field error, which stops
					// validation of the row.
					if (rs == null || rs.size() == 0) {
						String sError =
							getPTransaction().getStringLocalizer().getFormattedLocalString(
								"err.InvalidResourceCodeValue", bo.getString(1), // resource id
								getPTransaction()
									.getFieldTitle("ResourceCode", "ResourceCodeId"),
								getPTransaction().getObjectTitle("ResourceCode"));
						throw new BONotFoundException(ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, sError);
					}
					// Add to cache
					m_codes.put(codeId, rs);
				}

				// Check code type id of the resource code against the one given on the row
				rs.first();
				if (rs.getInt(1) != bo.getInt(2)) {
					String sError =
						getPTransaction().getStringLocalizer().getFormattedLocalString(
							"err.ResourceCodeValueFromWrongType", bo.getString(3), // resource code id
							bo.getString(2)); // resource code type id
					bfe = BOFieldException.addFieldError(bfe, ResourceResourceCodeDef.FLD_ResourceCodeId, sError);
				}

			} catch (SQLException e) {
				throw new PhoenixException(e.getMessage(), e);
			} catch (IOException e) {
				throw new PhoenixException(e.getMessage(), e);
			}
		}

		return bfe;
	}
}
