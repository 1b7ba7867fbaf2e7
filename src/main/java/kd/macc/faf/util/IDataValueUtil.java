/*
 * Classifies a property into a DataValueTypeEnum, whose code the field grid shows as the data
 * type.
 */
package kd.macc.faf.util;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.DecimalProp;
import kd.bos.entity.property.FlexProp;
import kd.bos.entity.property.IBasedataField;
import kd.macc.faf.enums.DataValueTypeEnum;

/**
 * 字段数据值工具
 */
public class IDataValueUtil {

    /**
     * 获取属性的数据值类型；基础资料为 BaseProp，其余简单属性按文本处理
     */
    public static DataValueTypeEnum getDataType(IDataEntityProperty property) {
        // The order of checks decides overlapping cases: base data is tested first, so any
        // property implementing IBasedataField is BaseProp whatever else it is, including one
        // pointing to assistant data.
        if (property instanceof IBasedataField) {
            return DataValueTypeEnum.BaseProp;
        }
        if (property instanceof FlexProp) {
            return DataValueTypeEnum.FlexProp;
        }
        if (property instanceof DecimalProp) {
            return DataValueTypeEnum.DecimalProp;
        }
        if (property instanceof DateTimeProp) {
            return DataValueTypeEnum.DateTimeProp;
        }
        if (property instanceof ComboProp) {
            return DataValueTypeEnum.ComboProp;
        }
        // Anything unmatched, such as a TextProp, counts as text with code 1.
        return DataValueTypeEnum.TextProp;
    }
}
