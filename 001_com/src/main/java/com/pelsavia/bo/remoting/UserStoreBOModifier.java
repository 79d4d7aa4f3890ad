package com.pelsavia.bo.remoting;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;

/**
 * A Modifier that sets the user object and the formatter object given to the
 * constructor on each business object.
 *
 */
public class UserStoreBOModifier implements StoreBOModifier
{
    /**
     * The modifier is serialized when sent with a data store, so keep this value unchanged unless
     * the serialized form changes.
     */
    private static final long serialVersionUID = -7875615565536149505L;

    /**
     * The formatter and user are stored as given, with no null checks.
     */
    public UserStoreBOModifier(Formatter formatter, User user)
    {
        this.formatter = formatter;
        this.user = user;
    }

    /**
     * Takes the formatter and user from the session once, at construction; later session changes
     * are not picked up.
     */
    public UserStoreBOModifier(PSessionCommands session)
    {
        this.formatter = session.getFormatter();
        this.user = session.getUserObject();
    }

    /**
     * Always reports an update, so modifyBOs returns true whenever the store holds any object.
     */
    @Override
    public boolean modify(BusinessObject bo)
    {
        bo.setFormatter(formatter);
        bo.setUserObject(user);
        return true;
    }

    private Formatter formatter;
    private User user;
}
