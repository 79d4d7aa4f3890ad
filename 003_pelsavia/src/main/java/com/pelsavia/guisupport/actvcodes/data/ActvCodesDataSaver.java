/*
 * Saves activity-code edits from a client data store to the server in one transaction and reports
 * which objects were created or changed. saveStore runs the steps in a fixed order: dictionary
 * views, then existing code values whose parent moved to a stored parent, then deletion of values
 * and then types, then creation or update of code types and code values, and finally user
 * preferences. New objects carry negative temporary ids; each create returns a stored id, and maps
 * from temporary to stored ids let later steps rewrite references. updateStore reloads every saved
 * object by its stored id and returns it in a fresh store with the id mapping, so the client can
 * replace its temporary objects.
 */
package com.pelsavia.guisupport.actvcodes.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.DictionaryView;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ActvCodesDataSaver extends AbstractUserUpdateRemoteDataSaver {

  private static final long serialVersionUID = 2863037525942679177L;
  /**
   * Field list for the Projwbs lookup in createOrUpdateActivityCodeTypes; only the project id and
   * the WBS id are read from the loaded rows.
   */
  public static final String DEFAULT_PROJWBS_FIELDS = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjwbsType);
  /**
   * Appended to an OR clause of project ids, so it starts with "and". The single ? is bound to the
   * WBS type in createOrUpdateActivityCodeTypes, so WBS-type rows are excluded, and the ordering
   * decides which row per project is put last into the lookup map.
   */
  public static final String PROJECTFILTER = " and ProjwbsType != ? and ProjectOriginalId IS NULL order by ProjwbsType desc, SequenceNum";

  public ActvCodesDataSaver()
  {
  }

  /** {@inheritDoc} */
  @Override
  public void save(RemoteDataStore dataStore) throws RemoteDataException {
    // The id map returned by saveStore is discarded here; only updateStore passes it back to the
    // client.
    saveStore(dataStore);
  }
  
  @SuppressWarnings("null")
  private Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(RemoteDataStore dataStore) throws RemoteDataException {
    
    // Keyed by business object class; each value maps a stored id to the id the client sent, which
    // is negative for newly created objects. Each step adds a different class key, so the putAll
    // calls below do not overwrite one another.
    Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>> closedBOs = new HashMap<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>>();
    PSessionCommands session = dataStore.getSession();
    RemoteTXId txId = null;
    
    try {
      // Every DAO call below receives this txId, so the whole save commits or rolls back as one
      // unit.
      txId = session.beginTransaction();
      
      //Save the dictionaryview first
      Map<ObjectId, ObjectId> tempCodeTypeIdsToRealCodeTypeIds = new HashMap<ObjectId, ObjectId>();
      // Dictionary views are written before anything else.
      Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>>  updatedDictViews = createOrUpdateDictionaryView(dataStore, txId, tempCodeTypeIdsToRealCodeTypeIds);
      closedBOs.putAll(updatedDictViews);

      Set<? extends BusinessObject> bos = dataStore.getBusinessObjects(ActivityCode.class);

      //update existing code values whose parent changed before anything is deleted
      for (BusinessObject bo : bos)
      {
         // Existing values that were moved to a stored parent are written before any delete runs,
         // so deletions below see the new parent links already stored. Values moved under a parent
         // created in this save are written once that parent exists.
         if (bo.isNew() == false && bo.isModified(ActivityCodeDef.FLD_ParentActivityCodeId) && !hasTempParent((ActivityCode) bo))
         {
            ClientDAOFactory.getInstance().getDAO(ActivityCode.class).updateWithTransactionAndOptions(session, bo, txId, new PRequestOptions());
         }
      }
      
      // Values are deleted before types, and both deletions run before any create, so the objects
      // removed here are already gone when new types and values are written.
      deleteActivityCodeValueBOs(session, dataStore, txId);
      
      deleteActivityCodeTypeBOs(session, dataStore, txId);

      //create or update ActivityCodeType
      Map<ObjectId, ObjectId> tempCodeTypeIdsToRealCodeTypeIds_v2 = new HashMap<ObjectId, ObjectId>();
      Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedActivityCodeTypes = createOrUpdateActivityCodeTypes(dataStore, txId, tempCodeTypeIdsToRealCodeTypeIds_v2);
      closedBOs.putAll(updatedActivityCodeTypes);

      //create or update ActivityCode
      Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedCodeValues = createOrUpdateActivityCodeValues(dataStore, txId, tempCodeTypeIdsToRealCodeTypeIds_v2);
      closedBOs.putAll(updatedCodeValues);
      
      //save user settings if required
      saveUser(dataStore, txId);
      
      // Reached only when every step succeeded; any exception skips the commit and goes to the
      // rollback below.
      session.commitTransaction(txId);
      
      return closedBOs;
      
    } catch (Exception e) {
      // A failure during rollback is ignored, so the thrown RemoteDataException always carries the
      // exception from the save itself.
      try {
        if (txId != null) {
          session.rollbackTransaction(txId);
        }
      } catch (Exception ex) {
      }
      throw new RemoteDataException(session.getStringLocalizer().getLocalString("activitycodes.exception.cantsavedata"), e);
    }    
  }

  /** {@inheritDoc} */
  @Override
  public RemoteDataStore updateStore(RemoteDataStore dataStore) throws RemoteDataException {
    
    try{
    	// saveStore commits first; the objects are then reloaded outside that transaction.
    	Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>> results = saveStore(dataStore);
        PSessionCommands session = dataStore.getSession();
        DefaultRemoteDataStore updatedStore = new DefaultRemoteDataStore(session);
  
        // For each class, the keys of the id map are stored ids. Those objects are loaded again
        // with the field list the client originally loaded, so the returned store holds current
        // server values in the same shape. The id map (stored id to client id) goes with them.
        if(results != null && results.size() > 0){
          Set<Map.Entry<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>>> entries = results.entrySet();
          for(Map.Entry<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>> entry : entries){
            Class <? extends BusinessObject> boType = entry.getKey();
            Collection<ObjectId> oids = entry.getValue().keySet();
            // A class with nothing saved is left out of the returned store.
            if(oids == null || oids.isEmpty())
              continue;
            ObjectId[] keyArray = oids.toArray(new ObjectId[oids.size()]);
            String fields = dataStore.getLoadedFields(boType);
            String filter = SQLStatementUtil.getKeyORClause(BODefFactory.getBODef(boType).getKeyFieldName(), keyArray);
            BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(boType).load(session, fields, filter, null);
            updatedStore.addBusinessObjects(bos);
            updatedStore.setLoadedFields(boType, fields);
            updatedStore.setUpdatedObjectIdMap(boType, entry.getValue()); 
          }
        }
        return updatedStore;
    }
    catch (PhoenixException ex) {
        throw new RemoteDataException("Failed updating activity codes: + dataStore", ex);
    }
  }

  /**
   * Keeps the secure flag in the update only when the client changed it, so an update never writes
   * an unchanged flag value.
   */
  private void processSecureFlag(ActivityCodeType type) 
  {
    if (!type.isModified(ActivityCodeTypeDef.FLD_SecureCodeFlag))
    {
       type.removeField(ActivityCodeTypeDef.FLD_SecureCodeFlag);
    }
  }

  private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> createOrUpdateDictionaryView(RemoteDataStore store, RemoteTXId txId, Map<ObjectId, ObjectId> tempCodeTypeIdsToRealCodeTypeIds) throws PhoenixException{

    Set<DictionaryView> dViewSet = store.getBusinessObjects(DictionaryView.class);
    Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>>  updatedDictViews = new HashMap<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>>();
    Map<ObjectId, ObjectId> mappedIds = new HashMap<ObjectId, ObjectId>();
    updatedDictViews.put(DictionaryView.class, mappedIds);
    PSessionCommands session = store.getSession();

    for(DictionaryView bo : dViewSet){

      ObjectId nid = null;
      ObjectId oid = bo.getObjectId();

      // A non-negative id means the view is already stored and is updated in place. A null or
      // negative id is a temporary one, so the key is cleared and the server assigns a new id.
      if(oid != null && oid.intValue()>=0 ){
        ClientDAOFactory.getInstance().getDAO(DictionaryView.class).updateWithTransactionAndOptions(session, bo, txId, null);
        nid = oid;
      } else {
        String keyName = bo.getBODef().getKeyFieldName();
        bo.setRawValue(keyName, null);
        bo.clearModifiedField(keyName);
        bo.clearReadOnlyFields();
        nid = ClientDAOFactory.getInstance().getDAO(bo.getClass()).createWithTransactionAndOptions(session, bo, txId, null);
      }
      // Two maps in opposite directions: mappedIds (stored id to client id) is returned to the
      // caller, and the caller's map (client id to stored id) is filled for the same views.
      mappedIds.put(nid, oid);
      tempCodeTypeIdsToRealCodeTypeIds.put(oid, nid);
    }
    return updatedDictViews;
  }

  private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> createOrUpdateActivityCodeValues(RemoteDataStore dataStore, RemoteTXId txId, Map<ObjectId, ObjectId> tempToRealCodeTypeIds) throws PhoenixException{

    Set<ActivityCode> modifiedCodeValues = dataStore.getBusinessObjects(ActivityCode.class);
    Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>> results = new HashMap<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>>();
    Map<ObjectId, ObjectId> mappedObjectIds = new HashMap<ObjectId, ObjectId>();
    results.put(ActivityCode.class, mappedObjectIds);

    //remove the secure flag and max length fields if set on the code values
    processSecureAndMaxLengthFields(modifiedCodeValues);

    if(modifiedCodeValues.size()>0){

      Set<ActivityCode> toUpdateCodeValues = new LinkedHashSet<ActivityCode>();
      Set<ActivityCode> toCreateCodeValues= new LinkedHashSet<ActivityCode>();

      //Get the list of codevalues to be created and update to correct codetypeids
      for(ActivityCode codeValue : modifiedCodeValues){
        ObjectId oldId = codeValue.getObjectId();
        // A negative id marks a value created on the client. Its ActivityCodeTypeId may also be
        // negative when the type was created in this save; it is replaced with the stored type id
        // that createOrUpdateActivityCodeTypes recorded.
        if(oldId.toInteger() < 0){
          ObjectId codeTypeObjectId = new ObjectId(Integer.parseInt(codeValue.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId)));

          if(codeTypeObjectId.intValue() < 0)
            codeValue.setValue(ActivityCodeDef.FLD_ActivityCodeTypeId, tempToRealCodeTypeIds.get(codeTypeObjectId).toString());
          toCreateCodeValues.add(codeValue);  
        }else
          toUpdateCodeValues.add(codeValue);
      }

      PSessionCommands session = dataStore.getSession();
      Map<ObjectId, ObjectId> tempToRealIds = new HashMap<ObjectId, ObjectId>();

      //First Handle creation of activitycodes
      if(toCreateCodeValues.size()>0){
        // Creation follows the store's iteration order, repeated until a pass creates nothing. A
        // new value whose parent is also new is created once that parent has been created; one
        // whose parent is never created is not created in this call.
        List<ActivityCode> pending = new ArrayList<ActivityCode>(toCreateCodeValues);
        int before = -1;
        // Stops when nothing is pending or a pass removed nothing. Example: pending [A (-1, parent
        // -2), B (-2, no parent)]. Pass 1 skips A because -2 is not yet mapped, creates B and maps
        // -2 to its stored id; size drops from 2 to 1. Pass 2 rewrites A's parent to that stored
        // id and creates A; size drops to 0.
        while(pending.size() > 0 && pending.size() != before){
          before = pending.size();
          for(Iterator<ActivityCode> it = pending.iterator(); it.hasNext();){
            ActivityCode codeValue = it.next();
            if(hasTempParent(codeValue)){
              ObjectId parentId = new ObjectId(Integer.parseInt(codeValue.getRawString(ActivityCodeDef.FLD_ParentActivityCodeId)));
              if(!tempToRealIds.containsKey(parentId))
                continue;
              codeValue.setValue(ActivityCodeDef.FLD_ParentActivityCodeId, tempToRealIds.get(parentId).toString());
            }
            // Removed before create, so a value is never created twice across passes.
            it.remove();
            create(session, tempToRealIds, mappedObjectIds, codeValue, txId);
          }
        }
      }

      //Then updating existing values
      if(toUpdateCodeValues.size()>0){
        for(ActivityCode codeValue : toUpdateCodeValues){
          // An existing value may have been moved under a value created in this save. Its negative
          // parent id is rewritten to the stored id if that parent was created above; otherwise
          // the parent id is left as it is.
          if(!StrUtil.isEmpty(codeValue.getRawString(ActivityCodeDef.FLD_ParentActivityCodeId))){
            ObjectId parentId = new ObjectId(Integer.parseInt(codeValue.getRawString(ActivityCodeDef.FLD_ParentActivityCodeId)));
            if(parentId.intValue() <0 && tempToRealIds.containsKey(parentId))
              codeValue.setValue(ActivityCodeDef.FLD_ParentActivityCodeId, tempToRealIds.get(parentId).toString());            
          }
          ClientDAOFactory.getInstance().getDAO(ActivityCode.class).updateWithTransactionAndOptions(session, codeValue, txId, null);
          // Existing values keep their id, so the stored id maps to itself.
          mappedObjectIds.put(codeValue.getObjectId(), codeValue.getObjectId());
        }
      }
    }
    return results;
  }


  /** 
   * Don't allow the secure flag and max code length on code values to be saved.
   */

  private void processSecureAndMaxLengthFields(Set<ActivityCode> codeValues) {
    for (ActivityCode codeValue : codeValues) {
      if(codeValue.fieldExists(ActivityCodeDef.FLD_SecureCodeFlag)){
        codeValue.removeField(ActivityCodeDef.FLD_SecureCodeFlag);
      }
      if(codeValue.fieldExists(ActivityCodeDef.FLD_MaxCodeLength)){
        codeValue.removeField(ActivityCodeDef.FLD_MaxCodeLength); 
      }
    }
  }

  /**
   * Records the new id in both directions: tempToRealIds lets later children resolve their parent,
   * and realToTempIds is the map returned to the client.
   */
  private void create(PSessionCommands session, Map<ObjectId, ObjectId> tempToRealIds, Map<ObjectId, ObjectId> realToTempIds, ActivityCode codeValue, RemoteTXId txId) throws PhoenixException {
    ObjectId tempId = codeValue.getObjectId();
    prepareForCreate(codeValue);
    ObjectId realId = ClientDAOFactory.getInstance().getDAO(ActivityCode.class).createWithTransactionAndOptions(session, codeValue, txId, null);
    tempToRealIds.put(tempId, realId);
    realToTempIds.put(realId, tempId);
  }

  /**
   * True only for a non-empty parent id below zero, meaning the parent is a value created on the
   * client and not yet stored. An empty parent means a top-level value.
   */
  private boolean hasTempParent(ActivityCode codeValue)
  {
    String parent = codeValue.getRawString(ActivityCodeDef.FLD_ParentActivityCodeId);
    return !StrUtil.isEmpty(parent) && Integer.parseInt(parent) < 0;
  }

  /**
   * Clears the temporary key so the create call gets a new id from the server, and drops read-only
   * fields so they are not sent.
   */
  private void prepareForCreate(BusinessObject bo) 
  {
    String keyName = bo.getBODef().getKeyFieldName();
    bo.setRawValue(keyName, null);
    bo.clearModifiedField(keyName);
    bo.clearReadOnlyFields();
  }

  private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> createOrUpdateActivityCodeTypes(RemoteDataStore store, RemoteTXId txId, Map<ObjectId, ObjectId> tempCodeTypeIdsToRealCodeTypeIds) throws PhoenixException {

    Set<ActivityCodeType> modifiedActivityCodeTypes = store.getBusinessObjects(ActivityCodeType.class);
    // Linked maps keep the store's iteration order in the returned id map.
    Map<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>>  updatedActivityCodeTypes = new LinkedHashMap<Class <? extends BusinessObject>, Map<ObjectId, ObjectId>>();
    Map<ObjectId, ObjectId> mappedIds = new LinkedHashMap<ObjectId, ObjectId>();
    updatedActivityCodeTypes.put(ActivityCodeType.class, mappedIds);


    if(modifiedActivityCodeTypes.size()>0){
      Map<String, String> projectToWbsIds = new HashMap<String, String>();    
      Set<String> projectIds = new LinkedHashSet<String>();
      //Collect all the unique projectIds
      for(ActivityCodeType codeType: modifiedActivityCodeTypes){
        // Types with an empty ProjectId need no project lookup; the comment below treats them as
        // enterprise-wide.
        if(!StrUtil.isEmpty(codeType.getRawString(ActivityCodeTypeDef.FLD_ProjectId)))
          projectIds.add(codeType.getRawString(ActivityCodeTypeDef.FLD_ProjectId));
      }

      //Get the wbsid of the root wbs for the corresponding project ids
      PSessionCommands session = store.getSession();
      String projectFilter;
      PRequestOptions projectOptions = new PRequestOptions();
      // Fills the ? in PROJECTFILTER; the option keeps template projects in the result.
      projectOptions.addBindParam(java.sql.Types.VARCHAR, ProjwbsType.WBS.toString());
      projectOptions.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

      if(projectIds.size()>0){
        projectFilter = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectIds) + PROJECTFILTER;
        Projwbs[] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session, DEFAULT_PROJWBS_FIELDS, projectFilter, projectOptions, null); 

        // With several rows per project, put overwrites, so the row that comes last in the
        // filter's ordering supplies the WBS id.
        for(Projwbs project : projects)
          projectToWbsIds.put(project.getRawString(ProjwbsDef.FLD_ProjectId), project.getValue(ProjwbsDef.FLD_WbsId));
      }
      
      for(ActivityCodeType bo: modifiedActivityCodeTypes){

        String wbsId = projectToWbsIds.get(bo.getRawString(ActivityCodeDef.FLD_ProjectId));

        // An empty ProjectId indicates an enterprise-wide activity code type.
        if( (StringUtils.isBlank(bo.getRawString(ActivityCodeDef.FLD_ProjectId))==false) && (wbsId==null) ) 
        {
            //throw BO not found exception here if the project is not found
            String localizedObjectName = session.getStringLocalizer().getLocalString("obj." + bo.getBOName());
            String localizedMessage =  session.getStringLocalizer().getFormattedLocalString("err.objectDeletedByUSer", localizedObjectName);
            throw new BONotFoundException(bo.getBODef(), localizedMessage);
        }

        // Project-level types are saved with the project's WBS id as context; enterprise-wide
        // types get none here.
        if(wbsId != null)
          bo.setWbsContextId(new ObjectId(Integer.parseInt(wbsId)));

        ObjectId nid = null;
        ObjectId oid = bo.getObjectId();

        if(oid != null && oid.intValue()>=0){

          processSecureFlag(bo);

          //set security override if only SequenceNum is modified for existing activity code type
          if(bo.isModified(ActivityCodeTypeDef.FLD_SequenceNum) && !bo.isModified(ActivityCodeTypeDef.FLD_ActivityCodeType) && 
                  !bo.isModified(ActivityCodeTypeDef.FLD_MaxCodeLength) && !bo.isModified(ActivityCodeTypeDef.FLD_SecureCodeFlag))
          {
            bo.setWbsContextId(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
          }

          ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).updateWithTransactionAndOptions(store.getSession(), bo, txId, null);
          nid = oid;
        } else {
          // Same preparation as prepareForCreate, applied to a new code type before it is created.
          String keyName = bo.getBODef().getKeyFieldName();
          bo.setRawValue(keyName, null);
          bo.clearModifiedField(keyName);
          bo.clearReadOnlyFields();
          nid = ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).createWithTransactionAndOptions(session, bo, txId, null);                
        }
        // The caller's map receives client id to stored id; saveStore passes it to
        // createOrUpdateActivityCodeValues, which uses it to rewrite the type id of new values.
        mappedIds.put(nid, oid);
        tempCodeTypeIdsToRealCodeTypeIds.put(oid, nid);
      }      
    }

    return updatedActivityCodeTypes;
  }


  private void deleteActivityCodeTypeBOs(PSessionCommands session, RemoteDataStore store, RemoteTXId txId) throws PhoenixException{
    Set<ActivityCodeType> deletedActivityCodeTypeBOs = store.getDeletedBusinessObjects(ActivityCodeType.class);

    if (deletedActivityCodeTypeBOs != null) 
    {
      List<ObjectId> toDeleteObjectIds = new ArrayList<ObjectId>();
      for (ActivityCodeType bo : deletedActivityCodeTypeBOs) 
      {
        // Only positive ids are deleted. Objects with temporary negative ids were never stored,
        // and zero is skipped as well.
        if (bo.getObjectId().toInteger() > 0) 
        {
          toDeleteObjectIds.add(bo.getObjectId());
        }
      }       
      if (toDeleteObjectIds.size() > 0)
      {
        ObjectId[] toDeleteObjectArray = new ObjectId[toDeleteObjectIds.size()];
        // All stored types are deleted in one call.
        ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).deleteWithTransactionAndOptions(session , toDeleteObjectIds.toArray(toDeleteObjectArray), txId, null);
      }
    }
  }

  private void deleteActivityCodeValueBOs(PSessionCommands session, RemoteDataStore store, RemoteTXId txId) throws PhoenixException 
  {
    // Same filtering as for types; code values are deleted before code types in saveStore.
    Set<ActivityCode> deletedActivityCodeTypeBOs = store.getDeletedBusinessObjects(ActivityCode.class);
    if (deletedActivityCodeTypeBOs != null)
    {
      List<ObjectId> toDeleteObjectIds = new ArrayList<ObjectId>();
      for (ActivityCode bo : deletedActivityCodeTypeBOs)
      {
        if (bo.getObjectId().toInteger() > 0) 
        {
          toDeleteObjectIds.add(bo.getObjectId());
        }
      }
      if (toDeleteObjectIds.size() > 0)
      {
        ObjectId[] toDeleteObjectArray = new ObjectId[toDeleteObjectIds.size()];
        ClientDAOFactory.getInstance().getDAO(ActivityCode.class).deleteWithTransactionAndOptions(session, toDeleteObjectIds.toArray(toDeleteObjectArray), txId, null);
      }
    }
  }

  private void saveUser(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException {    
    // The store holds a User object only when preferences changed, so its presence decides whether
    // updateUser runs.
    ObjectId userId = dataStore.getProperty(ObjectId.class, "UserId");
    User user = dataStore.getBusinessObject(User.class, userId);    
    if(user != null) /*if user preference is modified */
      updateUser(dataStore, trId);
  }

  /**
   * Save any general properties in the User object    
   */
  @Override
  protected void updateUser(RemoteDataStore  dataStore,  RemoteTXId trId) throws PhoenixException 
  {
    PSessionCommands session = dataStore.getSession();

    ObjectId userId = dataStore.getProperty(ObjectId.class, "UserId");
    User user = dataStore.getBusinessObject(User.class, userId);
    // A fresh User with only the id is filled by copyUserProperties, so the update carries only
    // the modified fields.
    User newUser = new User(session, userId);
    copyUserProperties(user, newUser);
    // Update options come from getOptionsForUserUpdate in the superclass.
    ClientDAOFactory.getInstance().getDAO(User.class).updateWithTransactionAndOptions(dataStore.getSession(), newUser, trId, getOptionsForUserUpdate());

    /*
     * Fix up the user BO in the web session so that
     * when the workspace dtd reloads it will reload using
     * updated web user preferences
     */
    User userInWeb = getWebSessionUser(session);
    if (userInWeb != null) {
      BitSet fieldIdSet = user.getModifiedFieldsIds();
      // Visits each set bit starting at index 1, so field id 0 is never copied. nextSetBit returns
      // -1 when no bit is left, which fails the > 0 test and ends the loop.
      for (int fieldId = fieldIdSet.nextSetBit(1);
      fieldId > 0;
      fieldId = fieldIdSet.nextSetBit(fieldId + 1)) 
      {
        userInWeb.setRawValue(fieldId, user.getRawValue(fieldId));
      }
    }        
  }

  /*
   * Copy modified fields for a given user
   * from 'user' to 'newUser'
   */
  @Override
  protected  void copyUserProperties( User  user, User newUser)
  throws PhoenixException
  {
    // Values are copied first; setting the modified ids afterward makes newUser report exactly the
    // fields that changed in user.
    user.copyValues(newUser);
    newUser.setModifiedFieldIds(user.getModifiedFieldsIds());

    // Clear any unmodified fields :
    newUser.removeAllUnmodifiedFields(false);      
    newUser.clearReadOnlyFields();        
  }
}
