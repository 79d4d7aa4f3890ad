/*
 * Wraps a record under ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF holding two writable
 * String fields, PortfolioId at position 0 and WbsId at position 1, plus a LastUpdateDate that can
 * only be read. Setters address fields by numeric position while getters use the definition's FLD_
 * constants, so both must describe the same layout.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ProjectProjectPortfolio business object, described by {@link ProjectProjectPortfolioDef#PROJECTPROJECTPORTFOLIO_DEF}.
 */
public class ProjectProjectPortfolio extends BusinessObject implements Serializable
{

    //	----------------------------------------------------------------------------------------------------------------
    //	Constants and constructors
    //	----------------------------------------------------------------------------------------------------------------

    private static final long serialVersionUID = 7300233663L;

    /**
     * Binds to the session with a null ObjectId, giving the base class no record identity.
     */
    public ProjectProjectPortfolio(PSessionCommands session) throws PhoenixException
    {
        super(session, ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF, null);
    }

    /**
     * Supplies no session or definition, leaving both to whatever the base no-argument constructor
     * sets up.
     */
    public ProjectProjectPortfolio()
    {
        super();
    }

    /**
     * Same as the session-only constructor but forwards objID instead of null.
     */
    public ProjectProjectPortfolio(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF, objID);
    }

    //	----------------------------------------------------------------------------------------------------------------
    //	Public methods
    //	----------------------------------------------------------------------------------------------------------------

    public static String addIconFieldNames(String sFieldList_) throws PhoenixException
    {
        // Pairs the caller's field list with this type's definition and returns the base helper's
        // string unchanged.
        return BusinessObject.addIconFieldNames(ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF, sFieldList_);
    }

    /*	field name = PortfolioId*/
    @Deprecated
    public void setPortfolioId(String portfolioId) throws PhoenixException
    {
        // Position 0 must stay aligned with FLD_PortfolioId, which getPortfolioId reads.
        this.setValue(0, portfolioId);
    }

    /*	field name = WbsId*/
    @Deprecated
    public void setWbsId(String wbsId) throws PhoenixException
    {
        this.setValue(1, wbsId);
    }

    /*	field name = PortfolioId*/
    @Deprecated
    public String getPortfolioId() throws PhoenixException
    {
        return getValue(ProjectProjectPortfolioDef.FLD_PortfolioId);
    }

    /*	field name = WbsId*/
    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        return getValue(ProjectProjectPortfolioDef.FLD_WbsId);
    }

    /*	field name = LastUpdateDate*/
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        // LastUpdateDate has no setter in this class.
        return getValue(ProjectProjectPortfolioDef.FLD_LastUpdateDate);
    }

}
