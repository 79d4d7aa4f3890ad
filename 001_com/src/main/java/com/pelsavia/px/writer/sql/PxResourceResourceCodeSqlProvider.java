package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>ResourceResourceCode</code>.
 */
class PxResourceResourceCodeSqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>ResourceResourceCode</code>.
   *
   * @param  dbType  RDBMS type.
   *
   * @return <code>String</code> containing the update statement
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch(dbType)
    {
      case SqlServer:
        {
          // The row key is the pair rsrc_id and rsrc_catg_type_id; the five descriptive columns
          // come first in both statements.
          return("UPDATE rsrcrcatx SET resourcecodedescription=?,resourcename=?,resourcecodetypename=?,resourceid=?,resourcecodevalue=?,update_date=getDate() WHERE rsrc_id=? AND rsrc_catg_type_id=?");
        }

    default:
      {
        return("UPDATE rsrcrcatx SET resourcecodedescription=?,resourcename=?,resourcecodetypename=?,resourceid=?,resourcecodevalue=?,update_date=sysdate WHERE rsrc_id=? AND rsrc_catg_type_id=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>ResourceResourceCode</code>.
   *
   * @param  dbType  RDBMS type.
   *
   * @return <code>String</code> containing the insert statement
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch(dbType)
    {
      case SqlServer:
        {
          return("INSERT INTO rsrcrcatx (resourcecodedescription,resourcename,resourcecodetypename,resourceid,resourcecodevalue,rsrc_id,rsrc_catg_type_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,getDate(),getDate())");
        }

    default:
      {
        return("INSERT INTO rsrcrcatx (resourcecodedescription,resourcename,resourcecodetypename,resourceid,resourcecodevalue,rsrc_id,rsrc_catg_type_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,sysdate,sysdate)");
      }
    }
  }

  /**
   * Adds the given business object to the given PreparedStatement's batch.
   *
   * @param  bo        Valid business object
   * @param  pstmt     PreparedStatement for the insert or update statement.
   * @param  isCreate  If <code>true</code> then create the database row.
   *                   If <code>false</code> then perform an update.
   *
   * @throws PhoenixException  Thrown from any problem.
   */
  @Override
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                       boolean isCreate)
    throws PhoenixException
  {
    ResourceResourceCode obj = (ResourceResourceCode)bo;

    try
    {
      // resourcecodedescription takes getResourceCodeName and resourcecodevalue takes
      // getResourceCodeShortName, so the pairing is by position, not by matching names.
      bind(pstmt, 1, obj.getResourceCodeName());
      bind(pstmt, 2, obj.getResourceName());
      bind(pstmt, 3, obj.getResourceCodeType());
      bind(pstmt, 4, obj.getResourceShortName());
      bind(pstmt, 5, obj.getResourceCodeShortName());
      // Indexes 6 and 7 are the two key parts, the resource id then the code type id, in WHERE
      // clause order.
      bind(pstmt, 6, obj.getResourceId());
      bind(pstmt, 7, obj.getResourceCodeTypeId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
