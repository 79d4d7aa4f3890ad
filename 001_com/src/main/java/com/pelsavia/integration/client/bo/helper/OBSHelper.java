/*
 * Describes the OBS business object to the generic helper machinery and routes its create, load,
 * update and delete calls. The constructor fills parallel tables keyed by field name: reflective
 * getters and type codes for ten fields, setters for the six writable ones, and the associations
 * through which related objects are loaded or deleted. Calls that carry request options and a
 * transaction id go to static BOHelperBase operations with the ObsDef definition, while the
 * shorter overloads forward to static methods on OBS. Loads through a parent pick a branch by the
 * parent's runtime type and fail for any type not listed.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * Helper implementation class for OBS business objects. You should not use this
 * class directly. Instead, use the appropriate static methods in the OBS class.
 * </p>
 *
 * @see BOHelperBase
 */
public class OBSHelper extends BOHelperImpl<OBS> implements InternalBOHelper<OBS>
{
    /**
     * Package-private, so instances are built only from within this package. If OBS lacks any
     * getter or setter named below, or a setter's parameter class differs from the one passed,
     * getMethod fails and the whole constructor throws BusinessObjectException.
     */
    OBSHelper() throws BusinessObjectException
    {
        super("OBS", false, false, false);
        // Marks OBS as hierarchical; the parent mapping below names OBS itself as the target of
        // ParentObjectId, so each OBS can point to another OBS.
        hierarchical = true;
        keyFields.add("ObjectId");
        pluralName = "OBS";
        loggingFieldName = "Name";
        wsdlGroup = "Global";
        wsdlVersion = "V1";
        // The getter arrays have exactly 10 slots, one per readable field registered below;
        // registering an eleventh getter at index 10 would throw ArrayIndexOutOfBoundsException.
        // The map capacity is only an initial size, not a limit.
        fieldIndexes = new HashMap<String, Integer>(10);
        getters = new Method[10];
        fieldTypes = new int[10];

        // Six writable slots: the four audit fields (create and update date and user) get getters
        // but no setters, so they stay read-only through this helper.
        writableFieldIndexes = new HashMap<String, Integer>(6);
        setters = new Method[6];
        setterTypes = new int[6];

        // Tells the framework which class a ParentObjectId value refers to; here the parent of an
        // OBS is another OBS.
        this.objectIdClassNames.put("ParentObjectId", "OBS");
    
        // Each association pairs a related type name with a loader method name. OBS is registered
        // twice, once for the parent and once for the children.
        addLoadAssociation("OBS", "loadParentOBS");      
        addLoadAssociation("OBS", "loadOBSChildren");
        addLoadAssociation("UserOBS", "loadUserOBS");
        
        // UserOBS is the only type registered for delete as well as for load.
        this.addDeleteAssociation(
            "UserOBS",
            "deleteUserOBS");
        addLoadAssociation("EPS", "loadEPS");
        addLoadAssociation("Project", "loadProjects");
        
        addLoadAssociation("WBS", "loadWBS");
        
        addLoadAssociation("ProjectIssue", "loadProjectIssues");
        
        addLoadAssociation("ProjectThreshold", "loadProjectThresholds");
        
        // ParentObjectId is the only fill-down field.
        this.fillDownFields=new String[]{"ParentObjectId"};

        Class<OBS> cls = OBS.class;

        try
        {
            // Index N in getters, fieldTypes and fieldIndexes must describe the same field. For
            // example, fieldIndexes maps "Name" to 3, so getters[3] is getName and fieldTypes[3]
            // holds its type code 12.
            getters[0] = cls.getMethod("getObjectId", (Class[])null); 
            fieldTypes[0]=10;
            fieldIndexes.put("ObjectId", 0);
            getters[1] = cls.getMethod("getParentObjectId", (Class[])null); 
            fieldTypes[1]=10;
            fieldIndexes.put("ParentObjectId", 1);
            getters[2] = cls.getMethod("getSequenceNumber", (Class[])null); 
            fieldTypes[2]=9;
            fieldIndexes.put("SequenceNumber", 2);
            getters[3] = cls.getMethod("getName", (Class[])null); 
            fieldTypes[3]=12;
            fieldIndexes.put("Name", 3);
            getters[4] = cls.getMethod("getDescription", (Class[])null); 
            fieldTypes[4]=12;
            fieldIndexes.put("Description", 4);
            getters[5] = cls.getMethod("getGUID", (Class[])null); 
            fieldTypes[5]=12;
            fieldIndexes.put("GUID", 5);
            getters[6] = cls.getMethod("getCreateDate", (Class[])null); 
            fieldTypes[6]=4;
            fieldIndexes.put("CreateDate", 6);
            getters[7] = cls.getMethod("getLastUpdateDate", (Class[])null); 
            fieldTypes[7]=4;
            fieldIndexes.put("LastUpdateDate", 7);
            getters[8] = cls.getMethod("getCreateUser", (Class[])null); 
            fieldTypes[8]=12;
            fieldIndexes.put("CreateUser", 8);
            getters[9] = cls.getMethod("getLastUpdateUser", (Class[])null); 
            fieldTypes[9]=12;
            fieldIndexes.put("LastUpdateUser", 9);

            // Setter indexes 0 to 5 match the getter indexes for these six fields. Each
            // setterTypes entry repeats the code used in fieldTypes for the same field. The
            // parameter class passed to getMethod must match the OBS setter signature exactly,
            // e.g. intPrimitiveClass for setSequenceNumber.
            setters[0] = cls.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);

            setters[1] = cls.getMethod("setParentObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ParentObjectId", 1);

            setters[2] = cls.getMethod("setSequenceNumber", intPrimitiveClass);
            setterTypes[2] = 9;
            writableFieldIndexes.put("SequenceNumber", 2);

            setters[3] = cls.getMethod("setName", stringClass);
            setterTypes[3] = 12;
            writableFieldIndexes.put("Name", 3);

            setters[4] = cls.getMethod("setDescription", stringClass);
            setterTypes[4] = 12;
            writableFieldIndexes.put("Description", 4);

            setters[5] = cls.getMethod("setGUID", stringClass);
            setterTypes[5] = 12;
            writableFieldIndexes.put("GUID", 5);

        }
        catch (NoSuchMethodException e)
        {
            // The reflection failure is kept as the cause of the BusinessObjectException.
            throw new BusinessObjectException("Unable to initialize OBSHelper object", e);
        }

