/*
 * Holds the dimension fields an entity offers for one data source, split by kind: base-data and
 * assistant-data fields grouped under a key, text and date fields in flat lists. Every field
 * starts null and is filled through its setter, so a reader sees only the groups the producer has
 * set.
 */
package kd.macc.faf.dto;

import java.util.List;
import java.util.Map;

/**
 * 实体可选维度字段：基础资料与辅助资料按资料分组，文本与日期字段成列表
 */
public class SchemaDimensionEntryDTO {

    /**
     * Keyed by target base-data type number, e.g. bd_customer or bd_project.
     */
    private Map<String, List<SchemaDimensionEntryUnitDTO>> baseDataFieldMap;

    /**
     * Keyed by assistant group id as text, e.g. "1001", or "_non_flex_assistant_" for the entity's
     * own assistant-data fields.
     */
    private Map<String, List<SchemaDimensionEntryUnitDTO>> assistantFieldMap;

    /**
     * The tests expect entity text fields first, then text-typed flex rows.
     */
    private List<SchemaDimensionEntryUnitDTO> textFieldList;

    private List<SchemaDimensionEntryUnitDTO> dateFieldList;

    public Map<String, List<SchemaDimensionEntryUnitDTO>> getBaseDataFieldMap() {
        return baseDataFieldMap;
    }

    public void setBaseDataFieldMap(Map<String, List<SchemaDimensionEntryUnitDTO>> baseDataFieldMap) {
        this.baseDataFieldMap = baseDataFieldMap;
    }

    public Map<String, List<SchemaDimensionEntryUnitDTO>> getAssistantFieldMap() {
        return assistantFieldMap;
    }

    public void setAssistantFieldMap(Map<String, List<SchemaDimensionEntryUnitDTO>> assistantFieldMap) {
        this.assistantFieldMap = assistantFieldMap;
    }

    public List<SchemaDimensionEntryUnitDTO> getTextFieldList() {
        return textFieldList;
    }

    public void setTextFieldList(List<SchemaDimensionEntryUnitDTO> textFieldList) {
        this.textFieldList = textFieldList;
    }

    public List<SchemaDimensionEntryUnitDTO> getDateFieldList() {
        return dateFieldList;
    }

    public void setDateFieldList(List<SchemaDimensionEntryUnitDTO> dateFieldList) {
        this.dateFieldList = dateFieldList;
    }
}
