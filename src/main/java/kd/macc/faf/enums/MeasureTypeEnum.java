/*
 * Measure kinds with numeric codes; models store the code as a string, e.g. "2" for calculation.
 */
package kd.macc.faf.enums;

/**
 * 度量类型
 */
public enum MeasureTypeEnum {
    /**
     * 普通度量，可引入
     */
    ORDINARY(1),
    /**
     * 计算度量，不生成列且不可引入
     */
    CALCULATION(2);

    private final int code;

    MeasureTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
