package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.NavigationView;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Create rules for NavigationView: the first view stored becomes the default one.
 */
public class CreateNavigationViewEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateNavigationViewEngine
     */
    public CreateNavigationViewEngine(PTransaction transaction) {
        super(transaction);
    }

    /**
     * Set the default field values for the new BusinessObject.
     * 
     * @param bo The BusinessObject instance to set the default field values on.
     * @param inputBO The BusinessObject instance containing this BusinessObject's input field values.
     * @exception PhoenixException
     */
    protected void setDefaultValues(BusinessObject bo, BusinessObject inputBO) throws PhoenixException {
    	// Check if there's any rows in naviview
    	String query = "select count(*) as navigViewRowCount from naviview";
    	try
    	{
	    	// The count covers every row in naviview, not just rows for one user, so only the very
	    	// first view ever created is flagged.
	    	ResultSet resultSet = executeSelect(query, null);
	    	if(resultSet != null)
	 	    {
	 	        // A null result or an empty result set leaves IsDefault untouched.
	 	        if(resultSet.next())
	 	        {
	 	            // With 0 rows the new view is the first, so it is flagged; with 1 or more the
	 	            // flag keeps whatever value it already had.
	 	            int navigViewRowCount = resultSet.getInt("navigViewRowCount");
	 	            
	 	            // If there's no data in db this is the first record added
	 	            // Mark it as default
	 	            if(navigViewRowCount == 0)
	 	            {
	 	            	((NavigationView)bo).setIsDefault(true);
	 	            }
	 	        }
	 	    }
    	}
    	catch(SQLException se)
    	{;}
    	catch(IOException ie)
    	{;}
    }
}
