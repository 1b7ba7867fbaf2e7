/*
 * Result states of a task; the factory's tasks return only SUCCESS.
 */
package kd.macc.faf.enums;

/**
 * 同步任务结果状态
 */
public enum FAFSyncLogStatusEnum {
    SUCCESS,
    FAILURE
}
