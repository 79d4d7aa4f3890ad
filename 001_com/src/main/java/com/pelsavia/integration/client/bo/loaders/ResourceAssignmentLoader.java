package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the ResourceAssignment objects linked to this object through the AssignmentCodeId$ column.
 */
public class ResourceAssignmentLoader extends BusinessObject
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
    protected ResourceAssignmentLoader(Session session, BusinessObjectDef boDef)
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
    protected ResourceAssignmentLoader(Session session, BusinessObjectDef boDef,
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
    protected ResourceAssignmentLoader(Session session, BusinessObjectDef boDef,
                     PrmRowSet rowset, int iIndex)
                                           throws BusinessObjectException
    {
        super(session, boDef, rowset, iIndex);
    }

    /**
     * Called internally to load all of the ResourceAssignment objects associated with this 
     * object. A where clause may be specified to limit the number of ResourceAssignment objects 
     * loaded; it is combined with the filter on this object's ObjectId. An order by clause
     * may also be specified.
     * 
     * @param fields Some or all of the fields of the ResourceAssignment BO to load; null to load all fields.
     * @param sWhereClause The criteria clause to filter the list of loaded objects.
     * @param sOrderBy The order criteria by which the objects are returned in the iterator.
     * @return An iterator of loaded objects.
     * @exception com.pelsavia.ServerException for any server side errors
     * @exception NetworkException for client/server communication errors.
     * @exception BusinessObjectException for any business object errors
     */
    protected com.pelsavia.integration.client.bo.BOIterator<ResourceAssignment> loadResourceAssignments(String[] fields,String sWhereClause,String sOrderBy) throws ServerException, NetworkException,BusinessObjectException {
        // An empty or null clause gets no " and ", so the result is never a dangling conjunction;
        // a non-empty caller clause is wrapped in parentheses, so an "or" inside it cannot escape
        // the appended filter.
        if (sWhereClause!=null&&!sWhereClause.equals("")) {
			sWhereClause="("+sWhereClause+") and ";
		} else {
			sWhereClause="";
		}
        // The owner's ObjectId is always appended last, e.g. "(Name = 'X') and AssignmentCodeId$ =
        // 123"; without it every assignment would be returned.
        sWhereClause+="AssignmentCodeId$ = "+getObjectId().toString();
        
        // The full field list is handed over as a set so requested fields can be checked against
        // it; it is rebuilt on every call.
        Set<String> hsAllFields=new HashSet<String>();
        String[] allFields=ResourceAssignment.getAllFields();
        for (int i=0;i<allFields.length;i++) {hsAllFields.add(allFields[i]);}
        

        // The two trailing nulls are passed through unchanged; the default load fields come from
        // ResourceAssignment itself.
        return BusinessObjectBase.queryIterator(session,
                                        AssignmentDef.ASSIGNMENT_DEF,
                                        ResourceAssignment.getInternalDefaultLoadFields(),
                                        fields,
                                        sWhereClause,
                                        sOrderBy,
                                        hsAllFields,
                                        null,
                                        null);
    }
}
