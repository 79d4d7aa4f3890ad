/*
 * Fills in a new WBS note's project id when the caller did not supply one. First it turns on the
 * request options that keep requested and template projects visible. Then it loads the note's WBS
 * with only the project id and WBS type fields, and copies the project id onto the default object.
 * A WBS id that loads nothing raises a BOFieldException on WbsId.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.common.StrUtil;

/**
 * Create engine for WBS note business object.
 * 
 * 
 * 
 */
public
class CreateWbsNoteEngine extends CreateEngineImpl
{
	/**
	 * Field names to be loaded from the note's WBS
	 */
	static final String LOADING_FIELDS = 
		StrUtil.toCSV( ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjwbsType ) ;

	public
	CreateWbsNoteEngine( PTransaction p_tran )
	{
		super( p_tran );
	}

	protected	void
	setDynamicDefaults( BusinessObject defaultBO, BusinessObject newBO )
	throws PhoenixException
	{
		WbsNote newWbsNote = (WbsNote)newBO;

		// Derive the ProjectId(from WBS) if the Projectid wasn't set. 
		if ( ! newWbsNote.isFieldChanged( 1 ) )
		{
			// let the WBS load see requested and template projects
			PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
			// If the request has no options object, a new one is created and attached to it.
			// Otherwise the existing one is changed. Either way, the flags stay set on the request
			// after this method returns.
			if ( options == null )
			{
				options = new PRequestOptions(PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS, Boolean.TRUE);
				m_pTransaction.getRequest().setRequestOptions(options);
			}
			else
				options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS, Boolean.TRUE);
			// This is set after the branch, so the template-project flag applies whether the
			// options object was new or already existed.
			options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

			Projwbs wbs = ServerDAOFactory.getInstance().getDAO( Projwbs.class )
				.load( m_pTransaction, LOADING_FIELDS, newWbsNote.getWbsId() );
			
			// A null result means the WBS id did not resolve, even with the hiding options turned
			// off.
			if ( wbs == null )
			{
				throw new BOFieldException( ProjwbsDef.FLD_WbsId,
						"WBS is not found. WbsId=" + newWbsNote.getWbsId().toString() );
			}
			
			WbsNote defaultWbsNote = (WbsNote)defaultBO;
			// The project id is written to the default object, the one holding static defaults.
			defaultWbsNote.setProjectId( wbs.getProjectId() );
		}
	}
}
