package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ViewBusinessObject;
import com.pelsavia.bo.schema.def.StatusUpdateLWFViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side view object for a status update view. Each accessor reads or writes one slot of the
 * shared field layout held in StatusUpdateLWFViewDef, so the numeric slot indexes below must keep
 * matching that definition's field order.
 */
public class StatusUpdateLWFView 
    extends ViewBusinessObject 
    implements Serializable
{

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize,
     * because the stored identifier would no longer match.
     */
    private static final long serialVersionUID = 281415047336235L;

    /**
     * Builds a new view object bound to a session with no object id, so it starts out unattached
     * to any stored record.
     */
    public StatusUpdateLWFView( PSessionCommands session ) 
        throws PhoenixException
    {
        // A null object id is what separates this constructor from the one that loads an existing
        // record. The definition constant fixes which fields and slot indexes the accessors below
        // refer to.
        super( session, StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF, null );
    }

    /**
     * No-argument constructor, as serialization frameworks and bean-style callers need. The
     * session and definition are not set here, so the field accessors should not be called until
     * the state has been restored.
     */
    public StatusUpdateLWFView () 
    {
    }

    /**
     * Binds this view to the stored record identified by objID within the given session.
     */
    public StatusUpdateLWFView (
        PSessionCommands session,
        ObjectId objID )
        throws PhoenixException
    {
        // Uses the same definition as the new-object constructor, so the slot indexes mean the
        // same thing whichever way the object was created.
        super( session, StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF, objID );
    }

    /**
     * Passes the caller's select list, together with this class's definition, to the shared
     * BusinessObject helper. Callers therefore need no reference to the definition constant.
     */
    public static String addIconFieldNames(String selectFields) throws PhoenixException
    {
        // The result is whatever the base helper returns for this definition. No additional fields
        // are appended at this level.
        return BusinessObject.addIconFieldNames(StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF, selectFields);
    }
    

    /**
     * Method to set the value of field StatusUpdateViewId.
     *
     * @param statusUpdateViewId The value of field StatusUpdateViewId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStatusUpdateViewId(String statusUpdateViewId) throws PhoenixException {setValue(0, statusUpdateViewId);}

    /**
     * Method to set the value of field StatusUpdateViewName.
     *
     * @param statusUpdateViewName The value of field StatusUpdateViewName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStatusUpdateViewName(String statusUpdateViewName) throws PhoenixException {setValue(1, statusUpdateViewName);}

    /**
     * Method to set the value of field UserId.
     *
     * @param userId The value of field UserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Override
    @Deprecated
    public void setUserId(String userId) throws PhoenixException {setValue(3, userId);}

    /**
     * Method to set the value of field UserName.
     *
     * @param userName The value of field UserName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setUserName(String userName) throws PhoenixException {setValue(4, userName);}

    /**
     * Method to set the value of field StatusUpdateViewUserIdArray.
     *
     * @param statusUpdateViewUserIdArray The value of field StatusUpdateViewUserIdArray.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    public void setStatusUpdateViewUserIdArray(int index, String statusUpdateViewUserIdArray) throws PhoenixException {setStringAt(6, index, statusUpdateViewUserIdArray);}

    /**
     * Method to set the value of field StatusUpdateViewUserIdArray.
     *
     * @param statusUpdateViewUserIdArray The value of field StatusUpdateViewUserIdArray.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    public void setStatusUpdateViewUserIdArray(String[] statusUpdateViewUserIdArray) throws PhoenixException {setStringArray(6, statusUpdateViewUserIdArray);}

    /**
     * Method to set the value of field StatusUpdateViewUserNameArray.
     *
     * @param statusUpdateViewUserNameArray The value of field StatusUpdateViewUserNameArray.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    public void setStatusUpdateViewUserNameArray(int index, String statusUpdateViewUserNameArray) throws PhoenixException {setStringAt(7, index, statusUpdateViewUserNameArray);}

    /**
     * Method to set the value of field StatusUpdateViewUserNameArray.
     *
     * @param statusUpdateViewUserNameArray The value of field StatusUpdateViewUserNameArray.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    public void setStatusUpdateViewUserNameArray(String[] statusUpdateViewUserNameArray) throws PhoenixException {setStringArray(7, statusUpdateViewUserNameArray);}

    /**
     * Method to set the value of field SelectedColumns.
     *
     * @param selectedColumns The value of field SelectedColumns.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setSelectedColumns(String selectedColumns) throws PhoenixException {setValue(9, selectedColumns);}

    /**
     * Method to set the value of field GroupColumns.
     *
     * @param groupColumns The value of field GroupColumns.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setGroupColumns(String groupColumns) throws PhoenixException {setValue(10, groupColumns);}

    /**
     * Method to set the value of field Filter.
     *
     * @param filter The value of field Filter.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setFilter(String filter) throws PhoenixException {setValue(11, filter);}

    /**
     * Method to set the value of field FiltersOperator.
     *
     * @param filtersOperator The value of field FiltersOperator.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setFiltersOperator(String filtersOperator) throws PhoenixException {setValue(12, filtersOperator);}

    /**
     * Method to set the value of field FiltersList.
     *
     * @param filtersList The value of field FiltersList.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setFiltersList(String filtersList) throws PhoenixException {setValue(13, filtersList);}

    /**
     * Method to set the value of field ViewConfig.
     *
     * @param viewConfig The value of field ViewConfig.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setViewConfig(String viewConfig) throws PhoenixException {setValue(14, viewConfig);}

    /**
     * Method to set the value of field StatusHeld.
     *
     * @param statusHeld The value of field StatusHeld.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStatusHeld(String statusHeld) throws PhoenixException {setValue(15, statusHeld);}

    /**
     * Method to set the value of field StatusPending.
     *
     * @param statusPending The value of field StatusPending.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStatusPending(String statusPending) throws PhoenixException {setValue(16, statusPending);}

    /**
     * Method to set the value of field StatusRejected.
     *
     * @param statusRejected The value of field StatusRejected.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStatusRejected(String statusRejected) throws PhoenixException {setValue(17, statusRejected);}

    /**
     * Method to get the value of field StatusUpdateViewId.
     *
     * @return The value of field StatusUpdateViewId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStatusUpdateViewId() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_StatusUpdateViewId);}

    /**
     * Method to get the value of field StatusUpdateViewName.
     *
     * @return The value of field StatusUpdateViewName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStatusUpdateViewName() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_StatusUpdateViewName);}

    /**
     * Method to get the value of field UserId.
     *
     * @return The value of field UserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Override
    @Deprecated
    public String getUserId() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_UserId);}

    /**
     * Method to get the value of field UserName.
     *
     * @return The value of field UserName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getUserName() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_UserName);}

    /**
     * Method to get the value of field StatusUpdateViewUserIdArray.
     *
     * @return The value of field StatusUpdateViewUserIdArray.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    public String getStatusUpdateViewUserIdArray(int index) throws PhoenixException {return getStringAt(6, index);}

    /**
     * Method to get the value of field StatusUpdateViewUserIdArray.
     *
     * @return The value of field StatusUpdateViewUserIdArray.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    public String[] getStatusUpdateViewUserIdArray() throws PhoenixException {return getStringArray(6);}

    /**
     * Method to get the value of field StatusUpdateViewUserNameArray.
     *
     * @return The value of field StatusUpdateViewUserNameArray.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    public String getStatusUpdateViewUserNameArray(int index) throws PhoenixException {return getStringAt(7, index);}

    /**
     * Method to get the value of field StatusUpdateViewUserNameArray.
     *
     * @return The value of field StatusUpdateViewUserNameArray.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    public String[] getStatusUpdateViewUserNameArray() throws PhoenixException {return getStringArray(7);}

    /**
     * Method to get the value of field SelectedColumns.
     *
     * @return The value of field SelectedColumns.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getSelectedColumns() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_SelectedColumns);}

    /**
     * Method to get the value of field GroupColumns.
     *
     * @return The value of field GroupColumns.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getGroupColumns() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_GroupColumns);}

    /**
     * Method to get the value of field Filter.
     *
     * @return The value of field Filter.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getFilter() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_Filter);}

    /**
     * Method to get the value of field FiltersOperator.
     *
     * @return The value of field FiltersOperator.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getFiltersOperator() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_FiltersOperator);}

    /**
     * Method to get the value of field FiltersList.
     *
     * @return The value of field FiltersList.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getFiltersList() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_FiltersList);}

    /**
     * Method to get the value of field ViewConfig.
     *
     * @return The value of field ViewConfig.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getViewConfig() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_ViewConfig);}

    /**
     * Method to get the value of field StatusHeld.
     *
     * @return The value of field StatusHeld.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStatusHeld() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_StatusHeld);}

    /**
     * Method to get the value of field StatusPending.
     *
     * @return The value of field StatusPending.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStatusPending() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_StatusPending);}

    /**
     * Method to get the value of field StatusRejected.
     *
     * @return The value of field StatusRejected.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStatusRejected() throws PhoenixException {return getValue(StatusUpdateLWFViewDef.FLD_StatusRejected);}

}
