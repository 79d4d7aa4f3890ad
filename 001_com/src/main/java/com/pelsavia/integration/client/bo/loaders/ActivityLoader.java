package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the distinct Activity objects linked to this object through ResourceId$.
 */
public class ActivityLoader extends BusinessObject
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
    protected ActivityLoader(Session session, BusinessObjectDef boDef)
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
    protected ActivityLoader(Session session, BusinessObjectDef boDef,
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
    protected ActivityLoader(Session session, BusinessObjectDef boDef,
                     PrmRowSet rowset, int iIndex)
                                           throws BusinessObjectException
    {
        super(session, boDef, rowset, iIndex);
    }

    /**
     * Called internally to load all of the distinct activities associated with this 
     * object. A where clause may be specified to limit the number of activities 
     * loaded; it is combined with the filter on this object's ObjectId. An order by clause
     * may also be specified. The NotesToResources and Feedback fields cannot be loaded
     * by this method.
     * 
     * @param fields Some or all of the fields of the Activity BO to load; null to load all fields.
     * @param sWhereClause The criteria clause to filter the list of loaded objects.
     * @param sOrderBy The order criteria by which the objects are returned in the iterator.
     * @return An iterator of loaded objects.
     * @exception com.pelsavia.ServerException for any server side errors
     * @exception NetworkException for client/server communication errors.
     * @exception BusinessObjectException for any business object errors
     */
    protected com.pelsavia.integration.client.bo.BOIterator<Activity> loadActivities(String[] fields,String sWhereClause,String sOrderBy) throws ServerException, NetworkException,BusinessObjectException {
        // The check runs before any query is built, so a request naming NotesToResources or
        // Feedback fails with no server call; a null field array skips it.
        if (fields!=null){
            for (int i=0;i<fields.length;i++){
                if ("NotesToResources".equals(fields[i])||"Feedback".equals(fields[i])){
                    throw new BusinessObjectException
                            ("Resource.loadActivities method does not support loading NotesToResources or Feedback fields.");
                }
            }
        }

        // Null or empty input yields only the ObjectId filter, and a caller clause is
        // parenthesised so it cannot widen that filter.
        if (sWhereClause!=null&&!sWhereClause.equals("")) {
			sWhereClause="("+sWhereClause+") and ";
		} else {
			sWhereClause="";
		}

        // Restricts the activities to those linked to this object's ObjectId through ResourceId$.
        sWhereClause+="ResourceId$ = "+getObjectId().toString();
        
        // "DISTINCT" is put first in the default field list so repeated joins do not return the
        // same activity twice; with three default fields the array becomes four long, e.g.
        // {"DISTINCT", f1, f2, f3}.
        String[] defaultFlds=Activity.getInternalDefaultLoadFields();
        String[] newDefaultFlds=new String[defaultFlds.length+1];
        newDefaultFlds[0]="DISTINCT";
        // The originals are shifted by one so index 0 stays free for the keyword; the source array
        // from Activity is left unmodified.
        System.arraycopy(defaultFlds,0,newDefaultFlds,1,defaultFlds.length);
        
        Set<String> hsAllFields=new HashSet<String>();
        String[] allFields=Activity.getAllFields();
        for (int i=0;i<allFields.length;i++) {hsAllFields.add(allFields[i]);}
        

        return BusinessObjectBase.queryIterator(session,
                                        ActivityDef.ACTIVITY_DEF,
                                        newDefaultFlds,
                                        fields,
                                        sWhereClause,
                                        sOrderBy,
                                        hsAllFields,
                                        null,
                                        null);
    }
}
