package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterBO;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** variables
 *  EPSFilterId
 *  EPSFilterName
 *  UserName
 *  UserId
 *  EPSFilterUserIdArray
 *  EPSFilterUserNameArray
 *  FilterCriteria
 *  FilterCriteriaConfig
 *  FilterType
 *  ShowInToolbar
 *  AccessLevel  	
 */
 public class EPSFilter extends FilterBO implements Serializable {

    /**
     * Keep this fixed. A different value makes earlier serialized EPSFilter objects unreadable.
     */
    private static final long serialVersionUID= -4915228338463L;

    /** This constructor is used to create a new object of type "EPSFilter".
     * 
     *  @param session session instance
     *  @exception PhoenixException
     */ 
    public EPSFilter(PSessionCommands session) throws PhoenixException 
    {
        // Unlike the other classes here, this one passes through FilterBO. Several setters and
        // getters below override FilterBO methods, so FilterBO code calling setUserId,
        // setFilterCriteria, setFilterType, setShowInToolbar or setAccessLevel reaches these
        // implementations. A null ObjectId means a new filter.
        super(session, EPSFilterDef.EPSFILTER_DEF, null);
        
    } //end constructor with parameters

    /** Default constructor.
     * 
     */ 
    public EPSFilter()
    {
        // This leaves the filter without session or definition. Only the session constructors bind
        // EPSFILTER_DEF.
        super();
   }

    /** This constructor is used to create the object with the specified ObjectId.
     *
     *  @param session session instance
     *  @param objID ObjectId
     *  @exception PhoenixException
     */ 
    public EPSFilter(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        // This passes the existing filter's ObjectId to FilterBO with the same definition. The
        // setters write positions 0 to 3, 5, 6 and 8 to 12; none here writes positions 4 or 7, so
        // inserting a field in the definition would shift every later index.
        super(session, EPSFilterDef.EPSFILTER_DEF, objID);
        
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
        // The icon fields come from EPSFILTER_DEF. The method returns the extended list rather
        // than modifying anything in place.
        return BusinessObject.addIconFieldNames(EPSFilterDef.EPSFILTER_DEF, fieldList);
    }
    
    /** Set a EPSFilterId value.
     *  @param EPSFilterId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setEPSFilterId(String EPSFilterId) throws PhoenixException
        { setValue(0, EPSFilterId); }

    /** Set a EPSFilterName value.
     *  @param EPSFilterName String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setEPSFilterName(String EPSFilterName) throws PhoenixException
        { setValue(1, EPSFilterName); }

    /** Set a UserName value.
     *  @param UserName String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setUserName(String UserName) throws PhoenixException
        { setValue(2, UserName); }

    /** Set a UserId value.
     *  @param UserId String
     *  @exception PhoenixException
     */
    @Override
    @Deprecated
    public void setUserId(String UserId) throws PhoenixException
        { setValue(3, UserId); }

    /** Set a EPSFilterUserIdArray value.
     *  @param EPSFilterUserIdArray String
     *  @exception PhoenixException
     */
    public void setEPSFilterUserIdArray(int index, String EPSFilterUserIdArray) throws PhoenixException
        { setStringAt(5, index, EPSFilterUserIdArray); }

    /** Set a EPSFilterUserIdArray value.
     *  @param EPSFilterUserIdArray String[]
     *  @exception PhoenixException
     */
    public void setEPSFilterUserIdArray(String[] EPSFilterUserIdArray) throws PhoenixException
        { setStringArray(5, EPSFilterUserIdArray); }

    /** Set a EPSFilterUserNameArray value.
     *  @param EPSFilterUserNameArray String
     *  @exception PhoenixException
     */
    public void setEPSFilterUserNameArray(int index, String EPSFilterUserNameArray) throws PhoenixException
        { setStringAt(6, index, EPSFilterUserNameArray); }

    /** Set a EPSFilterUserNameArray value.
     *  @param EPSFilterUserNameArray String[]
     *  @exception PhoenixException
     */
    public void setEPSFilterUserNameArray(String[] EPSFilterUserNameArray) throws PhoenixException
        { setStringArray(6, EPSFilterUserNameArray); }

    /** Set a FilterCriteria value.
     *  @param FilterCriteria String
     *  @exception PhoenixException
     */
    @Override
    @Deprecated
    public void setFilterCriteria(String FilterCriteria) throws PhoenixException
        { setValue(8, FilterCriteria); }

    /** Set a FilterCriteriaConfig value.
     *  @param FilterCriteriaConfig String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setFilterCriteriaConfig(String FilterCriteriaConfig) throws PhoenixException
        { setValue(9, FilterCriteriaConfig); }

    /** Set a FilterType value.
     *  @param FilterType String
     *  @exception PhoenixException
     */
    @Override
    @Deprecated
    public void setFilterType(String FilterType) throws PhoenixException
        { setValue(10, FilterType); }

    /** Set a ShowInToolbar value.
     *  @param ShowInToolbar String
     *  @exception PhoenixException
     */
    @Override
    @Deprecated
    public void setShowInToolbar(String ShowInToolbar) throws PhoenixException
        { setValue(11, ShowInToolbar); }

    /** Set a AccessLevel value.
     *  @param AccessLevel String
     *  @exception PhoenixException
     */
    @Override
    @Deprecated
    public void setAccessLevel(String AccessLevel) throws PhoenixException
        { setValue(12, AccessLevel); }

    /** get the EPSFilterId value.
     * @return EPSFilterId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getEPSFilterId() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_EPSFilterId); }

    /** get the EPSFilterName value.
     * @return EPSFilterName String
     * @exception PhoenixException
     */
    @Deprecated
    public String getEPSFilterName() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_EPSFilterName); }

    /** get the UserName value.
     * @return UserName String
     * @exception PhoenixException
     */
    @Deprecated
    public String getUserName() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_UserName); }

    /** get the UserId value.
     * @return UserId String
     * @exception PhoenixException
     */
    @Override
    @Deprecated
    public String getUserId() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_UserId); }

    /** get the EPSFilterUserIdArray value.
     * @return EPSFilterUserIdArray String
     * @exception PhoenixException
     */
    public String getEPSFilterUserIdArray(int index) throws PhoenixException
        { return getStringAt(5, index); }

    /** get the EPSFilterUserIdArray value.
     * @return EPSFilterUserIdArray String[]
     * @exception PhoenixException
     */
    public String[] getEPSFilterUserIdArray() throws PhoenixException
        { return getStringArray(5); }

    /** get the EPSFilterUserNameArray value.
     * @return EPSFilterUserNameArray String
     * @exception PhoenixException
     */
    public String getEPSFilterUserNameArray(int index) throws PhoenixException
        { return getStringAt(6, index); }

    /** get the EPSFilterUserNameArray value.
     * @return EPSFilterUserNameArray String[]
     * @exception PhoenixException
     */
    public String[] getEPSFilterUserNameArray() throws PhoenixException
        { return getStringArray(6); }

    /** get the FilterCriteria value.
     * @return FilterCriteria String
     * @exception PhoenixException
     */
    @Override
    @Deprecated
    public String getFilterCriteria() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_FilterCriteria); }

    /** get the FilterCriteriaConfig value.
     * @return FilterCriteriaConfig String
     * @exception PhoenixException
     */
    @Deprecated
    public String getFilterCriteriaConfig() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_FilterCriteriaConfig); }

    /** get the FilterType value.
     * @return FilterType String
     * @exception PhoenixException
     */
    @Override
    @Deprecated
    public String getFilterType() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_FilterType); }

    /** get the ShowInToolbar value.
     * @return ShowInToolbar String
     * @exception PhoenixException
     */
    @Override
    @Deprecated
    public String getShowInToolbar() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_ShowInToolbar); }

    /** get the AccessLevel value.
     * @return AccessLevel String
     * @exception PhoenixException
     */
    @Override
    @Deprecated
    public String getAccessLevel() throws PhoenixException
        { return getValue(EPSFilterDef.FLD_AccessLevel); }

}  //end class EPSFilter
