/*
 * Describes AutovueAttr business objects to a generic helper base class. The constructor registers
 * the key field and names, then builds reflective getter and setter tables that can be looked up
 * by field name. The field-list methods hand back the static lists declared on AutovueAttr. Loads,
 * creates, updates and deletes either call static AutovueAttr methods or pass the shared
 * AUTOVUEATTR_DEF definition to BOHelperBase. Loads scoped to a parent accept only a null parent,
 * and row-set rows are turned into objects through fromRowSet.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AutovueAttrDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.AutovueAttr;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class AutovueAttrHelper extends BOHelperImpl<AutovueAttr> implements InternalBOHelper<AutovueAttr>
{
  /**
   * Package-private, so only code in this package can build the helper; it fails as a whole if any
   * reflective lookup below fails.
   */
  AutovueAttrHelper() throws BusinessObjectException
  {
    super("AutovueAttr", false, false,false);

    // ObjectId is the only key field registered for this type.
    keyFields.add("ObjectId");
    pluralName = "AutovueAttrs";
    loggingFieldName = "";
    wsdlGroup = "Global";
    wsdlVersion = "V1";

    // Field index.
    fieldIndexes = new HashMap<String, Integer>(7);

    // Access methods.
    getters = new Method[7];

    // Property types.
    fieldTypes = new int[7];

    // WRITABLE FIELDS INDEX
    writableFieldIndexes = new HashMap<String, Integer>(3);

    // Write methods for the WRITABLE_FIELDS
    setters = new Method[3];

    // Write properties types for the WRITABLE_FIELDS
    setterTypes = new int[3];


    // A raw Class is enough here, because only getMethod is called on it.
    Class cls = AutovueAttr.class;

    try
    {
      // Each read slot i ties together getters[i], fieldTypes[i] and the fieldIndexes
      // entry for the same name. All three must change together, because lookups by name go
      // through the index into both arrays.
      getters[0] = cls.getMethod("getAVPropertyId", (Class[])null);
      // Each getter is paired with a numeric type code; the writable tables below reuse the same
      // code for the same field, for example 10 for AVPropertyId in both tables.
      fieldTypes[0] = 10;
      fieldIndexes.put("AVPropertyId", 0);
      getters[1] = cls.getMethod("getDocumentExternalKey", (Class[])null);
      fieldTypes[1] = 12;
      fieldIndexes.put("DocumentExternalKey", 1);
      getters[2] = cls.getMethod("getAVPropertyName", (Class[])null);
      fieldTypes[2] = 12;
      fieldIndexes.put("AVPropertyName", 2);
      getters[3] = cls.getMethod("getAVPropertyLastUpdated", (Class[])null);
      fieldTypes[3] = 4;
      fieldIndexes.put("AVPropertyLastUpdated", 3);
      getters[4] = cls.getMethod("getAVPropertyExternalDocKey", (Class[])null);
      fieldTypes[4] = 12;
      fieldIndexes.put("AVPropertyExternalDocKey", 4);
      getters[5] = cls.getMethod("getAVPropertyType", (Class[])null);
      fieldTypes[5] = 12;
      fieldIndexes.put("AVPropertyType", 5);
      getters[6] = cls.getMethod("getAVCreateUser", (Class[])null);
      fieldTypes[6] = 12;
      fieldIndexes.put("AVCreateUser", 6);

      // Writable slots are numbered apart from read slots, so a name must be resolved through
      // writableFieldIndexes before indexing setters. For example, AVPropertyExternalDocKey is
      // read slot 4 but write slot 2. The parameter class given to getMethod must match the
      // setter's declared type exactly, or NoSuchMethodException is thrown.
      setters[0] = cls.getMethod("setAVPropertyId", objectIdClass);
      setterTypes[0] = 10;
      writableFieldIndexes.put("AVPropertyId", 0);
      setters[1] = cls.getMethod("setDocumentExternalKey", stringClass);
      setterTypes[1] = 12;
      writableFieldIndexes.put("DocumentExternalKey", 1);
      setters[2] = cls.getMethod("setAVPropertyExternalDocKey", stringClass);
      setterTypes[2] = 12;
      writableFieldIndexes.put("AVPropertyExternalDocKey", 2);

    }
    catch(NoSuchMethodException ex)
    {
      // Any missing accessor aborts construction, and the reflective exception is kept as the
      // cause.
      throw new BusinessObjectException("Unable to initialize AutovueAttrHelper object", ex);
    }

    // Reached only after every getter and setter lookup succeeded.
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return AutovueAttr.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return AutovueAttr.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return AutovueAttr.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return AutovueAttr.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return AutovueAttr.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return AutovueAttr.getMinimumXMLExportFields();
  }
  
  /**
   * Returns the full field list rather than a separate main-field list, so main and all fields are
   * the same for this type.
   */
  @Override
  public String[] getMainFields()
  {
    return AutovueAttr.getAllFields();
  }
  
  @Override
  protected BusinessObjectDef getDef()
  {
    return AutovueAttrDef.AUTOVUEATTR_DEF;
  }

  @Override
  public AutovueAttr newBusinessObject(Session session)
  {
    return new AutovueAttr(session);
  }

  @Override
  public AutovueAttr newBusinessObject(Session session, ObjectId primaryKey) throws BusinessObjectException
  {
    return new AutovueAttr(session, primaryKey);
  }

  /**
   * Turns one row of a row set into an object for the given session.
   */
  protected AutovueAttr fromRowSet(Session session, PrmRowSet rows, int row) throws BusinessObjectException
  {
    try
    {
      // A null or empty row set gives null whatever row index is passed, so callers must handle a
      // null result.
      if(rows == null || rows.size() == 0)
      {
        return null;
      }
      else
      {
        return new AutovueAttr(session, rows, row);
      }
    }
    catch(Exception e)
    {
      // Any failure while building from the row, such as a bad row index, is rethrown as a
      // BusinessObjectException with the same message and cause.
      throw new BusinessObjectException(e.getMessage(),e);
    }
  }

  @Override
  public AutovueAttr[] createBusinessObjectArray(int size)
  {
    return new AutovueAttr[size];
  }

  /**
   * Uses the shared definition together with the default-load and all-fields sets, so the caller's
   * field list can be resolved against them.
   */
  @Override
  public BOIterator<AutovueAttr> load(Session session, String fields[], String whereClause,
                                      String orderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadByWhereClause(session, AutovueAttrDef.AUTOVUEATTR_DEF,
                                fields, AutovueAttr.getInternalDefaultLoadFields(),
                                AutovueAttr.getInternalAllFieldsSet(), whereClause,
                                orderBy, options, txId);
  }

  @Override
  public BOIterator<AutovueAttr> load(Session session, String fields[], ObjectId primaryKeys[],
                                      PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same as the where-clause load, but selects rows by a list of primary keys.
    return BOHelperBase.loadByObjectIds(session, AutovueAttrDef.AUTOVUEATTR_DEF,
                          fields, AutovueAttr.getInternalDefaultLoadFields(),
                          AutovueAttr.getInternalAllFieldsSet(), primaryKeys,
                          options, txId);
  }

  /**
   * The raw List is copied into a sized AutovueAttr array; an element of another type makes
   * toArray throw ArrayStoreException.
   */
  @Override
  public ObjectId[] create(Session session, List bos) throws ServerException, NetworkException,
                                                                        BusinessObjectException
  {
    return AutovueAttr.create(session, (AutovueAttr[]) bos.toArray(new AutovueAttr[bos.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List bos, PRequestOptions options,
                                   RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes the required create fields, so the shared create path can check each new object
    // against them.
    return BOHelperBase.createBusinessObjects(session, getRequiredCreateFields(),
                                (AutovueAttr[]) bos.toArray(new AutovueAttr[bos.size()]), options,
                                txId);
  }

  /**
   * AutovueAttr has no valid parent. A null parent routes the load to the session's enterprise
   * load manager, and any non-null parent is rejected.
   */
  @Override
  public BOIterator<AutovueAttr> load(Session session, BusinessObject parent, String fields[],
                                      String whereClause, String orderBy)
                                      throws ServerException, NetworkException,
                                      BusinessObjectException
  {
    if( parent == null)
    {
      return session.getEnterpriseLoadManager().loadAutovueAttrs(fields, whereClause, orderBy);
    }
    else
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }


  /**
   * With a null parent this is the same BOHelperBase call as the options-taking where-clause load;
   * a non-null parent fails in the same way as the overload above.
   */
  @Override
  public BOIterator<AutovueAttr> load(Session session, BusinessObject parent, String fields[],
                                      String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId)
                                      throws ServerException, NetworkException,
                                      BusinessObjectException
  {
       if( parent == null )
    {
      return BOHelperBase.loadByWhereClause(session, AutovueAttrDef.AUTOVUEATTR_DEF,
                                  fields, AutovueAttr.getInternalDefaultLoadFields(),
                                  AutovueAttr.getInternalAllFieldsSet(), whereClause,
                                  orderBy, options, txId);
    }
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");

  }


  /**
   * Forwards to the static AutovueAttr.load, which takes no request options or transaction id.
   */
  @Override
  public BOIterator<AutovueAttr> load(Session session, String fields[], ObjectId primaryKeys[])
    throws ServerException, NetworkException, BusinessObjectException
  {
        return AutovueAttr.load(session, fields, primaryKeys);

  }


    /**
     * Single-key form of the forwarding load above; it returns the object itself rather than an
     * iterator.
     */
    @Override
    public AutovueAttr load(Session session, String fields[], ObjectId primaryKey)
                          throws ServerException, NetworkException,
                          BusinessObjectException
    {
        return AutovueAttr.load(session, fields, primaryKey);
    }


  @Override
  public void update(Session session, List bos) throws ServerException, NetworkException,
                                                             BusinessObjectException
  {
    // Copies the list into a typed array, as in create, before the static update call.
    AutovueAttr[] lp = (AutovueAttr[]) bos.toArray(new AutovueAttr[bos.size()]);
    AutovueAttr.update(session, lp);
  }

  @Override
  protected void updateObjects(Session session, List bos, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Transaction-aware update path, which goes through BOHelperBase rather than the static
    // AutovueAttr.update.
    BOHelperBase.updateBusinessObjects(session, (AutovueAttr[]) bos.toArray(new AutovueAttr[bos.size()]), options,
                   txId);
   }

  @Override
  public void delete(Session session, List bos) throws ServerException, NetworkException,
                                                             BusinessObjectException
  {
    // Same array conversion as update, feeding the static AutovueAttr.delete.
    AutovueAttr[] lp = (AutovueAttr[]) bos.toArray(new AutovueAttr[bos.size()]);
    AutovueAttr.delete(session, lp);
  }

  /**
   * Always throws, so a replacement parent is never accepted for this type, whatever the list
   * holds.
   */
  @Override
  public void delete(Session session, List bos, ObjectId replacementParent) throws ServerException,
                                                                                         NetworkException,
                                                                                         BusinessObjectException
  {
    throw new BusinessObjectException("AutovueAttr objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List bos, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Transaction-aware delete, which passes request options and transaction id through to
    // BOHelperBase.
    BOHelperBase.deleteBusinessObjects(session, (AutovueAttr[]) bos.toArray(new AutovueAttr[bos.size()]), null,
                             options, txId);
  }

  /**
   * Base-class hook for building objects from rows; it forwards to fromRowSet, so an empty or null
   * row set yields null here too.
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rows, int row) throws BusinessObjectException
  {
    return fromRowSet(session, rows, row);
  }
}
