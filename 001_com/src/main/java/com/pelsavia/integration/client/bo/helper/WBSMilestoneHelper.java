/*
 * Describes WBSMilestone business objects to the generic helper machinery and routes their load,
 * create, update and delete calls. Each milestone must carry a ProjectObjectId and may carry a
 * WBSObjectId, which can be null. The constructor builds reflection tables of getters, setters,
 * type codes and name-to-index maps. It also registers the reference fields that tie a milestone
 * to its Project and WBS. Loads can have no parent, a Project, a WBS or a BaselineProject parent.
 * Public create, update and delete delegate to static WBSMilestone methods, and the protected
 * variants and option-taking loads call BOHelperBase with WbsStepDef.WBSSTEP_DEF.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class WBSMilestoneHelper extends BOHelperImpl<WBSMilestone> implements InternalBOHelper<WBSMilestone>
{

  /**
   * Package-private constructor. The arrays are sized for 16 getters and 7 setters, and those
   * sizes must match the assignments below, or an ArrayIndexOutOfBoundsException is thrown.
   */
  WBSMilestoneHelper() throws BusinessObjectException
  {
    super("WBSMilestone", false, false, false);

    keyFields.add("ObjectId");
    fieldIndexes = new HashMap(16);
    getters = new Method[16];
    fieldTypes = new int[16];

    writableFieldIndexes = new HashMap(7);
    setters = new Method[7];
    setterTypes = new int[7];

    pluralName = "WBSMilestones";
    // Project is the default parent and the helper is marked non-global, in line with
    // ProjectObjectId being non-nullable below while WBSObjectId is not.
    defaultParentClassName = "Project";
    global = false;
    loggingFieldName = "Name";
    wsdlGroup = "Project";
    wsdlVersion = "V1";
    // The two id fields, ProjectObjectId and WBSObjectId, appear in objectIdClassNames,
    // fillDownFields, drivingReferences and referencedObjects, so adding a reference field means
    // updating each of these.
    objectIdClassNames.put("ProjectObjectId", "Project");
    objectIdClassNames.put("WBSObjectId", "WBS");
    addLoadAssociation("Project", "loadProject");
    addLoadAssociation("WBS", "loadWBS");
    fillDownFields = new String[] {"ProjectObjectId", "WBSObjectId"};
    // WBSObjectId comes before ProjectObjectId, and each sits in its own one-element group.
    drivingReferences = new String[][] {{"WBSObjectId"}, {"ProjectObjectId"}};
    referencedObjects.put("WBSObjectId", "WBS");
    referencedObjects.put("ProjectObjectId", "Project");

    
    Class cls = WBSMilestone.class;
    
    // each accessor is paired with the numeric type code of its field
    try {
      // Index i must agree across getters, fieldTypes and fieldIndexes. For example, "Weight" maps
      // to 6 with type code 5, and "IsCompleted" maps to 7 with type code 2.
      getters[0] = cls.getMethod("getObjectId", (Class[])null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);
      getters[1] = cls.getMethod("getWBSObjectId", (Class[])null);
      fieldTypes[1] = 10;
      fieldIndexes.put("WBSObjectId", 1);
      // WBSCode, WBSName and ProjectId are read-only companions of the two id fields and have no
      // setters.
      getters[2] = cls.getMethod("getWBSCode", (Class[])null);
      fieldTypes[2] = 12;
      fieldIndexes.put("WBSCode", 2);
      getters[3] = cls.getMethod("getWBSName", (Class[])null);
      fieldTypes[3] = 12;
      fieldIndexes.put("WBSName", 3);
      getters[4] = cls.getMethod("getProjectObjectId", (Class[])null);
      fieldTypes[4] = 10;
      fieldIndexes.put("ProjectObjectId", 4);
      getters[5] = cls.getMethod("getProjectId", (Class[])null);
      fieldTypes[5] = 12;
      fieldIndexes.put("ProjectId", 5);
      getters[6] = cls.getMethod("getWeight", (Class[])null);
      fieldTypes[6] = 5;
      fieldIndexes.put("Weight", 6);
      getters[7] = cls.getMethod("getIsCompleted", (Class[])null);
      fieldTypes[7] = 2;
      fieldIndexes.put("IsCompleted", 7);
      getters[8] = cls.getMethod("getName", (Class[])null);
      fieldTypes[8] = 12;
      fieldIndexes.put("Name", 8);
      getters[9] = cls.getMethod("getSequenceNumber", (Class[])null);
      fieldTypes[9] = 9;
      fieldIndexes.put("SequenceNumber", 9);
      getters[10] = cls.getMethod("getCreateDate", (Class[])null);
      fieldTypes[10] = 4;
      fieldIndexes.put("CreateDate", 10);
      getters[11] = cls.getMethod("getLastUpdateDate", (Class[])null);
      fieldTypes[11] = 4;
      fieldIndexes.put("LastUpdateDate", 11);
      getters[12] = cls.getMethod("getCreateUser", (Class[])null);
      fieldTypes[12] = 12;
      fieldIndexes.put("CreateUser", 12);
      getters[13] = cls.getMethod("getLastUpdateUser", (Class[])null);
      fieldTypes[13] = 12;
      fieldIndexes.put("LastUpdateUser", 13);
      getters[14] = cls.getMethod("getIsBaseline", (Class[])null);
      fieldTypes[14] = 2;
      fieldIndexes.put("IsBaseline", 14);
      getters[15] = cls.getMethod("getIsTemplate", (Class[])null);
      fieldTypes[15] = 2;
      fieldIndexes.put("IsTemplate", 15);
    
      // Writable indexes are numbered separately from getter indexes. "Name" is getter 8 but
      // setter 5, and "SequenceNumber" is getter 9 but setter 6. Setter lookups must therefore use
      // writableFieldIndexes, not fieldIndexes.
      setters[0] =  cls.getMethod("setObjectId", new Class[]{objectIdClass});
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", 0);
      setters[1] =  cls.getMethod("setWBSObjectId", new Class[]{objectIdClass});
      setterTypes[1] = 10;
      writableFieldIndexes.put("WBSObjectId", 1);
      setters[2] =  cls.getMethod("setProjectObjectId", new Class[]{objectIdClass});
      setterTypes[2] = 10;
      writableFieldIndexes.put("ProjectObjectId", 2);
      // getMethod matches parameter types exactly, so setWeight must take a primitive double and
      // setSequenceNumber a primitive int, or construction fails.
      setters[3] =  cls.getMethod("setWeight", new Class[]{doublePrimitiveClass});
      setterTypes[3] = 5;
      writableFieldIndexes.put("Weight", 3);
      setters[4] =  cls.getMethod("setIsCompleted", new Class[]{booleanClass});
      setterTypes[4] = 2;
      writableFieldIndexes.put("IsCompleted", 4);
      setters[5] =  cls.getMethod("setName", new Class[]{stringClass});
      setterTypes[5] = 12;
      writableFieldIndexes.put("Name", 5);
      setters[6] =  cls.getMethod("setSequenceNumber", new Class[]{intPrimitiveClass});
      setterTypes[6] = 9;
      writableFieldIndexes.put("SequenceNumber", 6);
    } catch (NoSuchMethodException e) {
        // Any missing or renamed accessor aborts construction, with the NoSuchMethodException kept
        // as the cause.
        throw new BusinessObjectException("Unable to initialize WBSMilestoneHelper object", e);
    }
    
    // Seven fields are non-nullable; WBSObjectId and Weight are absent, so a milestone can be
    // saved without a WBS or a weight.
    nonNullableFields.add("IsTemplate");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("ProjectObjectId");
    nonNullableFields.add("IsCompleted");
    nonNullableFields.add("IsBaseline");
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("Name");

    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return WBSMilestone.getRequiredCreateFields();
  }
  
  @Override
  public String[] getAllFields()
  {
    return WBSMilestone.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return WBSMilestone.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return WBSMilestone.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return WBSMilestone.getInternalDefaultLoadFields();
  }
  
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return WBSMilestone.getMinimumXMLExportFields();
  }
  
  @Override
  public String[] getMainFields()
  {
    return WBSMilestone.getAllFields();
  }
  
  @Override
  protected BusinessObjectDef getDef()
  {
    return WbsStepDef.WBSSTEP_DEF;
  }

  @Override
  public WBSMilestone newBusinessObject(Session session)
  {
    return new WBSMilestone(session);
  }
  
  @Override
  public WBSMilestone newBusinessObject(Session session, ObjectId id) throws BusinessObjectException
  {
    return new WBSMilestone(session, id);
  }
  
  /**
   * Returns null for a null or empty rowset and does not range-check index. Any exception from the
   * WBSMilestone constructor is rethrown as a BusinessObjectException carrying the same message.
   */
  protected WBSMilestone newWBSMilestoneFromRowSet(Session session, PrmRowSet rowset, int index) throws BusinessObjectException
  {
    try
    {
      if (rowset == null || rowset.size() == 0)
        return null;
      
      return new WBSMilestone(session, rowset, index);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public WBSMilestone[] createBusinessObjectArray(int size)
  {
    return new WBSMilestone[size];
  }

  @Override
  public BOIterator<WBSMilestone> load(Session session, String[] fields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txid) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.<WBSMilestone>queryObjectsWhere(session, WbsStepDef.WBSSTEP_DEF, fields, WBSMilestone.getInternalDefaultLoadFields(), WBSMilestone.getInternalAllFieldsSet(),
      whereClause, orderBy, options, txid);
  }  
  
  @Override
  public BOIterator<WBSMilestone> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions ropt, RemoteTXId txid) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.<WBSMilestone>loadObjectsById(session, WbsStepDef.WBSSTEP_DEF, fields, WBSMilestone.getInternalDefaultLoadFields(), WBSMilestone.getInternalAllFieldsSet(),
      objIds, ropt, txid);
  }

  @Override
  public ObjectId[] create(Session session, List objects) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List must hold only WBSMilestone instances, or toArray throws ArrayStoreException.
    // No request options or transaction id are used on this path.
    return WBSMilestone.create(session, (WBSMilestone[])objects.toArray(new WBSMilestone[objects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List objects, PRequestOptions ropt, RemoteTXId txid)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Sends the required-create field list with the objects and the caller's options and
    // transaction id.
    return BOHelperBase.createBusinessObjects(session, getRequiredCreateFields(),
      (WBSMilestone[])objects.toArray(new WBSMilestone[objects.size()]), ropt, txid);
  }

  @Override
  public BOIterator<WBSMilestone> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderBy) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (parent == null)
    {
      // With no parent, every milestone is loaded through the session's enterprise load manager.
      return session.getEnterpriseLoadManager().loadWBSMilestones(fields, whereClause, orderBy);
    }
    else if (parent instanceof Project)
    {
      // Project and BaselineProject parents both use loadAllWBSMilestones, while a WBS parent uses
      // loadWBSMilestones. All three forward the field list, the filter and the ordering.
      return ((Project)parent).loadAllWBSMilestones(fields, whereClause, orderBy);
    }
    else if (parent instanceof WBS)
    {
      return ((WBS)parent).loadWBSMilestones(fields, whereClause, orderBy);
    }
    else if (parent instanceof BaselineProject)
    {
      return ((BaselineProject)parent).loadAllWBSMilestones(fields, whereClause, orderBy);
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<WBSMilestone> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txid) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (parent == null)
    {
      return BOHelperBase.<WBSMilestone>queryObjectsWhere(session, WbsStepDef.WBSSTEP_DEF, fields, WBSMilestone.getInternalDefaultLoadFields(), WBSMilestone.getInternalAllFieldsSet(),
        whereClause, orderBy, options, txid);
    }
    else if (parent instanceof Project)
    {
      // The parent's ObjectId is paired with the milestone's ProjectObjectId, which selects every
      // milestone of that project, whether or not it has a WBS.
      return BOHelperBase.<WBSMilestone>queryObjects(parent, WbsStepDef.WBSSTEP_DEF, WBSMilestone.getInternalDefaultLoadFields(), fields,
        whereClause, orderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, WBSMilestone.getInternalAllFieldsSet(), options, txid);
    }
    else if (parent instanceof WBS)
    {
      // Under a WBS, the milestone's WBSObjectId is matched instead. Milestones with a null
      // WBSObjectId therefore appear only under their project.
      return BOHelperBase.<WBSMilestone>queryObjects(parent, WbsStepDef.WBSSTEP_DEF, WBSMilestone.getInternalDefaultLoadFields(), fields,
        whereClause, orderBy, new String[]{"ObjectId"}, new String[]{"WBSObjectId"}, WBSMilestone.getInternalAllFieldsSet(), options, txid);
    }
    else if (parent instanceof BaselineProject)
    {
      // Uses the same ProjectObjectId pairing as the Project branch; only the parent object
      // differs.
      return BOHelperBase.<WBSMilestone>queryObjects(parent, WbsStepDef.WBSSTEP_DEF, WBSMilestone.getInternalDefaultLoadFields(), fields,
        whereClause, orderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, WBSMilestone.getInternalAllFieldsSet(), options, txid);
    }

    // Any other parent type, such as an unrelated business object, is rejected.
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<WBSMilestone> load(Session session, String[] fields, ObjectId[] ids)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return WBSMilestone.load(session, fields, ids);
  }

  @Override
  public WBSMilestone load(Session session, String[] fields, ObjectId id)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return WBSMilestone.load(session, fields, id);
  }

  @Override
  public void update(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    WBSMilestone.update(session, (WBSMilestone[])objects.toArray(new WBSMilestone[objects.size()]));
  }
  
  @Override
  protected void updateObjects(Session session, List objects, PRequestOptions ropt, RemoteTXId txid)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateBusinessObjects(session, (WBSMilestone[])objects.toArray(new WBSMilestone[objects.size()]), ropt, txid);
  }

  @Override
  public void delete(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    WBSMilestone.delete(session, (WBSMilestone[])objects.toArray(new WBSMilestone[objects.size()]));
  }

  @Override
  public void delete(Session session, List objects, ObjectId replaceWithId)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Replacement deletes are always refused; the shared delete routine is reached only through
    // deleteObjects, with a null replacement.
    throw new BusinessObjectException("WBSMilestone objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List objects, PRequestOptions ropt, RemoteTXId txid)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.deleteObjectsWithReplacement(session, (WBSMilestone[])objects.toArray(new WBSMilestone[objects.size()]), null, ropt, txid);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int index) throws BusinessObjectException
  {
    // Base-class hook for generic row-set loading. It goes through the typed factory, so an empty
    // rowset yields null there too.
    return newWBSMilestoneFromRowSet(session, rowset, index);
  }
  
}
