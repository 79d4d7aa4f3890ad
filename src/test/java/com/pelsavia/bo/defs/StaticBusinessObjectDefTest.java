package com.pelsavia.bo.defs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * Name lookups, key clauses and stored against calculated columns, on a three-field definition
 * built from a fixed array.
 */
public class StaticBusinessObjectDefTest
{
    /**
     * Each field's id equals its index in this array, and the lookups below expect those numbers.
     * AccountId's integration attributes give it the integration name ObjectId.
     */
    private static final FieldDef[] FIELDS = {
        new FieldDef(0, "AccountId", "=account.acct_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("name,ObjectId"),
        new FieldDef(1, "AccountName", "=account.acct_name", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(2, "PlannedCostSpread", "AccountId", "", "", 4002, FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, "=spread.planned_cost", 8, null, false, false, false, false,
            null, null, null, null, null, null, null, null, SpreadType.Live, SpreadCategory.None)
    };

    private static class TestDef extends StaticBusinessObjectDef
    {
        private static final long serialVersionUID = 1L;

        TestDef()
        {
            // Both name maps are built from the same FIELDS array, so the ids they return are the
            // array positions.
            super("Account", "Account", "CostAccount", "account", false, false, 0, -1, -1, -1, FIELDS,
                buildFieldNameToIndexMap(FIELDS), buildIntegrationFieldNameToIndexMap(FIELDS),
                new JoinedObjectDef[0], null, null, false, null, null, false);
        }

        @Override
        public Set<String> getCostFields()
        {
            return Collections.emptySet();
        }
    }

    @Test
    public void findsFieldsByNameAndIntegrationName()
    {
        TestDef def = new TestDef();
        // Name lookup ignores case: "accountNAME" finds AccountName at 1.
        assertEquals(1, def.getFieldId("accountNAME"));
        // For an unknown name, safeGetFieldId gives -1, while getFieldId throws
        // IllegalArgumentException (checked below).
        assertEquals(-1, def.safeGetFieldId("Missing"));
        assertEquals(0, def.getIntegrationFieldId("ObjectId"));
        // A field without integration attributes is found by its own name.
        assertEquals(1, def.getIntegrationFieldId("AccountName"));
        try
        {
            def.getFieldId("Missing");
            throw new AssertionError("unknown field accepted");
        }
        catch (IllegalArgumentException expected)
        {
        }
    }

    @Test
    public void buildsKeyClauses() throws Exception
    {
        TestDef def = new TestDef();
        List<PrmBindParam> binds = new ArrayList<>();
        // With a bind list, the key value becomes a ? placeholder and one parameter is appended.
        // With null it is written inline, as the next assertion shows.
        assertEquals("account.acct_id = ?", def.objectIdToString(new ObjectId(42), binds));
        assertEquals(1, binds.size());
        assertEquals("account.acct_id = 42", def.objectIdToString(new ObjectId(42), null));
        // Several ids become one OR of parenthesised equalities on the key column.
        assertEquals("((account.acct_id = 1) OR (account.acct_id = 2))",
            def.objectIdsToString(new ObjectId[] {new ObjectId(1), new ObjectId(2)}));
        // No ids give null, not an empty clause, so a caller must check before appending it.
        assertNull(def.objectIdsToString(new ObjectId[0]));
    }

    @Test
    public void storedAndSpreadFieldsMapToTheirColumns()
    {
        TestDef def = new TestDef();
        FieldDef name = def.findField("AccountName");
        // A physical name starting with "=" marks a stored column. getPhysicalName drops the "=",
        // and the field is not calculated.
        assertFalse(name.isCalculated());
        assertEquals("account.acct_name", name.getPhysicalName());

        FieldDef spread = def.findField("PlannedCostSpread");
        // The spread field takes its column from the later physical-name argument, yet counts as
        // calculated.
        assertTrue(spread.isCalculated());
        assertTrue(spread.isSpread());
        assertEquals("spread.planned_cost", spread.getPhysicalName());
        // PlannedCostSpread is the only spread field, so it is first in the list.
        assertEquals("PlannedCostSpread", def.getSpreadFields()[0]);
    }
}
