/*
 * Extends the shared activity fixture with one assignment business object, wrapped in an
 * assignment item that becomes the activity item's only assignment.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsAssignmentImpl;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.ObjectId;

import java.util.Arrays;

/**
 * Adds some standard test support fields for testing ApplyActualsAssignment
 * related elements.
 *
 */
class ApplyActualsAssignmentTestSupport extends AbstractApplyActualsActivityProcessorTestCase
{
    protected Assignment m_assignment;
    protected ApplyActualsAssignmentImpl m_assignmentItem;

    @Override
    public void setUp()
        throws PhoenixException
    {
        // Must run first, because the base setup creates m_activityItem, which the last step gives
        // this assignment to.
        super.setUp();

        m_assignment = new Assignment(new ObjectId(2));

        m_assignmentItem = new ApplyActualsAssignmentImpl();
        m_assignmentItem.setBusinessObject(m_assignment);

        m_activityItem.setAssignments(Arrays.asList(m_assignmentItem));
    }
}
