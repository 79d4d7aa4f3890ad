/*
 * Abstract ViewBO subtype that only publishes field-name constants and two constructors, adding no
 * behaviour of its own. Each constant re-exports the constant of the same name from
 * ActivityViewDef, except three spread and full-time-equivalent fields taken from
 * AssignmentViewDef, so subclasses and their callers can name every field through this one class.
 * The protected no-argument constructor serves creation, while the three-argument constructor
 * hands loading entirely to ViewBO.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.common.value.ObjectId;

/**
 * This class represents fields common to ActivityView and
 * AssignmentView.
 *
 */
public abstract class GanttViewBO extends ViewBO {
    /**
     * Kept fixed so that instances serialized before a change to this class still deserialize;
     * altering it makes Java reject those streams with InvalidClassException.
     */
    private static final long serialVersionUID = -4795153764706099768L;
    /**
     * Each value is taken from the definition class rather than repeated as a literal, so a field
     * name has one source and a rename there carries over here.
     */
    public static final String FLD_SortOrder = ActivityViewDef.FLD_SortOrder;
    public static final String FLD_ShowSpotlight = ActivityViewDef.FLD_ShowSpotlight;
    public static final String FLD_ShowGanttShading = ActivityViewDef.FLD_ShowGanttShading;
    public static final String FLD_ShowProgressBar = ActivityViewDef.FLD_ShowProgressBar;
    public static final String FLD_ShowCritical = ActivityViewDef.FLD_ShowCritical;
    public static final String FLD_ShowBarNecking = ActivityViewDef.FLD_ShowBarNecking;
    public static final String FLD_NeckByCalendar = ActivityViewDef.FLD_NeckByCalendar;
    public static final String FLD_NeckByActivity = ActivityViewDef.FLD_NeckByActivity;
    /**
     * Only the name is held here; this class enforces no range or default, so any checking must
     * happen where the field is read or written.
     */
    public static final String FLD_DataDateLineColor = ActivityViewDef.FLD_DataDateLineColor;
    public static final String FLD_BarDisplayTypes = ActivityViewDef.FLD_BarDisplayTypes;
    public static final String FLD_BandBarColor = ActivityViewDef.FLD_BandBarColor;
    public static final String FLD_BarColors = ActivityViewDef.FLD_BarColors;
    public static final String FLD_BarSizes = ActivityViewDef.FLD_BarSizes;
    public static final String FLD_GradientBars = ActivityViewDef.FLD_GradientBars;
    public static final String FLD_ProgressBarColor = ActivityViewDef.FLD_ProgressBarColor;
    public static final String FLD_LabelField = ActivityViewDef.FLD_LabelField;
    public static final String FLD_LabelPosition = ActivityViewDef.FLD_LabelPosition;
    public static final String FLD_LabelFont = ActivityViewDef.FLD_LabelFont;
    public static final String FLD_LabelOffset = ActivityViewDef.FLD_LabelOffset;
    public static final String FLD_GanttShadingColor = ActivityViewDef.FLD_GanttShadingColor;
    public static final String FLD_Timescale = ActivityViewDef.FLD_Timescale;
    public static final String FLD_GanttMode = ActivityViewDef.FLD_GanttMode;
    /**
     * SelectedColumns and SelectedColumnsAlias are distinct field names, so the column list and
     * its aliases are read and written as separate values.
     */
    public static final String FLD_SelectedColumns = ActivityViewDef.FLD_SelectedColumns;
    public static final String FLD_SelectedColumnsAlias = ActivityViewDef.FLD_SelectedColumnsAlias;
    public static final String FLD_ActivityCodeBars = ActivityViewDef.FLD_ActivityCodeBars;
    public static final String FLD_BarUDFStart = ActivityViewDef.FLD_BarUDFStart;
    public static final String FLD_BarUDFFinish = ActivityViewDef.FLD_BarUDFFinish;
    /**
     * These three are taken from AssignmentViewDef rather than ActivityViewDef, the only constants
     * here with that source, yet every subclass inherits them alike.
     */
    public static final String FLD_SelectedSpreadFieldList = AssignmentViewDef.FLD_SelectedSpreadFieldList;
    public static final String FLD_SpreadRange = AssignmentViewDef.FLD_SpreadRange;
    public static final String FLD_FullTimeEquivalent = AssignmentViewDef.FLD_FullTimeEquivalent;
    /**
     * The progress-line settings are split across seven fields, from type through baseline type,
     * each named by its own constant.
     */
    public static final String FLD_ProgressLineType = ActivityViewDef.FLD_ProgressLineType;
    public static final String FLD_ProgressLineStyle = ActivityViewDef.FLD_ProgressLineStyle;
    public static final String FLD_ProgressLineSize = ActivityViewDef.FLD_ProgressLineSize;
    public static final String FLD_ProgressLineColor = ActivityViewDef.FLD_ProgressLineColor;
    public static final String FLD_ProgressLineVarianceType = ActivityViewDef.FLD_ProgressLineVarianceType;
    public static final String FLD_ProgressLineProgressType = ActivityViewDef.FLD_ProgressLineProgressType;
    public static final String FLD_ProgressLineBaselineType = ActivityViewDef.FLD_ProgressLineBaselineType;
    /**
     * Window, panel and column layout fields follow; like the rest they are plain names and carry
     * no default.
     */
    public static final String FLD_DetailWindowPositions = ActivityViewDef.FLD_DetailWindowPositions;
    public static final String FLD_AutoHiddenDetailWindows = ActivityViewDef.FLD_AutoHiddenDetailWindows;
    public static final String FLD_EasyEditPanels = ActivityViewDef.FLD_EasyEditPanels;
    public static final String FLD_FirstColumn = ActivityViewDef.FLD_FirstColumn;
    public static final String FLD_SortBy = ActivityViewDef.FLD_SortBy;
    public static final String FLD_WidthInfo = ActivityViewDef.FLD_WidthInfo;
    public static final String FLD_PanelType = ActivityViewDef.FLD_PanelType;
    public static final String FLD_PanelLocation = ActivityViewDef.FLD_PanelLocation;
    public static final String FLD_Groups = ActivityViewDef.FLD_Groups;
    public static final String FLD_LastSelectedChart = ActivityViewDef.FLD_LastSelectedChart;
    public static final String FLD_TableFont = ActivityViewDef.FLD_TableFont;
    /**
     * UserId is exposed like the display settings; nothing in this class ties a view to a user.
     */
    public static final String FLD_UserId = ActivityViewDef.FLD_UserId;

    /**
     * Constructor.
     */
    protected GanttViewBO() {
    }

    /**
     * Constructor that loads View using the specified Primavera session.
     * 
     * @param session Current Primavera Phoenix session
     * @param boDef The BO definition
     * @param objId object id for the View to load
     * @throws PhoenixException
     */
    public GanttViewBO(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId) throws PhoenixException {
        // Passes all three arguments through unchanged, so the loading and any PhoenixException it
        // raises come from ViewBO.
        super(session, boDef, objId);
    }
}
