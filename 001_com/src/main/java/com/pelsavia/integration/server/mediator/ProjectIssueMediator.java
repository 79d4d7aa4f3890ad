package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the ProjectIssue business object; it needs nothing beyond BusinessObjectMediator.
 */
public class ProjectIssueMediator extends BusinessObjectMediator
{
}
