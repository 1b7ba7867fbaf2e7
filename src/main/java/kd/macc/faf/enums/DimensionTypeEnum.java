/*
 * Dimension types coded "1" to "6"; models store the code string and getEnum maps it back.
 */
package kd.macc.faf.enums;

/**
 * 维度类型，编码与核算维度（bd_asstacttype）的值类型一致
 */
public enum DimensionTypeEnum {
    /**
     * 基础资料
     */
    DATABASE("1"),
    /**
     * 辅助资料
     */
    ASSISTANTDATA("2"),
    /**
     * 文本
     */
    OTHER("3"),
    /**
     * 枚举
     */
    DENUMS("4"),
    /**
     * 日期
     */
    DATE("5"),
    /**
     * 期间
     */
    PERIOD("6");

    private final String code;

    DimensionTypeEnum(String code) {
        this.code = code;
    }

    public String getCodeString() {
        return code;
    }

    /**
     * 根据编码获取维度类型，未知编码返回 null
     */
    public static DimensionTypeEnum getEnum(String code) {
        // Linear scan over the six values with exact matching, so null or a padded code such as "
        // 1" gives null.
        for (DimensionTypeEnum type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
