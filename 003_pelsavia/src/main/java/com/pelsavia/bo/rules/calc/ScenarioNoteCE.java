package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScenarioNoteDef;

/**
 * Engine for scenario notes, with no calculated fields of its own; it only binds the note
 * definition.
 */
public class ScenarioNoteCE extends CalcEngineBase {

    /**
     * Constructor.
     *
     * @param engine the BO-DB engine being recalculated
     */
    public ScenarioNoteCE(LDBEngine engine)
    {
        super(engine, ScenarioNoteDef.SCENARIONOTE_DEF);
    }
}
