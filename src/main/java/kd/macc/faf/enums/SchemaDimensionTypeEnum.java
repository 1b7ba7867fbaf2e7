package kd.macc.faf.enums;

/**
 * 维度字段来源
 */
public enum SchemaDimensionTypeEnum {
    /**
     * 实体自身字段
     */
    COMMON,
    /**
     * 自定义辅助资料（ai_asstacttype）
     */
    AI_ASSTACTTYPE,
    /**
     * 核算维度（bd_asstacttype）
     */
    BD_ASSTACTTYPE
}
