/*
 * Applies the inherited reviewer-aware WBS checks to assignment creation records unchanged.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.AssignmentCreate;

public class AssignmentCreateDAO extends ReviewerAwareWbsDAO<AssignmentCreate>
{

    public AssignmentCreateDAO() { setClass( AssignmentCreate.class ); }

}
