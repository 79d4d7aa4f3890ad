package com.pelsavia.common.cache;

/**
 * Policy represents options for the cache policy enforcers.
 */
public final class Policy {

	/**
	 * First in first out, items are removed from the cache once their
	 * max count is reached.
	 */
	public static final Policy FIFO = new Policy("FIFO"); 
	
	/**
	 * Least recently used, items are removed from the cache once their
	 * max count is reached and the item has not been recently used.
	 */
	public static final Policy LRU = new Policy("LRU");
	
	/**
	 * Policy based on the JVM memory usage.
	 */
	public static final Policy JVMM = new Policy("JVMM");
	
	/**
	 * This is a periodic refresh FIFO implementation which has the concept of a first in first out for the removal of
	 * items within the cache.  Each time the audit method is called, items are removed based on the max allowed
	 * limit for the cache.
	 */
	public static final Policy PRFIFO = new Policy("PRFIFO");
	
	/**
	 * This is a periodic refresh Least recently used implementation. Each time
	 * audit is called  (@see PolicyEnforcer.audit) items are removed based on
	 * the max value for the cache.
	 */
	public static final Policy PRLRU = new Policy("PRLRU");

	/**
	 * This is a periodic refresh random implementation, which adds items to the
	 * cache and depending on the max value for the cache items may be
	 * removed from the cache when the audit operation is called. (By a call to
	 * PolicyEnforcer#audit)
	 */
	public static final Policy PRR = new Policy("PRR");

	/**
	 * Periodic refresh clear cache policy.
	 */
    public static final Policy PRCC = new Policy("PRCC");
	
	/**
	 * The whole identity of a policy: equals and hashCode both use it, so two instances with the
	 * same name are interchangeable.
	 */
	private final String m_name;
	
	/**
	 * Private, so the seven constants above are the only instances, each with a non-null literal
	 * name.
	 */
	private Policy(String name) {
		m_name = name;		
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Policy) {
			return ((Policy) obj).m_name.equals(m_name);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return m_name.hashCode();
	}
	
	/**
	 * Looks up a policy by name; unknown names fall back to PRR.
	 */
	public static Policy valueOf(String name) {
		// Names match case-sensitively, so "fifo" does not select FIFO.
		if (FIFO.m_name.equals(name)) {
			return FIFO;
		}
		if (LRU.m_name.equals(name)) {
			return LRU;
		}
		if (JVMM.m_name.equals(name)) {
			return JVMM;
		}
		if (PRFIFO.m_name.equals(name)) {
			return PRFIFO;
		}
		if (PRLRU.m_name.equals(name)) {
			return PRLRU;
		}
		if (PRR.m_name.equals(name)) {
		    return PRR;
		}
        if (PRCC.m_name.equals(name)) {
            return PRCC;
        }
        // Any unrecognised name, including null, yields PRR. A null name gets here because
        // String.equals(null) is false.
        return PRR;
	}	
}
