/*
 * Describes WBSCategory business objects to the generic helper machinery and routes their load,
 * create, update and delete calls. The constructor fills the inherited reflection tables, which
 * map each field name to a getter or setter index and a numeric type code, and it marks the fields
 * that may not be null. The public create, update, delete and id-based load methods hand off to
 * static methods on WBSCategory. The protected createObjects, updateObjects and deleteObjects, and
 * the loads that take request options and a transaction id, call BOHelperBase with
 * PhaseDef.PHASE_DEF. A load can have no parent or a WBS parent; any other parent is rejected, and
 * so is deletion with a replacement id.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.PhaseDef;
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
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class WBSCategoryHelper extends BOHelperImpl<WBSCategory> implements InternalBOHelper<WBSCategory>
{
  /**
   * Package-private, so only code in the helper package can build it. Each array size must equal
   * the number of entries assigned below, which is 7 getters and 3 setters; adding a field without
   * growing the arrays throws ArrayIndexOutOfBoundsException.
   */
  WBSCategoryHelper() throws BusinessObjectException
  {
    super("WBSCategory", false, false, false);

    // ObjectId is the only key field, and it is also index 0 in both the getter and the setter
    // tables.
    keyFields.add("ObjectId");
    fieldIndexes = new HashMap(7);
    getters = new Method[7];
    fieldTypes = new int[7];

    writableFieldIndexes = new HashMap(3);
    setters = new Method[3];
    setterTypes = new int[3];

    pluralName = "WBSCategories";
    loggingFieldName = "Name";
    wsdlGroup = "AdminCategory";
    wsdlVersion = "V1";

    // Registers loadWBS for the WBS association by name only; unlike the accessors below, this
    // constructor does not look it up by reflection, so a misspelling is not caught here.
    addLoadAssociation("WBS", "loadWBS");
    
    Class cls = WBSCategory.class;
    
    // each accessor is paired with the numeric type code of its field
    try {
      // Index i must agree across getters, fieldTypes and fieldIndexes. For example, "Name" maps
      // to 1, whose getter is getName and whose type code is 12.
      getters[0] = cls.getMethod("getObjectId", (Class[])null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);
      getters[1] = cls.getMethod("getName", (Class[])null);
      fieldTypes[1] = 12;
      fieldIndexes.put("Name", 1);
      getters[2] = cls.getMethod("getSequenceNumber", (Class[])null);
      fieldTypes[2] = 9;
      fieldIndexes.put("SequenceNumber", 2);
      getters[3] = cls.getMethod("getCreateDate", (Class[])null);
      fieldTypes[3] = 4;
      fieldIndexes.put("CreateDate", 3);
      getters[4] = cls.getMethod("getLastUpdateDate", (Class[])null);
      fieldTypes[4] = 4;
      fieldIndexes.put("LastUpdateDate", 4);
      getters[5] = cls.getMethod("getCreateUser", (Class[])null);
      fieldTypes[5] = 12;
      fieldIndexes.put("CreateUser", 5);
      getters[6] = cls.getMethod("getLastUpdateUser", (Class[])null);
      fieldTypes[6] = 12;
      fieldIndexes.put("LastUpdateUser", 6);
    
      // Setters use their own index space in writableFieldIndexes, and only ObjectId, Name and
      // SequenceNumber are writable. The dates and user fields can be read but have no setter.
      // getMethod matches parameter types exactly, so setSequenceNumber must take a primitive int.
      setters[0] =  cls.getMethod("setObjectId", new Class[]{objectIdClass});
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", 0);
      setters[1] =  cls.getMethod("setName", new Class[]{stringClass});
      setterTypes[1] = 12;
      writableFieldIndexes.put("Name", 1);
      setters[2] =  cls.getMethod("setSequenceNumber", new Class[]{intPrimitiveClass});
      setterTypes[2] = 9;
      writableFieldIndexes.put("SequenceNumber", 2);
    } catch (NoSuchMethodException e) {
      // If WBSCategory renames or drops any accessor, construction fails here, with the
      // NoSuchMethodException kept as the cause.
      throw new BusinessObjectException("Unable to initialize WBSCategoryHelper object", e);
    }
    
    // Every writable field is also non-nullable, while the four audit fields are not listed.
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("Name");

    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return WBSCategory.getRequiredCreateFields();
  }
  
  @Override
  public String[] getAllFields()
  {
    return WBSCategory.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return WBSCategory.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return WBSCategory.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return WBSCategory.getInternalDefaultLoadFields();
  }
  
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return WBSCategory.getMinimumXMLExportFields();
  }
  
  /**
   * Returns the same field list as getAllFields.
   */
  @Override
  public String[] getMainFields()
  {
    return WBSCategory.getAllFields();
  }

  /**
   * Every query in this helper passes this same PhaseDef.PHASE_DEF definition.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return PhaseDef.PHASE_DEF;
  }

  @Override
  public WBSCategory newBusinessObject(Session session)
  {
    return new WBSCategory(session);
  }
  
  @Override
  public WBSCategory newBusinessObject(Session session, ObjectId id) throws BusinessObjectException
  {
    return new WBSCategory(session, id);
  }
  
  /**
   * Returns null for a null or empty rowset instead of throwing, and does not check index against
   * the rowset size. Any exception from the WBSCategory constructor, checked or not, is rethrown
   * as a BusinessObjectException with the same message.
   */
  protected WBSCategory newWBSCategoryFromRowSet(Session session, PrmRowSet rowset, int index) throws BusinessObjectException
  {
    try
    {
      if (rowset == null || rowset.size() == 0)
        return null;
      
      return new WBSCategory(session, rowset, index);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public WBSCategory[] createBusinessObjectArray(int size)
  {
    return new WBSCategory[size];
  }

  @Override
  public BOIterator<WBSCategory> load(Session session, String[] fields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txid) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.<WBSCategory>queryObjectsWhere(session, PhaseDef.PHASE_DEF, fields, WBSCategory.getInternalDefaultLoadFields(), WBSCategory.getInternalAllFieldsSet(),
       whereClause, orderBy, options, txid);
  }  
  
  @Override
  public BOIterator<WBSCategory> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions ropt, RemoteTXId txid) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.<WBSCategory>loadObjectsById(session, PhaseDef.PHASE_DEF, fields, WBSCategory.getInternalDefaultLoadFields(), WBSCategory.getInternalAllFieldsSet(),
      objIds, ropt, txid);
  }  

  @Override
  public ObjectId[] create(Session session, List objects) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List must hold only WBSCategory instances, because toArray into a WBSCategory[]
    // throws ArrayStoreException otherwise. Unlike createObjects, this path takes no request
    // options or transaction id.
    return WBSCategory.create(session, (WBSCategory[])objects.toArray(new WBSCategory[objects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List objects, PRequestOptions ropt, RemoteTXId txid)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes the list from getRequiredCreateFields along with the objects, so that list and
    // WBSCategory's own definition stay the single source.
    return BOHelperBase.createBusinessObjects(session, getRequiredCreateFields(),
      (WBSCategory[])objects.toArray(new WBSCategory[objects.size()]), ropt, txid);
  }

  @Override
  public BOIterator<WBSCategory> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderBy) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (parent == null)
    {
      // With no parent, every category is loaded through the session's enterprise load manager,
      // using the filter and the ordering.
      return session.getEnterpriseLoadManager().loadWBSCategories(fields, whereClause, orderBy);
    }
    else if (parent instanceof WBS)
    {
      // For a WBS parent, only the field list reaches loadWBSCategory; whereClause and orderBy are
      // not forwarded. The result is wrapped in a DetachedBOIterator.
      return new DetachedBOIterator<WBSCategory>(((WBS)parent).loadWBSCategory(fields));
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<WBSCategory> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txid) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (parent == null)
    {
      return BOHelperBase.<WBSCategory>queryObjectsWhere(session, PhaseDef.PHASE_DEF, fields, WBSCategory.getInternalDefaultLoadFields(), WBSCategory.getInternalAllFieldsSet(), whereClause, orderBy, options, txid);
    }
    else if (parent instanceof WBS)
    {
      // WBSCategoryObjectId is not one of this helper's fields, so it names a field on the WBS
      // parent. It is paired with the category's ObjectId, which is the reverse of the milestone
      // helper, where the parent's ObjectId is paired with a child id field.
      return BOHelperBase.<WBSCategory>queryObjects(parent, PhaseDef.PHASE_DEF, WBSCategory.getInternalDefaultLoadFields(), fields,
        whereClause, orderBy, new String[]{"WBSCategoryObjectId"}, new String[]{"ObjectId"}, WBSCategory.getInternalAllFieldsSet(), options, txid);
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<WBSCategory> load(Session session, String[] fields, ObjectId[] ids)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return WBSCategory.load(session, fields, ids);
  }

  @Override
  public WBSCategory load(Session session, String[] fields, ObjectId id)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return WBSCategory.load(session, fields, id);
  }

  @Override
  public void update(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    WBSCategory.update(session, (WBSCategory[])objects.toArray(new WBSCategory[objects.size()]));
  }
  
  @Override
  protected void updateObjects(Session session, List objects, PRequestOptions ropt, RemoteTXId txid)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateBusinessObjects(session, (WBSCategory[])objects.toArray(new WBSCategory[objects.size()]), ropt, txid);
  }

  @Override
  public void delete(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    WBSCategory.delete(session, (WBSCategory[])objects.toArray(new WBSCategory[objects.size()]));
  }

  @Override
  public void delete(Session session, List objects, ObjectId replaceWithId)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Replacement deletes are rejected outright; deleteObjects reaches the shared delete routine
    // by passing null as the replacement.
    throw new BusinessObjectException("WBSCategory objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List objects, PRequestOptions ropt, RemoteTXId txid)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.deleteObjectsWithReplacement(session, (WBSCategory[])objects.toArray(new WBSCategory[objects.size()]), null, ropt, txid);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int index) throws BusinessObjectException
  {
    // Base-class hook. Routing it through the typed factory means generic row-set loading also
    // returns null on an empty rowset.
    return newWBSCategoryFromRowSet(session, rowset, index);
  }
  
}
