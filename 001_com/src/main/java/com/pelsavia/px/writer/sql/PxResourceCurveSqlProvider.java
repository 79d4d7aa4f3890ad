package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxResourceCurve;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>PxResourceCurve</code>.
 */
class PxResourceCurveSqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>PxResourceCurve</code>.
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
          // The value columns are listed out of numeric order, value30 first and value55 last, and
          // the bind order below must match this list exactly rather than 0 to 100.
          return("UPDATE rsrccurvx SET value30=?,value85=?,value20=?,value75=?,value50=?,value40=?,value95=?,value70=?,value100=?,value60=?,value5=?,value90=?,value80=?,value25=?,value15=?,value45=?,value0=?,value35=?,value10=?,value65=?,value55=?,update_date=getDate() WHERE curv_id=?");
        }

    default:
      {
        return("UPDATE rsrccurvx SET value30=?,value85=?,value20=?,value75=?,value50=?,value40=?,value95=?,value70=?,value100=?,value60=?,value5=?,value90=?,value80=?,value25=?,value15=?,value45=?,value0=?,value35=?,value10=?,value65=?,value55=?,update_date=sysdate WHERE curv_id=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>PxResourceCurve</code>.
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
          // Twenty-one value columns plus curv_id make twenty-two placeholders; the two date
          // columns take database functions, so the VALUES list holds 24 entries.
          return("INSERT INTO rsrccurvx (value30,value85,value20,value75,value50,value40,value95,value70,value100,value60,value5,value90,value80,value25,value15,value45,value0,value35,value10,value65,value55,curv_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,getDate(),getDate())");
        }

    default:
      {
        return("INSERT INTO rsrccurvx (value30,value85,value20,value75,value50,value40,value95,value70,value100,value60,value5,value90,value80,value25,value15,value45,value0,value35,value10,value65,value55,curv_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)");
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
    PxResourceCurve obj = (PxResourceCurve)bo;

    try
    {
      // Each index maps to its column by position in the SQL, for example index 9 is value100 and
      // index 17 is value0; reordering either list alone writes values into the wrong percentages.
      bind(pstmt, 1, obj.getValue30());
      bind(pstmt, 2, obj.getValue85());
      bind(pstmt, 3, obj.getValue20());
      bind(pstmt, 4, obj.getValue75());
      bind(pstmt, 5, obj.getValue50());
      bind(pstmt, 6, obj.getValue40());
      bind(pstmt, 7, obj.getValue95());
      bind(pstmt, 8, obj.getValue70());
      bind(pstmt, 9, obj.getValue100());
      bind(pstmt, 10, obj.getValue60());
      bind(pstmt, 11, obj.getValue5());
      bind(pstmt, 12, obj.getValue90());
      bind(pstmt, 13, obj.getValue80());
      bind(pstmt, 14, obj.getValue25());
      bind(pstmt, 15, obj.getValue15());
      bind(pstmt, 16, obj.getValue45());
      bind(pstmt, 17, obj.getValue0());
      bind(pstmt, 18, obj.getValue35());
      bind(pstmt, 19, obj.getValue10());
      bind(pstmt, 20, obj.getValue65());
      bind(pstmt, 21, obj.getValue55());
      // The curve key is bound last because it is the WHERE key of the update and the last bound
      // insert column.
      bind(pstmt, 22, obj.getCurveId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
