package com.pelsavia.guisupport.activities.data.filters;

import static org.junit.Assert.assertEquals;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.base.client.MockClientDAO;
import com.pelsavia.bo.base.client.MockClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The activity filters are SQL conditions with bind values; run against a small activity table they
 * must pick exactly the activities the filter names.
 */
public class ActivityFiltersTest
{
    private Connection m_db;
    private PSessionCommands m_session;
    private Integer m_resourceOfUser;

    /**
     * The data date is 4 March 08:00; with a 14-day window the upcoming range ends around 18
     * March.
     */
    private static final Date DATA_DATE = new GregorianCalendar(2024, Calendar.MARCH, 4, 8, 0).getTime();

    private static Date day(int dayOfMarch)
    {
        // Noon keeps every test date clear of day boundaries and of the 08:00 data date.
        return new GregorianCalendar(2024, Calendar.MARCH, dayOfMarch, 12, 0).getTime();
    }

    @Before
    public void setUp() throws Exception
    {
        // The in-memory database runs in Oracle mode so the filters' SQL runs unchanged. tearDown
        // drops everything so each test starts empty.
        m_db = DriverManager.getConnection("jdbc:h2:mem:activityfilters;MODE=Oracle", "sa", "");
        try (Statement st = m_db.createStatement())
        {
            st.execute("create table activity (ActivityId int, PrimaryResourceId int, EarlyStart timestamp,"
                + " EarlyFinish timestamp, ActualStart timestamp, ActualFinish timestamp, SuspendDate timestamp,"
                + " ResumeDate timestamp)");
            st.execute("create table taskuser (task_id int, user_id int)");
            st.execute("create table taskrsrc (task_id int, rsrc_id int)");
        }
        // 1: the user's, starts inside the next two weeks
        activity(1, null, day(6), day(9), null, null);
        // This links activity 1 to user 1, the UserId of the session.
        st("insert into taskuser values (1, 1)");
        // 2: led by the user's resource, finishes inside the two weeks
        activity(2, 30, day(1), day(10), null, null);
        // 3: inside the two weeks but someone else's
        activity(3, 31, day(6), day(9), null, null);
        st("insert into taskrsrc values (3, 31)");
        // 4: the user's resource is assigned, but it starts after the two weeks
        activity(4, null, day(25), day(28), null, null);
        st("insert into taskrsrc values (4, 30)");
        // 5: the user's resource is assigned, started before the data date and runs past the two weeks
        activity(5, null, day(1), day(30), day(1), null);
        st("insert into taskrsrc values (5, 30)");

        MockClientDAOFactory daos = new MockClientDAOFactory();
        daos.setDAO(Resource.class, new MockClientDAO<Resource>()
        {
            @Override
            public Resource[] load(PSessionCommands session, String fields, String filter, PRequestOptions options,
                LoadStatistics stats) throws PhoenixException
            {
                // A null m_resourceOfUser means the user has no resource. The filter must then
                // rely on the taskuser rows alone.
                if (m_resourceOfUser == null)
                {
                    return new Resource[0];
                }
                Resource r = new Resource(session, new ObjectId(m_resourceOfUser));
                r.setValue(ResourceDef.FLD_ResourceId, String.valueOf(m_resourceOfUser));
                return new Resource[] { r };
            }
        });
        daos.setDAO(UserDefinedFieldType.class, new MockClientDAO<UserDefinedFieldType>()
        {
            @Override
            public UserDefinedFieldType load(PSessionCommands session, String fields, ObjectId id)
                throws PhoenixException
            {
                // Only UDF type 12 exists, as an integer field. Other ids give null, and the
                // custom filter drops conditions on them.
                if (id.intValue() != 12)
                {
                    return null;
                }
                UserDefinedFieldType udf = new UserDefinedFieldType(session, id);
                udf.setValue(UserDefinedFieldTypeDef.FLD_UDFDataType, "FT_INT");
                return udf;
            }
        });
        // The factory is set process-wide, so it stays in place for the later tests as well.
        ClientDAOFactory.setInstance(daos);
        Properties props = new Properties();
        props.setProperty("UserId", "1");
        props.setProperty("Language", "en");
        m_session = DataLoaderSessionCreator.createSession(props);
    }

