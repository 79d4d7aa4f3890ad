package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** variables
 *  FinancialPeriodId
 *  FinancialPeriodName
 *  FinancialPeriodStartDate
 *  FinancialPeriodEndDate
 *  FinancialPeriodTmplId
 *  CreateDate
 *  LastUpdateDate
 *  CreateUser
 *  LastUpdateUser  	
 */
 public class FinancialPeriod extends BusinessObject implements Serializable {

    /**
     * Keep this stable, otherwise FinancialPeriod objects serialized earlier fail to load.
     */
    private static final long serialVersionUID= -300873514379L;

    /** This constructor is used to create a new object of type "FinancialPeriod".
     * 
     *  @param session session instance
     *  @exception PhoenixException
     */ 
    public FinancialPeriod(PSessionCommands session) throws PhoenixException 
    {
        // A null ObjectId starts a new period. Setters cover positions 0 to 4, from the id through
        // FinancialPeriodTmplId. The four audit fields (create and update date and user) have
        // getters only. Start and end dates are passed as plain strings with no ordering check in
        // this class.
        super(session, FinancialPeriodDef.FINANCIALPERIOD_DEF, null);
        
    } //end constructor with parameters

    /** Default constructor.
     * 
     */ 
    public FinancialPeriod()
    {
        // No session and no definition are set here.
        super();
   }

    /** This constructor is used to create the object with the specified ObjectId.
     *
     *  @param session session instance
     *  @param objID ObjectId
     *  @exception PhoenixException
     */ 
    public FinancialPeriod(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        // This refers to the period with the given ObjectId under FINANCIALPERIOD_DEF. Null
        // behaves like the new-object constructor.
        super(session, FinancialPeriodDef.FINANCIALPERIOD_DEF, objID);
        
    } //end constructor with parameters

    /**
     * Add the icon field names to the field list.  These fields will be appended
     * to the field list parameter.
     * @param fieldList A String consisting of the field names separated by comma.
     * @return The modified field list
     * @exception PhoenixException
     */
    public static String addIconFieldNames(String fieldList) throws PhoenixException
    {
        // This extends fieldList with the icon fields of FINANCIALPERIOD_DEF; callers must keep
        // the returned string.
        return BusinessObject.addIconFieldNames(FinancialPeriodDef.FINANCIALPERIOD_DEF, fieldList);
    }
    
    /** Set a FinancialPeriodId value.
     *  @param FinancialPeriodId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setFinancialPeriodId(String FinancialPeriodId) throws PhoenixException
        { setValue(0, FinancialPeriodId); }

    /** Set a FinancialPeriodName value.
     *  @param FinancialPeriodName String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setFinancialPeriodName(String FinancialPeriodName) throws PhoenixException
        { setValue(1, FinancialPeriodName); }

    /** Set a FinancialPeriodStartDate value.
     *  @param FinancialPeriodStartDate String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setFinancialPeriodStartDate(String FinancialPeriodStartDate) throws PhoenixException
        { setValue(2, FinancialPeriodStartDate); }

    /** Set a FinancialPeriodEndDate value.
     *  @param FinancialPeriodEndDate String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setFinancialPeriodEndDate(String FinancialPeriodEndDate) throws PhoenixException
        { setValue(3, FinancialPeriodEndDate); }

    /** Set a FinancialPeriodTmplId value.
     *  @param FinancialPeriodTmplId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setFinancialPeriodTmplId(String FinancialPeriodTmplId) throws PhoenixException
        { setValue(4, FinancialPeriodTmplId); }

    /** get the FinancialPeriodId value.
     * @return FinancialPeriodId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getFinancialPeriodId() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_FinancialPeriodId); }

    /** get the FinancialPeriodName value.
     * @return FinancialPeriodName String
     * @exception PhoenixException
     */
    @Deprecated
    public String getFinancialPeriodName() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_FinancialPeriodName); }

    /** get the FinancialPeriodStartDate value.
     * @return FinancialPeriodStartDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getFinancialPeriodStartDate() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate); }

    /** get the FinancialPeriodEndDate value.
     * @return FinancialPeriodEndDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getFinancialPeriodEndDate() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_FinancialPeriodEndDate); }

    /** get the FinancialPeriodTmplId value.
     * @return FinancialPeriodTmplId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getFinancialPeriodTmplId() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_FinancialPeriodTmplId); }

    /** get the CreateDate value.
     * @return CreateDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_CreateDate); }

    /** get the LastUpdateDate value.
     * @return LastUpdateDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_LastUpdateDate); }

    /** get the CreateUser value.
     * @return CreateUser String
     * @exception PhoenixException
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_CreateUser); }

    /** get the LastUpdateUser value.
     * @return LastUpdateUser String
     * @exception PhoenixException
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
        { return getValue(FinancialPeriodDef.FLD_LastUpdateUser); }

}  //end class FinancialPeriod
