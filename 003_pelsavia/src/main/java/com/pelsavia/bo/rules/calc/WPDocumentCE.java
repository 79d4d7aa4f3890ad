/*
 * Fills the author user name on each document row by looking up the actual name of the user whose
 * user name is stored in the author field. One prepared statement is built up front, rebound and
 * run once per row. It is closed in the finally block even if a row fails, and other fields go
 * through the generated dispatcher.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.dispatch.WPDocumentCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * WPDocument calculate engine.
 * 
 * 
 */
public class WPDocumentCE extends CalculateEngineImpl
{
  /**
   * Class initialization block.
   */
  static
  {
    initFields( WPDocumentDef.WPDOCUMENT_DEF );
  }

  /**
   * Class constructor.
   */
  public WPDocumentCE( LDBEngine engine )
  {
    super( engine, WPDocumentDef.WPDOCUMENT_DEF );
  }

  @Override
  public void dispatch( String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap )
       throws IOException, PhoenixException, SQLException
  {
    WPDocumentCEDispatch.dispatch( this, fieldName, prs, fieldColMap );
  }

  public void calc_AuthorUserName(PrmRowSet prs, Map<String,Integer> fieldColMap) 
    throws SQLException, 
           PrmRowSetException, 
           PhoenixException
  {
    int colAuthorUserName = findColumn(WPDocumentDef.FLD_AuthorUserName, fieldColMap);
    int colAuthorUserId = findColumn(WPDocumentDef.FLD_Author, fieldColMap);

    // retrieve authorUserName from Users.ActualName
    String sQuery = "select distinct users.actual_name from users where users.user_name = ? ";
    // The statement is prepared outside the try, so a failure here leaves nothing to close.
    PreparedStatement stmt = m_dBEngine.prepareStatement(sQuery);

    try
    {
       String userName = "";
       ResultSet rs;

       prs.beforeFirst();
       while(prs.next())
       {
          // Reset for each row, so a row whose author has no match gets an empty string instead of
          // the previous row's name.
          userName = "";
          String strUserId = prs.getString(colAuthorUserId);
           
          stmt.setString(1, strUserId);
          rs = m_dBEngine.executeQuery(stmt);
    
          if(rs.next())
          {
             // Only the first match is used, and a null actual name is stored as an empty string.
             userName = rs.getString(1);
             if (userName == null)
                userName = "";
          }
          rs.close();
          prs.updateString(colAuthorUserName, userName);
       }
    }
    finally
    {
       if (stmt != null)
          stmt.close();
    }
  }
}
