package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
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
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.OutOfSequenceScheduleType;
import com.pelsavia.integration.client.bo.enm.ScheduleFloatType;
import com.pelsavia.integration.client.bo.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for ScheduleOptions. The object can only be loaded and updated: create and delete always
 * throw, and getRequiredCreateFields returns an empty list. Field metadata is built once, through
 * reflection, when the helper is constructed.
 */
public class ScheduleOptionsHelper extends BOHelperImpl<ScheduleOptions>
  implements InternalBOHelper<ScheduleOptions>
{
  /**
   * Creates the helper and registers the field accessors.
   */
  ScheduleOptionsHelper() throws BusinessObjectException
  {
    //  Initialization member variables in BOHelperImpl...

    //    Object type...
    super("ScheduleOptions", false, false, false);
    // These flags belong to BOHelperImpl, and their meaning is defined there. The values are set
    // right after super() so the base state is complete before any field is registered.
    V = false;
    X = false;
    U = false;
    Y = true;

    // UserObjectId and ProjectObjectId go into this list before the field tables are built, so
    // both are present no matter how registration below turns out.
    A.add("UserObjectId");
    A.add("ProjectObjectId");

    //    The Object Type String...
    O = "ScheduleOptions";

    // The parent type name "Project" is used twice, in P and in R. The load methods below likewise
    // accept only a Project or a BaselineProject as parent.
    P = "Project";
    Q = "";

    R = "Project";
    S = "V1";

    //    All Fields...
    final int ALL_FIELD_COUNT = 33;
    // The getter tables are parallel: C holds the method, D holds the type code, and y maps each
    // field name to the shared index. ALL_FIELD_COUNT has to equal the number of getters
    // registered below (indices 0 to 32). A smaller value would cause an
    // ArrayIndexOutOfBoundsException during construction.
    y = new HashMap<String, Integer> (ALL_FIELD_COUNT);
    C = new Method[ALL_FIELD_COUNT];
    D = new int[ALL_FIELD_COUNT];

    //    Modifiable Fields...
    final int MOD_FIELD_COUNT = 24;
    // The setter tables follow the same pattern. F, G and E are indexed 0 to 23, so
    // MOD_FIELD_COUNT must stay at 24. Setter indices use their own numbering, separate from the
    // getter indices. For example, PriorityList is getter 4 but setter 0.
    E = new HashMap<String, Integer> (MOD_FIELD_COUNT);
    F = new Method[MOD_FIELD_COUNT];
    G = new int[MOD_FIELD_COUNT];

    //    Foreign Keys...
    J.put("MultipleFloatPathsEndingActivityObjectId", "MultipleFloatPathsEndingActivity");
    J.put("ProjectObjectId", "Project");
    J.put("UserObjectId", "User");

    //  Initialize member variables in the ScheduleOptionsHelper class.

    //    Generic class variable for reflection...
    Class<ScheduleOptions> clazz = ScheduleOptions.class;

    // Any getter or setter that cannot be found through reflection makes the whole helper fail to
    // construct. That failure is reported as a BusinessObjectException.
    try
    {
      int i = 0;
      // A null parameter array makes getMethod look for a method with no arguments, which is the
      // signature every getter has.
      Class[] cArgs1 = null;

      Class<? extends EnumType> CLASS_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR = null;
      Class<? extends EnumType> CLASS_ENUM_OUTOFSEQUENCESCHEDULETYPE = null;
      Class<? extends EnumType> CLASS_ENUM_CRITICALACTIVITYPATHTYPE = null;
      Class<? extends EnumType> CLASS_ENUM_SCHEDULEFLOATTYPE = null;

      /*
       *  Register the getter methods of all fields.
       */
  
      //  "UserObjectId"...
      i = 0;
      C[i] = clazz.getMethod("getUserObjectId", cArgs1);
      D[i] = 10;
      y.put("UserObjectId", i);

      //  "ProjectObjectId"...
      i = 1;
      C[i] = clazz.getMethod("getProjectObjectId", cArgs1);
      D[i] = 10;
      y.put("ProjectObjectId", i);

      //  "UserName"...
      i = 2;
      C[i] = clazz.getMethod("getUserName", cArgs1);
      D[i] = 12;
      y.put("UserName", i);

      //  "ProjectId"...
      i = 3;
      C[i] = clazz.getMethod("getProjectId", cArgs1);
      D[i] = 12;
      y.put("ProjectId", i);

      //  "PriorityList"...
      i = 4;
      C[i] = clazz.getMethod("getPriorityList", cArgs1);
      D[i] = 20;
      y.put("PriorityList", i);

      //  "IgnoreOtherProjectRelationships"...
      i = 5;
      C[i] = clazz.getMethod("getIgnoreOtherProjectRelationships", cArgs1);
      D[i] = 2;
      y.put("IgnoreOtherProjectRelationships", i);

      //  "OutOfSequenceScheduleType"...
      i = 6;
      C[i] = clazz.getMethod("getOutOfSequenceScheduleType", cArgs1);
      // Enum-valued fields have their own D codes (120, 132, 133, 108). The same code appears
      // again in G for the matching setter.
      D[i] = 120;
      y.put("OutOfSequenceScheduleType", i);

      //  "MakeOpenEndedActivitiesCritical"...
      i = 7;
      C[i] = clazz.getMethod("getMakeOpenEndedActivitiesCritical", cArgs1);
      D[i] = 2;
      y.put("MakeOpenEndedActivitiesCritical", i);

      //  "UseExpectedFinishDates"...
      i = 8;
      C[i] = clazz.getMethod("getUseExpectedFinishDates", cArgs1);
      D[i] = 2;
      y.put("UseExpectedFinishDates", i);

      //  "StartToStartLagCalculationType"...
      i = 9;
      C[i] = clazz.getMethod("getStartToStartLagCalculationType", cArgs1);
      D[i] = 2;
      y.put("StartToStartLagCalculationType", i);

      //  "CriticalActivityFloatThreshold"...
      i = 10;
      C[i] = clazz.getMethod("getCriticalActivityFloatThreshold", cArgs1);
      D[i] = 6;
      y.put("CriticalActivityFloatThreshold", i);

      //  "ComputeTotalFloatType"...
      i = 11;
      C[i] = clazz.getMethod("getComputeTotalFloatType", cArgs1);
      D[i] = 132;
      y.put("ComputeTotalFloatType", i);

      //  "RelationshipLagCalendar"...
      i = 12;
      C[i] = clazz.getMethod("getRelationshipLagCalendar", cArgs1);
      D[i] = 133;
      y.put("RelationshipLagCalendar", i);

      //  "CriticalActivityPathType"...
      i = 13;
      C[i] = clazz.getMethod("getCriticalActivityPathType", cArgs1);
      D[i] = 108;
      y.put("CriticalActivityPathType", i);

      //  "MultipleFloatPathsEnabled"...
      i = 14;
      C[i] = clazz.getMethod("getMultipleFloatPathsEnabled", cArgs1);
      D[i] = 2;
      y.put("MultipleFloatPathsEnabled", i);

      //  "MultipleFloatPathsUseTotalFloat"...
      i = 15;
      C[i] = clazz.getMethod("getMultipleFloatPathsUseTotalFloat", cArgs1);
      D[i] = 2;
      y.put("MultipleFloatPathsUseTotalFloat", i);

      //  "MultipleFloatPathsEndingActivityObjectId"...
      i = 16;
      C[i] = clazz.getMethod("getMultipleFloatPathsEndingActivityObjectId", cArgs1);
      D[i] = 10;
      y.put("MultipleFloatPathsEndingActivityObjectId", i);

      //  "MultipleFloatPathsEndingActivityShortName"...
      i = 17;
      C[i] = clazz.getMethod("getMultipleFloatPathsEndingActivityShortName", cArgs1);
      D[i] = 12;
      y.put("MultipleFloatPathsEndingActivityShortName", i);

      //  "MaximumMultipleFloatPaths"...
      i = 18;
      C[i] = clazz.getMethod("getMaximumMultipleFloatPaths", cArgs1);
      D[i] = 9;
      y.put("MaximumMultipleFloatPaths", i);

      //  "CalculateFloatBasedOnFinishDate"...
      i = 19;
      C[i] = clazz.getMethod("getCalculateFloatBasedOnFinishDate", cArgs1);
      D[i] = 2;
      y.put("CalculateFloatBasedOnFinishDate", i);

      //  "ResourceList"...
      i = 20;
      C[i] = clazz.getMethod("getResourceList", cArgs1);
      D[i] = 20;
      y.put("ResourceList", i);

      //  "PreserveScheduledEarlyAndLateDates"...
      i = 21;
      C[i] = clazz.getMethod("getPreserveScheduledEarlyAndLateDates", cArgs1);
      D[i] = 2;
      y.put("PreserveScheduledEarlyAndLateDates", i);

      //  "LevelWithinFloat"...
      i = 22;
      C[i] = clazz.getMethod("getLevelWithinFloat", cArgs1);
      D[i] = 2;
      y.put("LevelWithinFloat", i);

      //  "MinFloatToPreserve"...
      i = 23;
      C[i] = clazz.getMethod("getMinFloatToPreserve", cArgs1);
      D[i] = 9;
      y.put("MinFloatToPreserve", i);

      //  "OverAllocationPercentage"...
      i = 24;
      C[i] = clazz.getMethod("getOverAllocationPercentage", cArgs1);
      D[i] = 5;
      y.put("OverAllocationPercentage", i);

      //  "LevelAllResources"...
      i = 25;
      C[i] = clazz.getMethod("getLevelAllResources", cArgs1);
      D[i] = 2;
      y.put("LevelAllResources", i);

      //  "IncludeExternalResAss"...
      i = 26;
      C[i] = clazz.getMethod("getIncludeExternalResAss", cArgs1);
      D[i] = 2;
      y.put("IncludeExternalResAss", i);

      //  "ExternalProjectPriorityLimit"...
      i = 27;
      C[i] = clazz.getMethod("getExternalProjectPriorityLimit", cArgs1);
      D[i] = 9;
      y.put("ExternalProjectPriorityLimit", i);

      //  "CreateDate"...
      i = 28;
      C[i] = clazz.getMethod("getCreateDate", cArgs1);
      D[i] = 4;
      y.put("CreateDate", i);

      //  "LastUpdateDate"...
      i = 29;
      C[i] = clazz.getMethod("getLastUpdateDate", cArgs1);
      D[i] = 4;
      y.put("LastUpdateDate", i);

      //  "CreateUser"...
      i = 30;
      C[i] = clazz.getMethod("getCreateUser", cArgs1);
      D[i] = 12;
      y.put("CreateUser", i);

      //  "LastUpdateUser"...
      i = 31;
      C[i] = clazz.getMethod("getLastUpdateUser", cArgs1);
      D[i] = 12;
      y.put("LastUpdateUser", i);

      //  "ObjectId"...
      i = 32;
      C[i] = clazz.getMethod("getObjectId", cArgs1);
      D[i] = 10;
      y.put("ObjectId", i);


      /*
       *  Register the setter methods of the modifiable fields.
       */

      //  These are needed for various Enumerated Types in this helper.
      CLASS_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR = ScheduleRelationshipLagCalendar.class;
      CLASS_ENUM_OUTOFSEQUENCESCHEDULETYPE = OutOfSequenceScheduleType.class;
      CLASS_ENUM_CRITICALACTIVITYPATHTYPE = CriticalActivityPathType.class;
      CLASS_ENUM_SCHEDULEFLOATTYPE = ScheduleFloatType.class;

      //  "PriorityList"...
      i = 0;
      // Setter parameter types come from the inherited fields n, b, g, k, m, j and f. Each
      // setter's G code is the same as the D code of its getter.
      F[i] = clazz.getMethod("setPriorityList", n);
      G[i] = 20;
      E.put("PriorityList", i);

      //  "IgnoreOtherProjectRelationships"...
      i = 1;
      F[i] = clazz.getMethod("setIgnoreOtherProjectRelationships", b);
      G[i] = 2;
      E.put("IgnoreOtherProjectRelationships", i);

      //  "OutOfSequenceScheduleType"...
      i = 2;
      F[i] = clazz.getMethod("setOutOfSequenceScheduleType", CLASS_ENUM_OUTOFSEQUENCESCHEDULETYPE);
      G[i] = 120;
      E.put("OutOfSequenceScheduleType", i);

      //  "MakeOpenEndedActivitiesCritical"...
      i = 3;
      F[i] = clazz.getMethod("setMakeOpenEndedActivitiesCritical", b);
      G[i] = 2;
      E.put("MakeOpenEndedActivitiesCritical", i);

      //  "UseExpectedFinishDates"...
      i = 4;
      F[i] = clazz.getMethod("setUseExpectedFinishDates", b);
      G[i] = 2;
      E.put("UseExpectedFinishDates", i);

      //  "StartToStartLagCalculationType"...
      i = 5;
      F[i] = clazz.getMethod("setStartToStartLagCalculationType", b);
      G[i] = 2;
      E.put("StartToStartLagCalculationType", i);

      //  "CriticalActivityFloatThreshold"...
      i = 6;
      F[i] = clazz.getMethod("setCriticalActivityFloatThreshold", g);
      G[i] = 6;
      E.put("CriticalActivityFloatThreshold", i);

      //  "ComputeTotalFloatType"...
      i = 7;
      F[i] = clazz.getMethod("setComputeTotalFloatType", CLASS_ENUM_SCHEDULEFLOATTYPE);
      G[i] = 132;
      E.put("ComputeTotalFloatType", i);

      //  "RelationshipLagCalendar"...
      i = 8;
      F[i] = clazz.getMethod("setRelationshipLagCalendar", CLASS_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR);
      G[i] = 133;
      E.put("RelationshipLagCalendar", i);

      //  "CriticalActivityPathType"...
      i = 9;
      F[i] = clazz.getMethod("setCriticalActivityPathType", CLASS_ENUM_CRITICALACTIVITYPATHTYPE);
      G[i] = 108;
      E.put("CriticalActivityPathType", i);

      //  "MultipleFloatPathsEnabled"...
      i = 10;
      F[i] = clazz.getMethod("setMultipleFloatPathsEnabled", b);
      G[i] = 2;
      E.put("MultipleFloatPathsEnabled", i);

      //  "MultipleFloatPathsUseTotalFloat"...
      i = 11;
      F[i] = clazz.getMethod("setMultipleFloatPathsUseTotalFloat", b);
      G[i] = 2;
      E.put("MultipleFloatPathsUseTotalFloat", i);

      //  "MultipleFloatPathsEndingActivityObjectId"...
      i = 12;
      // The writable ending-activity id is a foreign key. It is mapped in J above to
      // MultipleFloatPathsEndingActivity.
      F[i] = clazz.getMethod("setMultipleFloatPathsEndingActivityObjectId", k);
      G[i] = 10;
      E.put("MultipleFloatPathsEndingActivityObjectId", i);

      //  "MultipleFloatPathsEndingActivityShortName"...
      i = 13;
      F[i] = clazz.getMethod("setMultipleFloatPathsEndingActivityShortName", m);
      G[i] = 12;
      E.put("MultipleFloatPathsEndingActivityShortName", i);

      //  "MaximumMultipleFloatPaths"...
      i = 14;
      F[i] = clazz.getMethod("setMaximumMultipleFloatPaths", j);
      G[i] = 9;
      E.put("MaximumMultipleFloatPaths", i);

      //  "CalculateFloatBasedOnFinishDate"...
      i = 15;
      F[i] = clazz.getMethod("setCalculateFloatBasedOnFinishDate", b);
      G[i] = 2;
      E.put("CalculateFloatBasedOnFinishDate", i);

      //  "ResourceList"...
      i = 16;
      F[i] = clazz.getMethod("setResourceList", n);
      G[i] = 20;
      E.put("ResourceList", i);

      //  "PreserveScheduledEarlyAndLateDates"...
      i = 17;
      F[i] = clazz.getMethod("setPreserveScheduledEarlyAndLateDates", b);
      G[i] = 2;
      E.put("PreserveScheduledEarlyAndLateDates", i);

      //  "LevelWithinFloat"...
      i = 18;
      F[i] = clazz.getMethod("setLevelWithinFloat", b);
      G[i] = 2;
      E.put("LevelWithinFloat", i);

      //  "MinFloatToPreserve"...
      i = 19;
      F[i] = clazz.getMethod("setMinFloatToPreserve", j);
      G[i] = 9;
      E.put("MinFloatToPreserve", i);

      //  "OverAllocationPercentage"...
      i = 20;
      F[i] = clazz.getMethod("setOverAllocationPercentage", f);
      G[i] = 5;
      E.put("OverAllocationPercentage", i);

      //  "LevelAllResources"...
      i = 21;
      F[i] = clazz.getMethod("setLevelAllResources", b);
      G[i] = 2;
      E.put("LevelAllResources", i);

      //  "IncludeExternalResAss"...
      i = 22;
      F[i] = clazz.getMethod("setIncludeExternalResAss", b);
      G[i] = 2;
      E.put("IncludeExternalResAss", i);

      //  "ExternalProjectPriorityLimit"...
      i = 23;
      F[i] = clazz.getMethod("setExternalProjectPriorityLimit", j);
      G[i] = 9;
      E.put("ExternalProjectPriorityLimit", i);


      // These are the three fields whose setters take the ScheduleRelationshipLagCalendar,
      // CriticalActivityPathType and ScheduleFloatType enums. OutOfSequenceScheduleType, the
      // fourth enum field, is not added here.
      B.add("RelationshipLagCalendar");

      B.add("CriticalActivityPathType");

      B.add("ComputeTotalFloatType");


      // This call runs last, after every table has been filled in. Moving it earlier would let it
      // see incomplete arrays.
      b();
    }
    catch (NoSuchMethodException ex)
    {
      throw new BusinessObjectException("Unable to initialize ScheduleOptionsHelper object", ex);
    }
  }

  //   This method returns an array containing fields that are required in order to create a
  //   ScheduleOptions object.
  @Override
  public String[] getRequiredCreateFields()
  {
    // An empty array is returned because no create is possible: both create paths always throw.
    String[] atts = {};
    
    return atts;
  }

  //  This method returns an array containing all fields for this business object.
  @Override
  public  String[] getAllFields()
  {
    return (ScheduleOptions.getAllFields());
  }

  //  This method returns an array containing filterable fields for this business object.
  @Override
  public  String[] getFilterableFields()
  {
    return (ScheduleOptions.getFilterableFields());
  }

  //  This method returns an array containing all writable fields for this business object.
  @Override
  public  String[] getWritableFields()
  {
    return (ScheduleOptions.getWritableFields());
  }

  //  This method returns an array containing fields that are loaded by default for this
  //    business object.
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return (ScheduleOptions.getInternalDefaultLoadFields());
  }

  //  This method returns an array containing the minimum set of fields that must be exported
  //    when generating an XML file for this business object.
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return (ScheduleOptions.getMinimumXMLExportFields());
  }

  //  This method returns the main fields, which are all fields of this business object.
  @Override
  public  String[] getMainFields()
  {
    // The main fields are the same as all fields.
    return (ScheduleOptions.getAllFields());
  }

  //  This method returns the ScheduleOptionDef object.
  @Override
  protected BusinessObjectDef a()
  {
    return(ScheduleOptionDef.SCHEDULEOPTION_DEF);
  }

  //  This method creates a new, empty ScheduleOptions business object.
  @Override
  public ScheduleOptions newBusinessObject(Session session)
  {
    return new ScheduleOptions(session);
  }

  //  This method creates a ScheduleOptions business object for the given id.
  @Override
  public ScheduleOptions newBusinessObject(Session session, ObjectId id)
    throws BusinessObjectException
  {
    return new ScheduleOptions(session, id);
  }

  //  This method creates an ScheduleOptions business object from a rowset.
  protected ScheduleOptions b(Session session, PrmRowSet rowSet, int row)
    throws BusinessObjectException
  {
    try
    {
      // A null rowset or an empty rowset gives null instead of an object. The row index itself is
      // not range-checked here.
      if (rowSet == null || rowSet.size() == 0)
        return null;

      return new ScheduleOptions(session, rowSet, row);
    }
    catch (Exception ex)
    {
      // Any failure while constructing from the rowset is rethrown as a BusinessObjectException,
      // with the original message and cause kept.
      throw new BusinessObjectException(ex.getMessage(), ex);
    }
  }

  //  This method creates an array of new, empty or detached ScheduleOptions business objects.
  @Override
  public ScheduleOptions []createBusinessObjectArray(int numObjects)
  {
    return new ScheduleOptions [numObjects];
  }

  @Override
  public BOIterator<ScheduleOptions> load(Session session, String [] atts, String whereClause, String orderBy, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Both the requested attributes and the default-load fields are passed on, so the base helper
    // decides which fields are actually fetched.
    return (BOHelperBase.a(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, atts, ScheduleOptions.getInternalDefaultLoadFields(), ScheduleOptions.getInternalAllFieldsSet(), whereClause, orderBy, opt, txId));
  }

  @Override
  public BOIterator<ScheduleOptions> load(Session session, String [] atts, ObjectId [] ids, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return (BOHelperBase.a(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, atts, ScheduleOptions.getInternalDefaultLoadFields(), ScheduleOptions.getInternalAllFieldsSet(), ids, opt, txId));
  }

  /*
   * Create Method...
   */

  @Override
  public ObjectId [] create(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Creation is refused for every input, including an empty list.
    throw new BusinessObjectException("ScheduleOptions objects may not be created.");
  }

  @Override
  protected ObjectId [] a(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ScheduleOptions objects may not be created.");
  }

  /*
   * Load Methods...
   */

  @Override
  public BOIterator<ScheduleOptions> load(Session session, BusinessObject parent, String [] atts, String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // With no parent, the load goes through the session's enterprise load manager. With a parent,
    // the parent's own loadScheduleOptions result is wrapped in a detached iterator. In the parent
    // case, whereClause and orderBy are not used.
    BOIterator<ScheduleOptions> iterator = null;

    if (parent == null)
      iterator = session.getEnterpriseLoadManager().loadScheduleOptions(atts, whereClause, orderBy);
    else
    {
      // Project and BaselineProject are handled the same way. Any other parent type throws.
      if (parent instanceof Project) {
          iterator = new DetachedBOIterator<ScheduleOptions>(((Project)parent).loadScheduleOptions(atts));
      } else if (parent instanceof BaselineProject) {
        iterator = new DetachedBOIterator<ScheduleOptions>(((BaselineProject)parent).loadScheduleOptions(atts));
      } else


      {
        throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
    }

    return (iterator);
  }

  @Override
  public BOIterator<ScheduleOptions> load(final Session session, final BusinessObject parent, final String [] atts, final String whereClause, final String orderBy, final PRequestOptions options, final RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOIterator<ScheduleOptions> iterator;

    // This overload does honour whereClause and orderBy when a parent is given. It links the
    // parent's ObjectId to the child's ProjectObjectId.
    if (parent == null)
      iterator = BOHelperBase.a(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, atts, ScheduleOptions.getInternalDefaultLoadFields(), ScheduleOptions.getInternalAllFieldsSet(), whereClause, orderBy, options, txId);
    else
    {
      if (parent instanceof Project) {
          iterator = BOHelperBase.a(parent, ScheduleOptionDef.SCHEDULEOPTION_DEF, ScheduleOptions.getInternalDefaultLoadFields(), atts,
	  						whereClause, orderBy, new String [] {"ObjectId"},
							new String [] {"ProjectObjectId"}, ScheduleOptions.getInternalAllFieldsSet(),
							options, txId);
      } else if (parent instanceof BaselineProject) {
        // A BaselineProject parent is joined exactly like a Project, on ProjectObjectId.
        iterator = BOHelperBase.a(parent, ScheduleOptionDef.SCHEDULEOPTION_DEF, ScheduleOptions.getInternalDefaultLoadFields(), atts,
	  						whereClause, orderBy, new String [] {"ObjectId"},
							new String [] {"ProjectObjectId"}, ScheduleOptions.getInternalAllFieldsSet(),
							options, txId);
      } else


      {
        throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
    }

    return (iterator);
  }

  @Override
  public BOIterator<ScheduleOptions> load(Session session, String [] atts, ObjectId [] ids)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return (ScheduleOptions.load(session, atts, ids));
  }

  @Override
  public ScheduleOptions load(Session session, String [] atts, ObjectId id)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return (ScheduleOptions.load(session, atts, id));
  }

  /*
   * Update Method...
   */

  @Override
  public void update(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Every list element must be a ScheduleOptions. Any other element makes toArray throw an
    // ArrayStoreException.
    ScheduleOptions.update(session, (ScheduleOptions [])objects.toArray(new ScheduleOptions[objects.size()]));
  }

  @Override
  protected void b(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This is the same typed-array conversion, but the request options and transaction id are
    // passed through.
    BOHelperBase.a(session, (ScheduleOptions [])objects.toArray(new ScheduleOptions[objects.size()]), opt, txId);
  }

  /*
   * Delete Methods...
   */

  @Override
  public void delete(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletion is always refused, with or without a replacement parent, and through the protected
    // path as well.
    throw new BusinessObjectException("ScheduleOptions objects may not be deleted.");
  }

  @Override
  public void delete(Session session, List objects, com.pelsavia.common.value.ObjectId newParentId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ScheduleOptions objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void c(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ScheduleOptions objects may not be deleted.");
  }

  @Override
  protected BusinessObject a(Session session, PrmRowSet rowSet, int row)
    throws BusinessObjectException
  {
    // The generic rowset hook delegates to the typed factory, so it shares the null-on-empty rule.
    return (b(session, rowSet, row));
  }
}
