package com.pelsavia.bo.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.MockPTransaction;
import com.pelsavia.bo.base.PTStatus;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.MockGlobalCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.update.UserUE;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.schema.server.Account;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.bo.schema.server.ResourceSecurity;
import com.pelsavia.bo.schema.server.SecureDocumentFolder;
import com.pelsavia.bo.schema.server.TimesheetPeriod;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What the update, create and delete rules refuse, through the engines the factory finds by the
 * object's name, on the H2 stand-in for the database where a rule asks it.
 */
public class BusinessRuleRefusalsTest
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
        con = DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:rules", "pm", "pm");
        Statement s = con.createStatement();
        s.execute("create table findates (fin_dates_id number(10), fin_dates_name varchar2(60), start_date date, end_date date)");
        // January 2024 is already a period
        s.execute("insert into findates values (1, 'Jan 2024', to_date('2024-01-01', 'YYYY-MM-DD'), to_date('2024-01-31', 'YYYY-MM-DD'))");
        trans.setConnection(con);
    }

    @After
    public void closeDatabase() throws Exception
    {
        con.close();
        SystemFacadeFactory.setSystemFacade((SystemFacade) facadeBefore);
    }

    private static Date day(int month, int day, int hour)
    {
        return new GregorianCalendar(2024, month, day, hour, 0).getTime();
    }

    /** A period as loaded (its stored row holds the id and a name), then given a name and dates. */
    private static BusinessObject period(int id, String name, Date start, Date end) throws Exception
    {
        BusinessObjectDef def = FinancialPeriodDef.FINANCIALPERIOD_DEF;
        PrmRowSet stored = new PrmRowSet();
        for (FieldDef field : def.getFieldDef())
        {
            stored.appendField(field.getName(), field.getSQLType());
        }
        stored.addNew();
        stored.updateObject(def.getKeyFieldId() + 1, Integer.valueOf(id));
        stored.updateObject(FinancialPeriodDef.ID_FinancialPeriodName + 1, "Period " + id);
        BusinessObject bo = new BusinessObject(def, null)
        {
        };
        bo.setBOValue(stored, 1);
        bo.setValue(FinancialPeriodDef.ID_FinancialPeriodName, name);
        bo.setValue(FinancialPeriodDef.ID_FinancialPeriodStartDate, start);
        bo.setValue(FinancialPeriodDef.ID_FinancialPeriodEndDate, end);
        return bo;
    }

    /** Gives the object a stored row that holds only its id, as if it had been loaded. */
    private static <T extends BusinessObject> T loaded(T bo, int id) throws Exception
    {
        PrmRowSet stored = new PrmRowSet();
        for (FieldDef field : bo.getBODef().getFieldDef())
        {
            stored.appendField(field.getName(), field.getSQLType());
        }
        stored.addNew();
        stored.updateObject(bo.getBODef().getKeyFieldId() + 1, Integer.valueOf(id));
        bo.setBOValue(stored, 1);
        return bo;
    }

    private UpdateEngineImpl periodRules()
    {
        return (UpdateEngineImpl) BOEngineFactory.createUpdateEngine(trans, FinancialPeriodDef.FINANCIALPERIOD_DEF, false);
    }

    private static void assertRefused(UpdateEngineImpl rules, BusinessObject bo, String message) throws Exception
    {
        try
        {
            rules.performBizRule(bo);
            fail("accepted: " + message);
        }
        catch (BusinessRuleException e)
        {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void financialPeriodDatesAreFrozenOnceCreated() throws Exception
    {
        UpdateEngineImpl rules = periodRules();
        assertRefused(rules, period(5, "Feb 2024", day(Calendar.FEBRUARY, 1, 0), day(Calendar.FEBRUARY, 29, 0)),
            "Financial Period dates cannot be modified after creation.");
    }

    @Test
    public void newFinancialPeriodsMayNotRunBackwardsNorOverlap() throws Exception
    {
        UpdateEngineImpl rules = periodRules();
        rules.setCalledByCreateEngine(true);

        assertRefused(rules, period(5, "Backwards", day(Calendar.MARCH, 2, 0), day(Calendar.MARCH, 1, 0)),
            "Financial Periods cannot be shorter than a day.");
        // ends on the first day of January: sharing a day is an overlap
        assertRefused(rules, period(6, "Dec 2023", day(Calendar.DECEMBER - 12, 1, 0), day(Calendar.JANUARY, 1, 12)),
            "Cannot create overlapping financial periods.");
        // lies inside January
        assertRefused(rules, period(7, "Mid Jan", day(Calendar.JANUARY, 10, 0), day(Calendar.JANUARY, 12, 0)),
            "Cannot create overlapping financial periods.");

        // the next month is accepted, its times moved to midnight; start and end on one day is a day
        BusinessObject feb = period(8, "Feb 2024", day(Calendar.FEBRUARY, 1, 9), day(Calendar.FEBRUARY, 1, 8));
        rules.performBizRule(feb);
        assertEquals(day(Calendar.FEBRUARY, 1, 0).getTime(), ((Date) feb.getValue(FinancialPeriodDef.ID_FinancialPeriodStartDate)).getTime());
        assertEquals(day(Calendar.FEBRUARY, 1, 0).getTime(), ((Date) feb.getValue(FinancialPeriodDef.ID_FinancialPeriodEndDate)).getTime());
    }

    /** A new timesheet period that starts inside a stored one and runs past its end is refused. */
    @Test
    public void newTimesheetPeriodsMayNotOverlap() throws Exception
    {
        Statement s = con.createStatement();
        s.execute("create table tsdates (ts_id number(10), start_date date, end_date date)");
        s.execute("insert into tsdates values (1, to_date('2024-01-01', 'YYYY-MM-DD'), to_date('2024-01-31', 'YYYY-MM-DD'))");
        TimesheetPeriod period = new TimesheetPeriod();
        period.setValue(TimesheetPeriodDef.ID_StartDate, day(Calendar.JANUARY, 20, 0));
        period.setValue(TimesheetPeriodDef.ID_EndDate, day(Calendar.FEBRUARY, 10, 0));
        try
        {
            BOEngineFactory.createCreateEngine(trans, TimesheetPeriodDef.TIMESHEETPERIOD_DEF).create(period);
            fail("accepted a period overlapping January");
        }
        catch (PhoenixException e)
        {
            assertEquals("CreateTime overlapped with existing time", e.getMessage());
        }
    }

    @Test
    public void fieldRulesRefuseMissingTooLongAndDuplicateNames() throws Exception
    {
        UpdateEngineImpl rules = periodRules();
        BusinessObject unnamed = period(11, null, day(Calendar.MARCH, 1, 0), day(Calendar.MARCH, 31, 0));
        BusinessObject longName = period(12, "x".repeat(61), day(Calendar.APRIL, 1, 0), day(Calendar.APRIL, 30, 0));
        BusinessObject fine = period(13, "y".repeat(60), day(Calendar.MAY, 1, 0), day(Calendar.MAY, 31, 0));
        // each on its own: a missing name and a name over 60 characters
        for (BusinessObject bad : new BusinessObject[] {unnamed, longName})
        {
            try
            {
                rules.performFieldValidationRow(new BusinessObject[] {bad, fine});
                fail("accepted " + bad.getString(FinancialPeriodDef.ID_FinancialPeriodName));
            }
            catch (BOFieldException e)
            {
                Map<String, String> errors = e.getFieldErrors();
                assertEquals(errors.toString(), 1, errors.size());
                assertTrue(errors.containsKey(FinancialPeriodDef.FLD_FinancialPeriodName));
                assertFalse(e.hasUniqueConstraintException());
            }
        }

        // a name already stored is refused, whatever its case
        try
        {
            rules.performFieldValidationRow(new BusinessObject[] {period(14, "JAN 2024", day(Calendar.JUNE, 1, 0), day(Calendar.JUNE, 30, 0))});
            fail("accepted a stored name");
        }
        catch (BOFieldException e)
        {
            assertTrue(e.hasUniqueConstraintException());
        }

        // two new periods of one name in a batch
        try
        {
            rules.performFieldValidationRow(new BusinessObject[] {
                period(15, "Q3", day(Calendar.JULY, 1, 0), day(Calendar.JULY, 31, 0)),
                period(16, "q3", day(Calendar.AUGUST, 1, 0), day(Calendar.AUGUST, 31, 0))});
            fail("accepted a duplicate in the batch");
        }
        catch (BOFieldException e)
        {
            assertTrue(e.hasUniqueConstraintException());
        }

        rules.performFieldValidationRow(new BusinessObject[] {fine});
        assertFalse(fine.getString(FinancialPeriodDef.ID_FinancialPeriodName).isEmpty());
    }

    @Test
    public void anAccountMayNotBeItsOwnParent() throws Exception
    {
        // accounts may be five levels deep
        MockPTransaction accounts = new MockPTransaction()
        {
            @Override
            public GlobalCache getGlobalCache()
            {
                return new MockGlobalCache()
                {
                    @Override
                    public GlobalPreferences getGlobalPreferences(PTransaction tran) throws PhoenixException
                    {
                        GlobalPreferences prefs = new GlobalPreferences(new ObjectId(1));
                        prefs.setMaxCostAccntTreeLevels(5);
                        return prefs;
                    }
                };
            }
        };
        accounts.setConnection(con);
        Statement s = con.createStatement();
        s.execute("create table account (acct_id number(10), parent_acct_id number(10), acct_short_name varchar2(60), acct_name varchar2(100), acct_seq_num number(10))");
        s.execute("insert into account values (5, null, 'A5', 'Account 5', 1)");

        // account 5 as loaded, then given itself as parent
        BusinessObjectDef def = AccountDef.ACCOUNT_DEF;
        Account account = loaded(new Account(), 5);
        account.setValue(AccountDef.ID_ParentAccountId, new ObjectId(5));

        try
        {
            ((UpdateEngineImpl) BOEngineFactory.createUpdateEngine(accounts, def, false))
                .performFieldValidationRow(new BusinessObject[] {account});
            fail("accepted the account as its own parent");
        }
        catch (BOFieldException e)
        {
            assertTrue(e.getFieldErrors().toString(), e.getFieldErrors().containsKey(AccountDef.FLD_ParentAccountId));
        }
    }

    /** One engine saves two profiles: the privileges given to the first are not written to the second. */
    @Test
    public void privilegeChangesStayWithTheirProfile() throws Exception
    {
        UpdateEngineImpl rules = (UpdateEngineImpl) BOEngineFactory.createUpdateEngine(trans, ProfileDef.PROFILE_DEF, false);
        trans.setStatus(PTStatus.STATUS_ACTIVE);
        for (int id = 1; id <= 2; id++)
        {
            Profile profile = loaded(new Profile(), id);
            profile.setValue(id == 1 ? ProfileDef.ID_PrivilegesToAdd : ProfileDef.ID_ProfileName, id == 1 ? "5,6" : "Viewers");
            rules.performBizRule(profile);
            rules.performUpdatesWithinTransaction(profile);
        }

        DMLSQLClause[] written = trans.getBatchedUpdates();
        assertEquals(2, written.length);
        for (DMLSQLClause sql : written)
        {
            assertTrue(sql.getSQL(), sql.getSQL().endsWith("prof_id = 1"));
        }
    }

    /** Project codes raise their type's highest weight to the highest code weight of the batch. */
    @Test
    public void projectCodesRaiseTheirTypesWeightToTheHighestCodeWeight() throws Exception
    {
        trans.setStatus(PTStatus.STATUS_ACTIVE);
        // new codes of type 7 weighing 10, then 5
        UpdateEngineImpl create = (UpdateEngineImpl) BOEngineFactory.createUpdateEngine(trans, ProjectCodeDef.PROJECTCODE_DEF, false);
        create.setCalledByCreateEngine(true);
        BusinessObject[] codes = {loaded(new ProjectCode(), 1), loaded(new ProjectCode(), 2)};
        for (int i = 0; i < 2; i++)
        {
            codes[i].setValue(ProjectCodeDef.ID_ProjectCodeTypeId, new ObjectId(7));
            codes[i].setValue(ProjectCodeDef.ID_CodeValueWeight, Double.valueOf(10 - 5 * i));
        }
        create.performBizRuleBatch(codes);

        // a stored code weighing 12 moved to type 8, its weight unchanged
        PrmRowSet stored = new PrmRowSet();
        for (FieldDef field : ProjectCodeDef.PROJECTCODE_DEF.getFieldDef())
        {
            stored.appendField(field.getName(), field.getSQLType());
        }
        stored.addNew();
        stored.updateObject(ProjectCodeDef.ID_ProjectCodeId + 1, Integer.valueOf(3));
        stored.updateObject(ProjectCodeDef.ID_CodeValueWeight + 1, Double.valueOf(12));
        ProjectCode moved = new ProjectCode();
        moved.setBOValue(stored, 1);
        moved.setValue(ProjectCodeDef.ID_ProjectCodeTypeId, new ObjectId(8));
        BOEngineFactory.createUpdateEngine(trans, ProjectCodeDef.PROJECTCODE_DEF, false).performBizRuleBatch(new BusinessObject[] {moved});

        DMLSQLClause[] written = trans.getBatchedUpdates();
        assertEquals(2, written.length);
        assertEquals(10.0, ((Number) written[0].getBindParams()[0]).doubleValue(), 0);
        assertEquals(12.0, ((Number) written[1].getBindParams()[0]).doubleValue(), 0);
    }

    /** Saving a view's column widths keeps those of a view whose id begins with the same digits. */
    @Test
    public void columnWidthsOfAViewKeepThoseOfAnotherView() throws Exception
    {
        assertEquals("12|1,2//1|3", new UserUE(trans).parseStatsColumnWidths(new StringBuffer("12|1,2"), "1|3"));
    }

    /** A document folder cannot be made its own parent. */
    @Test
    public void documentFolderCannotBeItsOwnParent() throws Exception
    {
        Statement s = con.createStatement();
        s.execute("create table doc_folder (doc_folder_id number(10), parent_folder_id number(10), doc_folder_name varchar2(255))");
        s.execute("insert into doc_folder values (1, null, 'ROOT')");
        s.execute("insert into doc_folder values (2, 1, 'Projects')");
        SecureDocumentFolder folder = loaded(new SecureDocumentFolder(), 2);
        folder.setValue(SecureDocumentFolderDef.ID_ParentFolderId, new ObjectId(2));
        try
        {
            BOEngineFactory.createUpdateEngine(trans, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF, false)
                .performFieldValidationRow(new BusinessObject[] {folder});
            fail("accepted the folder as its own parent");
        }
        catch (BOFieldException e)
        {
            assertTrue(e.getFieldErrors().containsKey(SecureDocumentFolderDef.FLD_DocumentFolderId));
        }
    }

    /** A user granted one resource may be granted another, but not the same one twice. */
    @Test
    public void aUserMayBeGrantedEachResourceOnce() throws Exception
    {
        Statement s = con.createStatement();
        s.execute("create table rsrcsec (rsrcsec_id number(10), user_id number(10), rsrc_id number(10))");
        s.execute("insert into rsrcsec values (1, 3, 10)");
        UpdateEngineImpl rules = (UpdateEngineImpl) BOEngineFactory.createUpdateEngine(trans, ResourceSecurityDef.RESOURCESECURITY_DEF, false);
        rules.setCalledByCreateEngine(true);
        BusinessObject[] grants = new BusinessObject[2];
        for (int i = 0; i < 2; i++)
        {
            grants[i] = loaded(new ResourceSecurity(), 2 + i);
            grants[i].setValue(ResourceSecurityDef.ID_UserId, new ObjectId(3));
            grants[i].setValue(ResourceSecurityDef.ID_ResourceId, new ObjectId(11 - i));
        }

        rules.performFieldValidationRow(new BusinessObject[] {grants[0]});
        try
        {
            rules.performFieldValidationRow(new BusinessObject[] {grants[1]});
            fail("granted resource 10 twice");
        }
        catch (BOFieldException e)
        {
            assertTrue(e.hasUniqueConstraintException());
        }
    }

    /** The delete engine finds the object's own delete rule by its name; the preferences have one that refuses. */
    @Test
    public void globalPreferencesCannotBeDeleted() throws Exception
    {
        try
        {
            BOEngineFactory.createDeleteEngine(trans, GlobalPreferencesDef.GLOBALPREFERENCES_BO_NAME)
                .deleteObjects(GlobalPreferencesDef.GLOBALPREFERENCES_DEF, new ObjectId[] {new ObjectId(1)}, null);
            fail("deleted the global preferences");
        }
        catch (BusinessRuleException e)
        {
            // refused
        }
    }
}
