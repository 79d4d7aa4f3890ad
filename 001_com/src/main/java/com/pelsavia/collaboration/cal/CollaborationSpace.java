package com.pelsavia.collaboration.cal;

/**
 * The collaboration space of a business object (project, WBS ...): a folder of the collaboration
 * workspace marked with the object's id.
 */
public interface CollaborationSpace
    extends CollaborationItem
{
}
