/*
 * Supplies the EPS type's metadata and data operations to a generic business-object framework.
 * Field-name lists are delegated to static methods of EPS. Create, load, update and delete calls
 * are forwarded either to EPS's own static methods or to BOHelperBase with EPSDef.EPS_DEF. The
 * package-private constructor fills inherited reflection tables: one set indexes 156 readable
 * fields by getter and another indexes 10 writable fields by setter, each with a parallel array of
 * type codes. Parent-scoped loads branch on the runtime class of the parent object, and
 * construction fails with BusinessObjectException if EPS lacks any getter or setter named in the
 * tables.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.EPSDef;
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
import com.pelsavia.integration.client.bo.object.EPSBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.EPSFunding;
import com.pelsavia.integration.client.bo.object.EPSNote;
import com.pelsavia.integration.client.bo.object.EPSSpendingPlan;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Most methods here are one-line delegations or constructor-time table setup. Adding an EPS field
 * therefore means adding a getter entry, plus a setter entry if it is writable, and enlarging the
 * fixed array sizes in the constructor to match.
 */
public class EPSHelper extends BOHelperImpl<EPS> implements InternalBOHelper<EPS>
{
  /**
   * Delegates to EPS so the required-create list has one source. createObjects passes this same
   * list to BOHelperBase when it creates objects with request options.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    return EPS.getRequiredCreateFields();
  }

  /**
   * This comes from EPS and is not derived from the fieldIndexes map built in the constructor. The
   * two are separate lists of names that happen to describe the same fields.
   */
  @Override
  public String[] getAllFields()
  {
    return EPS.getAllFields();
  }

  /**
   * The subset of names usable in filters, returned exactly as EPS supplies it.
   */
  @Override
  public String[] getFilterableFields()
  {
    return EPS.getFilterableFields();
  }

  /**
   * Writable names come from EPS. The constructor separately registers 10 setters in
   * writableFieldIndexes: ObjectId, ParentObjectId, Name, Id, OBSObjectId, SequenceNumber, GUID,
   * OriginalBudget, AnticipatedFinishDate and AnticipatedStartDate.
   */
  @Override
  public String[] getWritableFields()
  {
    return EPS.getWritableFields();
  }

