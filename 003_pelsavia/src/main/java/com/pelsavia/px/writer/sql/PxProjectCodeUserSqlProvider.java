package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectCodeUser;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides access to the SQL used to perform inserts and updates to the database.<p>
 *
 */
class PxProjectCodeUserSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA = "UPDATE pcatuserx SET codetypeobjectid=?,codevalue=?,username=?,update_date=sysdate WHERE pcatuser_id=?";
  /**
   * create_date and update_date come from the database clock, not from bindings. An update
   * refreshes only update_date and leaves create_date as first written.
   */
  private static final String INSERT_STATEMENT_ORA = "INSERT INTO pcatuserx (codetypeobjectid,codevalue,username,pcatuser_id,create_date,update_date) VALUES (?,?,?,?,sysdate,sysdate)";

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
    // A bo of another type fails here with ClassCastException, which is not wrapped in
    // PhoenixException.
    ProjectCodeUser obj = (ProjectCodeUser)bo;
    try
    {
      // Four bindings fit both statements because pcatuser_id is the fourth placeholder in each,
      // so isCreate is not needed here.
      setValue(pstmt, 1,obj.getProjectCodeTypeId());
      setValue(pstmt, 2,obj.getProjectCodeShortName());
      setValue(pstmt, 3,obj.getUserName());
      setValue(pstmt, 4,obj.getProjectCodeUserId());
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
