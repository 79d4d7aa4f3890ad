/*
 * Checks that the code value assigned to a role belongs to the code type named on the same row.
 * When field 2 changes, the code's role_catg_type_id is read from rolecatval, cached per code id
 * in roleCodeRowSets for this engine instance, and compared with field 1. A mismatch becomes a
 * field error, while an unknown code stops validation with BONotFoundException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

public class RoleRoleCodeUE extends UpdateEngineImpl
{
	// cache query results for the duration of the transaction
	private final Map<Object, PrmRowSet> roleCodeRowSets = new HashMap<Object, PrmRowSet>();

	public RoleRoleCodeUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        if (bo.isFieldChanged(2))
        {
            //check the role code id matches type
            try
            {
                // The id is read as a string but bound as INTEGER, and that same string is the
                // cache key, so equal ids share one query.
                Object codeId = bo.getString(2);
                PrmRowSet rs = roleCodeRowSets.get(codeId);
                if(rs == null)
                {
                    rs = executeSelect("select " + "rolecatval.role_catg_type_id" + " from " + "rolecatval" + " where " + "rolecatval.role_catg_id" + " = ?", Types.INTEGER, codeId);
					if (rs == null || rs.size() == 0)
					{
						// The message names the row (field 0) together with the localized titles
						// of the RoleCode object and its RoleCodeId field.
						String sError = getPTransaction().getStringLocalizer() .getFormattedLocalString("err.InvalidRoleCodeValue",
                                                                                                     bo.getString(0),
                                                                                                     getPTransaction().getFieldTitle("RoleCode", "RoleCodeId"),
                                                                                                     getPTransaction().getObjectTitle("RoleCode") );
						throw new BONotFoundException(RoleRoleCodeDef.ROLEROLECODE_DEF, sError);
					}
                    roleCodeRowSets.put(codeId, rs);
                }
                // The cursor is reset on every call because a cached row set may already have been
                // read.
                rs.first();
                //test if matches
                if(rs.getInt(1) != bo.getInt(1) )
                {
                    String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                                       "err.RoleCodeValueFromWrongType",
                                       bo.getString(2),
                                       bo.getString(1));
                    bfe = BOFieldException.addFieldError(bfe, RoleRoleCodeDef.FLD_RoleCodeId, sError);
                }
            }
            catch (SQLException e)
            {
                throw new PhoenixException(e.getMessage(), e);
            }
            catch (IOException ioe)
            {
                throw new PhoenixException(ioe.getMessage(), ioe);
            }
        }
        return bfe;
    }   
}
