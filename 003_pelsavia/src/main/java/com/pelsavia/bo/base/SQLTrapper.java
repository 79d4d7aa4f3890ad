package com.pelsavia.bo.base;

import com.pelsavia.common.StrUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
This is a SQL Query Debugger - when a query containing the configured trap SQL is checked,
the match is reported and a stack trace can be logged to find where the query is executed.
*/
public class SQLTrapper
{
	/**
	 * Created eagerly; the trap string is one value shared by every caller in the process.
	 */
	private final static SQLTrapper s_theOne = new SQLTrapper();
	private String m_trapSQL ="";

	/**
	 * retrieve singleton instance of class.
	 * @return an instance of this class.
	 */
	public static SQLTrapper getInstance()
	{
		return s_theOne; 
	}

    /**
     * private constructor. Use getInstance instead.
     */
	private SQLTrapper()
    {

    }
	
	/**
	 * Checks whether the query contains the trap SQL, ignoring case.
	 * 
	 * @param sQuery - The current query.
	 * @param bLogStackTrace - If the string matches, whether to print a stack trace.
	 * @return Whether the sQuery matches the m_trapSQL string. 
	 */
	public boolean checkForMatchingSQL (String sQuery, boolean bLogStackTrace){
		Logger log = LoggerFactory.getLogger(SQLTrapper.class);

		//If there's no SQL to trap, ignore it!
		if (StrUtil.isEmpty(m_trapSQL) || StrUtil.isEmpty(sQuery)) return false;
		
		//Check whether the query contains the trap SQL.
		if((sQuery.toUpperCase()).contains(m_trapSQL.toUpperCase())){
			// The trace is logged at debug level, so it appears only when debug is enabled for
			// this logger. The match is reported either way.
			if(bLogStackTrace){			
				//log the stack trace of the caller
				log.debug("SQLTrapper found Matching SQL: "+m_trapSQL, new Exception("SQLTrapper Stack Trace").fillInStackTrace()  );
			}
			return true;
		}
		return false;

	}
	/**
	 * Set the trap string.  An empty string disables trapping.
	 * 
	 * @param trapSQL A SQL String that can be checked against a query.
	 */
	public void  setTrapSQL(String trapSQL) {
		// Matching is a case-insensitive substring test, so a short trap string can match many
		// queries.
		m_trapSQL = trapSQL;
	}

	/**
	 * Retrieve the SQL String currently trapped by the Trapper
	 * @return Returns the SQL String currently trapped by the Trapper
	 */
	public String getTrapSQL() {
		return m_trapSQL;
	}

}
