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
import java.util.BitSet;
import java.util.List;

/**
 * A utility class used to dynamically
 * create server side Business Object
 * objects.
 */
public class ServerBOCreator
{
	/**
	 * This array of argument types is used as a
	 * parameter to Class.getConstructor() when
	 * looking up the Constructor for a Business
	 * Object Class.
	 */
	static final Class<?>[]
		OBJECT_ID_ARG_TYPES = new Class<?>[]{ ObjectId.class };

	/**
	 * Dynamically creates a Business Object.
	 *
	 * @param cls the Business Object Class.
	 *
	 * @param objId the ObjectId for the new
	 * Business Object.
	 *
	 * @return a new instance of the given Business Object Class.
	 *
	 * @throws PhoenixException if the Business Object
	 * cannot be constructed for the given Class.
	 */
	public static <T extends BusinessObject> T createBusinessObject(
		Class<T> cls, ObjectId objId) throws PhoenixException
	{
		try
		{
			// The class needs a public constructor taking an ObjectId. Any reflection failure is
			// wrapped in a PhoenixException.
			Constructor<T> constructor =
				cls.getConstructor(OBJECT_ID_ARG_TYPES);

			Object[] initargs = new Object[1];

			initargs[0] = objId;

			return constructor.newInstance(initargs);
		}
		catch (Exception e)
		{
			throw new PhoenixException("Unable to dynamically create server side Business Object of type " +
				cls.getSimpleName(), e);
		}
	}

	/**
	 * Dynamically creates a Business Object from
	 * the given PrmRowSet at the given row number.
	 *
	 * @param cls the Business Object Class.
	 *
	 * @param prmRowSet the source of the data.
	 *
	 * @param row the row from which to populate
	 * the Business Object with values.
	 *
	 * @return a new instance of the given Business Object class.
	 *
	 * @throws PhoenixException if the Business
	 * Object cannot be constructed for the given
	 * Class.
	 */
	public static <T extends BusinessObject> T createBusinessObject(
		Class<T> cls, PrmRowSet prmRowSet, int row)
		throws PhoenixException
	{
		// Created with a null ObjectId; all values come from the given row.
		T bo = createBusinessObject(cls, null);

		bo.setBOValue(prmRowSet, row);

		return bo;
	}

	/**
	 * Dynamically creates an array of Business Objects
	 * of the given length.
	 *
	 * @param cls the Business Object Class.
	 *
	 * @param size the length of the desired array.
	 *
	 * @return an array of Business Objects of the given Class.
	 */
	public static <T extends BusinessObject> T[] createArray(
		Class<T> cls, int size)
	{
		// Array.newInstance yields a real cls[] at runtime, so the unchecked cast holds.
		@SuppressWarnings("unchecked")
		T[] array = (T[])Array.newInstance(cls, size);

		return array;
	}

	/**
	 * Dynamically creates a Business Object.
	 *
	 * @param cls the Business Object Class.
	 *
	 * @param objId the ObjectId for the new
	 * Business Object.
	 *
	 * @param prmRowSet the source of the data.
	 *
	 * @param modifiedFields specifies if the field is modified as well as has data. The default is false(not modified)
	 *
	 * @return the created Business Object.
	 *
	 * @throws PhoenixException if there is an error.
	 */
	public static <T extends BusinessObject> T createBusinessObject(Class<T> cls,ObjectId objId,PrmRowSet prmRowSet, BitSet modifiedFields)
		throws PhoenixException
	{
		// The def is looked up by simple class name, so the class name must match the registered
		// definition.
		final String	boName = cls.getSimpleName();
		final BusinessObjectDef boDef	= BODefFactory.getBODef(boName);
		//Without an ObjectId no key fields are set
		if (objId != null)
		{
			//Need to make sure the Primary Key Fields are set
			final int[] keyFldIds = boDef.getKeyFieldIds();
			// Key values pair with key fields by position and must be Integers, or the cast fails
			// and is wrapped below.
			final List<Object> pkValues = objId.getPrimaryKeyObjects();
			try
			{
				//Add the primary key field(s) to the BO's RowSet if needed.
				for(int i = 0; i < keyFldIds.length; i++)
				{
					// Key fields the caller already set are left alone. Others are filled from the
					// ObjectId and marked modified.
					if (!modifiedFields.get(keyFldIds[i]))
					{
						String keyFldName = boDef.getFieldName(keyFldIds[i]);
						int column = prmRowSet.getColumnIndex(keyFldName);

						// A column index of 0 or less means the field is absent, so it is appended
						// as an INTEGER column.
						if(column <= 0)
						{
							column = prmRowSet.appendField(keyFldName, java.sql.Types.INTEGER);
						}

						prmRowSet.updateInt(column, ((Integer)pkValues.get(i)).intValue());
						modifiedFields.set(keyFldIds[i]);
					}
				}
			}
			catch(Exception e)
			{
				throw new PhoenixException("Error in add primary key field(s) to PrmRowSet.", e);
			}
		}

		T tmpBO = ServerBOCreator.createBusinessObject(cls, objId);

		// Dynamic definitions are attached to the object before its values are set.
		if (boDef instanceof DynamicBusinessObjectDef)
		{
			tmpBO.setBODef(boDef);
		}

			tmpBO.setBOValue(prmRowSet, modifiedFields);

		return tmpBO;
	}

	/**
	 * Dynamically creates an array of Business Objects
	 * using the number of rows found in the given PrmRowSet.
	 *
	 * @param cls the Business Object Class.
	 *
	 * @param rowSet the source of the data.
	 *
	 * @return an array of Business Objects of the given Class.
	 *
	 * @throws PhoenixException if there is an error.
	 */
	public static <T extends BusinessObject> T[] createArray(
		Class<T> cls, PrmRowSet rowSet) throws PhoenixException
	{
		try
		{
			// A null or empty row set gives null, not an empty array.
			if (rowSet == null || rowSet.size() <= 0)
			{
				return null;
			}

			T[] objects = createArray(cls, rowSet.size());

			// Row set rows are 1-based: a size of 3 reads rows 1, 2 and 3 into indices 0, 1 and 2.
			for (int i = 1; i <= rowSet.size(); i++)
			{
				objects[i - 1] = createBusinessObject(cls, rowSet, i);
			}

			return objects;
		}
		catch (SQLException ex)
		{
			throw new PhoenixException(ex.getMessage(), ex);
		}
	}
}