  /**
   * The same default list is also passed explicitly to the BOHelperBase query and load-by-id calls
   * in this class, alongside the caller's own field names.
   */
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return EPS.getInternalDefaultLoadFields();
  }

  /**
   * Minimum field set for XML export, taken from EPS unchanged.
   */
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return EPS.getMinimumXMLExportFields();
  }

  /**
   * For EPS the main fields are the complete field list. This returns EPS.getAllFields(), the same
   * source that getAllFields uses.
   */
  @Override
  public String[] getMainFields()
  {
    return EPS.getAllFields();
  }

  /**
   * The load methods below pass EPSDef.EPS_DEF directly instead of calling getDef(), so overriding
   * this method would not change which definition they query with.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return EPSDef.EPS_DEF;
  }

  /**
   * Creates a session-bound EPS with no primary key. Unlike the keyed overload, it declares no
   * checked exception.
   */
  @Override
  public EPS newBusinessObject(Session session)
  {
    return new EPS(session);
  }

  /**
   * Builds an EPS for an existing key. A BusinessObjectException from the EPS constructor
   * propagates to the caller unchanged.
   */
  @Override
  public EPS newBusinessObject(Session session, ObjectId pk)
     throws BusinessObjectException
  {
    return new EPS(session, pk);
  }

  /**
   * Turns row i of a row set into an EPS. A null or empty row set yields null rather than an
   * object. Only emptiness is tested here; i itself is handed to the EPS constructor as given.
   */
  protected EPS createFromRowSet(Session session, PrmRowSet rowSet, int i)
      throws BusinessObjectException
  {
    try
    {
      // Example: when rowSet.size() == 0 the result is null for any i. Callers of
      // newBusinessObjectFromRowSet therefore have to allow a null result.
      if (rowSet == null || rowSet.size() == 0)
      {
        return null;
      }

      return new EPS(session, rowSet, i);
    }
    catch (Exception e)
    {
      // Any Exception subtype raised by the size check or the EPS constructor, runtime ones
      // included, becomes a BusinessObjectException. The new exception keeps the original message
      // and has e as its cause.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  /**
   * Lets generic code obtain a real EPS[] rather than Object[], because under Java's erasure an
   * array of the type parameter cannot be created directly. A size of 0 gives an empty array.
   */
  @Override
  public EPS[] createBusinessObjectArray(int size)
  {
    return new EPS[size];
  }

  /**
   * Query by where and order clauses, with request options and an optional remote transaction id.
   * It hands the definition, the caller's field names, the default load fields and the full field
   * set to BOHelperBase.queryObjectsWhere, which runs the query. The parent-aware load below makes
   * this same call when its parent is null.
   */
  @Override
  public BOIterator<EPS> load(Session session,
    String[] fieldNames, String whereClause,
    String orderByClause, PRequestOptions reqOpt, RemoteTXId remoteTXId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.queryObjectsWhere(session, EPSDef.EPS_DEF,
     fieldNames, EPS.getInternalDefaultLoadFields(),
      EPS.getInternalAllFieldsSet(), whereClause, orderByClause, reqOpt,
      remoteTXId);
  }

  /**
   * Loads by object ids through BOHelperBase.loadObjectsById, with the same default-field and
   * all-field arguments as the where-clause load. The option-free overload further down goes to
   * EPS.load instead.
   */
  @Override
  public BOIterator<EPS> load(Session session,
     String[] fields, ObjectId[] objectIds, PRequestOptions opt,
     RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session, EPSDef.EPS_DEF,
      fields, EPS.getInternalDefaultLoadFields(), EPS.getInternalAllFieldsSet(),
      objectIds, opt, txId);
  }

  /**
   * The list is raw, so every element must be an EPS: toArray into an EPS[] throws
   * ArrayStoreException on any other element. Because the array is sized to the list, toArray
   * fills it in place. The cast is needed only because a raw List's toArray is statically typed to
   * return Object[].
   */
  @Override
  public ObjectId[] create(Session session, List alList)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return EPS.create(session, (EPS[]) alList.toArray(new EPS[alList.size()]));
  }

  /**
   * Protected, option-aware counterpart of create, which checks nothing itself. It supplies
   * getRequiredCreateFields() so that BOHelperBase receives the required-field list together with
   * the objects, options and transaction id.
   */
  @Override
  protected ObjectId[] createObjects(Session session, List alList,
    PRequestOptions reqOpt, RemoteTXId txId) throws ServerException,
    NetworkException, BusinessObjectException
  {
    return BOHelperBase.createObjects(session, getRequiredCreateFields(),
      (EPS[]) alList.toArray(new EPS[alList.size()]), reqOpt, txId);
  }

  /**
   * Parent-aware load without request options. A null parent loads through the session's
   * enterprise load manager, and an OBS parent returns the OBS's own iterator. The other six
   * accepted parent types are called with fieldNames only, so whereClause and orderByClause are
   * ignored and the result is wrapped in a DetachedBOIterator. An EPS passed as parent throws
   * BusinessObjectException, since EPS is not among the types checked.
   */
  @Override
  public BOIterator<EPS> load(Session session, BusinessObject parent, String[] fieldNames, String whereClause, String orderByClause) throws ServerException,NetworkException,BusinessObjectException{
    // Only this null branch uses session; every other branch works from the parent object alone.
    if(parent == null){
      return session.getEnterpriseLoadManager().loadEPS(fieldNames, whereClause, orderByClause);
    }

    // The checks are instanceof tests in a fixed order, and the first match wins. A parent class
    // that satisfied two of the tests would take the earlier branch.
    if(parent instanceof OBS){
      return ((OBS)parent).loadEPS(fieldNames, whereClause, orderByClause);
    }
    // Project and BaselineProject parents both go through loadParentEPS. The EPSNote,
    // EPSSpendingPlan, EPSBudgetChangeLog and EPSFunding parents call loadEPS.
    if(parent instanceof Project){
      return new DetachedBOIterator<EPS>(((Project)parent).loadParentEPS(fieldNames));
    }
    if(parent instanceof EPSNote){
      return new DetachedBOIterator<EPS>(((EPSNote)parent).loadEPS(fieldNames));
    }
    if(parent instanceof EPSSpendingPlan){
      return new DetachedBOIterator<EPS>(((EPSSpendingPlan)parent).loadEPS(fieldNames));
    }
    if(parent instanceof BaselineProject){
      return new DetachedBOIterator<EPS>(((BaselineProject)parent).loadParentEPS(fieldNames));
    }
    if(parent instanceof EPSBudgetChangeLog){
      return new DetachedBOIterator<EPS>(((EPSBudgetChangeLog)parent).loadEPS(fieldNames));
    }
    if(parent instanceof EPSFunding){
      return new DetachedBOIterator<EPS>(((EPSFunding)parent).loadEPS(fieldNames));
    }

    // Reached for any non-null parent that matched none of the seven types above.
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  /**
   * Option-aware parent load that always goes through BOHelperBase, so whereClause and
   * orderByClause apply to every accepted parent, unlike the overload above. A null parent gives
   * the same where-clause query as the first load method. For the seven parent types, queryObjects
   * receives two one-element arrays that link parent and EPS. The second array always names an EPS
   * field registered in the constructor; the first names a field such as ParentEPSObjectId or
   * EPSObjectId, which EPS itself does not register.
   */
  @Override
  public BOIterator<EPS> load(Session session, BusinessObject parent, String[] fieldNames, String whereClause, String orderByClause, PRequestOptions reqOpt, RemoteTXId remoteTXId) throws ServerException,NetworkException,BusinessObjectException{
    if(parent == null){
      return BOHelperBase.queryObjectsWhere(session,
      EPSDef.EPS_DEF, fieldNames, EPS.getInternalDefaultLoadFields(),
      EPS.getInternalAllFieldsSet(),
      whereClause, orderByClause, reqOpt, remoteTXId);
    }
    // OBS is the one case where the EPS-side name is OBSObjectId rather than ObjectId. Its
    // parent-side name is ObjectId.
    if(parent instanceof OBS){
      return BOHelperBase.queryObjects(parent, EPSDef.EPS_DEF,
      EPS.getInternalDefaultLoadFields(), fieldNames, whereClause,
      orderByClause, new String[]{"ObjectId"},
      new String[]{"OBSObjectId"}, EPS.getInternalAllFieldsSet(),
      reqOpt, remoteTXId);
    }
    // Project and BaselineProject both pair ParentEPSObjectId with the EPS ObjectId.
    if(parent instanceof Project){
      return BOHelperBase.queryObjects(parent, EPSDef.EPS_DEF,
      EPS.getInternalDefaultLoadFields(), fieldNames, whereClause,
      orderByClause, new String[]{"ParentEPSObjectId"},
      new String[]{"ObjectId"},
      EPS.getInternalAllFieldsSet(), reqOpt, remoteTXId);
    }
    // EPSNote, EPSSpendingPlan, EPSBudgetChangeLog and EPSFunding all pair EPSObjectId with the
    // EPS ObjectId, so these four branches differ only in their instanceof test.
    if(parent instanceof EPSNote){
      return BOHelperBase.queryObjects(parent, EPSDef.EPS_DEF,
      EPS.getInternalDefaultLoadFields(), fieldNames, whereClause,
      orderByClause, new String[]{"EPSObjectId"},
      new String[]{"ObjectId"},
      EPS.getInternalAllFieldsSet(), reqOpt, remoteTXId);
    }
    if(parent instanceof EPSSpendingPlan){
      return BOHelperBase.queryObjects(parent, EPSDef.EPS_DEF,
      EPS.getInternalDefaultLoadFields(), fieldNames, whereClause,
      orderByClause, new String[]{"EPSObjectId"},
      new String[]{"ObjectId"},
      EPS.getInternalAllFieldsSet(), reqOpt, remoteTXId);
    }
    if(parent instanceof BaselineProject){
      return BOHelperBase.queryObjects(parent, EPSDef.EPS_DEF,
      EPS.getInternalDefaultLoadFields(), fieldNames, whereClause,
      orderByClause, new String[]{"ParentEPSObjectId"},
      new String[]{"ObjectId"},
      EPS.getInternalAllFieldsSet(), reqOpt, remoteTXId);
    }
    if(parent instanceof EPSBudgetChangeLog){
      return BOHelperBase.queryObjects(parent, EPSDef.EPS_DEF,
      EPS.getInternalDefaultLoadFields(), fieldNames, whereClause,
      orderByClause, new String[]{"EPSObjectId"},
      new String[]{"ObjectId"},
      EPS.getInternalAllFieldsSet(), reqOpt, remoteTXId);
    }
    if(parent instanceof EPSFunding){
      return BOHelperBase.queryObjects(parent, EPSDef.EPS_DEF,
      EPS.getInternalDefaultLoadFields(), fieldNames, whereClause,
      orderByClause, new String[]{"EPSObjectId"},
      new String[]{"ObjectId"},
      EPS.getInternalAllFieldsSet(), reqOpt, remoteTXId);
    }

    // Same message as the other overload uses for unmatched parent types.
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  /**
   * Option-free load by ids. It delegates to EPS.load, not to BOHelperBase as the option-taking
   * overload does.
   */
  @Override
  public BOIterator<EPS> load(Session session, String[] fieldNames, ObjectId[] objectIds) throws ServerException,NetworkException,BusinessObjectException{
    return EPS.load(session, fieldNames, objectIds);
  }

  /**
   * Single-id variant that returns one EPS instead of an iterator. What comes back for an unknown
   * id is decided by EPS.load.
   */
  @Override
  public EPS load(Session session, String[] fieldNames, ObjectId objectId) throws ServerException,NetworkException,BusinessObjectException{
    return EPS.load(session, fieldNames, objectId);
  }

  /**
   * Same raw-list rule as create: every element must be an EPS, or toArray throws
   * ArrayStoreException.
   */
  @Override
  public void update(Session session, List alList) throws ServerException,NetworkException,BusinessObjectException{
    EPS.update(session, (EPS[]) alList.toArray(new EPS[alList.size()]));
  }

  /**
   * Option-aware update, forwarded to BOHelperBase with the request options and remote transaction
   * id.
   */
  @Override
  protected void updateObjects(Session session, List alList, PRequestOptions reqOpt, RemoteTXId remoteTXId) throws ServerException,NetworkException,BusinessObjectException{
    BOHelperBase.updateObjects(session, (EPS[]) alList.toArray(new EPS[alList.size()]), reqOpt, remoteTXId);
  }

  /**
   * Plain delete via EPS.delete. The list is converted to an EPS[] the same way as for create and
   * update.
   */
  @Override
  public void delete(Session session, List alList) throws ServerException,NetworkException,BusinessObjectException{
    EPS.delete(session, (EPS[]) alList.toArray(new EPS[alList.size()]));
  }

  /**
   * Deleting with a replacement id is refused for EPS. This method throws before looking at the
   * list or the id, so callers must use the two-argument delete.
   */
  @Override
  public void delete(Session session, List alList, ObjectId replacementId) throws ServerException,NetworkException,BusinessObjectException{
    throw new BusinessObjectException("EPS objects may not be deleted with a replacement parent.");
  }

  /**
   * Although the public replacement delete is refused, this option-aware path calls
   * deleteObjectsWithReplacement with a null replacement id. It therefore deletes without naming a
   * replacement.
   */
  @Override
  protected void deleteObjects(Session session, List alList, PRequestOptions reqOpt, RemoteTXId remoteTXId) throws ServerException,NetworkException,BusinessObjectException{
    BOHelperBase.deleteObjectsWithReplacement(session, (EPS[]) alList.toArray(new EPS[alList.size()]), null, reqOpt, remoteTXId);
  }

  /**
   * Base-class hook that builds objects from query rows. It shares createFromRowSet's
   * null-on-empty result and exception wrapping, with the return type widened to BusinessObject.
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int i) throws BusinessObjectException{
    return createFromRowSet(session, rowSet, i);
  }

  /**
   * Package-private, so instances come only from code in this package. The order of steps matters:
   * the reflection tables are filled inside the try. The non-nullable fields are added and the
   * varchar lengths cached only if every lookup succeeds.
   */
  EPSHelper()
    throws BusinessObjectException
  {
    // Passes the type name EPS and three boolean flags to BOHelperImpl's constructor before any
    // table is filled.
    super("EPS", false, true, false);


    // ParentObjectId, which is mapped to EPS in objectIdClassNames below, is the field that points
    // at another EPS.
    this.hierarchical = true;

    // Set up the key fields
    this.keyFields.add("ObjectId");

    // Enables summarized spreads for this type. Many of the getters registered below are Summary
    // values.
    this.summarizedSpreadsSupported = true;

    // Both the plural name and the WSDL group below are the same string as the type name passed to
    // super.
    this.pluralName = "EPS";
    this.loggingFieldName = "Id";

    this.wsdlGroup = "EPS";
    this.wsdlVersion = "V1";

    // These six arrays and maps form two parallel tables. fieldIndexes maps a readable field name
    // to an index into getters and fieldTypes, and writableFieldIndexes maps a writable name to an
    // index into setters and setterTypes. The sizes are fixed: getters fill indexes 0 to 155,
    // exactly 156 slots, and setters fill 0 to 9, exactly 10. Adding a field without enlarging the
    // arrays throws ArrayIndexOutOfBoundsException; the HashMap sizes are only initial-capacity
    // hints.
    this.fieldIndexes = new HashMap<String, Integer>(156);
    this.getters = new Method[156];
    this.fieldTypes = new int [156];
    // Writable indexes are numbered separately from readable ones. Name is readable index 3 but
    // writable index 2, and ObjectId is 1 and 0, so the two kinds of index must never be mixed.
    this.writableFieldIndexes = new HashMap<String, Integer>(10);
    this.setters = new Method[10];
    this.setterTypes = new int[10];

    // Maps three object-id fields to the type each refers to: OBSObjectId to OBS, ParentObjectId
    // to EPS itself, and ProjectObjectId to Project.
    this.objectIdClassNames.put("OBSObjectId", "OBS");
    this.objectIdClassNames.put("ParentObjectId", "EPS");
    this.objectIdClassNames.put("ProjectObjectId", "Project");
    
    // Each association pairs a related type name with a method name. EPS and Project each get two
    // load methods, so one type name may appear more than once.
    addLoadAssociation("EPS", "loadParentEPS");
    addLoadAssociation("EPS", "loadEPSChildren");
    addLoadAssociation("Project", "loadAllProjects");
    addLoadAssociation("Project", "loadProjectChildren");
    addLoadAssociation("OBS", "loadOBS");
    addLoadAssociation("EPSNote", "loadEPSNotes");
    // Delete associations are registered only for EPSNote, EPSBudgetChangeLog, EPSFunding and
    // EPSSpendingPlan. EPS, Project, OBS, ActivityCodeType and UDFValue get load associations
    // only.
    addDeleteAssociation("EPSNote", "deleteEPSNotes");
    addLoadAssociation("EPSBudgetChangeLog", "loadEPSBudgetChangeLogs");
    addDeleteAssociation("EPSBudgetChangeLog", "deleteEPSBudgetChangeLogs");
    addLoadAssociation("EPSFunding", "loadEPSFundings");
    addDeleteAssociation("EPSFunding", "deleteEPSFundings");
    addLoadAssociation("EPSSpendingPlan", "loadEPSSpendingPlans");
    addDeleteAssociation("EPSSpendingPlan", "deleteEPSSpendingPlans");
    addLoadAssociation("ActivityCodeType", "loadActivityCodeTypes");
    addLoadAssociation("UDFValue", "loadUDFValues");
    
    // ParentObjectId is the sole fill-down field.
    this.fillDownFields = new String[]{"ParentObjectId"};
    // Each entry pairs a field with a limit name; here Id is paired with the limit named
    // MaxProjectIdLength.
    this.userDefinedFieldLimits.add( new String[] {"Id",   "MaxProjectIdLength"} );

    // getMethod looks up public methods only, inherited ones included. Passing (Class[]) null is
    // treated as an empty parameter list, so each getter lookup finds the no-argument method.
    Class<EPS> boClass = EPS.class;

    try
    {

      // Each entry follows the same three steps: store the getter at index n, store its type code
      // at fieldTypes[n], then map the field name to n. Example: ObjectId is index 1, so
      // getters[1] is getObjectId and fieldTypes[1] is 10, the same code setterTypes uses for the
      // ObjectId setter. A reused index would overwrite an earlier getter, and a skipped one would
      // leave a null slot.
      this.getters[0] = boClass.getMethod("getProjectObjectId", (Class[]) null);
      this.fieldTypes[0] = 10;

      this.fieldIndexes.put("ProjectObjectId", Integer.valueOf(0));

      this.getters[1] = boClass.getMethod("getObjectId", (Class[]) null);
      this.fieldTypes[1] = 10;

      this.fieldIndexes.put("ObjectId", Integer.valueOf(1));

      this.getters[2] = boClass.getMethod("getParentObjectId", (Class[]) null);
      this.fieldTypes[2] = 10;

      this.fieldIndexes.put("ParentObjectId", Integer.valueOf(2));

      // Name and Id carry code 12, matching their setters. GUID, whose setter takes stringClass,
      // also uses 12, as do ParentEPSName, OBSName, CreateUser and LastUpdateUser.
      this.getters[3] = boClass.getMethod("getName", (Class[]) null);
      this.fieldTypes[3] = 12;

      this.fieldIndexes.put("Name", Integer.valueOf(3));

      this.getters[4] = boClass.getMethod("getId", (Class[]) null);
      this.fieldTypes[4] = 12;

      this.fieldIndexes.put("Id", Integer.valueOf(4));

      // ParentEPSName, ParentEPSId and OBSName are read-only: they have getters but no setter
      // entry.
      this.getters[5] = boClass.getMethod("getParentEPSName", (Class[]) null);
      this.fieldTypes[5] = 12;

      this.fieldIndexes.put("ParentEPSName", Integer.valueOf(5));

      this.getters[6] = boClass.getMethod("getParentEPSId", (Class[]) null);
      this.fieldTypes[6] = 12;

      this.fieldIndexes.put("ParentEPSId", Integer.valueOf(6));

      this.getters[7] = boClass.getMethod("getOBSObjectId", (Class[]) null);
      this.fieldTypes[7] = 10;

      this.fieldIndexes.put("OBSObjectId", Integer.valueOf(7));

      this.getters[8] = boClass.getMethod("getOBSName", (Class[]) null);
      this.fieldTypes[8] = 12;

      this.fieldIndexes.put("OBSName", Integer.valueOf(8));

      // SequenceNumber has code 9, matching its setter, whose parameter class is
      // intPrimitiveClass. The activity-count getters later in the table also use 9.
      this.getters[9] = boClass.getMethod("getSequenceNumber", (Class[]) null);
      this.fieldTypes[9] = 9;

      this.fieldIndexes.put("SequenceNumber", Integer.valueOf(9));

      this.getters[10] = boClass.getMethod("getGUID", (Class[]) null);
      this.fieldTypes[10] = 12;

      this.fieldIndexes.put("GUID", Integer.valueOf(10));

      // StartDate and FinishDate use different codes, 1 and 7. These match the setters for
      // AnticipatedStartDate (beginDateClass) and AnticipatedFinishDate (endDateClass), so
      // start-type and finish-type dates are kept apart in the table.
      this.getters[11] = boClass.getMethod("getStartDate", (Class[]) null);
      this.fieldTypes[11] = 1;

      this.fieldIndexes.put("StartDate", Integer.valueOf(11));

      this.getters[12] = boClass.getMethod("getFinishDate", (Class[]) null);
      this.fieldTypes[12] = 7;

      this.fieldIndexes.put("FinishDate", Integer.valueOf(12));

      this.getters[13] = boClass.getMethod("getCurrentBudget", (Class[]) null);
      this.fieldTypes[13] = 3;

      this.fieldIndexes.put("CurrentBudget", Integer.valueOf(13));

      this.getters[14] = boClass.getMethod("getDistributedCurrentBudget", (Class[]) null);
      this.fieldTypes[14] = 3;

      this.fieldIndexes.put("DistributedCurrentBudget", Integer.valueOf(14));

      this.getters[15] = boClass.getMethod("getIndependentETCTotalCost", (Class[]) null);
      this.fieldTypes[15] = 3;

      this.fieldIndexes.put("IndependentETCTotalCost", Integer.valueOf(15));

      // PlannedStartDate has no setter here, yet it is listed among nonNullableFields at the end
      // of the constructor.
      this.getters[16] = boClass.getMethod("getPlannedStartDate", (Class[]) null);
      this.fieldTypes[16] = 1;

      this.fieldIndexes.put("PlannedStartDate", Integer.valueOf(16));

      this.getters[17] = boClass.getMethod("getCurrentVariance", (Class[]) null);
      this.fieldTypes[17] = 3;

      this.fieldIndexes.put("CurrentVariance", Integer.valueOf(17));

      this.getters[18] = boClass.getMethod("getUndistributedCurrentVariance", (Class[]) null);
      this.fieldTypes[18] = 3;

      this.fieldIndexes.put("UndistributedCurrentVariance", Integer.valueOf(18));

      // OriginalBudget is the only budget value with a setter (costClass, code 3). CurrentBudget,
      // ProposedBudget, UnallocatedBudget and the other code-3 values are read-only.
      this.getters[19] = boClass.getMethod("getOriginalBudget", (Class[]) null);
      this.fieldTypes[19] = 3;

      this.fieldIndexes.put("OriginalBudget", Integer.valueOf(19));

      this.getters[20] = boClass.getMethod("getTotalBenefitPlan", (Class[]) null);
      this.fieldTypes[20] = 3;

      this.fieldIndexes.put("TotalBenefitPlan", Integer.valueOf(20));

      this.getters[21] = boClass.getMethod("getTotalBenefitPlanTally", (Class[]) null);
      this.fieldTypes[21] = 3;

      this.fieldIndexes.put("TotalBenefitPlanTally", Integer.valueOf(21));

      this.getters[22] = boClass.getMethod("getTotalSpendingPlan", (Class[]) null);
      this.fieldTypes[22] = 3;

      this.fieldIndexes.put("TotalSpendingPlan", Integer.valueOf(22));

      this.getters[23] = boClass.getMethod("getTotalSpendingPlanTally", (Class[]) null);
      this.fieldTypes[23] = 3;

      this.fieldIndexes.put("TotalSpendingPlanTally", Integer.valueOf(23));

      // LastSummarizedDate uses code 4, which it shares with CreateDate and LastUpdateDate but not
      // with the start and finish codes 1 and 7.
      this.getters[24] = boClass.getMethod("getLastSummarizedDate", (Class[]) null);
      this.fieldTypes[24] = 4;

      this.fieldIndexes.put("LastSummarizedDate", Integer.valueOf(24));

      this.getters[25] = boClass.getMethod("getUnallocatedBudget", (Class[]) null);
      this.fieldTypes[25] = 3;

      this.fieldIndexes.put("UnallocatedBudget", Integer.valueOf(25));

      this.getters[26] = boClass.getMethod("getProposedBudget", (Class[]) null);
      this.fieldTypes[26] = 3;

      this.fieldIndexes.put("ProposedBudget", Integer.valueOf(26));

      this.getters[27] = boClass.getMethod("getAnticipatedFinishDate", (Class[]) null);
      this.fieldTypes[27] = 7;

      this.fieldIndexes.put("AnticipatedFinishDate", Integer.valueOf(27));

      this.getters[28] = boClass.getMethod("getAnticipatedStartDate", (Class[]) null);
      this.fieldTypes[28] = 1;

      this.fieldIndexes.put("AnticipatedStartDate", Integer.valueOf(28));

      this.getters[29] = boClass.getMethod("getIndependentETCLaborUnits", (Class[]) null);
      this.fieldTypes[29] = 13;

      this.fieldIndexes.put("IndependentETCLaborUnits", Integer.valueOf(29));

      // From here on, most entries are Summary getters. None of them has a setter, so these values
      // can be read through the helper but not written.
      this.getters[30] = boClass.getMethod("getSummaryActualValueByCost", (Class[]) null);
      this.fieldTypes[30] = 3;

      this.fieldIndexes.put("SummaryActualValueByCost", Integer.valueOf(30));

      this.getters[31] = boClass.getMethod("getSummaryPlannedValueByCost", (Class[]) null);
      this.fieldTypes[31] = 3;

      this.fieldIndexes.put("SummaryPlannedValueByCost", Integer.valueOf(31));

      this.getters[32] = boClass.getMethod("getSummaryEarnedValueByCost", (Class[]) null);
      this.fieldTypes[32] = 3;

      this.fieldIndexes.put("SummaryEarnedValueByCost", Integer.valueOf(32));

      this.getters[33] = boClass.getMethod("getSummaryCostPerformanceIndexByCost", (Class[]) null);
      this.fieldTypes[33] = 5;

      this.fieldIndexes.put("SummaryCostPerformanceIndexByCost", Integer.valueOf(33));

      this.getters[34] = boClass.getMethod("getSummaryActualFinishDate", (Class[]) null);
      this.fieldTypes[34] = 7;

      this.fieldIndexes.put("SummaryActualFinishDate", Integer.valueOf(34));

      this.getters[35] = boClass.getMethod("getSummaryRemainingFinishDate", (Class[]) null);
      this.fieldTypes[35] = 7;

      this.fieldIndexes.put("SummaryRemainingFinishDate", Integer.valueOf(35));

      this.getters[36] = boClass.getMethod("getSummaryBaselineTotalCost", (Class[]) null);
      this.fieldTypes[36] = 3;

      this.fieldIndexes.put("SummaryBaselineTotalCost", Integer.valueOf(36));

      this.getters[37] = boClass.getMethod("getSummaryBudgetAtCompletionByCost", (Class[]) null);
      this.fieldTypes[37] = 3;

      this.fieldIndexes.put("SummaryBudgetAtCompletionByCost", Integer.valueOf(37));

      this.getters[38] = boClass.getMethod("getSummaryEstimateToCompleteByCost", (Class[]) null);
      this.fieldTypes[38] = 3;

      this.fieldIndexes.put("SummaryEstimateToCompleteByCost", Integer.valueOf(38));

      this.getters[39] = boClass.getMethod("getSummaryBaselineLaborUnits", (Class[]) null);
      this.fieldTypes[39] = 13;

      this.fieldIndexes.put("SummaryBaselineLaborUnits", Integer.valueOf(39));

      this.getters[40] = boClass.getMethod("getSummaryPlannedValueByLaborUnits", (Class[]) null);
      this.fieldTypes[40] = 13;

      this.fieldIndexes.put("SummaryPlannedValueByLaborUnits", Integer.valueOf(40));

      this.getters[41] = boClass.getMethod("getSummaryEarnedValueByLaborUnits", (Class[]) null);
      this.fieldTypes[41] = 13;

      this.fieldIndexes.put("SummaryEarnedValueByLaborUnits", Integer.valueOf(41));

      this.getters[42] = boClass.getMethod("getSummaryActualLaborUnits", (Class[]) null);
      this.fieldTypes[42] = 13;

      this.fieldIndexes.put("SummaryActualLaborUnits", Integer.valueOf(42));

      this.getters[43] = boClass.getMethod("getSummaryAtCompletionLaborUnits", (Class[]) null);
      this.fieldTypes[43] = 13;

      this.fieldIndexes.put("SummaryAtCompletionLaborUnits", Integer.valueOf(43));

      this.getters[44] = boClass.getMethod("getSummaryAtCompletionNonLaborUnits", (Class[]) null);
      this.fieldTypes[44] = 13;

      this.fieldIndexes.put("SummaryAtCompletionNonLaborUnits", Integer.valueOf(44));

      this.getters[45] = boClass.getMethod("getSummaryBaselineNonLaborUnits", (Class[]) null);
      this.fieldTypes[45] = 13;

      this.fieldIndexes.put("SummaryBaselineNonLaborUnits", Integer.valueOf(45));

      this.getters[46] = boClass.getMethod("getSummaryNonLaborUnitsVariance", (Class[]) null);
      this.fieldTypes[46] = 13;

      this.fieldIndexes.put("SummaryNonLaborUnitsVariance", Integer.valueOf(46));

      this.getters[47] = boClass.getMethod("getSummaryLaborUnitsVariance", (Class[]) null);
      this.fieldTypes[47] = 13;

      this.fieldIndexes.put("SummaryLaborUnitsVariance", Integer.valueOf(47));

      this.getters[48] = boClass.getMethod("getSummaryActualThisPeriodLaborCost", (Class[]) null);
      this.fieldTypes[48] = 3;

      this.fieldIndexes.put("SummaryActualThisPeriodLaborCost", Integer.valueOf(48));

      this.getters[49] = boClass.getMethod("getSummaryActualThisPeriodLaborUnits", (Class[]) null);
      this.fieldTypes[49] = 13;

      this.fieldIndexes.put("SummaryActualThisPeriodLaborUnits", Integer.valueOf(49));

      this.getters[50] = boClass.getMethod("getSummaryActualThisPeriodNonLaborCost", (Class[]) null);
      this.fieldTypes[50] = 3;

      this.fieldIndexes.put("SummaryActualThisPeriodNonLaborCost", Integer.valueOf(50));

      this.getters[51] = boClass.getMethod("getSummaryActualThisPeriodMaterialCost", (Class[]) null);
      this.fieldTypes[51] = 3;

      this.fieldIndexes.put("SummaryActualThisPeriodMaterialCost", Integer.valueOf(51));

      this.getters[52] = boClass.getMethod("getSummaryActualThisPeriodNonLaborUnits", (Class[]) null);
      this.fieldTypes[52] = 13;

      this.fieldIndexes.put("SummaryActualThisPeriodNonLaborUnits", Integer.valueOf(52));

      this.getters[53] = boClass.getMethod("getSummaryActualThisPeriodCost", (Class[]) null);
      this.fieldTypes[53] = 3;

      this.fieldIndexes.put("SummaryActualThisPeriodCost", Integer.valueOf(53));

      this.getters[54] = boClass.getMethod("getSummaryLaborUnitsPercentComplete", (Class[]) null);
      this.fieldTypes[54] = 11;

      this.fieldIndexes.put("SummaryLaborUnitsPercentComplete", Integer.valueOf(54));

      this.getters[55] = boClass.getMethod("getSummaryCostPercentOfPlanned", (Class[]) null);
      this.fieldTypes[55] = 11;

      this.fieldIndexes.put("SummaryCostPercentOfPlanned", Integer.valueOf(55));

      this.getters[56] = boClass.getMethod("getSummaryBaselineStartDate", (Class[]) null);
      this.fieldTypes[56] = 1;

      this.fieldIndexes.put("SummaryBaselineStartDate", Integer.valueOf(56));

      this.getters[57] = boClass.getMethod("getSummaryBaselineFinishDate", (Class[]) null);
      this.fieldTypes[57] = 7;

      this.fieldIndexes.put("SummaryBaselineFinishDate", Integer.valueOf(57));

      // Getters whose names end in Duration share code 6, as do the start, finish and duration
      // variance getters and SummaryTotalFloat.
      this.getters[58] = boClass.getMethod("getSummaryRemainingDuration", (Class[]) null);
      this.fieldTypes[58] = 6;

      this.fieldIndexes.put("SummaryRemainingDuration", Integer.valueOf(58));

      this.getters[59] = boClass.getMethod("getSummaryFinishDateVariance", (Class[]) null);
      this.fieldTypes[59] = 6;

      this.fieldIndexes.put("SummaryFinishDateVariance", Integer.valueOf(59));

      this.getters[60] = boClass.getMethod("getSummaryBaselineDuration", (Class[]) null);
      this.fieldTypes[60] = 6;

      this.fieldIndexes.put("SummaryBaselineDuration", Integer.valueOf(60));

      this.getters[61] = boClass.getMethod("getSummaryDurationPercentComplete", (Class[]) null);
      this.fieldTypes[61] = 11;

      this.fieldIndexes.put("SummaryDurationPercentComplete", Integer.valueOf(61));

      this.getters[62] = boClass.getMethod("getSummaryProgressFinishDate", (Class[]) null);
      this.fieldTypes[62] = 7;

      this.fieldIndexes.put("SummaryProgressFinishDate", Integer.valueOf(62));

      this.getters[63] = boClass.getMethod("getSummaryEstimateToCompleteByLaborUnits", (Class[]) null);
      this.fieldTypes[63] = 13;

      this.fieldIndexes.put("SummaryEstimateToCompleteByLaborUnits", Integer.valueOf(63));

      this.getters[64] = boClass.getMethod("getSummaryCostPerformanceIndexByLaborUnits", (Class[]) null);
      this.fieldTypes[64] = 5;

      this.fieldIndexes.put("SummaryCostPerformanceIndexByLaborUnits", Integer.valueOf(64));

      this.getters[65] = boClass.getMethod("getSummaryScheduleVarianceByCost", (Class[]) null);
      this.fieldTypes[65] = 3;

      this.fieldIndexes.put("SummaryScheduleVarianceByCost", Integer.valueOf(65));

      this.getters[66] = boClass.getMethod("getSummaryScheduleVarianceIndexByCost", (Class[]) null);
      this.fieldTypes[66] = 11;

      this.fieldIndexes.put("SummaryScheduleVarianceIndexByCost", Integer.valueOf(66));

      this.getters[67] = boClass.getMethod("getSummaryScheduleVarianceByLaborUnits", (Class[]) null);
      this.fieldTypes[67] = 13;

      this.fieldIndexes.put("SummaryScheduleVarianceByLaborUnits", Integer.valueOf(67));

      this.getters[68] = boClass.getMethod("getSummaryCostVarianceByCost", (Class[]) null);
      this.fieldTypes[68] = 3;

      this.fieldIndexes.put("SummaryCostVarianceByCost", Integer.valueOf(68));

      this.getters[69] = boClass.getMethod("getSummaryCostVarianceIndexByCost", (Class[]) null);
      this.fieldTypes[69] = 11;

      this.fieldIndexes.put("SummaryCostVarianceIndexByCost", Integer.valueOf(69));

      this.getters[70] = boClass.getMethod("getSummaryCostVarianceByLaborUnits", (Class[]) null);
      this.fieldTypes[70] = 13;

      this.fieldIndexes.put("SummaryCostVarianceByLaborUnits", Integer.valueOf(70));

      this.getters[71] = boClass.getMethod("getSummarySchedulePerformanceIndexByCost", (Class[]) null);
      this.fieldTypes[71] = 5;

      this.fieldIndexes.put("SummarySchedulePerformanceIndexByCost", Integer.valueOf(71));

      this.getters[72] = boClass.getMethod("getSummarySchedulePerformanceIndexByLaborUnits", (Class[]) null);
      this.fieldTypes[72] = 5;

      this.fieldIndexes.put("SummarySchedulePerformanceIndexByLaborUnits", Integer.valueOf(72));

      this.getters[73] = boClass.getMethod("getSummaryEstimateAtCompletionByCost", (Class[]) null);
      this.fieldTypes[73] = 3;

      this.fieldIndexes.put("SummaryEstimateAtCompletionByCost", Integer.valueOf(73));

      this.getters[74] = boClass.getMethod("getSummaryEstimateAtCompletionByLaborUnits", (Class[]) null);
      this.fieldTypes[74] = 13;

      this.fieldIndexes.put("SummaryEstimateAtCompletionByLaborUnits", Integer.valueOf(74));

      this.getters[75] = boClass.getMethod("getSummaryToCompletePerformanceIndexByCost", (Class[]) null);
      this.fieldTypes[75] = 5;

      this.fieldIndexes.put("SummaryToCompletePerformanceIndexByCost", Integer.valueOf(75));

      this.getters[76] = boClass.getMethod("getSummaryVarianceAtCompletionByLaborUnits", (Class[]) null);
      this.fieldTypes[76] = 13;

      this.fieldIndexes.put("SummaryVarianceAtCompletionByLaborUnits", Integer.valueOf(76));

      this.getters[77] = boClass.getMethod("getSummaryActualStartDate", (Class[]) null);
      this.fieldTypes[77] = 1;

      this.fieldIndexes.put("SummaryActualStartDate", Integer.valueOf(77));

      this.getters[78] = boClass.getMethod("getSummaryRemainingStartDate", (Class[]) null);
      this.fieldTypes[78] = 1;

      this.fieldIndexes.put("SummaryRemainingStartDate", Integer.valueOf(78));

      this.getters[79] = boClass.getMethod("getSummaryActualNonLaborUnits", (Class[]) null);
      this.fieldTypes[79] = 13;

      this.fieldIndexes.put("SummaryActualNonLaborUnits", Integer.valueOf(79));

      this.getters[80] = boClass.getMethod("getSummaryActualLaborCost", (Class[]) null);
      this.fieldTypes[80] = 3;

      this.fieldIndexes.put("SummaryActualLaborCost", Integer.valueOf(80));

      this.getters[81] = boClass.getMethod("getSummaryActualNonLaborCost", (Class[]) null);
      this.fieldTypes[81] = 3;

      this.fieldIndexes.put("SummaryActualNonLaborCost", Integer.valueOf(81));

      this.getters[82] = boClass.getMethod("getSummaryActualMaterialCost", (Class[]) null);
      this.fieldTypes[82] = 3;

      this.fieldIndexes.put("SummaryActualMaterialCost", Integer.valueOf(82));

      this.getters[83] = boClass.getMethod("getSummaryRemainingTotalCost", (Class[]) null);
      this.fieldTypes[83] = 3;

      this.fieldIndexes.put("SummaryRemainingTotalCost", Integer.valueOf(83));

      this.getters[84] = boClass.getMethod("getSummaryRemainingNonLaborUnits", (Class[]) null);
      this.fieldTypes[84] = 13;

      this.fieldIndexes.put("SummaryRemainingNonLaborUnits", Integer.valueOf(84));

      this.getters[85] = boClass.getMethod("getSummaryActualExpenseCost", (Class[]) null);
      this.fieldTypes[85] = 3;

      this.fieldIndexes.put("SummaryActualExpenseCost", Integer.valueOf(85));

      this.getters[86] = boClass.getMethod("getSummaryRemainingLaborUnits", (Class[]) null);
      this.fieldTypes[86] = 13;

      this.fieldIndexes.put("SummaryRemainingLaborUnits", Integer.valueOf(86));

      this.getters[87] = boClass.getMethod("getSummaryAtCompletionTotalCost", (Class[]) null);
      this.fieldTypes[87] = 3;

      this.fieldIndexes.put("SummaryAtCompletionTotalCost", Integer.valueOf(87));

      this.getters[88] = boClass.getMethod("getSummaryRemainingLaborCost", (Class[]) null);
      this.fieldTypes[88] = 3;

      this.fieldIndexes.put("SummaryRemainingLaborCost", Integer.valueOf(88));

      this.getters[89] = boClass.getMethod("getSummaryRemainingNonLaborCost", (Class[]) null);
      this.fieldTypes[89] = 3;

      this.fieldIndexes.put("SummaryRemainingNonLaborCost", Integer.valueOf(89));

      this.getters[90] = boClass.getMethod("getSummaryRemainingMaterialCost", (Class[]) null);
      this.fieldTypes[90] = 3;

      this.fieldIndexes.put("SummaryRemainingMaterialCost", Integer.valueOf(90));

      this.getters[91] = boClass.getMethod("getSummaryRemainingExpenseCost", (Class[]) null);
      this.fieldTypes[91] = 3;

      this.fieldIndexes.put("SummaryRemainingExpenseCost", Integer.valueOf(91));

      this.getters[92] = boClass.getMethod("getSummaryBaselineExpenseCost", (Class[]) null);
      this.fieldTypes[92] = 3;

      this.fieldIndexes.put("SummaryBaselineExpenseCost", Integer.valueOf(92));

      this.getters[93] = boClass.getMethod("getSummaryBaselineLaborCost", (Class[]) null);
      this.fieldTypes[93] = 3;

      this.fieldIndexes.put("SummaryBaselineLaborCost", Integer.valueOf(93));

      this.getters[94] = boClass.getMethod("getSummaryBaselineNonLaborCost", (Class[]) null);
      this.fieldTypes[94] = 3;

      this.fieldIndexes.put("SummaryBaselineNonLaborCost", Integer.valueOf(94));

      this.getters[95] = boClass.getMethod("getSummaryBaselineMaterialCost", (Class[]) null);
      this.fieldTypes[95] = 3;

      this.fieldIndexes.put("SummaryBaselineMaterialCost", Integer.valueOf(95));

      this.getters[96] = boClass.getMethod("getSummaryAtCompletionDuration", (Class[]) null);
      this.fieldTypes[96] = 6;

      this.fieldIndexes.put("SummaryAtCompletionDuration", Integer.valueOf(96));

      this.getters[97] = boClass.getMethod("getSummaryDurationVariance", (Class[]) null);
      this.fieldTypes[97] = 6;

      this.fieldIndexes.put("SummaryDurationVariance", Integer.valueOf(97));

      this.getters[98] = boClass.getMethod("getSummaryStartDateVariance", (Class[]) null);
      this.fieldTypes[98] = 6;

      this.fieldIndexes.put("SummaryStartDateVariance", Integer.valueOf(98));

      // The activity-count getters, indexes 99 to 105, reuse code 9, the same code as
      // SequenceNumber.
      this.getters[99] = boClass.getMethod("getSummaryActivityCount", (Class[]) null);
      this.fieldTypes[99] = 9;

      this.fieldIndexes.put("SummaryActivityCount", Integer.valueOf(99));

      this.getters[100] = boClass.getMethod("getSummaryCompletedActivityCount", (Class[]) null);
      this.fieldTypes[100] = 9;

      this.fieldIndexes.put("SummaryCompletedActivityCount", Integer.valueOf(100));

      this.getters[101] = boClass.getMethod("getSummaryInProgressActivityCount", (Class[]) null);
      this.fieldTypes[101] = 9;

      this.fieldIndexes.put("SummaryInProgressActivityCount", Integer.valueOf(101));

      this.getters[102] = boClass.getMethod("getSummaryNotStartedActivityCount", (Class[]) null);
      this.fieldTypes[102] = 9;

      this.fieldIndexes.put("SummaryNotStartedActivityCount", Integer.valueOf(102));

      this.getters[103] = boClass.getMethod("getSummaryBaselineCompletedActivityCount", (Class[]) null);
      this.fieldTypes[103] = 9;

      this.fieldIndexes.put("SummaryBaselineCompletedActivityCount", Integer.valueOf(103));

      this.getters[104] = boClass.getMethod("getSummaryBaselineInProgressActivityCount", (Class[]) null);
      this.fieldTypes[104] = 9;

      this.fieldIndexes.put("SummaryBaselineInProgressActivityCount", Integer.valueOf(104));

      this.getters[105] = boClass.getMethod("getSummaryBaselineNotStartedActivityCount", (Class[]) null);
      this.fieldTypes[105] = 9;

      this.fieldIndexes.put("SummaryBaselineNotStartedActivityCount", Integer.valueOf(105));

      this.getters[106] = boClass.getMethod("getSummaryAtCompletionLaborCost", (Class[]) null);
      this.fieldTypes[106] = 3;

      this.fieldIndexes.put("SummaryAtCompletionLaborCost", Integer.valueOf(106));

      this.getters[107] = boClass.getMethod("getSummaryAtCompletionNonLaborCost", (Class[]) null);
      this.fieldTypes[107] = 3;

      this.fieldIndexes.put("SummaryAtCompletionNonLaborCost", Integer.valueOf(107));

      this.getters[108] = boClass.getMethod("getSummaryAtCompletionMaterialCost", (Class[]) null);
      this.fieldTypes[108] = 3;

      this.fieldIndexes.put("SummaryAtCompletionMaterialCost", Integer.valueOf(108));

      this.getters[109] = boClass.getMethod("getSummaryTotalCostVariance", (Class[]) null);
      this.fieldTypes[109] = 3;

      this.fieldIndexes.put("SummaryTotalCostVariance", Integer.valueOf(109));

      this.getters[110] = boClass.getMethod("getSummaryTotalFloat", (Class[]) null);
      this.fieldTypes[110] = 6;

      this.fieldIndexes.put("SummaryTotalFloat", Integer.valueOf(110));

      this.getters[111] = boClass.getMethod("getSummaryPerformancePercentCompleteByCost", (Class[]) null);
      this.fieldTypes[111] = 11;

      this.fieldIndexes.put("SummaryPerformancePercentCompleteByCost", Integer.valueOf(111));

      this.getters[112] = boClass.getMethod("getSummarySchedulePercentComplete", (Class[]) null);
      this.fieldTypes[112] = 11;

      this.fieldIndexes.put("SummarySchedulePercentComplete", Integer.valueOf(112));

      this.getters[113] = boClass.getMethod("getSummaryActualDuration", (Class[]) null);
      this.fieldTypes[113] = 6;

      this.fieldIndexes.put("SummaryActualDuration", Integer.valueOf(113));

      this.getters[114] = boClass.getMethod("getSummaryNonLaborUnitsPercentComplete", (Class[]) null);
      this.fieldTypes[114] = 11;

      this.fieldIndexes.put("SummaryNonLaborUnitsPercentComplete", Integer.valueOf(114));

      this.getters[115] = boClass.getMethod("getSummaryActualValueByLaborUnits", (Class[]) null);
      this.fieldTypes[115] = 13;

      this.fieldIndexes.put("SummaryActualValueByLaborUnits", Integer.valueOf(115));

      this.getters[116] = boClass.getMethod("getSummaryAccountingVarianceByLaborUnits", (Class[]) null);
      this.fieldTypes[116] = 13;

      this.fieldIndexes.put("SummaryAccountingVarianceByLaborUnits", Integer.valueOf(116));

      this.getters[117] = boClass.getMethod("getSummaryAccountingVarianceByCost", (Class[]) null);
      this.fieldTypes[117] = 3;

      this.fieldIndexes.put("SummaryAccountingVarianceByCost", Integer.valueOf(117));

      this.getters[118] = boClass.getMethod("getSummaryBudgetAtCompletionByLaborUnits", (Class[]) null);
      this.fieldTypes[118] = 13;

      this.fieldIndexes.put("SummaryBudgetAtCompletionByLaborUnits", Integer.valueOf(118));

      this.getters[119] = boClass.getMethod("getSummaryCostVarianceIndexByLaborUnits", (Class[]) null);
      this.fieldTypes[119] = 5;

      this.fieldIndexes.put("SummaryCostVarianceIndexByLaborUnits", Integer.valueOf(119));

      this.getters[120] = boClass.getMethod("getSummaryScheduleVarianceIndexByLaborUnits", (Class[]) null);
      this.fieldTypes[120] = 5;

      this.fieldIndexes.put("SummaryScheduleVarianceIndexByLaborUnits", Integer.valueOf(120));

      this.getters[121] = boClass.getMethod("getSummaryEstimateAtCompletionLowPercentByLaborUnits", (Class[]) null);
      this.fieldTypes[121] = 11;

      this.fieldIndexes.put("SummaryEstimateAtCompletionLowPercentByLaborUnits", Integer.valueOf(121));

      this.getters[122] = boClass.getMethod("getSummaryEstimateAtCompletionHighPercentByLaborUnits", (Class[]) null);
      this.fieldTypes[122] = 11;

      this.fieldIndexes.put("SummaryEstimateAtCompletionHighPercentByLaborUnits", Integer.valueOf(122));

      this.getters[123] = boClass.getMethod("getSummaryPerformancePercentCompleteByLaborUnits", (Class[]) null);
      this.fieldTypes[123] = 11;

      this.fieldIndexes.put("SummaryPerformancePercentCompleteByLaborUnits", Integer.valueOf(123));

      this.getters[124] = boClass.getMethod("getSummarySchedulePercentCompleteByLaborUnits", (Class[]) null);
      this.fieldTypes[124] = 11;

      this.fieldIndexes.put("SummarySchedulePercentCompleteByLaborUnits", Integer.valueOf(124));

      this.getters[125] = boClass.getMethod("getSummaryActualTotalCost", (Class[]) null);
      this.fieldTypes[125] = 3;

      this.fieldIndexes.put("SummaryActualTotalCost", Integer.valueOf(125));

      this.getters[126] = boClass.getMethod("getSummaryAtCompletionExpenseCost", (Class[]) null);
      this.fieldTypes[126] = 3;

      this.fieldIndexes.put("SummaryAtCompletionExpenseCost", Integer.valueOf(126));

      this.getters[127] = boClass.getMethod("getSummaryLaborCostVariance", (Class[]) null);
      this.fieldTypes[127] = 3;

      this.fieldIndexes.put("SummaryLaborCostVariance", Integer.valueOf(127));

      this.getters[128] = boClass.getMethod("getSummaryNonLaborCostVariance", (Class[]) null);
      this.fieldTypes[128] = 13;

      this.fieldIndexes.put("SummaryNonLaborCostVariance", Integer.valueOf(128));

      this.getters[129] = boClass.getMethod("getSummaryExpenseCostVariance", (Class[]) null);
      this.fieldTypes[129] = 3;

      this.fieldIndexes.put("SummaryExpenseCostVariance", Integer.valueOf(129));

      this.getters[130] = boClass.getMethod("getSummaryAtCompletionTotalCostVariance", (Class[]) null);
      this.fieldTypes[130] = 3;

      this.fieldIndexes.put("SummaryAtCompletionTotalCostVariance", Integer.valueOf(130));

      // These are the audit fields. CreateDate and LastUpdateDate use code 4, like
      // LastSummarizedDate; CreateUser and LastUpdateUser use 12; none of the four is writable.
      this.getters[131] = boClass.getMethod("getCreateDate", (Class[]) null);
      this.fieldTypes[131] = 4;

      this.fieldIndexes.put("CreateDate", Integer.valueOf(131));

      this.getters[132] = boClass.getMethod("getLastUpdateDate", (Class[]) null);
      this.fieldTypes[132] = 4;

      this.fieldIndexes.put("LastUpdateDate", Integer.valueOf(132));

      this.getters[133] = boClass.getMethod("getCreateUser", (Class[]) null);
      this.fieldTypes[133] = 12;

      this.fieldIndexes.put("CreateUser", Integer.valueOf(133));

      this.getters[134] = boClass.getMethod("getLastUpdateUser", (Class[]) null);
      this.fieldTypes[134] = 12;

      this.fieldIndexes.put("LastUpdateUser", Integer.valueOf(134));

      this.getters[135] = boClass.getMethod("getSummaryMaterialCostPercentComplete", (Class[]) null);
      this.fieldTypes[135] = 11;

      this.fieldIndexes.put("SummaryMaterialCostPercentComplete", Integer.valueOf(135));

      this.getters[136] = boClass.getMethod("getSummaryNonLaborCostPercentComplete", (Class[]) null);
      this.fieldTypes[136] = 11;

      this.fieldIndexes.put("SummaryNonLaborCostPercentComplete", Integer.valueOf(136));

      this.getters[137] = boClass.getMethod("getSummaryDurationPercentOfPlanned", (Class[]) null);
      this.fieldTypes[137] = 11;

      this.fieldIndexes.put("SummaryDurationPercentOfPlanned", Integer.valueOf(137));

      this.getters[138] = boClass.getMethod("getSummaryExpenseCostPercentComplete", (Class[]) null);
      this.fieldTypes[138] = 11;

      this.fieldIndexes.put("SummaryExpenseCostPercentComplete", Integer.valueOf(138));

      this.getters[139] = boClass.getMethod("getSummaryLaborCostPercentComplete", (Class[]) null);
      this.fieldTypes[139] = 11;

      this.fieldIndexes.put("SummaryLaborCostPercentComplete", Integer.valueOf(139));

      this.getters[140] = boClass.getMethod("getSummaryMaterialCostVariance", (Class[]) null);
      this.fieldTypes[140] = 3;

      this.fieldIndexes.put("SummaryMaterialCostVariance", Integer.valueOf(140));

      this.getters[141] = boClass.getMethod("getSummaryCostPercentComplete", (Class[]) null);
      this.fieldTypes[141] = 11;

      this.fieldIndexes.put("SummaryCostPercentComplete", Integer.valueOf(141));

      this.getters[142] = boClass.getMethod("getSummaryCostVarianceIndex", (Class[]) null);
      this.fieldTypes[142] = 5;

      this.fieldIndexes.put("SummaryCostVarianceIndex", Integer.valueOf(142));

      this.getters[143] = boClass.getMethod("getSummaryScheduleVarianceIndex", (Class[]) null);
      this.fieldTypes[143] = 5;

      this.fieldIndexes.put("SummaryScheduleVarianceIndex", Integer.valueOf(143));

      // TotalFunding sits between Summary entries. Its position matters only in that its getter
      // slot must equal the index stored in fieldIndexes.
      this.getters[144] = boClass.getMethod("getTotalFunding", (Class[]) null);
      this.fieldTypes[144] = 3;

      this.fieldIndexes.put("TotalFunding", Integer.valueOf(144));

      this.getters[145] = boClass.getMethod("getSummaryUnitsPercentComplete", (Class[]) null);
      this.fieldTypes[145] = 11;

      this.fieldIndexes.put("SummaryUnitsPercentComplete", Integer.valueOf(145));

      this.getters[146] = boClass.getMethod("getSummaryPlannedCost", (Class[]) null);
      this.fieldTypes[146] = 3;

      this.fieldIndexes.put("SummaryPlannedCost", Integer.valueOf(146));

      this.getters[147] = boClass.getMethod("getSummaryPlannedNonLaborCost", (Class[]) null);
      this.fieldTypes[147] = 3;

      this.fieldIndexes.put("SummaryPlannedNonLaborCost", Integer.valueOf(147));

      this.getters[148] = boClass.getMethod("getSummaryPlannedExpenseCost", (Class[]) null);
      this.fieldTypes[148] = 3;

      this.fieldIndexes.put("SummaryPlannedExpenseCost", Integer.valueOf(148));

      this.getters[149] = boClass.getMethod("getSummaryPlannedMaterialCost", (Class[]) null);
      this.fieldTypes[149] = 3;

      this.fieldIndexes.put("SummaryPlannedMaterialCost", Integer.valueOf(149));

      this.getters[150] = boClass.getMethod("getSummaryPlannedLaborCost", (Class[]) null);
      this.fieldTypes[150] = 3;

      this.fieldIndexes.put("SummaryPlannedLaborCost", Integer.valueOf(150));

      this.getters[151] = boClass.getMethod("getSummaryPlannedNonLaborUnits", (Class[]) null);
      this.fieldTypes[151] = 13;

      this.fieldIndexes.put("SummaryPlannedNonLaborUnits", Integer.valueOf(151));

      this.getters[152] = boClass.getMethod("getSummaryPlannedLaborUnits", (Class[]) null);
      this.fieldTypes[152] = 13;

      this.fieldIndexes.put("SummaryPlannedLaborUnits", Integer.valueOf(152));

      this.getters[153] = boClass.getMethod("getSummaryPlannedStartDate", (Class[]) null);
      this.fieldTypes[153] = 1;

      this.fieldIndexes.put("SummaryPlannedStartDate", Integer.valueOf(153));

      this.getters[154] = boClass.getMethod("getSummaryPlannedFinishDate", (Class[]) null);
      this.fieldTypes[154] = 7;

      this.fieldIndexes.put("SummaryPlannedFinishDate", Integer.valueOf(154));

      // Index 155 is the last slot of the 156-element arrays. Another getter requires raising the
      // getters and fieldTypes sizes first.
      this.getters[155] = boClass.getMethod("getSummaryPlannedDuration", (Class[]) null);
      this.fieldTypes[155] = 6;

      this.fieldIndexes.put("SummaryPlannedDuration", Integer.valueOf(155));


      // Setters are looked up with an exact parameter class. A setter declared with a type other
      // than the objectIdClass, stringClass, intPrimitiveClass, costClass, endDateClass or
      // beginDateClass given here is not found, and construction fails.
      this.setters[0] = boClass.getMethod("setObjectId", objectIdClass);
      this.setterTypes[0] = 10;
      this.writableFieldIndexes.put("ObjectId", Integer.valueOf(0));

      // ParentObjectId is writable, and it is also the fill-down field and the id mapped to EPS.
      this.setters[1] = boClass.getMethod("setParentObjectId", objectIdClass);
      this.setterTypes[1] = 10;
      this.writableFieldIndexes.put("ParentObjectId", Integer.valueOf(1));

      this.setters[2] = boClass.getMethod("setName", stringClass);
      this.setterTypes[2] = 12;
      this.writableFieldIndexes.put("Name", Integer.valueOf(2));

      this.setters[3] = boClass.getMethod("setId", stringClass);
      this.setterTypes[3] = 12;
      this.writableFieldIndexes.put("Id", Integer.valueOf(3));

      this.setters[4] = boClass.getMethod("setOBSObjectId", objectIdClass);
      this.setterTypes[4] = 10;
      this.writableFieldIndexes.put("OBSObjectId", Integer.valueOf(4));

      // Parameter classes must match exactly: a setSequenceNumber declared with a parameter type
      // other than intPrimitiveClass would raise NoSuchMethodException here.
      this.setters[5] = boClass.getMethod("setSequenceNumber", intPrimitiveClass);
      this.setterTypes[5] = 9;
      this.writableFieldIndexes.put("SequenceNumber", Integer.valueOf(5));

      this.setters[6] = boClass.getMethod("setGUID", stringClass);
      this.setterTypes[6] = 12;
      this.writableFieldIndexes.put("GUID", Integer.valueOf(6));

      // OriginalBudget is the only cost field with a setter, so it is the only code-3 value
      // writable through the helper.
      this.setters[7] = boClass.getMethod("setOriginalBudget", costClass);
      this.setterTypes[7] = 3;
      this.writableFieldIndexes.put("OriginalBudget", Integer.valueOf(7));

      // The two anticipated dates take different parameter classes, endDateClass for the finish
      // and beginDateClass for the start. Their setter codes 7 and 1 match the getter codes at
      // indexes 27 and 28.
      this.setters[8] = boClass.getMethod("setAnticipatedFinishDate", endDateClass);
      this.setterTypes[8] = 7;
      this.writableFieldIndexes.put("AnticipatedFinishDate", Integer.valueOf(8));

      this.setters[9] = boClass.getMethod("setAnticipatedStartDate", beginDateClass);
      this.setterTypes[9] = 1;
      this.writableFieldIndexes.put("AnticipatedStartDate", Integer.valueOf(9));


    }
    catch (NoSuchMethodException e)
    {
        // A single failed getter or setter lookup aborts the whole constructor, with the
        // NoSuchMethodException kept as the cause. The non-nullable set and the varchar cache
        // below are then never filled.
        throw new BusinessObjectException("Unable to initialize EPSHelper object", e);
    }

    // Six fields are marked non-nullable. PlannedStartDate has only a getter; the other five,
    // ObjectId, SequenceNumber, Id, OBSObjectId and Name, also have setters.
    this.nonNullableFields.add("PlannedStartDate");

    this.nonNullableFields.add("ObjectId");

    this.nonNullableFields.add("SequenceNumber");

    this.nonNullableFields.add("Id");

    this.nonNullableFields.add("OBSObjectId");

    // Name is the last non-nullable entry. It is added just before the varchar-length caching,
    // which runs only once every table above is complete.
    this.nonNullableFields.add("Name");
    
    // Cache the var char lengths of the writable fields
    cacheVarCharLengths();
	}

}
