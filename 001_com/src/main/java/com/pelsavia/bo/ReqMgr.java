/*
 * Declares one service contract for creating, reading, updating and deleting rows addressed by a
 * table name and ObjectId, plus lock checks, user-scope lookups, mail, key generation, database
 * facts and event publishing. Most methods take a PRequest first and many declare the checked
 * PhoenixException, so callers must supply the request context and handle that exception. Write
 * methods come in plain, WBS-context and by-pass-security forms that share the same table-name and
 * PrmRowSet shape. Bulk forms take a whole row set or an ObjectId array instead of one id.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.NotificationSender;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.ProjectAccessType;
import com.pelsavia.bo.datacaches.WbsHierCacheData;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.query.QuerySpec;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.ShareStatus;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.q.AsyncQ;

import java.io.File;
import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nothing here has a body, so all behaviour, including what each variant checks, lives in
 * implementing classes.
 */
public interface ReqMgr {
    /**
     * The single-object update carries an ObjectId and a BitSet beside the row set, while the bulk
     * form below takes only the row set.
     */
    void updateObject(PRequest request, String tableName, ObjectId objectId, PrmRowSet prmRowSet, BitSet bitSet) throws PhoenixException;

    void updateObjects(PRequest request, String tableName, PrmRowSet prmRowSet) throws PhoenixException;

    void updateObjectWithWbsContext(PRequest request, String tableName, ObjectId objectId, PrmRowSet prmRowSet, BitSet bitSet, ObjectId wbsId) throws PhoenixException;

    void updateObjectsWithWbsContext(PRequest request, String tableName, PrmRowSet prmRowSet, ObjectId wbsId) throws PhoenixException;

    void updateObjectWithWbsContextByPassSecurity(PRequest request, String tableName, ObjectId projectId, PrmRowSet prmRowSet, BitSet bitSet, ObjectId wbsId) throws PhoenixException;

    /**
     * Synchronous deletes return an int rather than void.
     */
    int deleteObject(PRequest request, String tableName, ObjectId objectId) throws PhoenixException;

    int deleteObjectWithWbsContext(PRequest request, String tableName, ObjectId objectId, ObjectId wbsId) throws PhoenixException;

    /**
     * Unlike the other deletes, this returns an ObjectId and takes a caller-supplied asyncId, a
     * long queueTimeout and an AsyncQ.
     */
    ObjectId asyncDeleteObjectWithWbsContext(PRequest request, String tableName, ObjectId objectId, ObjectId asyncId, ObjectId wbsId, long queueTimeout, AsyncQ asyncQ) throws PhoenixException;

    int deleteObjectWithWbsContextByPassSecurity(PRequest request, String tableName, ObjectId objectId, ObjectId wbsId) throws PhoenixException;

    /**
     * Its parameter list matches the four-argument deleteObjectWithWbsContext, so the two differ
     * only in name and in what each implementation does.
     */
    int deleteObject(PRequest request, String tableName, ObjectId objectId, ObjectId wbsId) throws PhoenixException;

    int deleteObjectWithWbsContext(PRequest request, String tableName, ObjectId objectId, ObjectId wbsId, ObjectId projectId) throws PhoenixException;

    int deleteObjects(PRequest request, String tableName, ObjectId[] objectIds) throws PhoenixException;

    int deleteObjects(PRequest request, String tableName, ObjectId[] objectIds, ObjectId wbsId) throws PhoenixException;

    int deleteObjectsWithWbsContext(PRequest request, String tableName, ObjectId[] objectIds, ObjectId wbsId, ObjectId projectId) throws PhoenixException;

    /**
     * The plural form returns an ObjectId array and the singular form one ObjectId, both from a
     * full PrmRowSet.
     */
    ObjectId[] createObjects(PRequest request, String tableName, PrmRowSet prmRowSet) throws PhoenixException;

    ObjectId createObject(PRequest request, String tableName, PrmRowSet prmRowSet) throws PhoenixException;

    ObjectId createObjectWithWbsContext(PRequest request, String tableName, PrmRowSet prmRowSet, ObjectId wbsId) throws PhoenixException;

    ObjectId[] createObjectsWithWbsContext(PRequest request, String tableName, PrmRowSet prmRowSet, ObjectId wbsId) throws PhoenixException;

    ObjectId createObjectWithWbsContextByPassSecurity(PRequest request, String tableName, PrmRowSet prmRowSet, ObjectId wbsId) throws PhoenixException;

    PrmRowSet getObjects(PRequest request, String tableName, String fieldList, String whereClause) throws PhoenixException;

    /**
     * The flag is a boxed Boolean, so null can be passed at the type level, next to the Object key
     * and the name of its keyField.
     */
    PrmRowSet getRollup(PRequest request, String tableName, String fieldList, String whereClause, Object key, String keyField, Boolean flag) throws PhoenixException;

