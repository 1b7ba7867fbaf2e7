/*
 * Checks EntityMetaHelper against the host data FAFExample sets up: the bill entity, its entry and
 * base types, and the assistant-type rows. Setup runs once for the class, and the tests share its
 * registrations, so a test that registers a type (bd_dept) adds it to the cache for all later
 * tests. Each test builds its own form info and analysis model, because constructMetadataList
 * edits them in place. Expected lists fix order as well as content, so adding a field in
 * FAFExample changes several assertions.
 */
package kd.macc.faf.helper;

import static kd.macc.faf.example.FAFExample.BILL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.RefProp;
import kd.bos.entity.property.TextProp;
import kd.bos.form.field.ComboItem;
import kd.bos.metadata.entity.EntityItem;
import kd.bos.metadata.entity.MainEntity;
import kd.bos.metadata.entity.businessfield.BasedataField;
import kd.bos.metadata.entity.commonfield.Field;
import kd.bos.metadata.entity.commonfield.TextField;
import kd.bos.metadata.entity.operation.Operation;
import kd.bos.metadata.filter.FilterColumnAp;
import kd.bos.metadata.form.BasedataFormAp;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormAp;
import kd.bos.metadata.form.control.BarItemAp;
import kd.bos.metadata.list.ListColumnAp;
import kd.macc.faf.dto.SchemaDimensionEntryDTO;
import kd.macc.faf.dto.SchemaDimensionEntryUnitDTO;
import kd.macc.faf.enums.DataSourceTypeEnum;
import kd.macc.faf.enums.DataValueTypeEnum;
import kd.macc.faf.enums.DimensionTypeEnum;
import kd.macc.faf.enums.SchemaDimensionTypeEnum;
import kd.macc.faf.example.FAFExample;
import kd.macc.faf.util.CustomizedFormBuilderInfo;

class EntityMetaHelperTest {

    /**
     * Runs once before all tests; insertAssistantTypes clears both tables first, so repeated runs
     * keep three rows in each.
     */
    @BeforeAll
    static void host() {
        FAFExample.registerEntities();
        FAFExample.insertAssistantTypes();
    }

    @Test
    void headerFieldsLeaveOutIdAndUnnamedFields() {
        // Values are compared through toString, which gives the display name text.
        Map<String, ?> fields = EntityMetaHelper.getHeadPropExcloudId(BILL);
        assertEquals("单据编号", fields.get("billno").toString());
        assertFalse(fields.containsKey("id"));
        assertFalse(fields.containsKey("untitled"));
        // Entry fields are not header fields, so no prefixed key appears.
        assertFalse(fields.containsKey("detailentry.qty"));
    }

    @Test
    void fieldGridExpandsEntriesAndBaseDataAndSkipsExcludedAndIncompleteFields() {
        AbstractFormDataModel model = new AbstractFormDataModel();
        List<String> updated = new ArrayList<>();
        // billno is excluded by the last argument; the callback records each grid key the helper
        // refreshes.
        EntityMetaHelper.initEntryEntity(EntityMetadataCache.getDataEntityType(BILL), model, updated::add, List.of("billno"));
        Map<String, Map<String, Object>> rows = new HashMap<>();
        // Rows are indexed by shownumber, the prefixed field key.
        model.getEntryRows("entryentity").forEach(row -> rows.put((String) row.get("shownumber"), row));
        // A base-data field yields its own row plus one row per field of its target type, named
        // with the field's name as prefix.
        assertEquals("客户.名称", rows.get("customer.name").get("showname"));
        // showdatatype holds the DataValueTypeEnum code as a string, "5" for base data.
        assertEquals(String.valueOf(DataValueTypeEnum.BaseProp.getCode()), rows.get("customer").get("showdatatype"));
        assertEquals("明细.数量", rows.get("detailentry.qty").get("showname"));
        assertTrue(rows.keySet().containsAll(List.of("flex", "bizdate", "billstatus", "detailentry.entryflex")));
        // Left out: billno by the exclusion list, customer_id, the unnamed and column-less fields,
        // and the entry itself, whose fields appear instead.
        for (String skipped : List.of("billno", "customer_id", "untitled", "remark", "detailentry")) {
            assertFalse(rows.containsKey(skipped), skipped);
        }
        // Exactly one refresh, of entryentity.
        assertEquals(List.of("entryentity"), updated);
    }

