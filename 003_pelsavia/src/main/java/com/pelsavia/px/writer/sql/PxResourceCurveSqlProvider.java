/*
 * Writes a resource curve as one row of rsrccurvx holding 21 values, value0 through value100 in
 * steps of five, keyed by curv_id. Both statements list those columns in the same non-ascending
 * order and put curv_id at position 22. addBusinessObjectToBatch therefore binds by that shared
 * order for insert and update alike and ignores isCreate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxResourceCurve;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceCurveSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    /**
     * The value columns are not in numeric order, and the binding calls follow this exact order.
     * For example, position 1 is value65 and position 5 is value0, so reordering either side
     * shifts values into the wrong columns.
     */
    private final static String UPDATE_STATEMENT_ORA = "UPDATE rsrccurvx SET value65=?,value5=?,value45=?,value55=?,value0=?,value15=?,value35=?,value10=?,value25=?,value20=?,value30=?,value60=?,value100=?,value80=?,value50=?,value90=?,value40=?,value70=?,value85=?,value75=?,value95=?,update_date=sysdate WHERE curv_id=?";
    private final static String INSERT_STATEMENT_ORA = "INSERT INTO rsrccurvx (value65,value5,value45,value55,value0,value15,value35,value10,value25,value20,value30,value60,value100,value80,value50,value90,value40,value70,value85,value75,value95,curv_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";


    PxResourceCurveSqlProvider()
    {
    }

    @Override
    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }

    @Override
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }


    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
    {
        PxResourceCurve obj = (PxResourceCurve)bo;

        try
        {
            setValue(pstmt, 1, obj.getValue65());
            setValue(pstmt, 2, obj.getValue5());
            setValue(pstmt, 3, obj.getValue45());
            setValue(pstmt, 4, obj.getValue55());
            setValue(pstmt, 5, obj.getValue0());
            setValue(pstmt, 6, obj.getValue15());
            setValue(pstmt, 7, obj.getValue35());
            setValue(pstmt, 8, obj.getValue10());
            setValue(pstmt, 9, obj.getValue25());
            setValue(pstmt, 10, obj.getValue20());
            setValue(pstmt, 11, obj.getValue30());
            setValue(pstmt, 12, obj.getValue60());
            setValue(pstmt, 13, obj.getValue100());
            setValue(pstmt, 14, obj.getValue80());
            setValue(pstmt, 15, obj.getValue50());
            setValue(pstmt, 16, obj.getValue90());
            setValue(pstmt, 17, obj.getValue40());
            setValue(pstmt, 18, obj.getValue70());
            setValue(pstmt, 19, obj.getValue85());
            setValue(pstmt, 20, obj.getValue75());
            setValue(pstmt, 21, obj.getValue95());
            // curv_id is the WHERE key for update and an inserted column on create. No sequence is
            // used, so the id has to be set on the curve object before either write.
            setValue(pstmt, 22, obj.getCurveId());

         pstmt.addBatch();

        }
        catch (Exception e)
        {
            // Binding or batching failures are rethrown as PhoenixException with the original as
            // cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
