/*
 * Cleans references to deleted user-defined field types out of two per-project settings, then runs
 * the inherited cascading delete. deleteUDFType handles the TeamMemberViewableFields setting and
 * passes the same ids to deleteStepUDFType. That method repeats the process for
 * TeamMemberStepUDFViewableFields and then calls the superclass delete, so both settings are
 * rewritten before any type is removed. Each pass selects candidate projset rows with a LIKE
 * filter on "UDF:<id>", drops the tokens that name a deleted id exactly, and writes the rest back
 * through a prepared UPDATE keyed on proj_id.
 */
package com.pelsavia.bo.rules.delete;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class UserDefinedFieldTypeDeleteEngine extends OriCascadingDeleteEngine
{

    /**
     * UserDefinedFieldTypeDeleteEngine.
     * 
     * @param bt The transaction object for processing the delete.
     * @param bd The BODef implementing this engine for linked-in callbacks.
     */
    public UserDefinedFieldTypeDeleteEngine(
        PTransaction bt,
        UserDefinedFieldTypeDef bd)
    {
        super(bt, bd);
    }

    /**
     * @see com.pelsavia.bo.rules.delete.OriCascadingDeleteEngine#delete(com.pelsavia.common.value.ObjectId[],
     *      com.pelsavia.common.value.ObjectId)
     */
    public int deleteUDFType(
        ObjectId deleted[],
        ObjectId newObjectID)
        throws PhoenixException
    {
        // A null or empty array skips both cleanup passes and the delete, and returns 0. The guard
        // also ensures the OR-joined filter has at least one term.
        if (deleted != null && deleted.length > 0)
        {
            // With ids 5 and 9 the finished query ends in (setting_value like '%UDF:5%' OR
            // setting_value like '%UDF:9%').
            String sql = "Select proj_id,setting_value from projset where setting_name = " +
                         "'TeamMemberViewableFields' and (";

            for (int i = 0; i < deleted.length; i++)
            {
                sql = sql + "setting_value like '%UDF:" + deleted[i].toInteger() + "%'";
                if (i != (deleted.length - 1))
                    sql = sql + " OR ";
            }
            sql += ")";

            try
            {
                // LIKE also matches UDF:50 when 5 is deleted, so these rows are only candidates.
                // The exact regex test below decides which tokens are removed.
                PrmRowSet rowSet = executeSelect(sql);
                if (rowSet != null)
                {
                    while (rowSet.next())
                    {
                        String tmFields = rowSet.getString(2);
                        // The value is treated as a comma-separated list. StringTokenizer skips
                        // empty entries between adjacent commas, so they do not appear in the
                        // rebuilt value.
                        StringTokenizer token = new StringTokenizer(tmFields, ",");
                        String newStr = "";
                        boolean isChanged = false;
                        while (token.hasMoreTokens())
                        {
                            String curToken = token.nextToken();
                            boolean found = false;
                            for (int j = 0; j < deleted.length; j++)
                            {
                                // The id must not be followed by another digit, so deleting UDF 5
                                // leaves tokens containing "UDF:50" or "UDF:512".
                                if (curToken.matches(".*UDF:" + deleted[j].toInteger() + "(\\D.*)?"))
                                {
                                    found = true;
                                    break;
                                }
                            }
                            // isChanged records whether any token was dropped, so a candidate row
                            // whose tokens all survive the exact test is not updated.
                            if (found)
                                isChanged = true;
                            else
                                newStr += curToken + ",";
                        }
                        if (isChanged)
                        {
                            // Kept tokens each carry a trailing comma, so the last one is cut.
                            // UDF:5,UDF:50,Name with 5 deleted becomes UDF:50,Name.
                            if (newStr.endsWith(","))
                                newStr = newStr.substring(0, newStr.length() - 1);

                            String updateSql = "UPDATE projset SET setting_value = ?"
                                               + " WHERE setting_name='TeamMemberViewableFields' and proj_id = ?";

                            PreparedStatement statement =
                                transaction.getConnection().prepareStatement(updateSql);
                            try
                            {
                                statement.setString(1, newStr);
                                // Column 1 of the select is proj_id, which ties the update to the
                                // row being read.
                                statement.setInt(2, rowSet.getInt(1));
                                executeUpdate(statement);

                            }
                            finally
                            {
                                // Closing in finally releases the statement even if executeUpdate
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
                // Failures are rethrown as a PhoenixException with the cause's text. This stops
                // the chain before the step-setting pass and the delete are reached.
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

            // Control passes to the second cleanup pass. Its result, which is the superclass
            // delete's result, becomes this method's result.
            return deleteStepUDFType(deleted, newObjectID);
        }
        return 0;
    }

    public int deleteStepUDFType(
        ObjectId deleted[],
        ObjectId newObjectID)
        throws PhoenixException
    {
        // The guard is repeated because this public method can be called on its own. In that case
        // only the step setting is cleaned before the delete.
        if (deleted != null && deleted.length > 0)
        {
            // This is the same candidate query as the first pass, run against the
            // TeamMemberStepUDFViewableFields setting name.
            String sql = "Select proj_id,setting_value from projset where setting_name = " +
                         "'TeamMemberStepUDFViewableFields' and (";

            for (int i = 0; i < deleted.length; i++)
            {
                sql = sql + "setting_value like '%UDF:" + deleted[i].toInteger() + "%'";
                if (i != (deleted.length - 1))
                    sql = sql + " OR ";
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
                        String newStr = "";
                        boolean isChanged = false;
                        while (token.hasMoreTokens())
                        {
                            String curToken = token.nextToken();
                            boolean found = false;
                            for (int j = 0; j < deleted.length; j++)
                            {
                                // The exact-match rule is the same as in the first pass: the id
                                // must end the token or be followed by a non-digit.
                                if (curToken.matches(".*UDF:" + deleted[j].toInteger() + "(\\D.*)?"))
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
                            // The trailing comma is cut the same way. If every token was removed,
                            // an empty string is written.
                            if (newStr.endsWith(","))
                                newStr = newStr.substring(0, newStr.length() - 1);

                            // The WHERE clause repeats the setting name, so only that project's
                            // step-UDF row is rewritten.
                            String updateSql =
                                "UPDATE projset SET setting_value = ?"
                                    + " WHERE setting_name='TeamMemberStepUDFViewableFields' and proj_id = ?";

                            PreparedStatement statement =
                                transaction.getConnection().prepareStatement(updateSql);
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
            catch (PrmRowSetException e)
            {
                // When called from deleteUDFType, errors here come after the first pass may
                // already have updated rows. They are rethrown before the superclass delete runs.
                throw new PhoenixException("Exception while updating the TeamMemberStepUDFViewableFields "
                                           + e);
            }
            catch (SQLException e)
            {
                throw new PhoenixException("Exception while updating the TeamMemberStepUDFViewableFields "
                                           + e);
            }
            catch (IOException io)
            {
                throw new PhoenixException("Exception while updating the TeamMemberStepUDFViewableFields "
                                           + io);
            }

            // Only this second pass calls the superclass delete, so the types are removed after
            // both settings are cleaned.
            return super.delete(deleted, newObjectID);
        }
        // This is reached only for a null or empty array; nothing is queried or deleted.
        return 0;
    }

}
