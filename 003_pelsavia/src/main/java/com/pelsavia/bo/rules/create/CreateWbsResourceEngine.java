package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;

import java.sql.Types;
import java.util.Calendar;

/**
 * Business rules for WbsResource specific to CREATE.
 * 
 * 
 * 
 */
public class CreateWbsResourceEngine extends CreateEngineImpl
{
	/**
	 * Creates a new instance of CreateWbsResourceEngine with the transaction
	 * context.
	 * 
	 * @param p_tran
	 *            the transaction context.
	 */
	public CreateWbsResourceEngine( PTransaction p_tran )
	{
		super( p_tran );
	}

	/**
	 * Creates a new instance of CreateWbsResourceEngine with the transaction
	 * context and rule pack name.
	 * 
	 * @param p_tran
	 *            the transaction context.
	 * @param p_name
	 *            the name of the rule pack.
	 * @exception PhoenixException
	 */
	public CreateWbsResourceEngine( PTransaction p_tran, String p_name ) throws PhoenixException
	{
		super( p_tran, p_name );
	}

	/**
	 * custom check user provided data. Derives the ProjectId from the WbsId or
	 * the WbsId from the ProjectId, and fills in the begin and end dates from
	 * the project when they weren't provided.
	 */
	protected void checkUserProvidedColumns( BusinessObject newBO, int[] cols ) throws PhoenixException
	{
		// clear the group fields that weren't provided
		if ( !newBO.isFieldChanged( 6 ) )
		{
			// At most one of fields 6 and 7 is cleared. Field 7 is cleared only when 6 was
			// supplied and 7 was not; when 6 is cleared, 7 is left as it is.
			newBO.setValue( 6, null );
		}
		else if ( !newBO.isFieldChanged( 7 ) )
		{
			newBO.setValue( 7, null );
		}


		// fix the projectId and wbsId
		Projwbs wbs = null;
		Projwbs project = null;
		// When exactly one of field 2 (ProjectId) and field 4 (WbsId) is given, the other is
		// derived. When both or neither are given, nothing is derived here.
		if ( ! newBO.isFieldChanged( 2 ) &&
				newBO.isFieldChanged( 4 ) )
		{
			wbs = ServerDAOFactory.getInstance().getDAO( Projwbs.class )
					.load( m_pTransaction, WBSRESOURCE_FIELDS, ((WbsResource)newBO).getWbsId() );
			if ( wbs == null )
				throw new BOFieldException( ProjwbsDef.FLD_WbsId, "WBS was not found. WbsId=" + ((WbsResource)newBO).getWbsId().toString() );
			newBO.setValue( 2, wbs.getProjectId() );
		}
		else if ( newBO.isFieldChanged( 2 ) &&
				!newBO.isFieldChanged( 4 ) )
		{
			// The project's own WBS node is the one with ProjwbsType 'Project'; zero or several
			// matches throw.
			Projwbs[] wbsObjs = ServerDAOFactory.getInstance().getDAO( Projwbs.class )
					.load( m_pTransaction, WBSRESOURCE_FIELDS, 
							"ProjectId = " + ((WbsResource)newBO).getProjectId().toString() + 
							" and  ProjwbsType='Project'" );
			if ( wbsObjs == null || wbsObjs.length != 1 )
				throw new BOFieldException( ProjwbsDef.FLD_ProjectId, "Project was not found. ProjectId=" + ((WbsResource)newBO).getProjectId().toString() );
			wbs = project = wbsObjs[0];
			newBO.setValue( 4, wbs.getWbsId() );
		}

		// default the missing dates from the project's planned start and scheduled finish
		if ( !newBO.isFieldChanged( 13 ) || !newBO.isFieldChanged( 14 ) )
		{
			// Loaded when either date is missing, using the ProjectId that was supplied or derived
			// above, unless the project's node was already loaded to derive the WbsId.
			if ( project == null )
			{
				Projwbs[] projects = ServerDAOFactory.getInstance().getDAO( Projwbs.class )
						.load( m_pTransaction, WBSRESOURCE_FIELDS, "ProjectId = ? and ProjwbsType='Project'",
								new PrmBindParam( Types.INTEGER, ((WbsResource)newBO).getProjectId().toInteger() ) );
				if ( projects == null || projects.length != 1 )
					throw new BOFieldException( ProjwbsDef.FLD_ProjectId, "Project was not found. ProjectId=" + ((WbsResource)newBO).getProjectId().toString() );
				project = projects[0];
			}

			// The pooled calendar is pushed back in finally, so it returns to the pool even when a
			// date step throws.
			Calendar cal = CalendarPool.getCalendarPool().pop();
			try
			{
				// Life of project applies only when field 17 was supplied and is true.
				boolean lifeOfProject = false;
				if ( newBO.isFieldChanged( 17 ) )
				{
					if ( ( (WbsResource)newBO ).getLifeOfProject() )
					{
						lifeOfProject = true;
					}
				}
				if ( !newBO.isFieldChanged( 13 ) )
				{
					cal.setTime( project.getProjectPlannedStart() );
					// set(year, month, date, hour, minute) keeps the seconds and milliseconds of
					// the source time. A planned start at 14:30 gives a begin of 08:00 on the same
					// day.
					cal.set( cal.get( Calendar.YEAR ), cal.get( Calendar.MONTH ), cal.get( Calendar.DATE ), 8, 0 );
					newBO.setValue( 13, new BeginDate( cal.getTime() ) );
				}
				if ( !newBO.isFieldChanged( 14 ) )
				{
					// The end defaults to 17:00 on the scheduled finish day for life of project,
					// otherwise 17:00 on the planned start day. Without life of project, the
					// default span is therefore 08:00 to 17:00 on one day.
					if ( lifeOfProject && project.getProjectScheduledFinish() != null )
						cal.setTime( project.getProjectScheduledFinish() );
					else
						cal.setTime( project.getProjectPlannedStart() );

					cal.set( cal.get( Calendar.YEAR ), cal.get( Calendar.MONTH ), cal.get( Calendar.DATE ), 17, 0 );
					newBO.setValue( 14, new EndDate( cal.getTime() ) );
				}
			}
			finally
			{
				CalendarPool.getCalendarPool().push( cal );
			}
		}

		// Runs last so the base checks see the derived and defaulted values.
		super.checkUserProvidedColumns( newBO, cols );
	}

	private static final String WBSRESOURCE_FIELDS =
			StrUtil.toCSV( ProjwbsDef.FLD_ProjectId,
					ProjwbsDef.FLD_WbsId,
					ProjwbsDef.FLD_ProjectPlannedStart,
					ProjwbsDef.FLD_ProjectScheduledFinish,
					ProjwbsDef.FLD_ProjwbsType );
}
