package com.pelsavia.database.tools.ScriptRunner;

import com.pelsavia.database.common.ServerType;

/**
 * Decides which server errors a script statement may meet without failing the run: creating what
 * already exists, and dropping what is already gone.
 */
public class ErrorValidation
{
    // ORA-00955 name already used, ORA-01920 user name conflicts, ORA-02260 table can have only one
    // primary key, ORA-02275 such a referential constraint already exists, ORA-01408 such column
    // list already indexed
    private static final int[] ORACLE_CREATE = { 955, 1920, 2260, 2275, 1408 };
    // ORA-01430 column being added already exists, ORA-01442 column already NOT NULL,
    // ORA-01451 column already NULL
    private static final int[] ORACLE_ALTER = { 1430, 1442, 1451 };
    // ORA-00942 table or view does not exist, ORA-04043 object does not exist, ORA-02289 sequence
    // does not exist, ORA-04080 trigger does not exist, ORA-01418 index does not exist, ORA-01918
    // user does not exist
    private static final int[] ORACLE_DROP = { 942, 4043, 2289, 4080, 1418, 1918 };
    // 2714 object already exists, 1913 index already exists, 15025 principal already exists
    private static final int[] SQLSERVER_CREATE = { 2714, 1913, 15025 };
    // 2705 column names must be unique
    private static final int[] SQLSERVER_ALTER = { 2705 };
    // 3701 cannot drop, object does not exist, 15151 cannot drop, principal does not exist
    private static final int[] SQLSERVER_DROP = { 3701, 15151 };

    private ErrorValidation()
    {
    }

    /**
     * objectType is not consulted. Only the server, the change type and the error code decide.
     */
    public static boolean acceptable(ServerType serverType, String objectType, StatementChangeType changeType, int errorCode)
    {
        int[] codes;
        if (serverType == ServerType.ORACLE)
        {
            // UNKNOWN gets no list, so no error is acceptable for it. The same holds for any other
            // server.
            codes = changeType == StatementChangeType.CREATE ? ORACLE_CREATE
                : changeType == StatementChangeType.ALTER ? ORACLE_ALTER
                : changeType == StatementChangeType.DROP ? ORACLE_DROP : null;
        }
        else if (serverType == ServerType.SQLSERVER)
        {
            codes = changeType == StatementChangeType.CREATE ? SQLSERVER_CREATE
                : changeType == StatementChangeType.ALTER ? SQLSERVER_ALTER
                : changeType == StatementChangeType.DROP ? SQLSERVER_DROP : null;
        }
        else
        {
            codes = null;
        }
        if (codes == null)
        {
            return false;
        }
        // Codes are plain numbers without prefix or leading zeros: ORA-00942 is matched as 942.
        for (int code : codes)
        {
            if (code == errorCode)
            {
                return true;
            }
        }
        return false;
    }
}
