package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRolePortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Mapping class for mapping to PxRolePortfolio Business Object
 */
public class PxRolePortfolio extends BusinessObject implements Serializable {
    /**
     * Each generated class has its own fixed serialVersionUID; changing it breaks deserialization
     * of instances written with the current value.
     */
    private static final long serialVersionUID = -9138573731L;

    /**
     * Constructor.
     * Attach this instance to the database
     * @param psess
     *  session with which to attach to the database
     */
    public PxRolePortfolio(PSessionCommands psess) throws PhoenixException {
        // A null ObjectId means no external identifier is supplied, unlike the two-argument
        // constructor, which passes its oid through.
        super(psess, PxRolePortfolioDef.PXROLEPORTFOLIO_DEF, null);
    }

    /**
     * empty constructor
     */
    public PxRolePortfolio() {
        // Builds an instance with no session and no definition; the other constructors bind to the
        // database through the superclass.
        super();
    }

    /**
     * Constructs a BO with a user-specified external ObjectId.
     * Attach this instance to the database
     * @param psess
     *  session with which to attach to the database
     * @param oid
     *  external object identifier associated with this instance
     */
    public PxRolePortfolio(PSessionCommands psess, ObjectId oid)
        throws PhoenixException
    {
        super(psess, PxRolePortfolioDef.PXROLEPORTFOLIO_DEF, oid);
    }

    /**
     * Add icon field names of this Business Object to a field list.
     * @param fieldlist - the original field list to use as a base
     * @return field list with icon fields inserted as needed.
     */
    public static String addIconFieldNames(String fieldlist)
        throws PhoenixException
    {
        // The shared helper does the work; this class only supplies its own definition, so callers
        // need not name it.
        return BusinessObject.addIconFieldNames(PxRolePortfolioDef.PXROLEPORTFOLIO_DEF,
                                                fieldlist);
    }

    /**
     * Set PortfolioId
     * @param value  to supply to PortfolioId
     */
    @Deprecated
    public void setPortfolioId(String value)
        throws PhoenixException
    {
        // Setters write by position, so index 0 must stay aligned with the PortfolioId slot in the
        // definition's field order.
        this.setValue(0, value);
    }

    /**
     * Set UserName
     * @param value  to supply to UserName
     */
    @Deprecated
    public void setUserName(String value)
        throws PhoenixException
    {
        // Index 1 is the UserName slot; reordering fields in the definition would silently
        // redirect this write.
        this.setValue(1, value);
    }

    /**
     * Retrieve PortfolioId.
     * @return value of  PortfolioId field
     */
    @Deprecated
    public String getPortfolioId()
        throws PhoenixException
    {
        // Getters read by the definition's named field constant rather than by index, so only
        // setters depend on field order.
        return this.getValue(PxRolePortfolioDef.FLD_PortfolioId);
    }

    /**
     * Retrieve UserName.
     * @return value of  UserName field
     */
    @Deprecated
    public String getUserName()
        throws PhoenixException
    {
        return this.getValue(PxRolePortfolioDef.FLD_UserName);
    }

    /**
     * Retrieve CreateDate.
     * @return value of  CreateDate field
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // CreateDate and LastUpdateDate have getters but no setters here, so this class never
        // writes them.
        return this.getValue(PxRolePortfolioDef.FLD_CreateDate);
    }

    /**
     * Retrieve LastUpdateDate.
     * @return value of  LastUpdateDate field
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return this.getValue(PxRolePortfolioDef.FLD_LastUpdateDate);
    }

}
