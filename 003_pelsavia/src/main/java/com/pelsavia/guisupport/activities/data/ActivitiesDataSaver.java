/*
 * Saves a client store of activity-page edits to the server inside one transaction. updateStore
 * can then rebuild a fresh store holding only the objects that changed. A store tagged with one
 * business object type goes to saveBOwithType. Otherwise saveStore runs a fixed order. It moves
 * associated objects to a side store, loads cut and copied source activities, and runs the
 * deletes. It saves activities under existing WBS nodes, then WBS nodes and risks, then activities
 * under new WBS nodes, followed by associated objects, dependencies, assignments, copies, primary
 * resources and owners. Negative ids mark objects not yet created, and the instance fields carry
 * per-save state between these steps, so the call order matters.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.ActivityActivityCode;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityComment;
import com.pelsavia.bo.schema.client.ActivityDocument;
import com.pelsavia.bo.schema.client.ActivityExpense;
import com.pelsavia.bo.schema.client.ActivityNote;
import com.pelsavia.bo.schema.client.ActivityOwner;
import com.pelsavia.bo.schema.client.ActivityRisk;
import com.pelsavia.bo.schema.client.ActivityStep;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.BudgetChangeLog;
import com.pelsavia.bo.schema.client.Dependency;
import com.pelsavia.bo.schema.client.ProjectCalendar;
import com.pelsavia.bo.schema.client.ProjectIssue;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldValue;
import com.pelsavia.bo.schema.client.WbsNote;
import com.pelsavia.bo.schema.client.WbsStep;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.IssueAppliesTo;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.guisupport.activities.ActivitiesCopyOptionEnum;
import com.pelsavia.guisupport.activities.CopyDetailsPerPasteAction;
import com.pelsavia.guisupport.gantt.GanttSessionConstants;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;
import com.pelsavia.guisupport.util.IssueNotificationUtil;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Data saver for saving store of activity data.
 */
