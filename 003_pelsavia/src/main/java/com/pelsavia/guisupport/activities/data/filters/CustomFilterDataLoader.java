package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.common.Item;

/**
 * CustomFilterDataLoader  is responsible to load data for Custom filter.
 */
public abstract class CustomFilterDataLoader
{
    /**
     * Constants
     */
    protected static final String DATES_ICON = "calendar.gif";//$NON-NLS-1$

    /**
     * Icon names that subclasses pass to CustomFilterData.setPickerType.
     */
    protected static final String ASSIGN_ICON = "AssignIcon.gif";//$NON-NLS-1$

    protected static final String CLEAR_ICON = "clear.gif";//$NON-NLS-1$

    /**
     * Localized operator label
     */
    protected String m_operandEqual;

    /**
     * Localized operator label
     */
    protected String m_operandNotEqual;

    /**
     * Localized operator label
     */
    protected String m_operandGreater;

    /**
     * Localized operator label
     */
    protected String m_operandGreaterEqual;

    /**
     * Localized operator label
     */
    protected String m_operandLesser;

    /**
     * Localized operator label
     */
    protected String m_operandLessEqual;

    /**
     * Localized operator label
     */
    protected String m_operandStartsWith;

    /**
     * Localized operator label
     */
    protected String m_operandEndsWith;

    /**
     * Localized operator label
     */
    protected String m_operandContains;

    /**
     * Localized operator label
     */
    protected String m_operandNotContains;

    /**
     * Localized operator label
     */
    protected String m_operandNull;

    /**
     * Localized operator label
     */
    protected String m_operandNotNull;

    /**
     * Localized operator label
     */
    protected String m_operandIsUnder;

    /**
     * This data holds the field corresponding to the selected item, i.e. the data the user sees in the GUI components
     */
    protected CustomFilterData m_customFilterData;

    /**
     * The Business Object
     */
    protected BusinessObjectDef m_boDef;

    /**
     * The context that is used by this loader
     */
    protected CustomFilterDataContext m_context;

    /**
     * Labels are read once here, so the context must already supply a localizer. A locale change
     * after construction is not picked up.
     */
    protected CustomFilterDataLoader(CustomFilterDataContext context)
    {
        m_context = context;
        StringLocalizer localizer = m_context.getLocalizer();
        m_operandEqual = localizer.getLocalString("lbl.filterEqual");//$NON-NLS-1$
        m_operandNotEqual = localizer.getLocalString("lbl.filterNotEqual");//$NON-NLS-1$
        m_operandGreater = localizer.getLocalString("lbl.filterGreaterThan");//$NON-NLS-1$
        m_operandGreaterEqual = localizer.getLocalString("lbl.filterGreaterThanEquals");//$NON-NLS-1$
        m_operandLesser = localizer.getLocalString("lbl.filterLessThan");//$NON-NLS-1$
        m_operandLessEqual = localizer.getLocalString("lbl.filterLessThanEquals");//$NON-NLS-1$
        m_operandStartsWith = localizer.getLocalString("lbl.startswith");//$NON-NLS-1$
        m_operandEndsWith = localizer.getLocalString("lbl.endswith");//$NON-NLS-1$
        m_operandContains = localizer.getLocalString("lbl.contains");//$NON-NLS-1$
        m_operandNotContains = localizer.getLocalString("lbl.doesnotcontains");//$NON-NLS-1$
        m_operandNull = localizer.getLocalString("lbl.isNull");//$NON-NLS-1$
        m_operandIsUnder = localizer.getLocalString("lbl.filterIsUnder");//$NON-NLS-1$
        m_operandNotNull = localizer.getLocalString("lbl.isNotNull");//$NON-NLS-1$
    }

    /**
     * A new CustomFilterData is made on each call. setPicker runs before setDataModel, and both
     * fill that new object through m_customFilterData.
     */
    public CustomFilterData load(Item item) throws PhoenixException
    {
        // Replaces the previous result. Objects returned by earlier calls are not changed later.
        m_customFilterData = new CustomFilterData(m_context);

        setPicker(item);
        setDataModel();

        return m_customFilterData;
    }

    /**
     * Set the required parameters to be used for custom filter based
     * on the field selected by the user and then add pickers if fields needs picker. For example Activity Owner
     * @param item the selected item.
     * @throws PhoenixException the parent exception.
     */
    public abstract void setPicker(Item item) throws PhoenixException;

    /**
     * Set the data model.
     */
    public abstract void setDataModel();

    /**
     * These accessors lock the loader, but load writes the field without the lock.
     */
    synchronized CustomFilterData getCustomFilterData()
    {
        return m_customFilterData;
    }

    synchronized void setCustomFilterData(CustomFilterData data)
    {
        m_customFilterData = data;
    }

}
