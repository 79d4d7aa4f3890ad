package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides access to the SQL used to perform inserts and updates to the database.<p>
 *
 */
class PxProjectIssueSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA = "UPDATE projissux SET rawtextnote=?,obsname=?,activityid=?,wbsname=?,resourcename=?,wbscode=?,projectid=?,activityname=?,resourceid=?,update_date=sysdate WHERE issue_id=?";
  /**
   * Both statements bind ten parameters, with issue_id tenth in each. The dates are filled by
   * sysdate, and an update leaves create_date alone.
   */
  private static final String INSERT_STATEMENT_ORA = "INSERT INTO projissux (rawtextnote,obsname,activityid,wbsname,resourcename,wbscode,projectid,activityname,resourceid,issue_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";

  /**
   * Returns the SQL string for an update to the database.<p>
   *
   * @return the update SQL
   */
  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  /**
   * Returns the SQL string for an insert into the database.<p>
   *
   * @return the insert SQL
   */
  public String getInsertStatement()
  {
    return INSERT_STATEMENT_ORA;
  }

  /**
   * Adds a prepared statement to the current batch for execution.  This allows prepared
   * statements to be added to a batch, then executed all at once when a batch execute
   * is called.<p>
   *
   * @param  bo the business object instance to set the replacement values
   * @param  pstmt the prepared statement to add to the batch
   * @param  isCreate true if insert, false if update
   * @exception PhoenixException if an error occurs
   * @see java.sql.PreparedStatement#addBatch
   */
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
  {
    ProjectIssue obj = (ProjectIssue)bo;
    try
    {
      setValue(pstmt, 1,obj.getRawTextNote());
      // Several columns take values whose getter names differ: obsname from getResponsibleManager,
      // activityid from getActivityCode, wbscode from getWbsShortName, projectid from
      // getProjectShortName and resourceid from getResourceShortName.
      setValue(pstmt, 2,obj.getResponsibleManager());
      setValue(pstmt, 3,obj.getActivityCode());
      setValue(pstmt, 4,obj.getWbsName());
      setValue(pstmt, 5,obj.getResourceName());
      setValue(pstmt, 6,obj.getWbsShortName());
      setValue(pstmt, 7,obj.getProjectShortName());
      setValue(pstmt, 8,obj.getActivityName());
      setValue(pstmt, 9,obj.getResourceShortName());
      // Because the id is last in both statements, this one binding order serves inserts and
      // updates alike.
      setValue(pstmt, 10,obj.getIssueId());
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
