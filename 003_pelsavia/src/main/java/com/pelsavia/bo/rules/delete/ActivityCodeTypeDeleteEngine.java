/*
 * Before deleting activity code types, strips each token naming one of them from every project's
 * TeamMemberViewableFields setting, then hands the delete to the inherited cascading engine. A
 * LIKE query narrows the projset rows first. Each comma-separated value is then re-split and its
 * matching tokens are dropped. Only rows that lost a token are rewritten, all through this
 * engine's transaction.
 */
package com.pelsavia.bo.rules.delete;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.util.INeedHelp;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class ActivityCodeTypeDeleteEngine extends OriCascadingDeleteEngine
{

  public ActivityCodeTypeDeleteEngine(PTransaction pTran, ActivityCodeTypeDef boDef)
  {
    super(pTran, boDef);
  }

  @INeedHelp("Lets remove the references to these fields on load, not on save")
  public int deleteActivityType(ObjectId[] rowIds, ObjectId newId) throws PhoenixException
  {
    String sql = "Select proj_id,setting_value from projset where setting_name = "
        + "'TeamMemberViewableFields' and (";

    for (int i = 0; i < rowIds.length; i++)
    {
      // This is only a coarse filter: a LIKE on the id also hits longer ids that share its prefix,
      // so the token regex below makes the exact decision.
      sql += "setting_value like '%" + ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME + "_" + rowIds[i].toInteger() + "%'";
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
          // Kept tokens are appended with a trailing comma; e.g. "A,X_7,B" with id 7, where X is
          // ACTIVITYCODETYPE_BO_NAME, builds "A,B," which is trimmed to "A,B" before the update.
          String newStr = "";
          boolean isChanged = false;

          while (token.hasMoreTokens())
          {
            String curToken = token.nextToken();

            boolean found = false;

            for (ObjectId rowId : rowIds)
            {
              // The id must not be followed by another digit, so deleting type 12 keeps type 123.
              if (curToken.matches(".*" + ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME + "_" + rowId.toInteger() + "(\\D.*)?"))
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

          if (isChanged)
          {
            // When every token was removed, newStr stays empty, so the setting is written as an
            // empty string.
            if (newStr.endsWith(","))
              newStr = newStr.substring(0, newStr.length() - 1);

            String updateSql = "UPDATE projset SET setting_value = ?"
                + " WHERE setting_name='TeamMemberViewableFields' and proj_id = ?";

            PreparedStatement statement = m_pTransaction.getConnection().prepareStatement(updateSql);

            try
            {
              statement.setString(1, newStr);
              // Column 1 is proj_id, so the update targets the same project row that is currently
              // being read.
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
      // Any SQL or IO failure ends the method here, so super.delete is never reached when the
      // settings cleanup fails.
      throw new PhoenixException("Exception while updating the TeamMemberViewableFields " + e);
    }

    // Runs only after every matching settings row has been rewritten; its result is returned
    // unchanged.
    return super.delete(rowIds, newId);
  }

}
