package com.pelsavia.guisupport.activities.data;

import static org.junit.Assert.assertEquals;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.GanttBarDisplayType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;

import org.junit.Test;

/**
 * The activity Gantt loads, besides the view's columns, the dates each secondary bar of the view
 * is drawn from.
 */
public class GanttBarColumnsTest
{
    @Test
    public void secondaryBarsOfAViewBringTheirDateColumns() throws Exception
    {
        Properties props = new Properties();
        props.setProperty("UserId", "1");
        props.setProperty("Language", "en");
        PSessionCommands session = DataLoaderSessionCreator.createSession(props);
        ActivityView view = new ActivityView(session, new ObjectId(3));
        // NO_SUCH_BAR is unknown and must add no columns. PLAN_BAR brings the planned dates and
        // FLOAT_BAR the late dates.
        view.setValue(ActivityViewDef.FLD_BarDisplayTypes, "PLAN_BAR,FLOAT_BAR,UDF_BAR,NO_SUCH_BAR");
        // bar index, UDF type id; the same UDF may start one bar and finish another
        view.setValue(ActivityViewDef.FLD_BarUDFStart, "0,21;1,22");
        view.setValue(ActivityViewDef.FLD_BarUDFFinish, "0,23;1,21;2,");

        GanttBarDisplayType[] bars = GanttBarDisplayType.csvToGanttBarDisplayTypeArray(
            view.getRawString(ActivityViewDef.FLD_BarDisplayTypes));
        ActivitiesDataLoader loader = new ActivitiesDataLoader(props);

        // The result is compared as a set, so order and repeated columns do not matter.
        assertEquals(new HashSet<String>(Arrays.asList(ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedFinish,
            ActivityDef.FLD_LateStart, ActivityDef.FLD_LateFinish, "UDF:21", "UDF:22", "UDF:23")),
            loader.getSecondaryBarColumns(bars, view));
    }
}
