package com.pelsavia.ucr.dao;

/**
 * The value of one attribute stored for one content item (by guid). The same thing as the content
 * repository service's CRAttribute, under the name the DAO layer imports.
 */
public class CRAttribute extends com.pelsavia.infr.srvcs.cr.CRAttribute {
}
