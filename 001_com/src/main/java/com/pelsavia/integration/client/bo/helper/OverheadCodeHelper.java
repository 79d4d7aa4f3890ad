/*
 * Describes the OverheadCode business object to the generic helper machinery and routes its
 * create, load, update and delete calls, all backed by the NonWorkTypeDef schema definition. The
 * constructor fills parallel tables for eight readable and four writable fields and registers
 * ResourceHour as the single load association. Option- and transaction-aware calls go to static
 * BOHelperBase operations, and the shorter overloads forward to static methods on OverheadCode.
 * ResourceHour is the only parent type the parent-scoped loads accept.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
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
import com.pelsavia.integration.client.bo.object.OverheadCode;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * Helper implementation class for OverheadCode business objects. You should not use this
 * class directly. Instead, use the appropriate static methods in the OverheadCode class.
 * </p>
 *
 * @see BOHelperBase
 */
public class OverheadCodeHelper extends BOHelperImpl<OverheadCode> implements InternalBOHelper<OverheadCode>
{
    /**
     * Package-private constructor. If OverheadCode lacks a getter or setter named below, or a
     * setter's parameter class does not match, construction aborts with BusinessObjectException.
     * It sets no hierarchy flag, parent mapping or fill-down fields.
     */
    OverheadCodeHelper() throws BusinessObjectException
    {
        super("OverheadCode", false, false, false);
        keyFields.add("ObjectId");
        pluralName = "OverheadCodes";
        loggingFieldName = "";
        wsdlGroup = "Timesheet";
        wsdlVersion = "V1";
        // The array sizes 8 and 4 must match the getter and setter indexes registered below; the
        // map capacities are only initial sizes.
        fieldIndexes = new HashMap<String, Integer>(8);
        getters = new Method[8];
        fieldTypes = new int[8];

        writableFieldIndexes = new HashMap<String, Integer>(4);
        setters = new Method[4];
        setterTypes = new int[4];

    
        // ResourceHour is the only association, and it is load-only; no delete association is
        // registered.
        addLoadAssociation("ResourceHour", "loadResourceHours");

        Class<OverheadCode> cls = OverheadCode.class;

        try
        {
            // The field order differs from OBSHelper: here Name is index 1 and SequenceNumber is
            // index 3. Indexes must be read from this class's tables, not assumed across helpers.
            getters[0] = cls.getMethod("getObjectId", (Class[])null); 
            fieldTypes[0]=10;
            fieldIndexes.put("ObjectId", 0);
            getters[1] = cls.getMethod("getName", (Class[])null); 
            fieldTypes[1]=12;
            fieldIndexes.put("Name", 1);
            getters[2] = cls.getMethod("getDescription", (Class[])null); 
            fieldTypes[2]=12;
            fieldIndexes.put("Description", 2);
            getters[3] = cls.getMethod("getSequenceNumber", (Class[])null); 
            fieldTypes[3]=9;
            fieldIndexes.put("SequenceNumber", 3);
            getters[4] = cls.getMethod("getCreateDate", (Class[])null); 
            fieldTypes[4]=4;
            fieldIndexes.put("CreateDate", 4);
            getters[5] = cls.getMethod("getLastUpdateDate", (Class[])null); 
            fieldTypes[5]=4;
            fieldIndexes.put("LastUpdateDate", 5);
            getters[6] = cls.getMethod("getCreateUser", (Class[])null); 
            fieldTypes[6]=12;
            fieldIndexes.put("CreateUser", 6);
            getters[7] = cls.getMethod("getLastUpdateUser", (Class[])null); 
            fieldTypes[7]=12;
            fieldIndexes.put("LastUpdateUser", 7);

            // Only ObjectId, Name, Description and SequenceNumber are writable, and their setter
            // indexes match their getter indexes. The audit dates and users have getters only.
            setters[0] = cls.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);

            setters[1] = cls.getMethod("setName", stringClass);
            setterTypes[1] = 12;
            writableFieldIndexes.put("Name", 1);

            setters[2] = cls.getMethod("setDescription", stringClass);
            setterTypes[2] = 12;
            writableFieldIndexes.put("Description", 2);

            setters[3] = cls.getMethod("setSequenceNumber", intPrimitiveClass);
            setterTypes[3] = 9;
            writableFieldIndexes.put("SequenceNumber", 3);

        }
        catch (NoSuchMethodException e)
        {
            throw new BusinessObjectException("Unable to initialize OverheadCodeHelper object", e);
        }