    @Test
    void fieldGridIsRefreshedEmptyWhenEveryFieldIsExcludedAndUntouchedWithoutView() {
        AbstractFormDataModel model = new AbstractFormDataModel();
        List<String> all = new ArrayList<>();
        // With no view and no exclusions every usable row is returned, and its keys become the
        // exclusion list for the next call.
        EntityMetaHelper.parseEntryeEtityFields(EntityMetadataCache.getDataEntityType(BILL), null, null)
                .forEach(row -> all.add(row.get("shownumber")));
        List<String> updated = new ArrayList<>();
        EntityMetaHelper.initEntryEntity(EntityMetadataCache.getDataEntityType(BILL), model, updated::add, all);
        // Excluding every field still refreshes the view, leaving the grid empty.
        assertTrue(model.getEntryRows("entryentity").isEmpty());
        assertEquals(List.of("entryentity"), updated);
        // With a null view and null exclusions the call must not fail; the grid is left empty.
        EntityMetaHelper.initEntryEntity(EntityMetadataCache.getDataEntityType(BILL), model, null, null);
        assertTrue(model.getEntryRows("entryentity").isEmpty());
    }

    @Test
    void fieldGridEndsAtABaseTypeThatRefersToItself() {
        // A base type whose parent field points back to itself; registering it here adds it to the
        // cache shared by later tests.
        EntityMetadataCache.register(new MainEntityType("bd_dept", "部门", "t_bd_dept",
                new TextProp("name", "名称", "fname"), new BasedataProp("parent", "上级部门", "fparentid", "bd_dept")));
        AbstractFormDataModel model = new AbstractFormDataModel();
        EntityMetaHelper.initEntryEntity(EntityMetadataCache.getDataEntityType("bd_dept"), model, key -> { }, null);
        List<Object> numbers = new ArrayList<>();
        model.getEntryRows("entryentity").forEach(row -> numbers.add(row.get("shownumber")));
        // The walk expands parent one level: parent.name, then parent.parent as a leaf instead of
        // recursing again, with the parent row after its children.
        assertEquals(List.of("name", "parent.name", "parent.parent", "parent"), numbers);
    }

    @Test
    void dimensionFieldsFitTheirType() {
        // Base data matches by target type, entry fields with prefix, so bd_material finds only
        // detailentry.material.
        assertEquals(Map.of("customer", "客户"),
                EntityMetaHelper.matchDimensionPropertyInHeadAndEntry(BILL, DimensionTypeEnum.DATABASE, "bd_customer"));
        assertEquals(Map.of("detailentry.material", "明细.物料"),
                EntityMetaHelper.matchDimensionPropertyInHeadAndEntry(BILL, DimensionTypeEnum.DATABASE, "bd_material"));
        // The assistant field, whose target is bos_assistantdata_detail, is the only ASSISTANTDATA
        // match; the source argument is null.
        assertEquals(Map.of("assistant", "辅助资料"),
                EntityMetaHelper.matchDimensionPropertyInHeadAndEntry(BILL, DimensionTypeEnum.ASSISTANTDATA, null));
        assertEquals(Map.of("bizdate", "业务日期"),
                EntityMetaHelper.matchDimensionPropertyInHeadAndEntry(BILL, DimensionTypeEnum.DATE, null));
        // Text matches include the combo billstatus and customer_id, which the grid skips; flex,
        // decimal, date and base-data fields are not text.
        Map<String, String> text = EntityMetaHelper.matchDimensionPropertyInHeadAndEntry(BILL, DimensionTypeEnum.OTHER, null);
        assertEquals(Set.of("billno", "billstatus", "customer_id", "detailentry.note"), text.keySet());
        // No field has type PERIOD, and the result is an empty map, not null.
        assertTrue(EntityMetaHelper.matchDimensionPropertyInHeadAndEntry(BILL, DimensionTypeEnum.PERIOD, null).isEmpty());
    }

    @Test
    void aNameIsUsedWhenEmptyOrMarked() {
        assertTrue(EntityMetaHelper.isUsed("##amount"));
        assertTrue(EntityMetaHelper.isUsed(""));
        assertTrue(EntityMetaHelper.isUsed(null));
        assertFalse(EntityMetaHelper.isUsed("amount"));
    }

