package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.sql.SQLException;
import java.sql.Types;
import java.util.BitSet;

//--------------------------------------------------------------
public class ServerBOCreator
{
  /**
   * Every server BO class must have a public constructor taking a single ObjectId.
   */
  static final Class<?>[] PARAMETER_TYPES = new Class<?>[]{ObjectId.class};

//--------------------------------------------------------------
public static <T extends BusinessObject> T createBusinessObject(
    Class<T> cls,
    ObjectId objId)
    throws PhoenixException
{
  try
  {
    // getConstructor finds only public constructors. A missing constructor, or one that throws,
    // surfaces as a PhoenixException naming the type.
    Constructor<T> constructor = cls.getConstructor(PARAMETER_TYPES);
    Object[] initargs = new Object[]{objId};
    return constructor.newInstance(initargs);
  }
  catch (Exception e)
  {
    String type = cls.getSimpleName();
    throw new PhoenixException("Unable to dynamically create server side "
        + "Business Object of type " + type, e);
  }
}

//--------------------------------------------------------------
public static <T extends BusinessObject> T createBusinessObject(
    Class<T> cls,
    PrmRowSet prmRowSet,
    int rowId)
    throws PhoenixException
{
  // The object is built with a null id, and its values are then taken from the given row.
  T bo = createBusinessObject(cls, null);
  bo.setBOValue(prmRowSet, rowId);
  return bo;
}

//--------------------------------------------------------------
public static <T extends BusinessObject> T[] createArray(Class<T> cls, int size)
{
  @SuppressWarnings("unchecked")
      T[] array = (T[]) Array.newInstance(cls, size);
  return array;
}

//----------------------------------------------------------------------------
/**
 * Creates a BusinessObject from the modified fields of a PrmRowSet,
 * adding the key field to the rowset if needed.
 *
 * @param cls         Class of the BO to create
 * @param objId       key of the new BO
 *
 * @param prmRowSet   contains the BO field values
 * @param modifiedFields    a BitSet which defines which fields were modified
 *
 * @return a new T
 *
 * @exception PhoenixException Thrown if a new BO could not be created
 *            for some reason
 */
public static <T extends BusinessObject> T createBusinessObject(
    Class<T> cls,
    ObjectId objId,
    PrmRowSet prmRowSet,
    BitSet modifiedFields)
    throws PhoenixException
{
  String objName = cls.getSimpleName();
  BusinessObjectDef boDef = BODefFactory.getBODef(objName);

  if (objId != null)
  {
    int keyId = boDef.getKeyFieldId();
    try
    {
      // add key field to PrmRowSet
      if (!modifiedFields.get(keyId))
      {
        // The key is written as an INTEGER column value.
        Integer keyValue = objId.toInteger();
        String keyName = boDef.getFieldName(keyId);

        int column = prmRowSet.getColumnIndex(keyName);
        // Row set columns are 1-based, so an index of 0 or less means the key column is absent.
        if (column <= 0)
        {
          // add key field and set value and modified field bit
          column = prmRowSet.appendField(keyName, Types.INTEGER);
        }

        prmRowSet.updateInt(column, keyValue);
        // The caller's BitSet and row set are changed in place, and setBOValue then receives the
        // key as a modified field.
        modifiedFields.set(keyId);
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException("Error in add primary key field to PrmRowSet.",
          e);
    }
  }

  T tmpBO = createBusinessObject(cls, objId);
  if (boDef instanceof DynamicBusinessObjectDef)
  {
    tmpBO.setBODef(boDef);
  }

  tmpBO.setBOValue(prmRowSet, modifiedFields);
  return tmpBO;
}

//--------------------------------------------------------------------------
/** Create a T[] given a PrmRowSet.
 * @param cls The Class of the concrete T to create.
 * @param rowSet The rows to create business objects from.
 * @return An array of newly-created business objects given a rowset, or
 * null if the rowset is null or empty.
 * @throws PhoenixException Thrown if an exception was encountered.
 */
public static <T extends BusinessObject> T[] createArray(Class<T> cls,
                                                         PrmRowSet rowSet)
    throws PhoenixException
{
  try
  {
    if (rowSet == null)
    {
      return null;
    }

    // A null and an empty row set both give null, not an empty array, so callers must check for
    // null.
    if (rowSet.size() <= 0)
    {
      return null;
    }

    T[] objects = createArray(cls, rowSet.size());

    // Rows are 1-based; row n goes into index n - 1.
    for (int row = 1; row <= rowSet.size(); row++)
    {
      objects[row - 1] = createBusinessObject(cls, rowSet, row);
    }

    return objects;
  }
  catch (SQLException ex)
  {
    throw new PhoenixException(ex.getMessage(), ex);
  }
}

}