    @After
    public void tearDown() throws Exception
    {
        try (Statement st = m_db.createStatement())
        {
            st.execute("drop all objects");
        }
        m_db.close();
    }

    private void st(String sql) throws Exception
    {
        try (Statement st = m_db.createStatement())
        {
            st.execute(sql);
        }
    }

    private void activity(int id, Integer primary, Date earlyStart, Date earlyFinish, Date actualStart,
        Date actualFinish) throws Exception
    {
        // Suspend and resume dates are always null in these rows.
        try (PreparedStatement ps = m_db.prepareStatement("insert into activity values (?, ?, ?, ?, ?, ?, null, null)"))
        {
            ps.setInt(1, id);
            ps.setObject(2, primary);
            ps.setTimestamp(3, new java.sql.Timestamp(earlyStart.getTime()));
            ps.setTimestamp(4, new java.sql.Timestamp(earlyFinish.getTime()));
            ps.setTimestamp(5, actualStart == null ? null : new java.sql.Timestamp(actualStart.getTime()));
            ps.setTimestamp(6, actualFinish == null ? null : new java.sql.Timestamp(actualFinish.getTime()));
            ps.executeUpdate();
        }
    }

    private Set<Integer> select(ActivityFilter filter) throws Exception
    {
        PRequestOptions options = new PRequestOptions();
        // createFilter stores its bind values in options, so it must run before getBindParams is
        // read.
        String where = filter.createFilter(options);
        Set<Integer> ids = new TreeSet<Integer>();
        try (PreparedStatement ps = m_db.prepareStatement("select ActivityId from activity where " + where))
        {
            PrmBindParam[] binds = options.getBindParams();
            // Bind values are set in placeholder order. A null array means the condition has no
            // placeholders.
            for (int i = 0; binds != null && i < binds.length; i++)
            {
                ps.setObject(i + 1, binds[i].getBindParamValue());
            }
            try (ResultSet rs = ps.executeQuery())
            {
                while (rs.next())
                {
                    ids.add(rs.getInt(1));
                }
            }
        }
        return ids;
    }

    @Test
    public void myUpcomingActivitiesAreMineAndInTheWindow() throws Exception
    {
        m_resourceOfUser = 30;
        // 3 belongs to another resource, and 4 starts on 25 March, after the window ends.
        assertEquals(new TreeSet<Integer>(Arrays.asList(1, 2, 5)),
            select(new MyActivitiesFilter(m_session, new UpcomingInProgressActivitiesFilter(14, DATA_DATE))));
    }

    @Test
    public void aUserWithoutAResourceGetsOnlyActivitiesAssignedToTheUser() throws Exception
    {
        m_resourceOfUser = null;
        // A null inner filter adds no date condition.
        assertEquals(new TreeSet<Integer>(Arrays.asList(1)), select(new MyActivitiesFilter(m_session, null)));
    }

    @Test
    public void aCustomFilterKeepsConditionsOnExistingUdfsAndDropsTheOthers() throws Exception
    {
        ActivityView view = new ActivityView(m_session, new ObjectId(5));
        view.setValue(ActivityViewDef.FLD_FilterCriteria, "(UDF:12>5) AND (UDF:99>1)");
        CustomActivityFilter filter = new CustomActivityFilter(view, m_session, new UserAccessControl("1", true),
            new DefaultRemoteDataStore(m_session), null);

        // The condition on the missing UDF 99 is removed, and the rest is wrapped in CF markers.
        assertEquals("/* CF_BEGIN */ ((UDF:12>5)) /* CF_END */ ", filter.createFilter(new PRequestOptions()));
        // Building the filter also rewrites the view's stored criteria, not just the generated
        // SQL.
        assertEquals("(UDF:12>5)", view.getRawString(ActivityViewDef.FLD_FilterCriteria));
    }
}
