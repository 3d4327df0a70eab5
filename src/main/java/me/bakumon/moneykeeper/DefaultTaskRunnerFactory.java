/*
 * Default factory that builds an ExecutorTaskRunner from the target, options and extras held in
 * the given parameters.
 */
package me.bakumon.moneykeeper;

public final class DefaultTaskRunnerFactory implements TaskRunner.TaskRunnerFactory {

    @Override
    public TaskRunner create(TaskRunner.TaskRunnerParams runnerParams) {

        return new ExecutorTaskRunner(runnerParams.target, runnerParams.options, runnerParams.extras);
    }
}
