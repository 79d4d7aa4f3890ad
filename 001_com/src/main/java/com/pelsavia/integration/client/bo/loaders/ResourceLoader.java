package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the Resource objects linked to this object through the ResourceCodeId$ column.
 */
public class ResourceLoader extends BusinessObject
{

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO
     * 
     */
    protected ResourceLoader(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO
     * @param  objId  the internal object identifier for this BO instance
     * @exception  BusinessObjectException  for any business object error
     */
    protected ResourceLoader(Session session, BusinessObjectDef boDef,
                     ObjectId objId)
                                           throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO 
     * @param  rowset  the underlying PrmRowSet 
     * @param  iIndex  the current index in the row set 
     * @exception  BusinessObjectException  for any business object error
     */
    protected ResourceLoader(Session session, BusinessObjectDef boDef,
                     PrmRowSet rowset, int iIndex)
                                           throws BusinessObjectException
    {
        super(session, boDef, rowset, iIndex);
    }

    /**
     * Called internally to load all of the Resource objects associated with this 
     * object. A where clause may be specified to limit the number of Resource objects 
     * loaded; it is combined with the filter on this object's ObjectId. An order by clause
     * may also be specified.
     * 
     * @param fields Some or all of the fields of the Resource BO to load; null to load all fields.
     * @param sWhereClause The criteria clause to filter the list of loaded objects.
     * @param sOrderBy The order criteria by which the objects are returned in the iterator.
     * @return An iterator of loaded objects.
     * @exception com.pelsavia.ServerException for any server side errors
     * @exception NetworkException for client/server communication errors.
     * @exception BusinessObjectException for any business object errors
     */
    protected com.pelsavia.integration.client.bo.BOIterator<Resource> loadResources(String[] fields,String sWhereClause,String sOrderBy) throws ServerException, NetworkException,BusinessObjectException {
        // A null or empty clause becomes just the ObjectId filter; otherwise the filter is
        // appended after " and " with parentheses around the caller's text.
        if (sWhereClause!=null&&!sWhereClause.equals("")) {
			sWhereClause="("+sWhereClause+") and ";
		} else {
			sWhereClause="";
		}
        // Without this filter the query would return every resource, not only those of this code.
        sWhereClause+="ResourceCodeId$ = "+getObjectId().toString();
        
        // Set of every Resource field name, rebuilt on each call and passed along with the
        // requested fields.
        Set<String> hsAllFields=new HashSet<String>();
        String[] allFields=Resource.getAllFields();
        for (int i=0;i<allFields.length;i++) {hsAllFields.add(allFields[i]);}
        

        return BusinessObjectBase.queryIterator(session,
                                        ResourceDef.RESOURCE_DEF,
                                        Resource.getInternalDefaultLoadFields(),
                                        fields,
                                        sWhereClause,
                                        sOrderBy,
                                        hsAllFields,
                                        null,
                                        null);
    }
}
