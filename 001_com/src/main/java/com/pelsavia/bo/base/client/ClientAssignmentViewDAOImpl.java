/*
 * Restricts view loads to assignment view preferences by adding a filter clause before delegating
 * to the generic load.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ViewType;

public class ClientAssignmentViewDAOImpl extends ClientDAOImpl<AssignmentView>
{
	private final String assignmentFilter = " ( viewpref.view_pref_type='VT_ASSIGNMENT' ) ";
	public ClientAssignmentViewDAOImpl() {
		super(AssignmentView.class);
	}

	
	@Override
	public AssignmentView[] load(PSessionCommands session, String fields,	String filter, PRequestOptions options, RemoteTXId txId) throws PhoenixException
	{
		// An empty filter becomes the assignment clause alone. A filter containing the
		// ASSIGNMENT_LWF_VIEW text passes through unchanged. Any other filter is ANDed with the
		// clause, so "x=1" becomes the clause AND ( x=1 ).
		if(StrUtil.isEmpty(filter)){
			filter = assignmentFilter;
		}else if(!filter.contains(ViewType.ASSIGNMENT_LWF_VIEW.toString())){
			filter = assignmentFilter + " AND ( "+filter+" ) ";
		}
		return super.load(session, fields, filter, options, txId);
	}
}
