package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.sql.PrmStoredProcParam;

import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * Reads and writes settings in the database through stored procedures.
 */
public class SettingsUtil
{

    public final static String STORED_PROC_SETTINGS_READ_DATE = "settings_read_date";
    public final static String STORED_PROC_SETTINGS_WRITE_DATE = "settings_write_date";
    public final static String STORED_PROC_SETTINGS_READ_STRING = "settings_read_string";
    public final static String STORED_PROC_SETTINGS_WRITE_STRING = "settings_write_string";
    public final static String STORED_PROC_SETTINGS_READ_NUMBER = "settings_read_number";
    public final static String STORED_PROC_SETTINGS_WRITE_NUMBER = "settings_write_number";

    /**
     * Gets a settings date
     * 
     * @param ptrans the transaction to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to read.
     * @param dtDefault default date value to use if the stored setting cannot be found.
     * @return date value.
     * @throws PhoenixException if a database error occurs.
     */
    public static Date getSettingsDate(PTransaction ptrans, String namespace, String name, Date dtDefault) throws PhoenixException
    {
        Date dtReturn = dtDefault;
        PrmStoredProcParam param = readSettingsParam(ptrans, namespace, name, STORED_PROC_SETTINGS_READ_DATE, Types.TIMESTAMP, dtDefault);

        // A missing setting is detected by a null return value; a null param also falls back to
        // the default.
        if (hasReturnValue(param))
        {
            // The procedure returns a timestamp; only its millisecond value is kept, wrapped as a
            // java.sql.Date.
            dtReturn = new java.sql.Date(param.getTimestamp().getTime());
        }
        return dtReturn;
    }

    /**
     * Gets a settings date
     * 
     * @param pRequest the request to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to read.
     * @param dtDefault default date value to use if the stored setting cannot be found.
     * @return date value.
     * @throws PhoenixException if a database error occurs.
     */
    public static Date getSettingsDate(PRequest pRequest, String namespace, String name, Date dtDefault) throws PhoenixException
    {
        Date dtReturn = dtDefault;
        // Opens its own transaction from the request rather than joining one held by the caller.
        PrmStoredProcParam param = readSettingsParam(pRequest, namespace, name, STORED_PROC_SETTINGS_READ_DATE, Types.TIMESTAMP, dtDefault);

        if (hasReturnValue(param))
        {
            dtReturn = new java.sql.Date(param.getTimestamp().getTime());
        }
        return dtReturn;
    }

    /**
     * Gets a settings string
     * 
     * @param ptrans the transaction to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to read.
     * @param strDefault default String value to use if the stored setting cannot be found.
     * @return String value.
     * @throws PhoenixException if a database error occurs.
     */
    public static String getSettingsString(PTransaction ptrans, String namespace, String name, String strDefault) throws PhoenixException
    {
        String strReturn = strDefault;
        PrmStoredProcParam param = readSettingsParam(ptrans, namespace, name, STORED_PROC_SETTINGS_READ_STRING, Types.VARCHAR, strDefault);

        if (hasReturnValue(param))
        {
            strReturn = param.getString();
        }

        return strReturn;
    }

    /**
     * Gets a settings String
     * 
     * @param pRequest the request to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to read.
     * @param strDefault default String value to use if the stored setting cannot be found.
     * @return String value.
     * @throws PhoenixException if a database error occurs.
     */
    public static String getSettingsString(PRequest pRequest, String namespace, String name, String strDefault) throws PhoenixException
    {
        String strReturn = strDefault;
        PrmStoredProcParam param = readSettingsParam(pRequest, namespace, name, STORED_PROC_SETTINGS_READ_STRING, Types.VARCHAR, strDefault);

        if (hasReturnValue(param))
        {
            strReturn = param.getString();
        }

        return strReturn;
    }

    /**
     * Gets a settings int
     * 
     * @param pRequest the request to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to read.
     * @param nDefault default int value to use if the stored setting cannot be found.
     * @return int value.
     * @throws PhoenixException if a database error occurs.
     */
    public static int getSettingsNumber(PRequest pRequest, String namespace, String name, int nDefault) throws PhoenixException
    {
        int nReturn = nDefault;
        // The default is boxed so it can be passed to the procedure as an INTEGER parameter.
        PrmStoredProcParam param = readSettingsParam(pRequest, namespace, name, STORED_PROC_SETTINGS_READ_NUMBER, Types.INTEGER,
                Integer.valueOf(nDefault));

        if (hasReturnValue(param))
        {
            nReturn = param.getInt();
        }

        return nReturn;
    }

    /**
     * Gets a settings boolean. The stored string counts as true if it starts with "Y", equals "true" or is "1".
     * 
     * @param pRequest the request to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to read.
     * @param bDefault default boolean value to use if the stored setting cannot be found.
     * @return boolean value.
     * @throws PhoenixException if a database error occurs.
     */
    public static boolean getSettingsBoolean(PRequest pRequest, String namespace, String name, boolean bDefault) throws PhoenixException
    {
        boolean bReturn = bDefault;
        // Booleans are stored as strings, so the string procedure is used and the default goes in
        // as a Boolean object.
        PrmStoredProcParam param = readSettingsParam(pRequest, namespace, name, STORED_PROC_SETTINGS_READ_STRING, Types.VARCHAR,
                Boolean.valueOf(bDefault));

        if (hasReturnValue(param))
        {
            // Matching is case-insensitive for "Y..." and "true" but exact for "1"; any other
            // stored string, such as "N" or "0", reads as false rather than falling back to the
            // default.
            bReturn = ((param.getString() != null) && (param.getString().toUpperCase().startsWith("Y")
                    || param.getString().equalsIgnoreCase("true") || "1".equals(param.getString())));
        }

        return bReturn;
    }

