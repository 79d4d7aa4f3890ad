package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and writes application settings in SYS_APPL_SETTING, keyed by category and name. Every
 * value is stored as a string, so dates and numbers are formatted on write and parsed on read.
 */
public class SettingsUtil {
	/**
	 * Writes format dates with this pattern and reads parse them with it, so the two must stay the
	 * same. The English locale keeps the stored text independent of the default locale.
	 */
	private static final DateFormat s_dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final String SETTING_DELETE_QUERY = new String ("delete from SYS_APPL_SETTING where APPL_SETTING_CATEGORY=? and APPL_SETTING_NAME=?");
    /**
     * This query binds name first and category second, the reverse of the delete and insert
     * statements. The parameter array in getSettingAsString follows this order.
     */
    private static final String SETTING_READ_QUERY = new String ("SELECT appl_setting_value FROM sys_appl_setting WHERE appl_setting_name = ? AND appl_setting_category = ?");
    /**
     * The row id comes from the sys_appl_setting_seq sequence, so callers supply only category,
     * name and value.
     */
    private static final String SETTING_INSERT = new String ("insert into SYS_APPL_SETTING (SYS_APPL_SETTING_ID,APPL_SETTING_CATEGORY, APPL_SETTING_NAME,APPL_SETTING_VALUE) values (sys_appl_setting_seq.nextval,?, ?, ?)");
	private static final Logger LOGGER = LoggerFactory.getLogger(SettingsUtil.class);

	
	/**
   	 * Get the given settings date.
   	 * <p>
     * If the setting doesn't exist, the specified value will be returned.
     * 
     * @param category       The category
     * @param name           The name
     * @param defaultValue   The default value
     * @return Settings date
     */
    public static Date getSettingsDate(PRequest pRequest,
									   String category,
									   String name,
    								   Date defaultValue) 
    throws PhoenixException
    {		
        // The default is returned when the setting is missing, empty, unreadable or not in the
        // stored date pattern.
        Date result = defaultValue;
        
        String value = getSettingAsString(pRequest, category, name);
        
        if (!StrUtil.isEmpty(value))
        {
        	try 
        	{
				// The pattern holds whole seconds, so any milliseconds in a written date are lost
				// when it is read back.
				java.util.Date tmp;
				synchronized (s_dateFormat)
				{
					tmp = s_dateFormat.parse(value);
				}
				result = new Date(tmp.getTime());
			} 
        	catch (ParseException pe) 
			{
				// A parse failure is logged and the default is returned; it is not thrown to the
				// caller.
				LOGGER.error("Failed to parse date string: {}", value, pe);
			}
        }
        
        return result;
    }
    
    /**
   	 * Get the given settings string.
   	 * 
   	 * @param name           The name
   	 * @param category       The category
     * @param defaultValue   The default value
     * @return Settings value.
     */

	public static String getSettingsString(PRequest pRequest,
    									   String category,
    									   String name,
									       String defaultValue)
    throws PhoenixException
    {
        String result = getSettingAsString(pRequest, category, name);
    	
        // An empty stored value is treated the same as a missing setting.
        return ((StrUtil.isEmpty(result) == true) ? defaultValue : result);        
    }

    /**
     * Get an integer from the settings file.
     * <p>
     * If the setting doesn't exist, the specified value will be returned.
     * 
     * @param name          The name
   	 * @param category      The category	
     * @param defaultValue  The default value
     * @return The integer value 
     */
    public static int getSettingsNumber(PRequest pRequest,
    		                            String category,
    		                            String name,
    		                            int defaultValue)
    throws PhoenixException
    {
        String result = getSettingAsString(pRequest, category, name);
        
        if (!StrUtil.isEmpty(result))
        {
            try
            {
                // A value that is not a decimal integer, or is outside the int range, is logged
                // below and the default is returned.
                return Integer.parseInt(result);
            }
            catch (NumberFormatException nfe)
            {
                LOGGER.error("Failed to parse setting to int.  Setting Name: {} Value: {}", name, result);
            }
        }
        
        return defaultValue;
    }
    
    /**
   	 * Set the given settings date.
   	 * 
     * @param category       The category
     * @param name           The name
     * @param dateValue      The date value
    */
    public static void setSettingsDate(PTransaction pTransaction,
									   String category,
									   String name,
    								   Date dateValue) 
    throws PhoenixException
    {	    	
		// Format the date as string and store as the value.
		writeSettingAsString(pTransaction, category, name, formatDate(dateValue));
    }
    
