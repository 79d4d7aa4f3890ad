package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Base for saved activity views. The FLD_ constants copy the view and assignment-view definition
 * names so callers can refer to fields through this class.
 */
public abstract class ActivityViewBO extends UserBusinessObject
{
    /**
    * The name of the field SortOrder.
    */
    public static final String FLD_SortOrder               = ActivityViewDef.FLD_SortOrder;
    /**
    * The name of the field ShowSpotlight.
    */
    public static final String FLD_ShowSpotlight           = ActivityViewDef.FLD_ShowSpotlight;
    /**
    * The name of the field ShowGanttShading.
    */
    public static final String FLD_ShowGanttShading        = ActivityViewDef.FLD_ShowGanttShading;
    /**
    * The name of the field ShowProgressBar.
    */
    public static final String FLD_ShowProgressBar         = ActivityViewDef.FLD_ShowProgressBar;
    /**
    * The name of the field ShowCritical.
    */
    public static final String FLD_ShowCritical            = ActivityViewDef.FLD_ShowCritical;
    /**
    * The name of the field ShowBarNecking.
    */
    public static final String FLD_ShowBarNecking            = ActivityViewDef.FLD_ShowBarNecking;
    /**
    * The name of the field NeckByCalendar.
    */
    public static final String FLD_NeckByCalendar            = ActivityViewDef.FLD_NeckByCalendar;
    /**
    * The name of the field NeckByActivity.
    */
    public static final String FLD_NeckByActivity            = ActivityViewDef.FLD_NeckByActivity;
    /**
    * The name of the field DataDateLineColor.
    */
    public static final String FLD_DataDateLineColor       = ActivityViewDef.FLD_DataDateLineColor;
    /**
    * The name of the field BarDisplayTypes.
    */
    public static final String FLD_BarDisplayTypes         = ActivityViewDef.FLD_BarDisplayTypes;
    /**
    * The name of the field BandBarColor.
    */
    public static final String FLD_BandBarColor         = ActivityViewDef.FLD_BandBarColor;
    
    /**
    * The name of the field BarColors.
    */
    public static final String FLD_BarColors               = ActivityViewDef.FLD_BarColors;

    /**
    * The name of the field BarSizes.
    */
    public static final String FLD_BarSizes                = ActivityViewDef.FLD_BarSizes;

    /**
    * The name of the field GradientBars.
    */
    public static final String FLD_GradientBars            = ActivityViewDef.FLD_GradientBars;
    /**
    * The name of the field ProgressBarColor.
    */
    public static final String FLD_ProgressBarColor         = ActivityViewDef.FLD_ProgressBarColor;
    /**
    * The name of the field LabelField.
    */
    public static final String FLD_LabelField               = ActivityViewDef.FLD_LabelField;

    /**
    * The name of the field LabelPosition.
    */
    public static final String FLD_LabelPosition            =  ActivityViewDef.FLD_LabelPosition;

    /**
    * The name of the field LabelFont.
    */
    public static final String FLD_LabelFont                =  ActivityViewDef.FLD_LabelFont;

    /**
    * The name of the field LabelOffset.
    */
    public static final String FLD_LabelOffset               =  ActivityViewDef.FLD_LabelOffset;
    
    /**
    * The name of the field GanttShadingColor.
    */
    public static final String FLD_GanttShadingColor       = ActivityViewDef.FLD_GanttShadingColor;

    /**
    * The name of the field Timescale.
    */
    public static final String FLD_Timescale               = ActivityViewDef.FLD_Timescale;

    /**
    * The name of the field GanttMode.
     */
    public static final String FLD_GanttMode               = ActivityViewDef.FLD_GanttMode;
    /**
     * The name of the field SelectedColumns.
     */
    public static final String FLD_SelectedColumns         = ActivityViewDef.FLD_SelectedColumns;
    /**
     * The name of the field ActivityCodeBars.
     */
    public static final String FLD_ActivityCodeBars         = ActivityViewDef.FLD_ActivityCodeBars;
    /**
     * The name of the field SelectedSpreadFieldList.
     */
    public static final String FLD_SelectedSpreadFieldList = AssignmentViewDef.FLD_SelectedSpreadFieldList;
    /**
     * The name of the field SpreadRange.
     */
    public static final String FLD_SpreadRange = AssignmentViewDef.FLD_SpreadRange;

