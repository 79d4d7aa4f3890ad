package com.pelsavia.admintool.lwfviewmigration;

import com.pelsavia.admintool.lwfviewmigration.constants.Constants;
import com.pelsavia.admintool.lwfviewmigration.constants.Messages;
import com.pelsavia.admintool.lwfviewmigration.services.ActivityDBQueryService;
import com.pelsavia.bre.Application;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Command line utility that starts the application and runs the activity view migration.
 */
public class ViewMigrationUtility {
	
	static PrimLogger logger = LogFactory.getLogger(ViewMigrationUtility.class);
	
	public static void main(String[] args) {
	    try{
	    	ViewMigrationUtility tool = new ViewMigrationUtility(); 
	    	String confLocation = Constants.CONF_LOCATION;
	    	// The configuration must be loaded before the application instance is started.
	    	Application.init(confLocation);
	    		    	
	    	//start the application to run the migration
	    	Application.getInstance().start();
	    	
	    	//run the migration
	    	logger.debug(Messages.START_MIGRATION);
	    	// If the migration throws, stop is never reached; the process exits with status -1
	    	// after logging.
	    	tool.runMigration(confLocation);
	    	
	    	//stop the application started above
	    	Application.getInstance().stop();
	    	
	    }catch(Exception e){
	    	logger.error(Messages.STOP_MIGRATION + e);
	    	System.exit(-1);
	    }
	    	
	    logger.debug(Messages.FINISH_MIGRATION);
	    // The exit is explicit so that threads left running by the application cannot keep the
	    // process alive.
	    System.exit(0);
	}
		
	/**
	 * Running migration
	 * @param confLocation the configuration location.
	 * @throws SQLException
	 * @throws IOException
	 */
	private void runMigration(String confLocation) throws SQLException, IOException{
		// Main migration logic
        ActivityDBQueryService db = new ActivityDBQueryService();
        db.beginMigrationService();
	}

}
