/*
 * Carries the inputs of one table task: identifiers, the analysis model, the task type, and the
 * table number and name. All fields except onlyDetailTable are fixed at construction;
 * FAFWorkTaskFactory reads only the table number.
 */
package kd.macc.faf.engine.model;

import kd.macc.faf.enums.FAFWorkTaskTypeEnum;

/**
 * 工作任务描述：任务标识、分析模型与要处理的物理表
 */
public class FAFWorkTaskMeta {

    private final String key;

    private final Long taskId;

    private final Long analysisModelId;

    private final FAFWorkTaskTypeEnum taskType;

    /**
     * 同步任务，由调用线程执行
     */
    private final boolean sync;

    private final String tableNumber;

    private final String tableName;

    /**
     * 只处理明细表
     */
    private boolean onlyDetailTable;

    /**
     * No argument is checked here.
     */
    public FAFWorkTaskMeta(String key, Long taskId, Long analysisModelId, FAFWorkTaskTypeEnum taskType,
                           boolean sync, String tableNumber, String tableName) {
        this.key = key;
        this.taskId = taskId;
        this.analysisModelId = analysisModelId;
        this.taskType = taskType;
        this.sync = sync;
        this.tableNumber = tableNumber;
        this.tableName = tableName;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setOnlyDetailTable(boolean onlyDetailTable) {
        this.onlyDetailTable = onlyDetailTable;
    }
}
