/*
 * Creates or drops a physical table for an analysis model by building a work-task description and
 * running the task from the factory on the calling thread. The full method checks its inputs,
 * lowercases the table number and, when rebuilding, first drops the old table through the boolean
 * overload. If that drop fails, it returns a failure entry and creates nothing. The boolean
 * overload always passes onlyDetail as false and reduces the entry to a success flag.
 */
package kd.macc.faf.util;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.macc.faf.engine.model.FAFWorkTaskMeta;
import kd.macc.faf.engine.task.IDataAbstractWorkTask;
import kd.macc.faf.engine.task.impl.FAFWorkTaskFactory;
import kd.macc.faf.enums.FAFSyncLogStatusEnum;
import kd.macc.faf.enums.FAFWorkTaskTypeEnum;
import kd.macc.faf.model.impl.IDataMapEntry;

public class FAFTableUtil {

    private static final Log logger = LogFactory.getLog(FAFTableUtil.class);

    /**
     * 创建或删除物理表
     */
    public static IDataMapEntry<FAFSyncLogStatusEnum, String> createOrDropTable(Long analysisModelId,
                                                                                FAFWorkTaskTypeEnum taskEnum, String tableNumber, String tableName,
                                                                                Boolean reCreate, boolean onlyDetail) {
        // Bad input returns a FAILURE entry instead of throwing. That covers a task type other
        // than create or drop, a null or zero model id, or a blank table number.
        if ((taskEnum != FAFWorkTaskTypeEnum.Create_Table_Task && taskEnum != FAFWorkTaskTypeEnum.Drop_Table_Task)
                || analysisModelId == null || analysisModelId == 0 || StringUtils.isBlank(tableNumber)) {
            return new IDataMapEntry<>(FAFSyncLogStatusEnum.FAILURE,
                    ResManager.loadKDString("参数不合法。", "FAFTableUtil_0", "macc-faf-common"));
        }
        // The table number is lowercased before the rebuild drop so that the drop and the later
        // task use the same name.
        tableNumber = tableNumber.toLowerCase();
        // 重建表时，先删除旧表
        if (Boolean.TRUE.equals(reCreate)) {
            // The drop passes reCreate as false, so this nested call cannot recurse into another
            // drop.
            boolean dropTableResult = createOrDropTable(analysisModelId, FAFWorkTaskTypeEnum.Drop_Table_Task, tableNumber, tableName, false);
            if (!dropTableResult) {
                return new IDataMapEntry<>(FAFSyncLogStatusEnum.FAILURE,
                        ResManager.loadKDString("删表失败。", "FAFTableUtil_1", "macc-faf-common"));
            }

        }
        // 提交同步任务
        // The model id serves as the task's string key, its task id and its model id.
        FAFWorkTaskMeta taskMeta = new FAFWorkTaskMeta(analysisModelId.toString(),
                analysisModelId, analysisModelId, taskEnum, true, tableNumber, tableName);
        taskMeta.setOnlyDetailTable(onlyDetail);
        try {
            IDataAbstractWorkTask workTask = FAFWorkTaskFactory.createPAWorkTask(taskEnum.getValue(), taskMeta, false);
            return (IDataMapEntry<FAFSyncLogStatusEnum, String>) workTask.call();
        } catch (Exception e) {
            // Logs the error with wording chosen by task type, then rethrows it to the caller.
            logger.error((taskEnum == FAFWorkTaskTypeEnum.Create_Table_Task ? "创建" : "删除") + "表的同步任务提交异常", e);
            throw e;
        }
    }

    /**
     * 创建或删除物理表
     */
    public static boolean createOrDropTable(Long analysisModelId,
                                            FAFWorkTaskTypeEnum taskEnum, String tableNumber, String tableName,
                                            Boolean reCreate) {
        IDataMapEntry<FAFSyncLogStatusEnum, String> result = createOrDropTable(analysisModelId, taskEnum, tableNumber, tableName, reCreate, false);

        // A null entry counts as failure, as does any key other than SUCCESS.
        return result != null && FAFSyncLogStatusEnum.SUCCESS == result.getKey();
    }
}
