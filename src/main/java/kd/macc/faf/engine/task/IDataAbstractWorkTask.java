/*
 * Base of the table tasks: a Callable bound to its task description whose call runs the work and
 * returns a result object.
 */
package kd.macc.faf.engine.task;

import java.util.concurrent.Callable;

import kd.macc.faf.engine.model.FAFWorkTaskMeta;

/**
 * 工作任务：按任务描述执行，返回结果状态与信息
 */
public abstract class IDataAbstractWorkTask implements Callable<Object> {

    /**
     * Set once per task and visible to subclasses.
     */
    protected final FAFWorkTaskMeta taskMeta;

    protected IDataAbstractWorkTask(FAFWorkTaskMeta taskMeta) {
        this.taskMeta = taskMeta;
    }

    /**
     * 执行任务；数据库异常不经检查直接抛出
     */
    @Override
    public abstract Object call();
}
