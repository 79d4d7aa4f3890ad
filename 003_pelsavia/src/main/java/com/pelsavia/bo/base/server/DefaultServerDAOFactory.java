/*
 * Builds a lookup from each server business object class to the data access object that serves it.
 * The constructor first gives every name in BOManifest a generic ServerDAOImpl bound to its class,
 * then overwrites selected classes with dedicated DAO implementations. setDAO can replace any
 * entry later, and getDAO returns whatever is currently stored for the exact class asked for.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.ActivityComment;
import com.pelsavia.bo.schema.server.ActivityFilter;
import com.pelsavia.bo.schema.server.ActivityRisk;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.schema.server.ResourceCode;
import com.pelsavia.bo.schema.server.ResourceCodeType;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.bo.schema.server.RiskType;
import com.pelsavia.bo.schema.server.TimesheetPeriod;
import com.pelsavia.bo.schema.server.User;

import java.util.HashMap;
import java.util.Map;

public class DefaultServerDAOFactory extends ServerDAOFactory
{
    /**
     * Keyed by exact class, so getDAO does not search superclasses; a class with no entry of its
     * own yields null.
     */
    private Map<Class<? extends BusinessObject>, ServerDAO<? extends BusinessObject>> daoMap
            = new HashMap<Class<? extends BusinessObject>, ServerDAO<? extends BusinessObject>>();
    
    protected DefaultServerDAOFactory()
    {
        // create the default implementations of DAOs
        String[] boNames = BOManifest.getBONames();
        Class<? extends BusinessObject> scls;
        for (String name : boNames)
        {
            scls = ServerBOManifest.getBOClassForName(name);
            ServerDAOImpl simpl = new ServerDAOImpl();
            simpl.setClass(scls);
            // Generic entries are stored before the specific DAOs below, so HashMap.put lets those
            // later entries replace them; swapping the order would leave the generic DAO in place.
            daoMap.put(scls, simpl);
        }
        
        //Override the Default DAO with exceptional DAOs
        daoMap.put(TimesheetPeriod.class, new ServerTimesheetPeriodDAO());
        daoMap.put(FinancialPeriod.class, new ServerFinancialPeriodDAO());
        daoMap.put(ActivityComment.class, new ServerActivityCommentDAO());
        daoMap.put(BOCalendar.class, new ServerBOCalendarDAO());
        daoMap.put(User.class, new ServerUserDAO());
        daoMap.put(ProjectCodeType.class, new ServerProjectCodeTypeDAO());
        daoMap.put(ProjectCode.class, new ServerProjectCodeDAO());
        daoMap.put(ResourceCodeType.class, new ServerResourceCodeTypeDAO());
        daoMap.put(ResourceCode.class, new ServerResourceCodeDAO());
        daoMap.put(ActivityFilter.class, new ServerActivityFilterDAO());
        daoMap.put(PrmCurrency.class, new ServerPrmCurrencyDAO());
        daoMap.put(RiskType.class, new ServerRiskTypeDAO());
        daoMap.put(Risk.class, new ServerRiskDAO());
        daoMap.put(ActivityRisk.class, new ServerTaskRiskDAO());
    }
    
    @Override
    public <T extends BusinessObject> void setDAO(Class<T> cls, ServerDAO<T> dao)
    {
        // Overwrites any earlier entry, including the defaults set in the constructor.
        daoMap.put(cls, dao);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BusinessObject> ServerDAO<T> getDAO(Class<T> cls)
    {
        // The cast goes through the raw ServerDAO type because the map's wildcard values cannot be
        // cast straight to ServerDAO<T>. The result is only as correct as the class and DAO pairs
        // that were stored.
        return (ServerDAO<T>) (ServerDAO) daoMap.get(cls);
    }
}