    /**
     * The name of the field FullTimeEquivalent.
     */
    public static final String FLD_FullTimeEquivalent = AssignmentViewDef.FLD_FullTimeEquivalent;

    /**
    * The name of the field DetailWindowPositions.
    */
    public static final String FLD_DetailWindowPositions = ActivityViewDef.FLD_DetailWindowPositions;

    /**
    * The name of the field AutoHiddenDetailWindows.
    */
    public static final String FLD_AutoHiddenDetailWindows = ActivityViewDef.FLD_AutoHiddenDetailWindows;

    /**
    * The name of the field EasyEditPanels.
    */
    public static final String FLD_EasyEditPanels = ActivityViewDef.FLD_EasyEditPanels;

    /** The name of the field ProgressLineType. */
    public static final String FLD_ProgressLineType = ActivityViewDef.FLD_ProgressLineType;
    /** The name of the field ProgressLineStyle. */
    public static final String FLD_ProgressLineStyle = ActivityViewDef.FLD_ProgressLineStyle;
    /** The name of the field ProgressLineSize. */
    public static final String FLD_ProgressLineSize = ActivityViewDef.FLD_ProgressLineSize;
    /** The name of the field ProgressLineColor. */
    public static final String FLD_ProgressLineColor = ActivityViewDef.FLD_ProgressLineColor;
    /** The name of the field ProgressLineProgressType. */
    public static final String FLD_ProgressLineProgressType = ActivityViewDef.FLD_ProgressLineProgressType;
    /** The name of the field ProgressLineVarianceType. */
    public static final String FLD_ProgressLineVarianceType = ActivityViewDef.FLD_ProgressLineVarianceType;
    /** The name of the field ProgressLineBaselineType. */
    public static final String FLD_ProgressLineBaselineType = ActivityViewDef.FLD_ProgressLineBaselineType;

   /**
    *  The name of the field FiltersList.
    */
    public static final String FLD_FiltersList = ActivityViewDef.FLD_FiltersList;
    /**
    *  The name of the field FiltersOperator.
    */
    public static final String FLD_FiltersOperator = ActivityViewDef.FLD_FiltersOperator;

    /**
     * For subclasses that are built before they are linked to a session.
     */
    protected ActivityViewBO()
    {
        super();
    }

    /**
     *  Construct a ActivityView business object associated with a session and an object id.
     *. @param session Session
     *. @param boDef BO definition for this object
     *. @param objId Object id
     *. @exception com.pelsavia.PhoenixException
     */
    public ActivityViewBO (PSessionCommands session, BusinessObjectDef boDef, ObjectId objId)
        throws PhoenixException
    {
        super (session, boDef, objId);
    }

    /**
     * Layout accessors that each concrete view class implements against its own stored fields.
     */
    public abstract void setSelectedColumns (String value) throws PhoenixException;
    public abstract String getSelectedColumns () throws PhoenixException;
    public abstract String getFirstColumn () throws PhoenixException;
    public abstract String getTableFont () throws PhoenixException;
    public abstract void setSortBy (String value) throws PhoenixException;
    public abstract String getSortBy () throws PhoenixException;
    public abstract String getLastSelectedChart() throws PhoenixException;
    public abstract void setEasyEditPanels(String value) throws PhoenixException;
    public abstract String getEasyEditPanels() throws PhoenixException;
    public abstract String getTimescale() throws PhoenixException;
    public abstract String getBarSizes() throws PhoenixException;
    public abstract void setWidthInfo(String value) throws PhoenixException;
    public abstract String getWidthInfo() throws PhoenixException;
    public abstract String getPanelType() throws PhoenixException;
    public abstract String getPanelLocation() throws PhoenixException;
    public abstract String getGroups() throws PhoenixException;
    public abstract String getGanttShadingColor() throws PhoenixException;
    public abstract String getBarDisplayTypes() throws PhoenixException;
    public abstract String getLabelField() throws PhoenixException;
    public abstract String getLabelPosition() throws PhoenixException;
    public abstract String getLabelFont() throws PhoenixException;
    public abstract String getBarColors() throws PhoenixException;
    public abstract String getShowBarNecking() throws PhoenixException;
    public abstract String getDetailWindowPositions() throws PhoenixException;
    public abstract String getAutoHiddenDetailWindows() throws PhoenixException;

}
