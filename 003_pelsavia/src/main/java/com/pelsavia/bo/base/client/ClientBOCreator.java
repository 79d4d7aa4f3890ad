/*
 * Builds business objects by reflection through a public constructor taking a session and an
 * ObjectId. The objects can then be filled from a row set row or from field default values, and
 * typed arrays of them can be made. Each object-building method funnels through create(session,
 * cls, id).
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

public class ClientBOCreator 
{	
	
	/**
	 * Every class passed to create must declare a public constructor with exactly these parameter
	 * types, because getConstructor finds only public ones.
	 */
	static final Class<?>[] PARAMETER_TYPES = {PSessionCommands.class, ObjectId.class};

	
	
	private ClientBOCreator()
	{
		// private constructor
	}
	
	
	public static <T extends BusinessObject> T create(PSessionCommands session, 
			Class<T> boCls, ObjectId id) throws PhoenixException
	{
		try
		{
			Constructor<T> constructor = boCls.getConstructor(PARAMETER_TYPES);
			Object[] initargs = {session, id};
			return constructor.newInstance(initargs);
		}
		catch (Exception e)
		{
			// Any reflection failure, such as a missing constructor or an exception thrown inside
			// it, is wrapped with the class's simple name.
			throw new PhoenixException("Unable to dynamically create Business Object of type " + boCls.getSimpleName(), e);  		
		}
	}

	

	public static <T extends BusinessObject> T create(final PSessionCommands session,
			final Class<T> boCls, PrmRowSet prs, int rowIdx) throws PhoenixException
	{
		// Created with a null id; the row's values are then copied into the object from row
		// rowIdx.
		final T bo = create(session, boCls, null);
		if (bo == null)
			return null;
		
		RowSetHelper.rowSetToBusinessObject(prs, rowIdx, bo);
		
		return bo;
	}
	
	
	
	public static <T extends BusinessObject> T createWithDefaults(final PSessionCommands session,
			final Class<T> boCls, ObjectId id) throws PhoenixException
	{
		final T bo = create(session, boCls, id);
		if (bo == null)
			return null;
		
		// The definition is looked up by class from the manifest, not taken from the new instance.
		final BusinessObjectDef boDef = ClientBOManifest.getBoDefForBOClass(boCls);
		for (FieldDef def : boDef.getFieldDef())
		{
			String defaultValue = def.getDefaultValue();
			// Only non-empty defaults are applied, each set as a string through setValue.
			if (!StrUtil.isEmpty(defaultValue))
				bo.setValue(def.getName(), defaultValue);			
		}
		
		return bo;
	}
	
	
	
	@SuppressWarnings("unchecked")
	public static <T extends BusinessObject> T[] createArray(Class<T> cls, int size)
	{
		// Array.newInstance makes an array whose runtime type is T[], so the cast holds; all
		// elements start as null.
		return (T[])Array.newInstance(cls, size);
	}

	@SuppressWarnings("unchecked")
	public static <T extends BusinessObject> T[] createArray(Class<T> cls, PrmRowSet prs, PSessionCommands session)
			throws PhoenixException, PrmRowSetException 
	{
		// One blank object is made per row. Row values are not copied here; only the row set's UDF
		// field definitions are imported into each object's definition.
		T[] objects = (T[])Array.newInstance(cls, prs.size());
	    final UDFFieldDefs udfFieldDefs = prs.getUDFFieldDefs();
		for (int i = 0; i < prs.size(); i++) 
		{
			objects[i] = create(session, cls, null);
			objects[i].getBODef().importUDFFieldDefs(udfFieldDefs);
		}
		return objects;
	}

}