    /**
     * Sets a settings date
     * 
     * @param pRequest the request to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to write.
     * @param dtValue date value to store.
     * @param bCommit currently not used.
     * @throws PhoenixException if a database error occurs.
     */
    public static void setSettingsDate(PRequest pRequest, String namespace, String name, Date dtValue, boolean bCommit) throws PhoenixException
    {
        // The bCommit flag is ignored; the write runs in a new transaction created from the
        // request.
        PTransaction ptrans = PTransactionFactory.createPTransaction(pRequest, false, false);
        // A null dtValue throws NullPointerException here, before the database is touched.
        writeSettingsParam(ptrans, namespace, name, STORED_PROC_SETTINGS_WRITE_DATE, Types.TIMESTAMP, new Timestamp(dtValue.getTime()));
    }

    /**
     * Sets a settings date
     * 
     * @param ptrans the transaction to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to write.
     * @param dtValue date value to store.
     * @throws PhoenixException if a database error occurs.
     */
    public static void setSettingsDate(PTransaction ptrans, String namespace, String name, Date dtValue) throws PhoenixException
    {
        writeSettingsParam(ptrans, namespace, name, STORED_PROC_SETTINGS_WRITE_DATE, Types.TIMESTAMP, new Timestamp(dtValue.getTime()));
    }

    /**
     * Sets a settings date
     * 
     * @param pRequest the request to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to write.
     * @param dtValue date value to store.
     * @throws PhoenixException if a database error occurs.
     */
    public static void setSettingsDate(PRequest pRequest, String namespace, String name, Date dtValue) throws PhoenixException
    {
        writeSettingsParam(pRequest, namespace, name, STORED_PROC_SETTINGS_WRITE_DATE, Types.TIMESTAMP, new Timestamp(dtValue.getTime()));
    }

    /**
     * Sets a settings String
     * 
     * @param pRequest the request to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to write.
     * @param strValue String value to store.
     * @throws PhoenixException if a database error occurs.
     */
    public static void setSettingsString(PRequest pRequest, String namespace, String name, String strValue) throws PhoenixException
    {
        writeSettingsParam(pRequest, namespace, name, STORED_PROC_SETTINGS_WRITE_STRING, Types.VARCHAR, strValue);
    }

    /**
     * Sets a settings int
     * 
     * @param pRequest the request to use.
     * @param namespace namespace where the settings details are stored.
     * @param name name of the stored setting to write.
     * @param nValue int value to store.
     * @throws PhoenixException if a database error occurs.
     */
    public static void setSettingsNumber(PRequest pRequest, String namespace, String name, int nValue) throws PhoenixException
    {
        writeSettingsParam(pRequest, namespace, name, STORED_PROC_SETTINGS_WRITE_NUMBER, Types.INTEGER, Integer.valueOf(nValue));
    }

    /*
     * internal
     */

    // the first parameter receives the stored value, the last one carries the default
    private static PrmStoredProcParam readSettingsParam(PTransaction ptrans, String namespace, String name, String storedProc, int sqlType, Object defaultVal)
            throws PhoenixException
    {
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(ptrans);

        // Only the first parameter is built without an input value, so it is the one the procedure
        // fills.
        PrmStoredProcParam[] spParams =
            {
                new PrmStoredProcParam(sqlType),
                new PrmStoredProcParam(Types.VARCHAR, namespace, true),
                new PrmStoredProcParam(Types.VARCHAR, name, true),
                new PrmStoredProcParam(sqlType, defaultVal, true) };
       
        dbEngine.executeStatement(storedProc, spParams);
      
        // The caller reads the outcome from this same object after the call has populated it.
        return spParams[0];
    }
    
    private static PrmStoredProcParam readSettingsParam(PRequest pRequest, String namespace, String name, String storedProc, int sqlType, Object defaultVal)
            throws PhoenixException
    {
        // Each request-based read gets a fresh transaction, so consecutive reads do not share one.
        PTransaction ptrans = PTransactionFactory.createPTransaction(pRequest, false, false);
        return readSettingsParam(ptrans, namespace, name, storedProc, sqlType, defaultVal);
    }

    private static void writeSettingsParam(PRequest pRequest, String namespace, String name, String storedProc, int sqlType, Object defaultVal)
            throws PhoenixException
    {
        PTransaction ptrans = PTransactionFactory.createPTransaction(pRequest, false, false);
        writeSettingsParam(ptrans, namespace, name, storedProc, sqlType, defaultVal);
    }

    
    /**
     * The parameter named defaultVal here is the value being written, not a fallback.
     */
    private static void writeSettingsParam(PTransaction ptrans, String namespace, String name, String storedProc, int sqlType, Object defaultVal)
            throws PhoenixException
    {
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(ptrans);

        // Parameter order is value, namespace, name, which differs from the read order where the
        // value slot is first and the default last.
        PrmStoredProcParam[] spParams =
            {
                new PrmStoredProcParam(sqlType, defaultVal),
                new PrmStoredProcParam(Types.VARCHAR, namespace),
                new PrmStoredProcParam(Types.VARCHAR, name) };
   
        dbEngine.executeStatement(storedProc, spParams);
    }
    
    private static boolean hasReturnValue(PrmStoredProcParam param)
    {
        // Tested on getReturnValue(), not on the typed getter, so a stored zero or empty string
        // still counts as present.
        return (param != null && param.getReturnValue() != null);
    }
}
