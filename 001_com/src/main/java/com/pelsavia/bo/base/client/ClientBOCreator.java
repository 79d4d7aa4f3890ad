/*
 * Builds business objects of a given class by reflection, through their public (PSessionCommands,
 * ObjectId) constructor, and builds typed arrays of them. The row-set and defaults variants start
 * from that reflective create. They then fill the object from one row, or set each field default
 * that is not empty by name. createArray either allocates an empty typed array or fills one with a
 * fresh object per row-set row.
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

public class ClientBOCreator {
    private ClientBOCreator() {}

    /**
     * Create looks up a constructor with exactly these parameter types, so each class built here
     * needs such a public constructor.
     */
    static final Class<?>[] constructorParamTypes = new
            Class<?>[]{PSessionCommands.class, ObjectId.class};

    public static <T extends BusinessObject> T create(PSessionCommands session,  Class<T> boCls, ObjectId objId) throws PhoenixException
    {
        try {
            Constructor<T> constructor = boCls.getConstructor(constructorParamTypes);
            Object[] initargs = {session, objId};
            return constructor.newInstance(initargs);
        }
        catch (Exception e)
        {
            // Any reflection failure, such as a missing constructor or an exception thrown inside
            // it, is wrapped in a PhoenixException naming the class.
            throw new PhoenixException("Unable to dynamically create Business Object of type " + boCls.getSimpleName(), e);
        }
    }


    public static <T extends BusinessObject> T create(PSessionCommands session,
                                                                         Class<T> boCls,
                                                                         PrmRowSet prmRowSet, int rowId) throws PhoenixException
    {
        // The object is created with a null ObjectId before the row's values are copied into it.
        T bo = ClientBOCreator.create(session, boCls, null);
        if (bo == null) return null;
        RowSetHelper.rowSetToBusinessObject(prmRowSet, rowId, bo);
        return bo;
    }

    public static <T extends BusinessObject> T createWithDefaults(PSessionCommands session,  Class<T> boCls, ObjectId objId) throws PhoenixException
    {
        T bo = ClientBOCreator.create(session, boCls, objId);
        if (bo == null) return null;
        
        final BusinessObjectDef boDef = ClientBOManifest.getBoDefForBOClass(boCls);
        final FieldDef[] defs = boDef.getFieldDef();
        for( FieldDef def : defs )
        {
            String defaultValue = def.getDefaultValue();
            if( !StrUtil.isEmpty( defaultValue ) )
               //set the default after initial creation
               bo.setValue( def.getName(), defaultValue );
        }
        return bo;
    }

	@SuppressWarnings("unchecked")
	public static <T extends BusinessObject> T[] createArray(Class<T> cls, int size) {
		return (T[]) Array.newInstance(cls, size);
	}
	
	@SuppressWarnings("unchecked")
    public static <T extends BusinessObject> T[] createArray( Class<T> cls, PrmRowSet prs, PSessionCommands session)
            throws PhoenixException, PrmRowSetException
    {
        T[] objects = (T[]) Array.newInstance(cls, prs.size());
        final UDFFieldDefs udfFieldDefs = prs.getUDFFieldDefs();
        for( int i = 0; i < prs.size(); ++i )
        {
            // Each element is a new object with a null id. Only the row set's UDF field
            // definitions are imported into each object's definition, and no row values are copied
            // here.
            objects[i] = create(session, cls, null);
            objects[i].getBODef().importUDFFieldDefs(udfFieldDefs);
        }
        return objects;
    }
}