    @Test
    void measuresAreTheDecimalFields() {
        List<String> items = new ArrayList<>();
        for (ComboItem item : EntityMetaHelper.matchMeasurePropertyInHeadAndEntry(BILL)) {
            items.add(item.getValue() + "=" + item.getCaption());
        }
        // Header fields come before entry fields.
        assertEquals(List.of("amount=金额", "detailentry.qty=明细.数量"), items);
    }

    @Test
    void everyUsableFieldOfHeaderAndEntry() {
        Map<String, String> fields = EntityMetaHelper.queryPropertyInHeadAndEntry(BILL);
        assertEquals("明细.分录维度", fields.get("detailentry.entryflex"));
        // Every field except id, untitled and remark, entry fields prefixed; the entry itself is
        // absent.
        assertEquals(Set.of("billno", "billstatus", "amount", "bizdate", "customer", "customer_id", "assistant", "flex",
                "detailentry.qty", "detailentry.material", "detailentry.note", "detailentry.entryflex"), fields.keySet());
    }

    @Test
    void flexFieldsWithAndWithoutEntryPrefix() {
        // The list keeps header-then-entry order; the set form drops the entry prefix, so equal
        // bare keys in header and entry would merge into one.
        assertEquals(List.of("flex", "detailentry.entryflex"), EntityMetaHelper.matchFlexProperty(BILL));
        assertEquals(Map.of("flex", "核算维度", "detailentry.entryflex", "明细.分录维度"),
                EntityMetaHelper.matchFlexPropertyAndName(BILL));
        assertEquals(Set.of("flex", "entryflex"), EntityMetaHelper.matchFlexPropertyWithoutParent(BILL));
    }

    @Test
    void baseEntityOfAHeaderBaseDataFieldOnly() {
        assertEquals(Optional.of("bd_customer"), EntityMetaHelper.getBaseEntityId(BILL, "customer"));
        // A header field that is not base data gives empty.
        assertEquals(Optional.empty(), EntityMetaHelper.getBaseEntityId(BILL, "billno"));
        // An entry base-data field is not found by its bare key.
        assertEquals(Optional.empty(), EntityMetaHelper.getBaseEntityId(BILL, "material"));
        // A blank entity number gives empty instead of an error.
        assertEquals(Optional.empty(), EntityMetaHelper.getBaseEntityId(" ", "customer"));
    }

    @Test
    void businessVoucherDimensionsHoldBothAssistantTypeTables() {
        SchemaDimensionEntryDTO dto = EntityMetaHelper.querySchemaDimensionEntryDTO(BILL, DataSourceTypeEnum.BIZVOUCHER);
        // Flex rows from ai_asstacttype carry the assgrp-prefixed key, the prefixed display name
        // and AI_ASSTACTTYPE as source.
        SchemaDimensionEntryUnitDTO project = dto.getBaseDataFieldMap().get("bd_project").get(0);
        assertEquals("assgrp.f000001", project.getNameWithPrefix());
        assertEquals("核算维度.项目", project.getDisplayNameWithPrefix());
        assertEquals("项目", project.getDisplayName());
        assertEquals(SchemaDimensionTypeEnum.AI_ASSTACTTYPE, project.getType());
        // Assistant rows are grouped by their assistanttype id as text: 1001 comes from
        // ai_asstacttype, 1002 from bd_asstacttype.
        assertEquals(List.of("assgrp.f000002"), numbers(dto.getAssistantFieldMap().get("1001")));
        assertEquals(List.of("assgrp.f000012"), numbers(dto.getAssistantFieldMap().get("1002")));
        assertEquals(List.of("assgrp.f000011"), numbers(dto.getBaseDataFieldMap().get("bd_supplier")));
        // Entity text fields first, then text-typed flex rows from ai_asstacttype and then
        // bd_asstacttype.
        assertEquals(List.of("billno", "billstatus", "customer_id", "detailentry.note", "assgrp.f000003", "assgrp.f000013"),
                numbers(dto.getTextFieldList()));
        SchemaDimensionEntryUnitDTO material = dto.getBaseDataFieldMap().get("bd_material").get(0);
        assertEquals("明细.物料", material.getDisplayNameWithPrefix());
        assertEquals(SchemaDimensionTypeEnum.COMMON, material.getType());
        // The entity's own assistant-data field goes to the group _non_flex_assistant_.
        assertEquals(List.of("assistant"), numbers(dto.getAssistantFieldMap().get("_non_flex_assistant_")));
        assertEquals(List.of("bizdate"), numbers(dto.getDateFieldList()));
    }

