/*
 * Registers the FinancialPeriodTemplate type with the client business-object layer and routes its
 * create, load, update and delete requests, in the same shape as the financial period helper. The
 * constructor fills parallel reflection tables of nine getters and three setters, with type codes
 * and name-to-index maps, plus key, non-nullable and association lists. Short overloads forward to
 * static methods on FinancialPeriodTemplate, while overloads with PRequestOptions and a RemoteTXId
 * go to BOHelperBase. Loads with a parent accept only a null parent or a Project.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class FinancialPeriodTemplateHelper extends BOHelperImpl<FinancialPeriodTemplate> implements InternalBOHelper<FinancialPeriodTemplate>
{
  /*
   * Constructor
   */
  /*package*/FinancialPeriodTemplateHelper() throws BusinessObjectException
  {
    super("FinancialPeriodTemplate", false, false, false);

    //Initialize other variables
    this.keyFields.add("ObjectId");
    this.pluralName = "FinancialPeriodTemplates";
    this.loggingFieldName = "FinancialPeriodTmplName";
    this.wsdlGroup = "Global";
    this.wsdlVersion = "V1";


    // Capacity and array length 9 must match the getter indexes 0 to 8 assigned below; a new
    // readable field needs all three grown.
    this.fieldIndexes = new HashMap<String, Integer>(9);
    this.getters = new Method[9];
    this.fieldTypes = new int[9];
    // Only three fields get setters; UsedByCount, IsShortFinancialPeriod and the create and update
    // audit fields are read-only through this helper.
    this.writableFieldIndexes = new HashMap<String, Integer>(3);
    this.setters = new Method[3];
    this.setterTypes = new int[3];

    // Pairs FinancialPeriod with loadFinancialPeriods, the same template method that
    // FinancialPeriodHelper calls when a template is the parent.
    this.addLoadAssociation("FinancialPeriod", "loadFinancialPeriods");

    //Initialize the getters; each is registered with its field type code and field index
    Class c = FinancialPeriodTemplate.class;
    try
    {
      // Each getter shares its index with fieldTypes and fieldIndexes. DefaultFlag and
      // IsShortFinancialPeriod both carry type code 2, and UsedByCount is the only field with code
      // 9.
      this.getters[0] = c.getMethod("getObjectId", (Class[])null);
      this.fieldTypes[0] = 10;
      this.fieldIndexes.put("ObjectId", Integer.valueOf(0));
      this.getters[1] = c.getMethod("getFinancialPeriodTemplateName", (Class[])null);
      this.fieldTypes[1] = 12;
      this.fieldIndexes.put("FinancialPeriodTemplateName", Integer.valueOf(1));
      this.getters[2] = c.getMethod("getDefaultFlag", (Class[])null);
      this.fieldTypes[2] = 2;
      this.fieldIndexes.put("DefaultFlag", Integer.valueOf(2));
      this.getters[3] = c.getMethod("getCreateDate", (Class[])null);
      this.fieldTypes[3] = 4;
      this.fieldIndexes.put("CreateDate", Integer.valueOf(3));
      this.getters[4] = c.getMethod("getLastUpdateDate", (Class[])null);
      this.fieldTypes[4] = 4;
      this.fieldIndexes.put("LastUpdateDate", Integer.valueOf(4));
      this.getters[5] = c.getMethod("getCreateUser", (Class[])null);
      this.fieldTypes[5] = 12;
      this.fieldIndexes.put("CreateUser", Integer.valueOf(5));
      this.getters[6] = c.getMethod("getLastUpdateUser", (Class[])null);
      this.fieldTypes[6] = 12;
      this.fieldIndexes.put("LastUpdateUser", Integer.valueOf(6));
      this.getters[7] = c.getMethod("getUsedByCount", (Class[])null);
      this.fieldTypes[7] = 9;
      this.fieldIndexes.put("UsedByCount", Integer.valueOf(7));
      this.getters[8] = c.getMethod("getIsShortFinancialPeriod", (Class[])null);
      this.fieldTypes[8] = 2;
      this.fieldIndexes.put("IsShortFinancialPeriod", Integer.valueOf(8));

      //Initialize the setters
      this.setters[0] = c.getMethod("setObjectId", this.objectIdClass);
      this.setterTypes[0] = 10;
      this.writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
      this.setters[1] = c.getMethod("setFinancialPeriodTemplateName", this.stringClass);
      this.setterTypes[1] = 12;
      this.writableFieldIndexes.put("FinancialPeriodTemplateName", Integer.valueOf(1));
      this.setters[2] = c.getMethod("setDefaultFlag", this.booleanClass);
      this.setterTypes[2] = 2;
      this.writableFieldIndexes.put("DefaultFlag", Integer.valueOf(2));
    }
    catch (NoSuchMethodException ex)
    {
      // Any accessor missing from FinancialPeriodTemplate aborts construction here, so no helper
      // is left with partly filled tables.
      throw new BusinessObjectException("Unable to initialize FinancialPeriodTemplateHelper object", ex);
    }

    //Setup the list of nonNullable fields
    this.nonNullableFields.add("ObjectId");
    this.nonNullableFields.add("FinancialPeriodTemplateName");

    //Finish
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return FinancialPeriodTemplate.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return FinancialPeriodTemplate.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return FinancialPeriodTemplate.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return FinancialPeriodTemplate.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return FinancialPeriodTemplate.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return FinancialPeriodTemplate.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // Main fields are the full field list, the same array getAllFields returns.
    return FinancialPeriodTemplate.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF;
  }

  @Override
  public FinancialPeriodTemplate newBusinessObject(Session session)
  {
    return new FinancialPeriodTemplate(session);
  }

  @Override
  public FinancialPeriodTemplate newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
  {
    return new FinancialPeriodTemplate(session, objectId);
  }

  protected FinancialPeriodTemplate newFromRowSet(Session session, PrmRowSet rowSet, int rowNum) throws BusinessObjectException
  {
	  try{
		  // A null or empty row set yields null instead of an object; rowNum is not range-checked
		  // here.
		  if (rowSet == null || rowSet.size() == 0){
			return null;
		  }
		  else {
			return new FinancialPeriodTemplate(session, rowSet, rowNum);
		  }
	  }catch(Exception ex){
	    // Any failure in the size check or the row-set constructor is rethrown as a
	    // BusinessObjectException with the original message and cause.
	    throw new BusinessObjectException(ex.getMessage(), ex);
	  }
  }

  @Override
  public FinancialPeriodTemplate[] createBusinessObjectArray(int size)
  {
    return new FinancialPeriodTemplate[size];
  }

  @Override
  public BOIterator<FinancialPeriodTemplate> load(Session session, String[] requestedFields, String expFilter, String expOrderBy, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
    //Make sure internal fields are loaded correctly
    return BOHelperBase.queryObjectsWhere(session, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, requestedFields, FinancialPeriodTemplate.getInternalDefaultLoadFields(), FinancialPeriodTemplate.getInternalAllFieldsSet(), expFilter, expOrderBy, requestOptions, faxClientId);
  }

  @Override
  public BOIterator<FinancialPeriodTemplate> load(Session session, String[] requestedFields, ObjectId[] expObjectIds, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
    //Make sure internal fields are loaded correctly
    return BOHelperBase.loadObjectsById(session, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, requestedFields, FinancialPeriodTemplate.getInternalDefaultLoadFields(), FinancialPeriodTemplate.getInternalAllFieldsSet(), expObjectIds, requestOptions, faxClientId);
  }

  @Override
  public ObjectId[] create(Session session, List bos) throws ServerException, NetworkException, BusinessObjectException
  {
    // Copies the raw List into a typed array; a non-template element makes toArray throw
    // ArrayStoreException before the create call.
    return FinancialPeriodTemplate.create(session, (FinancialPeriodTemplate[]) bos.toArray(new FinancialPeriodTemplate[bos.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List bos, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
	  // Required fields come from getRequiredCreateFields, the same list this helper reports.
	  return BOHelperBase.createObjects(session, this.getRequiredCreateFields(), (FinancialPeriodTemplate[]) bos.toArray(new FinancialPeriodTemplate[bos.size()]), requestOptions, faxClientId);
  }

  @Override
  public BOIterator<FinancialPeriodTemplate> load(Session session, BusinessObject parent, String[] requestedFields, String expFilter, String expOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent loads all templates through the session's enterprise load manager. A Project
    // parent loads its own templates with filter and order. Any other parent, including a
    // FinancialPeriod, is rejected by the exception below.
    if (parent == null)
    {
      //Return the load from the enterprise load manager
      return session.getEnterpriseLoadManager().loadFinancialPeriodTemplates(requestedFields, expFilter, expOrderBy);
    }
    else if (parent instanceof Project)
    {
      //Return the load from the current BO
      return ((Project)parent).loadFinancialPeriodTmpls(requestedFields, expFilter, expOrderBy);
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<FinancialPeriodTemplate> load(Session session, BusinessObject parent, String[] requestedFields, String expFilter, String expOrderBy, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
    // Same parent rules as the overload above, but both branches go through BOHelperBase with
    // request options.
    if (parent == null)
    {
      return BOHelperBase.queryObjectsWhere(session, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, requestedFields, FinancialPeriodTemplate.getInternalDefaultLoadFields(), FinancialPeriodTemplate.getInternalAllFieldsSet(), expFilter, expOrderBy, requestOptions, faxClientId);
    }
    else if (parent instanceof Project)
    {
      // Unlike the FinancialPeriod branches, no parent or child field names are supplied: both
      // name arrays are null.
      return BOHelperBase.queryObjects(parent,
                                       FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF,
                                       FinancialPeriodTemplate.getInternalDefaultLoadFields(),
                                       requestedFields, expFilter, expOrderBy,
                                       null,
                                       null,
                                       FinancialPeriodTemplate.getInternalAllFieldsSet(),
                                       requestOptions, faxClientId);
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<FinancialPeriodTemplate> load(Session session, String[] requestedFields, ObjectId[] objectIds) throws ServerException, NetworkException, BusinessObjectException
  {
    // Forwards to the static FinancialPeriodTemplate load by id list, without request options.
    return FinancialPeriodTemplate.load(session, requestedFields, objectIds);
  }

  @Override
  public FinancialPeriodTemplate load(Session session, String[] requestedFields, ObjectId objectId) throws ServerException, NetworkException, BusinessObjectException
  {
    return FinancialPeriodTemplate.load(session, requestedFields, objectId);
  }

  @Override
  public void update(Session session, List bos) throws ServerException, NetworkException, BusinessObjectException
  {
    // This overload calls the static FinancialPeriodTemplate.update, while updateObjects below
    // passes request options to BOHelperBase.
    FinancialPeriodTemplate.update(session, (FinancialPeriodTemplate[]) bos.toArray(new FinancialPeriodTemplate[bos.size()]));
  }

  @Override
  protected void updateObjects(Session session, List bos, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
	  BOHelperBase.updateObjects(session, (FinancialPeriodTemplate[]) bos.toArray(new FinancialPeriodTemplate[bos.size()]), requestOptions, faxClientId);
  }

  @Override
  public void delete(Session session, List bos) throws ServerException, NetworkException, BusinessObjectException
  {
    //Delete the objects
    FinancialPeriodTemplate.delete(session, (FinancialPeriodTemplate[]) bos.toArray(new FinancialPeriodTemplate[bos.size()]));
  }

  @Override
  public void delete(Session session, List bos, ObjectId replacementObjectId) throws ServerException, NetworkException, BusinessObjectException
  {
    // Replacement deletes are refused for every input; only the two-argument delete removes
    // templates.
    throw new BusinessObjectException("FinancialPeriodTemplate objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List bos, PRequestOptions requestOptions, RemoteTXId faxClientId) throws ServerException, NetworkException, BusinessObjectException
  {
	  // Passes null as the replacement id, consistent with the refusal in the three-argument
	  // delete.
	  BOHelperBase.deleteObjectsWithReplacement(session, (FinancialPeriodTemplate[]) bos.toArray(new FinancialPeriodTemplate[bos.size()]), null, requestOptions, faxClientId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int rowNum) throws BusinessObjectException
  {
    // Exposes the typed row-set factory to the base class as a BusinessObject, keeping its null
    // result for a null or empty row set.
    return newFromRowSet(session, rowSet, rowNum);
  }
}
