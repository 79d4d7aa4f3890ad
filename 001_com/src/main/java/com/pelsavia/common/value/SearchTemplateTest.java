/*
 * Tests SearchTemplate.equals one field at a time. setUpData builds identical templates; each
 * check changes one field on one copy and expects equality to fail, and some restore the value and
 * expect it to hold again. Templates are rebuilt before each new check, so earlier edits do not
 * carry over.
 */
package com.pelsavia.common.value;

import junit.framework.TestCase;

public class SearchTemplateTest extends TestCase {
    /**
     * test classes must have a no-arg constructor.
     */
    public SearchTemplateTest() {
        super();
    }

    /**
     * Test SearchTemplate.equals(Object) method.
     */
    public void testEqualsObject() {
        SearchTemplate search1 = setUpData();
        SearchTemplate search2 = setUpData();
        assertTrue(search1.equals(search2));

        // test criteria list
        Criterion criteria1 = new Criterion("1", "1", "1", "1", 1);
        // criteria2 differs from criteria1 only in its string values, so the check at 212 shows
        // that equality compares criterion contents and not just how many there are.
        Criterion criteria2 = new Criterion("2", "2", "2", "2", 1);
        search1.addCriterion(criteria1);
        assertFalse(search1.equals(search2));
        search2.addCriterion(criteria1);
        assertTrue(search1.equals(search2));
        // Rebuilding search2 drops criteria1, leaving criteria2 as its only criterion.
        search2 = setUpData();
        search2.addCriterion(criteria2);
        assertFalse(search1.equals(search2));

        // test match all (AND or OR)
        search2 = setUpData();
        search2.setMatchAll(false);
        assertFalse(search1.equals(search2));

        // test with decimal fields
        search1 = setUpData();
        search2 = setUpData();
        search2.setRequestedUnits("12");
        assertFalse(search1.equals(search2));
        // Setting the value back to "34", the value setUpData uses, restores equality, so
        // requestedUnits is compared by value.
        search2.setRequestedUnits("34");
        assertTrue(search1.equals(search2));
        search2.setShowLaborOnly(false);
        assertFalse(search1.equals(search2));
    }

    /**
     * method for testing equality of 2 dates.
     */
    public void testEqualDates() {
        // test for start and finish dates
        SearchTemplate search1 = setUpData();
        SearchTemplate search2 = setUpData();
        // A null start date against the "2" from setUpData must make the templates unequal; 241
        // checks the same for the finish date.
        search1.setStartDate(null);
        assertFalse(search1.equals(search2));
        search1 = setUpData();
        search2 = setUpData();
        search1.setFinishDate(null);
        assertFalse(search1.equals(search2));
    }

    /**
     * @return a SearchTemplate object populated with test data
     */
    private SearchTemplate setUpData() {
        // Every field gets a fixed value, so two calls produce templates that are equal field by
        // field.
        SearchTemplate search1 = new SearchTemplate();
        search1.setActivityDates(true);
        search1.setFinishDate("3");
        search1.setID(1);
        search1.setMatchAll(true);
        search1.setName("new");
        search1.setShowOverAllocRsrcs(true);
        search1.setSortResults(true);
        search1.setStartDate("2");
        search1.setShowLaborOnly(true);
        search1.setRequestedUnits("34");
        return search1;
    }
}
