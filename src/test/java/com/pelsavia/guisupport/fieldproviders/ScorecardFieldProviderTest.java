package com.pelsavia.guisupport.fieldproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.base.client.MockClientDAO;
import com.pelsavia.bo.base.client.MockClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.client.ColumnDefinition;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

/**
 * The portfolio scorecard offers, as waterline limits, the numeric project fields by group plus the
 * project UDFs that roll up, under their labels.
 */
public class ScorecardFieldProviderTest
{
    @Test
    public void waterlineLimitsOfferRollingUpNumericUdfsUnderTheirLabels() throws Exception
    {
        // Collects every filter the provider sends for column definitions.
        final List<String> filters = new ArrayList<String>();
        MockClientDAOFactory daos = new MockClientDAOFactory();
        // Returns one money UDF with id 12 whatever the filter, so the test fixes the naming, not
        // the selection.
        daos.setDAO(ColumnDefinition.class, new MockClientDAO<ColumnDefinition>()
        {
            @Override
            public ColumnDefinition[] load(PSessionCommands session, String fields, String filter,
                PRequestOptions options, LoadStatistics stats) throws PhoenixException
            {
                filters.add(filter);
                ColumnDefinition benefit = new ColumnDefinition(session, new ObjectId(12));
                benefit.setValue(ColumnDefinitionDef.FLD_ColumnLabel, "Benefit");
                benefit.setRawValue(ColumnDefinitionDef.FLD_LogicalDataType, "FT_MONEY");
                return new ColumnDefinition[] { benefit };
            }
        });
        ClientDAOFactory.setInstance(daos);
        Properties props = new Properties();
        props.setProperty("UserId", "1");
        props.setProperty("Language", "en");
        PSessionCommands session = DataLoaderSessionCreator.createSession(props);
        StringLocalizer text = session.getStringLocalizer();

        ScorecardFieldProvider provider = new ScorecardFieldProvider(session);
        Map<String, Map<String, FieldDef>> groups = provider.getWaterlineLimitGroups();

        // Only the start of the filter is pinned. Numeric UDFs that roll up are asked for, and the
        // rest of the condition is left free.
        assertTrue(filters.get(0), filters.get(0).startsWith(
            "SummaryMethod <> 'NONE' and LogicalDataType in ('FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY') and "));
        Map<String, FieldDef> udfs = groups.get(text.getLocalString("grouplbl.Projwbs." + BaseProjectFieldProvider.USER_DEFINED_FIELDS));
        // A UDF field is named "UDF:" plus its column definition id and is keyed in its group by
        // its label. The translation map runs the other way, from name to label.
        assertEquals("UDF:12", udfs.get("Benefit").getName());
        assertEquals("Benefit", provider.getFieldTranslationMap().get("UDF:12"));
        Map<String, FieldDef> general = groups.get(text.getLocalString("grouplbl.Projwbs." + BaseProjectFieldProvider.GENERAL));
        assertEquals(ProjwbsDef.FLD_ProjectScore,
            general.get(text.getLocalString("fld.Projwbs." + ProjwbsDef.FLD_ProjectScore)).getName());
        assertEquals(8 + 1, groups.size());
    }

    @Test
    public void columnGroupsAreBuiltWithoutASessionCache() throws Exception
    {
        ClientDAOFactory.setInstance(new MockClientDAOFactory());
        Properties props = new Properties();
        props.setProperty("UserId", "1");
        props.setProperty("Language", "en");
        final PSessionCommands session = DataLoaderSessionCreator.createSession(props);
        // Forwards every call to the real session except getSessionCache, which answers null.
        // Building the column groups must therefore work with no cache.
        PSessionCommands noCache = (PSessionCommands) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { PSessionCommands.class },
            (proxy, method, args) -> "getSessionCache".equals(method.getName()) ? null : method.invoke(session, args));

        Map<String, Map<String, FieldDef>> groups = new ScorecardFieldProvider(noCache).getColumnFieldGroups();

        assertTrue(groups.containsKey(session.getStringLocalizer().getLocalString(
            "grouplbl.Projwbs." + BaseProjectFieldProvider.GENERAL)));
    }
}
