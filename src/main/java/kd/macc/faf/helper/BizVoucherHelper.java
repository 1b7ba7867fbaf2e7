/*
 * Helpers for flex dimension rows: mapping an assistant-type data type to a dimension type, and
 * building the prefixed key and display name under which such rows are listed.
 */
package kd.macc.faf.helper;

import kd.bos.dataentity.resource.ResManager;
import kd.macc.faf.enums.DimensionTypeEnum;

/**
 * 业务凭证相关工具：辅助资料类型映射，以及核算维度字段的标识与名称前缀
 */
public class BizVoucherHelper {
    /**
     * 核算维度弹性域字段标识
     */
    private static final String ASSGRP = "assgrp";

    /**
     * 自定义辅助资料数据类型：基础资料
     */
    private static final String DATATYPE_BASEDATA = "1";

    /**
     * 自定义辅助资料数据类型：辅助资料
     */
    private static final String DATATYPE_ASSISTANT = "2";

    /**
     * 自定义辅助资料数据类型（ai_asstacttype.datatype）转维度类型，文本与数字均为 OTHER
     */
    public static DimensionTypeEnum typeMapping(String dataType) {
        // "1" gives DATABASE and "2" ASSISTANTDATA; "3", null or any other value falls through to
        // OTHER, since the constants sit on the left of equals.
        if (DATATYPE_BASEDATA.equals(dataType)) {
            return DimensionTypeEnum.DATABASE;
        }
        if (DATATYPE_ASSISTANT.equals(dataType)) {
            return DimensionTypeEnum.ASSISTANTDATA;
        }
        return DimensionTypeEnum.OTHER;
    }

    /**
     * 标识加核算维度前缀，如 "assgrp.f000001"
     */
    public static String addPrefix(String number) {
        // Plain concatenation: "f000001" gives "assgrp.f000001", and null gives "assgrp.null".
        return ASSGRP + "." + number;
    }

    /**
     * 名称加核算维度前缀，如 "核算维度.项目"
     */
    public static String addNamePrefix(String name) {
        // The prefix is loaded through ResManager on each call rather than held in a constant.
        return ResManager.loadKDString("核算维度", "BizVoucherHelper_0", "macc-faf-common") + "." + name;
    }
}