    /**
   	 * Set the given settings date.
   	 * 
     * @param category       The category
     * @param name           The name
     * @param dateValue      The date value
    */
    public static void setSettingsDate(PRequest pRequest,
									   String category,
									   String name,
    								   Date dateValue) 
    throws PhoenixException
    {	    	
		// Format the date as string and store as the value.
        writeSettingAsString(pRequest, category, name, formatDate(dateValue)); 
    }
    
    /**
     * Formats a date with the shared pattern; the format is not thread-safe, so it is locked.
     */
    private static String formatDate(Date dateValue)
    {
        synchronized (s_dateFormat)
        {
            return s_dateFormat.format(dateValue);
        }
    }
    
    /**
   	 * Set the given settings string.
   	 * 
     * @param category       The category
     * @param name           The name
     * @param strValue       The string value
    */
    public static void setSettingsString(PRequest pRequest,
										String category,
										String name,
										String strValue)
    throws PhoenixException
    {
		writeSettingAsString(pRequest, category, name, strValue);
    }
    
    /**
   	 * Set the given settings number.
   	 * 
     * @param category       The category
     * @param name           The name
     * @param intValue       The integer value
    */
    public static void setSettingsNumber(PRequest pRequest,
			String category,
			String name,
			int intValue)
    throws PhoenixException
    {
        // Stored as a decimal string, which getSettingsNumber reads back with Integer.parseInt.
        writeSettingAsString(pRequest, category, name, String.valueOf(intValue));
    }

    /*
     * Gets the setting as a string
     */
    private static String getSettingAsString(PRequest pRequest,
    										 String category,
    										 String name)
    throws PhoenixException
    {
    	PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, false);
    	    	
    	return getSettingAsString(pTransaction, category, name);
    }
    
    /*
     * Gets the setting as a string
     */
    private static String getSettingAsString(PTransaction pTransaction,
    		 								 String category,
    		 								 String name)
    throws PhoenixException
    {
    	LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
    	
    	try
    	{
    		PrmBindParam[] params = new PrmBindParam[2];
            params[0] = new PrmBindParam(java.sql.Types.VARCHAR, name);
            params[1] = new PrmBindParam(java.sql.Types.VARCHAR, category);
            
            // Only the first returned row is used. If several rows share the category and name,
            // the value depends on the order the database returns them in.
            PrmRowSet prs = dbEngine.executeSelect(SETTING_READ_QUERY, params);
            if ((prs != null) && (prs.next()))
                return prs.getString(1);
    	}
    	catch (Exception e)
    	{
    		// Any query failure is logged and reported as a missing setting. The getters then fall
    		// back to their defaults instead of throwing.
    		LOGGER.error("Failed to retrieve setting for name: {} with category: {}", name, category, e);
    	}
    	
    	return null;
    }
    
    /*
     * Writes the string value to the given setting
     */
    private static void writeSettingAsString(PRequest pRequest,
											 String category,
											 String name,
											 String value)
	throws PhoenixException
	{
    	PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, false);
    	
		writeSettingAsString(pTransaction, category, name, value);
    }
    
    /*
     * Writes the string value to the given setting
     */
    private static void writeSettingAsString(PTransaction pTransaction,
    										 String category,
    										 		 String name,
    										 		 String value)
    	throws PhoenixException
    	{
		LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
	    dbEngine.leaseConnection(false);
	    Connection c = null;
	    PreparedStatement delete = null;
	    PreparedStatement insert = null;
	    
	    try
	    {
			c = pTransaction.getConnection();
	    	// The delete followed by the insert replaces any earlier rows for this category and
	    	// name with the new value.
	    	delete = c.prepareStatement(SETTING_DELETE_QUERY);
	    	delete.setString(1, category);
	    	delete.setString(2, name);
	    	dbEngine.executeUpdate(delete);
		}
	    catch (Exception e)
	    {
	    	LOGGER.warn("Failed to delete existing setting for {}", name, e); // Just warn, then try to insert the value
	    }
	    
	    try
	    {
	    	insert = c.prepareStatement(SETTING_INSERT);
	    	insert.setString(1, category);
	    	insert.setString(2, name);
	    	insert.setString(3, value);
	    	dbEngine.executeUpdate(insert);
	    }
	    catch (Exception e)
	    {
	    	// Insert failures are logged, not thrown, so a caller cannot tell that a write was
	    	// lost.
	    	LOGGER.error("Failed to write setting to database.  name: {}", name, e);
	    }
	    finally 
	    {
	    	DBCloserUtils.close(c);
	        DBCloserUtils.close(insert);
	        DBCloserUtils.close(delete);
		}
    }
}
