package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

public class ProjectPrivilegeUE extends BOUpdateProcessor
{
    public ProjectPrivilegeUE(PTransaction pTran)
    {
        super(pTran);
    }
}
