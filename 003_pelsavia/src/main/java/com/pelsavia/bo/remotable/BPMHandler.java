/*
 * Static entry points for business process management calls: each method gets the system facade
 * from SystemFacadeFactory and forwards its arguments to the facade method of the same name,
 * returning that method's result unchanged. No state is kept here, so the methods can be called in
 * any order. Any BPMServiceException thrown by the facade reaches the caller without being
 * wrapped.
 */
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
import com.pelsavia.bre.SystemFacadeFactory;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BPMHandler {

    /**
     * The private constructor means the class is only reached through its static methods.
     */
    private BPMHandler(){}

    /**
     * The answer comes straight from the facade, so it reflects whatever the facade holds when the
     * call is made.
     */
    public static boolean isServiceEnabled(PRequest req) {
        // TODO Need to have this verify the security token and privilege
        return SystemFacadeFactory.getSystemFacade().isServiceEnabled();
    }

    /**
     * Returns the nodes the facade lists under parentId for the given user name, in the facade's
     * order.
     */
    public static List<BaseBPMTO> getBPMProcessNodes(PRequest req, 
                                                     String parentId, 
                                                     String username) 
                                                         throws BPMServiceException {
        // TODO Security of some kind
        return SystemFacadeFactory.getSystemFacade().getBPMProcessNodes(parentId, username);
    }

    /**
     * Returns the string the facade produces when it starts a process for this user and external
     * id.
     */
    public static String initiateProcess(PRequest req, 
                                         String user,
                                        String externalId) throws BPMServiceException {
        return SystemFacadeFactory.getSystemFacade().initiateProcess(user, externalId);
    }

    /**
     * Like stopProcessInstance below, this returns nothing, so a failure shows up only as a thrown
     * BPMServiceException.
     */
    public static void sendProcessInstance(PRequest req, 
                                           String user,
                                           String externalId) throws BPMServiceException {
        SystemFacadeFactory.getSystemFacade().sendProcessInstance(user, externalId);
    }

    public static void stopProcessInstance(PRequest req, 
                                           String user,
                                           String externalId) throws BPMServiceException {
        SystemFacadeFactory.getSystemFacade().stopProcessInstance(user, externalId);
    }

    /**
     * Both filter sets go to the facade as given, so any narrowing of the instance list is done on
     * the facade side.
     */
    public static List<BPMProcessInstanceTO> getProcessInstances(PRequest req, 
                                                                 String userName, 
                                                                 Set<WorkflowInstanceStatus> statusFilterOptions, 
                                                                 Set<WorkflowInstanceUserRelationship> userFilterOptions) throws BPMServiceException {
        return SystemFacadeFactory.getSystemFacade().getProcessInstances(userName, statusFilterOptions, userFilterOptions);
    }

    /**
     * The filter set limits which tasks are returned, and the column set limits which fields are
     * filled; neither is checked here.
     */
    public static List<TaskTO> getHumanTasks(PRequest req, 
                                             String userName, 
                                             Set<TaskFilterItem> filterOptions, 
                                             Set<TaskColumns> columns) throws BPMServiceException {

        return SystemFacadeFactory.getSystemFacade().getHumanTasks(userName, filterOptions, columns);
    }

    public static List<BPMProcessHistoryTO> getProcessHistory(PRequest req, 
                                                              String user, 
                                                              String instanceId) throws BPMServiceException {
        return SystemFacadeFactory.getSystemFacade().getProcessHistory(user, instanceId);
    }

    /**
     * The image comes back as raw bytes, and the locale is passed to the facade along with the
     * user and instance id.
     */
    public static byte[] getProcessImage(PRequest req, 
                                         String user,
                                        String instanceId, 
                                        Locale locale) throws BPMServiceException {
        return SystemFacadeFactory.getSystemFacade().getProcessImage(user, instanceId, locale);
    }

    /**
     * The connector queries in this method and the next three take no arguments other than the
     * request and ask the facade directly.
     */
    public static BPMConnectorMetadata getConnectorMetadata(PRequest req) throws BPMServiceException {
        return SystemFacadeFactory.getSystemFacade().getConnectorMetadata();
    }
    
    public static boolean supportsFeature(PRequest req, BPMConnectorFeature feat) throws  BPMServiceException {
        return SystemFacadeFactory.getSystemFacade().supportsFeature(feat);
    }

    public static boolean supportsVersion(PRequest req, BPMConnectorVersion ver) throws  BPMServiceException {
        return SystemFacadeFactory.getSystemFacade().supportsVersion(ver);
    }

    public static BPMSSOStrategy getSSOStrategy(PRequest req) throws BPMServiceException {
        return SystemFacadeFactory.getSystemFacade().getSSOStrategy();
    }
    
}
