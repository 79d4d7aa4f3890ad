/*
 * Gives the ServiceExecutor operations declared here empty default bodies, so that subclasses
 * override only what they need. The execute variants do nothing, the schedule and submit variants
 * return null, and waitForAll returns false.
 */
package com.oracle.pgbu.core.se;

import com.oracle.pgbu.upse.Executable;
import com.oracle.pgbu.upse.ServiceExecutor;
import com.oracle.pgbu.upse.ServiceListener;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import org.springframework.scheduling.Trigger;

/**
 * A ServiceExecutor implementation that does nothing. It serves as a base class for real implementations
 */
public abstract class ServiceExecutorAdaptor implements ServiceExecutor {

  @Override
  public void execute(Executable arg0) {

  }

  @Override
  public void execute(Executable arg0, ServiceListener arg1) {

  }

  @Override
  public ScheduledFuture<?> schedule(Executable arg0, long arg1) {
    return null;
  }

  @Override
  public ScheduledFuture<?> schedule(Executable arg0, Date arg1, long arg2) {
    return null;
  }

  @Override
  public <T> Future<T> submit(Callable<T> arg0) {
    return null;
  }

  @Override
  public boolean waitForAll(Collection<Executable> arg0, long arg1) {
    return false;
  }

public ScheduledFuture<?> schedule(Executable executable, Trigger trigger) {

    return null;
}
}
