/*
 * Provides do-nothing bodies for ServiceExecutor methods. Both execute variants ignore their
 * arguments, every schedule variant and submit return null, and waitForAll returns false. The
 * class stays abstract because it leaves submitAll to subclasses.
 */
package com.pelsavia.infr.dbcrud.core.se;

import com.oracle.pgbu.upse.Executable;
import com.oracle.pgbu.upse.ServiceExecutor;
import com.oracle.pgbu.upse.ServiceListener;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import org.springframework.scheduling.Trigger;

public abstract class ServiceExecutorAdaptor 
implements ServiceExecutor {

	@Override
	public void execute(Executable executable) {
	}

	@Override
	public void execute(Executable executable, ServiceListener listener) {
	}

	@Override
	public ScheduledFuture<?> schedule(Executable executable, long delay) {
		return null;
	}

	@Override
	public ScheduledFuture<?> schedule(Executable executable, Date date,
			long period) {
		return null;
	}

	@Override
	public <T> Future<T> submit(Callable<T> callable) {
		return null;
	}

	@Override
	public boolean waitForAll(Collection<Executable> executables, long timeout) {
		return false;
	}

	

	public ScheduledFuture<?> schedule(Executable executable, Trigger trigger) {
		return null;
	}

}
