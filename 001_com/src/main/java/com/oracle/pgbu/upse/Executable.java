package com.oracle.pgbu.upse;

/**
 * A task that can be run by a ServiceExecutor.
 */
public interface Executable extends Runnable
{

}
