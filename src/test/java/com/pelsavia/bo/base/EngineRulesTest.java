package com.pelsavia.bo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BOComparatorFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.create.CreateResourceEngine;
import com.pelsavia.bo.rules.engines.AssignmentPeriodActualRulesEngine;
import com.pelsavia.bo.rules.engines.BODataSource;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.rules.engines.SequenceNumberGenerator;
import com.pelsavia.bo.rules.update.AssignmentActualRuleUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.StatusUpdateFilter;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.MockCalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The engines' own rules under the business objects: sequence numbers for new and moved rows,
 * rollups of child rows and of database chunks, spreads over weekly buckets, and field values
 * shown and read back as text.
 */
public class EngineRulesTest
{
    private final MockPTransaction trans = new MockPTransaction();
    private Connection con;
    private Object facadeBefore;

    @Before
    public void openDatabase() throws Exception
    {
        // the engines read their settings from the server facade: every setting has its default
        Field facade = SystemFacadeFactory.class.getDeclaredField("SERVER_FACADE");
        facade.setAccessible(true);
        facadeBefore = facade.get(null);
        SystemFacadeFactory.setSystemFacade((SystemFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SystemFacade.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (args != null && args.length == 2 && (type.isInstance(args[1]) || type.isPrimitive() && type != void.class))
                    return args[1];
                return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            }));
        System.setProperty("pelsavia.h2.dir", Files.createTempDirectory("botests").toString());
        con = DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:engines", "pm", "pm");
        trans.setConnection(con);
    }

    @After
    public void closeDatabase() throws Exception
    {
        con.close();
        SystemFacadeFactory.setSystemFacade((SystemFacade) facadeBefore);
    }

    /** One stored row with a column for each field of the definition, all empty. */
    private static PrmRowSet storedRow(BusinessObjectDef def) throws Exception
    {
        PrmRowSet stored = new PrmRowSet();
        for (FieldDef field : def.getFieldDef())
        {
            stored.appendField(field.getName(), field.getSQLType());
        }
        stored.addNew();
        return stored;
    }

    /** A step of the activity as loaded, then given a new sequence number when one is asked for. */
    private static BusinessObject step(int id, int activityId, Integer requested) throws Exception
    {
        BusinessObjectDef def = ActivityStepDef.ACTIVITYSTEP_DEF;
        PrmRowSet stored = storedRow(def);
        stored.updateObject(def.getKeyFieldId() + 1, Integer.valueOf(id));
        stored.updateObject(ActivityStepDef.ID_ActivityId + 1, Integer.valueOf(activityId));
        BusinessObject bo = new BusinessObject(def, null)
        {
        };
        bo.setBOValue(stored, 1);
        if (requested != null)
        {
            bo.setInt(ActivityStepDef.ID_SequenceNum, requested.intValue());
        }
        return bo;
    }

    private List<Integer> sequence(int activityId) throws Exception
    {
        List<Integer> numbers = new ArrayList<Integer>();
        ResultSet rs = con.createStatement().executeQuery("select seq_num from taskproc where task_id = " + activityId + " order by seq_num");
        while (rs.next())
        {
            numbers.add(rs.getInt(1));
        }
        return numbers;
    }

    @Test
    public void sequenceNumbersFollowTheLastOfTheActivityAndMakeRoomForARequestedOne() throws Exception
    {
        Statement s = con.createStatement();
        s.execute("create table taskproc (proc_id number(10), task_id number(10), seq_num number(10))");
        int id = 1;
        for (int n : new int[] {10, 11, 12, 15, 40})
        {
            s.execute("insert into taskproc values (" + id++ + ", 7, " + n + ")");
        }
        // another activity numbers on its own
        s.execute("insert into taskproc values (" + id++ + ", 8, 900)");
        SequenceNumberGenerator<BusinessObject> numbering = new SequenceNumberGenerator<BusinessObject>(
            ActivityStepDef.ACTIVITYSTEP_DEF.getSequenceNumber(), new BODataSourceImpl(trans));

        BusinessObject added = step(20, 7, null);
        numbering.processSequenceNumber(added, true);
        assertEquals(50, added.getInt(ActivityStepDef.ID_SequenceNum));

        // 10 is taken: 10, 11 and 12 move up by one into the gap at 13; 15 stays
        BusinessObject inserted = step(21, 7, Integer.valueOf(10));
        numbering.processSequenceNumber(inserted, true);
        assertEquals(10, inserted.getInt(ActivityStepDef.ID_SequenceNum));
        DMLSQLClause[] moves = trans.getBatchedUpdates();
        assertEquals(1, moves.length);
        con.createStatement().executeUpdate(moves[0].getSQL());
        assertEquals(Arrays.asList(11, 12, 13, 15, 40), sequence(7));
        assertEquals(Arrays.asList(900), sequence(8));
    }

    @Test
    public void aBatchOfNewStepsIsNumberedAfterTheLastOfItsActivity() throws Exception
    {
        Statement s = con.createStatement();
        s.execute("create table taskproc (proc_id number(10), task_id number(10), seq_num number(10))");
        s.execute("insert into taskproc values (1, 7, 40)");
        s.execute("insert into taskproc values (2, 8, 900)");
        SequenceNumberGenerator<BusinessObject> numbering = new SequenceNumberGenerator<BusinessObject>(
            ActivityStepDef.ACTIVITYSTEP_DEF.getSequenceNumber(), new BODataSourceImpl(trans));

        // a negative number asks for one to be made, as no number does
        List<BusinessObject> added = Arrays.asList(step(20, 7, null), step(21, 7, Integer.valueOf(-1)), step(22, 8, null));
        numbering.processSequenceNumber(added, true);
        assertEquals(50, added.get(0).getInt(ActivityStepDef.ID_SequenceNum));
        assertEquals(60, added.get(1).getInt(ActivityStepDef.ID_SequenceNum));
        assertEquals(910, added.get(2).getInt(ActivityStepDef.ID_SequenceNum));
    }

    @Test
    public void aRolledBackTransactionBeginsAnewWithNoUpdatesLeftOver() throws Exception
    {
        BODataSourceImpl source = new BODataSourceImpl(trans);
        assertTrue(source.beginTransaction());
        trans.addBatchUpdate(new DMLSQLClause("update taskproc set seq_num = 0"));
        source.rollbackTransaction();
        assertTrue(source.beginTransaction());
        assertEquals(0, trans.getBatchedUpdates().length);
    }

    @Test
    public void childRowsRollUpByEachFieldsRollupType() throws Exception
    {
        String[] names = {"Cost", "Units", "Start", "Finish", "Code", "Flag", "Rows", "Late"};
        int[] types = {Types.DOUBLE, Types.INTEGER, Types.TIMESTAMP, Types.TIMESTAMP, Types.VARCHAR, Types.CHAR, Types.INTEGER, Types.DOUBLE};
        FieldRollupType[] rollup = {null, FieldRollupType.SUM, FieldRollupType.AVG, FieldRollupType.MIN, FieldRollupType.MAX,
            FieldRollupType.MAXNULL, FieldRollupType.OR, FieldRollupType.COUNT, FieldRollupType.MAXNULL};
        PrmRowSet children = new PrmRowSet();
        PrmRowSet parent = new PrmRowSet();
        int[] map = new int[names.length + 1];
        for (int i = 0; i < names.length; i++)
        {
            children.appendField(names[i], types[i]);
            map[i + 1] = parent.appendField(names[i], types[i]);
        }
        Timestamp jan2 = Timestamp.valueOf("2024-01-02 08:00:00");
        Timestamp jan9 = Timestamp.valueOf("2024-01-09 17:00:00");
        children.addNew(new Object[] {100.0, 3, jan9, jan2, "B", "false", null, 1.0});
        // a missing cost is skipped; a missing code makes the MAXNULL result empty
        children.addNew(new Object[] {null, 4, jan2, jan9, null, "true", null, 2.0});
        children.addNew(new Object[] {50.5, 8, jan9, jan2, "C", "false", null, 3.0});

        RollupEngine.doBreRollup(names.length, children, parent, map, rollup, false);

        parent.first();
        assertEquals(150.5, parent.getDouble(1), 1e-9);
        // average of 3, 4 and 8, rounded
        assertEquals(5, parent.getInt(2));
        assertEquals(jan2, parent.getTimestamp(3));
        assertEquals(jan9, parent.getTimestamp(4));
        assertNull(parent.getObject(5));
        assertEquals("true", parent.getString(6));
        assertEquals(3, parent.getInt(7));
        assertEquals(3.0, parent.getDouble(8), 1e-9);
    }

    @Test
    public void anInvalidChildValueIsSkippedLikeAMissingOne() throws Exception
    {
        PrmRowSet children = new PrmRowSet();
        PrmRowSet parent = new PrmRowSet();
        children.appendField("Cost", Types.DOUBLE);
        int[] map = {0, parent.appendField("Cost", Types.DOUBLE)};
        children.addNew(new Object[] {100.0});
        children.addNew(new Object[] {Double.NaN});
        children.addNew(new Object[] {50.5});

        RollupEngine.doBreRollup(1, children, parent, map, new FieldRollupType[] {null, FieldRollupType.SUM}, false);

        parent.first();
        assertEquals(150.5, parent.getDouble(1), 1e-9);
    }

    @Test
    public void databaseRollupBindsTheIdsInChunksAndCombinesThem() throws Exception
    {
        Statement s = con.createStatement();
        s.execute("create table taskfin (task_id varchar2(10), cost number(12,2), finish date)");
        PreparedStatement insert = con.prepareStatement("insert into taskfin values (?, ?, ?)");
        StringBuilder ids = new StringBuilder();
        for (int i = 1; i <= 450; i++)
        {
            insert.setString(1, String.valueOf(i));
            insert.setDouble(2, i);
            insert.setTimestamp(3, new Timestamp(Timestamp.valueOf("2024-01-01 00:00:00").getTime() + i * 3600000L));
            insert.executeUpdate();
            if (i > 1)
                ids.append(',');
            ids.append(i);
        }
        // a row not named in the list
        s.execute("insert into taskfin values ('999', 1000000, null)");

        PrmRowSet total = RollupEngine.doDbRollup(con, "select sum(cost), max(finish) from taskfin where task_id in (?)",
            new FieldRollupType[] {null, FieldRollupType.SUM, FieldRollupType.MAX}, ids.toString());

        total.first();
        assertEquals(450 * 451 / 2.0, total.getDouble(1), 1e-6);
        assertEquals(Timestamp.valueOf("2024-01-19 18:00:00"), total.getTimestamp(2));
    }

    @Test
    public void fieldValuesAreShownInDaysAndCurrencyAndReadBackInHours() throws Exception
    {
        com.pelsavia.bo.base.client.BusinessObject assignment =
            new com.pelsavia.bo.base.client.BusinessObject(null, AssignmentDef.ASSIGNMENT_DEF, new ObjectId(5))
            {
            };

        assignment.setValue(AssignmentDef.FLD_PlannedCost, "1234.5");
        assignment.setValue(AssignmentDef.FLD_PlannedDuration, "3");
        assignment.setValue(AssignmentDef.FLD_PlannedUnits, "40");
        assignment.setValue(AssignmentDef.FLD_PlannedUnitsPerTime, "4");

        assertEquals("$1,234.50", assignment.getValue(AssignmentDef.FLD_PlannedCost));
        assertEquals("1234.5", assignment.getValue(AssignmentDef.FLD_PlannedCost, true));
        // durations are kept in hours and shown in 8-hour days
        assertEquals(24.0, ((Number) assignment.getRawValue(AssignmentDef.FLD_PlannedDuration)).doubleValue(), 1e-9);
        assertEquals("3d", assignment.getValue(AssignmentDef.FLD_PlannedDuration));
        assertEquals("40h", assignment.getValue(AssignmentDef.FLD_PlannedUnits));
        // units per time are kept per hour and shown per day
        assertEquals(0.5, ((Number) assignment.getRawValue(AssignmentDef.FLD_PlannedUnitsPerTime)).doubleValue(), 1e-9);
        assertEquals("4.00h/d", assignment.getValue(AssignmentDef.FLD_PlannedUnitsPerTime));
    }

    /** 2024-01-01 is a Monday. */
    private static Date at(int day, int hour)
    {
        return new GregorianCalendar(2024, Calendar.JANUARY, day, hour, 0).getTime();
    }

    @Test
    public void valuesSpreadOverWeeksInProportionToWorkingHours() throws Exception
    {
        SpreadDateMgrCalculator spread = new SpreadDateMgrCalculator(new MockCalendarFacade(), ActivityStatus.IN_PROGRESS,
            null, null, new SpreadBucketDates(Calendar.MONDAY), SpreadBucketType.SBT_WEEK);

        // Wednesday to the next Tuesday: 24 of the 40 hours fall in the first week
        DateMgr planned = spread.calculateDateMgrFromCurve(0, 40, at(3, 8), at(9, 17), null, 40, 1);
        assertEquals(2, planned.getCount());
        assertEquals(at(1, 0), planned.getDate(0));
        assertEquals(24.0, planned.getValue(0), 1e-9);
        assertEquals(16.0, planned.getValue(1), 1e-9);

        // 16 hours done on Monday and Tuesday; the remaining 64 units go over Thursday to Tuesday
        DateMgr remaining = spread.calculateRemainingDateMgrFromGlobalCurve(at(1, 8), at(3, 8), at(4, 8), at(9, 17), null, 64);
        assertEquals(32.0, remaining.getValueByDate(at(1, 0)), 1e-9);
        assertEquals(32.0, remaining.getValueByDate(at(8, 0)), 1e-9);
        assertEquals(64.0, remaining.getSum(), 1e-9);

        // no working time in the range: the whole value lands in the bucket of the end date
        DateMgr instant = spread.calculateDateMgrFromCurve(0, 0, at(6, 8), at(8, 8), null, 5, 1);
        assertEquals(5.0, instant.getValueByDate(at(8, 0)), 1e-9);
        assertEquals(5.0, instant.getSum(), 1e-9);
    }

    @Test
    public void anActualSpreadWithNoActualHoursPutsTheWholeValueInTheEndBucket() throws Exception
    {
        SpreadDateMgrCalculator spread = new SpreadDateMgrCalculator(new MockCalendarFacade(), ActivityStatus.IN_PROGRESS,
            null, null, new SpreadBucketDates(Calendar.MONDAY), SpreadBucketType.SBT_WEEK);

        DateMgr actual = spread.calculateDateMgrFromCurve(0, 40, at(3, 8), at(9, 17), null, 5, 3);
        assertEquals(5.0, actual.getValueByDate(at(8, 0)), 1e-9);
        assertEquals(5.0, actual.getSum(), 1e-9);
    }

    @Test
    public void settingOneItemOfALoadedListKeepsItsOtherItems() throws Exception
    {
        BusinessObjectDef def = StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF;
        PrmRowSet stored = storedRow(def);
        stored.updateObject(StatusUpdateFilterDef.ID_StatusUpdateFilterUserIdArray + 1, new Vector<String>(Arrays.asList("11", "12")));
        StatusUpdateFilter filter = new StatusUpdateFilter();
        filter.setBOValue(stored, 1);

        filter.setStatusUpdateFilterUserIdArray(1, "13");
        assertEquals("11", filter.getStatusUpdateFilterUserIdArray(0));
        assertEquals("13", filter.getStatusUpdateFilterUserIdArray(1));
    }

    /** Sorting by an enum field follows the order of the enum's values: a task before a milestone. */
    /** A new resource given neither name takes the new-resource name and short name texts, each its own. */
    @Test
    public void aNewResourceTakesTheDefaultNameAndShortName() throws Exception
    {
        Resource resource = new Resource();
        resource.setValue(ResourceDef.ID_CalendarId, new ObjectId(1));
        resource.setValue(ResourceDef.ID_CurrencyId, new ObjectId(1));
        resource.setResourceType(ResourceType.LABOR);
        Resource defaults = new Resource();
        new CreateResourceEngine(trans)
        {
            @Override
            protected GlobalPreferences getGlobalPreferences() throws PhoenixException
            {
                GlobalPreferences prefs = new GlobalPreferences(new ObjectId(1));
                prefs.setCompletedActTimeWindow(0);
                prefs.setNotStartedActTimeWindow(0);
                prefs.setResourceUseTSFlag(false);
                return prefs;
            }

            {
                // the defaults a create fills for the fields the caller left unset
                setDynamicDefaults(defaults, resource);
            }
        };
        assertEquals(trans.getStringLocalizer().getLocalString("txt.newResourceName"), defaults.getResourceName());
        assertEquals(trans.getStringLocalizer().getLocalString("txt.newResourceShortName"), defaults.getResourceShortName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEnumFieldSortsInTheOrderOfItsValues() throws Exception
    {
        List<String> types = new ArrayList<String>(Arrays.asList("TT_Mile", "TT_Task"));
        types.sort((Comparator<String>) BOComparatorFactory.getComparatorForField(ActivityDef.FLD_ActivityType, ActivityDef.ACTIVITY_DEF));
        assertEquals(Arrays.asList("TT_Task", "TT_Mile"), types);
    }

    /**
     * A stored period actual row of an assignment that does not sync units from cost, in a
     * project whose currency differs from the detail one: its costs move from 10, 20, 30, 40 to
     * 11, 22, 33, 44, and each actual cost of the assignment moves by its own delta.
     */
    @Test
    public void eachAssignmentActualCostMovesByItsOwnPeriodActualDelta() throws Exception
    {
        PrmRowSet stored = storedRow(AssignmentDef.ASSIGNMENT_DEF);
        stored.updateObject(AssignmentDef.ID_SyncUnitsFromCost + 1, "N");
        final Assignment assignment = new Assignment(new ObjectId(3));
        assignment.setBOValue(stored, 1);
        for (int field : new int[] {AssignmentDef.ID_ActualCost, AssignmentDef.ID_ActualCostP, AssignmentDef.ID_ActualCostD, AssignmentDef.ID_ActualCostA})
        {
            assignment.setValue(field, new Cost(100.0));
        }

        PrmRowSet row = storedRow(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
        for (int i = 0; i < 4; i++)
        {
            row.updateObject(10 + i + 1, Double.valueOf(10.0 * (i + 1)));
        }
        AssignmentPeriodActual actual = new AssignmentPeriodActual(new ObjectId(5));
        actual.setBOValue(row, 1);
        for (int i = 0; i < 4; i++)
        {
            actual.setValue(10 + i, new Cost(11.0 * (i + 1)));
        }

        BODataSource data = (BODataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {BODataSource.class}, (proxy, method, args) -> method.getName().equals("getBusinessObject") ? assignment : null);
        Method calculate = AssignmentPeriodActualRulesEngine.class.getDeclaredMethod("calculateAssignmentValues", ObjectId.class, List.class);
        calculate.setAccessible(true);
        calculate.invoke(new AssignmentPeriodActualRulesEngine(data, false), new ObjectId(3), Collections.singletonList(actual));

        assertEquals(101.0, assignment.getActualCost().doubleValue(), 1e-9);
        assertEquals(102.0, assignment.getActualCostP().doubleValue(), 1e-9);
        assertEquals(103.0, assignment.getActualCostD().doubleValue(), 1e-9);
        assertEquals(104.0, assignment.getActualCostA().doubleValue(), 1e-9);
    }

    /**
     * An edit of an assignment's actual total and regular costs is kept, so the cost rule that
     * runs first derives the overtime cost.
     */
    @Test
    public void anEditedTotalAndRegularCostLetTheCostRuleDeriveTheOvertimeCost() throws Exception
    {
        PrmRowSet stored = storedRow(AssignmentDef.ASSIGNMENT_DEF);
        Assignment assignment = new Assignment(new ObjectId(3));
        assignment.setBOValue(stored, 1);
        assignment.setValue(AssignmentDef.ID_ActualCostD, new Cost(300.0));
        assignment.setValue(AssignmentDef.ID_ActualRegularCostD, new Cost(200.0));

        assertEquals(AssignmentActualRuleUtil.ACTUAL_COST_RULE_CALC_OT_COST,
            AssignmentActualRuleUtil.getActualValuePerformedRules(assignment)[0]);
    }
}
