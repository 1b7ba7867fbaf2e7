/*
 * Turns a task type value into a runnable task: it picks a create or drop statement for the table
 * number in the task description, then returns a task whose call runs that statement on the faf
 * route and reports success with the table number. The statement is fixed when the task is
 * created, and nothing runs until call.
 */
package kd.macc.faf.engine.task.impl;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.exception.KDBizException;
import kd.macc.faf.engine.model.FAFWorkTaskMeta;
import kd.macc.faf.engine.task.IDataAbstractWorkTask;
import kd.macc.faf.enums.FAFSyncLogStatusEnum;
import kd.macc.faf.enums.FAFWorkTaskTypeEnum;
import kd.macc.faf.model.impl.IDataMapEntry;

/**
 * 工作任务工厂：按任务类型值创建建表或删表任务
 */
public class FAFWorkTaskFactory {

    /**
     * The single route every task here executes on.
     */
    private static final DBRoute ROUTE = new DBRoute("faf");

    /**
     * 创建工作任务；任务由调用方执行，async 只说明调用方是否另起线程执行
     *
     * @param value    任务类型值（FAFWorkTaskTypeEnum.getValue()）
     * @param taskMeta 任务描述
     * @param async    是否异步
     */
    public static IDataAbstractWorkTask createPAWorkTask(String value, FAFWorkTaskMeta taskMeta, boolean async) {
        // Read once and built into the statement text, so later changes to the description have no
        // effect on the task.
        String tableNumber = taskMeta.getTableNumber();
        String sql;
        // Compared by value string, e.g. "create_table"; a null value falls through to the error
        // branch because equals is called on the constant.
        if (FAFWorkTaskTypeEnum.Create_Table_Task.getValue().equals(value)) {
            // The new table has only an fid bigint key column.
            sql = "create table " + tableNumber + " (fid bigint not null primary key)";
        } else if (FAFWorkTaskTypeEnum.Drop_Table_Task.getValue().equals(value)) {
            sql = "drop table if exists " + tableNumber;
        } else {
            // Unknown type values fail here, before any task exists.
            throw new KDBizException(ResManager.loadKDString("此任务类型不合法", "FAFWorkTaskFactory_0",
                    "macc-faf-common"));
        }
        return new IDataAbstractWorkTask(taskMeta) {
            @Override
            public Object call() {
                // A database error propagates out of call, so SUCCESS is returned only after
                // execute returns.
                DB.execute(ROUTE, sql);
                return new IDataMapEntry<>(FAFSyncLogStatusEnum.SUCCESS, tableNumber);
            }
        };
    }
}
