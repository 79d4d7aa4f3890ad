package com.pelsavia.bo.remotable;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bpm.common.BPMConnectorFeature;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.bpm.common.BPMConnectorVersion;
import com.pelsavia.bpm.common.BPMSSOStrategy;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.to.BPMProcessHistoryTO;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTO;
import com.pelsavia.bpm.common.to.BaseBPMTO;
import com.pelsavia.bpm.common.to.TaskColumns;
import com.pelsavia.bpm.common.to.TaskFilterItem;
import com.pelsavia.bpm.common.to.TaskTO;
import com.pelsavia.bpm.common.to.WorkflowInstanceStatus;
import com.pelsavia.bpm.common.to.WorkflowInstanceUserRelationship;
import com.pelsavia.bre.SubSystemFacadeFactory;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A wrapper to invoke BPM Service related bre operations.
 */
public class BPMHandler
{
	/**
	 * Only static methods are offered; the private constructor keeps instances from being made.
	 */
	private BPMHandler() {}

  /**
   * BPM Service is enabled or not. Returns true if the service is enabled; false
   * otherwise
   *
   */
   public static boolean isServiceEnabled(PRequest req){
 	  // Every method here looks up the subsystem facade for the request's database id on each call
 	  // and delegates to it; this class keeps no state of its own.
 	  return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).isServiceEnabled();
   }
   
   
	  
  /**
         * Fetches the Process Nodes
         * 
         * @param req Basic request object
         * @param parentId the parent on which next level nodes are obtained
         * @param username the logged in user
         *
         * @throws BPMServiceException
         *
         */
  public static List<BaseBPMTO> getBPMProcessNodes(PRequest req, String parentId ,String username) throws BPMServiceException {  

	  // Returns one level of nodes below parentId; callers walk deeper levels by calling again
	  // with a child id.
	  return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).getBPMProcessNodes(parentId, username);
	  
  }
       
  
  
  
  /**
 	 * Initiate BPM Process
 	 * 
 	 * @param req Basic request object
 	 * @param user the user
 	 * @param externalId the external ID of the process
 	 * @throws BPMServiceException
 	 */
 	public static String initiateProcess(PRequest req, String user, String externalId) throws BPMServiceException {  

 		// The facade's result is returned to the caller without change.
 		return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).initiateProcess(user,externalId);

 	}
        
 	
 	
 	/**
 	 * Send Process Instance
 	 * 
 	 * @param req Basic request object
 	 * @param user the user
 	 * @param externalId the external ID of the process instance
 	 * @throws BPMServiceException
 	 */
 	public static void sendProcessInstance(PRequest req, String user, String externalId) throws BPMServiceException {

        // Arguments are passed in the same order as received, user first and then the external id.
        SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).sendProcessInstance(user,externalId);
            
        }

       
       /**
  	 * Stop Process Instance
  	 * 
  	 * @param req Basic request object
  	 * @param user the user
  	 * @param externalId the external ID of the process instance
  	 * @throws BPMServiceException
  	 */
  	public static void stopProcessInstance(PRequest req, String user, String externalId) throws BPMServiceException {

        // Same argument order as sendProcessInstance: user first, then the external id.
        SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).stopProcessInstance(user,externalId);
            
        }
  	
	/**
	 * Get all of the process instances the user has access to.
	 *
	 * @param req Request
	 * @param userName the user
	 * @return List of ProcessInstanceTO Objects
	 * @throws BPMServiceException
	 */
	public static List<BPMProcessInstanceTO> getProcessInstances(PRequest req, String userName, Set<WorkflowInstanceStatus> newStatusFilter,  
	            Set<WorkflowInstanceUserRelationship> userRelationFilter)
	throws BPMServiceException {

	    // Both filter sets are handed over as given; this method applies no filtering itself.
	    return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).getProcessInstances(userName, newStatusFilter, userRelationFilter);
	}

	


	
	/**
        *  Get Human Tasks
        *
        * @param req Basic request object
        * @param userName the logged in user
        * @param taskFilter the task FilterItem
        * @param taskColumn the task columns
        *
        * @throws BPMServiceException
        *
        */
 public static List<TaskTO> getHumanTasks(PRequest req, String userName,
             Set<TaskFilterItem> taskFilter, Set<TaskColumns>taskColumn)
     throws BPMServiceException {

     // The filter and column sets are passed through unchanged to the facade.
     return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).getHumanTasks(userName, taskFilter, taskColumn);
 }
            
 
 
	
 
 /**
  * Get Process History
  *
  * @param req Basic request object
  * @param userName the logged in user
  * @param procInstanceId the Process Instance Id
  *
  * @throws BPMServiceException
  *
  */
public static List <BPMProcessHistoryTO> getProcessHistory (PRequest req, String userName,
	String procInstanceId)
throws BPMServiceException 
{

// History is looked up by process instance id for the given user.
return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).getProcessHistory(userName, procInstanceId);
}

/**
 * Generate a byte[] image representing the process.
 *
 * @param		req Basic request object
 * @param		userName the logged in user
 * @param		procInstanceId the Process Instance Id
 * @param		locale the Current User's locale.
 * @return 		byte[] image representing the process
 *
 * @throws BPMServiceException
 *
 */
public static byte[] getProcessImage(PRequest req, String userName,
     String procInstanceId, Locale locale)
 throws BPMServiceException
{
    // The image bytes come straight from the facade; the locale is passed along unchanged.
    return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).getProcessImage(userName,procInstanceId,locale);
}


/**
* Retrieves the BPM Publisher's metadata.
*
* @return BPMConnectorMetadata
*
* @throws BPMServiceException
*/
public static BPMConnectorMetadata getConnectorMetadata(PRequest req)
	throws BPMServiceException
{

 // The request is used only for its database id; the metadata comes from the facade.
 return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).getConnectorMetadata();
}



/**
* Queries the BPM Publisher to determine if it is capable of the provide feature.
*
* @param feat the feature to query.
*
* @return true if the connector supports the feature, false otherwise.
*
* @throws BPMServiceException
*/
public static boolean supportsFeature(PRequest req, BPMConnectorFeature feat)
	throws BPMServiceException
{
  // Answers for the connector behind the request's database; a different database may answer
  // differently.
  return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).supportsFeature(feat);
}



/**
* Queries the BPM Publisher to determine if it is capable of the provide version.
*
* @param version the version to query.
*
* @return true if the connector supports the version, false otherwise.
*
* @throws BPMServiceException
*/
public static boolean supportsVersion(PRequest req,  BPMConnectorVersion version)
	throws BPMServiceException
{
  // Like supportsFeature, the answer is scoped to the request's database.
  return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).supportsVersion(version);
}


/**
* Returns the Single Sign On strategy the BPM Publisher supports.
*
* @throws BPMServiceException
*/
public static BPMSSOStrategy getSSOStrategy(PRequest req)
	throws BPMServiceException
{
  // The strategy is read from the facade for the request's database on every call.
  return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).getSSOStrategy();
}
}
