/*
 * Serves several business object types through one class, whose constructor records the class it
 * is built for. Creation needs a single global privilege chosen by the business object name. Unit
 * measures need "162"; notebook topics, expense categories, non-work types, phases and WBS
 * resource categories need "22"; any other name falls back to "163".
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * @exclude
 */

public class GlobalPrivilegeDAO extends ServerDAOImpl
{
    /**
     * The class passed in fixes which business object this instance serves, and so which branch
     * the creation check takes.
     */
    public GlobalPrivilegeDAO(Class clazz) {setClass(clazz);}
    
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
                                                                        throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        
        // This default applies to every name the branches below do not match.
        String privilege = "163";
        
        if (UnitMeasureDef.UNITMEASURE_BO_NAME.equals(getBoName()))
        {
            privilege = "162";
        }
        else if (NotebookTopicDef.NOTEBOOKTOPIC_BO_NAME.equals(getBoName()))
        {
            privilege = "22";
        }
        else if (ExpenseCategoryDef.EXPENSECATEGORY_BO_NAME.equals(getBoName()))
        {
            privilege = "22";
        }
        else if (NonWorkTypeDef.NONWORKTYPE_BO_NAME.equals(getBoName()))
        {
            privilege = "22";
        }
        else if (PhaseDef.PHASE_BO_NAME.equals(getBoName()))
        {
            privilege = "22";
        }
        else if (WbsResourceCatgDef.WBSRESOURCECATG_BO_NAME.equals(getBoName()))
        {
            privilege = "22";
        }
        
        // The check is made for the request's user against the privilege cache of the request's
        // database; update and delete keep the inherited behaviour because they are not overridden
        // here.
        return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), privilege);
    }
}
