/*
 * Gives reflective QProxy callers static entry points to load, save and update a RemoteDataStore
 * through a supplied loader or saver, to send mail and to submit jobs. The three data methods log
 * a RemoteDataException with the loader's or saver's class name and then rethrow the same
 * exception, so the caller still receives it. Mail is handed to the request manager only after the
 * sender and recipients pass checks.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataSaver;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.q.MinimalTORemoteMarker;

import org.slf4j.LoggerFactory;

@SuppressWarnings ( "unchecked" )
public class RemoteRequest implements MinimalTORemoteMarker
{


    @CalledViaReflection( CalledViaReflection.Type.QProxy )
    public static RemoteDataStore loadData( RemoteDataLoader loader )

    throws RemoteDataException
    {
        try
        {
           // A null loader yields a null store rather than an exception. Inside the catch the
           // loader is never null, because only load() can throw there.
           return ( loader == null ) ? null : loader.load();
        }
        catch ( RemoteDataException rde)
        {
            LoggerFactory.getLogger( RemoteRequest.class ).error( "Failed loading data for web pm "+ loader.getClass().getName(), rde  );
            throw rde;
        }
    }


    @CalledViaReflection( CalledViaReflection.Type.QProxy )
    public static void storeData( RemoteDataStore store, RemoteDataSaver saver )
    throws RemoteDataException
    {
        try
        {
            // Only RemoteDataException is logged here; any other exception from save passes up
            // without a log entry.
            saver.save( store );
        }
        catch ( RemoteDataException rde)
        {
            LoggerFactory.getLogger( RemoteRequest.class ).error( "Failed saving data for web pm "+ saver.getClass().getName(), rde  );
            throw rde;
        }
    }


    @CalledViaReflection( CalledViaReflection.Type.QProxy )
    public static RemoteDataStore updateData( RemoteDataStore store, RemoteDataSaver saverLoader )
    throws RemoteDataException
    {
       try
        {
            return saverLoader.updateStore( store );
        }
        catch ( RemoteDataException rde)
        {
            LoggerFactory.getLogger( RemoteRequest.class ).error( "Failed updating data for web pm "+ saverLoader.getClass().getName(), rde  );
            throw rde;
        }
    }



    @CalledViaReflection( CalledViaReflection.Type.QProxy )
    public static void sendMail( String strFrom,
                                  String strTo,
                                  String strCC,
                                  String strBCC,
                                  String strSubject,
                                  String strBody )

     	throws PhoenixException
     	{
        // Check the arguments are not null, and then delegate down to the real
    	// implementation
    	boolean pass = (strFrom != null) && (strFrom.trim().length() != 0);

    	// The sender must contain a character other than whitespace; for example, "  " trims to
    	// length 0 and is rejected.
    	if (!pass) {
    		throw new PhoenixException("You need an E-mail address assigned in order to use this feature");
    	}

    	// Check that all the recipients don't all have zero length
    	if (((strTo != null) && (strTo.trim().length() != 0)) ||
    		((strCC != null) && (strCC.trim().length() != 0)) ||
    		((strBCC != null) && (strBCC.trim().length() != 0))) {
    		// Now run through the Request Manager to run the send
    		ReqMgrFactory.getReqMgr().sendMail(strFrom, strTo, strCC, strBCC, strSubject, strBody);
    	} else {
    		// Reached only when To, CC and BCC are each null or blank. For example, To="", CC=null
    		// and BCC=" " all fail, while a single non-blank field is enough to send.
    		throw new PhoenixException("The desired recipients do not have a valid e-mail address");
    	}
    }



    @CalledViaReflection (CalledViaReflection.Type.QProxy)
    public static boolean submitJob( final JobType jobType, final String jobId, final int timeout ){
        // A timeout of 0 sets the constructor's flag to true and any other value sets it to false;
        // the same timeout is also passed to executeAsync, whose result is returned.
        return new SubmitJob( jobType, jobId, (timeout == 0) ).executeAsync(timeout);
    }



}
