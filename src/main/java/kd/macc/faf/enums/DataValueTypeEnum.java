/*
 * Numbers the kinds of field value IDataValueUtil distinguishes, from 1 for text to 6 for flex;
 * the field grid stores the code as text, e.g. "5" for base data.
 */
package kd.macc.faf.enums;

/**
 * 字段数据值类型，编码为字段选择列表展示的数据类型
 */
public enum DataValueTypeEnum {
    /**
     * 文本
     */
    TextProp(1),
    /**
     * 下拉列表
     */
    ComboProp(2),
    /**
     * 数值
     */
    DecimalProp(3),
    /**
     * 日期
     */
    DateTimeProp(4),
    /**
     * 基础资料
     */
    BaseProp(5),
    /**
     * 弹性域
     */
    FlexProp(6);

    private final int code;

    DataValueTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