public class ActivitiesDataSaver extends AbstractUserUpdateRemoteDataSaver
  implements Serializable
{
  /**
   * Saves the store and discards the map of updated ids that saveStore returns. Callers that need
   * the saved objects back in their current server state should use updateStore instead.
   */
  @Override
  public void save(RemoteDataStore dataStore)
    throws RemoteDataException
  {
    saveStore(dataStore);
  }
  
  /**
   * Saves first, then builds a new store that holds only the objects saveStore reported as
   * updated. They are reloaded with the same field lists the source store had loaded, so the
   * client can merge them in. The save runs outside the try, so its RemoteDataException reaches
   * the caller unchanged. Failures during the reload are wrapped below.
   */
  @Override
  public RemoteDataStore updateStore(RemoteDataStore dataStore)
    throws RemoteDataException
  {
    // save updated fields
    Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = saveStore(dataStore);

    // refresh datastore
    try
    {
      PSessionCommands session = dataStore.getSession();

      // create temp data store
      DefaultRemoteDataStore newDataStore = new DefaultRemoteDataStore(session);
      GanttSessionConstants.storeInStore(session, newDataStore);

      // request options without the distinct flag
      PRequestOptions options = dataStore.getProperty(PRequestOptions.class, "request_options");
      // The cloned options drop DISTINCT and are used only for activity loads, so the source
      // store's options object stays unchanged. When the source store has no request options, null
      // is passed on.
      PRequestOptions newOptions = null;
      if(options != null)
      {
        newOptions = options.clone();
        newOptions.removeOption(PRequestOptionItem.DISTINCT);
      }

      // add updated objects to temp data store
      for(Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> entry : updatedBOsMap.entrySet())
      {
        Class<? extends BusinessObject> boType = entry.getKey();
        // The keys of each per-type map are the ids after saving (real ids), so the reload asks
        // for the current rows. The values are the ids the client knew the objects by.
        Collection<ObjectId> oids = entry.getValue().keySet();
        ObjectId[] keyArray = oids.toArray(new ObjectId[oids.size()]);
        // A type whose map is empty adds nothing to the new store. Such a type leaves no
        // loaded-field entry there.
        if(keyArray != null && keyArray.length > 0)
        {
          // The reload fetches only the fields the client already had for this type. An empty
          // field list matters for assignments, which are then skipped.
          String fields = dataStore.getLoadedFields(boType);
          String filter = SQLStatementUtil.getKeyORClause(BODefFactory.getBODef(boType).getKeyFieldName(), keyArray);
          BusinessObject[] bos;

          // Updated activities come back only if they still pass the current view's group filter
          // from the "gs_def" property. An activity whose edit moved it outside that filter is not
          // returned. The property must be present, because its filter is read without a null
          // check.
          if(boType.equals(Activity.class))
          {
            // get activity group and sort filter
            SimpleGroupSortDef gsDef = dataStore.getProperty(SimpleGroupSortDef.class, "gs_def");
            String groupFilter = gsDef.getFilter();
            if(groupFilter != null && groupFilter.trim().length() > 0 )
              filter = "(" + filter + ") AND (" + groupFilter + ")";

            // reload objects
            bos = ClientDAOFactory.getInstance().getDAO(Activity.class).load(session,
                fields, filter, newOptions, null);

            // A Projwbs entry handled earlier in this loop may already have registered reloaded
            // activities under Activity. The saved ids are therefore merged into that map rather
            // than replacing it.
            Map<ObjectId, ObjectId> oldUpdatedMap = newDataStore.getUpdatedObjectIdMap(boType);
            if(oldUpdatedMap != null)
            {
              oldUpdatedMap.putAll(updatedBOsMap.get(boType));
            }
            else
            {
              newDataStore.setUpdatedObjectIdMap(boType, updatedBOsMap.get(boType));
            }
          }
          else if(boType.equals(Assignment.class))
          {
            // Assignments are reloaded only when the client had loaded assignment fields.
            // Otherwise the whole iteration is skipped with continue, including adding objects and
            // fields at the end of the loop body.
            if(fields != null && fields.length() > 0)
            {
              bos = ClientDAOFactory.getInstance().getDAO(Assignment.class).load(session,
                  fields, filter, null);
              newDataStore.setUpdatedObjectIdMap(boType, updatedBOsMap.get(boType));
            }
            else
            {
              continue;
            }
          }
          else if(boType.equals(Projwbs.class))
          {
            // WBS nodes are reloaded with the store's original request options, not the copy
            // without DISTINCT.
            bos = ClientDAOFactory.getInstance().getDAO(boType).load(session,
                fields, filter, dataStore.getProperty(PRequestOptions.class, "request_options"), null);
            newDataStore.setUpdatedObjectIdMap(boType, updatedBOsMap.get(boType));

            // get activities with specified filters
            SimpleGroupSortDef gsDef = dataStore.getProperty(SimpleGroupSortDef.class, "gs_def");
            String groupFilter = gsDef.getFilter();
            if(groupFilter != null && groupFilter.trim().length() > 0 )
              filter = "(" + filter + ") AND (" + groupFilter + ")";

            String actFields = dataStore.getLoadedFields(Activity.class);
            Activity[] activities = ClientDAOFactory.getInstance().getDAO(Activity.class)
              .load(session, actFields, filter, newOptions, null);

            if(activities != null && activities.length > 0)
            {
              // mark the activities as updated
              Map<ObjectId, ObjectId> updatedActivityIdMap = new HashMap<ObjectId, ObjectId>();
              for(Activity activity : activities)
              {
                updatedActivityIdMap.put(activity.getObjectId(), activity.getObjectId());
              }
              newDataStore.addBusinessObjects(activities);
              newDataStore.setLoadedFields(Activity.class, actFields);

              Map<ObjectId, ObjectId> oldUpdatedMap = newDataStore.getUpdatedObjectIdMap(Activity.class);
              if(oldUpdatedMap != null)
              {
                oldUpdatedMap.putAll(updatedActivityIdMap);
              }
              else
              {
                newDataStore.setUpdatedObjectIdMap(Activity.class, updatedActivityIdMap);
              }
            }
          }
          else
          {
            bos = ClientDAOFactory.getInstance().getDAO(boType).load(session,
                fields, filter, dataStore.getProperty(PRequestOptions.class, "request_options"), null);
            newDataStore.setUpdatedObjectIdMap(boType, updatedBOsMap.get(boType));
          }
          
          // Objects of this type get brand default values before they enter the new store. The
          // brand comes from the session's request.
          if (boType.equals(ActivityView.class))
          {
            for (BusinessObject bo: bos)
            {
              bo.injectDefaultValues(session.getRequest().getBrand());
            }
          }

          newDataStore.addBusinessObjects(bos);
          newDataStore.setLoadedFields(boType, fields);
          // Copies the flag that createUpdateActivities sets when some activities were saved with
          // an empty code. It is set again for every type processed, always with the same source
          // value.
          newDataStore.setProperty(IS_ACTV_CODE_GENERATED, dataStore.getProperty(Boolean.class, IS_ACTV_CODE_GENERATED));
        }
      }

      // m_newCalendarIds holds the calendars assigned by createUpdateActivity. They are loaded
      // with the fixed calendar field list so the client gets their definitions. Nothing here
      // clears the set, so ids from earlier saves on this instance are loaded again.
      if(!m_newCalendarIds.isEmpty())
      {
        BOCalendar[] newCals = ClientDAOFactory.getInstance().getDAO(BOCalendar.class).load(
          session, NON_PROJECT_CALENDAR_FIELDS, SQLStatementUtil.getKeyORClause(BOCalendarDef.FLD_CalendarId, m_newCalendarIds),
          null);
        newDataStore.addBusinessObjects((BusinessObject[])newCals);
      }

      // return updated temp data store
      return newDataStore;
    }
    catch(Exception e)
    {
      // A RemoteDataException raised while reloading is rethrown as it is. Any other exception is
      // wrapped with a fixed message and kept as the cause.
      if(e instanceof RemoteDataException)
        throw (RemoteDataException)e;
      
      throw new RemoteDataException("Failed reloading activity data!", e);
    }
  }
  
  /**
   * Takes the objects from the specified associate object types from the data store into a separate data store for associated objects,
   * and deletes them from the main data store.
   */
  private void stripAssociatedObjectsFromDataStore(
      RemoteDataStore assocObjsDS,
      RemoteDataStore dataStore,
      Set<Class<? extends BusinessObject>> set)
  {
    // For each listed type, live objects are added to assocObjsDS and deleted ones are registered
    // as deletions there. The type is then cleared from the main store, so the activity and WBS
    // steps never see these objects. The caller passes a LinkedHashSet union, so a type named in
    // both static sets is moved once.
    for (Class<? extends BusinessObject> objectType : set)
    {
      Set<? extends BusinessObject> objs = dataStore.getBusinessObjects(objectType);
      for (BusinessObject bo : objs)
      {
        assocObjsDS.addBusinessObject(bo);
      }
      Set<? extends BusinessObject> delObjs = dataStore.getDeletedBusinessObjects(objectType);
      for (BusinessObject delBo : delObjs)
      {
        assocObjsDS.deleteBusinessObject(delBo);
      }
      dataStore.removeBusinessObjects(objectType);
    }
  }
  
  /**
   * Merges the activity id maps of cut and copied activities into one map; the copied dependency map is taken over as well.
   */
  private Map<String, Map<ObjectId, ObjectId>> mergeCutCopyMaps(Map<String, Map<ObjectId, ObjectId>> cutMap, Map<String, Map<ObjectId, ObjectId>> copyMap)
  {
    // Each inner map takes the temporary id of a pasted activity to the id of its source activity.
    // Only the activity map and the copied dependency map survive, and other keys of the copy map
    // are dropped. When both maps hold the same temp id, the cut entry wins because it is added
    // last. The result always has an activity map, possibly empty, even when both inputs are null.
    Map<String, Map<ObjectId, ObjectId>> mergedMap = new HashMap<String, Map<ObjectId, ObjectId>>();
    Map<ObjectId, ObjectId> actMap = new HashMap<ObjectId, ObjectId>();
    if (copyMap != null)
    {
      Map<ObjectId, ObjectId> depMap = copyMap.get(DependencyDef.DEPENDENCY_BO_NAME);
      if (depMap != null)
      {
        mergedMap.put(DependencyDef.DEPENDENCY_BO_NAME, depMap);
      }
      if (copyMap.containsKey(ActivityDef.ACTIVITY_BO_NAME))
      {
        actMap.putAll(copyMap.get(ActivityDef.ACTIVITY_BO_NAME));
      }
    }
    if (cutMap!= null && cutMap.containsKey(ActivityDef.ACTIVITY_BO_NAME))
    {
      actMap.putAll(cutMap.get(ActivityDef.ACTIVITY_BO_NAME));
    }
    mergedMap.put(ActivityDef.ACTIVITY_BO_NAME, actMap);
    return mergedMap;
  }

  /**
   * Save the store and return map of updated ids.
   * @param dataStore object containing bos to save
   * @return a map of updated bos key by class name
   * @throws RemoteDataException
   */
  public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(RemoteDataStore dataStore) throws RemoteDataException
  {
    // A store tagged with a single business object type takes a separate path. It skips the
    // transaction and every step below.
    Class<? extends BusinessObject> boType = dataStore.getStoreBOType();
    if (boType != null)
    {
      return saveBOwithType(dataStore, boType);
    }
    
    RemoteTXId trId = null;
    PSessionCommands session = null;
    // Per-save state is reset here. Later steps record into these fields, and m_updatedBOsMap is
    // the return value. Each entry maps a real id to the id the client knew the object by.
    // m_newCalendarIds and m_actCodeIdToProjectIdMap are not reset.
    m_updatedBOsMap = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();
    m_newProjectIssues = new HashSet<ObjectId>();
    m_modifiedProjectIssues = new HashSet<ProjectIssue>();

    try
    {
      // begin transaction
      session = dataStore.getSession();
      // m_serverSession is optional. deleteAssignments, createAssignmentsExistingActivity and
      // createActivityOwners also read it, and createActivityOwners does nothing without it.
      if(m_serverSession != null)
      {
        GanttSessionConstants.storeInSession(dataStore, m_serverSession);
      }
      trId = session.beginTransaction();

      // activities
      Map<ObjectId, ObjectId> actUpdatedMap = new HashMap<ObjectId, ObjectId>();
      // The activity map is registered before any save step, because deleteDependencies already
      // adds the linked activity ids to it.
      m_updatedBOsMap.put(Activity.class, actUpdatedMap);

      // retrieve Ids map for copied or cut activities and their corresponding copies or to be moved copies
      Map<String, Map<ObjectId, ObjectId>> mergedMap = mergeCutCopyMaps(dataStore.getProperty(Map.class, CUT_ID_MAP), dataStore.getProperty(Map.class, COPIED_ID_MAP));
      @SuppressWarnings("unchecked")
      List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave = dataStore.getListProperty("all_copy_action_details_before_save");
      
      RemoteDataStore assocObjsDS = new DefaultRemoteDataStore(session);
      Set<Class<? extends BusinessObject>> associatedObjectTypes = new LinkedHashSet<Class<? extends BusinessObject>>();
      associatedObjectTypes.addAll(s_newAssociatedObjectTypes);
      associatedObjectTypes.addAll(s_newWbsAssociatedObjectTypes);
      // The associated objects must be split off before fetchCopiedAssociatedObjects runs. That
      // step combines them with rows from the database and adds fresh clones to the main store.
      // After this, the edited originals live only in assocObjsDS.
      stripAssociatedObjectsFromDataStore(assocObjsDS, dataStore, associatedObjectTypes);
      
      RemoteDataStore copiedActsDS = new DefaultRemoteDataStore(session);
      // fetching activities that are copied/cut and their associated objects
      fetchCopiedAssociatedObjects(session, dataStore, copiedActsDS, mergedMap, assocObjsDS);
      
      // delete removed risks, dependencies, assignments and activities
      deleteBOs(session, dataStore, trId, Risk.class);
      deleteDependencies(session, dataStore, actUpdatedMap, trId);
      deleteAssignments(session, dataStore, trId);
      deleteActivities(session, dataStore, trId);
      
      // merge the fields of the source activities into their copies filled by the user
      mergeCopiedActivities(dataStore, copiedActsDS, mergedMap);

      Map<Activity, String> primaryRsrcAssignments = new HashMap<Activity, String>();
      // Pasted activities whose code already exists in their project get an empty code here. They
      // then fall into the group that createUpdateActivities saves last.
      validatePastedActvities(session, dataStore);
      // Pass null WBS Id map for first create run (the wbs ids should be valid for 'existing parent' activities)
      Map<Integer, Integer> activityTempRealIds = createUpdateActivities(session, dataStore, null, true, actUpdatedMap, primaryRsrcAssignments, trId, allCopyActionDetailsBeforeSave);

      // Re-parents existing nodes under existing parents before deleteWbses runs. Old parents are
      // therefore deleted only after their moved children point elsewhere.
      updateParentWbsIds(session, dataStore, trId);
      deleteWbses(session, dataStore, trId);
      
      Map<ObjectId, ObjectId> wbsUpdatedMap = new HashMap<ObjectId, ObjectId>();
      m_updatedBOsMap.put(Projwbs.class, wbsUpdatedMap);

      // Returns a map from temporary to real WBS id. The second activity pass, the WBS-linked
      // objects and the copied objects' security context all read it.
      Map<Integer, Integer> wbsTempToRealIds = createUpdateWbses(dataStore, wbsUpdatedMap, trId);
      
      Map<ObjectId, ObjectId> riskMap = new HashMap<ObjectId, ObjectId>();
      m_updatedBOsMap.put(Risk.class, riskMap);
      // Risks are saved before the second activity pass and before the ActivityRisk links. A link
      // with a negative RiskId is rewritten from riskTempToRealIds.
      Map<Integer, Integer> riskTempToRealIds = createUpdateRisks(dataStore, trId, riskMap);

      // Pass map of new wbs ids; activities should have new ids when updated/inserted
      activityTempRealIds.putAll(
          createUpdateActivities(session, dataStore, wbsTempToRealIds, false, actUpdatedMap, primaryRsrcAssignments, trId, allCopyActionDetailsBeforeSave));
      
      // Deletes of associated objects run after all activity and WBS creates and before any
      // associated object is created or updated.
      deleteAssociatedObjects(session, assocObjsDS, trId, associatedObjectTypes);
      
      // WBS-linked objects are saved first, keyed by WbsId, with no risk map. Activity-linked
      // objects follow, keyed by ActivityId. ProjectIssue is in both sets, and its AppliesTo value
      // picks which of the two calls saves a given issue.
      createUpdateAssocObjects(assocObjsDS, wbsTempToRealIds, trId, s_newWbsAssociatedObjectTypes, ProjwbsDef.FLD_WbsId,null);
      createUpdateAssocObjects(assocObjsDS, activityTempRealIds, trId, s_newAssociatedObjectTypes, ActivityDef.FLD_ActivityId,riskTempToRealIds);

      
      Map<ObjectId, ObjectId> dependencyMap = new HashMap<ObjectId, ObjectId>();
      m_updatedBOsMap.put(Dependency.class, dependencyMap);
      // Dependencies come after both activity passes, so every temporary predecessor or successor
      // id already has a real id.
      createUpdateDependencies(dataStore, activityTempRealIds, dependencyMap, actUpdatedMap, trId);
      
      Map<ObjectId, ObjectId> assignmentMap = new HashMap<ObjectId, ObjectId>();
      m_updatedBOsMap.put(Assignment.class, assignmentMap);
      // Only assignments whose activity id is positive are saved here. Assignments on activities
      // with temporary ids stay in the store for createCopiedAssociatedObjects.
      createAssignmentsExistingActivity(dataStore, assignmentMap, actUpdatedMap, trId);

      // Inserts the clones made by fetchCopiedAssociatedObjects and any remaining items of those
      // types. Each is re-pointed to the real activity id.
      createCopiedAssociatedObjects(dataStore, wbsTempToRealIds, activityTempRealIds, trId, allCopyActionDetailsBeforeSave);

      // re-apply primary resource after non-primary assignments have been processed
      reapplyPrimaryResources(session, primaryRsrcAssignments,
          trId, activityTempRealIds, allCopyActionDetailsBeforeSave);
      
      // Must run after both activity passes, because it relies on actUpdatedMap mapping real ids
      // back to temporary ids.
      createActivityOwners(session, dataStore, actUpdatedMap, trId);
      

      // now that all the changes in the dataStore have been saved, we can delete the cut Activities.
      Map<String, Map<ObjectId, ObjectId>> cutIdMap = dataStore.getMapProperty(CUT_ID_MAP);
      if (cutIdMap != null)
      {
        // copiedActsDS holds the source activities loaded by fetchCopiedAssociatedObjects. The
        // values of the cut map are their ids.
        deleteCutActivities(session, copiedActsDS, trId, cutIdMap);
      }
      copiedActsDS = null;
      // update user
      updateUser(dataStore, trId);

      // commit
      session.commitTransaction(trId);
      // Runs after commit, so the load sees the committed assignments. The ones it adds also enter
      // the map returned to updateStore.
      reloadAdditionalAssignments(dataStore, m_updatedBOsMap);
      IssueNotificationUtil notificationUtil = 
          new IssueNotificationUtil(dataStore.getProperty(String.class, "contextPath"));
      // Notifications go out only after commit. They use the new issue ids and the updated issue
      // objects that createUpdateAssocObjects collected.
      notificationUtil.handleIssueNotifications(session, m_newProjectIssues, m_modifiedProjectIssues);
    }
    catch(Exception e)
    {
      if(session != null)
      {
        // Errors during rollback are ignored. The wrapped exception thrown next keeps the original
        // failure as its cause.
        try
        {
          if(trId != null)
            session.rollbackTransaction(trId);
        }
        catch(Exception e1)
        {
          // ignore
        }
        throw new RemoteDataException(session.getStringLocalizer().getLocalString
          ("gantt.exception.cantsavedata"), e);
      }
    }
    return m_updatedBOsMap;
  }

  /**
   * Handles only existing nodes (positive WbsId) whose modified parent is also positive. New
   * parents are resolved later by createUpdateWbses. Any failure becomes a PhoenixException that
   * aborts the save.
   */
  private void updateParentWbsIds(PSessionCommands        session,
                                  RemoteDataStore dataStore, 
                                  RemoteTXId              txId) throws PhoenixException
  {
    Set<Projwbs> wbses = dataStore.getBusinessObjects(Projwbs.class);
    for(Projwbs wbs : wbses)
    {
      if(wbs.isModified(ProjwbsDef.FLD_ParentWbsId) &&
         wbs.getRawInt(ProjwbsDef.FLD_ParentWbsId) > 0 &&
         wbs.getRawInt(ProjwbsDef.FLD_WbsId) > 0)
      {
        try
        {
          // Works on a clone trimmed to the parent and id fields. The original object keeps all
          // its fields for the full update in createUpdateWbses.
          Projwbs updateWbs = wbs.clone();
          
          Set<String> retainFields = new HashSet<String>();
          retainFields.add(ProjwbsDef.FLD_ParentWbsId);
          retainFields.add(ProjwbsDef.FLD_WbsId);
          
          updateWbs.retainFields(retainFields);
          
          // name and short name are filled with the wbs id
          updateWbs.setValue(ProjwbsDef.FLD_Name, wbs.getRawString(ProjwbsDef.FLD_WbsId));
          updateWbs.setValue(ProjwbsDef.FLD_ShortName, wbs.getRawString(ProjwbsDef.FLD_WbsId));
          
          wbs.setModifiedField(52);
          wbs.setModifiedField(54);
          ClientDAOFactory.getInstance().getDAO(Projwbs.class).updateWithTransactionAndOptions(
              session, 
              updateWbs, 
              txId,
              null);
        }
        catch(Exception e)
        {
          throw new PhoenixException("Problem updating Wbs parent association", e);
        }
      }
    }
  }

  /**
   * Runs only when the store has the RELOAD_EXISTING_ASSIGNMENTS property, with any non-null
   * value, and holds exactly one activity. It loads the ids of all assignments of that activity
   * and adds those not already in the updated-assignment map, each mapped to itself. updateStore
   * then reloads them as well.
   */
  private void reloadAdditionalAssignments(RemoteDataStore dataStore,
                                           Map<Class<? extends BusinessObject>,Map<ObjectId,ObjectId>> updatedBOsMap)
  throws PhoenixException
  {
    String shouldReload = dataStore.getProperty(String.class, RELOAD_EXISTING_ASSIGNMENTS);
    if (shouldReload != null)
    {
      Set<Activity> activities = dataStore.getBusinessObjects(Activity.class);
      if (activities.size() == 1)
      {    
        Activity activity = activities.iterator().next();
        PRequestOptions options = new PRequestOptions();
        // Binds the activity id to the single placeholder in the "ActivityId = ?" filter.
        options.addBindParam(Types.INTEGER, activity.getRawString(ActivityDef.FLD_ActivityId));
        Assignment[] reloadAssignments = ClientDAOFactory.getInstance().getDAO(Assignment.class).load(dataStore.getSession(), AssignmentDef.FLD_AssignmentId, "ActivityId = ?", options, null);
        Map<ObjectId, ObjectId> assignMap = updatedBOsMap.get(Assignment.class);
        for (Assignment ra: reloadAssignments)
        {
          ObjectId assnOid = ra.getObjectId();
          if (assignMap.get(assnOid) == null)
          {
            assignMap.put(assnOid, assnOid);
            dataStore.addBusinessObject(ra);
          }
        }
        updatedBOsMap.put(Assignment.class, assignMap);
      }
    }
  }
  
  /**
   * Creates new risks and updates changed ones. The returned map goes from temporary to real
   * RiskId, and risksMap gets the reverse pairs for the reload. ENSURE_UNIQUE_VALUE on the name is
   * used only for creates, and updates pass null options.
   */
  private Map<Integer, Integer> createUpdateRisks(RemoteDataStore dataStore,
      RemoteTXId txId, Map<ObjectId, ObjectId> risksMap)
      throws PhoenixException
  {
      Map<Integer, Integer> map = new HashMap<Integer, Integer>();

      Set<Risk> risks = dataStore.getBusinessObjects(Risk.class);

      PRequestOptions options = new PRequestOptions();
      options.setOption(PRequestOptionItem.ENSURE_UNIQUE_VALUE, RiskDef.FLD_Name);
      PSessionCommands session = dataStore.getSession();
      for (Risk risk : risks)
      {
          // Each risk's WbsId becomes its security context. A missing or non-numeric WbsId throws
          // NumberFormatException, which fails the whole save.
          risk.setWbsContextId(new ObjectId(
              Integer.parseInt(risk.getRawString(RiskDef.FLD_WbsId))));
          risk.clearReadOnlyFields();
          if (risk.isNew())
          {
              // The temporary id is read before the field is blanked for the create. For example,
              // a risk at -3 that the server creates as 812 adds -3 -> 812 to the result and 812
              // -> -3 to risksMap.
              Integer oldId = Integer.valueOf(risk.getRawString(RiskDef.FLD_RiskId));
              risk.setValue(RiskDef.FLD_RiskId, "");
              Integer newId = ClientDAOFactory.getInstance().getDAO(Risk.class).createWithTransactionAndOptions(session, risk, txId, options).toInteger();
              map.put(oldId, newId);
              risksMap.put(new ObjectId(newId), new ObjectId(oldId));
          }
          else if (risk.getModifiedFieldsIds().length() == 1 && risk.isModified(RiskDef.FLD_RiskId))
          {
              // skip update
          }
          else
          {
              ClientDAOFactory.getInstance().getDAO(Risk.class).updateWithTransactionAndOptions(session, risk, txId, null);
          }
      }
      return map; 
  }

  /**
   * Sends one batch delete with the ids of every object of the given type marked deleted in the
   * store. Nothing is sent when there are none.
   */
  private void deleteBOs(PSessionCommands session, RemoteDataStore dataStore, RemoteTXId txId, Class<? extends BusinessObject> clazz)
  throws PhoenixException
  {
      Set<? extends BusinessObject> bos = dataStore.getDeletedBusinessObjects(clazz);
      if (!bos.isEmpty())
      {
          ObjectId[] ids = new ObjectId[bos.size()];
          int i = 0;
          for (BusinessObject bo : bos)
          {
              ids[i++] = bo.getObjectId();
          }
          ClientDAOFactory.getInstance().getDAO(clazz).deleteWithTransactionAndOptions(session, ids, txId, null);
      }
  }
  
  /**
   * Each value of the cut activity map is a source activity id. The source is looked up in the
   * store passed in and marked deleted in a scratch store. deleteActivities can then remove them
   * all in one batch.
   */
  private void deleteCutActivities(PSessionCommands session, RemoteDataStore dataStore, RemoteTXId txId,
      Map<String, Map<ObjectId, ObjectId>> cutIdMap) throws PhoenixException
  {
    Map<ObjectId, ObjectId> cutActivities = cutIdMap.get(ActivityDef.ACTIVITY_BO_NAME);
    if (cutActivities != null)
    {
      RemoteDataStore cutActsDS = new DefaultRemoteDataStore(session);
      Collection<ObjectId> actToDelete = cutActivities.values();
      for (ObjectId oid : actToDelete)
      {
        BusinessObject bo = dataStore.getBusinessObject(Activity.class, oid);
        cutActsDS.deleteBusinessObject(bo);
      }
      deleteActivities(session, cutActsDS, txId);
    }
  }
  
  /**
   * Sends one batch delete for the activities marked deleted in the given store. Nothing is sent
   * when the set is empty.
   */
  private void deleteActivities(PSessionCommands session, RemoteDataStore dataStore, RemoteTXId txId)
  throws PhoenixException
  {
      Set<Activity> activities = dataStore.getDeletedBusinessObjects(Activity.class);
      if (!activities.isEmpty())
      {
          ObjectId[] ids = new ObjectId[activities.size()];
          int i = 0;
          for(Activity activity : activities)
          {
              ids[i++] = activity.getObjectId();
          }
          ClientDAOFactory.getInstance().getDAO(Activity.class).deleteWithTransactionAndOptions(session,
            ids, txId, null);
      }
  }
  
  /**
   * This method merges the activities that are being saved with its corresponding copied or to be cut activity fields.
   * This activities are being created from the copied/cut activities.
   * Fields the user has not modified, except the activity code, are taken from the source activity.
   */
  private void mergeCopiedActivities(RemoteDataStore dataStore,
      RemoteDataStore copiedActsDS, Map<String, Map<ObjectId, ObjectId>> cutCopyIdMap)
      throws PhoenixException
  {
    // The merged map is kept in m_copiedIdsTypeMap even when it is null.
    // isValidAssociatedObjectForCopying reads it later to find source activities.
    try
    {
      // save the activityId map for cut and copied activities
      m_copiedIdsTypeMap = cutCopyIdMap;
      
      if (m_copiedIdsTypeMap == null)
        return;
      
      Map<ObjectId, ObjectId> copiedIdsActivityMap = m_copiedIdsTypeMap.get(ActivityDef.ACTIVITY_BO_NAME);
      if (copiedIdsActivityMap == null)
        return;
      
      Set<Activity>userActs = dataStore.getBusinessObjects(Activity.class);
      if (userActs.isEmpty())
        return;
      
      String[] rawFields = ActivityDef.ACTIVITY_DEF.getAllPhysicalFields().split(",");
      for (Activity userAct : userActs)
      {
        try
        {
          // Each activity leaves the store while its values change, and the finally block puts it
          // back. It therefore returns to the store even if a step throws.
          dataStore.removeBusinessObject(userAct);
          
          ObjectId userActId = userAct.getObjectId();
          // Only activities with temporary (negative) ids can be pasted copies. For those, every
          // physical field the user did not modify is copied from the source when the source value
          // is not null. The activity code is never copied. A pasted activity whose name alone was
          // edited takes every other source field but keeps its own code value.
          if (userActId.intValue() < 0)
          {
            ObjectId rawActId = copiedIdsActivityMap.get(userActId);
            Activity rawAct = copiedActsDS.getBusinessObject(Activity.class, rawActId);
            if (rawAct != null)
            {
              for (String rawField : rawFields)
              {
                if (!userAct.isModified(rawField) && !ActivityDef.FLD_ActivityCode.equals(rawField))
                {          
                  Object value = rawAct.getRawValue(rawField);
                  if (value != null)
                  {
                    userAct.setRawValue(rawField, value);
                  }
                }
              }
            }
          }
          
          // Restores the id read before the merge, so the object keeps its temporary id whatever
          // the copied fields held.
          userAct.setObjectId(userActId);
        }
        finally
        {
          dataStore.addBusinessObject(userAct);
        }
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException("Failed merging copied activities", e);
    }
  }
  
  /**
   * This method fetches the cut/copied activities and their associated objects.
   * For cutting: get the association of copy activity to be moved to the new activity.
   * For copying: fetching all the association of copy activity to be copied to the new activity.
   * This objects will later be merged with the user entered data in the dataStore before being persisted into the db.
   */
  private void fetchCopiedAssociatedObjects(PSessionCommands session, RemoteDataStore dataStore,
      RemoteDataStore copiedActDS, Map<String, Map<ObjectId, ObjectId>> cutCopyIdMap, RemoteDataStore associatedObjectsStore)
      throws PhoenixException
  {
    try
    {
      if (cutCopyIdMap != null)
      {
          Map<ObjectId, ObjectId> copiedIdsActivityMap = cutCopyIdMap.get(ActivityDef.ACTIVITY_BO_NAME);
          if (copiedIdsActivityMap != null)
          {
            // Source ids are collected in a set, because several pasted copies can share one
            // source activity.
            Set<ObjectId> ids = new HashSet<ObjectId>();
            for (ObjectId origId : copiedIdsActivityMap.values())
            {
              ids.add(origId);
            }
            if (!ids.isEmpty())
            {
              // The same ActivityId OR filter is reused for the source activities and for every
              // copied associated type below. The order-by keeps rows grouped by activity.
              String filter = SQLStatementUtil.getKeyORClause(AssignmentDef.FLD_ActivityId, ids) +
                " order by ActivityId";
              // Source activities are loaded with all physical fields. mergeCopiedActivities reads
              // them to fill pasted copies, and deleteCutActivities uses them to delete cut
              // sources.
              Activity[] activities = ClientDAOFactory.getInstance().getDAO(Activity.class).load(session,
                ActivityDef.ACTIVITY_DEF.getAllPhysicalFields(), filter, null);
              for (Activity act : activities)
              {
                copiedActDS.addBusinessObject(act);
              }
              
              
              // For each copied type, edited objects taken from the side store are combined with
              // the source rows loaded from the database. Every row whose activity id matches a
              // source is then cloned onto each pasted copy of that source.
              for (Class<? extends BusinessObject> objectType : s_copiedAssociatedObjectTypes)
              {
                Set<BusinessObject> boSet = new HashSet<BusinessObject>();
                Set<? extends BusinessObject> assocObjects = associatedObjectsStore.getBusinessObjects(objectType);
                if (!assocObjects.isEmpty())
                {
                  boSet.addAll(assocObjects);
                }
                BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(objectType).load(session,
                    ClientBOManifest.getBoDefForBOClass(objectType).getAllPhysicalFields(), filter, null);
                if (bos != null && bos.length > 0)
                {
                  boSet.addAll(Arrays.asList(bos));
                }
                buildCopiedAssociatedObjects(boSet, copiedIdsActivityMap, dataStore, ActivityDef.FLD_ActivityId);
              }
              // UDF values are linked through ForeignKeyId and limited to the 'TASK' business
              // object type. The data type field is added so insertCopiedAssociatedObjects can
              // choose which value field to send.
              String udfFilter = new StringBuilder().append(
                SQLStatementUtil.getKeyORClause(UserDefinedFieldValueDef.FLD_ForeignKeyId, ids))
                .append(" AND UDFBusinessObjectType = 'TASK'")
                .append(" order by ForeignKeyId").toString();
              BusinessObject[] udfs = ClientDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).load(session,
                  ClientBOManifest.getBoDefForBOClass(UserDefinedFieldValue.class).getAllPhysicalFields()
                  + "," + UserDefinedFieldValueDef.FLD_UDFDataType, udfFilter, null);
              buildCopiedAssociatedObjects(Arrays.asList(udfs), copiedIdsActivityMap, dataStore, UserDefinedFieldValueDef.FLD_ForeignKeyId);
            }
          }
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException("Failed attempting to copy associated data from copy operations", e);
    }
  }
  
  /**
   * Takes pairs of temporary pasted id and source id. Every object whose idField equals the source
   * id is cloned, given a fresh store id, pointed at the temporary id and added to the store.
   * Pairs whose pasted activity is not in the store, or whose source id is null, produce nothing.
   */
  private void buildCopiedAssociatedObjects(Collection<BusinessObject> assocBOs, Map<ObjectId, ObjectId> copiedIdsMap,
      RemoteDataStore dataStore, String idField) throws PhoenixException
  {
    try
    {
      for (Map.Entry<ObjectId, ObjectId> entry : copiedIdsMap.entrySet())
      {
        ObjectId newId = entry.getKey();
        String tempIdStr = newId.toString();
        ObjectId origId = entry.getValue();
        Activity act = dataStore.getBusinessObject(Activity.class, newId);
        
        if (act !=null && origId != null)
        {
          for (BusinessObject assocBo : assocBOs)
          {
            ObjectId actId = new ObjectId (Integer.parseInt(assocBo.getValue(idField)));
            // Activity risks are cloned only when their ProjectId equals the project of the pasted
            // activity. Links to risks of another project are skipped.
            if(assocBo instanceof ActivityRisk)
            {
              String copiedActivityProjectId = act.getRawString(ProjwbsDef.FLD_ProjectId);
              String activityRiskProjectId = assocBo.getRawString(ActivityRiskDef.FLD_ProjectId);
              if(!copiedActivityProjectId.equals(activityRiskProjectId))
                continue;
            }
            if (actId.equals(origId))
            {
              // A UDF value is not cloned when the pasted activity already has the matching
              // column, so the value is not duplicated as a separate row. A type id of 17 checks
              // the column "UDF_17".
              if (assocBo instanceof UserDefinedFieldValue)
              {
                String udfType = "UDF_" + assocBo.getRawString(UserDefinedFieldValueDef.FLD_UDFTypeId);
                if (act.fieldExists(udfType))
                  continue;
              }
              assocBo = assocBo.clone();
              assocBo.setObjectId(dataStore.getNewObjectId());
              assocBo.setValue(idField, tempIdStr);
              dataStore.addBusinessObject(assocBo);
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException("Failed building copies of activity associated data", e);
    }
  }
  
  /**
   * Collects the deleted dependencies into one batch delete. Both linked activities are added to
   * the updated map with their own ids, so the reload returns them.
   */
  private void deleteDependencies(PSessionCommands session, RemoteDataStore dataStore,
    Map<ObjectId, ObjectId> activityMap, RemoteTXId txId) 
    throws PhoenixException
  {
    Set<Dependency> dependencies = dataStore.getDeletedBusinessObjects(
        Dependency.class);
    if (!dependencies.isEmpty())
    {
      ObjectId[] ids = new ObjectId[dependencies.size()];
      int i = 0;
      for(Dependency dependency : dependencies)
      {
        ids[i++] = dependency.getObjectId();
        // activities for update conflict resolution
        ObjectId fromActId = new ObjectId(Integer.parseInt(dependency.getRawString(DependencyDef.FLD_PredecessorActivityId)));
        ObjectId toActId = new ObjectId(Integer.parseInt(dependency.getRawString(DependencyDef.FLD_SuccessorActivityId)));
        
        if(!activityMap.containsKey(fromActId))
          activityMap.put(fromActId, fromActId);
        if(!activityMap.containsKey(toActId))
          activityMap.put(toActId, toActId);
      }
      ClientDAOFactory.getInstance().getDAO(Dependency.class).deleteWithTransactionAndOptions(session,
        ids, txId, null);
    }
  }
  
  /**
   * Passes the user's RespectActivityDurationType value as a request option. The server session's
   * user is used when one is set, and otherwise the request session's user.
   */
  private void deleteAssignments(PSessionCommands session, RemoteDataStore dataStore,
    RemoteTXId txId)
    throws PhoenixException
  {
    Set<Assignment> assignments = dataStore.getDeletedBusinessObjects(Assignment.class);
    if (!assignments.isEmpty())
    {
      ObjectId[] ids = new ObjectId[assignments.size()];
      int i = 0;
      for(Assignment assignment : assignments)
      {
        ids[i++] = assignment.getObjectId();
      }
      
      PRequestOptions options = new PRequestOptions();
      User user = (m_serverSession != null) ? m_serverSession.getUserObject() : session.getUserObject();
      String respect = user.getValue(UserDef.FLD_RespectActivityDurationType);
      options.setOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE, respect);
      ClientDAOFactory.getInstance().getDAO(Assignment.class).deleteWithTransactionAndOptions(session,
        ids, txId, options);
    }
  }
  
  /**
   * Saves WBS nodes parent first, in repeated passes. A node is handled once its parent id is
   * real, either from the start or through a temp-to-real entry made earlier. Example: node -2
   * under -1, and -1 under 100. If -2 is visited first it waits, -1 is created as 501, and the
   * next pass creates -2 under 501. The loop ends when all nodes are saved or a pass saves
   * nothing, and leftovers throw.
   */
  private Map<Integer, Integer> createUpdateWbses(RemoteDataStore dataStore, Map<ObjectId, ObjectId> wbsUpdatedMap, RemoteTXId txId) throws PhoenixException
  {
    Map<Integer, Integer> tempToRealIds = new HashMap<Integer, Integer>();
    
    Set<Projwbs> wbses = dataStore.getBusinessObjects(Projwbs.class); 
    
    if (wbses.isEmpty())
    {
      return tempToRealIds;
    }
    
    // create a copy of the wbses because we are going to destructively 
    // modify the collection
    Set<Projwbs> copy = new LinkedHashSet<Projwbs>();
    copy.addAll(wbses);
    wbses = copy;
    
    PRequestOptions options = new PRequestOptions();
    options.setOption(PRequestOptionItem.OBS_PUSHDOWN, Boolean.FALSE);
    
    PSessionCommands session = dataStore.getSession();
    int lastSize;
    do {
      lastSize = wbses.size();
      
      final Iterator<Projwbs> it = wbses.iterator();
      while (it.hasNext())
      {
        Projwbs wbs = it.next();
        
        Integer parentId = Integer.valueOf(wbs.getRawString(ProjwbsDef.FLD_ParentWbsId));
        Integer wbsId = Integer.valueOf(wbs.getRawString(ProjwbsDef.FLD_WbsId));
        
        final ObjectId oldId = wbs.getObjectId();
        ObjectId newId = oldId;

        // A negative WbsId is a new node. It can be created only when its parent is real or
        // already mapped; otherwise the lookup gives null and the node waits for a later pass.
        if (wbsId.intValue() < 0)
        {
          if (parentId.intValue() < 0)
          {
            parentId = tempToRealIds.get(parentId);
          }
          
          if(wbs.fieldExists(ProjwbsDef.FLD_ProjectCheckoutFlag))
            wbs.removeField(ProjwbsDef.FLD_ProjectCheckoutFlag);
          
          if (parentId != null)
          {
            wbs.setValue(ProjwbsDef.FLD_ParentWbsId, parentId.toString());
            // The key is nulled so the server issues one. Only modified fields are sent, with
            // read-only fields cleared first.
            wbs.setRawValue(ProjwbsDef.FLD_WbsId, null);
            wbs.clearReadOnlyFields();
            wbs.removeAllUnmodifiedFields(false);

            newId = ClientDAOFactory.getInstance().getDAO(Projwbs.class).createWithTransactionAndOptions(session, wbs, txId, options);
                            
            tempToRealIds.put(wbsId, newId.toInteger());
            it.remove();
          }
        }
        else
        {
          // An existing node under a new parent is updated once that parent exists. Under a real
          // parent it is updated in the first pass.
          if (parentId.intValue() < 0)
          {
            parentId = tempToRealIds.get(parentId);
          }
          if (parentId != null)
          {
            String sParentId =  wbs.getRawString(ProjwbsDef.FLD_ParentWbsId);
            // ParentWbsId is rewritten only when the resolved value differs from the stored text,
            // so an unchanged parent is not flagged as modified.
            if (sParentId == null || !parentId.toString().equals(sParentId))
            {
              wbs.setValue(ProjwbsDef.FLD_ParentWbsId, parentId.toString());
            }
            wbs.removeAllUnmodifiedFields(false);
            
            try
            {
              ClientDAOFactory.getInstance().getDAO(Projwbs.class).updateWithTransactionAndOptions(session, wbs,
                txId, options);
            }
            catch(BONotFoundException bnfe)
            {
              // tolerated when the parent of the wbs was changed
              if (!wbs.isModified(ProjwbsDef.FLD_ParentWbsId))
              {
                throw bnfe;
              }
            }
            it.remove();
          }
        }
       
        // Records the real id against the prior id. For nodes that were updated or still wait,
        // newId equals oldId, so the map also gets a self-entry under that id.
        if (oldId != null)
        {
          wbsUpdatedMap.put(newId, oldId);
        }
      }
    } while (!wbses.isEmpty() && wbses.size() < lastSize);
    
    if (!wbses.isEmpty())
    {
      throw new PhoenixException("Unable to commit wbs changes");
    }
    
    return tempToRealIds;
  }
  
  
  /**
   * Activities without the code field are skipped. Those with a non-empty code are saved first and
   * those with an empty code afterwards. If any empty-code activity is seen, the store gets the
   * IS_ACTV_CODE_GENERATED property for updateStore to pass on.
   */
  private Map<Integer, Integer> createUpdateActivities(
          PSessionCommands session,
          RemoteDataStore dataStore,
          Map<Integer, Integer> tempToRealIds,
          boolean forExistingWbses,
          Map<ObjectId, ObjectId> actUpdatedMap,
          Map<Activity, String> primaryRsrcAssignments,
          RemoteTXId trId,
          List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave)
  throws PhoenixException
  {
    Map<Integer, Integer> result = new HashMap<Integer, Integer>();
    List<Activity> activitiesWithEmptyActivityCode = new ArrayList<Activity>();
    Set<Activity> activities = dataStore.getBusinessObjects(Activity.class);
    for (Activity activity : activities)
    {
      if(!activity.fieldExists(ActivityDef.FLD_ActivityCode))
        continue;
      
      if(StrUtil.isEmpty(activity.getRawString(ActivityDef.FLD_ActivityCode)))
        activitiesWithEmptyActivityCode.add(activity);
      else
      {
        createUpdateActivity(activity, session, dataStore, tempToRealIds,
          forExistingWbses, actUpdatedMap, 
          primaryRsrcAssignments, trId, result, allCopyActionDetailsBeforeSave);
      }
    }
    for(Activity activity : activitiesWithEmptyActivityCode)
    {
      createUpdateActivity(activity, session, dataStore, tempToRealIds,
        forExistingWbses, actUpdatedMap, 
        primaryRsrcAssignments, trId, result, allCopyActionDetailsBeforeSave);
    }
    
    // flag that activity codes were generated
    if(activitiesWithEmptyActivityCode.size() > 0)
    {
    	dataStore.setProperty(IS_ACTV_CODE_GENERATED, Boolean.TRUE);
    }
    return result;
  }

  private void createUpdateActivity(Activity activity, PSessionCommands session, RemoteDataStore dataStore,
      Map<Integer, Integer> tempToRealIds, boolean forExistingWbses,
      Map<ObjectId, ObjectId> actUpdatedMap, Map<Activity, String> primaryRsrcAssignments,
      RemoteTXId trId, Map<Integer, Integer> result, List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave)
      throws PhoenixException
  {
    try
    {
      dataStore.removeBusinessObject(activity);
      Integer wbsId = Integer.valueOf(activity.getRawString(ActivityDef.FLD_WbsId));
      boolean isNewWbs = wbsId.intValue() < 0;
      // Picks the pass. With forExistingWbses true, only activities with WbsId >= 0 go on; with
      // false, only negative ones do. Example: WbsId -4 in the first pass gives isNewWbs true and
      // !forExistingWbses false. true ^ false is true, negated false, so the activity is skipped
      // until the second pass.
      if (!(isNewWbs ^ !forExistingWbses))
      {
        if (isNewWbs)
        {
          // A missing mapping means the activity's WBS node was not created, which aborts the
          // whole save.
          wbsId = tempToRealIds.get(wbsId);
          if (wbsId == null)
          {
            throw new PhoenixException("Invalid Wbs Id for Activity");
          }
          activity.setRawValue(ActivityDef.FLD_WbsId, wbsId);
        }
        // assigned calendars are reloaded with the updated store
        if(activity.isModified(ActivityDef.FLD_CalendarId))
          m_newCalendarIds.add(activity.getRawString(ActivityDef.FLD_CalendarId));

        // these fields are not sent to the server
        activity.setRawValue(192, null);
        activity.setRawValue(193, null);
        activity.clearModifiedField(192);
        activity.clearModifiedField(193);
        
        final ObjectId oldId = activity.getObjectId();
        ObjectId newId = oldId;

        // A negative ActivityId marks an activity to create. Any other value is updated in place.
        Integer activityId = Integer.valueOf(activity.getRawString(ActivityDef.FLD_ActivityId));
        activity.setWbsContextId(new ObjectId(wbsId));
        
        // Read-only fields and earned value fields are stripped before both create and update, so
        // they never reach the server.
        removeActivityReadOnlyFields(activity);
        
        if (activityId.intValue() < 0)
        {
          activity.setRawValue(ActivityDef.FLD_ActivityId, null);
          String actType = activity.getRawString(ActivityDef.FLD_ActivityType);
          boolean primaryResourceAssignmentCanBeApplied = true;
          // A non-milestone activity whose temporary id is a key of the copied-ids map (cut maps
          // are not checked) gets its primary resource held back at create.
          // reapplyPrimaryResources writes it back after the copied assignments exist. Milestones
          // and activities that were not copied keep it.
          if(!ActivityType.MILESTONE.toString().equals(actType) && !ActivityType.FINISH_MILESTONE.toString().equals(actType))
          {
            Map<String, Map<ObjectId, ObjectId>> copiedIdsTypeMap = dataStore.getMapProperty(COPIED_ID_MAP);
            if(copiedIdsTypeMap != null)
            {
              Map<ObjectId, ObjectId> copiedIdsActivityMap = copiedIdsTypeMap.get(ActivityDef.ACTIVITY_BO_NAME);
              if(copiedIdsActivityMap != null && copiedIdsActivityMap.containsKey(oldId))
              {
                primaryResourceAssignmentCanBeApplied = false;
              }
            }
          }

          String primaryRsrcId = null;
          if (!primaryResourceAssignmentCanBeApplied && activity.fieldExists(ActivityDef.FLD_PrimaryResourceId))
          {
           primaryRsrcId = activity.getRawString(ActivityDef.FLD_PrimaryResourceId);
           if (primaryRsrcId != null)
           {
            activity.setRawValue(ActivityDef.FLD_PrimaryResourceId, null);
           }
          }
          // Activity code columns are checked only when the store has UDF field definitions for
          // activities.
          UDFFieldDefs udfFieldDefs = dataStore.getUDFFieldDefs(Activity.class);
          if (udfFieldDefs != null)
          {
            removeInvalidActivityCodeAssignments(udfFieldDefs, activity, session, oldId, allCopyActionDetailsBeforeSave);
          }
          removeInvalidCalendarAssignments(activity, session);
          activity.clearReadOnlyFields();          
          // A new activity sends only fields the user modified. Any calendar cleared earlier was
          // unflagged, so it is left out here too. CBS fields are always dropped.
          activity.removeAllUnmodifiedFields(false);
          activity.removeField(ActivityDef.FLD_CBSCodeId);
          activity.removeField(ActivityDef.FLD_CBSCode);

          newId = ClientDAOFactory.getInstance().getDAO(Activity.class).createWithTransactionAndOptions(session, activity, trId, null);
          
          if (primaryRsrcId != null && !primaryResourceAssignmentCanBeApplied)
          {
            if(primaryRsrcAssignments!=null)
              primaryRsrcAssignments.put(activity,primaryRsrcId);
          }
          // The new activity carries its codes and primary resource on its own columns. Matching
          // ActivityActivityCode and Assignment objects for the temporary id are therefore taken
          // out of the store, so later steps do not insert them separately.
          removeAutoCreatedConflicts(dataStore, activity, oldId);
        }
        else
        {
          // An existing activity sends only what changed. The code field is dropped unless the
          // user changed it, and removing a code field that is absent is ignored.
          activity.removeAllUnmodifiedFields(true);  
          activity.clearReadOnlyFields();          
          activity.removeField(ActivityDef.FLD_CBSCodeId);
          if(!activity.isModified(ActivityDef.FLD_ActivityCode))
          {
            try
            {
              activity.removeField(ActivityDef.FLD_ActivityCode);
            }
            catch(Exception e){}
          }
          
          PRequestOptions options = new PRequestOptions();
          // Takes the CLIENT_SCHEDULED value from a store property of the same name.
          options.setOption(PRequestOptionItem.CLIENT_SCHEDULED,
                          dataStore.getProperty(Serializable.class, PRequestOptionItem.CLIENT_SCHEDULED.toString()));
          ClientDAOFactory.getInstance().getDAO(Activity.class).updateWithTransactionAndOptions(session, activity, trId, options);
        }
        
        // For updates newId equals oldId, so an existing activity maps to itself. A created one
        // adds real -> temporary to actUpdatedMap and temporary -> real to result.
        if (oldId != null)
        {
          actUpdatedMap.put(newId, oldId);
          result.put(oldId.toInteger(), newId.toInteger());
        }
      }
    }
    finally
    {
      // The activity goes back into the store even when saving fails. By then its fields may
      // already be stripped.
      dataStore.addBusinessObject(activity); 
    }
  }
  
  /**
   * Returns the project id unchanged. getValidProjectIdsForEpsActCode passes this result to the
   * request manager in place of a WBS id.
   */
  private String getWbsIdForProject(String projId, PSessionCommands session)
  {
      return projId;
  }
  
  
  /**
   * Loops over a copy of the key set because fields are removed during the loop. UDF columns and
   * fields unknown to the definition (negative type) are kept. Fields of type 4002, or listed in
   * EV_FIELDS, are removed.
   */
  private void removeActivityReadOnlyFields(Activity activity)
  {
    Set<String> fields = new HashSet<String>();
    fields.addAll(activity.getValuesMap().keySet());
    for (String field : fields)
    {
      // UDF fields are kept
      if(field.startsWith("UDF")) continue;
      int fieldType = activity.getBODef().safeGetFieldType(field);
      if(fieldType >= 0)
      {
        if(fieldType == 4002 || EV_FIELDS.contains(field))
        {
          activity.removeField(field);
        }
      }
    }
  }
  
  /**
   * The values in the activity's ActivityCodeTypeId_* columns are code ids and are loaded by
   * ActivityCodeId in one query. Each loaded code is then checked by its scope, and the clearing
   * code rebuilds the column name from the code's type id.
   */
  private void removeInvalidActivityCodeAssignments(
          UDFFieldDefs fieldDefs,
          Activity activity,
          PSessionCommands session,
          ObjectId tempActId,
          List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave)
  throws PhoenixException
  {
    Set<String> typeIds = new HashSet<String>();
    for (FieldDef f : fieldDefs.getFieldDefs())
    {
      if (f.getName().startsWith("ActivityCodeTypeId")
        && activity.fieldExists(f.getName()))
      {
        String typeId = activity.getRawString(f.getName());
        if (typeId != null && typeId.length() > 0)
        {
          typeIds.add(typeId);
        }
      }
      
    }
    if (typeIds.isEmpty())
      return;
    ActivityCode[] types = ClientDAOFactory.getInstance().getDAO(ActivityCode.class).load(session, StrUtil.toCSV(
      ActivityCodeDef.FLD_ActivityCodeId,
      ActivityCodeDef.FLD_ActivityCodeTypeId,
      ActivityCodeDef.FLD_ProjectId,
      ActivityCodeDef.FLD_ActivityCodeTypeScope),
      SQLStatementUtil.getKeyORClause("ActivityCodeId", typeIds), null);

    for (ActivityCode type : types)
    {
      String scope = type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeScope);
      // Scopes other than EPS, PROJECT and GLOBAL leave the columns alone. A null scope throws
      // here, outside any catch in this method.
      if (scope.equalsIgnoreCase(ActivityCodeTypeScope.EPS.toString()))
      {
        removeInvalidEPSCodeAssignment(type, session, activity, tempActId, allCopyActionDetailsBeforeSave);
      }
      else if (scope.equalsIgnoreCase(ActivityCodeTypeScope.PROJECT.toString()))
      {
        removeInvalidProjectActCodeAssignment(type, activity, tempActId, allCopyActionDetailsBeforeSave);
      }
      else if(scope.equalsIgnoreCase(ActivityCodeTypeScope.GLOBAL.toString())){
        removeUDFActCodesBasedOnCopyOption(activity, type, tempActId, allCopyActionDetailsBeforeSave);
      }
    }
  }

  /**
   * A project-scoped code owned by a different project is cleared from the activity. Its type id
   * is recorded with the owning project, so isValidAssociatedObjectForCopying will reject copying
   * that code elsewhere. The copy-option check runs in every case. Exceptions are logged and not
   * rethrown, so a bad code does not stop the save.
   */
  private void removeInvalidProjectActCodeAssignment(ActivityCode type, Activity activity, ObjectId tempActId,
      List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave)
  {
    try
    {
      String projectId = type.getRawString(ActivityCodeDef.FLD_ProjectId);
      if (projectId != null && projectId.length() > 0)
      {
        if (!projectId.equals(activity.getRawString(ActivityDef.FLD_ProjectId)))
        {
          activity.setRawValue("ActivityCodeTypeId_" + type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId), null);
          activity.setRawValue("ActivityCodeType_" + type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId), "");
          Set<String> projIdSet = new HashSet<String>();
          projIdSet.add(type.getRawString(ActivityCodeDef.FLD_ProjectId));
          m_actCodeIdToProjectIdMap.put(type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId), projIdSet);
        }
      }
      removeUDFActCodesBasedOnCopyOption(activity, type, tempActId, allCopyActionDetailsBeforeSave);
    }
    catch (Exception e)
    {
      LoggerFactory.getLogger(ActivitiesDataSaver.class).error("", e);
    }
  }

  /**
   * An EPS code is kept only when its project is among the project ids returned for the parents of
   * the activity's project. The valid set is cached under the code type id whether or not the code
   * was cleared. Errors are logged rather than thrown.
   */
  private void removeInvalidEPSCodeAssignment(ActivityCode type, PSessionCommands session, Activity activity,
      ObjectId tempActId,
      List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave)
  {
    try
    {
      Set<String> projIdSet = getValidProjectIdsForEpsActCode(session, activity.getRawString(ActivityDef.FLD_ProjectId));
      if (!projIdSet.contains(type.getRawString(ActivityCodeDef.FLD_ProjectId)))
      {
        activity.setRawValue("ActivityCodeTypeId_" + type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId), null);
        activity.setRawValue("ActivityCodeType_" + type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId), null);
      }
      m_actCodeIdToProjectIdMap.put(
        type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId),
        projIdSet);
      removeUDFActCodesBasedOnCopyOption(activity, type, tempActId, allCopyActionDetailsBeforeSave);
    }
    catch (Exception e)
    {
      LoggerFactory.getLogger(ActivitiesDataSaver.class).error("", e);
    }
  }

  /**
   * For copied activities, null out any copied activity codes assignments if user has not selected the option to copy them.
   */
  private void removeUDFActCodesBasedOnCopyOption(Activity activity, ActivityCode type, ObjectId tempActId,
      List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave)
  {
    // Looks for a paste action whose temp-to-source map contains this activity's temporary id. If
    // that action excluded ActivityCodes, both code columns for this type are nulled and the
    // search stops. A null list or no matching action changes nothing.
    try
    {
      if (allCopyActionDetailsBeforeSave != null)
      {
        for (CopyDetailsPerPasteAction copyActionDetails : allCopyActionDetailsBeforeSave)
        {
          Map<ObjectId, ObjectId> actIdTempToOrigMap = copyActionDetails.getActIdTempToOrigMap();
          if ((actIdTempToOrigMap != null) && actIdTempToOrigMap.containsKey(tempActId))
          {
            List<ActivitiesCopyOptionEnum> excludedCopyOptions = copyActionDetails.getExcludedCopyOptions();
            if (excludedCopyOptions != null)
            {
              if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.ActivityCodes))
              {
                activity.setRawValue("ActivityCodeTypeId_" + type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId), null);
                activity.setRawValue("ActivityCodeType_" + type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId), null);
                return;
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      LoggerFactory.getLogger(ActivitiesDataSaver.class).error("", e);
    }
  }

  /**
   * Loads the activity's calendar, and only a project calendar is checked further. If no
   * ProjectCalendar row links it to the activity's project, the calendar is cleared and unflagged.
   * removeAllUnmodifiedFields then leaves it out of the create request.
   */
  private void removeInvalidCalendarAssignments(Activity activity,
      PSessionCommands session)
      throws PhoenixException
  {
    String calendarId = activity.getRawString(ActivityDef.FLD_CalendarId);
    // A missing or non-numeric CalendarId throws NumberFormatException, which aborts the save.
    BOCalendar currCal = ClientDAOFactory.getInstance().getDAO(BOCalendar.class).load(session, StrUtil.toCSV(
      BOCalendarDef.FLD_CalendarId,
      BOCalendarDef.FLD_CalendarType), new ObjectId(Integer.parseInt(calendarId)));
    if (currCal.getRawString(BOCalendarDef.FLD_CalendarType).equals(CalendarType.PROJECT.toString()))
    {
      PRequestOptions o = new PRequestOptions();
      o.addBindParam(Types.INTEGER, calendarId);
      o.addBindParam(Types.INTEGER, activity.getRawString(ActivityDef.FLD_ProjectId));
      ProjectCalendar[] cals = ClientDAOFactory.getInstance().getDAO(ProjectCalendar.class).load(session, StrUtil.toCSV(
        ProjectCalendarDef.FLD_ProjectId,
        ProjectCalendarDef.FLD_CalendarId),
        "CalendarId = ? AND ProjectId = ?", o, null);
      if (cals == null || cals.length == 0)
      {
        activity.setValue(ActivityDef.FLD_CalendarId, null);
        activity.clearModifiedField(ActivityDef.FLD_CalendarId);
      }
    }
  }

  /**
   * Splits the comma-separated id list into a set; "12,7,3" gives {"12", "7", "3"}. Ids are
   * compared as strings against ActivityCode project ids.
   */
  private Set<String> getValidProjectIdsForEpsActCode(PSessionCommands session, String activityProjId) throws PhoenixException
  {
    String projectIds = ReqMgrFactory.getReqMgr().getProjectIdsOfAllParents(session.getRequest(), 
        getWbsIdForProject(activityProjId, session));
    String[] allProjIds = projectIds.split(",");
    Set<String> projIdSet = new HashSet<String>();
    for (String pid : allProjIds){
      projIdSet.add(pid);
    }
    return projIdSet;
  }
  
  
  /**
   * Here actUpdatedMap is the temp-to-real activity id map and activityMap is the map of updated
   * activities. Temporary successor or predecessor ids are rewritten, and a missing mapping aborts
   * the save. Example: successor -5 with -5 -> 930 becomes 930.
   */
  private void createUpdateDependencies(  RemoteDataStore dataStore,
                                          Map<Integer, Integer> actUpdatedMap,
                                          Map<ObjectId, ObjectId> dependencyMap,
                                          Map<ObjectId, ObjectId> activityMap,
                                          RemoteTXId trId) 
    throws PhoenixException
  {
    Set<Dependency> dependencies = dataStore.getBusinessObjects(Dependency.class);
    
    PSessionCommands session = dataStore.getSession();
    for (Dependency dependency : dependencies)
    {
      Integer successor = Integer.valueOf(dependency.getRawString(DependencyDef.FLD_SuccessorActivityId));
      Integer predecessor = Integer.valueOf(dependency.getRawString(DependencyDef.FLD_PredecessorActivityId));
      
      if (successor.intValue() < 0)
      {
        Integer id = actUpdatedMap.get(successor);
        if (id == null)
        {
          throw new PhoenixException("Invalid successor activity id");
        }
        dependency.setRawValue(DependencyDef.FLD_SuccessorActivityId, id);
      }
      if (predecessor.intValue() < 0)
      {
        Integer id = actUpdatedMap.get(predecessor);
        if (id == null)
        {
          throw new PhoenixException("Invalid predecessor activity id");
        }
        dependency.setRawValue(DependencyDef.FLD_PredecessorActivityId, id);
      }
      dependency.setWbsContextId(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
      final ObjectId oldId = dependency.getObjectId();
      ObjectId newId = oldId;
      // A negative DependencyId means create. The key is nulled so the server assigns one, and
      // read-only fields are cleared.
      if(Integer.parseInt(dependency.getRawString(DependencyDef.FLD_DependencyId)) < 0)
      {
        dependency.setRawValue(DependencyDef.FLD_DependencyId, null);
        dependency.clearReadOnlyFields();
        newId = ClientDAOFactory.getInstance().getDAO(Dependency.class).createWithTransactionAndOptions(session, 
          dependency, trId, null);
      }
      else
      {
        ClientDAOFactory.getInstance().getDAO(Dependency.class).updateWithTransactionAndOptions(session, 
          dependency, trId, null);
      }     
   
      // activities for update conflict resolution
      ObjectId fromActId = new ObjectId(Integer.parseInt(dependency.getRawString(DependencyDef.FLD_PredecessorActivityId)));
      ObjectId toActId = new ObjectId(Integer.parseInt(dependency.getRawString(DependencyDef.FLD_SuccessorActivityId)));
      
      if(!activityMap.containsKey(fromActId))
        activityMap.put(fromActId, fromActId);
      if(!activityMap.containsKey(toActId))
        activityMap.put(toActId, toActId);
      
      // Existing dependencies map to themselves. Created ones map their real id to their temporary
      // id.
      dependencyMap.put(newId, oldId);
    }
  }
  
  /**
   * Saves the side store's objects of each type that carry idFieldName. A temporary id is
   * rewritten through tempToRealIds, and an unmapped one throws. A negative key means create,
   * otherwise update. New issue ids and updated issue objects are collected for notification after
   * commit.
   */
  private void createUpdateAssocObjects(
    RemoteDataStore assocObjDS, Map<Integer, Integer> tempToRealIds,
    RemoteTXId txId, Set<Class<? extends BusinessObject>> set, String idFieldName,Map<Integer,Integer> riskTempToRealIds)
    throws PhoenixException
  {
    for (Class<? extends BusinessObject> objectType : set)
    {      
      Set<? extends BusinessObject> bos = assocObjDS.getBusinessObjects(objectType);
      PSessionCommands session = assocObjDS.getSession();
      for (BusinessObject bo : bos)
      {
        if (!bo.fieldExists(idFieldName))
        {
          continue;
        }
        // Issues are saved by only one of the two calls: by the ActivityId call when AppliesTo is
        // ACTIVITY, and by the WbsId call otherwise.
        if(objectType == ProjectIssue.class)
        {
          boolean issueIdFieldPointingToActivity = idFieldName.equals(ActivityDef.FLD_ActivityId);
          boolean issueAppliesToActivity = 
              IssueAppliesTo.getIssueAppliesTo(bo.getRawString(ProjectIssueDef.FLD_AppliesTo)) == IssueAppliesTo.ACTIVITY;
          if(issueIdFieldPointingToActivity != issueAppliesToActivity)
            continue;
        }
        // An ActivityRisk with a temporary RiskId takes the real id from the risk map. If that map
        // has no entry, the field becomes null.
        if (bo instanceof ActivityRisk && riskTempToRealIds != null && bo.getRawInt(ActivityRiskDef.FLD_RiskId) < 0  )
        {
            bo.setRawValue(ActivityRiskDef.FLD_RiskId, riskTempToRealIds.get(Integer.valueOf(bo.getRawString(ActivityRiskDef.FLD_RiskId))));
        }
        
        String strObjectId = bo.getValue(idFieldName);
        
        // Objects with an empty id are skipped without being saved.
        if (StrUtil.isEmpty(strObjectId))
        {
          bo.setRawValue(idFieldName, null); // clear an empty id
          continue;
        }
        
        Integer baseObjectId = Integer.valueOf(strObjectId);
        if (baseObjectId.intValue() < 0)
        {
          Integer id = tempToRealIds.get(baseObjectId);
          if (id == null)
          {
            throw new PhoenixException("Invalid " + idFieldName);
          }
          bo.setRawValue(idFieldName, id);
        }
        bo.setWbsContextId(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
        
        int keyfield = bo.getBODef().getKeyFieldId();
        if (bo.getRawInt(keyfield) < 0)
        {
          bo.setRawValue(keyfield, null);
          bo.clearReadOnlyFields();
          bo.removeAllUnmodifiedFields(false);
          
          ObjectId newId = ClientDAOFactory.getInstance().getDAO(objectType).createWithTransactionAndOptions(session, 
            bo, txId, null);
          
          if(bo instanceof ProjectIssue)
            m_newProjectIssues.add(newId);
        }
        else
        {
          ClientDAOFactory.getInstance().getDAO(objectType).updateWithTransactionAndOptions(session, bo,
            txId, null);
          if(bo instanceof ProjectIssue)
            m_modifiedProjectIssues.add((ProjectIssue)bo);
        }
      }
    }
  }
  
  /**
   * For each type in set order, sends one batch delete with the ids marked deleted in the side
   * store. Types with no deletions send nothing.
   */
  private void deleteAssociatedObjects(
    PSessionCommands session, RemoteDataStore assocObjsDS, 
    RemoteTXId trId, Set<Class<? extends BusinessObject>> associatedObjects) 
    throws PhoenixException
  {
    for (Class<? extends BusinessObject> objectType : associatedObjects)
    {
      Set<? extends BusinessObject> bos = assocObjsDS.getDeletedBusinessObjects(objectType);
    
      if (!bos.isEmpty()) 
      {
        ObjectId[] ids = new ObjectId[bos.size()];
        int i = 0;
        for (BusinessObject bo : bos)
        {
          ids[i++] = bo.getObjectId();
        }
        ClientDAOFactory.getInstance().getDAO(objectType).deleteWithTransactionAndOptions(session,  
          ids, trId, null);
      }
    }
  }
  
  /**
   * Runs after updateParentWbsIds, so existing nodes moved to existing parents are already
   * re-parented when the deletes are sent.
   */
  private void deleteWbses(PSessionCommands session, RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException
  {
    Set<Projwbs> wbses = dataStore.getDeletedBusinessObjects(Projwbs.class); 
    if (!wbses.isEmpty()) 
    {
      ObjectId[] ids = new ObjectId[wbses.size()];
      int i = 0;
      for (Projwbs wbs : wbses)
      {
        ids[i++] = wbs.getObjectId();
      }
      ClientDAOFactory.getInstance().getDAO(Projwbs.class).deleteWithTransactionAndOptions(session, ids, trId, null);
    }
  }
  
  /**
   * For each activity whose primary resource was held back, finds its temporary id by scanning the
   * temp-to-real map for the activity's new ActivityId. Example: entry -5 -> 930 gives temporary
   * id -5 for activity 930. If the paste action for -5 did not exclude ResourcesAndRoles, the
   * resource is set and only that change is sent.
   */
  private void reapplyPrimaryResources(
    PSessionCommands session,
    Map<Activity, String> primaryRsrcAssignments,
    RemoteTXId trId,
    Map<Integer, Integer> activityTempRealIds,
    List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave)
    throws PhoenixException
  {
    for (final Map.Entry<Activity, String> entry : primaryRsrcAssignments.entrySet())
    {
      Activity act = entry.getKey();
      String realActId = act.getRawString(ActivityDef.FLD_ActivityId);
      // When no entry matches, tempActId keeps the last key scanned. It is read only when
      // isTempIdFound is set.
      Integer tempActId = 0;
      boolean isTempIdFound = false;
      boolean isAssignmentExculdedInCopy = false;
      for (Map.Entry<Integer, Integer> tempRealActIdEntry : activityTempRealIds.entrySet())
      {
        tempActId = tempRealActIdEntry.getKey();
        Integer realActvId = tempRealActIdEntry.getValue();
        if (realActId.equals(realActvId.toString()))
        {
          isTempIdFound = true;
          break;
        }
      }
      if (isTempIdFound && allCopyActionDetailsBeforeSave != null)
      {
        ObjectId tempActObjId = new ObjectId(Integer.parseInt(tempActId.toString()));
        for (CopyDetailsPerPasteAction copyActionDetails : allCopyActionDetailsBeforeSave)
        {
          Map<ObjectId, ObjectId> actIdTempToOrigMap = copyActionDetails.getActIdTempToOrigMap();
          if ((actIdTempToOrigMap != null) && actIdTempToOrigMap.containsKey(tempActObjId))
          {
            List<ActivitiesCopyOptionEnum> excludedCopyOptions = copyActionDetails.getExcludedCopyOptions();
            if(excludedCopyOptions != null)
            {
              if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.ResourcesAndRoles))
              {
                isAssignmentExculdedInCopy=true;
                break;
              }
            }
          }
        }
      }
      if(!isAssignmentExculdedInCopy)
      {
        String primaryRsrcId = entry.getValue();
        act.setValue(ActivityDef.FLD_PrimaryResourceId, primaryRsrcId);
        act.removeAllUnmodifiedFields(false);
        ClientDAOFactory.getInstance().getDAO(Activity.class).updateWithTransactionAndOptions(session,
          act, trId, null);
      }
    }
  }
  
  /**
   * Saves only assignments whose activity id is positive. Each becomes a create (negative id) or
   * an update, and the real -> prior id pair goes into assignmentMap for the reload. The linked
   * activity is marked updated with its own id.
   */
  private void createAssignmentsExistingActivity(RemoteDataStore dataStore, 
                                                Map<ObjectId, ObjectId> assignmentMap, 
                                                Map<ObjectId, ObjectId> activityMap, 
                                                RemoteTXId trId) 
    throws PhoenixException
  {
    Set<Assignment> assignments = dataStore.getBusinessObjects(Assignment.class);
        
    PSessionCommands session = dataStore.getSession();
    for (Assignment assignment : assignments)
    {
      Integer assignId = Integer.valueOf(assignment.getRawString(AssignmentDef.FLD_AssignmentId));
      Integer activityId = Integer.valueOf(assignment.getRawString(AssignmentDef.FLD_ActivityId));
            
      if (activityId.intValue() > 0)
      {
        // The assignment's WbsId becomes its security context and is then nulled and unflagged, so
        // it is not sent.
        assignment.setWbsContextId(new ObjectId(Integer.parseInt(assignment.getRawString(AssignmentDef.FLD_WbsId))));
        assignment.setValue(AssignmentDef.FLD_WbsId, null);
        assignment.clearModifiedField(AssignmentDef.FLD_WbsId);
        
        final ObjectId oldId = assignment.getObjectId();
        ObjectId newId = oldId;
        
        assignment.clearReadOnlyFields();
        assignment.removeAllUnmodifiedFields(true);
        
        PRequestOptions options = new PRequestOptions();
        User user = (m_serverSession != null) ? m_serverSession.getUserObject() : session.getUserObject();
        String respect = user.getValue(UserDef.FLD_RespectActivityDurationType);
        options.setOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE, respect);
        options.setOption(PRequestOptionItem.CLIENT_SCHEDULED,
                          dataStore.getProperty(Serializable.class, PRequestOptionItem.CLIENT_SCHEDULED.toString()));
        
        // New assignments are created with the duration and scheduling options. Updates also pass
        // the rate/cost and overtime options read from store properties of the same names.
        if (assignId.intValue() < 0)
        {
          assignment.setRawValue(AssignmentDef.FLD_AssignmentId, null);
          newId = ClientDAOFactory.getInstance().getDAO(Assignment.class).createWithTransactionAndOptions(session, assignment, trId, options);
        }
        else
        {
          options.setOption(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS,
                            dataStore.getProperty(Serializable.class, PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS.toString()));
          options.setOption(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME,
                            dataStore.getProperty(Serializable.class, PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME.toString()));
          ClientDAOFactory.getInstance().getDAO(Assignment.class).updateWithTransactionAndOptions(session, assignment, trId, options);
        }        
        
        // activities for update conflict resolution
        ObjectId actId = new ObjectId(Integer.parseInt(assignment.getRawString(AssignmentDef.FLD_ActivityId)));
      
        if(!activityMap.containsKey(actId))
          activityMap.put(actId, actId);
        
        assignmentMap.put(newId, oldId);
      }
    }
  }
  
  /**
   * Works only with a server session that has the TS license and not the PM license. For each
   * activity created in this save, an ActivityOwner row linking the session user is inserted
   * unless one already exists. All inserts run inside the open transaction.
   */
  private void createActivityOwners(PSessionCommands session, RemoteDataStore dataStore,
                                    Map<ObjectId, ObjectId> actUpdatedMap, RemoteTXId trId) 
    throws PhoenixException
  {
    String userId = null;
    if(m_serverSession == null)
      return;
    
    boolean isTeamMemberOnly = m_serverSession.hasTSLicense() && !m_serverSession.hasPmLicense();
    
    if(isTeamMemberOnly)
    {
      userId = String.valueOf(m_serverSession.getUserId());
  
      PRequestOptions options = new PRequestOptions();
      Set<Activity> activities = dataStore.getBusinessObjects(Activity.class);
      
      for(Activity activity : activities)
      {
        String activityId = activity.getRawString(ActivityDef.FLD_ActivityId);
        
        // actUpdatedMap is keyed by real id. A negative value means the activity was created in
        // this save from a temporary id.
        ObjectId tempId = actUpdatedMap.get(new ObjectId(Integer.parseInt(activityId)));
        
        if(tempId != null && tempId.intValue() < 0)
        {
          PRequestOptions existingBOOptions = new PRequestOptions();
          StringBuilder filter = new StringBuilder();
          filter.append(ActivityOwnerDef.FLD_ActivityId).append(" = ? ");
          filter.append(" AND ");
          filter.append(ActivityOwnerDef.FLD_UserId).append(" = ? ");
          existingBOOptions.addBindParam(Types.INTEGER, activityId);
          existingBOOptions.addBindParam(Types.INTEGER, userId);
          ActivityOwner[] existingBOs = ClientDAOFactory.getInstance().getDAO(ActivityOwner.class).load(session, StrUtil.toCSV(
            ActivityOwnerDef.FLD_ActivityOwnerId,
            ActivityOwnerDef.FLD_ActivityId,
            ActivityOwnerDef.FLD_UserId), filter.toString(), existingBOOptions, trId, null);
          if(existingBOs != null && existingBOs.length != 0)
            continue; // skip activity owner creation

          ActivityOwner ao = new ActivityOwner(session);
          ao.setValue(ActivityOwnerDef.FLD_ActivityId, activityId);
          ao.setValue(ActivityOwnerDef.FLD_UserId, userId);
          ao.setValue(ActivityOwnerDef.FLD_ProjectId, activity.getRawString(ActivityDef.FLD_ProjectId));
          
          ClientDAOFactory.getInstance().getDAO(ActivityOwner.class).createWithTransactionAndOptions(session, ao, trId, options);
        }
      }
    }
  }
  
  /**
   * Inserts each copied associated type in the set's insertion order, then UDF values, which link
   * to activities through ForeignKeyId.
   */
  private void createCopiedAssociatedObjects(
    RemoteDataStore dataStore, Map<Integer, Integer> wbsTempToRealIds,
    Map<Integer, Integer> activityTempRealIds, RemoteTXId trId,
    List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave) throws Exception
  {
    for (Class<? extends BusinessObject> objectType : s_copiedAssociatedObjectTypes)
    {
      insertCopiedAssociatedObjects(dataStore, objectType, wbsTempToRealIds, activityTempRealIds,
          trId, ActivityDef.FLD_ActivityId, allCopyActionDetailsBeforeSave);
    }
    insertCopiedAssociatedObjects(dataStore, UserDefinedFieldValue.class, wbsTempToRealIds, activityTempRealIds, trId,
        UserDefinedFieldValueDef.FLD_ForeignKeyId, allCopyActionDetailsBeforeSave);
  }

  
  /**
   * For each object of the type in the store, first drops it if its paste action excluded that
   * kind of object. It is inserted under the real activity id only when its lookup id has a
   * different real id and it passes the cross-project check. All inserts use DUPLICATING_OBJECT.
   * The type is removed from the store afterwards, so each type is inserted at most once per save.
   */
  private void insertCopiedAssociatedObjects(
    RemoteDataStore dataStore,
    Class<? extends BusinessObject> objectClass, 
    Map<Integer, Integer> wbsTempToRealIds,
    Map<Integer, Integer> activityTempRealIds,
    RemoteTXId trId,
    String lookupField,
    List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave) 
    throws Exception
  {
    PSessionCommands session = dataStore.getSession();
    PRequestOptions options = new PRequestOptions();
    options.setOption(PRequestOptionItem.DUPLICATING_OBJECT, Boolean.TRUE);
    Set<? extends BusinessObject> assocBOs = dataStore.getBusinessObjects(objectClass);
    
    for (BusinessObject bo : assocBOs)
    {
      if(removeIfNotSelectedForCopy(dataStore, bo, allCopyActionDetailsBeforeSave))
        continue;//continue if the associated object was removed from exclude paste options
      // Existing activities map to themselves in activityTempRealIds. Their objects fail the
      // realId/actId inequality and are not inserted here.
      Integer actId = Integer.valueOf(bo.getValue(lookupField));
      Integer realId = activityTempRealIds.get(actId);
      if(realId != null && actId != null && isValidAssociatedObjectForCopying(bo, dataStore, actId.toString(), 
        realId.toString(), activityTempRealIds, trId))
      {
        ObjectId oldId = bo.getObjectId();
        
        if (!realId.equals(actId))
        {
          int keyFieldId = bo.getBODef().getKeyFieldId();
          
          // The key is cleared and unflagged so the server issues a new one, and the lookup field
          // is pointed at the real activity.
          bo.setRawValue(keyFieldId, null);
          bo.clearModifiedField(keyFieldId);
          bo.setValue(lookupField, realId.toString());
          
          // mark the fields to send as modified
          
          if (bo instanceof UserDefinedFieldValue)
          {
            // For UDF values, the data type chooses the value field to send (see
            // s_udfTypeToField), together with two fixed field ids; all other fields are dropped.
            // Other types mark every physical field as modified, so the copy is inserted with all
            // its values.
            Integer modUdfField = s_udfTypeToField.get(bo.getRawString(
              UserDefinedFieldValueDef.FLD_UDFDataType));
            bo.setModifiedField(modUdfField);
            bo.setModifiedField(2);
            bo.setModifiedField(1);
            
            bo.removeAllUnmodifiedFields(false);
          }
          else
          {
            bo.setModifiedFieldIds(
              getAllPhysicalFieldIdsSet(bo));
          }
                    
          // remove cost fields that are not detail costs
          BusinessObjectDef boDef = bo.getBODef();
          // Cost fields whose cost type is not Detail are removed before the insert. A cost field
          // missing from the definition is only logged.
          Set<String> costFields = boDef.getCostFields();
          for (String fieldName : costFields)
          {
            FieldDef def = boDef.findField(fieldName);
            if (def != null)
            {
              if (def.getCostType() != CostType.Detail)
              {
                bo.removeField(fieldName);            
              }
            }
            else
            {
              LoggerFactory.getLogger(ActivitiesDataSaver.class).warn("could not find field def for fieldName:" + fieldName);
            }
          }
          
          if (bo instanceof Assignment
              && StrUtil.isEmpty(bo.getRawString(AssignmentDef.FLD_ResourceId)))
          {
            bo.removeField(AssignmentDef.FLD_OvertimeFactor);
          }
          
          Integer wbsId;
          
          // The security context is the object's own WbsId, translated if temporary, when it has
          // one. Otherwise it is the WbsId of the destination activity. The WbsId field itself is
          // not sent.
          if (bo.fieldExists("WbsId"))
          {
            wbsId = Integer.valueOf(bo.getValue("WbsId"));
            if (wbsId.intValue() < 0)
            {
              wbsId = wbsTempToRealIds.get(wbsId);
            }
            
            bo.setValue("WbsId", null);
            bo.clearModifiedField("WbsId");
          }
          else
          {          
            // the context wbs id is that of the new activity
            wbsId = Integer.valueOf(dataStore.getBusinessObject(Activity.class, new ObjectId(realId)).getRawString(
             ActivityDef.FLD_WbsId));            
          }
          
          // clear the modified cost fields of new assignments
          if (bo instanceof Assignment)
          {
            final Assignment a = (Assignment)bo;
            final Set<String> fields = AssignmentDef.ASSIGNMENT_DEF.getCostFields();
            final BitSet modifiedFieldsIds = bo.getModifiedFieldsIds();
            // Cost fields marked modified on a copied assignment are nulled and unflagged. Price
            // per unit and cost per quantity are the exception when SyncUnitsFromCost is set.
            final boolean calcCostsFlag = a.getRawBoolean(AssignmentDef.FLD_SyncUnitsFromCost);
            for(String field:fields)
            {
              final int fieldId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(field);
              // price per unit and cost per quantity are kept when units are synced from cost
              if(!(calcCostsFlag && (field.equals(AssignmentDef.FLD_PricePerUnit) || field.equals(AssignmentDef.FLD_CostPerQuantity)))&&modifiedFieldsIds.get(fieldId))
              {
                bo.setRawValue(fieldId, null);
                bo.clearModifiedField(fieldId);
              }
            }
          }
          bo.clearReadOnlyFields();
          
          bo.setWbsContextId(new ObjectId(wbsId));
          
          ObjectId newId = ClientDAOFactory.getInstance().getDAO(bo.getClass()).
            createWithTransactionAndOptions(session, bo, trId, options);
          
          // Only types that have an entry in m_updatedBOsMap are recorded for the reload. Of the
          // types handled here, that is Assignment alone.
          Map<ObjectId, ObjectId> objectMap = m_updatedBOsMap.get(objectClass);
          if(objectMap != null)
            objectMap.put(newId, oldId);
        }
      }
    }
    dataStore.removeBusinessObjects(objectClass);
  }

  /**
   * Returns true, and removes the object from the store, when its temporary ActivityId belongs to
   * a paste action whose exclusions cover its type. ResourcesAndRoles covers assignments,
   * NoteBookItems notes and WpAndDocs documents; Steps, Expenses, Risks and ActivityCodes cover
   * their own types. Comments have no matching option, and objects with an empty ActivityId are
   * kept.
   */
  @SuppressWarnings("deprecation")
  private boolean removeIfNotSelectedForCopy(RemoteDataStore dataStore, BusinessObject assocBO,
      List<CopyDetailsPerPasteAction> allCopyActionDetailsBeforeSave)
  {
    boolean isRemoved = false;
    if (allCopyActionDetailsBeforeSave != null && !StrUtil.isEmpty(assocBO.getRawString(ActivityDef.FLD_ActivityId)))
    {
      ObjectId tempActIdInAssocBo = new ObjectId(Integer.parseInt(assocBO.getRawString(ActivityDef.FLD_ActivityId)));
      for (CopyDetailsPerPasteAction copyActionDetails : allCopyActionDetailsBeforeSave)
      {
        Map<ObjectId, ObjectId> actIdTempToOrigMap = copyActionDetails.getActIdTempToOrigMap();
        if ((actIdTempToOrigMap != null) && actIdTempToOrigMap.containsKey(tempActIdInAssocBo))
        {
          List<ActivitiesCopyOptionEnum> excludedCopyOptions = copyActionDetails.getExcludedCopyOptions();
          if (excludedCopyOptions != null)
          {
            if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.ResourcesAndRoles))
            {
              if (assocBO instanceof Assignment)
              {
                dataStore.removeBusinessObject(assocBO);
                isRemoved = true;
                break;
              }
            }
            if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.Steps))
            {
              if (assocBO instanceof ActivityStep)
              {
                dataStore.removeBusinessObject(assocBO);
                isRemoved = true;
                break;
              }
            }
            if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.Expenses))
            {
              if (assocBO instanceof ActivityExpense)
              {
                dataStore.removeBusinessObject(assocBO);
                isRemoved = true;
                break;
              }
            }
            if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.NoteBookItems))
            {
              if (assocBO instanceof ActivityNote)
              {
                dataStore.removeBusinessObject(assocBO);
                isRemoved = true;
                break;
              }
            }
            if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.WpAndDocs))
            {
              if (assocBO instanceof ActivityDocument)
              {
                dataStore.removeBusinessObject(assocBO);
                isRemoved = true;
                break;
              }
            }
            if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.Risks))
            {
              if (assocBO instanceof ActivityRisk)
              {
                dataStore.removeBusinessObject(assocBO);
                isRemoved = true;
                break;
              }
            }
            if (excludedCopyOptions.contains(ActivitiesCopyOptionEnum.ActivityCodes))
            {
              if (assocBO instanceof ActivityActivityCode)
              {
                dataStore.removeBusinessObject(assocBO);
                isRemoved = true;
                break;
              }
            }
          }
        }
      }
    }
    return isRemoved;
  }
  
  /**
   * Only activity codes and documents are checked, and every other type is valid. The source
   * activity comes from the merged cut/copy map. It is taken from the store or, failing that,
   * loaded inside the open transaction. When source and destination share a project, the object is
   * valid.
   */
  @SuppressWarnings("deprecation")
  private boolean isValidAssociatedObjectForCopying(BusinessObject bo, RemoteDataStore dataStore,
      String srcActivityId, String destActivity, Map<Integer, Integer> tmpToRealIds, RemoteTXId trId)
    throws Exception
  {
    if(bo instanceof ActivityActivityCode || bo instanceof ActivityDocument)
    {
      // get the source activity from the cut/copied ids map and the destination (pasted) activity
      // and compare their projects:
      // - same project: the associated object is kept
      // - different projects: documents are not copied, and an activity code must be valid
      //   for the project of the destination activity.
      Map<ObjectId, ObjectId> actMap = m_copiedIdsTypeMap.get(ActivityDef.ACTIVITY_BO_NAME);
      ObjectId srcActObjId = actMap.get(new ObjectId(Integer.parseInt(srcActivityId)));
      // A source that was itself pasted in this save still has a temporary id, which is translated
      // to its real id. Example: -7 created as 944 becomes 944.
      if (srcActObjId.intValue() < 0)
        srcActObjId = new ObjectId(tmpToRealIds.get(srcActObjId.toInteger()));

      Activity srcAct = dataStore.getBusinessObject(Activity.class, srcActObjId);
      if (srcAct == null)
      {
        srcAct = ClientDAOFactory.getInstance().getDAO(Activity.class).load(
            dataStore.getSession(), StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_ProjectId),
            srcActObjId, null, trId);
      }
      Activity destAct = dataStore.getBusinessObject(
          Activity.class, new ObjectId(Integer.parseInt(destActivity)));
      if(!destAct.getRawString(ActivityDef.FLD_ProjectId).equals(srcAct.getValue(ActivityDef.FLD_ProjectId)))
      {
        if(bo instanceof ActivityDocument)
          return false;
        
          // For a code, the project set cached by the scope checks decides. Without a cache entry
          // the code is loaded and judged by its scope. EPS needs the code's project among the
          // destination's parent projects, and PROJECT needs the same project. GLOBAL is accepted
          // after the object's ProjectId is set to the destination's. A cached set that contains
          // the destination project, or an unknown code, is valid.
          Set<String> projIds = m_actCodeIdToProjectIdMap.get(bo.getRawString(
            ActivityActivityCodeDef.FLD_ActivityCodeTypeId));
          
          
            if(projIds != null && !projIds.contains(destAct.getRawString(ActivityDef.FLD_ProjectId)) )
            {
                return false;
            }
            else if(projIds == null)
            {
              PRequestOptions options = new PRequestOptions();
              options.addBindParam(
                  4, bo.getRawString(ActivityActivityCodeDef.FLD_ActivityCodeId));
              ActivityCode[] types = ClientDAOFactory.getInstance().getDAO(ActivityCode.class).load(
                dataStore.getSession(), 
                StrUtil.toCSV(
                  ActivityCodeDef.FLD_ActivityCodeId,
                  ActivityCodeDef.FLD_ActivityCodeTypeId,
                  ActivityCodeDef.FLD_ProjectId,
                  ActivityCodeDef.FLD_ActivityCodeTypeScope),
                "ActivityCodeId = ?", options, trId, null);
              if(types != null && types.length > 0)
              {
                ActivityCodeTypeScope scope = ActivityCodeTypeScope.getActivityCodeTypeScope(
                  types[0].getRawString(ActivityCodeDef.FLD_ActivityCodeTypeScope));
                switch(scope)
                {
                  case EPS:
                    Set<String> projIdSet = getValidProjectIdsForEpsActCode(dataStore.getSession(), 
                        destAct.getRawString(ActivityDef.FLD_ProjectId));
                    return projIdSet.contains(types[0].getRawString(
                      ActivityCodeDef.FLD_ProjectId));
                    
                  case PROJECT:
                    return destAct.getRawString(ActivityDef.FLD_ProjectId)
                      .equals(types[0].getValue(ActivityCodeDef.FLD_ProjectId));
                  case GLOBAL :
                    bo.setValue("ProjectId", destAct.getRawString(ActivityDef.FLD_ProjectId));
                    return true;
                  default:
                    break;
                }
              }
            }
        }
    }
    return true;
  }
  
  /**
   * Sets a bit for the id of every physical field of the object's definition.
   * insertCopiedAssociatedObjects uses it to mark all of them modified, so a copied object is
   * inserted in full.
   */
  public BitSet getAllPhysicalFieldIdsSet(BusinessObject bo)
  {
    BusinessObjectDef boDef = bo.getBODef();
    String[] fields = boDef.getAllPhysicalFields().split(",");
    BitSet modSet = new BitSet();
    for (String field : fields)
    {
      modSet.set(boDef.getFieldId(field));
    }
    return modSet;
  }
  
  /**
   * oldId is the temporary id that store objects still reference. Only code columns that survived
   * removeAllUnmodifiedFields are seen. For each ActivityCodeTypeId_<n> column, the first code row
   * in the store with type n and this activity is removed; ActivityCodeTypeId_8 removes one row of
   * type 8. Then one assignment matching a positive primary resource id is removed. Parse failures
   * are rethrown as PhoenixException.
   */
  private void removeAutoCreatedConflicts(RemoteDataStore dataStore, Activity activity, ObjectId oldId) throws PhoenixException
  {
    try
    {
      final int activityId = oldId.intValue();
      Set<String> fields = new HashSet<String>();
      fields.addAll(activity.getValuesMap().keySet());
      for (String colName : fields)
      {
        if (colName.startsWith("ActivityCodeTypeId_"))
        {
          final int typeId = Integer.parseInt(colName.substring("ActivityCodeTypeId_".length()));
          Set<ActivityActivityCode> codes = dataStore.findBusinessObjects(
            ActivityActivityCode.class, new RemoteDataStore.Filter<ActivityActivityCode>()
            {
              @Override
              public boolean acceptBO(ActivityActivityCode bo)
              {
                if (bo.getRawInt(ActivityActivityCodeDef.FLD_ActivityCodeTypeId) == typeId
                    && bo.getRawInt(ActivityActivityCodeDef.FLD_ActivityId) == activityId)
                {
                  return true;
                }
                return false;
              }
            }
          );
          if(!codes.isEmpty())
          {
            dataStore.removeBusinessObject(codes.iterator().next());
          }
        }
      }
      if (activity.fieldExists(ActivityDef.FLD_PrimaryResourceId))
      {
        final int rsrcId = activity.getRawInt(ActivityDef.FLD_PrimaryResourceId);
        if (rsrcId > 0)
        {
          Set<Assignment> assignments = dataStore.getBusinessObjects(Assignment.class);
          for (Assignment assn : assignments)
          {
            if (activityId == assn.getRawInt(AssignmentDef.FLD_ActivityId)
                && rsrcId == assn.getRawInt(AssignmentDef.FLD_ResourceId))
            {
              dataStore.removeBusinessObject(assn);
              break;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException("Failure locating activity code fields", e);
    }
  }
  
  /**
   * Overriding the method to update the user properties corresponding to the Activities Page.
   * @throws PhoenixException
   */
  @Override
  protected void copyUserProperties(User user, User newUser)throws PhoenixException
  {
    // Copies the Activities-page view id, hidden toolbar items and data-date preference into the
    // new user. The toolbar layout is copied as a raw value.
    newUser.setValue(UserDef.FLD_ActivityViewId, user.getRawString(UserDef.FLD_ActivityViewId));
    newUser.setValue(UserDef.FLD_HiddenToolbarItemsActivities, user.getValue(UserDef.FLD_HiddenToolbarItemsActivities));
    newUser.setValue(UserDef.FLD_UseExistingDataDatePref, user.getValue(UserDef.FLD_UseExistingDataDatePref));
    newUser.setRawValue(UserDef.FLD_ActivitiesToolbarLayout, user.getRawValue(UserDef.FLD_ActivitiesToolbarLayout));

  }

  /**
   * Property keys for the store. The cut and copied maps both have the shape: business object name
   * -> (temporary id of the pasted activity -> source id).
   */
  public static final String COPIED_ID_MAP = "copied_ids";
  public static final String CUT_ID_MAP = "cut_ids";
  public static final String IS_ACTV_CODE_GENERATED = "isActivityCodeGenerated";
  public static final String RELOAD_EXISTING_ASSIGNMENTS = "ReloadExistingAssignments";
  private static final long serialVersionUID = 7857678376688250140L;
  /**
   * The code-scope checks fill this during activity creation, keyed by code type id, and
   * isValidAssociatedObjectForCopying reads it. Nothing in this class resets it, so entries stay
   * across saves on the same instance.
   */
  private final Map<String, Set<String>> m_actCodeIdToProjectIdMap = new HashMap<String, Set<String>>();
  /**
   * Set by mergeCopiedActivities from the merged cut/copy map, and read when copied activity codes
   * and documents are checked.
   */
  private Map<String, Map<ObjectId, ObjectId>> m_copiedIdsTypeMap;
  /**
   * Field list used when updateStore loads the calendars newly assigned to activities.
   */
  private final static String NON_PROJECT_CALENDAR_FIELDS = StrUtil.toCSV(
    BOCalendarDef.FLD_HoursPerWeek,
    BOCalendarDef.FLD_HoursPerDay,
    BOCalendarDef.FLD_DailyWorkTime,
    BOCalendarDef.FLD_CreateDate,
    BOCalendarDef.FLD_CreateUser,
    BOCalendarDef.FLD_DailyWorkMap,
    BOCalendarDef.FLD_CalendarType,
    BOCalendarDef.FLD_LastUpdateDate,
    BOCalendarDef.FLD_HoursPerYear,
    BOCalendarDef.FLD_BaseCalendarDeltas,
    BOCalendarDef.FLD_HolidayId,
    BOCalendarDef.FLD_BaseCalendarId,
    BOCalendarDef.FLD_CalendarDeltas,
    BOCalendarDef.FLD_ContinuousFlag,
    BOCalendarDef.FLD_CalendarName,
    BOCalendarDef.FLD_EditedCalendarDelta,
    BOCalendarDef.FLD_HoursPerMonth,
    BOCalendarDef.FLD_CalendarId,
    BOCalendarDef.FLD_DefaultFlag,
    BOCalendarDef.FLD_LastUpdateUser);
  /**
   * Rebuilt at the start of each saveStore call and returned from it. The save steps add one
   * per-type map each.
   */
  private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> m_updatedBOsMap;
  private final Set<String> m_newCalendarIds = new HashSet<String>();
  /**
   * Collected by createUpdateAssocObjects and handed to the notification helper after commit.
   * saveStore resets both fields.
   */
  private Set<ObjectId> m_newProjectIssues = new HashSet<ObjectId>();
  private Set<ProjectIssue> m_modifiedProjectIssues;
  
  /**
   * Insertion-ordered, so fetchCopiedAssociatedObjects and createCopiedAssociatedObjects both
   * handle assignments first and comments last.
   */
  @SuppressWarnings("serial")
  private final static Set<Class<? extends BusinessObject>> s_copiedAssociatedObjectTypes = new LinkedHashSet<Class<? extends BusinessObject>>()
  {{
    add(Assignment.class);
    add(ActivityStep.class);
    add(ActivityExpense.class);
    add(ActivityNote.class);
    add(ActivityActivityCode.class);
    add(ActivityDocument.class);
    add(ActivityRisk.class);
    add(ActivityComment.class);
  }};
  // UDF data type to the id of the value field
  private static Map<String, Integer> s_udfTypeToField = new HashMap<String, Integer>();
  /**
   * Maps each UDF data type name to the id of the value field a copied value must send. INTEGER
   * and INDICATOR share one field id.
   */
  static
  {
    s_udfTypeToField.put(UDFDataType.TEXT.toString(), 4);
    s_udfTypeToField.put(UDFDataType.START_DATE.toString(), 9);
    s_udfTypeToField.put(UDFDataType.END_DATE.toString(), 10);
    s_udfTypeToField.put(UDFDataType.COST.toString(), 8);
    s_udfTypeToField.put(UDFDataType.NUMBER.toString(), 6);
    s_udfTypeToField.put(UDFDataType.INTEGER.toString(), 7);
    s_udfTypeToField.put(UDFDataType.INDICATOR.toString(), 7);
  }
  /**
   * Activity-linked types moved to the side store before saving. They are saved keyed by
   * ActivityId.
   */
  @SuppressWarnings("serial")
  private final static Set<Class<? extends BusinessObject>> s_newAssociatedObjectTypes = new LinkedHashSet<Class<? extends BusinessObject>>()
  {{
    add(ActivityStep.class);
    add(ActivityExpense.class);
    add(ActivityNote.class);
    add(ActivityDocument.class);
    add(ActivityActivityCode.class);
    add(ProjectIssue.class);
    add(ActivityRisk.class);
    add(ActivityComment.class);
  }};
  /**
   * WBS-linked types moved to the side store before saving. They are saved keyed by WbsId, and
   * ActivityDocument and ProjectIssue also appear in the activity set.
   */
  public static final Set<Class<? extends BusinessObject>> s_newWbsAssociatedObjectTypes = new LinkedHashSet<Class<? extends BusinessObject>>()
  {{
    add(WbsNote.class);
    add(ActivityDocument.class);
    add(BudgetChangeLog.class);
    add(WbsStep.class);
    add(ProjectIssue.class);
  }};
  
  // earned value fields removed from an activity before it is saved
  private static final Set<String> EV_FIELDS =
    new HashSet<String>(Arrays.asList(
      ActivityDef.FLD_AccountingVariance,
      ActivityDef.FLD_AccountingVarianceLaborUnits,
      ActivityDef.FLD_BudgetAtCompletion,
      ActivityDef.FLD_BudgetAtCompletionLaborUnits,
      ActivityDef.FLD_CostPerformanceIndex,
      ActivityDef.FLD_CostPerformanceIndexLaborUnits,
      ActivityDef.FLD_CostVariance,
      ActivityDef.FLD_CostVarianceLaborUnits,
      ActivityDef.FLD_CostVarianceIndex,
      ActivityDef.FLD_CostVarianceIndexLaborUnits,
      ActivityDef.FLD_EarnedValueCost,
      ActivityDef.FLD_EarnedValueLaborUnits,
      ActivityDef.FLD_EstimateAtCompletionLaborUnits,
      ActivityDef.FLD_EstimateAtCompletionCost,
      ActivityDef.FLD_EstimateToComplete,
      ActivityDef.FLD_EstimateToCompletionLaborUnits,
      ActivityDef.FLD_PlannedValueCost,
      ActivityDef.FLD_PlannedValueLaborUnits,
      ActivityDef.FLD_SchedulePerformanceIndex,
      ActivityDef.FLD_SchedulePerfIndexLaborUnits,
      ActivityDef.FLD_ScheduleVariance,
      ActivityDef.FLD_ScheduleVarianceLaborUnits,
      ActivityDef.FLD_ScheduleVarianceIndex,
      ActivityDef.FLD_ScheduleVarIndexLaborUnits,
      ActivityDef.FLD_ToCompletePerformanceIndex,
      ActivityDef.FLD_VarianceAtCompletion,
      ActivityDef.FLD_VarianceAtCompletionLaborUnits
      ));
  
 /**
  * Clears the activity code of pasted activities whose code
  * already exists in their project.
  */
 private void validatePastedActvities(
                  PSessionCommands session,
                  RemoteDataStore dataStore)
                                   throws PhoenixException
 {

   // Groups copied pasted activities that have a non-empty code by project. Each code is
   // upper-cased in the requestor's locale. Existing activities with any of those codes in those
   // projects are then loaded in one query. Cut activities are not checked.
   Map<String, Map<String, Activity>> actCodesToCheck =
     new HashMap<String, Map<String, Activity>>();

   Map<String, Map<ObjectId, ObjectId>> copyMap = dataStore.getMapProperty(COPIED_ID_MAP);
    
   if (copyMap != null)
   {
     Map<ObjectId, ObjectId> actCopyMap = copyMap.get(
       ActivityDef.ACTIVITY_BO_NAME);
     
     if (actCopyMap != null)
     {
       for (ObjectId objId : actCopyMap.keySet())
       {
         Activity act = 
           dataStore.getBusinessObject(Activity.class, objId);
         
         if (act == null || StrUtil.isEmpty(
           act.getRawString(ActivityDef.FLD_ActivityCode)))
         {
           continue;
         }

         String projectId = act.getRawString(ActivityDef.FLD_ProjectId);
         if (!actCodesToCheck.containsKey(projectId))
         {
           actCodesToCheck.put(
             projectId, new HashMap<String, Activity>());
         }

         // Two pasted activities with the same code in one project collapse to one key. Only the
         // later one is remembered and cleared on a match.
         actCodesToCheck.get(projectId).put(
           act.getRawString(ActivityDef.FLD_ActivityCode).
           toUpperCase(session.getRequestorLocale()), 
           act);
       }
     }
   }
   
   if (!actCodesToCheck.isEmpty())
   {
     
     String filter = buildActivityCodeFilter(actCodesToCheck);
     
     Activity[] activities = 
       ClientDAOFactory.getInstance().getDAO(Activity.class).load(
         session, 
         "ActivityCode,ProjectId",
           filter, null);
     
     for(Activity act : activities)
     {
       String projectId = act.getRawString(ActivityDef.FLD_ProjectId);
       String actCode = act.getRawString(ActivityDef.FLD_ActivityCode);
       if(actCode == null)
       {
         continue;
       }
       
       // A loaded row whose project or upper-cased code has no entry in the check map aborts the
       // save.
       Map<String, Activity> actCodeMap = actCodesToCheck.get(projectId);
       if (actCodeMap == null)
       {
         throw new PhoenixException(
           "Activity Code Map data doesn't match with the Database retrieval Data");
       }
        
 
       Activity emptyTheCodeOfActivity = actCodeMap.get(
         actCode.toUpperCase(session.getRequestorLocale()));
       if (emptyTheCodeOfActivity == null)
       {
         throw new PhoenixException(
           "Activity Code Map data doesn't match with the Database retrieval Data");
       }
       
       // Clearing the code moves the activity into the empty-code group of createUpdateActivities.
       emptyTheCodeOfActivity.setValue(ActivityDef.FLD_ActivityCode, "");
       emptyTheCodeOfActivity.clearModifiedField(26);
     }
   }
 } 

 
 /*
  * Builds the activity code filter from given "each project 
  * got activity codes" map.
  */
 private String buildActivityCodeFilter(
   Map<String, Map<String, Activity>> actCodesToCheck)
 {
   
   // Builds one "(ProjectId = p and <code OR clause>)" group per project, joined by "or". The flag
   // starts false so the first group has no leading "or". With projects 12 and 40 the result has
   // two groups joined by one "or". The codes are the upper-cased map keys.
   StringBuilder filter = new StringBuilder();
   boolean firstTimeThroughLoop = false;
   for (Map.Entry<String, Map<String, Activity>> projActCodes : actCodesToCheck.entrySet())
   {
     if (firstTimeThroughLoop)
       filter.append(" or ");

     filter.append(" (ProjectId =  ");
     filter.append(projActCodes.getKey());
     filter.append(" and ");
     filter.append(
       SQLStatementUtil.getORClause(
         "ActivityCode",
         projActCodes.getValue().keySet().toArray(), 12));
     
     filter.append(" )");
     firstTimeThroughLoop = true;
   }
   
   return filter.toString();
 }
}
