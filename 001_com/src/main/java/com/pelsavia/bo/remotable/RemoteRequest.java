/*
 * Session-free server commands. Data loading, saving and updating are delegated to caller-supplied
 * loader and saver objects; a RemoteDataException is logged with the implementing class name and
 * then rethrown. Mail is sent only after a sender and at least one recipient pass blank checks.
 * Job submission builds a SubmitJob from the arguments and runs it asynchronously.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataSaver;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.MinimalTORemoteMarker;

/**
 * Includes misc server commands that don't require a session.
 */
public class RemoteRequest implements MinimalTORemoteMarker {

    public static RemoteDataStore loadData (RemoteDataLoader dataLoader) throws RemoteDataException {
        try {
            // A null loader returns null without logging. Because this test comes first, the catch
            // block never sees a null dataLoader.
            if ( dataLoader == null ) {
                return null;
            }

            return dataLoader.load();
        }  catch(RemoteDataException rde){
            LogFactory.getLogger(RemoteRequest.class).error("Failed loading data for web pm " + dataLoader.getClass().getName(), rde);
            throw rde;
        }
    }
    
    public static void storeData (RemoteDataStore dataStore, RemoteDataSaver dataSaver) throws RemoteDataException {
        try {
            // Only RemoteDataException is caught, so a null saver or any runtime exception
            // propagates without this log entry.
            dataSaver.save (dataStore);
        }  catch(RemoteDataException rde){
            LogFactory.getLogger(RemoteRequest.class).error("Failed saving data for web pm " + dataSaver.getClass().getName(), rde);
            throw rde;
        }
    }
    
    public static RemoteDataStore updateData (RemoteDataStore dataStore, RemoteDataSaver saverLoader) throws RemoteDataException {
        try {            
            return saverLoader.updateStore(dataStore);
        }  catch(RemoteDataException rde){
            LogFactory.getLogger(RemoteRequest.class).error("Failed updating data for web pm " + saverLoader.getClass().getName(), rde);        	
        	throw rde;
       }
    }

    public static void sendMail (String strFrom, String strTo, String strCC, String strBCC,
                                 String strSubject, String strBody)
        throws PhoenixException {
        if ( strFrom == null || strFrom.trim().length() == 0 ) {
            throw new PhoenixException
                ("You need an E-mail address assigned in order to use this feature");
        }

        // Mail goes out if any one recipient field is non-blank. Example: to "", cc " ", bcc null
        // is rejected, while the same with bcc "a@b" proceeds. Subject and body are not checked.
        if ( (strTo == null || strTo.trim().length() == 0) &&
             (strCC == null || strCC.trim().length() == 0) &&
             (strBCC == null || strBCC.trim().length() == 0) ) {
            throw new PhoenixException
                ("The desired recipients do not have a valid e-mail address");
        }        
        
        ReqMgrFactory.getReqMgr().sendMail(strFrom, strTo, strCC, strBCC, strSubject, strBody);
    }
    
    public static boolean submitJob(String dbId, JobType jobType, String jobId, int timeout){
    	
    	// The fourth constructor argument is true exactly when timeout is 0. The same timeout is
    	// also passed to executeAsync.
    	return new SubmitJob(dbId, jobType, jobId, timeout == 0 ? true : false).executeAsync(timeout);
    	
    }    

}
