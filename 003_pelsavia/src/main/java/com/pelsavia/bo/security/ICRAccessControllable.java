package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.srvcs.cr.CRTO;

/**
 * Security checks a user may pass on one content repository item (document, folder or template).
 */
public interface ICRAccessControllable
{
    boolean canView();

    boolean canCut();

    boolean canUpdate();

    boolean canDelete();

    /**
     * Overload of canDelete() that also takes whether the item cannot be checked out.
     */
    boolean canDelete(boolean cannotBeCheckedout);

    boolean canStartReview() throws PhoenixException;

    boolean canAddChildren();

    boolean canCheckin();

    boolean canCheckout();

    boolean canUndoCheckout();

    boolean canMakePrivate();

    boolean canMakeProject() throws PhoenixException;

    boolean canMakeWorkgroup();

    boolean canChangeToTemplate();

    boolean canUpdateSecurityPolicy();

    /**
     * The repository item these checks are made on.
     */
    CRTO getCRTO();

    boolean isAuthor();

    boolean isForPrivate();

    boolean isForProject();

    boolean isForWorkgroup();

    boolean isSuperUser();
}
