package com.pelsavia.integration.util;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.integration.client.Session;

import java.util.Date;

/**
 * Writes values into API where clauses.
 */
public final class WhereClauseHelper
{
    private WhereClauseHelper()
    {
    }

    /**
     * The date as a date literal of the session's database, e.g. TO_DATE('2024-01-31 08:00:00',
     * 'yyyy-mm-dd hh24:mi:ss') on Oracle.
     */
    public static String formatDate(Session session, Date date)
    {
        // The literal depends on the session's database type, so the same date can be written
        // differently per database.
        return DBDateFormatter.getDBLiteralDateString(date, session.getDatabaseTypeEnum());
    }

    /**
     * The text with each single quote doubled, for use between quotes: "O'Brien" gives "O''Brien".
     */
    public static String escapeSqlString(String value)
    {
        // Doubling quotes only holds for text placed between single quotes.
        return StrUtil.escapeSqlString(value);
    }
}
