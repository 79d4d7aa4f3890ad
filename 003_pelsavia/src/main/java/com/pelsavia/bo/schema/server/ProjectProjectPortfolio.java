package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Link row joining a portfolio (field 1) and a WBS (field 2), with its own id at field 0. Field 3,
 * the last update date, has a getter only. Each getter reads the same position its setter writes.
 */
public class ProjectProjectPortfolio extends BusinessObject
{
    public ProjectProjectPortfolio() throws PhoenixException
    {
        super(ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF, null);
    }
    
    public ProjectProjectPortfolio(ObjectId objID) throws PhoenixException
    {
        super(ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF, objID);
    }


    
    /**
      * <p>Description: Unique identifier for ProjectProjectPortfolio (PROJPORT) table object.</p>
      *
      */
    public void setProjectProjectPortfolioId(ObjectId projectProjectPortfolioId)
            throws PhoenixException
    {
        setObjectId(0, projectProjectPortfolioId);
    }
    /**
      * <p>Description: Unique ID of the Project Portfolio.</p>
      *
      */
    public void setPortfolioId(ObjectId portfolioId)
            throws PhoenixException
    {
        setObjectId(1, portfolioId);
    }
    /**
      * <p>Description: Unique ID of the Work Breakdown Structure (WBS).</p>
      *
      */
    public void setWbsId(ObjectId wbsId)
            throws PhoenixException
    {
        // The portfolio and WBS ids are set separately. Nothing here checks that either refers to
        // an existing record.
        setObjectId(2, wbsId);
    }
    


    /**
      * <p>Description: Unique identifier for ProjectProjectPortfolio (PROJPORT) table object.</p>
      *
      */
    public ObjectId getProjectProjectPortfolioId()
            throws PhoenixException
    {
        return getObjectId(0);
    }
    /**
      * <p>Description: Unique ID of the Project Portfolio.</p>
      *
      */
    public ObjectId getPortfolioId()
            throws PhoenixException
    {
        return getObjectId(1);
    }
    /**
      * <p>Description: Unique ID of the Work Breakdown Structure (WBS).</p>
      *
      */
    public ObjectId getWbsId()
            throws PhoenixException
    {
        return getObjectId(2);
    }
    

    /**
      * <p>Description: Date of most recent update to ProjectProjectPortfolio (PROJPORT) table object.</p>
      *
      */
    public Date getLastUpdateDate()
            throws PhoenixException
    {
        return getDate(3);
    }
}
