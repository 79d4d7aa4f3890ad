package com.pelsavia.bpm.common.to;

import java.io.Serializable;

/**
 * One filter condition for action-required tasks, passed on to the connector as it is.
 */
public class TaskFilterItem
    implements Serializable
{
}
