package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.bo.schema.server.StaffingAnalysisViewPref;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ServerStaffingAnalysisViewPrefDAO extends ServerDAOImpl<StaffingAnalysisViewPref>
{

	public ServerStaffingAnalysisViewPrefDAO()
	{
		setClass(StaffingAnalysisViewPref.class);
	}

    /**
     * Allow all users to update staffing analysis view prefs.
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
            throws PhoenixException
    {
        return true;
    }

    /**
     * A missing user field denies the create instead of throwing.
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
            throws PhoenixException
    {
        // allow the user to create the staffing analysis view pref only if the user ID is his own.
        try
        {
            return req.getUserId().toInteger().intValue() == prmRowSet
                    .getInt(StaffingAnalysisViewPrefDef.FLD_UserId);
        }
        catch (PrmRowSetException e)
        {
            return false;
        }
    }
}
