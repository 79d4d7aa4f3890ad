package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.GlobalPreferences;

/**
 * Reads the Unifier connection settings that are stored among the global preferences.
 */
public interface UnifierDetailsDAO {

	/**
	 * @return the Unifier settings loaded into global preferences.
	 * @throws com.pelsavia.PhoenixException describing any error from contacting the underlying persistence store
	 */
	GlobalPreferences loadUnifierDetails() throws PhoenixException;

}
