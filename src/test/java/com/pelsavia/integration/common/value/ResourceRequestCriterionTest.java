package com.pelsavia.integration.common.value;

import static org.junit.Assert.assertFalse;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.Proficiency;

import org.junit.Test;

public class ResourceRequestCriterionTest
{
    /** A criterion without a value id is not equal to one with an id, which hashes differently. */
    @Test
    public void valueIdSetOnOneSideOnlyIsNotEqual()
    {
        ResourceRequestCriterion withoutId = new ResourceRequestCriterion(CriterionType.ROLE, null, Proficiency.EXPERT);
        ResourceRequestCriterion withId = new ResourceRequestCriterion(CriterionType.ROLE, new ObjectId(5), Proficiency.EXPERT);

        assertFalse(withoutId.equals(withId));
        assertFalse(withId.equals(withoutId));
    }
}
