/*
 * Keeps one shared administrator, created eagerly as the BREAdministratorImpl from the infr.admin
 * package, and returns that same instance to every caller until setClass replaces it.
 */
package com.pelsavia.bo;

import com.pelsavia.infr.admin.BREAdministrator;
import com.pelsavia.infr.admin.BREAdministratorImpl;

public class BREAdministratorFactory {
    private static BREAdministrator administrator = new BREAdministratorImpl();

    private BREAdministratorFactory() {
        super();
    }

    /**
     * The replacement takes effect for every later getBREAdministrator call in the process.
     */
    public static void setClass(BREAdministrator aAdministrator) {
        administrator = aAdministrator;
    }

    public static BREAdministrator getBREAdministrator() {
        return administrator;
    }
}
