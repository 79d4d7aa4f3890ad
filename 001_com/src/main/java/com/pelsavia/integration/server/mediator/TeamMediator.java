package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.List;

/**
 * Mediator for the portfolio business objects that hold a list of member ObjectIds (projects,
 * resources or roles of a team): before such rows are written, every member of the list must be
 * a real ObjectId.
 */
public class TeamMediator extends BusinessObjectMediator
{
    /**
     * Throws a ServerException with the given message when a member ObjectId in the list column
     * of one of the rows is null. Rows without the column, or with no list, are left alone.
     */
    protected void checkMemberObjectIds(PrmRowSet rowSet, PRequestOptions opts, String sListFieldName, String sErrorMsg)
        throws ServerException
    {
        try
        {
            // A column index of 0 or below is taken as no such column, so there is nothing to
            // check.
            if (rowSet == null || rowSet.getColumnIndex(sListFieldName) <= 0)
            {
                return;
            }
            List<?> values = rowSet.getColumnValues(sListFieldName);
            for (Object value : values)
            {
                if (value == null)
                {
                    continue;
                }
                // The list comes as an array or as comma-separated text; "12,null,40" splits into
                // three members.
                Object[] members = (value instanceof Object[]) ? (Object[]) value : value.toString().split(",");
                for (Object member : members)
                {
                    // A member given as the text "null", in any case and with spaces trimmed,
                    // counts as missing too.
                    if (member == null || "null".equalsIgnoreCase(member.toString().trim()))
                    {
                        throw new ServerException(sErrorMsg);
                    }
                }
            }
        }
        catch (PrmRowSetException e)
        {
            // Row set errors become MediatorException, keeping the original as the cause.
            throw new MediatorException(e.getMessage(), e);
        }
    }
}
