package com.pelsavia.ucr.dao;

/**
 * A named attribute of the attribute store (id, name, type). The same thing as the content
 * repository service's AttributeMaster, under the name the DAO layer imports.
 */
public class AttributeMaster extends com.pelsavia.infr.srvcs.cr.AttributeMaster {
}
