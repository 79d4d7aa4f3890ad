package com.pelsavia.copy;

import static org.junit.Assert.assertEquals;

import com.oracle.pgbu.core.CrudStatus;
import com.pelsavia.copy.binding.custom.CustomBaseStep;
import com.pelsavia.copy.binding.custom.CustomObjectFactory;
import com.pelsavia.copy.binding.custom.CustomSteps;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The copy process hands out a step only after the steps it depends on have run, and no more
 * steps per round than its thread count.
 */
public class CopyStepOrderTest
{
    private final CustomObjectFactory factory = new CustomObjectFactory();

    private CustomBaseStep step(String name)
    {
        // The factory returns the base step type, and the tests need CustomBaseStep.
        CustomBaseStep step = (CustomBaseStep) factory.createProcedureStep();
        step.setName(name);
        // A disabled step is not copied, so every test step is enabled unless a test turns it off.
        step.setEnabled(true);
        return step;
    }

    private static String names(List<CustomBaseStep> steps)
    {
        StringBuilder sb = new StringBuilder();
        for (CustomBaseStep s : steps)
            sb.append(s.getName());
        return sb.toString();
    }

    @Test
    public void dependentStepsRunAfterTheirDependencies()
    {
        CustomSteps steps = (CustomSteps) factory.createSteps();
        // Ten threads exceed the four steps, so the limit never splits a round here.
        steps.setMaxThreadCount(BigInteger.TEN);
        CustomBaseStep project = step("P");
        CustomBaseStep wbs = step("W");
        CustomBaseStep task = step("T");
        CustomBaseStep calendar = step("C");
        wbs.getDepends().add(project);
        task.getDepends().add(wbs);
        task.getDepends().add(calendar);
        // C is listed last yet comes out with P: every step with nothing pending joins the round,
        // in list order.
        steps.getStep().addAll(Arrays.asList(project, wbs, task, calendar));
        CrudStatus status = new CrudStatus();

        StringBuilder order = new StringBuilder();
        while (steps.hasMoreSteps(false))
        {
            List<CustomBaseStep> next = steps.nextSteps();
            order.append(names(next)).append('|');
            // Removing a round is what releases the steps that depend on it.
            steps.remove(next, status);
        }
        // T waits for both W and C.
        assertEquals("PC|W|T|", order.toString());
    }

    @Test
    public void aSkippedStepHoldsItsDependentsAndThreadCountLimitsARound()
    {
        CustomSteps steps = (CustomSteps) factory.createSteps();
        steps.setMaxThreadCount(BigInteger.valueOf(2));
        // a step whose copy option is off is not copied, and neither are the steps below it
        CustomBaseStep optionOff = step("S");
        optionOff.setEnabled(false);
        CustomBaseStep belowOptionOff = step("A");
        belowOptionOff.getDepends().add(optionOff);
        // a step that is not executable does not hold back the steps below it
        CustomBaseStep notExecutable = step("N");
        notExecutable.setExecutable(false);
        CustomBaseStep belowNotExecutable = step("B");
        belowNotExecutable.getDepends().add(notExecutable);
        steps.getStep().addAll(Arrays.asList(optionOff, belowOptionOff, notExecutable,
            belowNotExecutable, step("C"), step("D")));

        // A waits on the disabled S, and N is never handed out but B is released; B, C and D are
        // ready, and the limit of two keeps the first two.
        assertEquals("BC", names(steps.nextSteps()));
    }
}
