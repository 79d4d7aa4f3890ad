package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

//--------------------------------------------------------------------------
/** BOCalendar DAO for server-side.  The business rules related to access to
 * Calendars are implemented here so that they are not replicated everywhere
 * that they are accessed.
 */
public class ServerBOCalendarDAO extends ServerDAOImpl<BOCalendar>
{
//---------------------------------------------------------------------------
public ServerBOCalendarDAO()
{
  // Binds this DAO to BOCalendar, which is the class it loads and creates.
  setClass(BOCalendar.class);
}

//--------------------------------------------------------------------------
public boolean canUserCreateBusinessObject(PRequest req, 
                                           PrmRowSet prmRowSet, 
                                           ObjectId wbsContextId)
  throws PhoenixException
{
  String calType = null;

  // determine allowable create based on calendar type, user privs, and 
  // optional context args
  try
  {
    // The type comes from the incoming row set, so the check uses the requested type, not a stored
    // one.
    calType = prmRowSet.getString(BOCalendarDef.FLD_CalendarType);
    // Types not listed below, RESOURCEPRIVATE among them, fall to default and creation is denied.
    switch (CalendarType.getCalendarType(calType))
    {
      case RESOURCE:
        return PrivilegeHdlrFactory.getPrivilegeHdlr().
          userHasGlobalPriv(req, "125");

      case PROJECT:
        // Project calendars are checked against the project given as context; with no context,
        // creation is denied rather than checked globally.
        if (wbsContextId != null)
        {
          return PrivilegeHdlrFactory.getPrivilegeHdlr().
            userHasPrivOnProject(req,
                                 wbsContextId.toString(),
                                 "47");
        }
        return false;
      case GLOBAL:
        return PrivilegeHdlrFactory.getPrivilegeHdlr().
          userHasGlobalPriv(req, "38");
      default:
        return false;
    }
  }
  catch (PrmRowSetException e)
  {
    // Row set read errors are rethrown as PhoenixException, so callers handle one exception type.
    throw new PhoenixException(e.getMessage(), e);
  }
}

//--------------------------------------------------------------------------
// Determine whether User can delete an existing Calendar.
//--------------------------------------------------------------------------
public boolean canUserDeleteBusinessObject(PRequest req, 
                                           ObjectId objId, 
                                           ObjectId wbsContextId)
  throws PhoenixException
{
  return canEditOrDeleteCalendars(req, objId, wbsContextId, true);
}

//--------------------------------------------------------------------------
// Determine whether User can update an existing Calendar.
//---------------------------------------------------------------------------
public boolean canUserUpdateBusinessObject(PRequest req,
                                           ObjectId objId,
                                           PrmRowSet rowset,
                                           ObjectId wbsContextId)
  throws PhoenixException
{
  // The edit right is worked out from the type stored in the database, before looking at what the
  // row set asks for.
  boolean canEdit = canEditOrDeleteCalendars(req, objId, wbsContextId, false);

  String actualCalType = null;
  String rowsetCalType = null;

  // CalType was not included in PrmRowSet; no adverse effect on privs
  if (!rowset.doesColumnExist(BOCalendarDef.FLD_CalendarType))
  {
    return canEdit;
  }

  try
  {
    // CalType was included in PrmRowSet; must verify that it is correct
    BusinessObject calendar = ServerDAOFactory.getInstance().
                              getDAO(BOCalendar.class).
                              load(PTransactionFactory.createPTransaction(req, 
                                                                          false), 
                                   BOCalendarDef.FLD_CalendarType, 
                                   objId);
    CalendarType calType = (CalendarType)calendar.
                           getValue(BOCalendarDef.FLD_CalendarType);

    // The check is an exact string match between the stored enum's text and the row set value.
    actualCalType = calType.toString();
    rowsetCalType = rowset.getString(BOCalendarDef.FLD_CalendarType);
    // A row set that repeats the stored type is not a type change, so it needs no privilege beyond
    // the edit right.
    if (actualCalType.equals(rowsetCalType))
    {
      return canEdit;
    }
  }
  catch (PrmRowSetException e)
  {
    throw new PhoenixException(e.getMessage(), e);
  }

  // User is not allowed to change CalType without permission
  return canEdit && PrivilegeHdlrFactory.getPrivilegeHdlr().
    userHasGlobalPriv(req, "38");
}

//--------------------------------------------------------------------------
// Determine whether User can edit or delete an existing Calendar.  This
// is governed by CalendarType.
//
//@returns true if user can edit/delete Calendar
//--------------------------------------------------------------------------
private boolean canEditOrDeleteCalendars(PRequest req,
                                   ObjectId objId,
                                   ObjectId wbsContextId,
                                   boolean delete)
  throws PhoenixException
{
  PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

  // get CalendarType from DB
  BOCalendar cal = ServerDAOFactory.getInstance().getDAO(BOCalendar.class).
                    load(PTransactionFactory.createPTransaction(req, 
                                                                false),
                         StrUtil.toCSV(BOCalendarDef.FLD_CalendarId, 
                                       BOCalendarDef.FLD_ResourceCount,
                                       BOCalendarDef.FLD_CalendarType,
                                       BOCalendarDef.FLD_ResourcePrivate), 
                         objId);

  // The stored type decides the rule. The four fields loaded above are the ones this method reads.
  switch (cal.getCalendarType())
  {
    case RESOURCEPRIVATE:
      // RSRC PRIV - privs same as RSRC
    case RESOURCE:
      boolean canEditOrDeleteCalendar = 
        privHdlr.userHasGlobalPriv(req, "125");
      if (canEditOrDeleteCalendar)
      {
        return true;
      }
      
      // without the privilege, only the owner may edit a private calendar
      if (delete || cal.getCalendarType() != CalendarType.RESOURCEPRIVATE)
      {
        break;
      }
      
      //Turn filter into bind params before passing to load method
      StringBuilder filter = new StringBuilder(32);
      // The placeholder is filled by the bind parameter below. The user id is parsed as an
      // integer, and Integer.valueOf throws NumberFormatException if it is not numeric.
      filter.append("UserId = ?");
      Resource[] r = ServerDAOFactory.getInstance().getDAO(Resource.class).
                                        load(PTransactionFactory.createPTransaction(req, false),
                                             StrUtil.toCSV(ResourceDef.FLD_CalendarId,
                                                           ResourceDef.FLD_UserId),
                                             filter.toString(),
                                             new PrmBindParam(Types.INTEGER,
                                                              Integer.valueOf(req.getUserId().toString())));
      
      // User can Edit their own private Resource Calendar
      if (r != null && r.length == 1)
      {
        return r[0].getCalendarId().equals(cal.getCalendarId());
      }
      // With no resource for this user, or more than one, control falls through and the edit is
      // denied.
      break;
    case PROJECT:
      if (wbsContextId != null)
      {
        return PrivilegeHdlrFactory.getPrivilegeHdlr().
          userHasPrivOnProject(req,
                               wbsContextId.toString(),
                               "47");
      }
      return false;
    case GLOBAL:
      return privHdlr.userHasGlobalPriv(req, "38");
    default:
      break;
  }
  // Reached when the user lacks the privilege on a RESOURCE calendar, on any delete of a private
  // calendar, and for unlisted types. All of these are denied.
  return false;
}

//---------------------------------------------------------------------------
// @see com.pelsavia.bo.base.server.ServerDAO#loadPrmRowSet
//---------------------------------------------------------------------------
public PrmRowSet loadPrmRowSet(PTransaction transaction, 
                               String fields, 
                               String filter)
  throws PhoenixException
{
  // get requestOptions from transaction
  PRequest request = transaction.getRequest();
  PRequestOptions opts = request.getRequestOptions();

  // With no request options, the filter is passed through unchanged.
  if (opts != null)
  {
    // get projId, if required
    Integer projId = (Integer)opts.removeOption(PRequestOptionItem.LOAD_CALENDARS_BY_PROJECT_ID);
    if (projId != null)
    {
      String clause = new StringBuilder()
        .append("(co_calendar.co_calendar_id")
          .append(" IN (SELECT co_project_calendar.co_calendar_id")
          .append(" FROM co_project_calendar")
          .append(" WHERE co_project_calendar.co_project_id = ?))")
        .toString();

      // append the project clause and bind the project id
      if (StrUtil.isEmpty(filter))
      {
        filter = clause;
      }
      else
      {
        // For example, filter "a = 1" becomes "(a = 1) AND (co_calendar.co_calendar_id IN (...))".
        filter = "(" + filter + ") AND " + clause;
      }
      // The project id must be added after any bind parameters already present, because its "?" is
      // the last one in the filter.
      opts.addBindParam(Types.INTEGER, projId);
    }
  }
  return super.loadPrmRowSet(transaction, fields, filter);
}

}
