/*
 * Describes the JobService business object to the generic helper base so the base can read, write,
 * load and save it by field name. The constructor fills parallel reflection tables that map each
 * field name to a getter or setter slot with a numeric type code, and records enum defaults,
 * non-nullable fields and the single key field. The remaining methods turn incoming Lists into
 * JobService arrays and pass them to static methods on JobService, to BOHelperBase, or to the
 * session's enterprise load manager. Row sets become JobService instances through
 * newBusinessObjectFromRowSet, and loads that name a parent are refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.JobRecurringType;
import com.pelsavia.integration.client.bo.object.JobService;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * BOHelperImpl subclass that is used for BusinessObjects of type JobService. Type-specific
 * functionality that is not defined in the base helper, is defined here.
 */
public class JobServiceHelper
    extends BOHelperImpl<JobService>
            implements InternalBOHelper<JobService>
{
    /**
     * Builds all per-type metadata in one pass. A getter, its fieldTypes code and its fieldIndexes
     * entry share one index, and a setter, its setterTypes code and its writableFieldIndexes entry
     * share another. The two index spaces differ because JobStatus has a getter but no setter, so
     * code that reads one table must not use an index taken from the other.
     */
    JobServiceHelper()
      throws BusinessObjectException
    {
        super("JobService", false, false, false);

        global   = false;

        // ObjectId is the only key field registered, so object identity in the base rests on that
        // single value.
        keyFields.add("ObjectId");

        pluralName        = "JobServices";
        loggingFieldName  = "";
        wsdlGroup        = "JobService";
        wsdlVersion       = "V1";

        // The two enum fields given defaults here are also added to nonNullableFields at the end
        // of the constructor. JobRecurringType, the third enum-valued field, gets no default.
        enumDefaultValues.put("JobStatus", "Pending");
        enumDefaultValues.put("JobType", "Schedule");

        // Capacity 20 matches the readable fields stored in slots 0 to 19 below. Adding a getter
        // means raising all three sizes together, or the array store throws
        // ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap(20);
           getters   = new Method[20];
          fieldTypes = new int   [20];

        // There are nineteen writable slots: every readable field except JobStatus. JobStatus
        // therefore never appears in writableFieldIndexes.
        writableFieldIndexes = new HashMap(19);
                     setters = new Method[19];
                  setterTypes = new int   [19];

        Class classJob = JobService.class;

        // Each lookup below matches an exact public method name and parameter types. If an
        // accessor on JobService is renamed or retyped, getMethod raises NoSuchMethodException and
        // the whole constructor fails.
        try
        {
            // Getter lookups pass a null parameter array, which getMethod treats the same as an
            // empty one: a method with no parameters.
            getters[  0]   = classJob.getMethod("getObjectId", (Class[])null);
             fieldTypes[  0] = 10;
             fieldIndexes.put("ObjectId",   new Integer( 0));

            getters[  1]   = classJob.getMethod("getName", (Class[])null);
             fieldTypes[  1] = 12;
             fieldIndexes.put("Name",   new Integer( 1));

            getters[  2]   = classJob.getMethod("getImportXMLByte", (Class[])null);
             fieldTypes[  2] = 12;
             fieldIndexes.put("ImportXMLByte",   new Integer( 2));

            getters[  3]   = classJob.getMethod("getExportXMLByte", (Class[])null);
             fieldTypes[  3] = 20;
             fieldIndexes.put("ExportXMLByte",   new Integer( 3));

            getters[  4]   = classJob.getMethod("getExportPlfFileNames", (Class[])null);
             fieldTypes[  4] = 20;
             fieldIndexes.put("ExportPlfFileNames",   new Integer( 4));

            // JobType, JobStatus and JobRecurringType each carry a type code of their own, while
            // the plain fields share a few repeated codes.
            getters[  5]   = classJob.getMethod("getJobType", (Class[])null);
             fieldTypes[  5] = 177;
             fieldIndexes.put("JobType",   new Integer( 5));

            getters[  6]   = classJob.getMethod("getJobTypeKey", (Class[])null);
             fieldTypes[  6] = 12;
             fieldIndexes.put("JobTypeKey",   new Integer( 6));

            // JobStatus can only be read: no setter is registered for it below, which is where the
            // two index spaces start to differ.
            getters[  7]   = classJob.getMethod("getJobStatus", (Class[])null);
             fieldTypes[  7] = 188;
             fieldIndexes.put("JobStatus",   new Integer( 7));

            getters[  8]   = classJob.getMethod("getCopyOptions", (Class[])null);
             fieldTypes[  8] = 12;
             fieldIndexes.put("CopyOptions",   new Integer( 8));

            getters[  9]   = classJob.getMethod("getProjectInfo", (Class[])null);
             fieldTypes[  9] = 12;
             fieldIndexes.put("ProjectInfo",   new Integer( 9));

            getters[ 10]   = classJob.getMethod("getAddProjectInfo", (Class[])null);
             fieldTypes[ 10] = 12;
             fieldIndexes.put("AddProjectInfo",   new Integer(10));

            getters[ 11]   = classJob.getMethod("getLastRunDate", (Class[])null);
             fieldTypes[ 11] = 4;
             fieldIndexes.put("LastRunDate",   new Integer(11));

            getters[ 12]   = classJob.getMethod("getUserId", (Class[])null);
             fieldTypes[ 12] = 10;
             fieldIndexes.put("UserId",   new Integer(12));

            getters[ 13]   = classJob.getMethod("getJobData", (Class[])null);
             fieldTypes[ 13] = 12;
             fieldIndexes.put("JobData",   new Integer(13));

            getters[ 14]   = classJob.getMethod("getJobDataX", (Class[])null);
             fieldTypes[ 14] = 12;
             fieldIndexes.put("JobDataX",   new Integer(14));

            getters[ 15]   = classJob.getMethod("getJobRecurringType", (Class[])null);
             fieldTypes[ 15] = 189;
             fieldIndexes.put("JobRecurringType",   new Integer(15));

            getters[ 16]   = classJob.getMethod("getFileName", (Class[])null);
             fieldTypes[ 16] = 12;
             fieldIndexes.put("FileName",   new Integer(16));

            getters[ 17]   = classJob.getMethod("getExportFilePath", (Class[])null);
             fieldTypes[ 17] = 12;
             fieldIndexes.put("ExportFilePath",   new Integer(17));

            getters[ 18]   = classJob.getMethod("getPlfDirName", (Class[])null);
             fieldTypes[ 18] = 12;
             fieldIndexes.put("PlfDirName",   new Integer(18));

            getters[ 19]   = classJob.getMethod("getTargetWbsId", (Class[])null);
             fieldTypes[ 19] = 10;
             fieldIndexes.put("TargetWbsId",   new Integer(19));

            
            // The JobRecurringType setter is looked up with its concrete enum class, while
            // setJobType is looked up with the shared enumClass. Each setter must keep exactly
            // that parameter type, or the lookup fails.
            Class CLASS_ENUM_JOBRECURRINGTYPE = JobRecurringType.class;
            
              
            // Setter slots follow the getter slots up to index 6. From CopyOptions on they sit one
            // lower: CopyOptions is getter 8 but setter 7, and TargetWbsId is getter 19 but setter
            // 18.
            setters[  0]   = classJob.getMethod("setObjectId",   new Class[] {objectIdClass});
             setterTypes[  0] = 10;
             writableFieldIndexes.put("ObjectId",   new Integer( 0));

            setters[  1]   = classJob.getMethod("setName",   new Class[] {stringClass});
             setterTypes[  1] = 12;
             writableFieldIndexes.put("Name",   new Integer( 1));

            setters[  2]   = classJob.getMethod("setImportXMLByte",   new Class[] {stringClass});
             setterTypes[  2] = 12;
             writableFieldIndexes.put("ImportXMLByte",   new Integer( 2));

            // The array-valued setters take stringArrayClass. Their setterTypes code equals the
            // fieldTypes code of the matching getter, 20 in both tables.
            setters[  3]   = classJob.getMethod("setExportXMLByte",   new Class[] {stringArrayClass});
             setterTypes[  3] = 20;
             writableFieldIndexes.put("ExportXMLByte",   new Integer( 3));

            setters[  4]   = classJob.getMethod("setExportPlfFileNames",   new Class[] {stringArrayClass});
             setterTypes[  4] = 20;
             writableFieldIndexes.put("ExportPlfFileNames",   new Integer( 4));

            setters[  5]   = classJob.getMethod("setJobType",   new Class[] {enumClass});
             setterTypes[  5] = 177;
             writableFieldIndexes.put("JobType",   new Integer( 5));

            setters[  6]   = classJob.getMethod("setJobTypeKey",   new Class[] {stringClass});
             setterTypes[  6] = 12;
             writableFieldIndexes.put("JobTypeKey",   new Integer( 6));

            // This is the first slot after the skipped JobStatus, so it is 7 rather than the
            // getter index 8.
            setters[  7]   = classJob.getMethod("setCopyOptions",   new Class[] {stringClass});
             setterTypes[  7] = 12;
             writableFieldIndexes.put("CopyOptions",   new Integer( 7));

            setters[  8]   = classJob.getMethod("setProjectInfo",   new Class[] {stringClass});
             setterTypes[  8] = 12;
             writableFieldIndexes.put("ProjectInfo",   new Integer( 8));

            setters[  9]   = classJob.getMethod("setAddProjectInfo",   new Class[] {stringClass});
             setterTypes[  9] = 12;
             writableFieldIndexes.put("AddProjectInfo",   new Integer( 9));

            setters[ 10]   = classJob.getMethod("setLastRunDate",   new Class[] {dateClass});
             setterTypes[ 10] = 4;
             writableFieldIndexes.put("LastRunDate",   new Integer(10));

            setters[ 11]   = classJob.getMethod("setUserId",   new Class[] {objectIdClass});
             setterTypes[ 11] = 10;
             writableFieldIndexes.put("UserId",   new Integer(11));

            setters[ 12]   = classJob.getMethod("setJobData",   new Class[] {stringClass});
             setterTypes[ 12] = 12;
             writableFieldIndexes.put("JobData",   new Integer(12));

            setters[ 13]   = classJob.getMethod("setJobDataX",   new Class[] {stringClass});
             setterTypes[ 13] = 12;
             writableFieldIndexes.put("JobDataX",   new Integer(13));

            setters[ 14]   = classJob.getMethod("setJobRecurringType",   new Class[] {CLASS_ENUM_JOBRECURRINGTYPE});
             setterTypes[ 14] = 189;
             writableFieldIndexes.put("JobRecurringType",   new Integer(14));

            setters[ 15]   = classJob.getMethod("setFileName",   new Class[] {stringClass});
             setterTypes[ 15] = 12;
             writableFieldIndexes.put("FileName",   new Integer(15));

            setters[ 16]   = classJob.getMethod("setExportFilePath",   new Class[] {stringClass});
             setterTypes[ 16] = 12;
             writableFieldIndexes.put("ExportFilePath",   new Integer(16));

            setters[ 17]   = classJob.getMethod("setPlfDirName",   new Class[] {stringClass});
             setterTypes[ 17] = 12;
             writableFieldIndexes.put("PlfDirName",   new Integer(17));

            setters[ 18]   = classJob.getMethod("setTargetWbsId",   new Class[] {objectIdClass});
             setterTypes[ 18] = 10;
             writableFieldIndexes.put("TargetWbsId",   new Integer(18));
        }
        catch(NoSuchMethodException e)
        {
            // The reflection failure is wrapped so callers of the helper see a
            // BusinessObjectException with the original cause attached.
            throw new BusinessObjectException(
                          "Unable to initialize JobServiceHelper object", e);
        }

        // Name, JobType and JobStatus are the non-nullable fields. JobStatus is listed even though
        // it has no setter slot.
        nonNullableFields.add("JobStatus");
        nonNullableFields.add("JobType");
        nonNullableFields.add("Name");

        // Called last, after the field maps, key field and nonNullableFields are all filled.
        cacheVarCharLengths();
    }

    /**
     * The field-name lists come from static methods on JobService, so the helper and the object
     * class share one source of field names.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return JobService.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return JobService.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return JobService.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return JobService.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return JobService.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return JobService.getMinimumXMLExportFields();
    }

    /**
     * Returns the full field list, so main fields and all fields are the same set for this type.
     */
    @Override
    public String[] getMainFields()
    {
        return JobService.getAllFields();
    }

    /**
     * The same JOBSERVICE_DEF is passed directly to BOHelperBase in the load methods below.
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return JobServiceDef.JOBSERVICE_DEF;
    }

    //------------------------------------------------------------------------
    // BusinessObject creation methods
    //------------------------------------------------------------------------

    @Override
    public JobService newBusinessObject(Session session)
    {
        return new JobService(session);
    }

    @Override
    public JobService newBusinessObject(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        return new JobService(session, objId);
    }

    /**
     * A missing or empty row set yields null rather than an object, so callers must handle null.
     * For a non-empty set, iIndex is passed unchecked to the JobService constructor.
     */
    protected JobService newBusinessObjectFromRowSet(Session session,
                                                    PrmRowSet  rowSet,
                                                    int        iIndex)
        throws BusinessObjectException
    {
        try
        {
            if (rowSet == null || rowSet.size() == 0)
            {
                return null;
            }

            return new JobService(session, rowSet, iIndex);
        }
        catch(Exception e)
        {
            // Any failure, including one thrown by the JobService constructor, is rewrapped with
            // its message and cause kept.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    /**
     * Returns a JobService array of the requested size with every element null.
     */
    @Override
    public JobService[] createBusinessObjectArray(int iSize)
    {
        return new JobService[iSize];
    }

    //------------------------------------------------------------------------
    // Loading methods
    //------------------------------------------------------------------------

    @Override
    public BOIterator<JobService> load(
             Session session,
             String[]   fields,
             String     sWhereClause,
             String     sOrderBy,
             PRequestOptions opt,
             RemoteTXId      txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to the shared query with the JobService definition, the caller's fields, the
        // type's default load fields and its full field set. The where clause, order, options and
        // transaction id are forwarded unchanged.
        return BOHelperBase.queryObjectsWhere(session, JobServiceDef.JOBSERVICE_DEF,
                                        fields, JobService.getInternalDefaultLoadFields(),
                                            JobService.getInternalAllFieldsSet(),
                                                sWhereClause,
                                                    sOrderBy,
                                                        opt,
                                                            txId);
    }

    @Override
    public BOIterator<JobService> load(
             Session    session,
             String[]   fields,
             ObjectId[] objIds,
             PRequestOptions options,
             RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the id-based counterpart of the query above: the same definition and field sets,
        // with the array of ObjectIds in place of a where clause.
        return BOHelperBase.loadObjectsById(session, JobServiceDef.JOBSERVICE_DEF,
                                        fields, JobService.getInternalDefaultLoadFields(),
                                            JobService.getInternalAllFieldsSet(),
                                                objIds,
                                                    options,
                                                        txId);
    }

    //------------------------------------------------------------------------
    // Create method
    //------------------------------------------------------------------------

    @Override
    public ObjectId[] create (Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Calling toArray with a presized JobService array yields a JobService[], so the cast
        // holds. An element of another type makes toArray throw ArrayStoreException before
        // JobService.create is reached.
        return JobService.create(session, (JobService[])alObjects.toArray(
                                              new JobService[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session,
                                      List    alObjects,
                                      PRequestOptions opt,
                                      RemoteTXId      txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike create, this path passes the required create fields explicitly and forwards the
        // options and transaction id to BOHelperBase.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
                                         (JobService[])alObjects.toArray(
                                              new JobService[alObjects.size()]),
                                         opt,
                                         txId);
    }

    //------------------------------------------------------------------------
    // Loading methods
    //------------------------------------------------------------------------

    @Override
    public BOIterator<JobService> load(
        Session session,
        BusinessObject parent,
        String[]   fields,
        String     sWhereClause,
        String     sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // JobService has no parent type, so only a null parent is accepted. That load goes through
        // the session's enterprise load manager without options or a transaction id, and any
        // non-null parent throws.
        if (parent == null)
        {
            return session.getEnterpriseLoadManager().loadJobServices(
                                               fields, sWhereClause, sOrderBy);
        }
        else
        {
            throw new BusinessObjectException(
                                     "Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<JobService> load(
             Session session,
             BusinessObject parent,
             String[]   fields,
             String     sWhereClause,
             String     sOrderBy,
             PRequestOptions options,
             RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Follows the same parent rule as the overload above, but the query runs through
        // BOHelperBase with options and a transaction id, like the first where-clause load.
        if (parent == null)
        {
            return BOHelperBase.queryObjectsWhere(session, JobServiceDef.JOBSERVICE_DEF,
                                            fields, JobService.getInternalDefaultLoadFields(),
                                                JobService.getInternalAllFieldsSet(),
                                                    sWhereClause,
                                                        sOrderBy,
                                                            options,
                                                                txId);
        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    /**
     * Delegates to JobService's static load by ids. This overload takes no options or transaction
     * id.
     */
    @Override
    public BOIterator<JobService> load(
        Session session,
        String[] fields,
        ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return JobService.load(session, fields, objIds);
    }

    /**
     * For a single id, the result is a JobService rather than an iterator, also taken straight
     * from JobService's static load.
     */
    @Override
    public JobService load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return JobService.load(session, fields, objId);
    }

    //------------------------------------------------------------------------
    // Update methods
    //------------------------------------------------------------------------

    @Override
    public void update (Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Converts the list the same way create does before handing the array to
        // JobService.update.
        JobService.update((Session)session, (JobService[])alObjects.toArray(
                                               new JobService[alObjects.size()]));
    }

    @Override
    protected void updateObjects(
             com.pelsavia.integration.client.Session  session,
             List      alObjects,
             PRequestOptions opt,
             RemoteTXId      txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Forwards the options and transaction id. Unlike createObjects, no field list is passed.
        BOHelperBase.updateObjects(session, (JobService[])alObjects.toArray(
                                               new JobService[alObjects.size()]),
                                                   opt,
                                                       txId);
    }

    //------------------------------------------------------------------------
    // Delete methods
    //------------------------------------------------------------------------

    @Override
    public void delete (Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Converts the list as the other list methods do and deletes through JobService's static
        // delete.
        JobService.delete(session, (JobService[])alObjects.toArray(
                                       new JobService[alObjects.size()]));
    }

    /**
     * Always throws, whatever the arguments: deleting with a replacement parent is refused for
     * this type.
     */
    @Override
    public void delete (Session session,
                        List    alObjects,
                        ObjectId        replacementParentObjId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("JobService objects may not be deleted with a " +
                                          "replacement parent.");
    }

    @Override
    protected void deleteObjects(
        com.pelsavia.integration.client.Session session,
             List      alObjects,
             PRequestOptions opt,
             RemoteTXId      txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes through the replacement-aware base method with a null replacement parent,
        // consistent with the public overload that refuses one.
        BOHelperBase.deleteObjectsWithReplacement(session, (JobService[])alObjects.toArray(
                                                       new JobService[alObjects.size()]),
                                                           null,
                                                               opt,
                                                                   txId);
    }

    /**
     * Generic row-set hook that returns exactly what newBusinessObjectFromRowSet returns,
     * including null for a missing or empty row set.
     */
    protected BusinessObject businessObjectFromRowSet(Session session, PrmRowSet set, int i)
        throws BusinessObjectException
    {
        return newBusinessObjectFromRowSet(session, set, i);
    }
}
