package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This SQL providers constructs the SQL statments for storing various meta data for currencies.These include:      
 * table name : CurrTypeX
 * columnMapping:   isbasecurrency = >  IsBaseCurrency
 *                  curr_id => CurrencyId
 * 
 */
class PxPrmCurrencySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    /*  
    (non-Javadoc)
    * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#getInsertStatement(com.pelsavia.common.bo.DBType)
    */
    public String getInsertStatement( DBType type )
    {
        // Non-SqlServer types fall to the default sysdate form; create_date and update_date are
        // set by the database, not bound.
        switch ( type )
        {
            default:
                //primary keys => CURR_ID
                return "INSERT INTO currtypex (isbasecurrency,curr_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)"; //$NON-NLS-1$
            // Same placeholders as the default text, so binds 1 and 2 fit either database.
            case SqlServer:
                return "INSERT INTO currtypex (isbasecurrency,curr_id,create_date,update_date) VALUES (?,?,getDate(),getDate())"; //$NON-NLS-1$
        }
    }

    /*
    (non-Javadoc)
    * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#getUpdateStatement(com.pelsavia.common.bo.DBType)
    */
    public String getUpdateStatement( DBType type )
    {
        // curr_id moves from insert position 2 to the WHERE clause and stays second, so the same
        // two binds fit the update.
        switch ( type )
        {
            default:
                return "UPDATE currtypex SET isbasecurrency=?,update_date=sysdate WHERE curr_id=?"; //$NON-NLS-1$
            case SqlServer:
                return "UPDATE currtypex SET isbasecurrency=?,update_date=getDate() WHERE curr_id=?"; //$NON-NLS-1$
        }
    }

    /*
     (non-Javadoc)
     * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#addBusinessObjectToBatch(java.lang.Object, java.sql.PreparedStatement, boolean)
     */
    public void addBusinessObjectToBatch( Object obj, PreparedStatement pstmt, boolean isInsert ) throws PhoenixException
    {
        // The cast happens before the try, so a wrong type is not wrapped in PhoenixException.
        PrmCurrency myObj = (PrmCurrency) obj;

        try
        {
            // The order of binds should match the insert statement 
            // returned from getInsertStatement.

            //do bindings inc the primary key bindings
            bind( pstmt, 1, myObj.getIsBaseCurrency() );
            // Position 2 is curr_id in both statements: the inserted key or the update's WHERE
            // value.
            bind( pstmt, 2, myObj.getCurrencyId() );

            // End binding.

            pstmt.addBatch();
        }
        catch ( Exception e )
        {
            // The original exception is kept as the cause of the PhoenixException.
            throw new PhoenixException( e.getMessage(), e );
        }

    }
}
