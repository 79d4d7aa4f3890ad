package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.ScheduleOption;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerScheduleOptionDAO extends ServerDAOImpl<ScheduleOption> {

	public ServerScheduleOptionDAO()
	{
		setClass(ScheduleOption.class);
	}

    /**
     * Override superclass implementation of this method to allow all users to
     * update schedule options.
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
            PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {

        // Every caller is allowed, whatever the user or rowset content; create and delete still
        // follow the superclass rules.
        return true;
    }

}
