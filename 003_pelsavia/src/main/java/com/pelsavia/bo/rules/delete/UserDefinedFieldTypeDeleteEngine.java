/*
 * Before deleting user-defined field types, removes each "UDF:id" entry for those types from every
 * project's TeamMemberViewableFields setting, then delegates the delete to the inherited cascading
 * engine. Candidate rows come from a LIKE query. Each comma-separated value is split and filtered,
 * and only changed rows are updated through this engine's transaction.
 */
package com.pelsavia.bo.rules.delete;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class UserDefinedFieldTypeDeleteEngine extends OriCascadingDeleteEngine
{

  public UserDefinedFieldTypeDeleteEngine(PTransaction pTran, UserDefinedFieldTypeDef boDef)
  {
    super(pTran, boDef);
  }

  public int deleteUDFType(ObjectId[] rowIds, ObjectId newId) throws PhoenixException
  {
    String sql = "Select proj_id,setting_value from projset where setting_name = 'TeamMemberViewableFields' and "
        + " (";

    for (int i = 0; i < rowIds.length; i++)
    {
      // This is a broad prefilter; "UDF:5" also matches UDF:50, so the regex below decides token
      // by token.
      sql += "setting_value like '%" + "UDF:" + rowIds[i].toInteger()
          + "%'";
      if (i != rowIds.length - 1)
        sql += " OR ";
    }
    sql += ")";

    try
    {
      PrmRowSet rowSet = executeSelect(sql);

      if (rowSet != null)
      {

        while (rowSet.next())
        {
          String tmFields = rowSet.getString(2);
          StringTokenizer token = new StringTokenizer(tmFields, ",");
          // E.g. deleting 5 from "UDF:5,UDF:50,Name" skips the first token, builds "UDF:50,Name,"
          // and trims it to "UDF:50,Name".
          String newStr = "";
          boolean isChanged = false;

          while (token.hasMoreTokens())
          {
            String curToken = token.nextToken();

            boolean found = false;

            for (ObjectId rowId : rowIds)
            {
              // The id must not be followed by another digit, so deleting UDF 5 keeps UDF 50.
              if (curToken.matches(".*UDF:" + rowId.toInteger() + "(\\D.*)?"))
              {
                found = true;

                break;
              }

            }

            if (found)
            {
              isChanged = true;
            }
            else
            {
              newStr += curToken + ",";
            }
          }

          // Rows where no token matched are left untouched, so no update is issued for them.
          if (isChanged)
          {
            if (newStr.endsWith(","))
              newStr = newStr.substring(0, newStr.length() - 1);

            String updateSql = "UPDATE projset SET setting_value = ?"
                + " WHERE setting_name='TeamMemberViewableFields' and proj_id = ?";

            // One statement is prepared per changed row; the finally block closes it even when the
            // update throws.
            PreparedStatement statement = m_pTransaction.getConnection().prepareStatement(updateSql);

            try
            {
              statement.setString(1, newStr);
              statement.setInt(2, rowSet.getInt(1));
              executeUpdate(statement);
            }
            finally
            {
              if (!statement.isClosed())
              {
                statement.close();
              }

            }
          }
        }
      }
    }
    catch (SQLException | IOException e)
    {
      // Wrapping the failure here means super.delete is never reached when the settings cleanup
      // fails.
      throw new PhoenixException("Exception while updating the TeamMemberViewableFields " + e);
    }

    return super.delete(rowIds, newId);
  }

}