        // Description is non-nullable here, along with ObjectId, SequenceNumber and Name.
        nonNullableFields.add("Description");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("SequenceNumber");
        nonNullableFields.add("Name");

        // Runs after every field table and nullability flag has been filled.
        cacheVarCharLengths();
    }

  /**
   * The field-list accessors delegate to static lists on OverheadCode; getMainFields returns the
   * full list from getAllFields.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    return OverheadCode.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return OverheadCode.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return OverheadCode.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return OverheadCode.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return OverheadCode.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return OverheadCode.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    return OverheadCode.getAllFields();
  }

  /**
   * The NonWorkTypeDef definition is the schema behind OverheadCode. The BOHelperBase calls below
   * name NONWORKTYPE_DEF directly instead of calling getDef.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return NonWorkTypeDef.NONWORKTYPE_DEF;
  }

  @Override
  public OverheadCode newBusinessObject(Session session)
  {
    return new OverheadCode(session);
  }

  @Override
  public OverheadCode newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new OverheadCode(session, objectId);
  }

  /**
   * A null or empty row set yields null. Any exception from the OverheadCode row constructor is
   * rethrown as BusinessObjectException with its message and cause.
   */
  protected OverheadCode createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    try
    {
      if (rowSet == null || rowSet.size() == 0)
        return null;

      return new OverheadCode(session, rowSet, iIndex);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public OverheadCode[] createBusinessObjectArray(int iSize)
  {
    return new OverheadCode[iSize];
  }

    /**
     * Unscoped where-clause query against the NonWorkTypeDef definition, using OverheadCode's
     * default and full field lists.
     */
    @Override
    public BOIterator<OverheadCode> load(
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
            NonWorkTypeDef.NONWORKTYPE_DEF, 
            fields,
            OverheadCode.getInternalDefaultLoadFields(),
            OverheadCode.getInternalAllFieldsSet(),
            sWhereClause, 
            sOrderBy, 
            options,
            txId);
    }

    /**
     * Id-based load through the same definition and field lists.
     */
    @Override
    public BOIterator<OverheadCode> load(
        Session session, 
        String[] fields, 
        ObjectId[] objIds,
        PRequestOptions options,
        RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(
            session, 
            NonWorkTypeDef.NONWORKTYPE_DEF, 
            fields,
            OverheadCode.getInternalDefaultLoadFields(),
            OverheadCode.getInternalAllFieldsSet(),
            objIds, 
            options,
            txId);
    }

    /**
     * Converts the raw list to OverheadCode[] for OverheadCode.create; an element of another type
     * makes toArray throw ArrayStoreException.
     */
    @Override
    public ObjectId[] create(Session session, List alObjects) throws
        ServerException, NetworkException, BusinessObjectException
    {
        return OverheadCode.create(session,
                               (OverheadCode[])alObjects.toArray( new OverheadCode[alObjects.size()] ));
    }

    /**
     * Option-aware create that passes getRequiredCreateFields to BOHelperBase together with the
     * objects.
     */
    @Override
    protected ObjectId[] createObjects(Session session, List alObjects,PRequestOptions opt,
                                       RemoteTXId txId) throws
         ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session,
                                          this.getRequiredCreateFields(),
                                (OverheadCode[])alObjects.toArray( new OverheadCode[alObjects.size()] ),
                                opt,
                                txId);
    }


    /**
     * A null parent loads through the session's enterprise load manager, using the where and
     * order-by text. A ResourceHour parent passes only fields to its loadOverheadCode, so
     * sWhereClause and sOrderBy are not applied, and the result is wrapped in a
     * DetachedBOIterator.
     */
    @Override
    public BOIterator<OverheadCode> load(Session session, BusinessObject boParent, String[] fields,
                             String sWhereClause, String sOrderBy) throws
      ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
        {
            return session.getEnterpriseLoadManager().loadOverheadCodes(fields,
                                                       sWhereClause, sOrderBy);
        }
 
        if (boParent instanceof ResourceHour)
        {
            return new DetachedBOIterator<OverheadCode>(
                ((ResourceHour)boParent).loadOverheadCode(fields));
        }

        // Any other non-null parent type is rejected.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * With a ResourceHour parent, queryObjects pairs the parent's OverheadCodeObjectId field with
     * ObjectId on the NonWorkTypeDef records. The default load fields go before the caller's
     * fields, the reverse of queryObjectsWhere's argument order.
     */
    @Override
    public BOIterator<OverheadCode> load(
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
                NonWorkTypeDef.NONWORKTYPE_DEF, 
                fields,
                OverheadCode.getInternalDefaultLoadFields(),
                OverheadCode.getInternalAllFieldsSet(),
                sWhereClause,
                sOrderBy, 
                options,
                txId);
        }
        
        if(boParent instanceof ResourceHour)
        {
            return BOHelperBase.queryObjects(
                boParent, 
                NonWorkTypeDef.NONWORKTYPE_DEF, 
                OverheadCode.getInternalDefaultLoadFields(), 
                fields,
                sWhereClause, 
                sOrderBy,
                new String[]{"OverheadCodeObjectId"},
                new String[]{"ObjectId"}, // nonworktype>ObjectId
                OverheadCode.getInternalAllFieldsSet(), 
                options, 
                txId);
        }

        // Rejects any non-null parent type other than ResourceHour, as in the option-less
        // overload.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }


    /**
     * The id loads and update delegate to static methods on OverheadCode; updateObjects is the
     * option-aware BOHelperBase path.
     */
    @Override
    public BOIterator<OverheadCode> load(
        Session session, 
        String[] fields,
        ObjectId[] objIds)throws ServerException, NetworkException,
      BusinessObjectException
    {
        return OverheadCode.load(session,
                            fields,
                            objIds);
    }

    @Override
    public OverheadCode load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException,
      BusinessObjectException
    {
        return OverheadCode.load(session,
                            fields,
                            objId);
    }

    @Override
    public void update(Session session, List alObjects) throws
      ServerException, NetworkException, BusinessObjectException
    {
        OverheadCode.update(session,
                            (OverheadCode[])alObjects.toArray( new OverheadCode[alObjects.size()] ));
    }

    @Override
    protected void updateObjects(Session session, List alObjects,PRequestOptions opt, RemoteTXId txId) throws
      ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session,
                            (OverheadCode[])alObjects.toArray( new OverheadCode[alObjects.size()] ),
                            opt,txId);
    }

  @Override
  public void delete(Session session, List alObjects) throws
    ServerException, NetworkException, BusinessObjectException
  {
    OverheadCode.delete(session,
                        (OverheadCode[])alObjects.toArray( new OverheadCode[alObjects.size()] ));
  }

  /**
   * Always throws, so no replacement parent can be given for OverheadCode deletes through this
   * helper.
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws
      ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException(
      "OverheadCode objects may not be deleted with a replacement parent.");
  }

	/**
	 * Passes null as the replacement parent, in line with the overload above, which refuses one.
	 */
	@Override
	protected void deleteObjects(Session session, List alObjects,PRequestOptions opt, RemoteTXId txId) throws
	ServerException, NetworkException, BusinessObjectException{
	BOHelperBase.deleteObjectsWithReplacement(session,
	                    (OverheadCode[])alObjects.toArray( new OverheadCode[alObjects.size()] ),
	                    null, //replacementParent
						opt,
					    txId);
	}

  /**
   * Row-set factory hook; a null or empty set gives null through createFromRowSet.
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