    @Test
    void otherSourceTypesTakeTheGeneralLedgerTableOrNone() {
        SchemaDimensionEntryDTO voucher = EntityMetaHelper.querySchemaDimensionEntryDTO(BILL, DataSourceTypeEnum.VOUCHER);
        // VOUCHER takes only bd_asstacttype: bd_supplier and group 1002 appear, while the ai rows
        // (bd_project, group 1001) do not.
        assertEquals(Set.of("bd_customer", "bd_material", "bd_supplier"), voucher.getBaseDataFieldMap().keySet());
        assertEquals(Set.of("_non_flex_assistant_", "1002"), voucher.getAssistantFieldMap().keySet());
        // BIZBILL takes neither table, so only the entity's own fields remain.
        SchemaDimensionEntryDTO bill = EntityMetaHelper.querySchemaDimensionEntryDTO(BILL, DataSourceTypeEnum.BIZBILL);
        assertEquals(Set.of("bd_customer", "bd_material"), bill.getBaseDataFieldMap().keySet());
        assertEquals(Set.of("_non_flex_assistant_"), bill.getAssistantFieldMap().keySet());
        assertEquals(List.of("billno", "billstatus", "customer_id", "detailentry.note"), numbers(bill.getTextFieldList()));
    }

    private static List<String> numbers(List<SchemaDimensionEntryUnitDTO> units) {
        List<String> numbers = new ArrayList<>();
        units.forEach(unit -> numbers.add(unit.getNameWithPrefix()));
        return numbers;
    }

    @Test
    void importListGetsItsControlsColumnsFieldFlagsAndOperations() {
        CustomizedFormBuilderInfo info = FAFExample.buildFormInfo();
        EntityMetaHelper.constructMetadataList(info, FAFExample.buildAnalysisModel());
        BasedataFormAp root = (BasedataFormAp) info.getFormMeta().getRootAp();
        // The list plugin is expected to carry "1001", matching the model id.
        assertEquals("1001", root.getPlugins().get(0).getScriptNumber());
        List<ControlAp<?>> items = root.getListMeta().getItems();
        // fseq first, then entity fields in item order; each base-data field is replaced by one
        // column per name in its field_number_tag, and the calculation measure profit has no
        // column.
        assertEquals(List.of("fseq", "importbatch", "createtime", "org.number", "customer.name", "customer.number",
                "billno", "amount"), columns(items));
        // Column keys are numbered in turn and the decimal column gets its own key; indices 17 to
        // 21 depend on how many controls precede the columns, so an added fixed control shifts
        // them.
        assertEquals(List.of("listcolumnap3", "listcolumnap4", "listcolumnap5", "listcolumnap6", "decimallistcolumnap"),
                keys(items).subList(17, 22));
        // Both filter columns use the ORG dimension's field followed by .name.
        assertEquals("org.name", ((FilterColumnAp) item(items, "commonbasedatafiltercolumnap")).getFieldName());
        assertEquals("org.name", ((FilterColumnAp) item(items, "schemebasedatafiltercolumnap")).getFieldName());
        assertEquals("delete", ((BarItemAp) item(items, "delete")).getOperationKey());
        Map<String, Field<?>> fields = fields(info);
        // importbatch gets a single-space default and is made must-input.
        assertEquals(" ", ((TextField) fields.get("importbatch")).getDefValue());
        assertTrue(fields.get("importbatch").isMustInput());
        // org is must-input because its dimension row is ORG; customer is not.
        assertTrue(fields.get("org").isMustInput());
        assertFalse(fields.get("customer").isMustInput());
        // createtime is not exportable, the calculation measure profit is not importable, and the
        // ordinary measure amount stays importable.
        assertFalse(fields.get("createtime").getFeatures().isExportable());
        assertFalse(fields.get("profit").getFeatures().isImportable());
        assertTrue(fields.get("amount").getFeatures().isImportable());
        List<String> refProps = new ArrayList<>();
        ((BasedataField) fields.get("customer")).getRefProps().forEach(prop -> refProps.add(prop.getName()));
        // Ref props follow the order of field_number_tag.
        assertEquals(List.of("name", "number"), refProps);
        MainEntity entity = info.getEntityMeta().getRootEntity();
        // The model id is stored as a Long custom property on the root entity.
        assertEquals(1001L, entity.getCustomProperties().get("analysis_model"));
        assertTrue(entity.getBusinessControl().isEnableImport());
        List<String> operations = new ArrayList<>();
        for (Operation operation : entity.getOperations()) {
            operations.add(operation.getKey());
        }
        // Nine operations in this order; the test with a plain FormAp root expects the same count.
        assertEquals(List.of("exportlist", "importdata", "delete", "refresh", "importdetails", "exportdetails",
                "exportlist_expt", "btn_close", "save"), operations);
    }

