/*
 * Codes for required dimensions; ORG is the only one, and its code "1" in a dimension row's
 * necessity_dim marks the org dimension.
 */
package kd.macc.faf.enums;

/**
 * 必录维度类型
 */
public enum DimensionNecessityEnum {
    /**
     * 组织维度，决定引入列表的组织过滤字段
     */
    ORG("1");

    private final String code;

    DimensionNecessityEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
