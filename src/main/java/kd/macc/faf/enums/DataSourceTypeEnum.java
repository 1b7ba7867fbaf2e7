package kd.macc.faf.enums;

/**
 * 分析模型数据来源类型
 */
public enum DataSourceTypeEnum {
    /**
     * 业务凭证
     */
    BIZVOUCHER,
    /**
     * 总账凭证
     */
    VOUCHER,
    /**
     * 暂存凭证
     */
    TEMPPORARY,
    /**
     * 总账余额
     */
    GLBALANCE,
    /**
     * 业务单据, whose dimensions are only the entity's own fields
     */
    BIZBILL
}
