/*
 * Describes the Initiation business object to the generic helper machinery as a type that cannot
 * be written. The constructor fills seventeen reflective getter slots with type codes and
 * name-to-index entries and registers no setters. It ties InitiatorObjectId to User and
 * ProjectObjectId to Project through registered load methods. Loads either call BOHelperBase with
 * the Initiation definition and field sets, or dispatch on whether the parent is null, a User or a
 * Project. Every create, update and delete method throws, matching the three flags cleared in the
 * constructor.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Initiation;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class InitiationHelper
    extends BOHelperImpl<Initiation>
    implements InternalBOHelper<Initiation>
{
    /**
     * Only this package can build an instance. If any getter is missing from Initiation,
     * construction fails with a BusinessObjectException that wraps the NoSuchMethodException.
     */
    InitiationHelper() throws BusinessObjectException
    {
        super("Initiation", false, false, false);

        // All three flags are cleared, and each create, update and delete override below throws to
        // match.
        this.creatable = false;
        this.updatable = false;
        this.deletable = false;
        this.pluralName      = "Initiations";
        this.loggingFieldName      = "";

        // Seventeen slots, indexed 0 to 16. Each getters slot pairs with the same fieldTypes slot
        // and the index stored under that field's name. No setter tables are allocated here,
        // unlike in BatchReportHelper.
        this.fieldIndexes = new HashMap<String,Integer>(17);
        this.getters = new Method[17];
        this.fieldTypes   = new int[17];

        // Two foreign keys are declared. InitiatorObjectId is keyed to "User", the same name the
        // load method is registered under.
        objectIdClassNames.put("InitiatorObjectId", "User");
        // Marks ProjectObjectId as holding a Project's id, using the same "Project" name
        // registered with loadProject below.
        objectIdClassNames.put("ProjectObjectId", "Project");

        // Register foreign key object relationships

        registerLoadMethod("Project", "loadProject");
        // Both load methods are named by strings, so the compiler does not check them against real
        // methods.
        registerLoadMethod("User", "loadUser");

        // Register all fields

        Class objClass = Initiation.class;

        try
        {
            // A null parameter-type array makes getMethod select the no-argument overload. A wrong
            // name here fails construction through the catch below.
            getters[0] = objClass.getMethod("getObjectId", (Class[])null);
            fieldTypes[0] = 10;   // Type of getXXX return value
            fieldIndexes.put("ObjectId", new Integer(0));  // Field name to index table

            getters[1] = objClass.getMethod("getProjectObjectId", (Class[])null);
            fieldTypes[1] = 10;   // Type of getXXX return value
            fieldIndexes.put("ProjectObjectId", new Integer(1));  // Field name to index table

            // InitiatorName has its own getter slot, but only InitiatorObjectId has a foreign-key
            // entry above, so only the id links to a User.
            getters[2] = objClass.getMethod("getInitiatorName", (Class[])null);
            fieldTypes[2] = 12;   // Type of getXXX return value
            fieldIndexes.put("InitiatorName", new Integer(2));  // Field name to index table

            getters[3] = objClass.getMethod("getInitiatorObjectId", (Class[])null);
            fieldTypes[3] = 10;   // Type of getXXX return value
            fieldIndexes.put("InitiatorObjectId", new Integer(3));  // Field name to index table

            getters[4] = objClass.getMethod("getCurrentStageName", (Class[])null);
            fieldTypes[4] = 12;   // Type of getXXX return value
            fieldIndexes.put("CurrentStageName", new Integer(4));  // Field name to index table

            // Code 2 is shared by StageModifiedFlag, ProcessFlag and IsBaseline.
            getters[5] = objClass.getMethod("getStageModifiedFlag", (Class[])null);
            fieldTypes[5] = 2;   // Type of getXXX return value
            fieldIndexes.put("StageModifiedFlag", new Integer(5));  // Field name to index table

            getters[6] = objClass.getMethod("getInitiatedDate", (Class[])null);
            fieldTypes[6] = 4;   // Type of getXXX return value
            fieldIndexes.put("InitiatedDate", new Integer(6));  // Field name to index table

            getters[7] = objClass.getMethod("getName", (Class[])null);
            fieldTypes[7] = 12;   // Type of getXXX return value
            fieldIndexes.put("Name", new Integer(7));  // Field name to index table

            getters[8] = objClass.getMethod("getWorkflowTemplateId", (Class[])null);
            fieldTypes[8] = 12;   // Type of getXXX return value
            fieldIndexes.put("WorkflowTemplateId", new Integer(8));  // Field name to index table

            // CurrentStageNumber is the only field in this table with code 9.
            getters[9] = objClass.getMethod("getCurrentStageNumber", (Class[])null);
            fieldTypes[9] = 9;   // Type of getXXX return value
            fieldIndexes.put("CurrentStageNumber", new Integer(9));  // Field name to index table

            // Status has a type code that no other field in either helper uses.
            getters[10] = objClass.getMethod("getStatus", (Class[])null);
            fieldTypes[10] = 151;   // Type of getXXX return value
            fieldIndexes.put("Status", new Integer(10));  // Field name to index table

            getters[11] = objClass.getMethod("getProcessFlag", (Class[])null);
            fieldTypes[11] = 2;   // Type of getXXX return value
            fieldIndexes.put("ProcessFlag", new Integer(11));  // Field name to index table

            getters[12] = objClass.getMethod("getCreateDate", (Class[])null);
            fieldTypes[12] = 4;   // Type of getXXX return value
            fieldIndexes.put("CreateDate", new Integer(12));  // Field name to index table

            getters[13] = objClass.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[13] = 4;   // Type of getXXX return value
            fieldIndexes.put("LastUpdateDate", new Integer(13));  // Field name to index table

            getters[14] = objClass.getMethod("getCreateUser", (Class[])null);
            fieldTypes[14] = 12;   // Type of getXXX return value
            fieldIndexes.put("CreateUser", new Integer(14));  // Field name to index table

            getters[15] = objClass.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[15] = 12;   // Type of getXXX return value
            fieldIndexes.put("LastUpdateUser", new Integer(15));  // Field name to index table

            // Slot 16 is the last of the seventeen. Adding a field needs all three tables enlarged
            // first, or the array store throws ArrayIndexOutOfBoundsException.
            getters[16] = objClass.getMethod("getIsBaseline", (Class[])null);
            fieldTypes[16] = 2;   // Type of getXXX return value
            fieldIndexes.put("IsBaseline", new Integer(16));  // Field name to index table

        } catch (NoSuchMethodException e)
        {
            // The reflection failure is rethrown as the helper's checked exception, and the class
            // name in the message tells which helper failed.
            throw new BusinessObjectException(
                "Unable to initialize InitiationHelper object", e);
        }

        // Runs last, after every getter has been registered.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        // No field is required on create, in step with create always throwing.
        return new String[] {};
    }

    @Override
    public String[] getAllFields()
    {
        return Initiation.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return Initiation.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return Initiation.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return Initiation.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMainFields()
    {
        // The main fields are the same list as the full field list.
        return Initiation.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        return InitiationDef.INITIATION_DEF;
    }

    @Override
    public Initiation newBusinessObject(Session session)
    {
        return new Initiation(session);
    }

    @Override
    public Initiation newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new Initiation(session, objectId);
    }

    @Override
    protected Initiation newBusinessObjectFromRowSet(Session session, PrmRowSet prm, int row) throws BusinessObjectException
    {
        // A null or empty row set gives null instead of a row read. The row index is passed on
        // unchecked for a non-empty set.
        if (prm == null || prm.getRecordCount() == 0)
        {
            return null;
        }

        return new Initiation(session, prm, row);
    }

    @Override
    public Initiation[] createBusinessObjectArray(int length)
    {
        return new Initiation[length];
    }

    public BOIterator<Initiation> load(Session session,
                                                 String[] fields,
                                                 String where,
                                                 String orderBy,
                                                 PRequestOptions options,
                                                 RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The same BOHelperBase call appears in the null-parent branch of the seven-argument load,
        // so the two should be changed together.
        return BOHelperBase.loadFiltered(session,
                                    InitiationDef.INITIATION_DEF,
                                    fields,
                                    Initiation.getInternalDefaultLoadFields(),
                                    Initiation.getInternalAllFieldsSet(),
                                    where,
                                    orderBy,
                                    options,
                                    txnId);
    }

    public BOIterator<Initiation> load(Session session,
                                                 String[] fields,
                                                 ObjectId[] objectIds,
                                                 PRequestOptions options,
                                                 RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The id-based counterpart of the method above, with the ObjectId array in place of where
        // and orderBy.
        return BOHelperBase.loadByObjectIds(session,
                                    InitiationDef.INITIATION_DEF,
                                    fields,
                                    Initiation.getInternalDefaultLoadFields(),
                                    Initiation.getInternalAllFieldsSet(),
                                    objectIds,
                                    options,
                                    txnId);
    }

    @Override
    public ObjectId[] create(Session session, List objects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Both create paths throw before reading session or objects, so even a null or empty list
        // fails.
        throw new BusinessObjectException("Initiation objects may not be created.");
    }

    @Override
    protected ObjectId[] createObjects(Session session, List objects, PRequestOptions options, RemoteTXId txnId) throws ServerException,
        NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("Initiation objects may not be created.");
    }

    /**
     * Chooses the loader from the parent's runtime type. A null parent goes through the session's
     * enterprise load manager. User is tested before Project, and any other type throws. A Project
     * parent calls loadAllInitiations, while a User parent calls loadInitiations.
     */
    @Override
    public BOIterator<Initiation>  load(Session session,
                                                  BusinessObject parent,
                                                  String[] fields,
                                                  String where,
                                                  String orderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (parent == null)
        {
            return session.getEnterpriseLoadManager().loadInitiations(fields, where, orderBy);
        }
        else if (parent instanceof User)
        {
            User p = (User)parent;
            return p.loadInitiations(fields, where, orderBy);
        }
        else if (parent instanceof Project)
        {
            Project p = (Project)parent;
            return p.loadAllInitiations(fields, where, orderBy);
        }
        else
        {
            throw new BusinessObjectException(
                "Invalid parent for this type of business object.");
        }
    }

    /**
     * Same dispatch as above but through BOHelperBase with options and txnId. The parent's
     * ObjectId is matched against a different key for each parent type: for a User parent it pairs
     * with InitiatorObjectId, and for a Project parent with ProjectObjectId.
     */
    public BOIterator<Initiation>  load(Session session,
                                                  BusinessObject parent,
                                                  String[] fields,
                                                  String where,
                                                  String orderBy,
                                                  PRequestOptions options,
                                                  RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (parent == null)
        {
            return BOHelperBase.loadFiltered(session,
                                        InitiationDef.INITIATION_DEF,
                                        fields,
                                        Initiation.getInternalDefaultLoadFields(),
                                        Initiation.getInternalAllFieldsSet(),
                                        where,
                                        orderBy,
                                        options,
                                        txnId);
        }
        else if (parent instanceof User)
        {
            return BOHelperBase.loadForParent(parent,
                                        InitiationDef.INITIATION_DEF,
                                        Initiation.getInternalDefaultLoadFields(),
                                        fields,
                                        where,
                                        orderBy,
                                        new String[] {"ObjectId"},
                                        new String[] {"InitiatorObjectId"},
                                        Initiation.getInternalAllFieldsSet(),
                                        options,
                                        txnId);
        }
        else if (parent instanceof Project)
        {

            return BOHelperBase.loadForParent(parent,
                                        InitiationDef.INITIATION_DEF,
                                        Initiation.getInternalDefaultLoadFields(),
                                        fields,
                                        where,
                                        orderBy,
                                        new String[] {"ObjectId"},
                                        new String[] {"ProjectObjectId"},
                                        Initiation.getInternalAllFieldsSet(),
                                        options,
                                        txnId);
        }
        else
        {
            throw new BusinessObjectException(
                "Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<Initiation> load(Session session,
                                                  String[] fields,
                                                  ObjectId[] objectIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Goes to Initiation's static load rather than to BOHelperBase.
        return Initiation.load(session, fields, objectIds);
    }

    @Override
    public void update(Session session, List objects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Update always fails, in step with updatable being false.
        throw new BusinessObjectException("Initiation objects may not be updated.");
    }

    /**
     * Both update paths throw before converting the list, so the element types are never checked.
     */
    @Override
    protected void updateObjects(Session session, List objects, PRequestOptions options, RemoteTXId txnId) throws ServerException,
        NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("Initiation objects may not be updated.");
    }

    @Override
    public void delete(Session session, List objects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // All three delete overloads throw without reading their arguments.
        throw new BusinessObjectException("Initiation objects may not be deleted.");
    }

    @Override
    protected void deleteObjects(Session session, List objects, PRequestOptions options, RemoteTXId txnId) throws ServerException,
        NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("Initiation objects may not be deleted.");
    }

    @Override
    public void delete(Session session, List objects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // replacementParent is ignored, because deletion is refused outright.
        throw new BusinessObjectException("Initiation objects may not be deleted.");
    }

    @Override
    public Initiation load(Session session, String[] fields, ObjectId objectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Calls Initiation's static single-id load directly instead of wrapping the id in an array
        // as BatchReportHelper does. What an unknown id returns is therefore decided there.
        return Initiation.load(session, fields, objectId);
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        // Reuses the internal default-load list as the minimum XML export list, while
        // BatchReportHelper uses a separate export list.
        return Initiation.getInternalDefaultLoadFields();
    }
}
