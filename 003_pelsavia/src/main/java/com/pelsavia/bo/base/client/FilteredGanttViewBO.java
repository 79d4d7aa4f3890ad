package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.common.value.ObjectId;

/**
 * This class represents filter fields common to gantt view classes.
 *
 */
public abstract class FilteredGanttViewBO extends GanttViewBO {
    private static final long serialVersionUID = 4560250873923664443L;   
    /**
     * These names are taken from ActivityViewDef, so every subclass uses the same filter field
     * keys.
     */
    public static final String FLD_Filter = ActivityViewDef.FLD_Filter;
    public static final String FLD_FiltersList = ActivityViewDef.FLD_FiltersList;
    public static final String FLD_FiltersOperator = ActivityViewDef.FLD_FiltersOperator;
    /**
     * Constructor.
     */
    public FilteredGanttViewBO() {
    }

    /**
     * Constructor that loads View using the specified Primavera session.
     * 
     * @param session Current Primavera Phoenix session
     * @param boDef The BO definition
     * @param objId object id for the View to load
     * @throws PhoenixException
     */
    public FilteredGanttViewBO(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId) throws PhoenixException {
        super(session, boDef, objId);
    }


    /**
     * @return the operator to use on all top level Filters
     * @throws PhoenixException if value cannot be retrieved
     */
    public String getFiltersOperator() throws PhoenixException
    {
        // The field is looked up by the literal name "FiltersOperator", not through
        // FLD_FiltersOperator. Renaming one does not rename the other.
        return getValue("FiltersOperator");
    }

    /**
     * @return the list of filters to add to the filter criteria
     * @throws PhoenixException if value cannot be retrieved
     */
    public String getFiltersList() throws PhoenixException
    {
        // The field is looked up by the literal name "FiltersList", not through FLD_FiltersList.
        return getValue("FiltersList");
    }
 
 

}