        // ObjectId, SequenceNumber and Name are flagged non-nullable; Description and GUID are
        // not.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("SequenceNumber");
        nonNullableFields.add("Name");

        // Runs last, after every field table and nullability flag has been filled.
        cacheVarCharLengths();
    }

  /**
   * The field-list accessors below delegate to static lists on OBS, so the helper and the object
   * class share one definition of each list.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    return OBS.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return OBS.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return OBS.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return OBS.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return OBS.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return OBS.getMinimumXMLExportFields();
  }

  /**
   * Returns the full field list, the same as getAllFields, rather than a narrower set.
   */
  @Override
  public String[] getMainFields()
  {
    return OBS.getAllFields();
  }

  /**
   * Each BOHelperBase call in this class names ObsDef.OBS_DEF directly instead of calling getDef,
   * so changing the definition here alone would not reach those calls.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return ObsDef.OBS_DEF;
  }

  @Override
  public OBS newBusinessObject(Session session)
  {
    return new OBS(session);
  }

  @Override
  public OBS newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new OBS(session, objectId);
  }

  /**
   * Returns null for a null or empty row set without reading iIndex. For a non-empty set, any
   * exception from the OBS row constructor is rethrown as BusinessObjectException with the same
   * message and the original as its cause.
   */
  protected OBS createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    try
    {
      if (rowSet == null || rowSet.size() == 0)
        return null;

      return new OBS(session, rowSet, iIndex);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public OBS[] createBusinessObjectArray(int iSize)
  {
    return new OBS[iSize];
  }

    /**
     * Unscoped query by where clause. It passes the caller's fields, followed by OBS's default
     * load fields and its full field set.
     */
    @Override
    public BOIterator<OBS> load(
        Session session,
        String[] fields,
        String sWhereClause,
        String sOrderBy,
        PRequestOptions options,
        RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(
            session, 
            ObsDef.OBS_DEF, 
            fields, 
            OBS.getInternalDefaultLoadFields(), 
            OBS.getInternalAllFieldsSet(), 
            sWhereClause, 
            sOrderBy, 
            options,
            txId);
    }

    /**
     * Same shape as the where-clause load, but it selects by the given ids.
     */
    @Override
    public BOIterator<OBS> load(
        Session session, 
        String[] fields, 
        ObjectId[] objIds, 
        PRequestOptions options,
        RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(
            session, 
            ObsDef.OBS_DEF, 
            fields, 
            OBS.getInternalDefaultLoadFields(), 
            OBS.getInternalAllFieldsSet(), 
            objIds, 
            options,
            txId);
    }

    /**
     * Converts the raw list to OBS[] and hands it to OBS.create. Because toArray gets a typed
     * array, an element that is not an OBS throws ArrayStoreException.
     */
    @Override
    public ObjectId[] create(Session session, List alObjects) throws
        ServerException, NetworkException, BusinessObjectException
    {
        return OBS.create(session,
                               (OBS[])alObjects.toArray( new OBS[alObjects.size()] ));
    }

    /**
     * Option- and transaction-aware create. It passes the list from getRequiredCreateFields to
     * BOHelperBase together with the objects.
     */
    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws
         ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session, 
                                          this.getRequiredCreateFields(),
                                          (OBS[])alObjects.toArray( new OBS[alObjects.size()] ),
                                          opt,
                                          txId);
    }


    /**
     * Parent-scoped load without options. A null parent loads through the session's enterprise
     * load manager, using the where and order-by text. For each listed parent type, only fields is
     * passed to the parent's own loadOBS, so sWhereClause and sOrderBy play no part, and the
     * result is wrapped in a DetachedBOIterator. Branches are tested in order and the first
     * instanceof match wins.
     */
    @Override
    public BOIterator<OBS> load(Session session, BusinessObject boParent, String[] fields,
                             String sWhereClause, String sOrderBy) throws
      ServerException, NetworkException, BusinessObjectException
    { 
        if (boParent == null)
        {
            return session.getEnterpriseLoadManager().loadOBS(fields,
                                                       sWhereClause, sOrderBy);
        }
 
        if (boParent instanceof Project)
        {
            return new DetachedBOIterator<OBS>(
                ((Project)boParent).loadOBS(fields));
        }

        if (boParent instanceof ProjectIssue)
        {
            return new DetachedBOIterator<OBS>(
                ((ProjectIssue)boParent).loadOBS(fields));
        }

        if (boParent instanceof UserOBS)
        {
            return new DetachedBOIterator<OBS>(
                ((UserOBS)boParent).loadOBS(fields));
        }

        if (boParent instanceof EPS)
        {
            return new DetachedBOIterator<OBS>(
                ((EPS)boParent).loadOBS(fields));
        }

        if (boParent instanceof WBS)
        {
            return new DetachedBOIterator<OBS>(
                ((WBS)boParent).loadOBS(fields));
        }

        if (boParent instanceof ProjectThreshold)
        {
            return new DetachedBOIterator<OBS>(
                ((ProjectThreshold)boParent).loadOBS(fields));
        }

        if (boParent instanceof BaselineProject)
        {
            return new DetachedBOIterator<OBS>(
                ((BaselineProject)boParent).loadOBS(fields));
        }

        // Reached for any non-null parent whose type is none of the seven checked above.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Option-aware parent load. Each parent branch makes the same queryObjects call, pairing the
     * parent's OBSObjectId field with the ObjectId field of OBS. The where clause and order-by
     * text are passed through.
     */
    @Override
    public BOIterator<OBS> load(
        Session session,
        BusinessObject boParent,
        String[] fields,
        String sWhereClause,
        String sOrderBy,
        PRequestOptions options,
        RemoteTXId txId) throws
      ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
        {    
            // If no parent, just use the normal query
            return BOHelperBase.queryObjectsWhere(
                session, 
                ObsDef.OBS_DEF, 
                fields,
                OBS.getInternalDefaultLoadFields(),
                OBS.getInternalAllFieldsSet(),
                sWhereClause,
                sOrderBy, 
                options,
                txId);
        }
        
        if(boParent instanceof Project)
        {
            // Unlike queryObjectsWhere, queryObjects takes the default load fields before the
            // caller's fields; keep that argument order when editing these calls.
            return BOHelperBase.queryObjects(
                boParent, 
                ObsDef.OBS_DEF, 
                OBS.getInternalDefaultLoadFields(), 
                fields,
                sWhereClause, 
                sOrderBy,
                new String[]{"OBSObjectId"},
                new String[]{"ObjectId"}, // obs>ObjectId
                OBS.getInternalAllFieldsSet(), 
                options, 
                txId);
        }
        else
        if(boParent instanceof ProjectIssue)
        {
            return BOHelperBase.queryObjects(
                boParent, 
                ObsDef.OBS_DEF, 
                OBS.getInternalDefaultLoadFields(), 
                fields,
                sWhereClause, 
                sOrderBy,
                new String[]{"OBSObjectId"},
                new String[]{"ObjectId"}, // obs>ObjectId
                OBS.getInternalAllFieldsSet(), 
                options, 
                txId);
        }
        else
        if(boParent instanceof UserOBS)
        {
            return BOHelperBase.queryObjects(
                boParent, 
                ObsDef.OBS_DEF, 
                OBS.getInternalDefaultLoadFields(), 
                fields,
                sWhereClause, 
                sOrderBy,
                new String[]{"OBSObjectId"},
                new String[]{"ObjectId"}, // obs>ObjectId
                OBS.getInternalAllFieldsSet(), 
                options, 
                txId);
        }
        else
        if(boParent instanceof EPS)
        {
            return BOHelperBase.queryObjects(
                boParent, 
                ObsDef.OBS_DEF, 
                OBS.getInternalDefaultLoadFields(), 
                fields,
                sWhereClause, 
                sOrderBy,
                new String[]{"OBSObjectId"},
                new String[]{"ObjectId"}, // obs>ObjectId
                OBS.getInternalAllFieldsSet(), 
                options, 
                txId);
        }
        else
        if(boParent instanceof WBS)
        {
            return BOHelperBase.queryObjects(
                boParent, 
                ObsDef.OBS_DEF, 
                OBS.getInternalDefaultLoadFields(), 
                fields,
                sWhereClause, 
                sOrderBy,
                new String[]{"OBSObjectId"},
                new String[]{"ObjectId"}, // obs>ObjectId
                OBS.getInternalAllFieldsSet(), 
                options, 
                txId);
        }
        else
        if(boParent instanceof ProjectThreshold)
        {
            return BOHelperBase.queryObjects(
                boParent, 
                ObsDef.OBS_DEF, 
                OBS.getInternalDefaultLoadFields(), 
                fields,
                sWhereClause, 
                sOrderBy,
                new String[]{"OBSObjectId"},
                new String[]{"ObjectId"}, // obs>ObjectId
                OBS.getInternalAllFieldsSet(), 
                options, 
                txId);
        }
        else
        if(boParent instanceof BaselineProject)
        {
            return BOHelperBase.queryObjects(
                boParent, 
                ObsDef.OBS_DEF, 
                OBS.getInternalDefaultLoadFields(), 
                fields,
                sWhereClause, 
                sOrderBy,
                new String[]{"OBSObjectId"},
                new String[]{"ObjectId"}, // obs>ObjectId
                OBS.getInternalAllFieldsSet(), 
                options, 
                txId);
        }

        // Any other non-null parent type is rejected, as in the option-less overload.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }



    /**
     * The option-less id loads delegate to static OBS.load; the options overload above goes to
     * BOHelperBase instead.
     */
    @Override
    public BOIterator<OBS> load(
        Session session, 
        String[] fields, 
        ObjectId[] objIds)throws ServerException, NetworkException,
      BusinessObjectException
    {
        return OBS.load(session,
                            fields,
                            objIds);
    }

    @Override
    public OBS load(
        Session session, 
        String[] fields, 
        ObjectId objId) throws ServerException, NetworkException,
      BusinessObjectException
    {
        return OBS.load(session,
                            fields,
                            objId);
    }

    /**
     * Delegates to OBS.update with the list converted to OBS[]; updateObjects below is the
     * option-aware path through BOHelperBase.
     */
    @Override
    public void update(Session session, List alObjects) throws
      ServerException, NetworkException, BusinessObjectException
    {
        OBS.update(session,
                            (OBS[])alObjects.toArray( new OBS[alObjects.size()] ));
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws
      ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session,
                            (OBS[])alObjects.toArray( new OBS[alObjects.size()] ),
                                   opt,txId);
    }

  /**
   * The plain delete delegates to OBS.delete. The overload below also forwards a
   * replacementParent, while deleteObjects always passes null for it.
   */
  @Override
  public void delete(Session session, List alObjects) throws
    ServerException, NetworkException, BusinessObjectException
  {
    OBS.delete(session,
                        (OBS[])alObjects.toArray( new OBS[alObjects.size()] ));
  }

  /**
   * The replacement parent is passed unchanged to OBS.delete.
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws
      ServerException, NetworkException, BusinessObjectException
  {
    OBS.delete(session,
                      (OBS[])alObjects.toArray( new OBS[alObjects.size()] ),
                      replacementParent);
  }

@Override
protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // A null replacement parent is passed, so this path never supplies one even though
    // deleteObjectsWithReplacement accepts it.
    BOHelperBase.deleteObjectsWithReplacement(session,
                        (OBS[])alObjects.toArray( new OBS[alObjects.size()] ),
                        null,opt,txId);

  }

  /**
   * Row-set factory hook. Because it delegates to createFromRowSet, a null or empty set gives null
   * here too.
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(
    Session session,
    PrmRowSet set,
    int i)
    throws BusinessObjectException
  {
    return createFromRowSet(session, set, i);
  }


}
