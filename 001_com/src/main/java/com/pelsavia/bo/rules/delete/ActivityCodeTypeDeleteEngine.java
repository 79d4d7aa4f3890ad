/*
 * Removes references to deleted activity code types from each project's TeamMemberViewableFields
 * setting, then runs the inherited cascading delete. deleteActivityType first selects candidate
 * projset rows with a LIKE filter. It splits each matching comma-separated value into tokens,
 * drops the tokens that name a deleted id, and writes the shortened list back through a prepared
 * UPDATE keyed on proj_id. Only after every row has been rewritten does it call the superclass
 * delete, and it returns that call's result.
 */
package com.pelsavia.bo.rules.delete;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class ActivityCodeTypeDeleteEngine extends OriCascadingDeleteEngine
{

    /**
     * ActivityCodeTypeDeleteEngine
     * 
     * @param bt The transaction object for processing the delete.
     * @param bd The BODef implementing this engine for linked-in callbacks.
     */
    public ActivityCodeTypeDeleteEngine(
        PTransaction bt,
        ActivityCodeTypeDef bd)
    {
        super(bt, bd);
    }

    /**
     * @see com.pelsavia.bo.rules.delete.OriCascadingDeleteEngine#delete(com.pelsavia.common.value.ObjectId[],
     *      com.pelsavia.common.value.ObjectId)
     */
    public int deleteActivityType(
        ObjectId deleted[],
        ObjectId newObjectID)
        throws PhoenixException
    {
        // One query covers all the deleted ids. With ids 12 and 40 the filter becomes
        // (setting_value like '%<name>_12%' OR setting_value like '%<name>_40%'), where <name> is
        // ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME.
        String sql = "Select proj_id,setting_value from projset where setting_name = " +
                     "'TeamMemberViewableFields' and (";

        for (int i = 0; i < deleted.length; i++)
        {
            sql = sql + "setting_value like '%" + ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME + "_"
                  + deleted[i].toInteger() + "%'";
            // The separator goes only between terms, so the last term is followed directly by the
            // closing parenthesis.
            if (i != (deleted.length - 1))
                sql = sql + " OR ";
        }
        sql += ")";

        try
        {
            // The LIKE filter only narrows the candidates. It also matches id 123 when 12 is
            // deleted, so the exact test is done per token below.
            PrmRowSet rowSet = executeSelect(sql);
            if (rowSet != null)
            {
                while (rowSet.next())
                {
                    String tmFields = rowSet.getString(2);
                    StringTokenizer token = new StringTokenizer(tmFields, ",");
                    // The value is rebuilt from the kept tokens. isChanged stays false when no
                    // token matches exactly, so rows found only by the broad LIKE are not updated.
                    String newStr = "";
                    boolean isChanged = false;
                    while (token.hasMoreTokens())
                    {
                        String curToken = token.nextToken();
                        boolean found = false;
                        for (int j = 0; j < deleted.length; j++)
                        {
                            // The id must not be followed by another digit, so deleting type 12
                            // leaves a token for type 123 in place.
                            if (curToken.matches(".*" + ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME + "_"
                                                  + deleted[j].toInteger() + "(\\D.*)?"))
                            {
                                found = true;
                                break;
                            }
                        }
                        if (found)
                            isChanged = true;
                        else
                            newStr += curToken + ",";
                    }
                    if (isChanged)
                    {
                        // Each kept token was appended with a trailing comma, so the last one is
                        // cut. Tokens f1,<name>_12,f2 with 12 deleted give f1,f2; if every token
                        // was removed, an empty string is written.
                        if (newStr.endsWith(","))
                            newStr = newStr.substring(0, newStr.length() - 1);

                        String updateSql = "UPDATE projset SET setting_value = ?"
                                           + " WHERE setting_name='TeamMemberViewableFields' and proj_id = ?";

                        PreparedStatement statement =
                            transaction.getConnection().prepareStatement(updateSql);
                        try
                        {
                            statement.setString(1, newStr);
                            // Column 1 of the select is proj_id, so the update targets the project
                            // row just read.
                            statement.setInt(2, rowSet.getInt(1));
                            executeUpdate(statement);

                        }
                        finally
                        {
                            // Closing in finally releases the statement even when executeUpdate
                            // throws.
                            if (!statement.isClosed())
                            {
                                statement.close();
                            }
                        }

                    }
                }
            }

        }
        catch (PrmRowSetException e)
        {
            // Each failure is rethrown as a PhoenixException carrying the original exception's
            // text, and the superclass delete is then not reached.
            throw new PhoenixException("Exception while updating the TeamMemberViewableFields " + e);
        }
        catch (SQLException e)
        {
            throw new PhoenixException("Exception while updating the TeamMemberViewableFields " + e);
        }
        catch (IOException io)
        {
            throw new PhoenixException("Exception while updating the TeamMemberViewableFields "
                                       + io);
        }

        return super.delete(deleted, newObjectID);
    }

}