    /**
     * One GroupInfo array goes in and a PrmRowSet array comes back.
     */
    PrmRowSet[] getGroups(PRequest request, QuerySpec spec, GroupInfo[] infos) throws PhoenixException;

    PrmRowSet getGroupedObjects(PRequest request, QuerySpec spec) throws PhoenixException;

    /**
     * Takes no PRequest and declares no checked exception; it is keyed only by the cacheKey
     * string.
     */
    WbsHierCacheData flushWbsHierarchyCache(String cacheKey);

    ShareStatus getWbsShareStatus(PRequest request, ObjectId wbsId) throws PhoenixException;

    boolean isWbsLocked(PRequest request, ObjectId objectId) throws PhoenixException;

    boolean isWbsMSPManaged(PRequest request, ObjectId wbsId) throws PhoenixException;

    /**
     * Projects are identified by a String here, whereas the WBS checks above take an ObjectId.
     */
    boolean isProjectLocked(PRequest request, String projectId) throws PhoenixException;

    Map<String, String> getExclusiveOpenedProjectsUserInfo(PRequest request);

    /**
     * Each further overload adds one argument: first a breakCache flag, then a ProjectAccessLevel.
     */
    boolean isProjectLocked(PRequest request, String projectId, boolean breakCache) throws PhoenixException;

    boolean isProjectLocked(PRequest request, String projectId, boolean breakCache, ProjectAccessLevel level) throws PhoenixException;

    Collection<String> getUserTimesheetNodes(PRequest request, String userId);

    Collection<String> getUserTimesheetApprovalNodes(PRequest request, String userId);

    boolean canUserSeeObject(PRequest request, String userId, String objectId, String repType) throws PhoenixException;

    void forceTimestampChange(PRequest request);

    /**
     * The mail methods take no PRequest, only strings, plus a File and repType for the attachment
     * form.
     */
    void sendMail(String toAddress, String subject, String from, String to, String cc, String bcc) throws PhoenixException;

    void sendMailWithAttachments(String toAddress, String subject, String from, String to, String cc, String bcc, File file, String repType) throws PhoenixException;

    /**
     * Keyed by table and column name alone, with no request context.
     */
    String getNextKey(String tableName, String columnName) throws PhoenixException;

    /**
     * Takes a set of ProjectAccessType values and returns a set of the same type.
     */
    Set<ProjectAccessType> getUserProjectAssociation(PRequest request, String userObjectId, String labelObjectId, String entityObjectId, Set<ProjectAccessType> accessTypes);

    Collection<String> getUserAssociatedProjects(PRequest request, String userId, String entityId, Set<ProjectAccessType> accessTypes);

    String getObsIdsOfAllParents(String obsId, String userId);

    List<String> getExclusiveOpenedProjects(PRequest request, boolean breakCache);

    void sendNotifications(PRequest request, NotificationSender sender) throws PhoenixException;

    void assertCanDeleteObject(PRequest request, String repType, ObjectId objectId, ObjectId wbsId) throws PhoenixException;

    /**
     * Both date lookups return java.sql.Timestamp and may throw PhoenixException.
     */
    Timestamp getSafetyDate(PRequest request) throws PhoenixException;

    Timestamp getDBDate(PRequest request) throws PhoenixException;

    Collection<String> getUserRootNodes(PRequest request);

    Collection<String> getUserRootResourceNodes(PRequest request);

    boolean projWbsHasTimesheetActuals(PRequest request, String projWbsId);

    Set<String> projWbsesHaveTimesheetActuals(PRequest request, Collection<String> projWbsIds);

    void removeRootResourceNodesCache(String accountId, String projectId);

    DBType getDBType(PRequest request) throws PhoenixException;

    boolean isSuperUser(PRequest request);

    /**
     * The project id here is an Integer, while other project lookups use String ids.
     */
    boolean isProjectSuperUser(PRequest request, String userId, Integer projectObjectId);

    String getDBEncoding(PRequest request) throws PhoenixException;

    String getProjectIdsOfAllParents(PRequest request, String objectId) throws PhoenixException;

    /**
     * Returns a List of Integer, whereas the other parent lookups return a single String.
     */
    List<Integer> getWbsIdsOfAllParents(PRequest request, Integer wbsObjectId);

    /**
     * Neither eventing method takes a PRequest or declares a checked exception.
     */
    boolean isEventingEnabled(String tableName, ProcessType type);

    void publishEvent(String subject, BusinessEvent event);

    void preloadServerCache(PRequest request, Set<String> types);

    String generateSQL(PRequest request, BusinessObjectDef boDef, String whereClause) throws PhoenixException;

    List<String> loadLockedProjects(PRequest request) throws PhoenixException;

    /**
     * Overloads the form above with an includeSnapshots flag.
     */
    List<String> loadLockedProjects(PRequest request, boolean includeSnapshots) throws PhoenixException;

    boolean isDBWriteEnabled(PRequest request) throws PhoenixException;
}
