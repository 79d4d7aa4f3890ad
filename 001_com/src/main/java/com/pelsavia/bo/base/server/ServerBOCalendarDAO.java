/*
 * Decides calendar permissions from the calendar's type. Creation reads the type from the incoming
 * row set: project calendars need privilege "47" on the WBS context, resource calendars need
 * global "125", global calendars need global "38", and any other type is refused. Delete and
 * update share hasCalendarAccess. Update also compares the stored type with the row set's type
 * and, when they differ, additionally requires global "38".
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ServerBOCalendarDAO extends ServerDAOImpl<BOCalendar>
{
	/**
	 * Default Constructor
	 */
	public ServerBOCalendarDAO()
	{
		super();

		setClass(BOCalendar.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canUserCreateBusinessObject(
											   final PRequest req,
											   final PrmRowSet rowSet,
											   final ObjectId wbsContextId)
	throws PhoenixException
	{
		// Get CalendarType
		String calType = null;
		try
		{
			// A missing or unreadable type column is rethrown as a PhoenixException, so creation
			// fails with an error rather than being refused.
			calType = rowSet.getString(BOCalendarDef.FLD_CalendarType);
		}
		catch(PrmRowSetException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}

		switch(CalendarType.getCalendarType(calType))
		{
			case PROJECT:
				return PrivilegeHdlrFactory.getPrivilegeHdlr().
						userHasPrivOnWbs(req, wbsContextId.toString(),
							"47");

			case RESOURCE:
				return PrivilegeHdlrFactory.getPrivilegeHdlr().
						userHasGlobalPriv(req,
							"125");

			case GLOBAL:
				return PrivilegeHdlrFactory.getPrivilegeHdlr().
						userHasGlobalPriv(req,
							"38") ;

			default:
				return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canUserDeleteBusinessObject(
											   final PRequest req,
											   final ObjectId objId,
											   final ObjectId wbsContextId)
	throws PhoenixException
	{
		return hasCalendarAccess(req, objId, wbsContextId, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canUserUpdateBusinessObject(
											   final PRequest req,
											   final ObjectId objId,
											   final PrmRowSet rowSet,
											   final ObjectId wbsContextId)
	throws PhoenixException
	{
		boolean canEdit = hasCalendarAccess(req, objId, wbsContextId, false);

		String actualCalType = null;
		String rowsetCalType = null;

		// Without a calendar type in the row set the type cannot change
		if(!rowSet.doesColumnExist(BOCalendarDef.FLD_CalendarType))
			return canEdit;

		try
		{
			final BusinessObject calendar = ServerDAOFactory.getInstance().
													getDAO(BOCalendar.class).
													load(PTransactionFactory.createPTransaction(req,false,false),
														BOCalendarDef.FLD_CalendarType,
														objId);

			// The stored type is read as a CalendarType and compared by its string form with the
			// row set's string. For example, changing a resource calendar to a global one needs
			// both edit access and global "38".
			CalendarType calType = (CalendarType)calendar.getValue(BOCalendarDef.FLD_CalendarType);
			actualCalType = calType.toString();
			rowsetCalType = rowSet.getString(BOCalendarDef.FLD_CalendarType);
		}
		catch(PrmRowSetException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}

		// Changing the calendar type also requires the global calendar privilege
		if(actualCalType.equals(rowsetCalType))
			return canEdit;
		else
			return canEdit &&
				PrivilegeHdlrFactory.getPrivilegeHdlr().
					userHasGlobalPriv(req,
						"38");
	}

	private boolean hasCalendarAccess(
									  final PRequest req,
									  final ObjectId objId,
									  final ObjectId wbsContextId,
									  final boolean delete)
	throws PhoenixException
	{
		final PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

		// With a WBS context, the calendar is treated as a project calendar. Privilege "47" on
		// that WBS decides, without loading the record or checking its type.
		if(wbsContextId != null)
		{
			return privHdlr.
				userHasPrivOnWbs(req, wbsContextId.toString(),
					"47");
		}

		final BOCalendar cal = ServerDAOFactory.getInstance().
													getDAO(BOCalendar.class).
													load(PTransactionFactory.createPTransaction(req,false,false),
														"CalendarId,ResourceCount,CalendarType,ResourcePrivate",
														objId);

		switch (cal.getCalendarType())
		{
		case RESOURCE:
			{
				final boolean canEditOrDeleteCalendar = privHdlr.userHasGlobalPriv(req,
						"125");

				// Global "125" lets a user edit or delete any resource calendar.
				if(canEditOrDeleteCalendar)
				{
					return true;
				}
				else if (!delete && cal.getResourcePrivate().equals(YesNo.YES))
				{
					// Without that privilege, only an update of a private resource calendar can
					// still pass. The requester's resource is loaded by user id; when exactly one
					// is found, access is granted only if that resource uses this calendar. Zero
					// or several matches deny access.
					StringBuilder filter = new StringBuilder(32);
					filter.append("UserId = ?");

					final PrmBindParam[] bindParam = new PrmBindParam[1];

					bindParam[0] = new PrmBindParam(java.sql.Types.INTEGER,
													Integer.valueOf(req.getUserId().toString()));

					final Resource[] r = ServerDAOFactory.getInstance().
													getDAO(Resource.class).
													load(PTransactionFactory.createPTransaction(req,false,false),
															"CalendarId,UserId",
													filter.toString(),bindParam);
					if(r != null && r.length == 1)
					{
						return r[0].getCalendarId().equals(cal.getCalendarId());
					}
				}
				//else, return false
			}
			break;

		case GLOBAL:
			{
				return privHdlr.userHasGlobalPriv(req,
							"38");
			}

		// Project calendars reached without a WBS context, and any other types, fall through to
		// false.
		default:
			//	return false
			break;
		}

		return false;
	}
}
