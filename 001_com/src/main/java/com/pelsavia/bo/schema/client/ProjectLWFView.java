package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ViewBusinessObject;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** 
 * A view for a lightweight activity plan.
 */
public class ProjectLWFView
    extends ViewBusinessObject
    implements Serializable {

    /** Serializable class version number. */
    private static final long serialVersionUID = -106627168380691L;

    /** Default constructor
     */
    public ProjectLWFView() {
        // No session or definition is bound, so field access depends on the base class being set
        // up elsewhere.
        super();
    }

    /**
     * Constructs a new instance of <code>ProjectLWFView</code> for the given
     * session.
     * @param session
     *   The current session.
     * @throws PhoenixException
     */
    public ProjectLWFView(PSessionCommands session) throws PhoenixException {
        // A null object ID makes this a new view record. The ViewBusinessObject base carries the
        // view-specific behaviour, including the overridden user ID accessors below.
        super(session, ProjectLWFViewDef.PROJECTLWFVIEW_DEF, null);
    }

    /** Constructs an instance of the ProjectLWFView BO with the fields associated
     * with the specified object ID.
     * 
     * @param session   The current session
     * @param objID     ObjectId of the BO.
     * @throws PhoenixException if the operation fails.
     */
    public ProjectLWFView(PSessionCommands session, ObjectId objID) throws PhoenixException {
        // Loads the stored fields of the view identified by objID.
        super(session, ProjectLWFViewDef.PROJECTLWFVIEW_DEF, objID);
    }

    /** This static method appends to the specified field names the fields for the
     * icons displayed in the UI.
     *
     * @param fieldNames    The field names to obtain.
     * @return The appended field names.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Appends icon fields declared for the ProjectLWFView definition only.
        return BusinessObject.addIconFieldNames(ProjectLWFViewDef.PROJECTLWFVIEW_DEF, fieldNames) ; 
    }

    /** 
     * Specifies the ID for the view.
     * 
     * @param projectViewId The new ProjectViewId value.
     */
    @Deprecated
    public void setProjectViewId(String projectViewId) throws PhoenixException {
        // Setters use hard-coded positions and getters use FLD_ constants, so each index must name
        // the same field as its constant.
        setValue(0, projectViewId);
    }
    
    /** 
     * Specifies the name of the view.
     *   
     * @param projectViewName The new ProjectViewName value.
     */
    @Deprecated
    public void setProjectViewName(String projectViewName) throws PhoenixException {
        setValue(1, projectViewName);
    }
    
    /** 
     * The ID of the user of the view.
     * 
     * @param userId The new UserId value.
     */
    @Override
    @Deprecated
    public void setUserId(String userId) throws PhoenixException {
        // Overrides the base class accessor so the user ID lives at position 3 of this view's
        // definition. Position 2 is skipped.
        setValue(3, userId);
    }
    
    /** 
     * The name of the user of the view.
     *   
     * @param userName The new UserName value.
     */
    @Deprecated
    public void setUserName(String userName) throws PhoenixException {
        setValue(4, userName);
    }
    
    /** 
     * Sets one value of the Array of PProjectViewUserId values.
     *     
     * @param index The index of the value to set.
     * @param projectViewUserIdArray The new PProjectViewUserId value.
     */
    public void setProjectViewUserIdArray(int index, String projectViewUserIdArray) throws PhoenixException {
        // Positions 7 and 8 hold string arrays, not single values, and are accessed with the array
        // methods. Index selects one element; whether it may exceed the current length is decided
        // by setStringAt.
        setStringAt(7, index, projectViewUserIdArray);
    }
    
    /** 
     * Sets the PProjectViewUserId[] value.
     *     
     * @param projectViewUserIdArray The Array of PProjectViewUserId values.
     */
    public void setProjectViewUserIdArray(String[] projectViewUserIdArray) throws PhoenixException {
        // Replaces the whole array at position 7. It is kept parallel with the user name array at
        // position 8, where element i of each describes the same user, so callers should update
        // both together.
        setStringArray(7, projectViewUserIdArray);
    }
    
    /** 
     * Sets one value of the Array of PProjectViewUserName values.
     *     
     * @param index The index of the value to set.
     * @param projectViewUserNameArray The new PProjectViewUserName value.
     */
    public void setProjectViewUserNameArray(int index, String projectViewUserNameArray) throws PhoenixException {
        setStringAt(8, index, projectViewUserNameArray);
    }
    
    /** 
     * Sets the PProjectViewUserName[] value.
     *     
     * @param projectViewUserNameArray The Array of PProjectViewUserName values.
     */
    public void setProjectViewUserNameArray(String[] projectViewUserNameArray) throws PhoenixException {
        // Replaces the whole user name array. Its length and order should match the user ID array
        // at position 7.
        setStringArray(8, projectViewUserNameArray);
    }
    
    /** 
     * The selected layout of columns to display on the Activities tab for lightweight activity plans.
     *     
     * @param selectedColumns The new SelectedColumns value.
     */
    @Deprecated
    public void setSelectedColumns(String selectedColumns) throws PhoenixException {
        // Positions 5 and 6 are skipped. The column, group, Gantt, filter and config settings from
        // 9 to 17 are each stored as a single string value.
        setValue(9, selectedColumns);
    }
    
    /** 
     * @param groupColumns The new GroupColumns value.
     */
    @Deprecated
    public void setGroupColumns(String groupColumns) throws PhoenixException {
        setValue(10, groupColumns);
    }
    
    /** 
     * @param ganttColumns The new GanttColumns value.
     */
    @Deprecated
    public void setGanttColumns(String ganttColumns) throws PhoenixException {
        setValue(11, ganttColumns);
    }
    
    /** 
     * @param filtersOperator The new FiltersOperator value.
     */
    @Deprecated
    public void setFiltersOperator(String filtersOperator) throws PhoenixException {
        setValue(12, filtersOperator);
    }
    
    /** 
     * @param filtersList The new FiltersList value.
     */
    @Deprecated
    public void setFiltersList(String filtersList) throws PhoenixException {
        setValue(13, filtersList);
    }
    
    /** 
     * @param filter The new Filter value.
     */
    @Deprecated
    public void setFilter(String filter) throws PhoenixException {
        setValue(14, filter);
    }
    
    /** 
     * @param viewConfig The new ViewConfig value.
     */
    @Deprecated
    public void setViewConfig(String viewConfig) throws PhoenixException {
        setValue(15, viewConfig);
    }
    
    /** 
     * The selected layout of columns to display on the Risks tab for lightweight activity plans.
     *     
     * @param selectedRisksColumns The new SelectedRisksColumns value.
     */
    @Deprecated
    public void setSelectedRisksColumns(String selectedRisksColumns) throws PhoenixException {
        setValue(16, selectedRisksColumns);
    }
    
    /** 
     * The selected layout of columns to display on the Issues tab for lightweight activity plans.
     *     
     * @param selectedIssuesColumns The new SelectedIssuesColumns value.
     */
    @Deprecated
    public void setSelectedIssuesColumns(String selectedIssuesColumns) throws PhoenixException {
        setValue(17, selectedIssuesColumns);
    }
    
    /** 
     * Specifies the ID for the view.
     * 
     * @return The ProjectViewId of the ProjectLWFView.
     */
    @Deprecated
    public String getProjectViewId() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_ProjectViewId);
    }
    
    /** 
     * Specifies the name of the view.
     * 
     * @return The ProjectViewName of the ProjectLWFView.
     */
    @Deprecated
    public String getProjectViewName() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_ProjectViewName);
    }
    
    /** 
     * The ID of the user of the view.
     * 
     * @return The UserId of the ProjectLWFView.
     */
    @Override
    @Deprecated
    public String getUserId() throws PhoenixException {
        // Reads through FLD_UserId; this must resolve to the same field as position 3 used by
        // setUserId.
        return getValue(ProjectLWFViewDef.FLD_UserId);
    }
    
    /** 
     * The name of the user of the view.
     * 
     * @return The UserName of the ProjectLWFView.
     */
    @Deprecated
    public String getUserName() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_UserName);
    }
    
    /** 
     * Gets one value of the Array of PProjectViewUserId values.
     * 
     * @param index The index of the array to retrieve.
     * @return The PProjectViewUserId at the given index.
     */
    public String getProjectViewUserIdArray(int index) throws PhoenixException {
        // Uses position 7 directly, the same slot as the setters, rather than a named constant.
        return getStringAt(7, index);
    }

    /** 
     * Gets the Array of PProjectViewUserId values.
     * 
     * @return The PProjectViewUserId[] of the ProjectLWFView.
     */
    public String[] getProjectViewUserIdArray() throws PhoenixException {
        return getStringArray(7);
    }
    
    /** 
     * Gets one value of the Array of PProjectViewUserName values.
     * 
     * @param index The index of the array to retrieve.
     * @return The PProjectViewUserName at the given index.
     */
    public String getProjectViewUserNameArray(int index) throws PhoenixException {
        return getStringAt(8, index);
    }

    /** 
     * Gets the Array of PProjectViewUserName values.
     * 
     * @return The PProjectViewUserName[] of the ProjectLWFView.
     */
    public String[] getProjectViewUserNameArray() throws PhoenixException {
        return getStringArray(8);
    }
    
    /** 
     * The selected layout of columns to display on the Activities tab for lightweight activity plans.
     * 
     * @return The SelectedColumns of the ProjectLWFView.
     */
    @Deprecated
    public String getSelectedColumns() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_SelectedColumns);
    }
    
    /** 
     * @return The GroupColumns of the ProjectLWFView.
     */
    @Deprecated
    public String getGroupColumns() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_GroupColumns);
    }
    
    /** 
     * @return The GanttColumns of the ProjectLWFView.
     */
    @Deprecated
    public String getGanttColumns() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_GanttColumns);
    }
    
    /** 
     * @return The FiltersOperator of the ProjectLWFView.
     */
    @Deprecated
    public String getFiltersOperator() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_FiltersOperator);
    }
    
    /** 
     * @return The FiltersList of the ProjectLWFView.
     */
    @Deprecated
    public String getFiltersList() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_FiltersList);
    }
    
    /** 
     * @return The Filter of the ProjectLWFView.
     */
    @Deprecated
    public String getFilter() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_Filter);
    }
    
    /** 
     * @return The ViewConfig of the ProjectLWFView.
     */
    @Deprecated
    public String getViewConfig() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_ViewConfig);
    }
    
    /** 
     * The selected layout of columns to display on the Risks tab for lightweight activity plans.
     * 
     * @return The SelectedRisksColumns of the ProjectLWFView.
     */
    @Deprecated
    public String getSelectedRisksColumns() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_SelectedRisksColumns);
    }
    
    /** 
     * The selected layout of columns to display on the Issues tab for lightweight activity plans.
     * 
     * @return The SelectedIssuesColumns of the ProjectLWFView.
     */
    @Deprecated
    public String getSelectedIssuesColumns() throws PhoenixException {
        return getValue(ProjectLWFViewDef.FLD_SelectedIssuesColumns);
    }
    
}
