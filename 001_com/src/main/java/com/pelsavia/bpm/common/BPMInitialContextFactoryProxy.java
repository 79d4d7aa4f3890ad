package com.pelsavia.bpm.common;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 * This proxy class allows clients that can't change invocation arguments for
 * {@link InitialContextFactory} to call {@link #getInitialContext(Hashtable)} on this
 * instance.
 * 
 * The logic in {@link #getInitialContext(Hashtable)} will "dig up" a real 
 * {@link InitialContextFactory} from the given parameters and use it to return the
 * {@link Context}
 */

public class BPMInitialContextFactoryProxy implements InitialContextFactory {
	/**
	 * Use as key in args map to store {@link InitialContextFactory} to use
	 * 
	 * @see #getInitialContext(Hashtable)
	 */
	public static final String INITIAL_CONTEXT_FACTORY_INSTANCE = "INITIAL_CONTEXT_FACTORY_INSTANCE";

	@Override
	public final Context getInitialContext(Hashtable<?, ?> params) throws NamingException {
		Context ret = null;

		// Without the key, or when its value is not an InitialContextFactory, null is returned.
		if ( params.containsKey(INITIAL_CONTEXT_FACTORY_INSTANCE) ) {
			// actual initial context factory needed by the application
			Object factory = params.get(INITIAL_CONTEXT_FACTORY_INSTANCE);

			// remove the factory from params before passing them on to the real factory
			params.remove(INITIAL_CONTEXT_FACTORY_INSTANCE);

			// The params table passed in is changed: the key is removed before the call is
			// delegated.
			if ( factory instanceof InitialContextFactory ) {
				ret = ((InitialContextFactory) factory).getInitialContext(params);
			}
		}

		return ret;
	}
}