    @Test
    void dottedFieldsHeldRefPropsAndDimensionsWithoutFieldsAreSkipped() {
        CustomizedFormBuilderInfo info = FAFExample.buildFormInfo();
        BasedataField customer = (BasedataField) fields(info).get("customer");
        // A number ref prop already present before the call; the helper is expected not to add a
        // second one.
        customer.getRefProps().add(new RefProp("number"));
        DynamicObject model = FAFExample.buildAnalysisModel();
        List<DynamicObject> dimensions = model.getDynamicObjectCollection("dimension_entry");
        // With no field list org gets no column, is not made must-input, and the filter field
        // becomes null.name.
        dimensions.get(0).set("field_number_tag", null);
        // The dotted name group.number is skipped, so only number yields a column.
        dimensions.get(1).set("field_number_tag", "group.number,number");
        EntityMetaHelper.constructMetadataList(info, model);
        List<ControlAp<?>> items = ((BasedataFormAp) info.getFormMeta().getRootAp()).getListMeta().getItems();
        assertEquals(List.of("fseq", "importbatch", "createtime", "customer.number", "billno", "amount"), columns(items));
        // One column fewer than before moves listcolumnap4 to index 18.
        assertEquals("listcolumnap4", keys(items).get(18));
        // Still one ref prop: the existing number is kept and not duplicated.
        assertEquals(1, customer.getRefProps().size());
        assertFalse(fields(info).get("org").isMustInput());
        assertEquals("null.name", ((FilterColumnAp) item(items, "commonbasedatafiltercolumnap")).getFieldName());
    }

    @Test
    void onlyTheEntityIsEditedWhenTheRootIsNoBaseDataForm() {
        CustomizedFormBuilderInfo info = FAFExample.buildFormInfo();
        // With a plain FormAp root no list controls are added and org is not made must-input, but
        // the nine operations are still added to the entity.
        info.getFormMeta().setRootAp(new FormAp<>());
        EntityMetaHelper.constructMetadataList(info, FAFExample.buildAnalysisModel());
        assertFalse(fields(info).get("org").isMustInput());
        assertEquals(9, info.getEntityMeta().getRootEntity().getOperations().size());
    }

    /**
     * Field ids of the list columns in control order.
     */
    private static List<String> columns(List<ControlAp<?>> items) {
        List<String> columns = new ArrayList<>();
        for (ControlAp<?> item : items) {
            if (item instanceof ListColumnAp) {
                columns.add(((ListColumnAp) item).getListFieldId());
            }
        }
        return columns;
    }

    private static List<String> keys(List<ControlAp<?>> items) {
        List<String> keys = new ArrayList<>();
        items.forEach(item -> keys.add(item.getKey()));
        return keys;
    }

    private static ControlAp<?> item(List<ControlAp<?>> items, String key) {
        // Looks up by key through indexOf; a missing key gives -1, and get then throws.
        return items.get(keys(items).indexOf(key));
    }

    /**
     * Casts every entity item to Field, which holds for buildFormInfo's items; a later item with a
     * duplicate key would overwrite an earlier one.
     */
    private static Map<String, Field<?>> fields(CustomizedFormBuilderInfo info) {
        Map<String, Field<?>> fields = new HashMap<>();
        for (EntityItem<?> item : info.getEntityMeta().getItems()) {
            fields.put(item.getKey(), (Field<?>) item);
        }
        return fields;
    }
}
