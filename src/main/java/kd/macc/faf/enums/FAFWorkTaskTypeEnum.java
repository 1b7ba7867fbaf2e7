/*
 * Table task types; FAFWorkTaskFactory matches tasks on getValue ("create_table" or "drop_table"),
 * not on the constant name.
 */
package kd.macc.faf.enums;

/**
 * 工作任务类型
 */
public enum FAFWorkTaskTypeEnum {
    /**
     * 建表
     */
    Create_Table_Task("create_table"),
    /**
     * 删表
     */
    Drop_Table_Task("drop_table");

    private final String value;

    FAFWorkTaskTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
