/*
 * Registers the FinancialPeriod type with the client business-object layer and routes its create,
 * load, update and delete requests. The constructor fills parallel reflection tables (getters,
 * setters, type codes and name-to-index maps) and the key, non-nullable and association lists held
 * in inherited fields. The short overloads of create, load, update and delete forward to static
 * methods on FinancialPeriod. The overloads taking PRequestOptions and a RemoteTXId go to
 * BOHelperBase instead. Loads given a parent choose their source by the parent's runtime type.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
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
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class FinancialPeriodHelper extends BOHelperImpl<FinancialPeriod> implements InternalBOHelper<FinancialPeriod>
{
  /*
   * Constructor
   */
  /*package*/FinancialPeriodHelper() throws BusinessObjectException
  {
    super("FinancialPeriod", false, false, false);

    //Initialize other variables
    this.keyFields.add("ObjectId");
    this.pluralName = "FinancialPeriods";
    // Name is the field used for logging; it is also registered below as getter and setter index 1
    // and as non-nullable.
    this.loggingFieldName = "Name";
    this.wsdlGroup = "Global";
    this.wsdlVersion = "V1";


    // The capacity 9 and the array lengths 9 must agree with the getter indexes 0 to 8 assigned
    // below; adding a readable field means growing all three, or the index assignment throws
    // ArrayIndexOutOfBoundsException.
    this.fieldIndexes = new HashMap<String, Integer>(9);
    this.getters = new Method[9];
    this.fieldTypes = new int[9];
    // Writable tables are sized 5 for setter indexes 0 to 4; CreateDate, LastUpdateDate,
    // CreateUser and LastUpdateUser get no setter, so they stay read-only through this helper.
    this.writableFieldIndexes = new HashMap<String, Integer>(5);
    this.setters = new Method[5];
    this.setterTypes = new int[5];

    // Each association pairs a related type name with the name of a load method; both related
    // types also appear as accepted parents in the load overloads below.
    this.addLoadAssociation("ActivityPeriodActual", "loadActivityPeriodActuals");
    this.addLoadAssociation("ResourceAssignmentPeriodActual", "loadResourceAssignmentPeriodActuals");

    //Initialize the getters; each is registered with its field type code and field index
    Class c = FinancialPeriod.class;
    try
    {
      // A null Class array makes getMethod look up a no-argument method. Each field keeps one
      // index across getters, fieldTypes and fieldIndexes, so ObjectId is read through getters[0]
      // with type code fieldTypes[0].
      this.getters[0] = c.getMethod("getObjectId", (Class[])null);
      this.fieldTypes[0] = 10;
      this.fieldIndexes.put("ObjectId", Integer.valueOf(0));
      this.getters[1] = c.getMethod("getName", (Class[])null);
      this.fieldTypes[1] = 12;
      this.fieldIndexes.put("Name", Integer.valueOf(1));
      this.getters[2] = c.getMethod("getStartDate", (Class[])null);
      this.fieldTypes[2] = 1;
      this.fieldIndexes.put("StartDate", Integer.valueOf(2));
      this.getters[3] = c.getMethod("getEndDate", (Class[])null);
      this.fieldTypes[3] = 7;
      this.fieldIndexes.put("EndDate", Integer.valueOf(3));
      this.getters[4] = c.getMethod("getFinancialPeriodTemplateId", (Class[])null);
      this.fieldTypes[4] = 10;
      this.fieldIndexes.put("FinancialPeriodTemplateId", Integer.valueOf(4));
      this.getters[5] = c.getMethod("getCreateDate", (Class[])null);
      this.fieldTypes[5] = 4;
      this.fieldIndexes.put("CreateDate", Integer.valueOf(5));
      this.getters[6] = c.getMethod("getLastUpdateDate", (Class[])null);
      this.fieldTypes[6] = 4;
      this.fieldIndexes.put("LastUpdateDate", Integer.valueOf(6));
      this.getters[7] = c.getMethod("getCreateUser", (Class[])null);
      this.fieldTypes[7] = 12;
      this.fieldIndexes.put("CreateUser", Integer.valueOf(7));
      this.getters[8] = c.getMethod("getLastUpdateUser", (Class[])null);
      this.fieldTypes[8] = 12;
      this.fieldIndexes.put("LastUpdateUser", Integer.valueOf(8));

      //Initialize the setters
      this.setters[0] = c.getMethod("setObjectId", this.objectIdClass);
      this.setterTypes[0] = 10;
      this.writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
      this.setters[1] = c.getMethod("setName", this.stringClass);
      this.setterTypes[1] = 12;
      this.writableFieldIndexes.put("Name", Integer.valueOf(1));
      // StartDate and EndDate are looked up with different parameter classes, beginDateClass and
      // endDateClass, in step with their different type codes 1 and 7.
      this.setters[2] = c.getMethod("setStartDate", this.beginDateClass);
      this.setterTypes[2] = 1;
      this.writableFieldIndexes.put("StartDate", Integer.valueOf(2));
      this.setters[3] = c.getMethod("setEndDate", this.endDateClass);
      this.setterTypes[3] = 7;
      this.writableFieldIndexes.put("EndDate", Integer.valueOf(3));
      this.setters[4] = c.getMethod("setFinancialPeriodTemplateId", this.objectIdClass);
      this.setterTypes[4] = 10;
      this.writableFieldIndexes.put("FinancialPeriodTemplateId", Integer.valueOf(4));
    }
    catch (NoSuchMethodException ex)
    {
      // A missing or renamed accessor on FinancialPeriod aborts construction here, so no helper
      // instance exists with partly filled tables.
      throw new BusinessObjectException("Unable to initialize FinancialPeriodHelper object", ex);
    }

    //Setup the list of nonNullable fields
    this.nonNullableFields.add("StartDate");
    // All five writable fields are non-nullable; the read-only audit fields are not listed.
    this.nonNullableFields.add("ObjectId");
    this.nonNullableFields.add("FinancialPeriodTemplateId");
    this.nonNullableFields.add("EndDate");
    this.nonNullableFields.add("Name");

    //Finish
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return FinancialPeriod.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return FinancialPeriod.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return FinancialPeriod.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return FinancialPeriod.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return FinancialPeriod.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return FinancialPeriod.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // Main fields are the full field list, the same array getAllFields returns.
    return FinancialPeriod.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return FinancialPeriodDef.FINANCIALPERIOD_DEF;
  }

  @Override
  public FinancialPeriod newBusinessObject(Session session)
  {
    return new FinancialPeriod(session);
  }

  @Override
  public FinancialPeriod newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
  {
    return new FinancialPeriod(session, objectId);
  }

  protected FinancialPeriod newFromRowSet(Session session, PrmRowSet rowSet, int rowNum) throws BusinessObjectException
  {
	  try{
		  // Returns null, not an object, when the row set is null or empty; rowNum is passed on
		  // without a range check.
		  if (rowSet == null || rowSet.size() == 0){
			  return null;
		  }
		  else {
			  return new FinancialPeriod(session, rowSet, rowNum);
		  }
	  }catch(Exception ex){
	    // Any exception from the size check or the FinancialPeriod row-set constructor is rethrown
	    // as a BusinessObjectException with the same message and the original as cause.
	    throw new BusinessObjectException(ex.getMessage(), ex);
	  }
  }

  @Override
  public FinancialPeriod[] createBusinessObjectArray(int size)
  {
    return new FinancialPeriod[size];
  }

  /**
   * Passes the caller's requestedFields together with the type's internal default load fields and
   * internal field set to BOHelperBase.queryObjectsWhere, using the same definition object that
   * getDef returns.
   */
  @Override
  public BOIterator<FinancialPeriod> load(Session session, String[] requestedFields, String expFilter, String expOrderBy, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
    //Make sure internal fields are loaded correctly
    return BOHelperBase.queryObjectsWhere(session, FinancialPeriodDef.FINANCIALPERIOD_DEF, requestedFields, FinancialPeriod.getInternalDefaultLoadFields(), FinancialPeriod.getInternalAllFieldsSet(), expFilter, expOrderBy, requestOptions, faxClientId);
  }

  /**
   * Same as the filter overload, but rows are selected by the given ObjectIds through
   * loadObjectsById.
   */
  @Override
  public BOIterator<FinancialPeriod> load(Session session, String[] requestedFields, ObjectId[] expObjectIds, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
    //Make sure internal fields are loaded correctly
    return BOHelperBase.loadObjectsById(session, FinancialPeriodDef.FINANCIALPERIOD_DEF, requestedFields, FinancialPeriod.getInternalDefaultLoadFields(), FinancialPeriod.getInternalAllFieldsSet(), expObjectIds, requestOptions, faxClientId);
  }

  @Override
  public ObjectId[] create(Session session, List bos) throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List is copied into a typed FinancialPeriod array; an element of any other type
    // makes toArray throw ArrayStoreException before anything is sent.
    return FinancialPeriod.create(session, (FinancialPeriod[]) bos.toArray(new FinancialPeriod[bos.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List bos, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
	  // Required fields come from getRequiredCreateFields, so BOHelperBase checks the same list
	  // this helper reports.
	  return BOHelperBase.createObjects(session, this.getRequiredCreateFields(), (FinancialPeriod[]) bos.toArray(new FinancialPeriod[bos.size()]), requestOptions, faxClientId);
  }

  @Override
  public BOIterator<FinancialPeriod> load(Session session, BusinessObject parent, String[] requestedFields, String expFilter, String expOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent loads all periods through the session's enterprise load manager. Each actuals
    // parent yields its one linked period, wrapped in a DetachedBOIterator, and expFilter and
    // expOrderBy are not used. A template parent returns its own periods, filtered and ordered.
    // Any other parent type reaches the exception at the end.
    if (parent == null)
    {
      //Return the load from the enterprise load manager
      return session.getEnterpriseLoadManager().loadFinancialPeriods(requestedFields, expFilter, expOrderBy);
    }
    else if (parent instanceof ResourceAssignmentPeriodActual)
    {
      //Return the load from the current BO
      return new DetachedBOIterator<FinancialPeriod>(((ResourceAssignmentPeriodActual)parent).loadFinancialPeriod(requestedFields));
    }
    else if (parent instanceof ActivityPeriodActual)
    {
      //Return the load from the current BO
      return new DetachedBOIterator<FinancialPeriod>(((ActivityPeriodActual)parent).loadFinancialPeriod(requestedFields));
    }
    else if (parent instanceof FinancialPeriodTemplate)
    {
      //Return the load from the current BO
      return ((FinancialPeriodTemplate)parent).loadFinancialPeriods(requestedFields, expFilter, expOrderBy);
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<FinancialPeriod> load(Session session, BusinessObject parent, String[] requestedFields, String expFilter, String expOrderBy, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
    // Mirrors the overload above, but every branch goes through BOHelperBase with request options,
    // and filter and order are passed on for the actuals parents as well.
    if (parent == null)
    {
      return BOHelperBase.queryObjectsWhere(session, FinancialPeriodDef.FINANCIALPERIOD_DEF, requestedFields, FinancialPeriod.getInternalDefaultLoadFields(), FinancialPeriod.getInternalAllFieldsSet(), expFilter, expOrderBy, requestOptions, faxClientId);
    }
    else if (parent instanceof ResourceAssignmentPeriodActual)
    {
      // The first name array holds the parent's field and the second the matching FinancialPeriod
      // field: the actual's FinancialPeriodObjectId is matched to the period's ObjectId.
      return BOHelperBase.queryObjects(parent,
                                       FinancialPeriodDef.FINANCIALPERIOD_DEF,
                                       FinancialPeriod.getInternalDefaultLoadFields(),
                                       requestedFields, expFilter, expOrderBy,
                                       new String[] {"FinancialPeriodObjectId"},
                                       new String[] {"ObjectId"},
                                       FinancialPeriod.getInternalAllFieldsSet(),
                                       requestOptions, faxClientId);
    }
    else if (parent instanceof ActivityPeriodActual)
    {
      // Same join as the ResourceAssignmentPeriodActual branch; the two differ only in the
      // instanceof test.
      return BOHelperBase.queryObjects(parent,
                                       FinancialPeriodDef.FINANCIALPERIOD_DEF,
                                       FinancialPeriod.getInternalDefaultLoadFields(),
                                       requestedFields, expFilter, expOrderBy,
                                       new String[] {"FinancialPeriodObjectId"},
                                       new String[] {"ObjectId"},
                                       FinancialPeriod.getInternalAllFieldsSet(),
                                       requestOptions, faxClientId);
    }
    else if (parent instanceof FinancialPeriodTemplate)
    {
      // A template parent's ObjectId is joined to this object's FinancialPeriodTemplateId, unlike
      // the actuals parents, which join on FinancialPeriodObjectId.
      return BOHelperBase.queryObjects(parent,
                                       FinancialPeriodDef.FINANCIALPERIOD_DEF,
                                       FinancialPeriod.getInternalDefaultLoadFields(),
                                       requestedFields, expFilter, expOrderBy,
                                       new String[] {"ObjectId"},
                                       new String[] {"FinancialPeriodTemplateId"},
                                       FinancialPeriod.getInternalAllFieldsSet(),
                                       requestOptions, faxClientId);
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<FinancialPeriod> load(Session session, String[] requestedFields, ObjectId[] objectIds) throws ServerException, NetworkException, BusinessObjectException
  {
    // Forwards to the static FinancialPeriod load by id list, without request options.
    return FinancialPeriod.load(session, requestedFields, objectIds);
  }

  @Override
  public FinancialPeriod load(Session session, String[] requestedFields, ObjectId objectId) throws ServerException, NetworkException, BusinessObjectException
  {
    return FinancialPeriod.load(session, requestedFields, objectId);
  }

  @Override
  public void update(Session session, List bos) throws ServerException, NetworkException, BusinessObjectException
  {
    // Same List-to-array conversion as create. This overload calls the static
    // FinancialPeriod.update, while updateObjects below passes request options to BOHelperBase.
    FinancialPeriod.update(session, (FinancialPeriod[]) bos.toArray(new FinancialPeriod[bos.size()]));
  }

  @Override
  protected void updateObjects(Session session, List bos, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
	  BOHelperBase.updateObjects(session, (FinancialPeriod[]) bos.toArray(new FinancialPeriod[bos.size()]), requestOptions, faxClientId);
  }

  @Override
  public void delete(Session session, List bos) throws ServerException, NetworkException, BusinessObjectException
  {
    //Delete the objects
    FinancialPeriod.delete(session, (FinancialPeriod[]) bos.toArray(new FinancialPeriod[bos.size()]));
  }

  @Override
  public void delete(Session session, List bos, ObjectId replacementObjectId) throws ServerException, NetworkException, BusinessObjectException
  {
    // Replacement deletes are refused for every input, even an empty list or a null replacement
    // id; the two-argument delete is the usable path.
    throw new BusinessObjectException("FinancialPeriod objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List bos, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
	  // Passes null as the replacement id, consistent with the refusal in the three-argument
	  // delete.
	  BOHelperBase.deleteObjectsWithReplacement(session, (FinancialPeriod[]) bos.toArray(new FinancialPeriod[bos.size()]), null, requestOptions, faxClientId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int rowNum) throws BusinessObjectException
  {
    // Exposes the typed row-set factory to the base class as a BusinessObject, keeping its null
    // result for a null or empty row set.
    return newFromRowSet(session, rowSet, rowNum);
  }
}
